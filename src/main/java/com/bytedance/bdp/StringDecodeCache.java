/*
 * Caches strings decoded from byte arrays with the platform default charset, keyed by the given
 * key; once a key is cached, later byte arrays for it are ignored.
 */
package com.bytedance.bdp;

import java.util.concurrent.ConcurrentHashMap;

public class StringDecodeCache {

    private ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public String decodeCached(String key, byte[] value) {
        String decodeResult = cache.get(key);
        if (decodeResult == null) {
            decodeResult = new String(value);
            cache.put(key, decodeResult);
        }
        return decodeResult;
    }
}
