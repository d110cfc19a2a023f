// Stand-in for the mini-app host's app description (com.tt.miniapphost.entity.AppInfoEntity):
// the id of the running mini-app.
package com.tt.miniapphost.entity;

public class AppInfoEntity {
    public String appId;

    public String getAppId() {
        return appId;
    }
}
