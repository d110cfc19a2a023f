package com.bytedance.bdp;

/**
 * The observers of an Observable: one takes the value, the other only that the work is done.
 */
public final class RxObservers {
    private RxObservers() {
    }

    public abstract static class RxObserver<T> {
        public abstract void onSuccess(T value);

        public abstract void onError(Throwable e);
    }

    public abstract static class RxCompletableObserver<T> {
        public abstract void onSuccess();

        public abstract void onError(Throwable e);
    }
}
