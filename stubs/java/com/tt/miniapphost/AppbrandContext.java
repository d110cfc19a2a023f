// Stand-in for the mini-app host's app-brand context (com.tt.miniapphost.AppbrandContext): the
// mini-app activity in front, as HostRuntime tracks it.
package com.tt.miniapphost;

public final class AppbrandContext {
    private static final AppbrandContext INSTANCE = new AppbrandContext();

    public static AppbrandContext getInst() {
        return INSTANCE;
    }

    public MiniappHostBase getCurrentActivity() {
        return HostRuntime.getInstance().getHostBase();
    }
}
