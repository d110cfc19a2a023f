/*
 * Shows a short toast with the given text unless the public enabled switch is false.
 */
package com.talrizo.bcaizhu.audit.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static boolean enabled = true;

    public static void showToast(Context context, CharSequence text) {
        if (enabled) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
