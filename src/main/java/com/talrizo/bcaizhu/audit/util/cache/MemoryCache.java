package com.talrizo.bcaizhu.audit.util.cache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One loader's bitmaps by url; the collector may drop them under memory pressure, and get then
 * returns null as for an url never put.
 */
public class MemoryCache {

    private final Map<String, SoftReference<Bitmap>> entries = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

    public Bitmap get(String url) {
        SoftReference<Bitmap> ref = entries.get(url);
        return ref == null ? null : ref.get();
    }

    public void put(String url, Bitmap bitmap) {
        entries.put(url, new SoftReference<>(bitmap));
    }

    public void clear() {
        entries.clear();
    }
}
