// Stand-in for the mini-app host's thread helper: the main thread and a worker thread.
package com.bytedance.bdp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ThreadUtil-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtil() {
    }

    /** runNowOnMain: on the main thread already, run at once instead of posting. */
    public static void runOnUiThread(Runnable runnable, boolean runNowOnMain) {
        if (runNowOnMain && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnWorkThread(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
