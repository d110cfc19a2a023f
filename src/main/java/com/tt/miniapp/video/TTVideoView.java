/*
 * Wraps a VideoPlayer in a RelativeLayout and forwards playback and display commands to it. init
 * must run first: it builds the player through the overridable createController, registers the
 * plugins from addPlugins, then attaches the player to this view's context. Before init,
 * controller is null, so the forwarding methods that check for null do nothing, while
 * getRenderView and addPlugins need it already set.
 */
package com.tt.miniapp.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bytedance.bdp.PlayerStatePlugin;
import com.bytedance.bdp.SeekableVideoPlayer;
import com.bytedance.bdp.PlayerControlPlugin;
import com.tt.miniapp.video.base.ITTVideoController$ShowStateEntity;
import com.tt.miniapp.video.base.VideoModel;
import com.tt.miniapp.video.core.VideoPlayer;
import com.tt.miniapp.video.plugin.feature.toolbar.ToolbarPlugin;

public class TTVideoView extends RelativeLayout {
    protected VideoPlayer controller;

    /**
     * Plugins are added before attach, so they are registered by the time the player is bound to
     * this view. Calling init again replaces the controller with a fresh one.
     */
    public void init() {
        controller = createController();
        addPlugins();
        controller.attach(getContext(), this);
    }

    public TTVideoView(Context context) {
        this(context, null, 0);
    }

    public TTVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TTVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextureView getRenderView() {
        return controller.getTextureView();
    }

    public VideoPlayer getVideoController(){
        return controller;
    }

    /**
     * Subclasses can return another VideoPlayer here. seekTo only seeks when the returned object
     * is also a SeekableVideoPlayer.
     */
    protected  VideoPlayer createController(){
        return new VideoPlayer();
    }

    /**
     * Asks the player to hide its bottom area only when it reports that area expanded; otherwise
     * no call is made.
     */
    public void hideBottomIfShown() {
        if (controller != null) {
            if (controller.isBottomExpanded()) {
                controller.hideBottom();
            }
        }
    }

    public void setShowState(@NonNull ITTVideoController$ShowStateEntity entity) {
        if (controller != null) {
            controller.setShowState(entity);
        }
    }

    public void stopPlayback() {
        if (controller != null) {
            controller.stop();
        }
    }

    public void setVideoModel(@NonNull VideoModel model) {
        if (controller != null) {
            controller.setVideoModel(model);
        }
    }

    protected void addPlugins() {

        controller.addPlugin(new PlayerControlPlugin());
        controller.addPlugin(new ToolbarPlugin());
        controller.addPlugin(new PlayerStatePlugin());
    }


    public void setCurrentPosition(int position) {
        if (controller != null) {
            controller.setCurrentPosition(position);
        }
    }

    public void play() {
        if (controller != null) {
            controller.play();
        }
    }

    public void resume() {
        if (controller != null) {
            controller.resume();
        }
    }

    /**
     * Does nothing at all while the bottom area is expanded. For example, seekTo(0), or any call
     * on a plain VideoPlayer, skips the seek and only starts playback; seekTo(5000) on a
     * SeekableVideoPlayer seeks first, then starts.
     */
    public void seekTo(int position) {
        if (controller != null && !controller.isBottomExpanded()) {
            // only players that support seeking receive the start position
            if (position > 0 && controller instanceof SeekableVideoPlayer) {
                ((SeekableVideoPlayer) controller).seek(position);
            }

            controller.startPlayback();
        }
    }
}
