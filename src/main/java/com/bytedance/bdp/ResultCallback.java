package com.bytedance.bdp;

/**
 * Gets the outcome of an asynchronous request: data D on success, an error E otherwise.
 */
public interface ResultCallback<D, E> {
    void onResult(CallbackResult<D, E> result);
}
