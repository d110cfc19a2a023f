/*
 * Stand-in for the mini-app host's alias service (AliasDepend).
 */
package com.bytedance.bdp;

public interface AliasDepend {
    String resolveAlias(String alias);
}
