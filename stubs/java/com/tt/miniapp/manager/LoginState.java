// Stand-in for the mini-app host's login state (com.tt.miniapp.manager.LoginState), built from the
// host's user entity.
package com.tt.miniapp.manager;

import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;

public class LoginState {
    private final UserInfo userInfo;

    public LoginState(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLoggedIn() {
        return userInfo != null && userInfo.isLogin;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
