/*
 * Stand-in for the mini-app host's base of its host proxies: feature flags default to the given value.
 */
package com.bytedance.bdp;

public abstract class BaseHostProxy {
    public interface EventListener {
    }

    public interface ActionHandler {
    }

    public boolean resolveFlag(boolean defaultValue, String group, String key) {
        return defaultValue;
    }
}
