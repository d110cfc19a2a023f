/*
 * Stand-in for the mini-app host's web view nested in a page (NestWebView).
 */
package com.tt.miniapp.view.webcore;

import android.content.Context;
import android.webkit.WebView;

public class NestWebView extends WebView {
    public NestWebView(Context context) {
        super(context);
    }
}
