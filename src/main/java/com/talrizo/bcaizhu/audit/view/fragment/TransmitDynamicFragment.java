/*
 * Builds a tabbed pager with one TransmitTabFragment per dynamic column read from PrefsStore, and
 * each fragment gets its position and column id through arguments. A tab's title turns bold when
 * it is selected and normal when it is unselected, and selecting a tab sets
 * WallpaperUtils.recordReset. If the device is offline when the view is created, a no-network
 * layout replaces the pager until the retry button finds a connection. On resume it submits the
 * login id through EmptyPresenter when one is stored and the money progress value is not "1".
 * onsuccess toasts the server message for any code other than 1.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseFragment;
import com.talrizo.bcaizhu.audit.base.ResponseListener;
import com.talrizo.bcaizhu.audit.model.bean.InitializeBean;
import com.talrizo.bcaizhu.audit.model.bean.RedAndMoneyBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.ToastUtil;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.core.presenter.EmptyPresenter;

import java.util.List;

public class TransmitDynamicFragment extends BaseFragment implements ResponseListener {

    @BindView(R.id.transmit_tab)
    TabLayout transmitTab;
    @BindView(R.id.transmit_viewpager)
    ViewPager transmitViewpager;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transmit_dynamic;
    }
    @Override
    public void onError(Object msg) {

    }
    /**
     * Must be loaded before the pager adapter is set, since getCount and getPageTitle read it.
     */
    private List<InitializeBean.ResultBean.ColumninfoBean.DynamicColumnBean> newsTypeList;
    @BindView(R.id.activity_short_video_no_net_bt)
    TextView activityShortVideoNoNetBt;
    @BindView(R.id.nonetlaout)
    LinearLayout nonetlaout;

    private void initTabDatas() {
        newsTypeList = PrefsStore.getDynamicColumns();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EmptyPresenter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        // Checked once at view creation; the pager is still set up below, so the retry button can
        // show it later.
        if (!DeviceUtil.isNetworkAvailable(getActivity())){
            nonetlaout.setVisibility(View.VISIBLE);
            transmitViewpager.setVisibility(View.GONE);

        }
        initTabDatas();
        transmitTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    WallpaperUtils.recordReset = true;
                    // The title is trimmed and rebuilt as a SpannableString, with a bold span
                    // across its full length.
                    String title = tab.getText().toString().trim();
                    SpannableString ss = new SpannableString(title);
                    //设置粗体字
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(ss);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String title = tab.getText().toString().trim();
                    SpannableString ss = new SpannableString(title);
                    // A NORMAL style span replaces the bold look on the tab being left.
                    ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(ss);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        TransmitPagerAdapter transmitPagerAdapter = new TransmitPagerAdapter(getChildFragmentManager());
        transmitViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        transmitViewpager.setAdapter(transmitPagerAdapter);
        // Called after setAdapter so it creates one tab per page, titled by getPageTitle.
        transmitTab.setupWithViewPager(transmitViewpager);

        return contentView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * FragmentStatePagerAdapter calls getItem only when a page needs a new fragment, and it keeps
     * saved state for the pages it destroys.
     */
    class TransmitPagerAdapter extends FragmentStatePagerAdapter {
        public TransmitPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return newsTypeList.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new TransmitTabFragment();
            Bundle bundle = new Bundle();
            int position_id = transmitTab.getSelectedTabPosition();
            // The arguments carry the page index and the column's id, e.g. the third column gets
            // position_id 2 and its own id as contentid.
            bundle.putInt("position_id", position);
            bundle.putInt("contentid",newsTypeList.get(position).getId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsTypeList.get(position).getName();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        String ld = PrefsStore.getWallpaperLoginLd();
        String moneyFirstProgress = PrefsStore.getMoneyFirstProgress();
        if (!ld.equals("") && !moneyFirstProgress.equals("1")) {
            ((EmptyPresenter) mPresenter).submit(getActivity(), ld);
        }
    }
    @OnClick(R.id.activity_short_video_no_net_bt)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_short_video_no_net_bt) {
            // Rechecks the network: a connection swaps the pager back in, while no connection
            // keeps the no-network layout and shows a toast.
            if (DeviceUtil.isNetworkAvailable(getActivity())){
                nonetlaout.setVisibility(View.GONE);transmitViewpager.setVisibility(View.VISIBLE);
            }else {
                nonetlaout.setVisibility(View.VISIBLE);transmitViewpager.setVisibility(View.GONE);
                ToastUtil.showToast(getActivity(),"网络连接失败");
            }

        }
    }

    @Override
    public void onsuccess(Object msg) {

        RedAndMoneyBean redAndMoneyBean = (RedAndMoneyBean) msg;
        final int code = redAndMoneyBean.getCode();
        // Only failures reach the user: a code of 1 is silent, and a failure with a null message
        // shows nothing.
        if (code != 1) {
            if (redAndMoneyBean.getMsg() != null) {
                ToastUtil.showToast(getActivity(), redAndMoneyBean.getMsg());
            }
        }
    }
}
