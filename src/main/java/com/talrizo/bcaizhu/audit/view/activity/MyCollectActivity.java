/*
 * Hosts a two-page tabbed screen that shows the user's collected wallpapers in two
 * MyCollectFragment pages and supports bulk editing. initView binds the views, registers on
 * EventBus, builds both fragments and connects the TabLayout to the ViewPager. currentFragment
 * follows the visible page, and every edit, select and delete action is forwarded to it. Edit mode
 * starts from the edit button or a "showLongClickCheck" event. It ends on cancel, on a confirmed
 * delete or on a page change, and each of these resets the shared isSelectAll flag and its label.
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
import com.talrizo.bcaizhu.audit.view.fragment.MyCollectFragment;
import com.talrizo.bcaizhu.core.event.TypeEvent;
import com.talrizo.bcaizhu.core.presenter.MyCollectPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.ChooseDialog;
import com.talrizo.bcaizhu.core.ui.view.ReportView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivity extends BaseActivity implements ReportView {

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
     * Tracks whether the select-all button is in its deselect state. There is one flag for both
     * pages, so every path that leaves edit mode or switches page sets it back to false together
     * with the button label.
     */
    private boolean isSelectAll;
    /**
     * Page titles indexed by ViewPager position and read by getPageTitle, so the array needs at
     * least getCount() entries.
     */
    String[] mTitle = new String[]{"静态壁纸", "动态壁纸"};
    /**
     * Both page fragments are created up front in initView and reused by the adapter, so the
     * activity can reach either page's fragment by index without asking the FragmentManager.
     */
    private final MyCollectFragment[] tabNewsFragments = new MyCollectFragment[2];

    /**
     * The fragment of the visible page and the target of every edit, select-all and delete action.
     * It starts as page 0 and is replaced in onPageSelected.
     */
    MyCollectFragment currentFragment;

    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // no messages are handled
            return false;
        }
    });


    @Override
    protected void createPresenter() {
        mPresenter = new MyCollectPresenter();
    }

    /**
     * Switches the two bars between edit mode (state true: collect_edit_detail_ll visible,
     * collect_edit_rl gone) and normal mode, keeping the two always opposite. It then tells the
     * current fragment to show or hide its check boxes. It needs the bound views and
     * currentFragment, so it can only run after initView.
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
        return R.layout.hh_activity_mycollect;
    }

    @Override
    protected void initView() {
        // Binding must come before any use of the @BindView fields below, such as title_tv and
        // mTabLayout. It attaches MyCollectActivity_ViewBinding, which fills those fields and
        // routes clicks to onViewClicked.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. From here on, onMyCollecEventCallBack can
        // receive posted TypeEvents.
        EventBus.getDefault().register(this);
        mConetxt = this;
        //创建fragment

        tabNewsFragments[0] = new MyCollectFragment();
        tabNewsFragments[1] = new MyCollectFragment();
        // Page 0 is shown first, so the current fragment is set here before any page change
        // reaches onPageSelected.
        currentFragment = tabNewsFragments[0];
        title_tv.setText("我的收藏");

        ld = PrefsStore.getWallpaperLoginLd();
        // Rebuilds the selected tab's text as a bold span and the unselected tab's text as a
        // normal span, so only the chosen tab is drawn bold. Tabs without text are left unchanged.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(tabText);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    // The span covers the whole trimmed text, for example 0 to 4 for a
                    // four-character title.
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
        // FragmentPagerAdapter calls getItem only when a page's fragment is not already held by
        // the FragmentManager. This adapter always returns the instance created above.
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position maps to the type sent to the fragment in reverse: position 0 (the first
                // title) gives typeid 1, and position 1 gives typeid 0.
                int typeid;
                if (position == 1) {
                    typeid = 0;
                } else {
                    typeid = 1;
                }
                final MyCollectFragment myNewsFragment = tabNewsFragments[position];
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
                // Must match the sizes of mTitle and tabNewsFragments, which are both 2. A larger
                // count would index past them.
                return 2;
            }
        });
        // Only onPageSelected does any work: moving to the other page leaves edit mode.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                collect_all_select.setText("全选");
                isSelectAll = false;
                currentFragment = tabNewsFragments[i];
                // The fragment for the new page is told to cancel its check boxes. The bars are
                // then set back to normal mode directly, without going through toShowChechBox.
                currentFragment.toCanckeShowChechBox();
                collect_edit_detail_ll.setVisibility(View.GONE);
                collect_edit_rl.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after setAdapter so the tabs are created from getPageTitle and stay in step with
        // swipes and tab taps.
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

    /**
     * Unregistering before super.onDestroy stops event delivery to a destroyed activity and drops
     * the bus's reference to it.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(Object message) {
        DialogUtil.dismissDialog(mDialog);
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, which toShowChechBox needs because it
     * changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyCollecEventCallBack(TypeEvent event) {
        // Only the "showLongClickCheck" type is acted on, and any other type is ignored. A null
        // type would throw NullPointerException from the string switch.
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

    /**
     * One handler for the five clickable views, dispatching on view id.
     */
    @OnClick({R.id.title_back_iv, R.id.collect_edit, R.id.collect_edit_cancle, R.id.collect_all_select, R.id.collect_edit_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.collect_edit:
                // Edit mode is entered only when the current fragment reports that editing is
                // possible. Otherwise the click does nothing.
                if (currentFragment.isEditCanClick()) {
                    toShowChechBox(true);
                }
                break;
            // Leaving edit mode clears both the activity's select-all flag and label and the
            // fragment's own selection.
            case R.id.collect_edit_cancle:
                toShowChechBox(false);
                isSelectAll = false;
                collect_all_select.setText("全选");
                currentFragment.setAllSetlect(false);

                break;
            case R.id.collect_edit_del:
                if (currentFragment != null) {
                    // An empty selection shows a toast instead of the confirm dialog, so the
                    // dialog opens only when at least one item is selected.
                    if (currentFragment.getSelectedDataList().size() > 0) {
                        ChooseDialog dialog = new ChooseDialog(MyCollectActivity.this, new ChooseDialog.OnChooseListener() {
                            @Override
                            public void onConfirm() {
                                // On confirm, the bars return to normal mode and select-all is
                                // reset before the fragment deletes the checked items. Cancel does
                                // nothing, so edit mode and the selection stay as they were.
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
                // Toggles between selecting and clearing all items in the current fragment. The
                // label names the action the next click will take, showing 取消全选 while everything
                // is selected.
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
        // Dispatches on the exact runtime class via getClass().equals, so a subclass of either
        // bean would match neither branch.
        if (message.getClass().equals(WallpaperdetailBean.class)) {
            LogUtil.logMessage("DetailsActiv-", "onsuccess0");
            WallpaperdetailBean tmessage = (WallpaperdetailBean) message;
            int stateCode = tmessage.getCode();
        } else if (message.getClass().equals(TransmitListBean.class)) {
        }
    }
}
