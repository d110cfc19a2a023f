/*
 * Screen showing the latest withdrawal record. initViews loads the stored AppDataBean and shows
 * the empty placeholder. initDatas relies on the bean and presenter set by initViews and requests
 * the log for the user's ld. showSuccessData then chooses between the placeholder and a status
 * row, based on the stored withdrawal count and the first entry of the reply.
 */
package com.talrizo.bcaizhu.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.base.BaseActivity;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.LoadingView;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.WithdrawLogBean;
import com.talrizo.bcaizhu.redpacket.DataPresenter;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.StatusBarUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

import java.util.ArrayList;

public class WithdrawLogActivity extends BaseActivity implements LoadingView,
    DataView, View.OnClickListener{

  AppDataBean appDataBean;
  private DataPresenter presenter;
  private final ArrayList<WithdrawLogBean> mWithdrawLog = new ArrayList<>();

  private LinearLayout main_manage;

  @Override
  public int getContentViewId() {
    return R.layout.withdraw_log_view;
  }

  @Override
  public void initDatas() {
    // Signed-out users have an empty ld, so no request is sent and the placeholder stays on
    // screen.
    AppDataBean.UserInfoBean userInfo = appDataBean.getUserInfo();
    if (!userInfo.getLd().isEmpty()) {
      String reqUrl = ApiConstants.applyLogPath + "?ld=" + userInfo.getLd();
      presenter.requestData(reqUrl);
    }

  }

  @Override
  public void initViews() {
    presenter = new DataPresenter();
    presenter.attachView(WithdrawLogActivity.this);
    String data = ConfigPrefs.getHbdspData();
    appDataBean = new Gson().fromJson(data, AppDataBean.class);
    TextView title_back_tv = findViewById(R.id.title_back_tv);
    title_back_tv.setText("提现记录");
    LinearLayout withdraw_log_def = findViewById(R.id.withdraw_log_def);
    LinearLayout withdraw_log_rf = findViewById(R.id.withdraw_log_rf);
    main_manage = findViewById(R.id.main_manage);
    main_manage.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);

    // The placeholder is shown first, so the screen still makes sense if no reply ever arrives.
    withdraw_log_rf.setVisibility(View.GONE);
    withdraw_log_def.setVisibility(View.VISIBLE);


  }

  @Override
  public CustomDialog.Builder setCommonDialog() {
    return null;
  }

  @Override
  public void showFailureData() {
  }
  @Override
  public void onClick(View view) {

  }

  @Override
  public void showSuccessData(String requestPath, String jsonData) {
    Gson gson = new Gson();
    // The views are looked up again here because initViews keeps them only as local variables.
    LinearLayout withdraw_log_def = findViewById(R.id.withdraw_log_def);
    LinearLayout withdraw_log_rf = findViewById(R.id.withdraw_log_rf);
    // A stored withdrawal count of 0 shows the placeholder whatever the reply contains.
    if (appDataBean.getUserInfo().getApply_count()==0){
      withdraw_log_rf.setVisibility(View.GONE);
      withdraw_log_def.setVisibility(View.VISIBLE);
    } else {
      withdraw_log_def.setVisibility(View.GONE);
      withdraw_log_rf.setVisibility(View.VISIBLE);
      // Nothing in this method catches exceptions, so a reply that fails to parse throws from
      // here.
      WithdrawLogBean withdrawLogBean = gson.fromJson(jsonData, WithdrawLogBean.class);
      TextView type = findViewById(R.id.withdraw_tag);
      TextView dateTV = findViewById(R.id.withdraw_date_text_view);

    // Code 0 or an empty result list means there is no processed record yet, so the row shows
    // "待审核" with an empty date.
    if(withdrawLogBean.getCode()==0 || withdrawLogBean.getResult().isEmpty()){
      withdraw_log_rf.setVisibility(View.VISIBLE);
      withdraw_log_def.setVisibility(View.GONE);
      dateTV.setText("");
      type.setText("待审核");
    } else {
      // Only the first entry is shown. An apply type of 1 shows the reviewed text in green, and
      // any other value shows the rejected text in red.
      if(  withdrawLogBean.getResult().get(0).getApply_type()==1){
        type.setText(R.string.withdraw_reviewed);
        type.setTextColor(mContext.getResources().getColor(R.color._1b8c04));
      } else {
        type.setText(R.string.withdraw_rejected);
        type.setTextColor(mContext.getResources().getColor(R.color._ff4b2d));
      }
      // The date comes from that same first entry's add time, shown as the server sent it.
      dateTV.setText(withdrawLogBean.getResult().get(0).getAddTime());
    }
    }

  }
}
