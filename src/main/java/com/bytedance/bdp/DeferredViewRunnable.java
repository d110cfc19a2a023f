/*
 * Runnable that holds a ViewHost and two views, and when run passes the host's host field and both
 * views to ViewHost.attachViews.
 */
package com.bytedance.bdp;

import android.view.View;

class DeferredViewRunnable implements Runnable {
    final ViewHost owner;

    final View anchorView;

    final View targetView;

    DeferredViewRunnable(ViewHost owner, View view1, View view2) {
        this.owner = owner;
        this.anchorView = view1;
        this.targetView = view2;
    }

    @Override
    public void run() {
        ViewHost.attachViews(this.owner.host, this.anchorView, this.targetView);
    }
}
