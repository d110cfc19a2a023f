/*
 * Stand-in for the mini-app runtime's base of page features: the page shown now
 * is the AppbrandSinglePage the runtime registers in the mini-app's context.
 */
package com.bytedance.bdp;

import com.tt.miniapp.page.AppbrandSinglePage;

public abstract class PageFeature {
    private final AppContext holder;

    public PageFeature(AppContext holder) {
        this.holder = holder;
    }

    protected AppbrandSinglePage getPage() {
        return holder == null ? null : holder.getService(AppbrandSinglePage.class);
    }

    public abstract void suspendRefresh();

    public abstract void restoreRefresh();
}
