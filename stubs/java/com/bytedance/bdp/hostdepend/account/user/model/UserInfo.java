// Stand-in for the host's account model (com.bytedance.bdp.hostdepend.account.user.model.UserInfo):
// the signed-in user as the host reports it.
package com.bytedance.bdp.hostdepend.account.user.model;

public class UserInfo {
    public final String userId;
    public final boolean isLogin;

    public UserInfo(String userId, boolean isLogin) {
        this.userId = userId;
        this.isLogin = isLogin;
    }
}
