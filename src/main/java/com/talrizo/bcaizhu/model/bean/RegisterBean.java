/*
 * Holds five registration values, two strings and three ints, with plain accessors and a toString
 * that prints all five on one line.
 */
package com.talrizo.bcaizhu.model.bean;

public class RegisterBean {
    private String acs_userid;

    private String acs_reg_time;

    private int is_rep_api;

    private int aliyun_risk;

    private int testFlag;


    public String getAcs_userid() {
        return acs_userid;
    }

    public String getAcs_reg_time() {
        return acs_reg_time;
    }

    public int getIs_rep_api() {
        return is_rep_api;
    }

    public int getAliyun_risk() {
        return aliyun_risk;
    }

    public int getTestFlag() {
        return testFlag;
    }

    public void setAcs_userid(String acs_userid) {
        this.acs_userid = acs_userid;
    }

    public void setAcs_reg_time(String acs_reg_time) {
        this.acs_reg_time = acs_reg_time;
    }

    public void setIs_rep_api(int is_rep_api) {
        this.is_rep_api = is_rep_api;
    }

    public void setAliyun_risk(int aliyun_risk) {
        this.aliyun_risk = aliyun_risk;
    }

    public void setTestFlag(int testFlag) {
        this.testFlag = testFlag;
    }

    /**
     * String fields are wrapped in single quotes and ints printed bare, so a bean with only
     * is_rep_api set to 1 gives acs_userid='null', acs_reg_time='null', is_rep_api=1,
     * aliyun_risk=0, testFlag=0 inside RegisterBean{...}.
     */
    @Override
    public String toString() {
        return "RegisterBean{" +
                "acs_userid='" + acs_userid + '\'' +
                ", acs_reg_time='" + acs_reg_time + '\'' +
                ", is_rep_api=" + is_rep_api +
                ", aliyun_risk=" + aliyun_risk +
                ", testFlag=" + testFlag +
                '}';
    }
}
