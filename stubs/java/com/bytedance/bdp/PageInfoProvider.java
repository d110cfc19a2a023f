/*
 * Stand-in for the mini-app host's page info service (PageInfoProvider).
 */
package com.bytedance.bdp;

public interface PageInfoProvider {
    interface PageInfo {
    }

    PageInfo getPageInfo();
}
