/*
 * Sets and reads the current activity's orientation through its activity proxy and reports through
 * BaseApi callbacks. Both methods take the current activity from AppbrandContext and fail with
 * code 3 when there is no activity or its proxy is not an OrientationActivityProxy. The proxy call
 * runs on the io scheduler, and its result is delivered on the main-thread scheduler. API values 1
 * and 2 are translated to the proxy's codes on the way in and translated back on the way out.
 */
package com.bytedance.bdp

import com.tt.miniapphost.AppbrandContext

class ActivityOrientationApi(context: AppContextHolder) : BaseApi(context) {
    override fun applyOrientation(orientation: Int, callback: BaseApi.Callback) {
        // maps the API value to the proxy's own orientation code
        val constant = when (orientation) {
            1 -> 3841
            2 -> 3842
            else -> -1
        }
        // Any orientation other than 1 or 2, such as 0, fails with code 1 before any activity
        // lookup.
        if (constant == -1) {
            callback.onFailed(1, "")
            return
        }
        val activity = AppbrandContext.getInst().currentActivity
        if (activity == null) {
            callback.onFailed(3, "no activity")
            return
        }
        val activityProxy = activity.activityProxy
        if (activityProxy !is OrientationActivityProxy) {
            callback.onFailed(3, "no activity proxy")
        } else {
            Observable.fromAction<Any> {
                activityProxy.setOrientation(constant)
            }.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.mainThread())
                    .subscribe(object : RxObservers.RxCompletableObserver<Unit>() {
                        override fun onSuccess() {
                            callback.onSuccess()
                        }

                        override fun onError(e: Throwable) {
                            callback.onError(e)
                        }
                    })
        }
    }

    override fun getOrientation(callback: BaseApi.ValueCallback<Int>) {
        val activity = AppbrandContext.getInst().currentActivity
        if (activity == null) {
            callback.onFailed(3, "no activity")
            return
        }
        val activityProxy = activity.activityProxy
        if (activityProxy !is OrientationActivityProxy) {
            callback.onFailed(3, "no activity proxy")
        } else {
            Observable.fromCallable<Int> {
                activityProxy.orientation
            }.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.mainThread())
                    .subscribe(object : RxObservers.RxObserver<Int?>() {
                        override fun onSuccess(value: Int?) {
                            // A null orientation from the proxy fails with code 2.
                            if (value == null) {
                                callback.onFailed(2, "")
                            } else {
                                // This reverses the mapping in applyOrientation: 3841 gives 1,
                                // 3842 gives 2, and any other proxy value is reported as 0 rather
                                // than as a failure.
                                callback.onSuccess(if (value == 3841) {
                                    1
                                } else if (value == 3842) {
                                    2
                                } else {
                                    0
                                })
                            }
                        }

                        override fun onError(e: Throwable) {
                            callback.onError(e)
                        }
                    })
        }
    }
}
