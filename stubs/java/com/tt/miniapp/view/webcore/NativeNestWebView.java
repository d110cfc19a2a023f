/*
 * Stand-in for the mini-app host's native web view (NativeNestWebView).
 */
package com.tt.miniapp.view.webcore;

public class NativeNestWebView {
}
