/*
 * Shows the settings screen: a header title, the app version, links to the privacy policy and user
 * agreement pages, and, for a logged-in user, log-off and account-cancellation entries.
 * ButterKnife.bind in initView sets the view fields, so initView has to run before initDatas
 * writes into them. Every tap arrives at onViewClicked, which switches on the view id. Log-off
 * clears the stored login state at once. Cancellation first asks for confirmation in a dialog,
 * then sends a server request and runs the same clearing steps in logoutAndExit from the request's
 * callback.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.api.HttpRequests;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.base.ResponseListener;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.core.event.ResultEvent;
import com.talrizo.bcaizhu.core.presenter.BasePresenterStub;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.dialog.ConfirmDialog;

public class SetupActivity extends BaseActivity implements ResponseListener {


    @BindView(R.id.setup_return)
    View setupReturn;
    @BindView(R.id.setup_versions)
    RelativeLayout setupVersions;
    /**
     * 隐私政策
     */
    @BindView(R.id.setup_privacy)
    RelativeLayout setupPrivacy;
    /**
     * 服务协议
     */
    @BindView(R.id.setup_service)
    RelativeLayout setupService;
    /**
     * 注销
     */
    @BindView(R.id.setup_logoff)
    TextView setupLogoff;


    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.acount_cancel)
    RelativeLayout acount_cancel;

    /**
     * Gives the base class's presenter field a stub; nothing in this screen calls it.
     */
    @Override
    protected void createPresenter() {
        mPresenter = new BasePresenterStub();
    }

    @Override
    protected void initDatas() {
        tvHead.setText("设置");
        String version = getVersion();
        tvVersion.setText(version);

        // The log-off button shows only when PrefsStore reports a logged-in user; the check runs
        // once here and is not repeated while the screen stays open.
        if (PrefsStore.isUserLogin()) {
            setupLogoff.setVisibility(View.VISIBLE);

        } else {
            setupLogoff.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Fills every @BindView field; until this runs, tvHead, tvVersion and the rows are null
        // and any setText or setVisibility call on them would throw.
        ButterKnife.bind(this);


        // The account-cancellation row follows the same login check as the log-off button.
        if (PrefsStore.isUserLogin()) {
            acount_cancel.setVisibility(View.VISIBLE);
        } else {
            acount_cancel.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    public void onsuccess(Object res) {

    }

    @Override
    public void onError(Object res) {

    }


    /**
     * One handler serves all six clickable ids; the setup_versions branch does nothing.
     */
    @OnClick({R.id.setup_return, R.id.setup_versions, R.id.setup_privacy, R.id.setup_service, R.id.setup_logoff, R.id.acount_cancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.setup_return:
                finish();
                break;
            case R.id.setup_versions:


                break;
            case R.id.setup_privacy:

                // The agreement screen gets a two-element array under the extra key
                // "AgreementInfo": index 0 is the title and index 1 the page URL from
                // CommonUtil.getPageUrl, with selector 1 here and 2 for the service agreement.
                String[] userAgreementinfo1 = new String[2];
                userAgreementinfo1[0] = "隐私政策";
                String pageUrl1 = CommonUtil.getPageUrl(mContext, 1);
                userAgreementinfo1[1] = pageUrl1;

                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", userAgreementinfo1));


                break;
            case R.id.setup_service:
                String[] userAgreementinfo = new String[2];
                userAgreementinfo[0] = "用户协议";
                String pageUrl = CommonUtil.getPageUrl(mContext, 2);
                userAgreementinfo[1] = pageUrl;

                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", userAgreementinfo));
                break;
            case R.id.setup_logoff:


                // Logs out locally with no server call: it resets the login id, login flag and
                // phone-binding flag, sets MyApplication.initDone, calls
                // WallpaperUtils.fetchLikeTypes and posts "loginOutBackToMine" before closing;
                // logoutAndExit repeats the same steps.
                PrefsStore.setWallpaperLoginLd("");
                PrefsStore.setUserLogin(false);
                PrefsStore.setBindingPhone(false);

                MyApplication.initDone = true;

                WallpaperUtils.fetchLikeTypes();

                ResultEvent.post2("loginOutBackToMine", "1");
                this.finish();

                // finish() only schedules the closing, so this statement still runs afterwards.
                PrefsStore.setMoneyFirstProgress("");

                break;
            case R.id.acount_cancel:
                selectNowHeightDialog();
                break;
        }
    }


    private ConfirmDialog msgDialog;

    private static final int CLICKSHOWCOMMENTDIALOG = 0X3E8;
    /**
     * Builds a new confirmation dialog on each tap. Only onConfirm acts: it sends a GET to
     * user/usercancel and hands the response to logoutAndExit. Cancelling does nothing.
     */
    private void selectNowHeightDialog() {
        msgDialog = new ConfirmDialog(mContext, new ConfirmDialog.ClickListener() {
            @Override
            public void onConfirm() {
                // The ld parameter is read here, before logoutAndExit resets it, so the request
                // carries the id of the account being cancelled.
                String getcancel4 = "user/usercancel?ld=" + PrefsStore.getWallpaperLoginLd();
                HttpRequests.getWithBaseUrl(getcancel4, data -> logoutAndExit(data), null);

            }

            @Override
            public void onCancel() {

            }
        });
        msgDialog.setTitle("注销后数据将被全部删除不能再次登录，确定要注销此账户吗？");
        msgDialog.setCancelText("取消");
        msgDialog.setSecondaryText("确定注销");
        msgDialog.setCancelable(true);

        msgDialog.show();
        msgDialog.showContent();
    }
    /**
     * Ignores the response text and runs the local logout steps. If one step throws, the exception
     * is caught and printed, and the steps after it are skipped.
     */
    private void logoutAndExit(String res) {
        try {
            PrefsStore.setWallpaperLoginLd("");
            PrefsStore.setUserLogin(false);
            PrefsStore.setBindingPhone(false);

            MyApplication.initDone = true;

            WallpaperUtils.fetchLikeTypes();

            ResultEvent.post2("loginOutBackToMine", "1");
            this.finish();

            PrefsStore.setMoneyFirstProgress("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //获取版本号
    private String getVersion() {
        PackageManager manager = getPackageManager();
        String code = "";
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // falls back to an empty version name
        }
        // Prefixes the version name, so "1.2.0" becomes "V1.2.0"; if the package lookup fails, the
        // result is just "V".
        return "V" + code;
    }
}
