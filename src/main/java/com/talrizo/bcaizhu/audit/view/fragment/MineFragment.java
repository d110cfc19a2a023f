/*
 * Shows a personal-centre screen in one of two states: a logged-out panel, or a logged-in panel
 * with avatar, name and ID. It also sends taps on its rows to other screens. When the PrefsStore
 * login flag is set, onResume and some EventBus events ask UserInfoPresenter for the profile. The
 * presenter answers through onsuccess, which stores the profile in userInfo and re-runs initView
 * to redraw. View binding and the EventBus registration are made in onCreateView and released in
 * onDestroyView.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseFragment;
import com.talrizo.bcaizhu.audit.model.bean.UserInfo;
import com.talrizo.bcaizhu.audit.util.ActivityUtil;
import com.talrizo.bcaizhu.audit.util.AppUtil;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.SystemServices;
import com.talrizo.bcaizhu.audit.view.activity.LoginActivity;
import com.talrizo.bcaizhu.audit.view.activity.MyCollectActivity;
import com.talrizo.bcaizhu.audit.view.activity.MyDownloadActivity;
import com.talrizo.bcaizhu.audit.view.activity.SetupActivity;
import com.talrizo.bcaizhu.audit.view.activity.WallpaperSetActivity;
import com.talrizo.bcaizhu.audit.view.custom.ClearableEditText;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.audit.view.custom.VerificationCodeInput;
import com.talrizo.bcaizhu.core.event.ResultEvent;
import com.talrizo.bcaizhu.core.presenter.UserInfoPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.TipDialog;
import com.talrizo.bcaizhu.core.ui.view.UserInfoView;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.view.webview.UserAgreementActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心界面
 */
public class MineFragment extends BaseFragment implements UserInfoView {
    /**
     * Filled in by MineFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and set
     * back to null by its unbind.
     */
    @BindView(R.id.mine_nologin_rl)
    RelativeLayout mine_nologin_rl;

    @BindView(R.id.mine_picture)
    ImageView mine_picture;

    @BindView(R.id.mine_username)
    TextView mine_username;
    @BindView(R.id.mine_userid)
    TextView mine_userid;

    @BindView(R.id.mine_login_rl)
    RelativeLayout mine_login_rl;

    @BindView(R.id.mine_version_tv)
    TextView mine_version_tv;
    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    private TipDialog money_BindPhoneDialog;
    private ClearableEditText cEtPhone;
    private VerificationCodeInput etCode1;
    private Button cBtCode;
    private EditText cEtCode;
    private TipDialog money_Login_sms;
    private TipDialog uploadNotice_dialog;
    private TextView cTvError;
    private TextView loginPhoneText1;
    private EditText etPhone1;
    /**
     * Last profile from a load that returned code 1. It is null until then, and while it is null
     * initView shows the logged-out panel even if the login flag is set.
     */
    private UserInfo.ResultBean.userinfoBean userInfo;
    private Dialog mDialog;
    private CountDownTimer countDownTimer;
    private final int resendcode;

    public MineFragment() {
        resendcode = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new UserInfoPresenter();
    }

    /**
     * Runs on the main thread for each ResultEvent posted to the default EventBus while this
     * fragment is registered; the type string picks the action and unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLoginSuccessToEvent(ResultEvent msg) {
        switch (msg.getType()) {
            // Redraws from the current login flag and the cached userInfo without fetching
            // anything.
            case "loginOutBackToMine":// 退出登录更新UI
                initView();
                break;
            // Asks for a fresh profile only when the login flag is set; the answer arrives in
            // onsuccess or onError.
            case "loginonBackToMine"://登录成功返回我的
                if (PrefsStore.isUserLogin()) {
                    ((UserInfoPresenter) mPresenter).loadUserInfo(getActivity(), PrefsStore.getWallpaperLoginLd());
                }
                break;
            case "mineFragmentChange":  //刷新界面
                if (PrefsStore.isUserLogin()) {
                    ((UserInfoPresenter) mPresenter).loadUserInfo(getActivity(), PrefsStore.getWallpaperLoginLd());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding must happen before initView, which writes to
        // the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registering here pairs with the unregister in onDestroyView, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the profile on each resume while logged in, so profile changes show when this
        // screen returns; nothing is fetched when logged out.
        if (PrefsStore.isUserLogin()) {
            ((UserInfoPresenter) mPresenter).loadUserInfo(getActivity(), PrefsStore.getWallpaperLoginLd());
        }
    }

    private void initView() {
        // Both conditions are needed: a set login flag with no loaded profile still shows the
        // logged-out panel.
        if (PrefsStore.isUserLogin()&&userInfo!=null) {
            mine_nologin_rl.setVisibility(View.GONE);
            mine_login_rl.setVisibility(View.VISIBLE);
            mine_userid.setText("ID:" + userInfo.getUserid());
            mine_username.setText(userInfo.getUsername());
            // A non-empty phone number marks the account as phone-bound in PrefsStore, so each
            // redraw also rewrites that stored flag.
            if (!userInfo.getPhonenumber().equals("")) {
                PrefsStore.setBindingPhone(true);
            } else {
                PrefsStore.setBindingPhone(false);
            }
            DeviceUtil.loadImage(getActivity(), userInfo.getHeadurl(), mine_picture);
        } else {
            mine_nologin_rl.setVisibility(View.VISIBLE);
            mine_login_rl.setVisibility(View.GONE);
        }
        // The version text is set in both states.
        mine_version_tv.setText(AppUtil.getAppVersionName(mContext));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields and removes their click listeners; unregistering next
        // stops events from reaching initView after that.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onsuccess(Object data) {
        // Dismisses the loading dialog before looking at the result. It then accepts only an
        // object whose class is exactly UserInfo and whose code is 1. Any other result leaves
        // userInfo and the panels as they were.
        DialogUtil.dismissDialog(mDialog);
        if (data.getClass().equals(UserInfo.class)) {
            UserInfo object = (UserInfo) data;
            if (object.getCode() == 1) {
                userInfo = object.getResult().getUserinfo();
                initView();
            }
        }
    }

    @Override
    public void onError(Object data) {
        // A failure only dismisses the dialog; userInfo and the panels keep their previous state.
        DialogUtil.dismissDialog(mDialog);
    }

    /**
     * Counts down in one-second ticks on the given text view. Each tick disables the view and
     * shows the whole seconds left; integer division drops the fraction, so 59999 ms left shows as
     * 59s. On finish the view is re-enabled with a resend prompt. A null view starts no timer.
     */
    private void setCountDownTimer(long Millisecond, final TextView countdown) {
        if (countdown == null) {
            return;
        }
        countDownTimer = new CountDownTimer(Millisecond, 1000) {
            public void onTick(long millisUntilFinished) {
                countdown.setEnabled(false);
                countdown.setTextColor(Color.parseColor("#9D9D9D"));
                String formatedDate = "没收到验证码？<font color='#0080FF'>" + millisUntilFinished / 1000 + "s</font>后可重新发送";
                countdown.setText(Html.fromHtml(formatedDate));
            }

            public void onFinish() {
                countdown.setText("重新发送");
                countdown.setEnabled(true);
                countdown.setTextColor(getResources().getColorStateList(R.color.color_0080ff));
            }
        }.start();

    }

    private void closeBindPhoneDialog() {
        // A null or already hidden dialog is left alone.
        if (money_BindPhoneDialog != null && money_BindPhoneDialog.isShowing()) {
            money_BindPhoneDialog.dismiss();
        }
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard(final Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            // peekDecorView returns null when the dialog's window has no decor yet, and then there
            // is no window token to hide the keyboard from.
            final View decorView = dialog.getWindow().peekDecorView();
            if (null != decorView) {
                SystemServices.getInputMethodManager().hideSoftInputFromWindow(decorView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // Any failure while hiding the keyboard is printed and swallowed, so the caller
            // carries on.
            e.printStackTrace();
        }
    }

    /**
     * Both counters are shared with the Timer thread below, so they are read and written only
     * inside blocks synchronized on this fragment.
     */
    int clickNum = 0; //记录点击次数
    long clickTime = 0L;//超过一定时间清除次数

    /**
     * Download and collect check the login flag and open the login screen when it is not set;
     * wallpaper settings, settings and feedback open without that check.
     */
    @OnClick({R.id.mine_nologin_rl, R.id.mine_download_rl, R.id.mine_collect_rl, R.id.mine_wallpaper_setup_rl, R.id.mine_setup_rl, R.id.mine_feedback_rl, R.id.mine_picture, R.id.mine_version_rl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mine_nologin_rl:  //登录或注册页面
                loginPage();
                break;
            case R.id.mine_download_rl:  //下载列表
                if (!PrefsStore.isUserLogin()) {
                    loginPage();
                } else {
                    intent = new Intent(mContext, MyDownloadActivity.class);
                    ActivityUtil.startActivity(mContext, intent);
                }
                break;
            case R.id.mine_collect_rl:  //我的收藏
                if (!PrefsStore.isUserLogin()) {
                    loginPage();
                } else {
                    intent = new Intent(mContext, MyCollectActivity.class);
                    ActivityUtil.startActivity(mContext, intent);
                }
                break;
            case R.id.mine_wallpaper_setup_rl:  //壁纸设置
                intent = new Intent(mContext, WallpaperSetActivity.class);
                ActivityUtil.startActivity(mContext, intent);
                break;

            case R.id.mine_setup_rl:  //设置
                intent = new Intent(mContext, SetupActivity.class);
                ActivityUtil.startActivity(mContext, intent);
                break;
            case R.id.mine_feedback_rl:  //客服反馈
                // Passes a title and the feedback URL as a two-element string array under the
                // AgreementInfo key.
                intent = new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo",
                        new String[]{"客服反馈", ApiConstants.feedbackUrl});
                CommonUtil.startActivity(mContext, intent);

                break;
            case R.id.mine_picture://头像
                PrefsStore.markCityState();
                break;
            case R.id.mine_version_rl:  //版本号，1.5秒内连续点击5次
                synchronized (this) {
                    // The first tap of a burst records its time and schedules a reset 1.5 s later.
                    // Because the reset runs only if clickTime still equals that start, a timer
                    // left over from an earlier burst cannot clear a newer one.
                    if (clickTime == 0) {
                        clickTime = System.currentTimeMillis();
                        final long windowStart = clickTime;
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                synchronized (MineFragment.this) {
                                    if (clickTime == windowStart) {
                                        clickNum = 0;
                                        clickTime = 0;
                                    }
                                }
                                // Cancelling after the single run ends the Timer's background
                                // thread.
                                timer.cancel();
                            }
                        }, 1500);
                    }
                    clickNum += 1;
                    // Example: taps at 0, 300, 600, 900 and 1200 ms reach clickNum 5 at 1200 ms,
                    // within 1500 ms of the first tap. The test-user setting is then stored as 2
                    // and the host activity is closed. The count restarts after a fifth tap
                    // whether or not it was in time.
                    if (clickNum == 5) {
                        if (System.currentTimeMillis() - clickTime <= 1500) {
                            ConfigPrefs.setIsTestUser(2);
                            ((Activity) mContext).finish();
                        }
                        clickNum = 0;
                        clickTime = 0;
                    }
                }
                break;

        }
    }

    private void loginPage() {
        // Starts LoginActivity for a result with request code 100; does nothing when already
        // logged in.
        if (!PrefsStore.isUserLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 100);
        }
    }
}
