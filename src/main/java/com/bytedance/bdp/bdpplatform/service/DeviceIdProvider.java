/*
 * Contract through which the host hands over a device identifier as a string.
 */
package com.bytedance.bdp.bdpplatform.service;

public interface DeviceIdProvider {
    String getDeviceId();
}
