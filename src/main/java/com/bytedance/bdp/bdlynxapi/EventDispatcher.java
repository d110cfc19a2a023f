package com.bytedance.bdp.bdlynxapi;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Where a Lynx mini-app's events, uri openings and host method calls go.
 */
public interface EventDispatcher {
    void dispatchEvent(String eventName, JSONObject eventData);

    void openUri(Context context, Uri uri, UriCallback callback);

    void callMethod(Activity activity, String method, JSONObject params, MethodCallback callback);
}
