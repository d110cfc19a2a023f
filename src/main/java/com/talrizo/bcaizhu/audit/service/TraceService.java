/*
 * Runs as a keep-alive work service that, once started, calls LockerService.startService every
 * three seconds. startWork stores its RxJava subscription in the static sDisp, which isWorkRunning
 * inspects. stopWork and stopService set the static sShouldStopService flag and dispose the
 * subscription, and the disposal in turn cancels the job alarm through doOnDispose. Both statics
 * are shared by every instance and by any caller of stopService.
 */
package com.talrizo.bcaizhu.audit.service;

import android.content.Intent;
import android.os.IBinder;

import com.xdandroid.hellodaemon.AbsWorkService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class TraceService extends AbsWorkService {

    /**
     * Never reset to false in this class, so after one stopService call shouldStopService keeps
     * returning true.
     */
    public static boolean sShouldStopService;
    public static Disposable sDisp;

    public static void stopService() {
        //我们现在不再需要服务运行了, 将标志位置为 true
        sShouldStopService = true;
        // Disposing first means isWorkRunning reports not running before cancelJobAlarmSub is called.
        if (sDisp != null) sDisp.dispose();
        AbsWorkService.cancelJobAlarmSub();
    }

    //是否 任务完成, 不再需要服务运行?
    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }

    //任务是否正在运行?
    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        //若还没有取消订阅, 就说明任务仍在运行.
        return sDisp != null && !sDisp.isDisposed();
    }

    //开始任务, 定时启动 LockerService
    @Override
    public void startWork(Intent intent, int flags, int startId) {
        // Keeping the subscription in sDisp lets isWorkRunning report running and lets stopService dispose it.
        sDisp = Observable
                .interval(3L, TimeUnit.SECONDS)
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        AbsWorkService.cancelJobAlarmSub();
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        // Observable.interval waits one period before the first tick, so calls
                        // happen at 3, 6, 9 seconds and so on; when LockerService is already
                        // running and the checks pass, each call reaches its onStartCommand
                        // instead of creating a new instance.
                        LockerService.startService(TraceService.this.getBaseContext());
                    }
                });
    }

    //取消定时任务
    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        stopService();
    }

    @Override
    public IBinder onBind(Intent intent, Void v) {
        return null;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {
        System.out.println("保存数据到磁盘。");

    }

}
