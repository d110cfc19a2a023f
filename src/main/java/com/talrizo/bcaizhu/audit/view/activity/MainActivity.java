package com.talrizo.bcaizhu.audit.view.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.api.ApiUrls;
import com.talrizo.bcaizhu.audit.api.HttpRequests;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.base.ResponseListener;
import com.talrizo.bcaizhu.audit.model.bean.RedAndMoneyBean;
import com.talrizo.bcaizhu.audit.service.TraceService;
import com.talrizo.bcaizhu.audit.util.ActivityUtil;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PermissionGroups;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.VideoCacheUtils;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.view.custom.PermissionDialog;
import com.talrizo.bcaizhu.audit.view.fragment.MineFragment;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitDynamicFragment;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitFragment;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitStaticFragment;
import com.talrizo.bcaizhu.audit.view.fragment.UploadFragment;
import com.talrizo.bcaizhu.core.event.CodeEvent;
import com.talrizo.bcaizhu.core.event.ResultEvent;
import com.talrizo.bcaizhu.core.presenter.SimplePresenter;
import com.talrizo.bcaizhu.core.ui.dialog.TipDialog;
import com.talrizo.bcaizhu.utils.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hosts the bottom tabs. The video-wallpaper, static and "me" tabs swap fragments inside
 * fragmentContainer. The activity also starts the lock-screen service and polls the feedback
 * endpoint for an unread-reply flag.
 */
public class MainActivity extends BaseActivity implements ResponseListener, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.menu_home_transmit)
    LinearLayout menuHomeTransmit;
    @BindView(R.id.menu_home_money)
    RelativeLayout menuHomeMoney;

    @BindView(R.id.menu_home_me)
    RelativeLayout menuHomeMe;
    @BindView(R.id.iv_menu_home)
    ImageView iv_menu_home;
    @BindView(R.id.menu_static_img)
    ImageView menu_static_img;
    @BindView(R.id.menu_me_img)
    ImageView menu_me_img;

    @BindView(R.id.tv_menu_home)
    TextView tv_menu_home;
    @BindView(R.id.menu_static_tv)
    TextView menu_static_tv;
    @BindView(R.id.menu_me_tv)
    TextView menu_me_tv;



    /**
     * Only this activity touches this field.
     */
    private int showhomered = 0;

    private ImageView imgOpenGold;
    private FrameLayout ly_content;

    private TransmitFragment transmitFragment;
    TipDialog money_successDialog;
    private TransmitDynamicFragment transmitDynamicFragment;
    private TransmitStaticFragment transmitStaticFragment;
    private MineFragment mineFragment;
    private UploadFragment uploadFragment;

    private FragmentTransaction mTransaction;
    private FragmentManager mManager;

    private TipDialog money_noLogin_dialog_first;
    private TipDialog money_noLogin_dialog;
    private TipDialog money_moneyfirstDialog;// 赚钱第一次红包
    private TipDialog money_exitDialog;
    private TipDialog uploadImgDialog;
    private TipDialog teach_videoDialog;

    private static final int LOGINTYPE1 = 101;
    private static final int LOGINTYPE2 = 102;

    private String mActivityMoney;
    /**
     * Defaults to 2 and is overwritten from the launching intent in onCreate.
     */
    private int isshowmainguide = 2;

    private String mContentid;
    private String mSharetype;

    /**
     * isRefresh starts as true, so tapping the already visible video tab posts a refresh.
     */
    private final Boolean flagDialog = true;
    private Boolean isRefresh = flagDialog;
    private boolean isStartCheckFeed = false;// 广播收到用户点击意见反馈通知时才请求请求用户是否有新消息回复

    private FragmentManager mFragmentManager;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage may touch app and UI state.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // 1002 is MESSAGE_FEEDBACK_SETTING_NOTICE. obj must be an Integer, or the cast and
            // unboxing below throw.
            if (msg.what == 1002) {
                // 刷新show-red
                Integer showred = (Integer) msg.obj;
                MyApplication.agreedPrivacy = showred == 1;

                // Forwards the flag as text, e.g. 1 becomes "1".
                ResultEvent.post2("mineFragmentFeedRed", showred + "");

            }
        }
    };

    /**
     * 0 means no tab has been tapped yet, 1 is the video tab and 2 is the static tab.
     */
    private int isClickBottomFrag = 0;
    @Override
    protected void createPresenter() {
        mPresenter = new SimplePresenter();
    }


    /**
     * The report is sent only when a login id is stored. An empty string skips it.
     */
    @Override
    protected void initDatas() {
        String userinfo = PrefsStore.getWallpaperLoginLd();
        if (!userinfo.equals("")) {
            ((SimplePresenter) mPresenter).report(this, userinfo);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audit_activity_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //设置切换到当前页面为记录切换状态
        WallpaperUtils.recordReset = true;

        mManager = getSupportFragmentManager();
        // The first tab fragment is added without a tag. The commit is asynchronous, so the
        // fragment is not attached until the main thread runs the transaction.
        FragmentTransaction transaction = mManager.beginTransaction();
        transmitFragment = new TransmitFragment();

        transaction.add(R.id.fragmentContainer, transmitFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The fragment manager is fetched before super.onCreate so the restore lookup below can
        // run first.
        mManager = getSupportFragmentManager();

        if (savedInstanceState != null) {
            transmitFragment = (TransmitFragment) mManager.findFragmentByTag("transmitFragment");

        }

        super.onCreate(savedInstanceState);

        // A failed registration is swallowed so startup continues without the feedback broadcast.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addAction("com.yczj.feedback.gqbz");
            registerReceiver(receiver, filter);
        } catch (Exception ignored) {
        }

        //设置每个图片的宽度
        WallpaperUtils.defaultSize = (DeviceUtil.getScreenWidth(this) - DeviceUtil.dpToPx(6)) / 3;
        PrefsStore.setMainImgShowWidth(WallpaperUtils.defaultSize);

        // Posting through the decor view delays the feedback check until after the first layout
        // pass, so it does not slow the first frame.
        getWindow().getDecorView().post(() -> {
            handler.post(mLoadingRunnable);
        });

        // First launch stores "1" and every later launch stores "2".
        if (PrefsStore.getMoneyFirstRedPacket().equals("")) {
            PrefsStore.setMoneyFirstRedPacket("1");

        } else {
            PrefsStore.setMoneyFirstRedPacket("2");
        }
        Intent intent = getIntent();
        if (null != intent) {
            isshowmainguide = intent.getIntExtra("isshowmainguide", 2);
        }

        //启动应用删除缓存视频
        VideoCacheUtils.clearVideoCache();
        startService(new Intent(this, TraceService.class));
    }

    /**
     * Because super is not called, the fragment manager's state is not put into outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(Object ex) {
    }

    public static void startActivity(Context context, boolean showSplashAd) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showSplashAd", showSplashAd);
        CommonUtil.startActivity(context, intent);
    }

    /**
     * Bound by ButterKnife for the three tabs. The upload-dialog buttons also reach it as the
     * View.OnClickListener, and the mine page's local-picture and upload rows through
     * android:onClick. Every path commits the transaction, which is empty for those that start a
     * screen.
     */
    @Override
    @OnClick({R.id.menu_home_transmit, R.id.menu_home_money, R.id.menu_home_me})
    public void onClick(View v) {
        PrefsStore.getWallpaperLoginLd();
        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.menu_home_transmit: // 视频壁纸
                // recordReset is raised only when arriving from another tab, not on a repeat tap.
                if (isClickBottomFrag != 1) {
                    //设置切换到当前页面为记录切换状态
                    WallpaperUtils.recordReset = true;
                }
                isClickBottomFrag = 1;
                iv_menu_home.setImageResource(R.drawable.menu_home_2);
                menu_static_img.setImageResource(R.drawable.menu_dt_1);
                menu_me_img.setImageResource(R.drawable.menu_me_1);

                tv_menu_home.setTextColor(getResources().getColor(R.color.color_222222));
                menu_static_tv.setTextColor(getResources().getColor(R.color.color_222222));
                menu_me_tv.setTextColor(getResources().getColor(R.color.color_222222));

                if (transmitFragment.isHidden()) {
                    hideFragments(mTransaction);
                    if (transmitFragment == null) {
                        transmitFragment = new TransmitFragment();
                        mTransaction.add(R.id.fragmentContainer, transmitFragment);
                    } else {
                        mTransaction.show(transmitFragment);
                    }
                } else {

                    // A tap on the video tab while it is already visible asks for a refresh.
                    // onResume clears isRefresh before its own programmatic tap so that one tap
                    // does not refresh, and this branch then re-arms it.
                    if (isRefresh) {

                        CodeEvent.post4("refresh", 0);
                    } else {
                        isRefresh = true;
                    }
                }

                break;

            case R.id.menu_home_money:
                if (isClickBottomFrag != 2) {
                    //设置切换到当前页面为记录切换状态
                    WallpaperUtils.recordReset = true;
                }
                isClickBottomFrag = 2;
                iv_menu_home.setImageResource(R.drawable.menu_home_1);
                menu_static_img.setImageResource(R.drawable.menu_dt_2);
                menu_me_img.setImageResource(R.drawable.menu_me_1);

                tv_menu_home.setTextColor(getResources().getColor(R.color.color_222222));
                menu_static_tv.setTextColor(getResources().getColor(R.color.color_222222));
                menu_me_tv.setTextColor(getResources().getColor(R.color.color_222222));

                if (transmitFragment.isHidden()) {
                    hideFragments(mTransaction);
                    if (transmitFragment == null) {
                        transmitFragment = new TransmitFragment();
                        mTransaction.add(R.id.fragmentContainer, transmitFragment);
                    } else {
                        mTransaction.show(transmitFragment);
                    }

                }

                // The second hideFragments also hides whatever the block above showed, so after
                // commit only transmitStaticFragment is visible.
                hideFragments(mTransaction);
                if (transmitStaticFragment == null) {
                    transmitStaticFragment = new TransmitStaticFragment();
                    mTransaction.add(R.id.fragmentContainer, transmitStaticFragment);
                } else {
                    mTransaction.show(transmitStaticFragment);
                }

                break;

            case R.id.menu_home_me:// 我的
                iv_menu_home.setImageResource(R.drawable.menu_home_1);
                menu_static_img.setImageResource(R.drawable.menu_dt_1);
                hideFragments(mTransaction);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    mTransaction.add(R.id.fragmentContainer, mineFragment);
                } else {
                    mTransaction.show(mineFragment);
                }
                break;

            case R.id.mine_local_rl: // 本地图片
                ActivityUtil.startActivity(mContext, new Intent(mContext, HostPicAndVideoActivity.class));
                break;

            case R.id.mine_upload_rl: // 上传图片
                ApplyPermission();
                break;

            case R.id.mine_upload_link_rl: // 上传文章链接
                hideFragments(mTransaction);
                if (uploadFragment == null) {
                    uploadFragment = new UploadFragment();
                    mTransaction.add(R.id.fragmentContainer, uploadFragment);
                } else {
                    mTransaction.show(uploadFragment);
                }
                break;

            // Upload targets differ only in the filetype extra, 0 or 1. Both close the upload
            // dialog after launching.
            case R.id.uploadImg_upLoadImg: // 上传视频
                Intent intent2 = new Intent(mContext, UploadVideoActivity.class);
                intent2.putExtra("filetype", 0);
                ActivityUtil.startActivity(mContext, intent2);

                closeuploadImgDialog();
                break;

            case R.id.uploadImg_upLoadVideo: // 上传图片
                Intent intent3 = new Intent(mContext, UploadVideoActivity.class);
                intent3.putExtra("filetype", 1);
                ActivityUtil.startActivity(mContext, intent3);

                closeuploadImgDialog();
                break;
            default:
                break;
        }

        mTransaction.commit();

    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // The result comes back to onActivityResult, which only calls super.
        startActivityForResult(intent, LOGINTYPE1);
    }

    @Override
    public void onsuccess(Object response) {


        // Only RedAndMoneyBean responses with code 1 reach the inner branch. Everything else is
        // ignored.
        if (response.getClass().equals(RedAndMoneyBean.class)) {
            RedAndMoneyBean getredBean = (RedAndMoneyBean) response;

            if (getredBean.getCode() == 1) {
                getredBean.getResult();
                // result 在此处始终为空
                throw null;
            }
        }
    }

    private void closefirstDialog() {
        if (money_moneyfirstDialog != null) {
            if (money_moneyfirstDialog.isShowing()) {
                money_moneyfirstDialog.dismiss();
            }
        }
    }

    private void closeuploadImgDialog() {
        if (uploadImgDialog != null) {
            if (uploadImgDialog.isShowing()) {
                uploadImgDialog.dismiss();
            }
        }
    }


    private static final int SETTING_REQUEST_CODE = 5000;
    private static final int MESSAGE_FEEDBACK_SETTING_NOTICE = 1002;
    private Runnable runnable;


    /**
     * The first check runs on a new worker thread. Each later check is posted to the main-thread
     * handler every 240 * 1000 = 240000 ms, which is four minutes. onResume reposts the stored
     * runnable.
     */
    private void requstForFeedback() {
        runnable = new Runnable() {

            @Override
            public void run() {
                showSettingNotice();
                handler.postDelayed(this, 240 * 1000);  // 每4分钟请求一次
            }
        };
        new Thread(runnable).start();

    }

    /**
     * Skips the request entirely while offline. The HTTP call runs on its own thread, and the
     * result returns to the main thread through handler.
     */
    private void showSettingNotice() {
        boolean isNetAvailable = DeviceUtil.isNetworkAvailable(this);
        if (!isNetAvailable) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The channel code is appended directly after the device id, with no
                    // separator.
                    final String url = ApiUrls.feedbackHasMessageUrl + "?userid=" + DeviceUtil.getDeviceId2()
                            + WallpaperUtils.getChannelCode() + "&packagename=" + WallpaperUtils.packageName;
                    HttpRequests.getUrl(url, response -> {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Only code 1 is acted on. A missing "result" object throws and is
                            // caught below, and a missing "showfeedbackrot" reads as 0.
                            if (obj.optInt("code") == 1) {

                                JSONObject result = obj.getJSONObject("result");
                                int showfeedbackrot = result.optInt("showfeedbackrot");

                                Message msg = Message.obtain();
                                msg.obj = showfeedbackrot;
                                msg.what = MESSAGE_FEEDBACK_SETTING_NOTICE;
                                handler.sendMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The broadcast only raises isStartCheckFeed. Polling then starts at the next onResume if it
     * had not started at launch.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.yczj.feedback.gqbz":
                    isStartCheckFeed = true;
                    break;
            }
        }
    };


    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (transmitFragment != null) {
            transaction.hide(transmitFragment);
        }
        if (transmitStaticFragment != null) {
            transaction.hide(transmitStaticFragment);
        }
        if (transmitDynamicFragment != null) {
            transaction.hide(transmitDynamicFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (uploadFragment != null) {
            transaction.hide(uploadFragment);
        }


    }

    /**
     * Polling starts at launch only when the stored preference allows it.
     */
    private final Runnable mLoadingRunnable = () -> {
        if (PrefsStore.isNameFeedback()) {
            requstForFeedback();
        }


    };

    @Override
    protected void onResume() {
        super.onResume();

        String userinfo = PrefsStore.getWallpaperLoginLd();

        // If polling already exists it is reposted. Otherwise it starts only after the feedback
        // broadcast.
        if (handler != null && runnable != null)
            handler.post(runnable);
        else if (isStartCheckFeed) {
            requstForFeedback();
        }
        // With no stored login id and initDone set, the activity switches once to the video tab
        // without a refresh, then clears initDone so this does not repeat.
        if (userinfo.equals("")) {
            if (MyApplication.initDone) {
                isRefresh = false;

                menuHomeTransmit.performClick();//切换到视频壁纸
                MyApplication.initDone = false;

            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // Only the first denied permission decides the dialog.
        String realName = perms.get(0);
        if (realName.equals(PermissionGroups.storagePermissions[0])) {
            // Once set to true, currentIsStorge is never reset in this class.
            currentIsStorge = true;
        }
        //判断权限不在弹窗
        isFirstLoadPermission = !shouldShowRequestPermissionRationale(realName);

        // 2 means storage was denied and no rationale will be shown, so confirm opens app
        // settings. 1 means storage with a rationale allowed, so confirm asks again. 4 covers any
        // other permission.
        int dialogType;
        if (currentIsStorge && isFirstLoadPermission) {
            dialogType = 2;
        } else if (currentIsStorge && !isFirstLoadPermission) {
            dialogType = 1;
        } else {
            dialogType = 4;
        }

        try {
            PermissionDialog permissionDialog = new PermissionDialog(this, new PermissionDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    if (dialogType == 2) {
                        DeviceUtil.openAppSettings(MainActivity.this, SETTING_REQUEST_CODE);
                    } else {
                        ApplyPermission();
                    }

                }

                @Override
                public void onSettings() {
                    // The settings button of the dialog closes this activity.
                    finish();
                }

                @Override
                public void onCancel() {

                }
            }, dialogType);
            permissionDialog.setCanceledOnTouchOutside(false);
            permissionDialog.setCancelable(false);
            permissionDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean currentIsStorge = false;              //true  权限类型为存储
    private boolean isFirstLoadPermission = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only a storage grant continues to the upload screen.
        if (perms.get(0).equals(PermissionGroups.storagePermissions[0])) {
            ApplyPermission();
        }
    }

    private void ApplyPermission() {
        // Before Android 6.0 storage permission is granted at install, so the upload screen opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0以上需要获取读写存储权限
            if (!isHavePermission(PermissionGroups.storagePermissions)) {  //判断是否已经有了存储权限
                ApplyExternalPermission(); //申请外部存储权限
            } else {
                //有存储权限
                goToUploadVideoActivity();

            }
        } else {
            goToUploadVideoActivity();
        }
    }

    private void goToUploadVideoActivity() {
        Intent intent2 = new Intent(mContext, UploadVideoActivity.class);
        intent2.putExtra("filetype", 0);
        ActivityUtil.startActivity(mContext, intent2);
    }

    //申请读取存储权限请求
    private void ApplyExternalPermission() {
        // Uses the same request code, 5000, as the app-settings launch in onPermissionsDenied.
        EasyPermissions.requestPermissions(this, "上传需要本地图片访问权限", SETTING_REQUEST_CODE, PermissionGroups.storagePermissions);
    }

    private boolean isHavePermission(String[] TargetHead) {
        return EasyPermissions.hasPermissions(this, TargetHead);
    }
}
