// Stand-in for the mini-app host's login helper: the same sign-in of the host's account as
// LoginService, told through the helper's callback.
package com.bytedance.bdp;

import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;
import com.tt.miniapphost.HostRuntime;

public final class LoginHelper {
    private static final LoginHelper INSTANCE = new LoginHelper();

    public interface LoginCallback {
        void onLoginUnsupported();

        void onTriggerLogin();

        void onLoginWhenBackground();

        void onLoginSuccess();

        void onLoginFailed();
    }

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public void login(LoginCallback callback) {
        UserInfo account = DataManager.getHostAccount();
        if (HostRuntime.getInstance().getTopActivity() == null) {
            callback.onLoginWhenBackground();
            return;
        }
        if (account == null) {
            callback.onLoginUnsupported();
            return;
        }
        callback.onTriggerLogin();
        if (account.isLogin) {
            DataManager.setLoginEntity(account);
            callback.onLoginSuccess();
        } else {
            callback.onLoginFailed();
        }
    }
}
