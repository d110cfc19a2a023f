/*
 * Stand-in for the mini-app host's web view helper (WebViewHelper).
 */
package com.bytedance.bdp;

public class WebViewHelper {
}
