/*
 * Base class for the ad manager tests. Before each test it clears StandIn and the managers' static
 * singletons through reflection, and refills AdManagerProvider's held managers from fresh
 * getInstance() calls. It then starts StubServer, builds one started activity and runs AdSdkInit
 * on it. Subclasses pass outcomes as the RewardCallback, call idle() so posted callbacks run, and
 * read lastToast() for the shown text.
 */
package com.talrizo.bcaizhu.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.msdk.StandIn;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.LoadingDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts each ad test from a fresh process's ad state, on the stand-in SDK and server, with one
 * started activity and a recorder of the outcomes its callback gets.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestSupport {
    ActivityController<Activity> controller;
    Activity activity;
    final Outcomes outcomes = new Outcomes();

    /** Records each outcome as "reward|close|fail ecpm". */
    static final class Outcomes implements RewardCallback {
        /**
         * Entries keep callback order, so tests compare the whole list against the sequence they
         * expect.
         */
        final List<String> got = new ArrayList<>();

        @Override
        public void onReward(String ecpm) {
            got.add("reward " + ecpm);
        }

        @Override
        public void onClose(String ecpm) {
            got.add("close " + ecpm);
        }

        @Override
        public void onFail(String ecpm) {
            got.add("fail " + ecpm);
        }
    }

    @Before
    public void freshAds() throws Exception {
        StandIn.reset();
        // The singletons are nulled first, so the getInstance() calls below build new managers
        // instead of returning ones an earlier test left loaded; RewardAdManager's adLoaded flag
        // and rewardAd are cleared for the same reason.
        setStatic(RewardAdManager.class, "instance", null);
        setStatic(RewardAdManager.class, "adLoaded", false);
        RewardAdManager.rewardAd = null;
        setStatic(FullScreenAdManager.class, "instance", null);
        InterstitialAdManager.instance = null;
        // the provider holds the managers its class init made
        setStatic(AdManagerProvider.class, "fullScreenManager", FullScreenAdManager.getInstance());
        // These must follow the resets above; otherwise the provider would keep handing out the
        // previous test's managers.
        setStatic(AdManagerProvider.class, "rewardManager", RewardAdManager.getInstance());
        setStatic(AdManagerProvider.class, "interstitialManager", InterstitialAdManager.getInstance());
        setStatic(LoadingDialog.class, "dialog", null);
        AppState.isLoadingShown = true;
        StubServer.start();
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // Runs last, once the activity exists and the server is up, since it is given that
        // activity.
        AdSdkInit.init(activity);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String lastToast() {
        // Reads the text from the toast's own view by R.id.toast_message; it throws if no toast
        // was shown or the toast lacks that view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /**
     * setAccessible allows writing private fields, and set(null, value) works here only because
     * every field passed is static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
