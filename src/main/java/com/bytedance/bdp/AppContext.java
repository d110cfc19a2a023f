package com.bytedance.bdp;

import android.app.Activity;
import android.content.Context;

import com.bytedance.bdp.appbase.base.ContextService;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The context of one running mini-app: its Android context, current activity, app info and the
 * services registered for it.
 */
public abstract class AppContext {
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private final AppInfoEntity appInfo = new AppInfoEntity();
    private boolean servicesRegistered;

    public abstract Context getApplicationContext();

    /**
     * The Android context, under the name the loaders read.
     */
    public Context getContext() {
        return getApplicationContext();
    }

    public abstract Activity getCurrentActivity();

    public AppInfoEntity getAppInfo() {
        return appInfo;
    }

    /**
     * Called once, before the first service lookup; subclasses bind their services here.
     */
    public void registerServices() {
    }

    private synchronized void registerServicesOnce() {
        if (!servicesRegistered) {
            servicesRegistered = true;
            registerServices();
        }
    }

    /**
     * Binds a service of this context under its class, as registerService does.
     */
    public <T extends ContextService<?>> void bindService(Class<T> serviceClass, T service) {
        registerService(serviceClass, service);
    }

    /**
     * The launch info of this mini-app; null when the context has none.
     */
    public LaunchInfoBase createLaunchInfo() {
        return null;
    }

    /**
     * A second service for the same class replaces the first.
     */
    public <T> void registerService(Class<T> serviceClass, T service) {
        services.put(serviceClass, service);
    }

    /**
     * Null when nothing is registered for the class.
     */
    public <T> T getService(Class<T> serviceClass) {
        registerServicesOnce();
        return serviceClass.cast(services.get(serviceClass));
    }
}
