/*
 * Caches one set of device facts for the whole process in a lazily created singleton. The
 * constructor fills every field through the getters, and each getter calls DeviceUtil only while
 * its field is still null. The Context passed to the first getInstance call is stored statically
 * and read by getUserAgentKey and getVersionCode; contexts passed to later calls are ignored.
 * Values are kept as strings, so the root check is "true" or "false". An empty string returned by
 * DeviceUtil is cached like any other value and never fetched again.
 */
package com.talrizo.bcaizhu.audit.util;

import android.content.Context;

public class DeviceInfo {
  private static DeviceInfo instance = null;
  private static Context appContext;
  private String imei;
  private String rooted;
  private String userAgent;
  private String userAgentKey;
  private String versionCode;
  private String deviceId;
  private String macAddress;

  private DeviceInfo(Context appContext) {
    // Must be assigned before any getter runs, because getUserAgentKey and getVersionCode read
    // this static context.
    DeviceInfo.appContext = appContext;
    this.deviceId = getDeviceId();
    this.imei = getImei();
    this.macAddress = getMacAddress();
    this.rooted = isRooted();
    // userAgentKey is filled before userAgent and does not reuse it: it fetches the user agent
    // from DeviceUtil itself and, through getVersionCode, fills versionCode along the way.
    this.userAgentKey = getUserAgentKey();
    this.userAgent = getUserAgent();
    this.versionCode = getVersionCode();
  }

  /**
   * Synchronized so that two threads cannot each construct an instance on first use.
   */
  synchronized public static DeviceInfo getInstance(Context appContext) {
    if (instance == null) {
      instance = new DeviceInfo(appContext);
    }
    return instance;
  }

  public String getMacAddress() {
    if (macAddress == null) {
      macAddress = DeviceUtil.getMacAddress2();
    }
    return macAddress;
  }

  public String getUserAgentKey() {
    if (userAgentKey == null) {
      // Joins the user agent, the package name and the version code with no separator between the
      // three parts.
      userAgentKey = DeviceUtil.getUserAgent(appContext) +
              appContext.getPackageName() +
              getVersionCode();
    }
    return userAgentKey;
  }

  public String isRooted() {
    if (rooted == null) {
      rooted = String.valueOf(DeviceUtil.isRooted());
    }
    return rooted;
  }

  public String getDeviceId() {
    if (deviceId == null) {
      deviceId = DeviceUtil.getDeviceId2();
    }
    return deviceId;
  }

  public String getUserAgent() {
    if (userAgent == null) {
      userAgent = DeviceUtil.getUserAgent(appContext);
    }
    return userAgent;
  }

  public String getVersionCode() {
    if (versionCode == null) {
      versionCode = String.valueOf(DeviceUtil.getVersionCode(appContext));
    }
    return versionCode;
  }

  public String getImei() {
    if (imei == null) {
      imei = DeviceUtil.getImei();
    }
    return imei;
  }
}
