/*
 * Wraps a CallbackOwner callback in a Runnable whose run invokes it; the owner argument isn't
 * stored.
 */
package com.bytedance.bdp;

class CallbackRunner implements Runnable {
    final CallbackOwner.Callback callback;

    CallbackRunner(CallbackOwner owner, CallbackOwner.Callback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.invoke();
    }
}
