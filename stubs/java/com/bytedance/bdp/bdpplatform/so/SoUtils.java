/*
 * Stand-in for the mini-app platform's SO helper: the SDK's native libraries live in
 * the app's private folder bdp_so; they are ready once that folder holds any.
 */
package com.bytedance.bdp.bdpplatform.so;

import android.content.Context;

import java.io.File;

public class SoUtils {
    public static File getSoDirectory(Context context) {
        return context.getDir("bdp_so", Context.MODE_PRIVATE);
    }

    public static boolean isSoReady(Context context) {
        String[] names = getSoDirectory(context).list();
        return names != null && names.length > 0;
    }
}
