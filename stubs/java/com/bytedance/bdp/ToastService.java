/*
 * Stand-in for the mini-app host's toast service (ToastService), registered with PluginRegistry.
 */
package com.bytedance.bdp;

import android.content.Context;

public interface ToastService extends MonitorBase {
    void showToast(Context context, String message, String detail, long duration, String iconType);
}
