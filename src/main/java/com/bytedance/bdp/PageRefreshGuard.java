/*
 * Turns off refresh on the current page when the page allows it, and records that it did.
 * restoreRefresh therefore re-enables only refresh this guard disabled, and both methods do
 * nothing when no page is available.
 */
package com.bytedance.bdp;

import com.tt.miniapp.page.AppbrandSinglePage;

import org.jetbrains.annotations.Nullable;

/**
 * 刷新保护
 * 需要获取到页面才可以生效
 */
public final class PageRefreshGuard extends PageFeature {
    private boolean refreshDisabled;

    public PageRefreshGuard(@Nullable AppContext holder) {
        super(holder);
    }

    @Override
    public void restoreRefresh() {
        if (!refreshDisabled) {
            return;
        }

        AppbrandSinglePage page = getPage();
        if (page != null) {
            page.setDisableRefresh(false);
            // The flag is cleared only once a page is found, so a restore with no page can be
            // retried later.
            refreshDisabled = false;
        }
    }

    @Override
    public void suspendRefresh() {
        AppbrandSinglePage page = getPage();
        if (page != null && page.canDisableRefresh()) {
            page.setDisableRefresh(true);
            refreshDisabled = true;
        }
    }
}
