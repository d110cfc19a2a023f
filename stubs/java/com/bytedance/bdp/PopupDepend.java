/*
 * Stand-in for the mini-app host's popup service (PopupDepend).
 */
package com.bytedance.bdp;

import android.content.Context;

public interface PopupDepend {
    VideoEncoder buildPopup(Context context, String options);
}
