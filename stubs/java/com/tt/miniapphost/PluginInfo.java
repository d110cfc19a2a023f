/*
 * Stand-in for the mini-app host's plugin info (PluginInfo).
 */
package com.tt.miniapphost;

public class PluginInfo {
}
