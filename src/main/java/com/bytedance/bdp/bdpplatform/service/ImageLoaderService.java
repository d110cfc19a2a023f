/*
 * Host contract for images: loading one described by an ImageRequest, and starting a preview from
 * an activity with a possibly null list of image strings and a clickId, returning a boolean.
 */
package com.bytedance.bdp.bdpplatform.service;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bdp.hostdepend.image.loader.model.ImageRequest;

import java.util.List;

public interface ImageLoaderService {
    void loadImage(@NonNull Context context, ImageRequest request);

    boolean startImagePreviewActivity(@NonNull Activity context, @Nullable List<String> imageList, int clickId);
}
