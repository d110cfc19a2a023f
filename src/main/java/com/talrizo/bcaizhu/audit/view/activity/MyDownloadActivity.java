/*
 * Hosts a two-page tabbed screen that lists the user's downloaded wallpapers in two
 * MyDownloadFragment pages and supports bulk deletion. It uses the same layout,
 * hh_activity_mycollect, as MyCollectActivity. initView binds the views, registers on EventBus,
 * creates both fragments up front and connects the TabLayout to the ViewPager. currentFragment
 * tracks the visible page and receives every edit, select-all and delete action. Edit mode is
 * entered from the edit button or a "showLongClickCheck" event. Cancel, a confirmed delete or a
 * page change each leave edit mode and reset the shared isSelectAll flag and label.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.talrizo.bcaizhu.audit.view.custom.ToastUtils;
import com.talrizo.bcaizhu.audit.view.fragment.MyDownloadFragment;
import com.talrizo.bcaizhu.core.event.TypeEvent;
import com.talrizo.bcaizhu.core.presenter.MyDownloadPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.ChooseDialog;
import com.talrizo.bcaizhu.core.ui.view.ReportView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDownloadActivity extends BaseActivity implements ReportView {

    private final int wallpaperid = 0;
    private static final int LOGINTYPE2 = 102;
    private String ld;
    private Dialog mDialog;
    private Context mConetxt;
    public static final int HANDLETIME_1000 = 1000;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.collect_edit)
    TextView collect_edit;
    @BindView(R.id.collect_edit_detail_ll)
    LinearLayout collect_edit_detail_ll;
    @BindView(R.id.collect_edit_rl)
    RelativeLayout collect_edit_rl;
    @BindView(R.id.collect_all_select)
    TextView collect_all_select;

    /**
     * Select-all state for whichever page is visible. It is not stored per fragment, so every path
     * that leaves edit mode or changes page resets it together with the 全选 label.
     */
    private boolean isSelectAll;
    /**
     * Titles looked up by page position in getPageTitle. The array must be at least as long as
     * getCount() returns.
     */
    String[] mTitle = new String[]{"静态壁纸", "动态壁纸"};
    /**
     * Fixed pair of fragments, index 0 and 1 matching the ViewPager positions. It is filled in
     * initView and handed out by getItem.
     */
    private final MyDownloadFragment[] tabNewsFragments = new MyDownloadFragment[2];

    /**
     * Points at the fragment of the visible page. It starts at index 0 and changes only in
     * onPageSelected.
     */
    MyDownloadFragment currentFragment;

    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // no messages are handled
            return false;
        }
    });


    @Override
    protected void createPresenter() {
        mPresenter = new MyDownloadPresenter();
    }

    /**
     * With state true, the edit-detail bar is shown and collect_edit_rl is hidden. With state
     * false, it is the reverse. Then it passes the state to the current fragment's check boxes. It
     * relies on the views being bound and currentFragment being set, both done in initView.
     */
    private void toShowChechBox(boolean state) {
        if (state) {
            collect_edit_detail_ll.setVisibility(View.VISIBLE);
            collect_edit_rl.setVisibility(View.GONE);
        } else {
            collect_edit_detail_ll.setVisibility(View.GONE);
            collect_edit_rl.setVisibility(View.VISIBLE);
        }
        currentFragment.toShowChechBox(state);
    }

    @Override
    protected int getLayoutId() {
        // The layout is shared with MyCollectActivity, which is why the bound ids use collect_
        // names.
        return R.layout.hh_activity_mycollect;
    }

    @Override
    protected void initView() {
        // Must run before the first use of any @BindView field. Binding also wires the click
        // listeners that call onViewClicked.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. Registering the same instance twice
        // without unregistering would make EventBus throw.
        EventBus.getDefault().register(this);
        mConetxt = this;
        //创建fragment

        tabNewsFragments[0] = new MyDownloadFragment();
        tabNewsFragments[1] = new MyDownloadFragment();
        // ViewPager shows position 0 first, so the current fragment is set here before any page
        // change is reported.
        currentFragment = tabNewsFragments[0];
        title_tv.setText("我的下载");

        ld = PrefsStore.getWallpaperLoginLd();
        // Applies a bold StyleSpan to a tab's text when it becomes selected and a normal one when
        // it loses selection. A tab whose text is null is skipped.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(tabText);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    // SPAN_INCLUSIVE_EXCLUSIVE over 0..length covers every character of the
                    // trimmed title.
                    spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(tabText);
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // getItem is called only when the FragmentManager does not already hold the page's
        // fragment. It always returns the pre-built instance for that position.
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Type passed to the fragment is the reverse of the position: 0 maps to 1, and 1
                // maps to 0.
                int typeid;
                if (position == 1) {
                    typeid = 0;
                } else {
                    typeid = 1;
                }
                final MyDownloadFragment myNewsFragment = tabNewsFragments[position];
                myNewsFragment.sendDataTo(typeid);
                return myNewsFragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {

                return mTitle[position];
            }

            @Override
            public int getCount() {
                // Has to stay equal to the lengths of mTitle and tabNewsFragments, which are both
                // 2, or lookups would go out of bounds.
                return 2;
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // On a page change, the select-all label and flag are reset first and currentFragment
            // is switched. The new fragment is then told to cancel its check boxes, and both bars
            // are returned to normal mode.
            @Override
            public void onPageSelected(int i) {
                collect_all_select.setText("全选");
                isSelectAll = false;
                currentFragment = tabNewsFragments[i];
                currentFragment.toCanckeShowChechBox();
                collect_edit_detail_ll.setVisibility(View.GONE);
                collect_edit_rl.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after the adapter is set so the tabs are built from getPageTitle and follow the
        // pager's position.
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @Override
    protected void initDatas() {

    }

    private void initDataLists() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Stops event delivery before the activity is torn down. Without this the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(Object message) {
        DialogUtil.dismissDialog(mDialog);
    }

    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyCollecEventCallBack(TypeEvent event) {
        // Only "showLongClickCheck" turns on edit mode, and other types fall through with no
        // effect.
        switch (event.getType()) {
            case "showLongClickCheck":
                toShowChechBox(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.title_back_iv, R.id.collect_edit, R.id.collect_edit_cancle, R.id.collect_all_select, R.id.collect_edit_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.collect_edit:
                // The fragment decides whether edit mode may start. If it refuses, the bars stay
                // as they are.
                if (currentFragment.isEditCanClick()) {
                    toShowChechBox(true);
                }
                break;
            // Cancel restores normal mode, then clears the select-all state on both the activity
            // and the current fragment.
            case R.id.collect_edit_cancle:
                toShowChechBox(false);
                isSelectAll = false;
                collect_all_select.setText("全选");
                currentFragment.setAllSetlect(false);

                break;
            case R.id.collect_edit_del:
                if (currentFragment != null) {
                    // With nothing selected, a short toast is shown and no dialog opens.
                    if (currentFragment.getSelectedDataList().size() > 0) {
                        ChooseDialog dialog = new ChooseDialog(MyDownloadActivity.this, new ChooseDialog.OnChooseListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming resets the bars and the select-all label and flag,
                                // then asks the fragment to delete the checked items. Cancelling
                                // the dialog changes nothing.
                                collect_edit_detail_ll.setVisibility(View.GONE);
                                collect_edit_rl.setVisibility(View.VISIBLE);
                                isSelectAll = false;
                                collect_all_select.setText("全选");
                                if (currentFragment != null) {
                                    currentFragment.toDelChechedBox();
                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        }, R.style.hh_MyDialog);
                        dialog.setTitleText("确定要删除当前选中项吗？");
                        dialog.setCancelText("取消");
                        dialog.setConfirmText("确认");
                        dialog.setCancelable(true);
                        dialog.show();
                        dialog.showResult();
                    } else {
                        ToastUtils.showShortToast(mContext, "请选择要删除的图片");
                    }
                }
                break;
            case R.id.collect_all_select:
                // Each click flips isSelectAll and passes the new value to the fragment. The label
                // switches between 全选 and 取消全选 to match.
                if (!isSelectAll) {
                    collect_all_select.setText("取消全选");
                    currentFragment.setAllSetlect(true);
                    isSelectAll = true;
                } else {
                    collect_all_select.setText("全选");
                    currentFragment.setAllSetlect(false);
                    isSelectAll = false;
                }
                break;
        }
    }

    @Override
    public void onsuccess(Object message) {
        DialogUtil.dismissDialog(mDialog);
        // Matches on the exact class with getClass().equals, so instances of subclasses fall
        // through both branches.
        if (message.getClass().equals(WallpaperdetailBean.class)) {
            LogUtil.logMessage("DetailsActiv-", "onsuccess0");
            WallpaperdetailBean tmessage = (WallpaperdetailBean) message;
            int stateCode = tmessage.getCode();
        } else if (message.getClass().equals(TransmitListBean.class)) {

        }
    }
}
