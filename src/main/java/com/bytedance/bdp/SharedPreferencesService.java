package com.bytedance.bdp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives the preferences file of one user; registered with PluginRegistry by the host.
 */
public interface SharedPreferencesService extends MonitorBase {
    SharedPreferences getSharedPreferences(Context context, String uid);
}
