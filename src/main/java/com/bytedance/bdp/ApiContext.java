package com.bytedance.bdp;

/**
 * The API runtime of one mini-app: API handlers run in it and find their services through it.
 */
public interface ApiContext {
    AppContext getAppContext();

    default <T> T getService(Class<T> serviceClass) {
        return getAppContext().getService(serviceClass);
    }
}
