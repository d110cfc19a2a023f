package com.bytedance.bdp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs poll tasks on a worker thread after a delay. Scheduling a task again replaces its pending
 * run, so each task polls along one chain.
 */
public class TimingPoller {
    public interface PollTask {
        /** reason: why the poll runs (0 the period, 1 a login, 2 a resumed game). */
        void poll(int reason);
    }

    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "TimingPoller");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<PollTask, ScheduledFuture<?>> pending = new ConcurrentHashMap<>();

    public void schedule(PollTask task, long delayMs, int reason) {
        ScheduledFuture<?> previous = pending.put(task, worker.schedule(() -> task.poll(reason), delayMs, TimeUnit.MILLISECONDS));
        if (previous != null) previous.cancel(false);
    }

    public void cancel() {
        for (ScheduledFuture<?> future : pending.values()) future.cancel(false);
        pending.clear();
    }
}
