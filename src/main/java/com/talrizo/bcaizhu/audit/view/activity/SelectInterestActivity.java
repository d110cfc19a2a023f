/*
 * Shows an interest-selection grid and sends the user's choice before moving on to MainActivity.
 * initView binds the views and builds a list that starts with two local placeholder entries. It
 * then requests the init config; on code 1 it saves that config to PrefsStore and appends the
 * server's static columns to the list shown in a 4-column grid. The next and skip clicks send
 * interest ids through InterestChoosePresenter. Its onsuccess may update the stored login id, then
 * opens MainActivity and finishes.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.api.ApiCallback;
import com.talrizo.bcaizhu.audit.api.ApiUrls;
import com.talrizo.bcaizhu.audit.api.WallpaperApiProvider;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.InitializeBean;
import com.talrizo.bcaizhu.audit.model.bean.InterestChooseBean;
import com.talrizo.bcaizhu.audit.util.ActivityNavigator;
import com.talrizo.bcaizhu.audit.util.AppState;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.adapter.SelectIntrestAdapter;
import com.talrizo.bcaizhu.core.net.rx.RxHelper;
import com.talrizo.bcaizhu.core.presenter.InterestChoosePresenter;
import com.talrizo.bcaizhu.core.ui.view.InterestChooseView;
import com.talrizo.bcaizhu.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectInterestActivity extends BaseActivity implements InterestChooseView, View.OnClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context mConetxt;
    private InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean staticColumnBean;
    /**
     * Backs the adapter. The two placeholders come first, so server column i sits at grid position
     * i+2.
     */
    private ArrayList<InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean> newsTypeList;
    private List<InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean> staticList;

    @Override
    protected void createPresenter() {
        mPresenter = new InterestChoosePresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_interest;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mConetxt = this;
        initViews();
    }


    private void initViews() {
        initData();
    }

    private void initData() {
        newsTypeList = new ArrayList<>();
        staticList = new ArrayList<>();
        staticColumnBean = new InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean();
        staticColumnBean.setName("标题0");
        // Both placeholders carry id -1.
        staticColumnBean.setId(-1);
        newsTypeList.add(staticColumnBean);
        staticColumnBean = new InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean();
        staticColumnBean.setName("标题1");
        staticColumnBean.setId(-1);
        newsTypeList.add(staticColumnBean);

        initPage();

    }


    private void initPage() {

        // The grid is created only inside this callback, so the RecyclerView stays empty until a
        // code-1 response arrives.
        RxHelper.subscribe(WallpaperApiProvider.getWallpaperApi().getInitConfig(PrefsStore.getWallpaperLoginLd(),"0"),
                new ApiCallback<InitializeBean>(SelectInterestActivity.this) {
                    @Override
                    public void onSuccess(InitializeBean data) {

                        // Code 1 stores the upload URL, the config string, the login flag and both
                        // column lists before it builds the grid.
                        if (data.getCode()==1) {


                            ApiUrls.uploadFileUrl = data.getResult().getUploadfile();
                            PrefsStore.setMainConfig(data.getResult().toString());
                            // Only islogin == 1 counts as logged in; any other value stores false.
                            PrefsStore.setUserLogin(data.getResult().getIslogin() == 1);

                            PrefsStore.setStaticColumns(data.getResult().getColumninfo().getStatic_column());
                            PrefsStore.setDynamicColumns(data.getResult().getColumninfo().getDynamic_column());

                            LogUtil.logMessage("splash--", data.getResult().toString());
                            data.getResult().getVersion();
                            staticList = data.getResult().getColumninfo().getStatic_column();
                            // Appends after the two placeholders.
                            newsTypeList.addAll(staticList);
                            LogUtil.logValue("splash--", newsTypeList.size());
                            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
                            // Items of view type 99 span the whole row
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // Reads the adapter's view type at layout time, which works
                                    // because setAdapter runs before layout. For example, a
                                    // type-99 item gets all 4 spans and any other item gets 1.
                                    if (recyclerView.getAdapter().getItemViewType(position) == 99) {
                                        return layoutManager.getSpanCount();
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                            recyclerView.setLayoutManager(layoutManager);
                            SelectIntrestAdapter selectIntrestAdapter = new SelectIntrestAdapter(getApplicationContext(), newsTypeList);
                            recyclerView.setAdapter(selectIntrestAdapter);


                        } else {
                            
                            // On any other code the upload URL and config come from getMsg(), and
                            // no adapter is set.
                            ApiUrls.uploadFileUrl = data.getMsg().getUploadfile();
                            PrefsStore.setMainConfig(data.getMsg().toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    public static void startActivity(Context context, boolean isFlag) {
        Intent intent = new Intent(context, SelectInterestActivity.class);
        // The flag travels as the "showSplashAd" extra.
        intent.putExtra("showSplashAd", isFlag);
        CommonUtil.startActivity(context, intent);
    }


    @Override
    public void onError(Object data) {

    }

    @OnClick({R.id.wallpaper_next, R.id.choose_skip})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The ids come from AppState.ids; when it is empty, the fixed string "19" is sent
            // instead of a joined list.
            case R.id.wallpaper_next:
                // Fall back to the default interest when nothing is selected
                String interestIds = AppState.ids.size() > 0
                        ? DeviceUtil.joinIntegers(AppState.ids) : "19";
                ((InterestChoosePresenter) mPresenter).loadInterests(mContext,
                        PrefsStore.getWallpaperLoginLd(),interestIds);
                break;
            case R.id.choose_skip:
                ((InterestChoosePresenter) mPresenter).loadInterests(mContext, PrefsStore.getWallpaperLoginLd(), "");
                break;
            default:
        }

    }

    @Override
    public void onsuccess(Object data) {
        InterestChooseBean chooseInterestBean = (InterestChooseBean) data;
        // The stored login id changes only on code 1, but navigation happens for every result.
        if (chooseInterestBean.getCode() == 1) {
            PrefsStore.setWallpaperLoginLd(chooseInterestBean.getResult().getUserinfo().getLd());
        }

        ActivityNavigator.getInstance()
                .navigate(SelectInterestActivity.this, MainActivity.class, null);
        // The fade transition applies to the switch to MainActivity, and finish() removes this
        // screen from the back stack.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
