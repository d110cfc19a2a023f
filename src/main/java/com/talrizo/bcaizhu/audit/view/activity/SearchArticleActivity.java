/*
 * Shows a search page in a WebView and lets the user upload the current page once it is an article
 * page. When a page finishes loading, the WebViewClient resets the upload button, shows the bottom
 * bar only for article URLs and records that URL in uploadurl. A click on upload_start sends the
 * login id and uploadurl to StartUploadPresenter behind a loading dialog. The presenter's
 * onsuccess or onError dismisses that dialog, and onsuccess turns the result code into a TipDialog
 * status. The back key and the title back icon both step back through the WebView history before
 * they finish the activity.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.StartUploadBean;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.core.presenter.StartUploadPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.TipDialog;
import com.talrizo.bcaizhu.core.ui.view.StartUploadView;

public class SearchArticleActivity extends BaseActivity implements StartUploadView {


    @BindView(R.id.title_tv)
    TextView headerText;
    @BindView(R.id.title_back_iv)
    View minepageReturn;
    @BindView(R.id.search_article_webview)
    WebView searchArticleWebview;
    @BindView(R.id.upload_web_below_relative)
    RelativeLayout uploadWebBelowRelative;
    @BindView(R.id.upload_start)
    TextView uploadStart;
    /**
     * Set only when a finished page matches the article pattern; while it is still empty, an
     * upload click shows a status-2 tip and sends no request.
     */
    private String uploadurl = "";
    /**
     * Loading dialog shown while an upload request runs; both presenter callbacks dismiss it.
     */
    private Dialog mDialog;

    private TipDialog uploadNotice_dialog;

    /**
     * Builds a new TipDialog with the fixed type 28 and the given status and message, and shows
     * it. Each call replaces the reference held in uploadNotice_dialog.
     */
    private void UploadDialog(int code, String message) {
        TipDialog.Builder builder = new TipDialog.Builder(SearchArticleActivity.this);

        builder.setType(28);
        builder.setStatus(code);
        builder.setMessage(message);
        uploadNotice_dialog = builder.build();
        uploadNotice_dialog.show();


    }


    @Override
    protected void createPresenter() {
        // onViewClicked casts mPresenter to StartUploadPresenter, so it must stay this type.
        mPresenter = new StartUploadPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_article;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        // Binding has to come first, because initwebsettting and the title text use the bound
        // views.
        ButterKnife.bind(this);
        initwebsettting();
        headerText.setText("搜索公众号文章");
        // The settings and the client are installed before the first loadUrl, so they apply to the
        // first page too.
        searchArticleWebview.loadUrl("https://weixin.sogou.com");
    }

    /**
     * Turns on JavaScript, a wide viewport with overview mode and a single-column layout. The
     * WebViewClient set at the end makes links load inside this WebView and supplies the
     * onPageFinished hook.
     */
    public void initwebsettting() {
        WebSettings webSettings = searchArticleWebview.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        searchArticleWebview.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        searchArticleWebview.setWebViewClient(webViewClient);
    }

    private final WebViewClient webViewClient = new WebViewClient() {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Every finished page resets the button to its enabled start state, so a page marked
            // uploaded becomes uploadable again after any navigation.
            uploadStart.setText("开始上传");
            uploadStart.setBackgroundResource(R.drawable.item_upload_click_load_selector);
            uploadStart.setEnabled(true);
            // Only article pages can be uploaded
            if (url.contains("mp.weixin.qq.com/s?src=")) {
                uploadWebBelowRelative.setVisibility(View.VISIBLE);
                uploadurl = url;

            } else {
                // uploadurl is left unchanged here and keeps the last matching URL.
                uploadWebBelowRelative.setVisibility(View.GONE);
            }
        }

    };

    @Override
    public void onBackPressed() {
        // Steps back through page history first and closes the screen only when there is none.
        if (searchArticleWebview.canGoBack()) {
            searchArticleWebview.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onError(Object data) {
        // Failure only removes the loading dialog; no tip is shown.
        DialogUtil.dismissDialog(mDialog);
    }

    @OnClick({R.id.title_back_iv, R.id.upload_start})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_back_iv:


                if (searchArticleWebview.canGoBack()) {
                    searchArticleWebview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.upload_start:
                // The login id is read fresh on each click.
                String loginLd = PrefsStore.getWallpaperLoginLd();
                if (!uploadurl.isEmpty()) {
                    mDialog = DialogUtil.showLoadingDialog(this, "上传中...");
                    ((StartUploadPresenter) mPresenter).startUpload(this, loginLd, uploadurl);
                } else {
                    UploadDialog(2, "");
                }
                break;
            default:
        }

    }

    @Override
    public void onsuccess(Object data) {
        DialogUtil.dismissDialog(mDialog);
        // The cast assumes the presenter always delivers a StartUploadBean.
        StartUploadBean startUploadBean = (StartUploadBean) data;
        // Maps result codes to tip statuses: 1→1, which also disables the button as uploaded, 2→2,
        // 3→4, 4→5, 5→3 and 6→6. For example, code 3 shows status 4. Any other code shows nothing.
        if (startUploadBean.getCode() == 1) {
            uploadStart.setText("已上传");
            uploadStart.setBackgroundResource(R.drawable.item_upload_unclick_load_selector);
            uploadStart.setEnabled(false);
            UploadDialog(1, "");
        } else if (startUploadBean.getCode() == 2) {
            UploadDialog(2, "");
        } else if (startUploadBean.getCode() == 3) {
            UploadDialog(4, "");
        } else if (startUploadBean.getCode() == 4) {
            UploadDialog(5, "");
        } else if (startUploadBean.getCode() == 5) {
            UploadDialog(3, "");
        } else if (startUploadBean.getCode() == 6) {
            UploadDialog(6, "");
        }
    }
}
