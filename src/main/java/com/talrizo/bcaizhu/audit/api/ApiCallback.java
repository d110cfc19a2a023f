package com.talrizo.bcaizhu.audit.api;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one MainApi answer (RxHelper delivers it on the main thread): the bean goes to
 * onSuccess, a failed request to onError.
 */
public abstract class ApiCallback<T> implements Observer<T> {

    protected final Context mContext;

    public ApiCallback(Context context) {
        mContext = context;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {
    }
}
