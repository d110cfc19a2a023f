/*
 * Result callback annotated for the UI thread; onError defaults to doing nothing, so overriding it
 * is optional.
 */
package com.bytedance.bdp;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

public abstract class TypedCallback<T> {

    @UiThread
    public abstract void onSuccess(@NonNull T value);

    @UiThread
    public void onError(int errorCode, String errMsg) {

    }
}
