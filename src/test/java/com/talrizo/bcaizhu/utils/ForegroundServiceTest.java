/*
 * Checks the foreground service's notification once the privacy terms are agreed.
 * Account.agreePrivacy binds the service through ForegroundServiceManager, which becomes the
 * application's sdkHelper. At first the notification shows an invitation text and opens
 * AdSplashActivity when tapped. After a balance and progress are saved and a screen is opened and
 * closed again, the notification shows the balance and the laps still needed. The stub server is
 * started once for the class, before any test runs.
 */
package com.talrizo.bcaizhu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talrizo.bcaizhu.MyApplication;
import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.view.home.Account;
import com.talrizo.bcaizhu.view.home.SettingsActivity;
import com.talrizo.bcaizhu.view.init.AdSplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void managerBindsTheServiceWhoseNotificationShowsTheBalanceOnEveryPause() {
        Application app = RuntimeEnvironment.getApplication();
        ForegroundService service = Account.agreePrivacy();

        assertSame(ForegroundServiceManager.getInstance(), MyApplication.getInstance().sdkHelper);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The notification's content is a RemoteViews layout, so its text is read by applying it
        // to a throwaway frame.
        TextView amount = shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_amount);
        assertEquals("看视频赚钱了~点击马上开始.", amount.getText().toString());
        // The tap target is a PendingIntent, whose saved Intent names the screen it opens.
        Intent click = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AdSplashActivity.class.getName(), click.getComponent().getClassName());

        AppDataBean data = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        data.getUserInfo().setAmount("1.5");
        data.getEveryDayApplyTask().setTaskProgress(5);
        data.getRedPacketPaoInfo().setClickNum(5);
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        // Opening and closing a screen takes it through a pause, which is what should refresh the
        // notification from the newly saved data.
        Account.open(SettingsActivity.class);
        Account.closeAll();
        shown = shadowOf(service).getLastForegroundNotification();
        amount = shown.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_amount);
        // With 5 saved as both the task progress and the click count and a balance of 1.5, the
        // text asks for 15 more laps.
        assertEquals("余额: 1.5元,再看15圈视频可提现", amount.getText().toString());
    }
}
