/*
 * Holds Callback2, the single-method interface through which BdpHostMethodManager.invokeAsync
 * delivers its non-null BdpHostMethodResult.
 */
package com.bytedance.bdp.serviceapi.hostimpl.hostmethod;

import androidx.annotation.NonNull;

public class HostMethodCallbacks {

    public interface Callback2 {
        void onResult(@NonNull BdpHostMethodResult invokeJavaResult);
    }

}
