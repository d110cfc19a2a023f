/*
 * Shows local pictures and videos on two swipeable pages: a ViewPager serves two
 * HostPicAndVideoFragment instances from tabNewsFragments, and a TabLayout labels them from mTitle
 * and bolds the selected tab. initView does all the wiring in order: it binds views, registers
 * with EventBus, fills the fragment array, then attaches the tab, adapter and page listeners.
 * currentFragment tracks the visible page. Presenter results reach onsuccess or onError, which
 * both dismiss mDialog, and EventBus events delivered on the main thread are routed by their type
 * string.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.audit.model.bean.WallpaperdetailBean;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.audit.view.fragment.HostPicAndVideoFragment;
import com.talrizo.bcaizhu.core.event.TypeEvent;
import com.talrizo.bcaizhu.core.presenter.MyDownloadPresenter;
import com.talrizo.bcaizhu.core.ui.view.ReportView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**本地壁纸*/
public class HostPicAndVideoActivity extends BaseActivity implements ReportView {
    public static final int HANDLETIME_1000 = 1000;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewpager)
    ViewPager mViewpager;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
 private Context mConetxt;
    private Dialog mDialog;
    private  String ld;
    private final int wallpaperid=0;
    private boolean isSelectAll;
    private static final int LOGINTYPE2 = 102;
    private   final Handler mHandler=new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what){

            }
            return false;
        }
    });
    @Override
    protected void createPresenter() {
        mPresenter=new MyDownloadPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_host_pic_video;
    }

    @Override
    protected void initView() {
        // Binding must come first: every view field used below stays null until ButterKnife fills
        // it from the layout.
        ButterKnife.bind(this);
        // register this class for events
        EventBus.getDefault().register(this);
        mConetxt=this;

        // The array must be filled before the adapter is set, since getItem hands out these
        // instances instead of creating new ones.
        tabNewsFragments[0]=new HostPicAndVideoFragment();
        tabNewsFragments[1]=new HostPicAndVideoFragment();
        currentFragment = tabNewsFragments[0];
        title_tv.setText("本地图片");
         ld=PrefsStore.getWallpaperLoginLd();

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tabs without text are skipped; otherwise the trimmed title is rewrapped in a
                // normal-weight span, undoing the bold set by onTabSelected.
                if (tab == null) return;
                if (tab.getText() == null) return;
                String tabtitle=tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(tabtitle);
                StyleSpan styleSpan_nan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan_nan, 0, tabtitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Same rebuild as onTabUnselected, with a bold span instead, so the selected tab's
                // label shows bold.
                if (tab == null) return;
                if (tab.getText() == null) return;
                String tabtitle=tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(tabtitle);
                StyleSpan styleSpan_nan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan_nan, 0, tabtitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);

            }
        });
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()
        ) {
            @Override
            public Fragment getItem(int i) {
                // Example: getItem(0) gives pos 1 and getItem(1) gives pos 0, so each fragment is
                // sent the other page's index.
                int pos=i==1?0:1;//顺序颠倒，交换
                HostPicAndVideoFragment fragment = tabNewsFragments[i];
                fragment.sendDataTo(pos);
                return fragment;
            }



            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle[position];
            }

            @Override
            public int getCount() {
                // Must stay two: tabNewsFragments and mTitle each have two slots, so a higher
                // count would index past their ends.
                return 2;
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes the same array getItem serves, so currentFragment is always the
                // instance shown on that page.
                currentFragment = tabNewsFragments[position];

            }
        });
        // Creates one tab per adapter page, titled by getPageTitle, and keeps tab taps and page
        // swipes in sync both ways.
        mTabLayout.setupWithViewPager(mViewpager);

    }

    @Override
    protected void initDatas() {

    }
    private void initDataLists(){

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    HostPicAndVideoFragment currentFragment;
    String[] mTitle = {"图片", "视频"};
    private final HostPicAndVideoFragment[] tabNewsFragments = new HostPicAndVideoFragment [2];

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // the destroyed activity and still deliver events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(Object t) {
        DialogUtil.dismissDialog(mDialog);
    }

    @Override
    public void onsuccess(Object t) {
        DialogUtil.dismissDialog(mDialog);
        // Dispatch compares exact runtime classes with equals rather than instanceof, so a
        // subclass of either bean matches neither branch.
        if (t.getClass().equals(WallpaperdetailBean.class)) {
            LogUtil.logMessage("DetailsActiv-","onsuccess0");
            WallpaperdetailBean info=(WallpaperdetailBean)t;
            if(info.getCode()==1){

            }else{

            }
        }else if(t.getClass().equals(TransmitListBean.class)){

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyCollecEventCallBack(TypeEvent event) {
        // A String switch compares with equals; other types fall through untouched, and a null
        // type throws NullPointerException.
        switch (event.getType()) {
            case "showLongClickCheck":
                toShowChechBox(true);
                break;
        }
    }

    private void toShowChechBox(boolean isvisiable){
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    /**
     * The generated binding routes all five ids here; only title_back_iv has a case, and it
     * finishes the activity.
     */
    @OnClick({R.id.title_back_iv, R.id.button_share, R.id.button_collect,  R.id.button_delete,R.id.button_setting_wallpaper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                   return;


        }
    }


}
