/*
 * Hosts three bottom tabs in one container: a short-video feed taken from a KsAdSDK content page,
 * a task page and a user page. Each fragment is added the first time its tab is shown, and the
 * other tabs are hidden on every switch. initViews wires the views, may show a splash ad first,
 * and then reaches initKSSDK, either directly or from a SplashAdController callback. From there
 * ads load, the shared RedPacketHomeFragment helper is set up, the content page is built, the
 * video tab is shown and config is requested. Video playback callbacks start and stop the helper's
 * auto-loading, and the config reply is applied through LuckyUtil before home data refreshes.
 */
package com.talrizo.bcaizhu.view.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.base.BaseActivity;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyVOBean;
import com.talrizo.bcaizhu.model.bean.AcsAdSourceBean;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.ads.SplashAdController;
import com.talrizo.bcaizhu.redpacket.DataPresenter;
import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;
import com.talrizo.bcaizhu.tick.IntCallback;
import com.talrizo.bcaizhu.VideoShareInfo;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.SoundPlayer;
import com.talrizo.bcaizhu.utils.TestPosId;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.fragment.UserFragment;
import com.talrizo.bcaizhu.view.init.AdSplashActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements DataView so DataPresenter can deliver request results to showSuccessData and
 * showFailureData. Implements OnClickListener for the three bottom tab buttons.
 */
public class KSMainActivity extends BaseActivity implements DataView, View.OnClickListener {
	private RadioButton tvBottomHome, tvBottomMine, tvBottomTask;
	private RadioGroup draw_bottom_tab;//底部导航栏
	private Button network_error_retry_bt;//重连网络
	private LinearLayout logo_area;//logo所在区域
	private RelativeLayout empty_net_error, video_fragment_content;
	private CustomDialog.Builder mCommonDialog;
	/**
	 * Static and set to this activity in initViews; onDestroy clears it only while it still points
	 * to this instance, so a newer instance's value survives.
	 */
	private static Context mContext;
	private DrawStyleOtherFragment taskFragment = null;
	private UserFragment userFragment = null;
	private Fragment mTestContentFragment = null;
	private DataPresenter present;
	/**
	 * Static so the static updateAppData can reach it; a new helper replaces it on each initViews.
	 */
	private static RedPacketHomeFragment mPresent = null;
	/**
	 * Parsed from ConfigPrefs once in loadAd; later calls reuse this copy without re-reading
	 * prefs.
	 */
	private static AppDataBean userAllData;
	protected KsContentPage mKsContentPage;//视频信息流广告数据
	private TextView mItemPosition;
	private TextView mItemType;
	private TextView mItemPageStatus;
	private TextView mItemVideoStatus;
	/**
	 * Sent as adLocationCode in the JSON built when a splash ad is requested.
	 */
	private final String code = "10000";
	private boolean showSplashAd = false;
	private AcsAdSourceBean acsAdSourceBean = null;
	/**
	 * 0 is video, 1 is task and 2 is user; set in controlMainShow and read by the retry button.
	 */
	private int currentPosition = 0; //当前位置

	@Override
	public int getContentViewId() {
		return R.layout.activity_main;
	}

	/**
	 * 根据子fragment定位情况处理后续操作
	 *
	 * @param currentTabIndex
	 */
	private void checkToFragment(int currentTabIndex) {
		// Indices come from helper and fragment callbacks; any value other than 0, 1 or 2 is
		// ignored.
		switch (currentTabIndex) {
			case 0:
				showVideoFragment(null);
				break;
			case 1:
				showTaskFragment(null);
				break;
			case 2:
				showUserFragment();
				break;
		}
	}

	/**
	 * Fragment页面切换定位
	 *
	 * @param index
	 */
	private void controlMainShow(int index) {
		currentPosition = index;
		statrtOnPageSelected(index);
		// The video tab refreshes helper data and always hides the network error panel. Tabs 1 and
		// 2 stop the helper's loading and show the panel only when isNetworkConnected returns
		// null.
		if (index == 0) {
			mPresent.refreshHomeData();
			empty_net_error.setVisibility(View.GONE);
		} else if (index == 1) {
			mPresent.interruptLoading();
			if (CommonUtil.isNetworkConnected(mContext) == null) {
				empty_net_error.setVisibility(View.VISIBLE);
			} else {
				empty_net_error.setVisibility(View.GONE);
			}
		} else if (index == 2) {
			mPresent.interruptLoading();
			if (CommonUtil.isNetworkConnected(mContext) == null) {
				empty_net_error.setVisibility(View.VISIBLE);
			} else {
				empty_net_error.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Hides only fragments already created. Callers run this after any add in the same transaction
	 * and then show the chosen fragment, so that one ends up visible.
	 */
	private void hideAllFragment(FragmentTransaction transaction) {
		if (taskFragment != null) transaction.hide(taskFragment);
		if (mTestContentFragment != null) transaction.hide(mTestContentFragment);
		if (userFragment != null) transaction.hide(userFragment);
	}

	private void initContentPage() {
		// The content page is built here, but its fragment is taken only when showVideoFragment
		// first runs.
		KsScene scene = new KsScene.Builder(TestPosId.POSID_CONTENT_PAGE.posId).build();
		mKsContentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
		// Listeners are attached right after loading, before the fragment is ever shown.
		initContentPageListener();
	}

	@Override
	public void initViews() {
		mContext = KSMainActivity.this;
		mPresent = new RedPacketHomeFragment();
		present = new DataPresenter();
		present.attachView(this);
		draw_bottom_tab = findViewById(R.id.draw_bottom_tab);
		tvBottomHome = findViewById(R.id.tvBottomHome);
		tvBottomHome.setOnClickListener(this);
		tvBottomMine = findViewById(R.id.tvBottomMine);
		tvBottomMine.setOnClickListener(this);
		tvBottomTask = findViewById(R.id.tvBottomTask);
		tvBottomTask.setOnClickListener(this);
		logo_area = findViewById(R.id.logo_area);
		mItemType = findViewById(R.id.item_type);
		mItemPosition = findViewById(R.id.item_position);
		mItemPageStatus = findViewById(R.id.item_page_status);
		mItemVideoStatus = findViewById(R.id.item_video_status);
		mCommonDialog = new CustomDialog.Builder(mContext);
		network_error_retry_bt = findViewById(R.id.network_error_retry_bt);
		empty_net_error = findViewById(R.id.empty_net_error);
		video_fragment_content = findViewById(R.id.video_fragment_content);
		network_error_retry_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry re-shows only the task or user tab; on the video tab the error panel is
				// already hidden, so nothing is needed.
				if (currentPosition == 1) {
					showTaskFragment(null);
				}
				if (currentPosition == 2) {
					showUserFragment();
				}
			}
		});
		// The extra defaults to false, so a launch without it goes straight to initKSSDK.
		showSplashAd = getIntent().getBooleanExtra("showSplashAd", false);
		BuryPointUtil.loadPointState(mContext);
		if (showSplashAd) {
			JsonObject objects = new JsonObject();
			objects.addProperty("adLocationCode", code);
			objects.add("commonInfo", AdEventReporter.getCommonInfo(mContext));
			// On first launch the splash is skipped and the flag cleared, so later launches with
			// showSplashAd go through SplashAdController.
			if (ConfigPrefs.isFirstIntoApp()) {
				ConfigPrefs.setFirstIntoApp(false);
				initKSSDK();
			} else {
				// Failure, reward and close all continue to initKSSDK, so the main content starts
				// once the splash ends, whatever its outcome.
				new SplashAdController(this, new RewardCallback() {
					@Override
					public void onFail(String rewardId) {
						initKSSDK();
					}

					@Override
					public void onReward(String rewardId) {
						initKSSDK();
					}

					@Override
					public void onClose(String rewardId) {
						initKSSDK();
					}
				});
			}
		} else {
			initKSSDK();
		}
	}

	public void initKSSDK() {
		startShowData();
	}

	/**
	 * 开启数据显示
	 */
	private void startShowData() {
		//加载广告控制
		loadAd();
		SoundPlayer.init(mContext);
		logo_area.setVisibility(View.GONE);
		draw_bottom_tab.setVisibility(View.VISIBLE);
		// The dialog builder is handed over before initView so the helper has it during setup.
		mPresent.setDialogManager(mCommonDialog);
		// The helper reports a tab index through this callback, which is routed to
		// checkToFragment.
		mPresent.initView(this, mContext, new IntCallback() {
			@Override
			public void onIndex(int index) {
				checkToFragment(index);
			}
		});
		// Must run before showVideoFragment, which reads mKsContentPage to get the feed fragment.
		initContentPage();
		showVideoFragment(null);
		// The reply comes back in showSuccessData, matched by this same path.
		present.requestData("/service/getconfiginfov2");
	}

	/***
	 * 加载广告控制
	 */
	public void loadAd() {
		if (userAllData == null)
			userAllData = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
		// Example: with adVideoShowNum 3, initialCount 5 and isLoadRewardAd false, the flag is
		// false, so the full-screen manager is requested if sound is enabled. With 5 or more
		// views, the reward manager is requested if ads are enabled.
		boolean isCanFullScreenLoad = userAllData.getUserInfo().getAdVideoShowNum() >= LuckyUtil.initialCount || ConfigPrefs.isLoadRewardAd();
		if (!isCanFullScreenLoad) {
			String needLoad = "loadAd_isCanFullScreenLoad=" + AppState.isSoundEnabled;
			if (AppState.isSoundEnabled) {
				AdManagerProvider.getFullScreenManager(mContext);
			}
		} else {
			if (AppState.isAdEnabled) {
				AdManagerProvider.getRewardManager(mContext);
			}
		}
	}

	/**
	 * 马上兑应用申请图标显示
	 */
	public void manageHomeShowApplyImg() {
		// Re-parses prefs on each call. When the flag is 1, it stays set only if some task has
		// sourceType 0, taskType 0 and a non-negative getExpiryDiffMillis of its addTime.
		// Otherwise 0 is written back to prefs, and an empty list clears the flag too.
		boolean isShowApplyImg = false;
		AppDataBean userData = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
		if (userData.getAllowApplyTaskInfo().getHomeShowApplyImg() == 1) {
			List<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> allowApplyTaskList = userData.getAllowApplyTaskInfo().getAllowApplyTaskList();
			for (AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean bean : allowApplyTaskList) {
				if (bean.getSourceType() == 0 && bean.getTaskType() == 0 && CommonUtil.getExpiryDiffMillis(bean.getAddTime()) >= 0) {
					isShowApplyImg = true;
					break;
				}
			}
			if (!isShowApplyImg) {
				userData.getAllowApplyTaskInfo().setHomeShowApplyImg(0);
				ConfigPrefs.saveHbdspData(new Gson().toJson(userData));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results for the SettingsActivity request code trigger the refresh; other results
		// are ignored.
		if (resultCode == Activity.RESULT_OK && requestCode == SettingsActivity.responseCode) {
			manageHomeShowApplyImg();//马上兑应用申请图标显示
			if (mPresent != null)
				mPresent.refreshHomeData();
			showVideoFragment(null);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvBottomHome:
				showVideoFragment(null);
				break;
			case R.id.tvBottomTask:
				// When the call returns false the task tab is shown at once. Otherwise the switch
				// waits for the listener's onPageLeaveClick.
				if (!mKsContentPage.onPageLeaveIntercept(new KsContentPage.KsPageLeaveClickListener() {
					@Override
					public void onPageLeaveClick() {
						showTaskFragment(null);
					}
				})) {
					showTaskFragment(null);
				}
				break;
			case R.id.tvBottomMine:
				// Same leave handling as the task tab, leading to the user tab.
				if (!mKsContentPage.onPageLeaveIntercept(new KsContentPage.KsPageLeaveClickListener() {
					@Override
					public void onPageLeaveClick() {
						showUserFragment();
					}
				})) {
					showUserFragment();
				}
				break;
		}
	}

	private void showVideoFragment(JSONObject jsonObject) {
		// Any exception here is printed and that switch is dropped.
		try {
			setCurrentItem(tvBottomHome);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			// The fragment is taken from the content page once and added to the viewpage
			// container; later calls reuse it.
			if (mTestContentFragment == null) {
				//create KsFragment
				mTestContentFragment = mKsContentPage.getFragment();
				empty_net_error.setVisibility(View.GONE);
				transaction.add(R.id.viewpage, mTestContentFragment);
			}
			controlMainShow(0);
			// A non-null object refreshes the feed by its mediaShareUrl; each call in this class
			// passes null.
			if (jsonObject != null) {
				String shareState = "shareData:" + jsonObject.toString();
				mKsContentPage.refreshBySchema(jsonObject.optString("mediaShareUrl"));
			}
			// This also hides the video fragment, so show must come after it in the same
			// transaction.
			hideAllFragment(transaction);
			transaction.show(mTestContentFragment);
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showTaskFragment(JSONObject jsonObject) {
		setCurrentItem(tvBottomTask);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Created once with a content argument and the shared dialog builder. Its callback
		// refreshes the helper when asked for tab 0, then routes through checkToFragment.
		if (taskFragment == null) {
			taskFragment = new DrawStyleOtherFragment();
			Bundle b = new Bundle();
			b.putString("content", "任务");
			taskFragment.setArguments(b);
			taskFragment.setmCommonDialog(mCommonDialog);
			transaction.add(R.id.viewpage, taskFragment);
			taskFragment.setChangeFragmentInterface(new IntCallback() {
				@Override
				public void onIndex(int index) {
					manageHomeShowApplyImg();//马上兑应用申请图标显示
					if (index == 0 && mPresent != null)
						mPresent.refreshHomeData();
					checkToFragment(index);
				}
			});
		}
		controlMainShow(1);
		hideAllFragment(transaction);
		transaction.show(taskFragment);
		transaction.commit();
	}

	private void showUserFragment() {
		setCurrentItem(tvBottomMine);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Built the same way as the task fragment, with its own content argument and the same
		// index routing.
		if (userFragment == null) {
			userFragment = new UserFragment();
			Bundle b = new Bundle();
			b.putString("content", "我的");
			userFragment.setArguments(b);
			userFragment.setmCommonDialog(mCommonDialog);
			transaction.add(R.id.viewpage, userFragment);
			userFragment.setChangeFragmentInterface(new IntCallback() {
				@Override
				public void onIndex(int index) {
					manageHomeShowApplyImg();//马上兑应用申请图标显示
					if (index == 0 && mPresent != null)
						mPresent.refreshHomeData();
					checkToFragment(index);
				}
			});
		}
		controlMainShow(2);
		hideAllFragment(transaction);
		transaction.show(userFragment);
		transaction.commit();
	}

	public void setCurrentItem(RadioButton currentItem) {
		// Checking the radio button keeps the bottom bar in step with the shown tab, including
		// switches started by callbacks.
		currentItem.setChecked(true);
	}

	/**
	 * 刷新首页用户数据
	 */
	public static void updateAppData() {
		// Does nothing until some instance has run initViews.
		if (mPresent != null)
			mPresent.refreshHomeData();
	}

	/**
	 * 为Fragment设置状态监听器，用来监听Fragment的状态变化信息
	 */
	protected void initContentPageListener() {
		// 设置页面状态回调，监听页面进入、离开等信息
		mKsContentPage.setPageListener(new KsContentPage.PageListener() {
			@Override
			public void onPageEnter(KsContentPage.ContentItem contentItem) {
				setFloatingPageStatus(contentItem, "Enter");
			}

			@Override
			public void onPageLeave(KsContentPage.ContentItem contentItem) {
				setFloatingPageStatus(contentItem, "Leave");
			}

			@Override
			public void onPagePause(KsContentPage.ContentItem contentItem) {
				setFloatingPageStatus(contentItem, "Pause");
			}

			@Override
			public void onPageResume(KsContentPage.ContentItem contentItem) {
				setFloatingPageStatus(contentItem, "Resume");
			}
		});
		//设置插页视频组件播放回调，监听视频播放错误、完成等信息
		mKsContentPage.setVideoListener(new KsContentPage.VideoListener() {
			@Override
			public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
			}

			@Override
			public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
				// Error and pause stop the helper's auto-load and interrupt its current loading;
				// resume and start turn it back on and load the next item.
				mPresent.setAutoLoad(false);
				mPresent.interruptLoading();
			}

			@Override
			public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
				mPresent.setAutoLoad(false);
				mPresent.interruptLoading();
			}

			@Override
			public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
				mPresent.setAutoLoad(true);
				mPresent.loadNextPao();
			}

			@Override
			public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
				// Start also sets AppState.isForceUpdate and reports the item's position to the
				// helper.
				AppState.isForceUpdate = true;
				mPresent.onPaoDisplayed(contentItem.position);
				mPresent.setAutoLoad(true);
				mPresent.loadNextPao();
			}
		});
		mKsContentPage.setShareListener(new KsContentPage.KsShareListener() {
			@Override
			public void onClickShareButton(String shareData) {
				//跳转到App的分享列表
				TestMediaShareActivity.launch(mContext, TestPosId.POSID_CONTENT_PAGE.posId, new VideoShareInfo(shareData));
			}
		});
	}

	@SuppressLint("SetTextI18n")
	private void setFloatingPageStatus(KsContentPage.ContentItem contentItem, String status) {
		mItemPosition.setText("item position: " + contentItem.position);
		int materialType = contentItem.materialType;
		String type = "unknown";
		// materialType 1, 2 and 3 map to content, ad and third ad; any other value stays unknown.
		if (materialType == 1) {
			type = "content";
		} else if (materialType == 2) {
			type = "ad";
		} else if (materialType == 3) {
			type = "third ad";
		}
		mItemType.setText("item type: " + type);
		mItemPageStatus.setText("item page: " + status);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the helper's handlers; the static field still holds the helper.
		if (mPresent != null)
			mPresent.releaseHandlers();
		if (mContext == this)
			mContext = null;
	}

	@Override
	public void initDatas() {
	}

	@Override
	public void showFailureData() {
	}

	@Override
	public void showSuccessData(String type, String successMessage) {
		try {
			// Only the config reply is handled. A parse failure is caught, printed and shown as an
			// error toast; on success the rules are applied and home data refreshes.
			if (type.contains("/service/getconfiginfov2")) {
				LuckyVOBean luckyVOBean = new Gson().fromJson(successMessage, LuckyVOBean.class);
				LuckyUtil.applyLuckyConfig(luckyVOBean);
				if (mPresent != null)
					mPresent.refreshHomeData();
			}
		} catch (Exception e) {
			e.printStackTrace();
			CommonUtil.showErrorToast(e);
		}
	}

	@Override
	public CustomDialog.Builder setCommonDialog() {
		return mCommonDialog;
	}

	public static void startActivity(Context mContext, boolean showSplashAd) {
		// Starts AdSplashActivity with the showSplashAd extra.
		Intent intent = new Intent(mContext, AdSplashActivity.class);
		intent.putExtra("showSplashAd", showSplashAd);
		CommonUtil.startActivity(mContext, intent);
	}

	public AcsAdSourceBean getAcsAdSourceBean() {
		return null;
	}

	public void setAcsAdSourceBean(AcsAdSourceBean acsAdSourceBean) {
	}

	public void statrtOnPageSelected(int position) {
		// Runs the apply-icon check on every tab selection. The video content container is visible
		// only for position 0.
		manageHomeShowApplyImg();//马上兑应用申请图标显示
		if (position == 0) {
			video_fragment_content.setVisibility(View.VISIBLE);
		} else {
			video_fragment_content.setVisibility(View.GONE);
		}
	}
}
