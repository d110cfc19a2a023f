/*
 * BitmapFetcher that treats each key as a video file path and returns a 170 by 170 pixel
 * micro-kind thumbnail through ThumbnailExtractor.
 */
package com.talrizo.bcaizhu.audit.util.loader;

import android.graphics.Bitmap;
import android.provider.MediaStore;

public class VideoThumbnailFetcher implements BitmapFetcher {

    @Override
    public Bitmap fetch(String path) {
        Bitmap bitmap = ThumbnailExtractor.createThumbnail(path, 170, 170,
                MediaStore.Images.Thumbnails.MICRO_KIND);
        return bitmap;
    }

}
