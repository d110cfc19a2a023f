/*
 * Offers wallpaper settings: a lock-screen-show switch kept in PrefsStore, a button that opens
 * WallpaperTeachActivity, and a button that shows a TipDialog. Clicks from the layout and from
 * that dialog all go through onViewClicked, which switches on the view id. onsuccess and onError
 * both dismiss mDialog; onsuccess then branches on the response's class.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.audit.model.bean.WallpaperdetailBean;
import com.talrizo.bcaizhu.audit.util.ActivityUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.core.presenter.TransmitPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.TipDialog;
import com.talrizo.bcaizhu.core.ui.view.ReportView;

public class WallpaperSetActivity extends BaseActivity implements ReportView {
    private static final int LOGINTYPE2 = 102;
    public static final int HANDLETIME_1000 = 1000;
    /**
     * Assigned in initView, but the teach intent and the dialog builder use mContext, not this
     * field.
     */
    private Context mConetxt;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.wallpaper_lock_show_img)
    ImageView wallpaper_lock_show_img;

    private String ld;

    private Dialog mDialog;
    private final int wallpaperid = 0;

    private TipDialog closeWallpaperDialog;

    /**
     * Builds and shows a new dialog on each call and replaces the previous reference. Its clicks
     * go to onViewClicked, so they pass through the same id switch as the screen's views.
     */
    private void closeWallpaperDialog() {
        TipDialog.Builder builder = new TipDialog.Builder(mContext);
        builder.setType(30);
        builder.setOnClickListener(this::onViewClicked);
        closeWallpaperDialog = builder.build();
        closeWallpaperDialog.show();
    }

    /**
     * Shows the open or closed switch icon to match the stored flag. It runs at start and after
     * each toggle, so the icon follows the stored value.
     */
    private void initLockShowSwitchOpen() {
        boolean lock_show_switch_open = PrefsStore.isLockShowSwitchOpen();
        wallpaper_lock_show_img.setImageResource(lock_show_switch_open ?
                R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaperset;
    }

    @Override
    protected void initDatas() {}

    @Override
    protected void createPresenter() { mPresenter = new TransmitPresenter(); }

    private void initDataLists(){}

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mConetxt = this;
        title_tv.setText("壁纸设置");
        // The login id is read from PrefsStore once, when the view is set up.
        ld = PrefsStore.getWallpaperLoginLd();
        initLockShowSwitchOpen();
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(Object arg0) {
        DialogUtil.dismissDialog(this.mDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_back_iv, R.id.wallpaper_lock_show_img, R.id.wallpaper_teach_btn, R.id.wallpaper_close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.wallpaper_lock_show_img:
                // Toggles the stored flag, then reads it back, so the icon reflects what was saved
                // rather than a local copy.
                PrefsStore.toggleLockShowSwitch();
                initLockShowSwitchOpen();
                break;
            case R.id.wallpaper_teach_btn:
                Intent intent = new Intent(mContext, WallpaperTeachActivity.class);
                ActivityUtil.startActivity(mContext, intent);
                break;
            case R.id.wallpaper_close_btn:
                closeWallpaperDialog();
                break;
        }
    }

    @Override
    public void onsuccess(Object o) {
        DialogUtil.dismissDialog(this.mDialog);
        // Compares exact runtime classes, so a subclass of either bean matches neither branch.
        if (o.getClass().equals(WallpaperdetailBean.class)) {
            LogUtil.logMessage("DetailsActiv-", "onsuccess0");
            WallpaperdetailBean wallpaperdetail = (WallpaperdetailBean) o;
            wallpaperdetail.getCode();
        } else if (o.getClass().equals(TransmitListBean.class)) {
            TransmitListBean transmitlist = (TransmitListBean) o;
            // Code 1 is the only value that leads to reading the wallpaper info.
            if (transmitlist.getCode() == 1) {
                transmitlist.getResult().getWallpaperinfo();
            }
        }
    }
    /**
     * The callback returns false for every message, so each message is then passed on to the
     * Handler's own handleMessage.
     */
    private final Handler mHandler = new Handler(new Handler.Callback(){
            @Override
            public boolean handleMessage(Message msg) {
                switch(msg.what){
                    default:
                        break;
                }
                return false;
            }
        }
    );
}
