/*
 * Stand-in for the mini-app host's launcher (AppbrandSupport): a mini-app schema is
 * opened as a VIEW intent from the platform's context.
 */
package com.tt.miniapphost;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.bdp.bdpplatform.BdpPlatform;

public class AppbrandSupport {
    private static final AppbrandSupport INSTANCE = new AppbrandSupport();

    public static AppbrandSupport inst() {
        return INSTANCE;
    }

    public boolean openAppbrand(String schema) {
        Context context = BdpPlatform.getInstance().getContext();
        if (context == null) {
            return false;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(schema)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
