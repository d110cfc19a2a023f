/*
 * Lazily created singleton that hands out one shared cached thread pool to every caller.
 */
package com.talrizo.bcaizhu.audit.util.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 提供共享线程池的单例
 * 包含一个ExecutorService和一个获取这个ExecutorService的函数
 */
public class ExecutorManager {
    private static ExecutorManager instance;
    /**
     * The initializer calls getExecutor while the field is still null, so the pool is created when
     * the instance is constructed.
     */
    private ExecutorService executorService = getExecutor();//newCachedThreadPool缓存池

    private ExecutorManager() {
    }

    public static ExecutorManager getInstance() {
        if (instance == null) {
            instance = new ExecutorManager();
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        if (executorService == null) {
            // A cached pool makes threads on demand and reuses idle ones.
            executorService = Executors.newCachedThreadPool();
        }
        return executorService;
    }
}
