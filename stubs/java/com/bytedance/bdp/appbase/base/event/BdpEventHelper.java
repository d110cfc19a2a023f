/*
 * Stand-in for the mini-app runtime's event helper (BdpEventHelper): an event is a
 * name and its parameters, sent to an EventUploader.
 */
package com.bytedance.bdp.appbase.base.event;

import com.bytedance.bdp.EventUploader;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class BdpEventHelper {
    public static EventBuilder createEvent(String name, AppInfoEntity appInfo) {
        return new EventBuilder(name);
    }

    public static class EventBuilder {
        private final String name;
        private final JSONObject params = new JSONObject();

        EventBuilder(String name) {
            this.name = name;
        }

        public EventBuilder put(String key, Object value) {
            try {
                params.put(key, value);
            } catch (JSONException e) {
                com.tt.miniapphost.AppBrandLogger.e("BdpEventHelper", e);
            }
            return this;
        }

        public EventBuilder putAll(JSONObject values) {
            if (values != null) {
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    put(key, values.opt(key));
                }
            }
            return this;
        }

        public void sendTo(EventUploader uploader) {
            uploader.upload(name, params);
        }
    }
}
