// Stand-in for the mini-app host's page router: a navigation needs a page on top (else code 1002)
// and may not target a tab page (code 1003); the host engine that would open the page is not here.
package com.bytedance.bdp;

import java.util.Set;

public class PageRouterService {
    private final AppContext appContext;
    private final Set<String> tabPages;

    public PageRouterService(AppContext appContext, Set<String> tabPages) {
        this.appContext = appContext;
        this.tabPages = tabPages;
    }

    public void navigateTo(String url, PageRouterCallback callback) {
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        if (appContext.getCurrentActivity() == null) {
            callback.onError(new PageRouterError(1002));
        } else if (tabPages.contains(path)) {
            callback.onError(new PageRouterError(1003));
        } else {
            callback.onSuccess();
        }
    }
}
