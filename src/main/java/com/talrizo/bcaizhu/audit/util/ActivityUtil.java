/*
 * Wraps activity launches so that a null context or a missing application context skips the
 * launch. Any exception thrown while starting is printed and reported through
 * MobclickAgent.reportError instead of reaching the caller.
 */
package com.talrizo.bcaizhu.audit.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talrizo.bcaizhu.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Activity启动统计代码
*/
public class ActivityUtil {

    public static ArrayList<Activity> activityStack = new ArrayList<>();

    public static void startActivity(Context context, Intent intent){
        try {
            if (context != null && MyApplication.appContext != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(MyApplication.appContext, e);
        }
    }

    public static void startActivityForResult(Activity context, Intent intent, int requestCode){
        try {
            if (context != null && MyApplication.appContext != null) {
                // Uses the same guard and error reporting as startActivity; the result comes back
                // to the given activity under requestCode.
                context.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(MyApplication.appContext, e);
        }
    }

}
