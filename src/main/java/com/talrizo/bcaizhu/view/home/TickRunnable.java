/*
 * Calls the callback once per second on the thread that runs it, until that thread is interrupted.
 * setThread must be given that running thread before run starts. If it is still null, the outer
 * catch swallows the resulting exception and run returns at once.
 */
package com.talrizo.bcaizhu.view.home;

import com.talrizo.bcaizhu.tick.VoidCallback;

public class TickRunnable implements Runnable {
    private final VoidCallback listener;
    private Thread thread;

    public TickRunnable(VoidCallback voidCallback) {
        this.listener = voidCallback;
    }

    @Override
    public void run() {
        try {
            while (!this.thread.isInterrupted()) {
                try {
                    Thread.sleep(1000L);
                    this.listener.onDone();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // sleep 被打断时中断标记已被清除，重新设置以结束循环
                    this.thread.interrupt();
                }
            }
        } catch (Exception e) {
            // 线程未设置或回调出错时直接结束
        }
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }
}
