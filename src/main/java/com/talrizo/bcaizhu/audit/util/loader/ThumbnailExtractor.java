/*
 * Makes a video thumbnail scaled to width by height, reusing BitmapCache's entry for the path
 * while its soft reference still holds and caching each newly made one.
 */
package com.talrizo.bcaizhu.audit.util.loader;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.talrizo.bcaizhu.audit.util.cache.BitmapCache;

public class ThumbnailExtractor {
    public static Bitmap createThumbnail(String path, int width, int height,
                                         int kind) {
        if (BitmapCache.hasBitmap(path)) {
            Bitmap cached = BitmapCache.getBitmap(path);
            // A cleared reference leaves the key present, so null falls through and the thumbnail
            // is rebuilt.
            if (cached != null) {
                return cached;
            }
        }
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        BitmapCache.putBitmap(path, bitmap);

        return bitmap;
    }


}
