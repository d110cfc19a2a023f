/*
 * Stand-in for the mini-app host's activity service (ActivityDepend): intents, schemes, urls and pages.
 */
package com.bytedance.bdp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ActivityDepend {
    boolean canHandleIntent(Context context, Intent intent);

    boolean canOpenScheme(Context context, String scheme);

    boolean canHandleUrl(Context context, String url, String title);

    boolean isInitialized();

    boolean isAppAllowed(Activity activity, String action);

    boolean isPermissionDenied(Context context, String action);

    boolean checkAppPermission(Context context, String action, boolean ignoreAllowed);

    boolean isInBackground();

    void applyWindowState(Activity context, int statusBarVisible, int statusBarColor, int lightMode);

    void showDialog(Context context, String message, String title, boolean showCloseIcon);

    boolean hasPermission(Activity context, String type);

    boolean tryStartIntent(Context context, Intent intent);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data, ActivityResultCallback callback);

    boolean openScheme(Activity activity, int requestCode, String scheme);

    boolean openUrl(Context context, String url);

    boolean startPage(Context context, String page);
}
