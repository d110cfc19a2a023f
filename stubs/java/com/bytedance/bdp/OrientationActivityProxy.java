// Stand-in for the mini-app host's orientation proxy of an activity: turns the host's codes 3841
// (portrait) and 3842 (landscape) into the activity's requested orientation and back.
package com.bytedance.bdp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class OrientationActivityProxy {
    private final Activity activity;

    public OrientationActivityProxy(Activity activity) {
        this.activity = activity;
    }

    public void setOrientation(int code) {
        activity.setRequestedOrientation(code == 3842
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The requested orientation, else the one in force; null when neither is known.
     */
    public Integer getOrientation() {
        int requested = activity.getRequestedOrientation();
        if (requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) return 3841;
        if (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) return 3842;
        int current = activity.getResources().getConfiguration().orientation;
        if (current == Configuration.ORIENTATION_PORTRAIT) return 3841;
        if (current == Configuration.ORIENTATION_LANDSCAPE) return 3842;
        return null;
    }
}
