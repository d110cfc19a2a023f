/*
 * Keeps a register time and a user id, both as plain strings that are neither parsed nor checked
 * here.
 */
package com.talrizo.bcaizhu.model.bean;

public class AcsRegBean {
    private String registerTime;
    private String userId;

    public String getRegisterTime() {
        return registerTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
