package com.talrizo.bcaizhu.utils;

import android.content.Context;

/**
 * Whether an action that needs the server must stop here.
 */
public class AppChecks {

    /**
     * True while neither wifi nor mobile data is up, so the request could not go out.
     */
    public static boolean isBlocked(Context context) {
        return !CommonUtil.isNetworkAvailable(context);
    }
}
