// Stand-in for the mini-app host's app-brand context (com.tt.miniapphost.AppbrandContext): the
// mini-app activity in front, as HostRuntime tracks it.
package com.tt.miniapphost;

public final class AppbrandContext {
    private static final AppbrandContext INSTANCE = new AppbrandContext();

    public static AppbrandContext getInst() {
        return INSTANCE;
    }

    private final String uniqueId = java.util.UUID.randomUUID().toString();

    /**
     * The id of this runtime instance, fixed for the process.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public MiniappHostBase getCurrentActivity() {
        return HostRuntime.getInstance().getHostBase();
    }
}
