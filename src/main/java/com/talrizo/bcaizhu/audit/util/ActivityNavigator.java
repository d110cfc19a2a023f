package com.talrizo.bcaizhu.audit.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a screen of the wallpaper app, with the given extras if any.
 */
public class ActivityNavigator {

    private static final ActivityNavigator INSTANCE = new ActivityNavigator();

    public static ActivityNavigator getInstance() {
        return INSTANCE;
    }

    public void navigate(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
