package com.bytedance.bdp;

/**
 * What the host's network service answers: the body as text, or a message and the failure.
 */
public class NetResponse {
    private String stringResult;
    private String message;
    private Throwable throwable;

    public String getStringResult() {
        return stringResult;
    }

    public void setStringResult(String stringResult) {
        this.stringResult = stringResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
