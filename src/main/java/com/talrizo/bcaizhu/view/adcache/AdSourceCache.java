/*
 * Holds one static map, shared across the whole process, from string keys to ad source beans, next
 * to a fixed array of eight ad source ids.
 */
package com.talrizo.bcaizhu.view.adcache;

import com.talrizo.bcaizhu.model.bean.AcsAdSourceBean;

import java.util.HashMap;
import java.util.Map;

public class AdSourceCache {
    public static Map<String, AcsAdSourceBean> cache = new HashMap<>();

    private static Integer[] adSourceIds = {
        10001, 10002, 10006, 10007, 10008, 10009, 10012, 10014
    };

    public static void trackEvent(int eventId, int adType, String description) {

    }
}
