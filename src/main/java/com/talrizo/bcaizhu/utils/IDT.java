/*
 * Records the first acceptable OAID that the Umeng SDK delivers asynchronously. init starts the
 * request, and setDeviceID filters the value, keeps it in a static field and saves it once through
 * ConfigPrefs.
 */
package com.talrizo.bcaizhu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Arrays;

public class IDT implements IIdentifierListener {

    public static String theOAID = null;

    private static ArrayList invalidOAID = new ArrayList(
            Arrays.asList(
                    "0000000000000000", "00000000-0000-0000-0000-000000000000"));

    public static void init(Context context) {
        try {
            // Throwable is caught so that SDK errors, including missing classes, never reach the
            // caller.
            UMConfigure.getOaid(context, oaid -> {
                setDeviceID(oaid);
            });
        } catch (Throwable th) {

        }
    }

    public static void setDeviceID(String oaid) {
        // Only the first non-empty value that is not in invalidOAID is kept, and later calls are
        // ignored. The prefs value is written only when none is stored yet, so an earlier saved ID
        // survives.
        if (theOAID == null && !TextUtils.isEmpty(oaid) && !invalidOAID.contains(oaid)) {
            theOAID = oaid;
            if (!TextUtils.isEmpty(ConfigPrefs.getOaidLd()))
                return;
            ConfigPrefs.saveOaidLd(oaid);

        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {

    }
}
