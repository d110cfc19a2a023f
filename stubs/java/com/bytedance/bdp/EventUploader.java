/*
 * Stand-in for the mini-app runtime's event uploader (an analytics service, not
 * rebuilt): it logs each event and keeps the ones sent, newest last.
 */
package com.bytedance.bdp;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventUploader {
    private static final EventUploader INSTANCE = new EventUploader();
    private final List<String> sent = new CopyOnWriteArrayList<>();

    public static EventUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String event, JSONObject params) {
        AppBrandLogger.i("EventUploader", event, params);
        sent.add(event + " " + params);
    }

    public List<String> getSent() {
        return sent;
    }
}
