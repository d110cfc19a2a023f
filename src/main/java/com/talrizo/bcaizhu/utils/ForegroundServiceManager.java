/*
 * Shares one lazily created holder for a bound ForegroundService connection. bindService starts
 * the binding, and onServiceConnected caches the LocalBinder and refreshes the notification at
 * once. refreshNotification forwards to the cached binder, so calls made before the connection
 * arrives do nothing. release clears only the static instance; it neither unbinds nor drops the
 * binder.
 */
package com.talrizo.bcaizhu.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 前台服务管理
 */
public class ForegroundServiceManager {

    private ForegroundService.LocalBinder binder;
    private static ForegroundServiceManager instance;

    public static ForegroundServiceManager getInstance() {
        if (instance == null) {
            instance = new ForegroundServiceManager();
        }
        return instance;
    }

    /**
     * onServiceDisconnected is empty, so the cached binder stays set after a disconnect.
     */
    protected ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the bound service to return ForegroundService.LocalBinder from
            // onBind.
            binder = (ForegroundService.LocalBinder) service;
            binder.refreshNotification();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

    };

    /**
     * Binds ForegroundService, whose onBind starts the foreground notification; the connection
     * then refreshes it.
     */
    public void bindService(Context context) {
        context.bindService(new Intent(context, ForegroundService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Rebuilds the notification from the stored balance; does nothing until the service is
     * connected.
     */
    public void refreshNotification() {
        if (binder != null) {
            binder.refreshNotification();
        }
    }

    /**
     * A later getInstance builds a new manager whose binder stays null until bindService is called
     * on it.
     */
    public void release() {
        instance = null;
    }

}
