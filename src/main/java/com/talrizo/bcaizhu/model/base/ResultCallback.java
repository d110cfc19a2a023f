/*
 * Receives a handler's outcome: the result text and the URL used on success, or a message on
 * error.
 */
package com.talrizo.bcaizhu.model.base;

public interface ResultCallback {

    /**
     * Argument order is result, then URL, the reverse of DataView.showSuccessData.
     */
    void onSuccess(String result, String realUrl);

    void onError(String msg);
}
