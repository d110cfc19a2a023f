/*
 * Stand-in for the mini-app runtime's video player (com.tt.miniapp.video.core.VideoPlayer), a
 * renderer that is not rebuilt: it keeps the player's state (model, position, playing, show state,
 * plugins) and shows a TextureView in the view it is attached to; no frames are decoded.
 */
package com.tt.miniapp.video.core;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;

import com.tt.miniapp.video.base.ITTVideoController$ShowStateEntity;
import com.tt.miniapp.video.base.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayer {
    /**
     * A part of the player's UI or logic, added before the player is attached.
     */
    public interface Plugin {
    }

    private final List<Plugin> plugins = new ArrayList<>();
    private ITTVideoController$ShowStateEntity showState = new ITTVideoController$ShowStateEntity();
    private TextureView textureView;
    private VideoModel model;
    private int position;
    private boolean playing;

    public void attach(Context context, ViewGroup parent) {
        textureView = new TextureView(context);
        parent.addView(textureView);
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public List<Plugin> getPlugins() {
        return plugins;
    }

    public void setShowState(ITTVideoController$ShowStateEntity showState) {
        this.showState = showState;
    }

    public boolean isBottomExpanded() {
        return showState.isBottomExpanded();
    }

    public void hideBottom() {
        showState.setExpanded(false);
    }

    public void setVideoModel(VideoModel model) {
        this.model = model;
        position = 0;
        playing = false;
    }

    public VideoModel getVideoModel() {
        return model;
    }

    public void setCurrentPosition(int position) {
        this.position = position;
    }

    public int getCurrentPosition() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        startPlayback();
    }

    public void resume() {
        startPlayback();
    }

    /**
     * Plays the model from the current position; without a model there is nothing to play.
     */
    public void startPlayback() {
        playing = model != null && model.getUrl() != null;
    }

    public void stop() {
        playing = false;
        position = 0;
    }
}
