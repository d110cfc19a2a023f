package com.bytedance.bdp;

import com.bytedance.bdp.appbase.base.ContextService;

import org.json.JSONObject;

/**
 * Asks the host account for an authorization of the given scopes for the running mini-app.
 */
public abstract class AuthAbility extends ContextService<AppContext> {
    public AuthAbility(AppContext context) {
        super(context);
    }

    public abstract void requestAuth(JSONObject scopes, ResultCallback<AuthData, ErrorCode> callback);
}
