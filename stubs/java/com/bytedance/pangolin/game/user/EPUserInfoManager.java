/* Stand-in for the mini-game SDK's user info: the signed-in game user, none in the stand-in host. */
package com.bytedance.pangolin.game.user;

public class EPUserInfoManager {
    private static final EPUserInfoManager INSTANCE = new EPUserInfoManager();

    public static class UserInfo {
        public String userId;
    }

    private UserInfo userInfo;

    public static EPUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
