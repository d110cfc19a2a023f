/*
 * Unchecked exception whose message string is stored both as the Throwable message and in a field
 * that getmMessage returns.
 */
package com.talrizo.bcaizhu.audit.api;

/** 自定义Api异常类，获取服务器自定义的错误信息 */
public class ExceptionApi extends RuntimeException {
    private final String mMessage;

    public ExceptionApi(String message) {
        super(message);
        mMessage = message;
    }


    public String getmMessage() {
        return mMessage;
    }

}
