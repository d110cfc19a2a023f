/*
 * Tracks which request ids have been cancelled, using a SparseArray keyed by id. cancel marks an
 * id once, and isCancelled returns true only for an id that has been marked, so unknown ids read
 * as not cancelled.
 */
package com.bytedance.bdp;

import android.util.SparseArray;

import com.bytedance.bdp.appbase.base.log.BdpLogger;

public final class AbortRequestHolder {
    private final SparseArray<Boolean> cancelFlags = new SparseArray<>();

    public final boolean isCancelled(int requestId) {
        Boolean isCancelled = cancelFlags.get(requestId);
        return isCancelled != null && isCancelled;
    }

    public final void cancel(int requestId) {
        Boolean isCancel = cancelFlags.get(requestId);
        // A second cancel for the same id only logs and leaves the stored flag as it is.
        if (isCancel != null) {
            BdpLogger.i("AbortRequestHolder", "multi cancel");
            return;
        }
        cancelFlags.put(requestId, true);
    }
}
