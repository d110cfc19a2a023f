/*
 * Flat holder for registration values under two prefixes: bp_ fields hold an int user id and a
 * long time, acs_ fields hold both as strings, alongside int testId, groupId, is_rep_api and
 * aliyun_risk.
 */
package com.talrizo.bcaizhu.model.bean;

public class BuryPointRegBean {
    /**
     * bp_reg_time is a long while acs_reg_time is a String; no conversion between the two exists
     * here.
     */
    private long bp_reg_time;
    private int bp_userid;
    private int testId;
    private int groupId;

    /**
     * The acs_ fields, is_rep_api and aliyun_risk share names and types with GromoreBean, yet
     * nothing here copies values between the two.
     */
    private String acs_userid;
    private String acs_reg_time;
    private int is_rep_api;

    private int aliyun_risk; //阿里风控

    public String getAcs_reg_time() {
        return acs_reg_time;
    }

    public String getAcs_userid() {
        return acs_userid;
    }

    public int getAliyun_risk() {
        return aliyun_risk;
    }

    public long getBp_reg_time() {
        return bp_reg_time;
    }

    public int getBp_userid() {
        return bp_userid;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getIs_rep_api() {
        return is_rep_api;
    }

    public int getTestId() {
        return testId;
    }

    public void setAcs_reg_time(String acs_reg_time) {
        this.acs_reg_time = acs_reg_time;
    }

    public void setAcs_userid(String acs_userid) {
        this.acs_userid = acs_userid;
    }

    public void setAliyun_risk(int aliyun_risk) {
        this.aliyun_risk = aliyun_risk;
    }

    public void setBp_reg_time(long bp_reg_time) {
        this.bp_reg_time = bp_reg_time;
    }

    public void setBp_userid(int bp_userid) {
        this.bp_userid = bp_userid;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIs_rep_api(int is_rep_api) {
        this.is_rep_api = is_rep_api;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }
}
