/*
 * Stand-in for the mini-app runtime's image request: the source, the size
 * and bitmap config it is decoded to, its target view and listener.
 */
package com.bytedance.bdp.image.service.api.request;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.bdp.ImageLoadListener;

public class ImageRequestBuilder {
    private final String src;
    private int width;
    private int height;
    private Bitmap.Config config;
    private ImageView view;
    private ImageLoadListener listener;

    public ImageRequestBuilder(String src) {
        this.src = src;
    }

    public ImageRequestBuilder resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequestBuilder setConfig(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public ImageView getView() {
        return view;
    }

    public void setView(ImageView view) {
        this.view = view;
    }

    public ImageLoadListener getListener() {
        return listener;
    }

    public void setListener(ImageLoadListener listener) {
        this.listener = listener;
    }
}
