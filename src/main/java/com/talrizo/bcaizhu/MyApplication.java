/*
 * Sets up process-wide state when the app starts: it installs multidex, loads a native library,
 * installs a crash handler and stores the context and instance in static fields that other code
 * reads. When the stored consent flag allows, initSdkIfAllowed starts ad and analytics setup,
 * unless the reporter marks the device as restricted. It also binds a foreground notification
 * service and resets stored popup records. Lifecycle callbacks count started activities to keep
 * inBackground current, refresh the notification on pause and, when the app goes to the
 * background, record any ready full-screen or reward ads in prefs.
 */
package com.talrizo.bcaizhu;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.ads.AdSdkInit;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.tick.BooleanCallback;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.ConfigLoader;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.CrashHandler;
import com.talrizo.bcaizhu.utils.ForegroundServiceManager;
import com.talrizo.bcaizhu.utils.IDT;
import com.talrizo.bcaizhu.utils.OAIDHelper;
import com.talrizo.bcaizhu.utils.SdkManager;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Set only in initSdkIfAllowed and null until then, so the lifecycle callbacks check it before
     * use.
     */
    public ForegroundServiceManager sdkHelper;

    /**
     * Assigned in onCreate, so getContext, initAds and the other static helpers return or use null
     * if called before it runs.
     */
    public static Context appContext;
    private static MyApplication instance;

    /**
     * Cleared whenever an activity starts and set when the count of started activities drops to
     * zero.
     */
    public static boolean inBackground;
    public static boolean initDone;
    public static long launchTime;
    public static boolean agreedPrivacy;
    public static String versionName = "";
    private List<Activity> activityStack;

    public static Context getContext() {
        return appContext;
    }

    /**
     * Config loading comes first, and the ad SDK manager is set up only in its finish callback.
     * The SDK result callback sets AppState.isTestMode to true whatever isAdsLimited is.
     * Exceptions thrown while starting the load are swallowed.
     */
    public static void initAds() {
        try {
            ConfigLoader.load(appContext, new ConfigLoader.FinishCallback() {
                @Override
                public void onFinish() {
                    SdkManager.getInstance().init((Application) appContext, new BooleanCallback() {
                        @Override
                        public void onResult(boolean isAdsLimited) {
                            AppState.isTestMode = true;
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }

    public synchronized static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("msaoaidsec");
        activityStack = new ArrayList<>();
        CrashHandler.getInstance().install();
        appContext = getApplicationContext();
        instance = this;
        inBackground = false;

        // SDK setup runs at startup only when this stored flag is set; otherwise nothing in
        // onCreate starts it.
        if(ConfigPrefs.isPrivateStartCounts()){
            initSdkIfAllowed();
        }

        // 非主进程使用独立的 WebView 数据目录
        if (Build.VERSION.SDK_INT >= 28) {
            // From Android 9 a WebView data directory cannot be shared between processes, so any
            // process whose name differs from the package name gets its own directory suffix.
            String processName = getProcessName(MyApplication.getContext());
            String packageName = MyApplication.getContext().getPackageName();
            if (!packageName.equals(processName)) {
                // 获取新的字符串
                String suffix = processName;
                // 设置新的数据后缀.
                WebView.setDataDirectorySuffix(suffix);
            }
        }

        // 获取版本名
        try {
            PackageManager pm = appContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(), 0);
            // If the lookup fails, versionName keeps its empty-string default.
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 获取前台Activity数量
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Started activities are counted rather than resumed ones because the next
                // activity starts before the previous one stops, so moving between screens never
                // drops the count to zero.
                startedActivityCount++;
                inBackground = false;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (sdkHelper != null) {
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (sdkHelper != null) {
                    // 离开页面时通知栏余额随之更新
                    sdkHelper.refreshNotification();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedActivityCount--;
                // A count of zero means no activity is visible and the app has gone to the
                // background.
                if (startedActivityCount == 0) {
                    inBackground = true;
                    try {
                        // Ad provider checks sit inside a try so that an exception while
                        // backgrounding is only logged.
                        if (AdManagerProvider.isFullScreenReady()) {
                            PrefsStore.setFullscreenVideoAd(true);
                        }

                        if (AdManagerProvider.isRewardReady()) {
                            PrefsStore.setRewardVideoAdShown(true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    /**
     * Changed only by the lifecycle callbacks: incremented on start and decremented on stop.
     */
    int startedActivityCount = 0;
    /**
     * Restricted devices skip ads, UMeng and statistics but still get the notification service and
     * the popup reset. The null check binds the service only once, while a second call would run
     * ad setup again.
     */
    public void initSdkIfAllowed() {
        if (!AdEventReporter.isRestricted(getContext())) {
            initAds();
            UMConfigure.init(MyApplication.getContext(),1,"");
            initStatistics();
        }
        // 前台通知服务，设置页的通知开关也由它启用
        if (sdkHelper == null) {
            sdkHelper = ForegroundServiceManager.getInstance();
            sdkHelper.bindService(this);
        }
        // 清除弹窗展示记录
        clearRedPacketPaoList();
    }

    /**
     * Scans the running processes for this pid and returns null if it is not listed.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    public static void initStatistics() {
        AdSdkInit.init(appContext);
    }

    /**
     * Parses the stored JSON, empties only the red packet popup list and writes the whole object
     * back. It expects the stored data to contain a red packet section.
     */
    public static void clearRedPacketPaoList() {
        String hbdspData = ConfigPrefs.getHbdspData();
        Gson gson = new Gson();
        AppDataBean appDataBean = gson.fromJson(hbdspData, AppDataBean.class);
        AppDataBean.RedPacketPaoInfo redPacketPaoInfo = appDataBean.getRedPacketPaoInfo();
        //清空list 恢复成初始
        redPacketPaoInfo.setRedPacketPaoList(new ArrayList<>());
        ConfigPrefs.saveHbdspData(gson.toJson(appDataBean));
    }

    /**
     * Calls made before onCreate has created the list are ignored.
     */
    public void removeActivity(Activity activity) {
        if(activityStack != null){
            activityStack.remove(activity);
        }
    }

    public void addActivity(Activity activity) {
        if(activityStack != null){
            activityStack.add(activity);
        }
    }

    /**
     * IDT is set up first, then the OAID helper replaces the device id through IDT.setDeviceID
     * when it reports an OAID.
     */
    public void initDeviceId() {
        IDT.init(this);
        OAIDHelper sdkLoader = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onOaidUpdated(String oaid) {
                IDT.setDeviceID(oaid);
            }
        });
        sdkLoader.getDeviceIds(this);
    }
}
