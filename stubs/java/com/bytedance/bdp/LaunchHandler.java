/*
 * Stand-in for the mini-app host's launch service (LaunchHandler): starts the mini-app from a host activity.
 */
package com.bytedance.bdp;

import android.app.Activity;

public interface LaunchHandler {
    interface LaunchListener {
    }

    interface LaunchCallback {
    }

    interface EventCallback {
        void onEvent(LaunchEvent event);
    }

    ActivityState getActivityState(Activity activity);

    void launch(Activity hostActivity, int orientation, boolean autoLandscape, boolean hasInternetPermission,
            LaunchListener launchListener, EventCallback eventCallback);

    void launchWithCallback(Activity hostActivity, int orientation, boolean autoLandscape, boolean hasInternetPermission,
            LaunchCallback launchCallback);
}
