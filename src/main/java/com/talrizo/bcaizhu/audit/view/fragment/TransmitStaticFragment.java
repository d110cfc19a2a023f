/*
 * Shows a tabbed feed whose tabs come from the static column list stored in PrefsStore. The list
 * is read on each view creation, and the pager adapter turns each entry into a page titled with
 * the entry's name and given its id as contentid. ButterKnife binds the views in onCreateView and
 * unbinds them in onDestroyView. When the device is offline at creation, a no-network panel with a
 * retry button replaces the pager. On resume a stored token may be submitted through the
 * presenter, and onsuccess expects a RedAndMoneyBean.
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

import androidx.annotation.NonNull;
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
import com.talrizo.bcaizhu.audit.util.ToastUtil;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.core.presenter.EmptyPresenter;

import java.util.List;

public class TransmitStaticFragment extends BaseFragment implements ResponseListener {

    @BindView(R.id.transmit_tab)
    TabLayout transmitTab;
    @BindView(R.id.transmit_viewpager)
    ViewPager transmitViewpager;
    /**
     * Assigned on every onCreateView and released in onDestroyView; unbinding the same binding
     * twice throws.
     */
    Unbinder unbinder;
    @BindView(R.id.nonetlaout)
    LinearLayout nonetlaout;
    @BindView(R.id.activity_short_video_no_net_bt)
    TextView activityShortVideoNoNetBt;
    /**
     * Source for page count, titles and content ids. initTabDatas fills it before the adapter is
     * created, and it must be non-null by then.
     */
    private List<InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean> newsTypeList;
    TextView showmoneyFourText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transmit_static;
    }

    @Override
    protected void createPresenter() {
        // onResume casts mPresenter back to EmptyPresenter, so it must stay of that type.
        mPresenter = new EmptyPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Offline at creation: show the retry panel and hide the pager. The adapter is still
        // installed, so the retry button only has to swap visibility.
        if (!DeviceUtil.isNetworkAvailable(getActivity())) {
            nonetlaout.setVisibility(View.VISIBLE);
            transmitViewpager.setVisibility(View.GONE);
        }
        // Must run before setAdapter, because the adapter's getCount reads newsTypeList as soon as
        // the pager uses it.
        initTabDatas();
        transmitTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilds the tab text as a span over the whole trimmed text, so a tab turns bold
                // when selected and returns to normal when another tab is chosen. Selection also
                // sets the shared WallpaperUtils.recordReset flag.
                if (tab != null && tab.getText() != null) {
                    WallpaperUtils.recordReset = true;
                    String substring = tab.getText().toString().trim();
                    SpannableString msp = new SpannableString(substring);
                    msp.setSpan(new StyleSpan(Typeface.BOLD), 0, substring.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(msp);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String substring = tab.getText().toString().trim();
                    SpannableString msp = new SpannableString(substring);
                    msp.setSpan(new StyleSpan(Typeface.NORMAL), 0, substring.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(msp);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        StaticTabPagerAdapter pagerAdapter = new StaticTabPagerAdapter(getChildFragmentManager());
        transmitViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The adapter is set before setupWithViewPager so the tabs are built from the column names
        // right away.
        transmitViewpager.setAdapter(pagerAdapter);
        transmitTab.setupWithViewPager(transmitViewpager);
        return view;
    }

    /**
     * FragmentStatePagerAdapter can drop off-screen page fragments and call getItem again, so each
     * call makes a fresh TransmitTabFragment from the column at that position.
     */
    class StaticTabPagerAdapter extends FragmentStatePagerAdapter {

        public StaticTabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new TransmitTabFragment();
            Bundle bundle = new Bundle();
            int selectedItemPosition = transmitTab.getSelectedTabPosition();
            bundle.putInt("position_id",position);
            // Example: if the stored columns have ids 5 and 8, page 1 gets position_id 1 and
            // contentid 8.
            bundle.putInt("contentid",newsTypeList.get(position).getId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsTypeList.get(position).getName();
        }

        @Override
        public int getCount() {
            // The page count follows the list size; an empty list gives no pages and no tabs.
            return newsTypeList.size();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void initTabDatas() {
        // Runs on each onCreateView, so the list is reloaded whenever the view is rebuilt.
        newsTypeList = PrefsStore.getStaticColumns();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Submits on every resume while the stored token is non-empty and the first-progress value
        // is not "1".
        String wallpaper_token = PrefsStore.getWallpaperLoginLd();
        String moneyfirstEnter = PrefsStore.getMoneyFirstProgress();
        if (!wallpaper_token.equals("") && !moneyfirstEnter.equals("1") ){
            ((EmptyPresenter) mPresenter).submit(getActivity(), wallpaper_token);
        }
    }

    @OnClick(R.id.activity_short_video_no_net_bt)
    public void onViewClicked(View view) {
        // Checks the network again on each click. It either reveals the pager or keeps the panel
        // and shows a failure toast.
        switch (view.getId()) {
            case R.id.activity_short_video_no_net_bt:
                if (DeviceUtil.isNetworkAvailable(getActivity())) {
                    nonetlaout.setVisibility(View.GONE);
                    transmitViewpager.setVisibility(View.VISIBLE);
                } else {
                    nonetlaout.setVisibility(View.VISIBLE);
                    transmitViewpager.setVisibility(View.GONE);
                    ToastUtil.showToast(getActivity(), "网络连接失败");
                }
                break;
        }
    }

    @Override
    public void onsuccess(Object obj) {
        // The cast assumes the reply is a RedAndMoneyBean. Code 1 takes the success branch; any
        // other code shows the server message as a toast when one is present.
        RedAndMoneyBean moneyBean = (RedAndMoneyBean) obj;
        if (moneyBean.getCode() == 1) {
            moneyBean.getResult();
        } else {
            if (moneyBean.getMsg() != null) {
                ToastUtil.showToast(getActivity(), moneyBean.getMsg());
            }
        }
    }

    @Override
    public void onError(Object err) {

    }
}
