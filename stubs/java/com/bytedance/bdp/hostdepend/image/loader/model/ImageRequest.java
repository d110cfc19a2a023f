/*
 * Stand-in for the mini-app host's image request (ImageRequest): the image's uri and the
 * view it goes into.
 */
package com.bytedance.bdp.hostdepend.image.loader.model;

import android.net.Uri;
import android.widget.ImageView;

public class ImageRequest {
    private final Uri uri;
    private ImageView target;

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public ImageView getTarget() {
        return target;
    }

    protected void setTarget(ImageView target) {
        this.target = target;
    }
}
