package com.bytedance.bdp;

/**
 * Gets the user's answer to a permission authorization (BasePermissionHandler.authorizePermissions).
 */
public interface AuthCallback {
}
