/*
 * Stand-in for the mini-app host's MiniAppContext: the running mini-app's info, the
 * same as com.tt.miniapp.AppContext holds.
 */
package com.tt.miniapphost;

import com.tt.miniapp.AppContext;
import com.tt.miniapphost.entity.AppInfoEntity;

public class MiniAppContext {
    private static final MiniAppContext INSTANCE = new MiniAppContext();

    public static MiniAppContext getInst() {
        return INSTANCE;
    }

    public AppInfoEntity getAppInfo() {
        return AppContext.getInstance().getAppInfo();
    }
}
