/*
 * Checks TTVideoView's player lifecycle with a SeekableVideoPlayer injected through
 * createController. init attaches the render view and three plugins, and a seek starts playback
 * only when the bottom panel is not expanded. Stop followed by resume continues from a position
 * set while stopped.
 */
package com.tt.miniapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.bdp.SeekableVideoPlayer;
import com.tt.miniapp.video.base.ITTVideoController$ShowStateEntity;
import com.tt.miniapp.video.base.VideoModel;
import com.tt.miniapp.video.core.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class TTVideoViewTest {

    @Test
    public void playsAModelFromTheSeekedPosition() {
        // Overriding createController is how the test substitutes a controller whose position and
        // playing state it can read back.
        TTVideoView view = new TTVideoView(RuntimeEnvironment.getApplication()) {
            @Override
            protected VideoPlayer createController() {
                return new SeekableVideoPlayer();
            }
        };
        view.play(); // before init there is no player: nothing happens
        view.init();
        VideoPlayer player = view.getVideoController();
        // init adds the render view as a direct child of the view itself.
        assertSame(view, view.getRenderView().getParent());
        assertEquals(3, player.getPlugins().size());

        view.setVideoModel(new VideoModel().setUrl("https://v.example/a.mp4").setDuration(60000));
        // A panel that is shown, expanded and at the bottom is the state in which seeks are
        // ignored.
        view.setShowState(new ITTVideoController$ShowStateEntity().setShown(true).setExpanded(true).setPosition("bottom"));
        view.seekTo(1500); // skipped while the bottom panel is expanded
        assertFalse(player.isPlaying());

        view.hideBottomIfShown();
        view.seekTo(1500);
        assertTrue(player.isPlaying());
        assertEquals(1500, player.getCurrentPosition());

        view.stopPlayback();
        assertFalse(player.isPlaying());
        // The position set after the stop, 200, is the one resume uses, replacing the 1500 reached
        // earlier.
        view.setCurrentPosition(200);
        view.resume();
        assertEquals(200, player.getCurrentPosition());
        assertTrue(player.isPlaying());
    }
}
