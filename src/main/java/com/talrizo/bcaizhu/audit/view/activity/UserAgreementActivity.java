/*
 * Shows a titled web page whose title and address come from the string array extra
 * "AgreementInfo", index 0 and index 1. initView reads the extra and sets the header; initContent
 * loads weburlstr, so it must run after initView has filled that field. onDestroy loads a blank
 * page and then drops the WebView reference.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.core.presenter.EmptyPresenter2;

public class UserAgreementActivity extends BaseActivity {
    private String title;
    private String weburlstr;
    private WebView webv;

    private void initContent() {
        this.webv = findViewById(R.id.webView1);
        this.webv.setScrollbarFadingEnabled(true);
        this.webv.setScrollBarStyle(33554432);
        this.webv.setHorizontalScrollBarEnabled(false);
        this.webv.setMapTrackballToArrowKeys(false);
        this.webv.loadUrl(this.weburlstr);
    }

    private void initTitle() {
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                UserAgreementActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.title_text)).setText(this.title);
    }

    @Override
    protected void createPresenter() {
        this.mPresenter = new EmptyPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audit_activity_user_agreement;
    }

    @Override
    protected void initDatas() {
        initContent();
    }

    @Override
    protected void initView() {
        String[] agreementInfo = getIntent().getStringArrayExtra("AgreementInfo");
        // A missing extra, or an array shorter than two, throws here.
        this.title = agreementInfo[0];
        this.weburlstr = agreementInfo[1];
        initTitle();
    }

    @Override
    public void onError(Object o) {
    }

    @Override
    protected void onDestroy() {
        if (this.webv != null) {
            // Loading a blank page before dropping the reference stops the page that was shown.
            this.webv.loadUrl("about:blank");
            this.webv = null;
        }
        super.onDestroy();
    }

    @Override
    public void onsuccess(Object o) {
    }
}
