/*
 * Holds an openid, unionid, nickname and head image address as package-private strings, exposed
 * through accessors whose names differ from the fields: getName and setName use nickname,
 * getIconurl and setIconurl use headimgurl, so field-based and property-based tools see different
 * names.
 */
package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;

public class WxUserBean implements Serializable {

    String openid;
    String nickname;
    String headimgurl;
    String unionid;

    public String getIconurl() {
        return headimgurl;
    }

    public String getName() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setIconurl(String iconurl) {
        this.headimgurl = iconurl;
    }

    public void setName(String name) {
        this.nickname = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
