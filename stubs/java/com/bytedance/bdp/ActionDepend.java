/*
 * Stand-in for the mini-app host's action service (ActionDepend).
 */
package com.bytedance.bdp;

import android.app.Activity;

public interface ActionDepend {
    boolean handleAction(Activity activity, HostAction action);
}
