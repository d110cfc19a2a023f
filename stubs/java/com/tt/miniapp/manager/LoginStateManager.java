// Stand-in for the mini-app host's login state manager: the state of the mini-app's login as the
// host's account data holds it.
package com.tt.miniapp.manager;

import com.bytedance.bdp.DataManager;

public final class LoginStateManager {
    public interface LoginCallback {
        void onLoginState(LoginState state);
    }

    private LoginStateManager() {
    }

    public static LoginState getLoginState() {
        return new LoginState(DataManager.getLoginEntity());
    }

    public static void requestLoginState(LoginCallback callback) {
        callback.onLoginState(getLoginState());
    }
}
