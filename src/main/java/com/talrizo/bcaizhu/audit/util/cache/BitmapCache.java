/*
 * Static, thread-shared cache of bitmaps keyed by path, held through soft references so the
 * collector can reclaim them under memory pressure. Call hasBitmap before getBitmap, which
 * dereferences the map entry directly.
 */
package com.talrizo.bcaizhu.audit.util.cache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {

    private static final Map<String, SoftReference<Bitmap>> entries = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

    public static void putBitmap(String url, Bitmap bitmap) {
        entries.put(url, new SoftReference<Bitmap>(bitmap));
    }

    public static boolean hasBitmap(String url) {
        return entries.containsKey(url);
    }

    public static Bitmap getBitmap(String url) {
        // Returns null once the soft reference has been cleared, even though the key is still
        // present.
        return entries.get(url).get();
    }

    public static void clear() {
        entries.clear();
        System.gc();
    }

}
