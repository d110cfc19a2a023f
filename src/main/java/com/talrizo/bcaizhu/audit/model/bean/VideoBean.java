package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;

/**
 * A picture or video found on the device: its path (url), name, size, duration in milliseconds,
 * whether it is a still picture, and whether it is picked in a grid.
 */
public class VideoBean implements Serializable {

    private String name;
    private long size;
    private String url;
    private long duration;
    private boolean clicked;
    private boolean isstaticstate;

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isIsstaticstate() {
        return isstaticstate;
    }

    public void setIsstaticstate(boolean isstaticstate) {
        this.isstaticstate = isstaticstate;
    }
}
