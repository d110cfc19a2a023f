/*
 * Background loop that moves a CompletedView progress bar forward by one step every 10 ms while
 * AppState.isForceUpdate is set. Each time the bar fills, it calls the listener's onDone and
 * starts again from zero. The caller must create the Thread that runs this object and pass it to
 * setThread before starting it, because run reads that field.
 */
package com.talrizo.bcaizhu.view.home;

import com.talrizo.bcaizhu.tick.VoidCallback;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CompletedView;

/**
 * 通过线程实现计时等操作
 */
public class ProgressTicker implements Runnable {
    private Thread thread;
    private final VoidCallback listener; // 回调接口
    private final CompletedView progressView; // 进度条
    private final int maxProgress = 1000; // 最大进度
    private int progress = 0; // 当前进度
    private final int totalTicks = 10000; // 计时总毫秒数

    public ProgressTicker(VoidCallback listener, CompletedView progressView,
                          int progress) {
        this.listener = listener;
        this.progressView = progressView;
        // This is the starting position on the 0 to 1000 scale, so a bar can resume partway
        // through.
        this.progress = progress;
    }

    @Override
    public void run() {
        try {
            while (!thread.isInterrupted()) {
                while (progress < maxProgress) {
                    // While the flag is off, the bar holds still but the loop keeps sleeping, so
                    // it picks up where it stopped.
                    if(AppState.isForceUpdate){
                        progress += 1;
                        progressView.setProgress(progress);
                        if (progress >= maxProgress) {
                            progress = 0;
                            listener.onDone();
                        }
                    }
                    try {
                        // 10000 / 1000 = 10 ms per step, so a bar starting from 0 takes about 10
                        // seconds of active time to fill.
                        Thread.sleep(totalTicks / maxProgress);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An interrupt during the sleep ends the thread here. Because progress
                        // resets to 0 at the maximum, this return is how the loop stops.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }
}
