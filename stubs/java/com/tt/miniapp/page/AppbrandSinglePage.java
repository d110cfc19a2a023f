/*
 * Stand-in for the mini-app runtime's page: whether its pull-down refresh is
 * enabled, and whether it is switched off now.
 */
package com.tt.miniapp.page;

public class AppbrandSinglePage {
    private final boolean pullDownRefreshEnabled;
    private boolean refreshDisabled;

    public AppbrandSinglePage(boolean pullDownRefreshEnabled) {
        this.pullDownRefreshEnabled = pullDownRefreshEnabled;
    }

    public boolean canDisableRefresh() {
        return pullDownRefreshEnabled;
    }

    public void setDisableRefresh(boolean disable) {
        refreshDisabled = disable;
    }

    public boolean isRefreshDisabled() {
        return refreshDisabled;
    }
}
