/*
 * Stand-in for the mini-app host's share settings (SettingsInfo).
 */
package com.bytedance.bdp;

public class SettingsInfo {
}
