/*
 * Marker interface for host methods that adds nothing to MonitorBase.
 */
package com.bytedance.bdp.serviceapi.hostimpl.hostmethod;

import com.bytedance.bdp.MonitorBase;

public interface HostMethod extends MonitorBase {
}
