/*
 * Stand-in for the mini-app host's version service (VersionDepend).
 */
package com.bytedance.bdp;

public interface VersionDepend {
    String getSdkVersion();

    String getUserAgent();
}
