package com.talrizo.bcaizhu.view.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Test helper of the task tab and the user page: saved app data, and the main shell opened over it. */
public final class MainShell {
    private static final List<ActivityController<KSMainActivity>> OPENED = new ArrayList<>();

    private MainShell() {
    }

    /** A fresh install's data, as the app reads it when nothing is saved. */
    public static AppDataBean data() {
        return new Gson().fromJson(ApiConstants.getDefaultUserInfoJson(), AppDataBean.class);
    }

    public static AppDataBean saved() {
        return new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
    }

    /**
     * The privacy terms agreed, with the app's servers at the server stand-in (started first: the
     * app's HTTP client keeps the server address it first saw).
     */
    public static void agree() throws IOException {
        StubServer.start();
        Account.agreePrivacy();
    }

    /** The main shell of a user who agreed to the privacy terms, over the given saved data. */
    public static KSMainActivity open(AppDataBean data) throws IOException {
        agree();
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        ActivityController<KSMainActivity> main = Robolectric.buildActivity(KSMainActivity.class).setup();
        OPENED.add(main);
        idle(0);
        return main.get();
    }

    /** Destroys the shells opened, so their tickers stop before the next test. */
    public static void closeAll() {
        for (ActivityController<KSMainActivity> main : OPENED) {
            main.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** Runs the main looper, its clock moved on by the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
