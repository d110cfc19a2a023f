/*
 * Prints the stack trace of any uncaught throwable and then passes it on to the handler that was
 * the process default before install ran. The handler does nothing until install is called.
 */
package com.talrizo.bcaizhu.utils;

/**
 * 全局异常捕获
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
 
    /**
     * Holds the default handler captured by install. It stays null if none was set, and in that
     * case only the trace is printed.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler instance;
 
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }
 
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            throwable.printStackTrace();
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 安装异常捕获
     */
    public void install() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
