package com.kwad.components.ad.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.widget.KSFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The interstitial presenter h as its host runs it: created on the card's views, bound to one ad. */
@RunWith(RobolectricTestRunner.class)
public class hTest {

    private KSFrameLayout videoContainer;
    private ImageView firstFrame;
    private final List<String> events = new ArrayList<>();

    /** Binds a presenter created on the card's views to an ad with this video, as the interstitial's host does. */
    private c bind(String videoUrl, int videoDuration) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        KSFrameLayout card = new KSFrameLayout(activity);
        card.setId(R.id.ksad_container);
        videoContainer = new KSFrameLayout(activity);
        videoContainer.setId(R.id.ksad_video_container);
        firstFrame = new ImageView(activity);
        firstFrame.setId(R.id.ksad_video_first_frame_container);
        card.addView(videoContainer);
        card.addView(firstFrame);
        root.addView(card);

        c data = new c();
        data.a_4 = new AdTemplate();
        data.a_4.adInfo.videoUrl = videoUrl;
        data.a_4.adInfo.videoDuration = videoDuration;
        data.g = new KsAdVideoPlayConfig(true, true);
        data.i = new com.kwad.sdk.core.video.videoview.a(activity);
        data.b_3 = new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onVideoPlayStart() {
                events.add("start");
            }

            @Override
            public void onVideoPlayEnd() {
                events.add("end");
            }
        };
        h presenter = new h();
        presenter.create(root);
        presenter.bind(data);
        return data;
    }

    @Test
    public void videoPlaysInTheCardAndClicksReachTheListener() {
        c data = bind("https://video.example/ad.mp4", 3);
        assertSame(data.i, videoContainer.getChildAt(0));
        assertEquals(View.GONE, firstFrame.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start"), events);
        // the 3 s video plays in time: it ends after its third second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(List.of("start"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("start", "end"), events);

        // a tap on the video controller and a tap on the card both count as a click on the ad
        data.i.getChildAt(0).performClick();
        videoContainer.performClick();
        assertEquals(List.of("start", "end", "click", "click"), events);
    }

    @Test
    public void anAdWithNoVideoShowsItsCardWithNothingPlayed() {
        bind("", 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of(), events);
    }
}
