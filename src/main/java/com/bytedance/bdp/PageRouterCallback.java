package com.bytedance.bdp;

/**
 * Gets the outcome of a page navigation.
 */
public interface PageRouterCallback {
    void onSuccess();

    void onError(PageRouterError error);
}
