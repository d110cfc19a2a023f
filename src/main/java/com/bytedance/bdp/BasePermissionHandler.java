package com.bytedance.bdp;

import com.bytedance.bdp.appbase.base.ContextService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Decides what a mini-app may do: which permissions need the user's authorization, which urls
 * and paths are allowed, and asks the user or the system for permissions.
 */
public abstract class BasePermissionHandler extends ContextService<AppContext> {
    public BasePermissionHandler(AppContext context) {
        super(context);
    }

    public abstract boolean needsAuthorization();

    public abstract boolean isWhitelisted(String url);

    public abstract boolean isPathAllowed(String path1, String path2);

    public abstract boolean isAuthorized(int permissionId);

    public abstract void authorizePermissions(String proxyAppId, Set<AuthPermission> needAuthPermissions,
                                              LinkedHashMap<Integer, String> permissionMsg, AuthCallback callback,
                                              HashMap<String, String> triggerType);

    public abstract void requestSystemPermissions(Set<String> needAuthSystemPermissions, SystemPermissionAction action);

    public abstract void onAuthStateChanged(int permissionId);

    public abstract void onPermissionRevoked(int permissionId);

    public abstract void onPermissionChanged(int permissionId);
}
