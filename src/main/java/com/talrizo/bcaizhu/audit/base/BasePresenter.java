package com.talrizo.bcaizhu.audit.base;

/**
 * Holds the view a presenter reports to; the screen attaches itself right after creating it.
 */
public class BasePresenter<V> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }
}
