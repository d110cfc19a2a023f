package com.talrizo.bcaizhu.view.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.ForegroundService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helper: the app of a user who agreed to the privacy terms (as StartActivity's dialog does:
 * SDKs initialised, the foreground service bound as the host binds it), with the given saved app
 * data, opened on its main shell.
 */
public final class MainShell {

    private MainShell() {
    }

    /** A fresh install's data, as the app reads it when nothing is saved. */
    public static AppDataBean data() {
        return new Gson().fromJson(ApiConstants.getDefaultUserInfoJson(), AppDataBean.class);
    }

    public static AppDataBean saved() {
        return new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
    }

    /** The privacy terms agreed: what StartActivity's dialog does then. */
    public static void agree() {
        Application app = RuntimeEnvironment.getApplication();
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class), service.onBind(null));
        ConfigPrefs.setPrivateStartCounts(true);
        MyApplication.getInstance().initSdkIfAllowed();
    }

    public static KSMainActivity open(AppDataBean data) {
        agree();
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        KSMainActivity main = Robolectric.buildActivity(KSMainActivity.class).setup().get();
        idle(0);
        return main;
    }

    /** Runs the main looper, its clock moved on by the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
