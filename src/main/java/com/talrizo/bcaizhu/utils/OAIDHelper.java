/*
 * Fetches device identifiers through MdidSdkHelper and passes the OAID to the AppIdsUpdater given
 * at construction. getDeviceIds loads a PEM certificate from assets until one init succeeds, sets
 * a 5000 ms timeout and initialises the SDK with this object as listener. For five specific return
 * codes it calls onSupport directly with a new IdSupplierImpl. onSupport reads the identifiers and
 * forwards the OAID, substituting CommonUtil.getDeviceUniqueId() for the two literal values it
 * checks.
 */
package com.talrizo.bcaizhu.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OAIDHelper implements IIdentifierListener {
    public final static int HELPER_VERSION_CODE = 20211214;

    private static String TAG = "OAIDHelper";
    private AppIdsUpdater appIdsUpdater;

    private static String ASSET_FILE_NAME_CERT = "com.talrizo.bcaizhu.cert.pem";
    private boolean isCertInit = false;
    public boolean isSDKLogOn = true;

    public OAIDHelper(AppIdsUpdater callback) {
        int sdkVersionCode = MdidSdkHelper.SDK_VERSION_CODE;
        appIdsUpdater = callback;
    }

    /**
     * 从assets资源文件中加载证书文本
     */
    public static String loadPemFromAssetFile(Context ctx, String assetFileName) {
        // Try-with-resources closes both streams. Each line is re-terminated with '\n', and any
        // IOException, such as a missing asset, yields an empty string.
        try (InputStream is = ctx.getAssets().open(assetFileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
        }
        return "";
    }

    public void getDeviceIds(Context cxt) {
        int errCode = 0;

        // isCertInit only becomes true when InitCert reports success, so a failed attempt is
        // retried on the next call. Error is caught because SDK linkage problems surface as
        // Errors, not Exceptions.
        if (!isCertInit) {
            try {
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (Error e) {
                e.printStackTrace();
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }

        try {
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
        } catch (Error e) {
            e.printStackTrace();
        }

        IdSupplier _supplier = new IdSupplierImpl();
        // For these five return codes onSupport runs immediately with a fresh IdSupplierImpl;
        // other codes trigger no direct call here.
        if (errCode == 1008616) {
            onSupport(_supplier);
        } else if (errCode == 1008612) {
            onSupport(_supplier);
        } else if (errCode == 1008613) {
            onSupport(_supplier);
        } else if (errCode == 1008611) {
            onSupport(_supplier);
        } else if (errCode == 1008615) {
            onSupport(_supplier);
        } else if (errCode != 1008614 && errCode != 1008610) {
        }
    }

    /**
     * 获取到对应的匿名设备标识符OAID
     */
    @Override
    public void onSupport(IdSupplier idSupplier) {
        // With no supplier or no callback there is nowhere to deliver a result, so nothing is
        // reported.
        if (idSupplier == null) {
            return;
        }
        if (appIdsUpdater == null) {
            return;
        }
        boolean isSupport = idSupplier.isSupported();
        boolean isLimited = idSupplier.isLimited();
        String oaid = idSupplier.getOAID();
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();

        // When the OAID equals either of these two literal strings, the device-unique ID is
        // forwarded instead.
        if ("00000000-0000-0000-0000-000000000000".equals(oaid) || "0000000000000000".equals(oaid)) {
            oaid = CommonUtil.getDeviceUniqueId();
        }
        appIdsUpdater.onOaidUpdated(oaid);
    }

    /**
     * Implemented by the caller to receive the OAID.
     */
    public interface AppIdsUpdater {
        void onOaidUpdated(String oaid);
    }

}
