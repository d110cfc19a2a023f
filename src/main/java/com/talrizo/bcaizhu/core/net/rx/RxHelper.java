package com.talrizo.bcaizhu.core.net.rx;

import com.talrizo.bcaizhu.audit.api.ApiCallback;

import io.reactivex.u36ca;

public class RxHelper {

    /**
     * 统一线程调度并订阅
     */
    public static <T> void subscribe(u36ca<T> observable, ApiCallback<T> subscriber) {
        // The subscriber is attached last, so it receives the stream that both chained calls
        // return.
        observable.Ǒ(io.reactivex.u34fd.u1742.u1b1a_2.ᬚ())
                .ག(io.reactivex.u391b.u1b1a_2.ᝂ())
                .ᬚ(subscriber);
    }

}
