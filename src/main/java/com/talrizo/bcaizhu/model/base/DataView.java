/*
 * Loading view that also receives a request's outcome: the URL and response text on success, and
 * nothing on failure.
 */
package com.talrizo.bcaizhu.model.base;

public interface DataView extends LoadingView {

    void showSuccessData(String url, String s);

    void showFailureData();
}
