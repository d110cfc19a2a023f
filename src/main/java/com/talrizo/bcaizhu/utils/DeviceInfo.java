/*
 * Caches a few device and build strings behind one process-wide instance. The constructor stores
 * the context and then fills each field through its getter. Each getter computes its value only
 * while the field is null, so the values are fixed for the life of the instance. getDeviceKey
 * joins the user agent, package name and cached version code.
 */
package com.talrizo.bcaizhu.utils;

import android.content.Context;

public class DeviceInfo {

    private String deviceId;
    private String deviceKey;
    private String platform;
    private String versionCode;

    /**
     * appContext is assigned first because getDeviceKey and getVersionCode read it. Moving that
     * line below them would pass a null context.
     */
    private DeviceInfo(Context appContext) {
        this.appContext = appContext;
        this.deviceId = this.getDeviceId();

        this.deviceKey = this.getDeviceKey();
        this.versionCode = this.getVersionCode();
        this.platform = this.getPlatform();

    }

    private static Context appContext;

    private static DeviceInfo instance = null;

    /**
     * Only the first caller's context is kept. Later arguments are ignored once the instance
     * exists.
     */
    public static synchronized DeviceInfo getInstance(Context appContext) {
        if (instance == null) {
            instance = new DeviceInfo(appContext);
        }

        return instance;
    }

    /**
     * 返回由 UserAgent、包名和版本号拼接的设备标识
     *
     * @return DEVICE_KEY
     */
    public String getDeviceKey() {
        if (deviceKey == null) {
            deviceKey = CommonUtil.getUserAgent(appContext) + appContext.getPackageName() + this.getVersionCode();
        }
        return deviceKey;
    }

    /**
     * 返回设备检测结果
     *
     * @return DEVICE_ID
     */
    public String getDeviceId() {
        if (deviceId == null) {
            // Despite the field name, this caches the String.valueOf form of the
            // CommonUtil.isDeviceRooted result.
            deviceId = String.valueOf(CommonUtil.isDeviceRooted());
        }

        return deviceId;
    }

    public String getPlatform() {
        if (platform == null) {
            // Always the literal "2"; the null check only caches it.
            platform = "2";
        }
        return platform;
    }

    public String getVersionCode() {
        if (versionCode == null) {
            versionCode = String.valueOf(CommonUtil.getVersionCode(appContext));
        }
        return versionCode;
    }
}
