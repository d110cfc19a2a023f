/*
 * Bound service that keeps the app in the foreground with a custom notification. Binding sets up
 * the notification manager, posts the notification via startForeground and returns a LocalBinder
 * whose refreshNotification rebuilds and reposts it. Each build parses the stored JSON config into
 * AppDataBean to fill in the balance text. Taps on the body or the button open AdSplashActivity.
 * Unbinding calls release on the ForegroundServiceManager singleton, and onDestroy removes the
 * notification.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.view.init.AdSplashActivity;
import com.umeng.analytics.MobclickAgent;

public class ForegroundService extends Service {
    private NotificationCompat.Builder builder;
    private Notification notification;
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;
    private String tag = "ForegroundService";
    private ForegroundClickReceiver receiver;
    /**
     * Created once per service instance, so every bind returns the same binder.
     */
    private LocalBinder binder = new LocalBinder();

    /**
     * Must run before startForegroundNotification, which uses notificationManager to create
     * channels on API 26+; onBind calls it first.
     */
    private void initNotification() {
        notificationManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
    }

    private RemoteViews buildRemoteViews() {
        // Parsed on every build, so the text reflects the latest stored data. If the stored JSON
        // is null, Gson returns null, the next line throws, and startForegroundNotification's
        // catch handles it.
        AppDataBean appDataBean = new Gson().fromJson(ConfigPrefs.getHbdspData(),AppDataBean.class);
        AppDataBean.UserInfoBean userInfoBean = appDataBean.getUserInfo();
        RemoteViews remoteViews = new RemoteViews(MyApplication.getContext().getPackageName(), R.layout.layout_notification);
        // The remainder keeps 20 - clickNum in 1..20 for non-negative counts; for example, 47
        // clicks gives 7, and the text says "13圈".
        int clickNum = appDataBean.getRedPacketPaoInfo().getClickNum() % 20;
        if (appDataBean.getEveryDayApplyTask().getTaskProgress() > 0) {
            String surplus = userInfoBean.getAmount() + "元";
            String circle = (20 - clickNum) + "圈";
            String amount = "余额: " + surplus + ",再看" + circle + "视频可提现";
            // Trace with amount 12.5 and 47 clicks: the text is "余额: 12.5元,再看13圈视频可提现", the
            // balance span covers indices 4..9, and the circle span covers 12..14, which colours
            // "13" but not 圈.
            int start_surplus = amount.indexOf(surplus);
            int end_surplus = start_surplus + surplus.length();

            int start_circle = amount.indexOf(circle);
            int end_circle = start_circle + circle.length() - 1;

            SpannableStringBuilder spannableString = new SpannableStringBuilder(amount);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6C00")),
                    start_surplus, end_surplus,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6C00")),
                    start_circle, end_circle,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            remoteViews.setTextViewText(R.id.tv_amount, spannableString);
        } else {
            remoteViews.setTextViewText(R.id.tv_amount, "看视频赚钱了~点击马上开始.");
        }

        // Request code 1 differs from the content intent's code 0, so the two PendingIntents stay
        // distinct and FLAG_UPDATE_CURRENT refreshes only this one's fromNotify extra.
        // FLAG_IMMUTABLE satisfies the mutability flag that API 31+ requires.
        Intent intent = new Intent(MyApplication.getContext(), AdSplashActivity.class);
        intent.putExtra("fromNotify", 1);
        remoteViews.setOnClickPendingIntent(R.id.btn_search, PendingIntent.getActivity(MyApplication.getContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return remoteViews;
    }

    private PendingIntent buildContentIntent() {
        Intent notificationIntent = new Intent(MyApplication.getContext(), AdSplashActivity.class);
        return PendingIntent.getActivity(MyApplication.getContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Order matters: startForegroundNotification dereferences notificationManager, which
        // initNotification assigns.
        initNotification();
        reserved();
        startForegroundNotification();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    private void reserved() {

    }

    /**
     * Handed to bound clients, which call refreshNotification to repost with fresh config data
     * under the same notification ID.
     */
    public class LocalBinder extends Binder {
        public void refreshNotification() {
            startForegroundNotification();
        }

    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification from the shade.
        stopForeground(true);

        if (receiver != null) unregisterReceiver(receiver);

    }

    /**
     * Uses the fixed ID 100001, so repeated calls replace the same foreground notification rather
     * than adding new ones. Any exception, including a failure in buildRemoteViews, is reported to
     * Umeng and swallowed, and startForeground is then skipped for that call.
     */
    public void startForegroundNotification() {
        try {
            // 创建通知
            long currentTimeMillis = System.currentTimeMillis();
            // Derived from the package name: "com.talrizo.bcaizhu" gives
            // "com.talrizo.bcaizhuchannel1000". Recreating the group and channel with the same IDs on
            // every refresh is allowed, and the system keeps the existing ones.
            String CHANNEL_ID = getPackageName() + "channel1000";
            // 显示渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID_GROUP = getPackageName() + "group1000";
                NotificationChannelGroup notificationChannelGroup =
                        new NotificationChannelGroup(CHANNEL_ID_GROUP, "消息通知");
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "前台通知",
                        NotificationManager.IMPORTANCE_DEFAULT);
                // Sound and vibration are turned off at creation time because an app cannot change
                // them once the channel exists.
                mChannel.enableVibration(false);
                mChannel.setVibrationPattern(new long[]{0});
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.setSound(null, null);
                mChannel.setGroup(CHANNEL_ID_GROUP); // 设置 下属于 某个组
                notificationManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setGroup("任务栏");
            builder.setWhen(currentTimeMillis);
            builder.setChannelId(CHANNEL_ID);
            builder.setCustomContentView(buildRemoteViews());
            builder.setContentIntent(buildContentIntent());
            builder.setSmallIcon(getApplicationInfo().icon);

            builder.setGroupSummary(false);
            // PRIORITY_MAX only takes effect below API 26; from then on the channel's
            // IMPORTANCE_DEFAULT governs.
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            notification = builder.build();
            startForeground(100001, notification);
        } catch (Exception e) {
            MobclickAgent.reportError(this, e);

        }

    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Releases the manager singleton before the default unbind handling, which returns false,
        // so later binds go through onBind again.
        ForegroundServiceManager.getInstance().release();
        return super.onUnbind(intent);

    }
}
