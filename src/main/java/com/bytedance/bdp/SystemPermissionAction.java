package com.bytedance.bdp;

/**
 * Gets the system's answer to a permission request (BasePermissionHandler.requestSystemPermissions).
 */
public interface SystemPermissionAction {
}
