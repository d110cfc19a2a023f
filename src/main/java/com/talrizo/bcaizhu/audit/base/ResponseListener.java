package com.talrizo.bcaizhu.audit.base;

/**
 * What a presenter hands its result to: the bean on success, the error (a Throwable from the
 * request) otherwise.
 */
public interface ResponseListener<T> {

    void onsuccess(T data);

    void onError(Object e);
}
