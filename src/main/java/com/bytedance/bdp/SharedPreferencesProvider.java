/*
 * Lazily creates one shared instance with double-checked locking and forwards each preference
 * lookup to the SharedPreferencesService from the plugin registry, passing the context and uid
 * through unchanged. Nothing is cached here, so every call asks the registry again.
 */
package com.bytedance.bdp;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.bdp.plugin.registry.PluginRegistry;

public class SharedPreferencesProvider {

    private static SharedPreferencesProvider sInstance;

    public static  SharedPreferencesProvider getInstance() {
        if (sInstance == null) {
            synchronized (SharedPreferencesProvider.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreferencesProvider();
                }
            }
        }
        return sInstance;
    }

    public  SharedPreferences getPreferences(Context context, String uid) {
        return PluginRegistry.getInstance().getService(SharedPreferencesService.class).getSharedPreferences(context, uid);
    }
}
