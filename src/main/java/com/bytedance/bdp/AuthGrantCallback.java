package com.bytedance.bdp;

import java.util.LinkedHashMap;

/**
 * The user's answer to a permission dialog, per index of the asked items: the grant text (e.g.
 * "auth:ok", "auth:fail no_ask").
 */
public interface AuthGrantCallback {
    void onGranted(LinkedHashMap<Integer, String> grantedResult);

    void onDenied(LinkedHashMap<Integer, String> deniedResult);
}
