package com.bytedance.bdp;

/**
 * A permission a mini-app asks the user for: its id and scope name.
 */
public final class AuthPermission {
    public final int id;
    public final String scope;

    public AuthPermission(int id, String scope) {
        this.id = id;
        this.scope = scope;
    }
}
