/*
 * Keeps a started service alive that listens for screen and charging broadcasts and opens
 * LockerActivity whenever the screen turns off while a lock-screen file path is stored.
 * startService is the entry point and starts the service only if the stored path is non-empty and
 * names an existing file. onCreate registers the receiver and onDestroy removes it. The receiver
 * re-reads the preference at each screen-off, so clearing the path stops further launches without
 * stopping the service.
 */
package com.talrizo.bcaizhu.audit.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.activity.LockerActivity;

import java.io.File;

public class LockerService extends Service {
    private ScreenReceiver screenReceiver;

    public static void startService(Context context) {
        try {
            String filePath = PrefsStore.getLockScreenFilePath();
            if (filePath.equals(""))
                return;
            File file = new File(filePath);
            if (!file.exists()) return;
            Intent intent = new Intent(context, LockerService.class);
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterScreenReceiver() {
        if (screenReceiver == null) return;
        unregisterReceiver(screenReceiver);
        screenReceiver = null;
    }

    private void registerScreenReceiver() {
        // This guard stops a second call from registering a duplicate receiver, which would launch
        // the activity twice per screen-off.
        if (screenReceiver != null) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // registration is done in code here.
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        screenReceiver = new ScreenReceiver();
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerScreenReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenReceiver();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate again and re-registers the receiver.
        return START_STICKY;
    }

    private class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;
            if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                //充电
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                //开屏
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                //屏幕灭
                String lockScreenFilePath = PrefsStore.getLockScreenFilePath();
                // Only the stored path is checked here, not whether the file still exists as
                // startService checks.
                if (lockScreenFilePath.equals("")) return;
                LockerActivity.startActivity(context);
            }
        }
    }
}
