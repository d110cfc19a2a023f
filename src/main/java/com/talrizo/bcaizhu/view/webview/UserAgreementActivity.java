/*
 * Shows a web page, such as an agreement, whose title and address arrive as a two-element string
 * array extra named AgreementInfo. initViews reads that extra and shows a dark title bar plus a
 * network error panel when the connectivity check returns null, or a light title bar otherwise.
 * initContent, run from initDatas, loads the address in a WebView with JavaScript enabled. The
 * page can call back through the JsBridge object registered as toApp to read feedback parameters,
 * close the screen or open a mini program. Leaving the screen blanks the WebView before the base
 * class is destroyed.
 */
package com.talrizo.bcaizhu.view.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.base.BaseActivity;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.ImageLoader;
import com.talrizo.bcaizhu.utils.MiniProgramLauncher;
import com.talrizo.bcaizhu.utils.StatusBarUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

public class UserAgreementActivity extends BaseActivity {
    private WebView webv;
    /**
     * Title from the first array element; it sets the title bar text and decides whether the bar
     * is hidden.
     */
    private String title;
    /**
     * Address from the second array element; initContent loads it, and the retry button passes it
     * on again.
     */
    private String weburlstr;
    private RelativeLayout empty_net_error;
    private Button network_error_retry_bt;

    // 供网页通过 window.toApp 调用的接口
    class JsBridge{
        @JavascriptInterface
        public String getFeedBacParam(){
            AppDataBean.UserInfoBean clientLocalStorage=new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class).getUserInfo();
            String userid="userid="+CommonUtil.getOrCreateDeviceId()+"--packagename="+mContext.getPackageName()+"--browseruserid="+clientLocalStorage.getUserID();
            String js_userid = "\"" + CommonUtil.getOrCreateDeviceId() + AppState.getFixedToken() + "\"";
            String js_packagename="\""+mContext.getPackageName()+"\"";
            String js_browseruserid = "\"" + clientLocalStorage.getUserID() + "\"";
            String js_currentversion="\""+CommonUtil.getVersionCode(mContext)+"\"";
            String js_recentlyurl="\""+""+"\"";
            String FeedBacStr="{\"userid\":"+js_userid+",\"packagename\":"+js_packagename
                    +",\"browseruserid\":"+js_browseruserid+",\"currentversion\":"+js_currentversion+",\"recentlyurl\":"+js_recentlyurl+"}";
            return FeedBacStr;
        }

        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void goMiniProgram(String originId,String path) {
            if (!CommonUtil.isAppInstalled(mContext,"com.tencent.mm")){
                ToastUtil.showShortToast(mContext, "未安装微信，无法添加客服微信");
            }else {
                MiniProgramLauncher.getInstance(UserAgreementActivity.this).launchMiniProgram(originId,path);
            }
        }

    }

    @Override
    public void initViews() {
        // The extra must be present and hold at least two strings, index 0 for the title and 1 for
        // the address. If the extra is absent, this line throws a NullPointerException.
        Intent intent = getIntent();
        String[] AgreementInfo = intent.getStringArrayExtra("AgreementInfo");
        title = AgreementInfo[0];
        weburlstr = AgreementInfo[1];
        empty_net_error = findViewById(R.id.empty_net_error);
        network_error_retry_bt = findViewById(R.id.network_error_retry_bt);
        // A null result from the connectivity check counts as offline, which shows the error panel
        // and turns the title bar and status bar black. Online, the panel is hidden and both turn
        // white.
        if (CommonUtil.isNetworkConnected(mContext) == null) {
            empty_net_error.setVisibility(View.VISIBLE);
            initTitleNoNet();
            StatusBarUtil.setStatusBarColor(this, mContext.getResources().getColor(R.color.black), false);
        } else {
            empty_net_error.setVisibility(View.GONE);
            initTitle();
            StatusBarUtil.setStatusBarColor(this, mContext.getResources().getColor(R.color.white), true);
        }
        // Retry closes this screen and starts a new one with the same title and address, so the
        // network check in initViews runs again.
        network_error_retry_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo",new String[]{UserAgreementActivity.this.title,UserAgreementActivity.this.weburlstr});
                CommonUtil.startActivity(mContext,intent);
            }
        });

    }

    @Override
    public void initDatas() {
        initContent();
    }

    private void initContent() {
        // weburlstr is set in initViews, so this has to run after it.
        webv = findViewById(R.id.personal_and_wv);
        webv.setScrollbarFadingEnabled(true);
        initWebViewSettings(webv);
        webv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webv.setHorizontalScrollBarEnabled(false);
        webv.setMapTrackballToArrowKeys(false); // use trackball directly
        webv.loadUrl(weburlstr);
        webv.addJavascriptInterface(new JsBridge(), "toApp");
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebViewSettings(WebView w) {
        w.setScrollbarFadingEnabled(true);
        w.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        w.setHorizontalScrollBarEnabled(false);
        w.setMapTrackballToArrowKeys(false); // use trackball directly
        w.getSettings().setDisplayZoomControls(false);
        WebSettings ws = w.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setBlockNetworkImage(false);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setAppCacheEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setAllowFileAccess(true);
        ws.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

		/*
		 * 当允许在不需要用户手势情况下自动播放音视频。
		 * 如果设置为 false，用户手势是需要用来开始大部分web中的音视频和游戏等的播放。
		 * 如果设置为true,自动播放的实现被允许，不需要任何手势。
		 * 该api 从API level 17开始引入。
		 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ws.setMediaPlaybackRequiresUserGesture(false);
        }

        // Android4.4对web view debug增加了支持,通过chrome devtools来调试native webview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content debugging follows the app's own FLAG_DEBUGGABLE bit, so it is on in
            // debuggable builds and off otherwise.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

    }

    @Override
    public CustomDialog.Builder setCommonDialog() {
        // Returns null, so this screen supplies no common dialog builder.
        return null;
    }

    private void initTitleNoNet() {
        RelativeLayout title_bar = findViewById(R.id.title_bar);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title_txt = findViewById(R.id.title_txt);
        title_txt.setText(title);
        title_bar.setBackgroundColor(mContext.getResources().getColor(R.color.black));
    }


    private void initTitle() {
        final RelativeLayout titleBar = findViewById(R.id.title_bar);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any title containing 客服 hides the whole title bar; its text, back icon and colours are
        // still set below.
        if (title.contains("客服")) {
            titleBar.setVisibility(View.GONE);
        }
        TextView title_txt = findViewById(R.id.title_txt);
        ImageView title_back = findViewById(R.id.back);
        title_txt.setText(title);
        title_txt.setTextColor(mContext.getResources().getColor(R.color.black));
        // The same black back icon serves as both the image and the placeholder.
        ImageLoader.loadResourceWithPlaceholder(mContext, title_back, R.drawable.icon_title_back_black, R.drawable.icon_title_back_black);
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void onDestroy() {
        if (webv != null) {
            // Loading about:blank replaces the page before the reference is dropped and
            // super.onDestroy() runs. The null check covers a screen whose initContent never ran.
            webv.loadUrl("about:blank");
            webv = null;
        }
        super.onDestroy();
    }

}
