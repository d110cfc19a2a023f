/*
 * Stand-in for the mini-app runtime's ToastUtil: an Android toast.
 */
package com.bytedance.bdp.bdpbase.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
