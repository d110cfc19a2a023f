/*
 * Shows a settings tutorial page in a WebView under a title bar. initView binds the views with
 * ButterKnife, and initDatas then sets the title, registers a JavaScript bridge named toApp, loads
 * the page, keeps http navigation inside the WebView and applies the web settings. The back key
 * walks back through page history before closing the activity, and onDestroy tears the WebView
 * down. Page script can call the bridge's setFeedbackState, which sends a broadcast guarded by a
 * stored flag.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.talrizo.bcaizhu.R;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.base.ResponseListener;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.core.presenter.DefaultPresenter;

public class WallpaperTeachActivity extends BaseActivity implements ResponseListener {

    @BindView(R.id.title_tv)
    TextView headerText;
    @BindView(R.id.agreement_webview)
    WebView mWebview;
    @BindView(R.id.title)
    RelativeLayout title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_teach;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new DefaultPresenter();
    }
    /**
     * Uses headerText and mWebview, so it depends on ButterKnife.bind in initView having run
     * first; called earlier, it would hit null fields.
     */
    private void init(){
        headerText.setText("设置教程");
        // The bridge is registered before loadUrl so that the interface is present for the page
        // that is about to load.
        mWebview.addJavascriptInterface(new FeedbackJsBridge(), "toApp");
        mWebview.loadUrl("https://static.vendor.example/wallpaper/html/android_settip.html");
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The check uses the requested url.
                // While that url starts with "http", the WebView follows the link itself.
                // Otherwise the navigation is cancelled.
                return url == null || !url.startsWith("http");
            }
        });
        initWebViewSettings(mWebview);
    }
    @Override
    protected void initDatas() {
        init();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onError(Object e) {

    }

    @Override
    public void onsuccess(Object result) {

    }

    /**
     * Bound by the generated binding to the title bar's back icon; it finishes the activity
     * without stepping back through page history, unlike the back key.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
    protected void initWebViewSettings(WebView webView) {
        // 设置WebView属性，能够执行Javascript脚本
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setMapTrackballToArrowKeys(false);
        webView.getSettings().setDisplayZoomControls(false);
        String dbPath = MyApplication.getInstance().getDir("databases",
                Context.MODE_PRIVATE).getPath();
        String appCacheDir = MyApplication.getInstance().getDir("cache",
                Context.MODE_PRIVATE).getPath();

        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);

        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setAppCacheEnabled(true); //启用应用缓存
        setting.setDatabaseEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        String tag = DeviceUtil.getVersionTag(this);
        // The user agent is the string stored in PrefsStore with the device version tag appended
        // directly; no separator is added here.
        setting.setUserAgentString(PrefsStore.getUserAgent() + tag);

        setting.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setAllowFileAccess(true); // 启用或禁止WebView访问文件数据
        setting.setAppCachePath(appCacheDir);
        setting.setGeolocationDatabasePath(dbPath);
        setting.setDatabasePath(dbPath);
        setting.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void onDestroy() {
        // Blanking the page and removing the bridge before destroy stops page script from calling
        // back into an activity that is going away.
        mWebview.loadUrl("about:blank");
        mWebview.removeJavascriptInterface("toApp");
        mWebview.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it steps back in page history when possible and
        // otherwise finishes. Every other key returns false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebview.canGoBack()) {
                mWebview.goBack();// 返回上一页面
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

    class FeedbackJsBridge {
        @JavascriptInterface
        public void setFeedbackState() {
            // The broadcast goes out only while the stored flag is false. Setting the flag
            // afterwards makes every later call silent until the flag is reset elsewhere.
            if (!PrefsStore.isNameFeedback()) {
                Intent intent = new Intent();
                intent.setAction("com.yczj.feedback.gqbz");
                sendBroadcast(intent);
            }
            PrefsStore.setNameFeedback(true);
        }
    }
}
