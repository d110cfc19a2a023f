/*
 * Settings screen that reads the whole app state (AppDataBean) from JSON stored in ConfigPrefs and
 * shows the user's id, name, avatar and notification switch. Every change is written back by
 * reserializing the whole bean through synDataToLocation. Sign-out clears the user fields locally.
 * Account cancellation first asks for confirmation and sends a logout request through
 * DataPresenter, then clears the same fields only when showSuccessData sees code 1. When
 * RedPacketHomeFragment.redPacketEnabled is set, extra rows appear that directly edit counters,
 * balance and dates in the stored data. Both exit paths set RESULT_OK before finishing.
 */
package com.talrizo.bcaizhu.view.home;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.base.BaseActivity;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.Lucky.RedCountDayBean;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.BaseApiResultBean;
import com.talrizo.bcaizhu.redpacket.DataPresenter;
import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.ImageLoader;
import com.talrizo.bcaizhu.utils.StatusBarUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.ConfirmDialog;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.webview.UserAgreementActivity;

import java.math.BigDecimal;

/**
 * 设置界面
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, DataView {
    View set_feedback;
    View set_agreement;
    View set_privacy;
    View SignOut;
    View LoginOut;
    TextView title_back_tv;
    ImageView set_head_pic;
    TextView set_name;
    TextView set_userId;

    public static int responseCode = 2001;
    /**
     * Loaded in initViews and shared by every click handler. Edits go into this object and reach
     * storage only through synDataToLocation.
     */
    AppDataBean appDataBean;
    LinearLayout main_manage;

    private ConfirmDialog msgDialog;
    /**
     * Sends the network requests. Replies come back through showSuccessData or showFailureData
     * because this activity is attached as its DataView.
     */
    private DataPresenter presenter;
    LinearLayout add_money;
    LinearLayout ad_circle_num;
    LinearLayout circle_num_manage_10;
    LinearLayout circle_num_manage_100;
    LinearLayout change_now_circle_num;
    LinearLayout change_reach_shortdate;
    LinearLayout change_login_shortdate;
    LinearLayout set_point_amount;

    /**
     * 注销账户确认对话框
     */
    private void selectNowHeightDialog() {
        // Confirming does not clear anything here. The local reset waits for the server reply in
        // showSuccessData. Cancel just closes the dialog.
        msgDialog = new ConfirmDialog(mContext, new ConfirmDialog.ClickListener() {
            @Override
            public void onConfirm() {
               // The user's ld is passed as a query parameter, so the logged-in user must have
               // one.
               String reqUrl = "/service/logoutuser?ld="+appDataBean.getUserInfo().getLd();
                presenter.requestData(reqUrl);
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


    @Override
    public int getContentViewId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initDatas() {
    }

    @Override
    public CustomDialog.Builder setCommonDialog() {
        return null;
    }


    @Override
    public void initViews() {
        // If the stored string is null or empty, Gson returns null and the getUserInfo calls below
        // throw.
        String data = ConfigPrefs.getHbdspData();
        appDataBean = new Gson().fromJson(data, AppDataBean.class);
        presenter = new DataPresenter();
        // The presenter has to be attached before any request is sent, so that the cancellation
        // reply reaches this activity.
        presenter.attachView(SettingsActivity.this);
        set_userId = findViewById(R.id.set_userId);
        set_head_pic = findViewById(R.id.set_head_pic);
        set_name = findViewById(R.id.set_name);
        set_agreement = findViewById(R.id.set_agreement);
        set_privacy = findViewById(R.id.set_privacy);
        set_feedback = findViewById(R.id.set_feedback);
        add_money = findViewById(R.id.add_money);
        change_login_shortdate = findViewById(R.id.change_login_shortdate);
        change_reach_shortdate = findViewById(R.id.change_reach_shortdate);
        change_now_circle_num = findViewById(R.id.change_now_circle_num);
        circle_num_manage_10 = findViewById(R.id.circle_num_manage_10);
        circle_num_manage_100 = findViewById(R.id.circle_num_manage_100);

        ad_circle_num = findViewById(R.id.ad_circle_num);
        set_point_amount = findViewById(R.id.set_point_amount);
        // Rows that edit counters, balance and dates are visible and clickable only when red
        // packets are enabled. Otherwise they are hidden and get no listener.
        if(RedPacketHomeFragment.redPacketEnabled){
            circle_num_manage_100.setVisibility(View.VISIBLE);
            circle_num_manage_100.setOnClickListener(this);
            circle_num_manage_10.setVisibility(View.VISIBLE);
            circle_num_manage_10.setOnClickListener(this);
            change_now_circle_num.setVisibility(View.VISIBLE);
            change_now_circle_num.setOnClickListener(this);
            change_reach_shortdate.setVisibility(View.VISIBLE);
            change_reach_shortdate.setOnClickListener(this);
            change_login_shortdate.setVisibility(View.VISIBLE);
            change_login_shortdate.setOnClickListener(this);
            add_money.setVisibility(View.VISIBLE);
            add_money.setOnClickListener(this);
            set_point_amount.setVisibility(View.VISIBLE);
            set_point_amount.setOnClickListener(this);
            ad_circle_num.setVisibility(View.VISIBLE);
            ad_circle_num.setOnClickListener(this);
        }else {
            set_point_amount.setVisibility(View.GONE);
            ad_circle_num.setVisibility(View.GONE);
            add_money.setVisibility(View.GONE);
            change_login_shortdate.setVisibility(View.GONE);
            change_reach_shortdate.setVisibility(View.GONE);
            change_now_circle_num.setVisibility(View.GONE);
            circle_num_manage_10.setVisibility(View.GONE);
            circle_num_manage_100.setVisibility(View.GONE);
        }

        LoginOut = findViewById(R.id.LoginOut);
        SignOut = findViewById(R.id.SignOut);
        main_manage = findViewById(R.id.main_manage);
        // Pads the top by the status bar height so the content is not drawn under the status bar.
        main_manage.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        // A user id of "0" marks a signed-out user, so both exit rows are hidden. parseInt throws
        // NumberFormatException if the stored id is not an integer.
        if(Integer.parseInt(appDataBean.getUserInfo().getUserID())==0){
            LoginOut.setVisibility(View.GONE);
            SignOut.setVisibility(View.GONE);
        }else{
            LoginOut.setOnClickListener(this);
        }
        title_back_tv = findViewById(R.id.title_back_tv);
        title_back_tv.setText("设置");
        AppDataBean.UserInfoBean userInfo = appDataBean.getUserInfo();
        set_userId.setText(userInfo.getUserID());
        set_name.setText(userInfo.getUserName());
        // An empty avatar URL falls back to the bundled default image on both the load and the
        // placeholder.
        if (userInfo.getHeadPic().isEmpty()) {
            ImageLoader.loadResourceWithPlaceholder(this, set_head_pic, R.drawable.default_head, R.drawable.default_head);
        } else {
            ImageLoader.loadRoundUrl(this, set_head_pic, userInfo.getHeadPic());
        }
        set_privacy.setOnClickListener(this);
        set_feedback.setOnClickListener(this);
        set_agreement.setOnClickListener(this);
        SignOut.setOnClickListener(this);
        Switch set_notification_switch = findViewById(R.id.set_notification_switch);
        // Stored as 1 for on, and any other value counts as off. The switch's text style follows
        // that state.
        boolean notificationCheck = userInfo.getNotification() == 1;
        set_notification_switch.setChecked(notificationCheck);
        set_notification_switch.setSwitchTextAppearance(this, notificationCheck ? R.style.s_true : R.style.s_false);
        set_notification_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without the SDK helper, the switch still flips on screen, but nothing is saved
                // and the text style stays as it was.
                if (MyApplication.getInstance().sdkHelper != null) {
                    if (isChecked) {
                        userInfo.setNotification(1);
                        synDataToLocation();
                        set_notification_switch.setSwitchTextAppearance(SettingsActivity.this, R.style.s_true);
                    } else {
                        userInfo.setNotification(0);
                        synDataToLocation();
                        set_notification_switch.setSwitchTextAppearance(SettingsActivity.this, R.style.s_false);
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The beans are read once per click. The cases below edit them in place and then save the
        // whole bean.
        AppDataBean.UserInfoBean userInfo =  appDataBean.getUserInfo();
        AppDataBean.EveryDayApplyTaskBean everyDayApplyTaskBean = appDataBean.getEveryDayApplyTask();
        AppDataBean.RedPacketPaoInfo redPacketPaoInfo = appDataBean.getRedPacketPaoInfo();
        RedCountDayBean redCountDayBean = RedCountDayBean.init();
        switch (view.getId()) {
            case R.id.LoginOut:{
                selectNowHeightDialog();
            }
                break;
            case R.id.SignOut:{// 退出
                // Local sign-out: blanks the name, avatar, ld and withdrawal count, and sets the
                // id to "0", which initViews treats as signed out. No server call is made.
                userInfo.setUserName("");
                userInfo.setUserID("0");
                userInfo.setHeadPic("");
                userInfo.setLd("");
                userInfo.setApply_count(0);
                synDataToLocation();
                // RESULT_OK tells the calling screen that the user changed before this one closes.
                setResult(RESULT_OK);
                finish();
            }
                break;
            case R.id.set_privacy:
            {
                // UserAgreementActivity receives a two-element array, with the page title first
                // and the URL second. Here page 1 of getPageUrl is opened as the privacy policy
                // and page 2 as the user agreement.
                String[] providerInfo = {"隐私政策",CommonUtil.getPageUrl(mContext,1)};
                Intent intent = new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", providerInfo);
                CommonUtil.startActivity(mContext, intent);
            }
            break;
            case R.id.set_feedback:
            {
                String[] providerInfo = {"客服反馈", ApiConstants.feedbackUrl};
                Intent intent = new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", providerInfo);
                CommonUtil.startActivity(mContext, intent);
            }
            break;
            case R.id.set_agreement:
            {
                String[] providerInfo = {"用户协议",CommonUtil.getPageUrl(mContext,2)};
                Intent intent = new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", providerInfo);
                CommonUtil.startActivity(mContext, intent);
            }
            break;
            // 转圈数加3
            case R.id.circle_num_manage_10:
            {
                // Adds 3 to today's task progress, the cumulative click count and the daily red
                // count. For example, 5, 40 and 5 become 8, 43 and 8.
                everyDayApplyTaskBean.setTaskProgress(everyDayApplyTaskBean.getTaskProgress()+3);
                redPacketPaoInfo.setClickNum(redPacketPaoInfo.getClickNum()+3);
                redCountDayBean.setNowRedCount(redCountDayBean.getNowRedCount()+3);
                synDataToLocation();
               ToastUtil.showShortToast(mContext,"转圈数加3"+"，当前累计转圈数="+redPacketPaoInfo.getClickNum()+"，当天转圈数="+everyDayApplyTaskBean.getTaskProgress());
            }
            break;
            // 转圈数加100
            case R.id.circle_num_manage_100:
            {
                // Same three counters as the row above, with a step of 100. For example, a click
                // count of 40 becomes 140.
                everyDayApplyTaskBean.setTaskProgress(everyDayApplyTaskBean.getTaskProgress()+100);
                redPacketPaoInfo.setClickNum(redPacketPaoInfo.getClickNum()+100);
                redCountDayBean.setNowRedCount(redCountDayBean.getNowRedCount()+100);
                synDataToLocation();
                ToastUtil.showShortToast(mContext,"转圈数加100"+"，当前累计转圈数="+redPacketPaoInfo.getClickNum()+"，当天转圈数="+everyDayApplyTaskBean.getTaskProgress());
            }
            break;
            case R.id.ad_circle_num:
            {
                // Adds 3 to the cumulative click count and both ad video counters, leaving today's
                // task progress unchanged.
                redPacketPaoInfo.setClickNum(redPacketPaoInfo.getClickNum()+3);
                userInfo.setAdVideoShowNum(userInfo.getAdVideoShowNum()+3);
                userInfo.setAdVideoFirstDayShowNum(userInfo.getAdVideoFirstDayShowNum()+3);
                synDataToLocation();
                ToastUtil.showShortToast(mContext,"广告点击数+3"+"，当天红包泡广告点击数="+userInfo.getAdVideoFirstDayShowNum());
            }
            break;
            // 余额加3
            case R.id.add_money:
            {
                // BigDecimal keeps the decimal string exact: "12.5" plus 3 is saved as "15.5". A
                // non-numeric amount throws NumberFormatException.
                BigDecimal b1 = new BigDecimal(userInfo.getAmount());
                BigDecimal b2 = new BigDecimal("3");
                userInfo.setAmount(b1.add(b2).toString());
                synDataToLocation();
                ToastUtil.showShortToast(mContext,"添加成功当前余额："+ userInfo.getAmount());
            }
            break;
            // 修改注册日期
            case R.id.change_login_shortdate:
            {
               // The new date is whatever CommonUtil.getDayOffsetDate returns for the stored date
               // with offset 0. It is stored as an int on the user info.
               int date =  CommonUtil.getDayOffsetDate(userInfo.getShortDate(), 0);
               userInfo.setShortDate(date);
                synDataToLocation();
                ToastUtil.showShortToast(mContext,"注册时间已改为前一天"+ date);
            }
            break;
            // 修改到达300日期
            case R.id.change_reach_shortdate:
            {
                // Written to two preference keys: the reach date itself, and a key built from the
                // class's simple name, "RedCountDayBean_latelyShortDate". Neither key is in
                // AppDataBean, so no synDataToLocation call follows.
                int shortday =  CommonUtil.getDayOffsetDate(ConfigPrefs.getReachRequireShortDate(), 0);
                ConfigPrefs.saveReachRequireShortDate(shortday);
                ConfigPrefs.saveInt(RedCountDayBean.class.getSimpleName() + "_latelyShortDate", shortday);
                ToastUtil.showShortToast(mContext,"到达300时日期改为"+ shortday);
            }
            break;
            // 当天点击红包数清零
            case R.id.change_now_circle_num:
            {
                // Resets only today's counters; the cumulative click count is kept.
                everyDayApplyTaskBean.setTaskProgress(0);
                redCountDayBean.setNowRedCount(0);
                synDataToLocation();
                ToastUtil.showShortToast(mContext,"当天点击红包数清0");
            }
            break;
            case R.id.set_point_amount:{
                // The amount is a string field and is overwritten with "280" whatever the current
                // balance is.
                userInfo.setAmount("280");
                synDataToLocation();
                ToastUtil.showShortToast(mContext,"金额已设置为"+280);
            }
            break;
        }
    }

    /**
     * 同步数据到本地
     */
    public void synDataToLocation() {
        // The null check covers a failed load in initViews. Otherwise the whole bean is serialized
        // and overwrites the stored JSON, so every field is rewritten, edited or not.
        if(appDataBean!=null){
            ConfigPrefs.saveHbdspData(new Gson().toJson(appDataBean));
        }
    }

    @Override
    public void showSuccessData(String requestPath, String jsonData) {
        try {
            // Only the account cancellation reply is acted on; replies for other paths fall
            // through untouched.
            if (requestPath.contains("/service/logoutuser")) {
                BaseApiResultBean baseApiResultBean = new Gson().fromJson(jsonData, BaseApiResultBean.class);
                // Code 1 means success and runs the same local reset as SignOut. Any other code
                // shows the server's message and leaves the user signed in.
                if (baseApiResultBean.getCode() == 1) {
                    ToastUtil.showShortToast(mContext,"注销成功");
                    AppDataBean.UserInfoBean userInfo =  appDataBean.getUserInfo();
                    userInfo.setUserName("");
                    userInfo.setUserID("0");
                    userInfo.setHeadPic("");
                    userInfo.setLd("");
                    userInfo.setApply_count(0);
                    synDataToLocation();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showShortToast(mContext,baseApiResultBean.getMsg());
                }

            }
        } catch (Exception e) {
            // Parse errors and null fields end up here, where they are logged and shown as a toast
            // instead of crashing the screen.
            e.printStackTrace();
            System.out.println("错误了");

            CommonUtil.showErrorToast(e);
        }
    }

    @Override
    public void showFailureData() {

    }
}
