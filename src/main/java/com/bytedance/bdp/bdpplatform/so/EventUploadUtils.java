/*
 * Builds a JSON extra from a status and an optional detail. It hands the extra and the event name
 * to the EventListener held by the platform's service locator. When no listener is registered, the
 * event is dropped. SoLibraryLoader uses it to report native load failures.
 */
package com.bytedance.bdp.bdpplatform.so;

import com.bytedance.bdp.bdpplatform.BdpPlatform;
import com.bytedance.bdp.bdpplatform.service.EventListener;
import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class EventUploadUtils {

    public static void reportStatus(String event, String status) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("status", status);
        } catch (JSONException e) {
            // A put failure is only logged, and the event is still dispatched, possibly with an
            // empty extra.
            AppBrandLogger.error("EventUploadUtils", e);
        }
        dispatchEvent(event, extra);
    }

    public static void reportStatusDetail(String event, String status, String detail) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("status", status);
            extra.put("detail", detail);
        } catch (JSONException e) {
            AppBrandLogger.error("EventUploadUtils", e);
        }
        dispatchEvent(event, extra);
    }

    public static void dispatchEvent(String event, JSONObject extra) {
        // The listener is looked up on every dispatch, so one registered later still receives
        // later events.
        EventListener listener = BdpPlatform.getInstance().getServiceLocator().getEventListener();
        if (listener != null) {
            listener.onEvent(event, extra);
        }
    }
}
