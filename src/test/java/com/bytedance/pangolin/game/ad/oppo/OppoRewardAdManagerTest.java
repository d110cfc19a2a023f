/*
 * Plays the mini-app host around OppoRewardAdManager with one model and one recording callback. A
 * show before any load fails, and a create followed by main-looper idling loads the video. A show
 * then puts up the video fragment, which a back press closes. Each step's answer is recorded in
 * order, so one list assertion checks the whole sequence, and the reward verification arrives
 * separately through the SDK event callback.
 */
package com.bytedance.pangolin.game.ad.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdApiCallback;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.msdk.StandIn;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.tt.miniapp.feature.ad.BaseAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The mini-app host's use of OppoRewardAdManager: create a rewarded video, play it, come back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class OppoRewardAdManagerTest {

    /**
     * Each answer becomes a short string in arrival order, for example "failure -3" for an
     * onFailure with status -3.
     */
    private static class Answers extends AdApiCallback {
        final List<String> got = new ArrayList<>();

        @Override
        public void onFailure(int statusCode, String message, Throwable throwable) {
            got.add("failure " + statusCode);
        }

        @Override
        public void onSuccess(Object object) {
            got.add("success");
        }

        @Override
        public void onNotSupported() {
            got.add("not supported");
        }

        @Override
        public void onContextException() {
            got.add("context");
        }
    }

    @Test
    public void videoPlaysOnceAndSettlesItsReward() throws Exception {
        // Clears StandIn's static flags, so the video plays to its end unless a test changes them.
        StandIn.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> verified = new ArrayList<>();
        OppoRewardAdManager manager = new OppoRewardAdManager(new BaseAdManager.Config(activity), new AbsExcitingAdEventCallback() {
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, String codeId) {
                verified.add(rewardVerify);
            }
        });
        AdModel model = new AdModel("app_exciting_video", "unit-2", 2);
        Answers answers = new Answers();

        // A show before any create is refused with status -3; this becomes the first recorded
        // answer.
        manager.onOperateVideoAd(model, answers);
        manager.onCreateVideoAd(model, answers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded", model.state);

        manager.onOperateVideoAd(model, answers);
        assertTrue(manager.isShowVideoFragment());
        assertTrue(manager.onBackPressed());
        // Playing through onPlayAd is answered as not supported and changes nothing else.
        manager.onPlayAd(model, answers);
        shadowOf(Looper.getMainLooper()).idle();

        // The sequence traces as: failed show before load, successful create, successful show,
        // then the unsupported play.
        assertEquals(List.of("failure -3", "success", "success", "not supported"), answers.got);
        // Exactly one verification arrives, and it is true because the video ran to its end.
        assertEquals(List.of(true), verified);
        assertEquals("close", model.state);
        assertTrue(model.stateData.getJSONObject("data").getBoolean("isEnded"));
        assertFalse(manager.isShowVideoFragment());
        // a second show needs a new load
        manager.onOperateVideoAd(model, answers);
        // get(4) is the fifth answer: the model's load was used by the first show, so the new show
        // fails with -3 again.
        assertEquals("failure -3", answers.got.get(4));
    }
}
