/*
 * Holds the presenter's LoadingView; attachView sets it, and isViewAttached lets callers check for
 * null before using it.
 */
package com.talrizo.bcaizhu.model.base;

public class BasePresenter<V extends LoadingView> {
    public V view;


    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Passing null detaches the view, after which isViewAttached returns false.
     */
    public void attachView(V view) {
        this.view = view;
    }

}
