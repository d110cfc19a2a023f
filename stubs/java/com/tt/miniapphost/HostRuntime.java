// Stand-in for the mini-app host runtime (com.tt.miniapphost.HostRuntime): the application and the
// activity on top, tracked through the activity lifecycle once the host calls init.
package com.tt.miniapphost;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class HostRuntime {
    private static final HostRuntime INSTANCE = new HostRuntime();

    private Application application;
    private Activity topActivity;

    public static HostRuntime getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        this.topActivity = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) topActivity = null;
            }
        });
    }

    public Context getApplicationContext() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public FragmentActivity getTopActivity() {
        return topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
    }

    public MiniappHostBase getHostBase() {
        return topActivity instanceof MiniappHostBase ? (MiniappHostBase) topActivity : null;
    }
}
