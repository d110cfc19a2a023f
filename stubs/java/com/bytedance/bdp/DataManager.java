// Stand-in for the mini-app host's account data: the mini-app's login (the user entity once logged
// in) and the host's own account, which logging in signs in. The host's sign-in itself is not here.
package com.bytedance.bdp;

import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;

public final class DataManager {
    private static volatile UserInfo loginEntity;
    private static volatile UserInfo hostAccount;

    private DataManager() {
    }

    public static UserInfo getLoginEntity() {
        return loginEntity;
    }

    public static void setLoginEntity(UserInfo user) {
        loginEntity = user;
    }

    /** null: the host has no login; an account with isLogin false: its user turns login down. */
    public static UserInfo getHostAccount() {
        return hostAccount;
    }

    public static void setHostAccount(UserInfo account) {
        hostAccount = account;
    }
}
