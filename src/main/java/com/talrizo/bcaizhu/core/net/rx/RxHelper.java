/*
 * Holds one shared helper that gives every API request the same threading before it is subscribed
 * with an ApiCallback.
 */
package com.talrizo.bcaizhu.core.net.rx;

import com.talrizo.bcaizhu.audit.api.ApiCallback;

import io.reactivex.Observable;

public class RxHelper {

    /**
     * 统一线程调度并订阅
     */
    public static <T> void subscribe(Observable<T> observable, ApiCallback<T> subscriber) {
        // The upstream work runs on the RxJava io scheduler, and results are delivered on the
        // Android main thread, so the callback can update views directly.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
