/*
 * Source of bitmaps, keyed by URL or path, that ImageLoader calls on its pool threads.
 */
package com.talrizo.bcaizhu.audit.util.loader;

import android.graphics.Bitmap;

public interface BitmapFetcher {
    Bitmap fetch(String url);
}
