/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the calls
 * utils.OAIDHelper makes. The certificate is accepted when it is not empty; InitSdk answers
 * 1008612 ("device not supported"), the code with which OAIDHelper reports an empty IdSupplierImpl
 * at once, as on a device without an OAID service.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    public static final int SDK_VERSION_CODE = 20211214;

    private static long timeout;

    public static boolean InitCert(Context context, String cert) {
        return !TextUtils.isEmpty(cert);
    }

    public static void setGlobalTimeout(long millis) {
        timeout = millis;
    }

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        return 1008612;
    }
}
