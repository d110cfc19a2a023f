/*
 * Plays the mini-game host around GameAdManager. An AdHost supplies the activity and reports reset
 * and shown, an SDK event callback reports load and close, and both write into one shared list so
 * the tests can assert the order of the whole flow. Loads and closes arrive through the main
 * looper, so each test idles it before reading the model's state. StandIn's static flags shape
 * each run: the tests set a skip or a load error, and setUp clears them again.
 */
package com.bytedance.pangolin.game.ad.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.msdk.StandIn;
import com.bytedance.pangolin.game.ad.callback.SimpleAdCallback;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.tt.miniapp.game.ad.BaseGameAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The mini-game host's use of GameAdManager: create a rewarded video, show it, resume after it. */
@RunWith(RobolectricTestRunner.class)
public class GameAdManagerTest {
    /**
     * Host and SDK callbacks append to this one list, so a single equality check covers the order
     * across both.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private GameAdManager manager;

    @Before
    public void setUp() {
        // The tests below change StandIn's static flags, so they are cleared here before each
        // test.
        StandIn.reset();
        // setup() takes the activity through to resumed, so the ad has a live screen to show over.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseGameAdManager.AdHost host = new BaseGameAdManager.AdHost() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void onReset() {
                events.add("reset");
            }

            @Override
            public void onShown() {
                events.add("shown");
            }
        };
        manager = new GameAdManager(host, new AbsExcitingAdEventCallback() {
            @Override
            public void onRewardVideoAdLoad(String codeId) {
                events.add("loaded " + codeId);
            }

            @Override
            public void onAdClose(String codeId) {
                events.add("close");
            }
        });
    }

    @Test
    public void watchedVideoEndsRewarded() throws Exception {
        AdModel model = new AdModel("game_exciting_video", "unit-1", 1);
        manager.createVideoAd(model, new SimpleAdCallback());
        // The load result is posted to the main looper, so the state stays unchanged until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded", model.state);

        manager.operateVideoAd(model, new SimpleAdCallback());
        assertTrue(manager.isShowVideoFragment());
        // The back press is consumed while the video fragment is up, and it closes the video.
        assertTrue(manager.onBackPressed());
        // Idling delivers the close: the model moves to "close" and the host's reset follows.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("close", model.state);
        assertTrue(model.stateData.getJSONObject("data").getBoolean("isEnded"));
        // The expected order is: load from the SDK, shown from the host, close from the SDK, then
        // reset from the host.
        assertEquals(List.of("loaded unit-1", "shown", "close", "reset"), events);
        assertFalse(manager.isShowVideoFragment());
    }

    @Test
    public void skippedVideoEndsWithoutRewardAndResumeSettlesNothingMore() throws Exception {
        // The video is closed before its end, so the close data reports isEnded as false.
        StandIn.watchToEnd = false;
        AdModel model = new AdModel("game_exciting_video", "unit-1", 1);
        manager.createVideoAd(model, new SimpleAdCallback());
        shadowOf(Looper.getMainLooper()).idle();
        manager.operateVideoAd(model, new SimpleAdCallback());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(model.stateData.getJSONObject("data").getBoolean("isEnded"));

        // The ad is already settled by its close, so resuming the activity adds no second close or
        // reset.
        manager.onResumeActivity();
        assertEquals(List.of("loaded unit-1", "shown", "close", "reset"), events);
    }

    @Test
    public void loadErrorReachesTheGame() throws Exception {
        // With 20001 set, the load fails, the model ends in "error", and the same code appears as
        // errCode in its data.
        StandIn.loadError = 20001;
        AdModel model = new AdModel("game_exciting_video", "unit-1", 1);
        manager.createVideoAd(model, new SimpleAdCallback());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", model.state);
        assertEquals(20001, model.stateData.getJSONObject("data").getInt("errCode"));
    }
}
