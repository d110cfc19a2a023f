/*
 * Runs one Callable and delivers its value or exception to one observer, each on a scheduler
 * chosen beforehand. subscribeOn and observeOn change this instance and return it, so they must be
 * called before subscribe. Each subscribe runs the source again. Both subscribe variants go
 * through run via the private Delivery adapter, which the completable variant uses to drop the
 * value.
 */
package com.bytedance.bdp;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

/**
 * One piece of work whose outcome (a value, possibly null, or an error) is delivered once: the
 * work runs on the subscribeOn scheduler and the observer is called on the observeOn scheduler.
 * Either defaults to the subscribing thread.
 */
public final class Observable<T> {
    private final Callable<T> source;
    /**
     * trampoline runs work on the calling thread, so with no scheduler set, subscribe does the
     * work and the delivery before it returns.
     */
    private Scheduler workOn = io.reactivex.schedulers.Schedulers.trampoline();
    private Scheduler deliverOn = io.reactivex.schedulers.Schedulers.trampoline();

    private Observable(Callable<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> fromCallable(Callable<T> callable) {
        return new Observable<>(callable);
    }

    public static <T> Observable<T> fromAction(Runnable action) {
        // The wrapped action always yields null, so an RxObserver subscribed to it receives null
        // as its value.
        return new Observable<>(() -> {
            action.run();
            return null;
        });
    }

    public Observable<T> subscribeOn(Scheduler scheduler) {
        workOn = scheduler;
        return this;
    }

    public Observable<T> observeOn(Scheduler scheduler) {
        deliverOn = scheduler;
        return this;
    }

    public void subscribe(RxObservers.RxObserver<? super T> observer) {
        run(new Delivery<T>() {
            @Override
            public void onSuccess(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }

    public void subscribe(RxObservers.RxCompletableObserver<?> observer) {
        run(new Delivery<T>() {
            @Override
            public void onSuccess(T value) {
                observer.onSuccess();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }

    private interface Delivery<T> {
        void onSuccess(T value);

        void onError(Throwable e);
    }

    private void run(Delivery<T> delivery) {
        workOn.scheduleDirect(() -> {
            T value;
            try {
                // Throwable is caught, not only Exception, so anything the source throws goes to
                // onError instead of escaping on the work thread.
                value = source.call();
            } catch (Throwable e) {
                deliverOn.scheduleDirect(() -> delivery.onError(e));
                return;
            }
            // This line is reached only when call returned normally, so each run delivers one of
            // onSuccess or onError, never both.
            deliverOn.scheduleDirect(() -> delivery.onSuccess(value));
        });
    }
}
