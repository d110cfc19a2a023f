// Stand-in for the mini-app host's login service of a mini-app context: logging in signs in the
// host's account (DataManager), which needs a host activity in front.
package com.bytedance.bdp;

import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;
import com.tt.miniapphost.HostRuntime;

public class LoginService {
    public interface Callback {
        void onLoginSuccess();

        void onLoginUnsupported();

        void onLoginFail(String failReason);

        void onLoginBackground();
    }

    public void login(Callback callback) {
        UserInfo account = DataManager.getHostAccount();
        if (HostRuntime.getInstance().getTopActivity() == null) {
            callback.onLoginBackground();
        } else if (account == null) {
            callback.onLoginUnsupported();
        } else if (!account.isLogin) {
            callback.onLoginFail("login canceled");
        } else {
            DataManager.setLoginEntity(account);
            callback.onLoginSuccess();
        }
    }
}
