/*
 * Permission handler that asks for nothing and grants nothing: no authorization is needed, no url
 * is whitelisted and no permission id counts as authorized, yet every path pair is allowed.
 */
package com.bytedance.bdp

import java.util.HashMap
import java.util.LinkedHashMap

class NoopPermissionHandler(sbContext: AppContextHolder) : BasePermissionHandler(sbContext) {
    override fun needsAuthorization(): Boolean {
        return false
    }

    override fun isWhitelisted(url: String?): Boolean {
        return false
    }

    override fun isPathAllowed(path1: String?, path2: String?): Boolean {
        return true
    }

    override fun isAuthorized(permissionId: Int): Boolean {
        return false
    }

    /**
     * Empty body, so the AuthCallback is never called.
     */
    override fun authorizePermissions(proxyAppId: String?, needAuthPermissions: MutableSet<AuthPermission>, permissionMsg: LinkedHashMap<Int, String>?, callback: AuthCallback, triggerType: HashMap<String, String>?) {
    }

    /**
     * Also empty, so the action is never invoked.
     */
    override fun requestSystemPermissions(needAuthSystemPermissions: MutableSet<String>, action: SystemPermissionAction) {
    }

    override fun onAuthStateChanged(permissionId: Int) {
    }

    override fun onPermissionRevoked(permissionId: Int) {
    }

    override fun onPermissionChanged(permissionId: Int) {
    }
}
