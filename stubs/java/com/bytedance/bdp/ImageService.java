/*
 * Stand-in for the mini-app runtime's image service, registered with
 * PluginRegistry by the host.
 */
package com.bytedance.bdp;

import android.content.Context;

import com.bytedance.bdp.image.service.api.request.ImageRequestBuilder;

public interface ImageService extends MonitorBase {
    void loadImage(Context context, ImageRequestBuilder request);
}
