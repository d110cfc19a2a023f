package com.bytedance.bdp;

/**
 * Why a page navigation failed, as a router code (1002: no page on top to navigate from).
 */
public final class PageRouterError {
    private final int code;

    public PageRouterError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
