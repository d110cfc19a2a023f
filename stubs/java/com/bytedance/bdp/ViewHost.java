/*
 * Stand-in for the mini-app runtime's view host: attaching puts the target view
 * into the host right after its anchor.
 */
package com.bytedance.bdp;

import android.view.View;
import android.view.ViewGroup;

public class ViewHost {
    final ViewGroup host;

    public ViewHost(ViewGroup host) {
        this.host = host;
    }

    static void attachViews(ViewGroup host, View anchor, View target) {
        host.addView(target, host.indexOfChild(anchor) + 1);
    }
}
