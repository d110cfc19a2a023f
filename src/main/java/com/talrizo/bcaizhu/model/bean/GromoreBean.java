/*
 * Holds acs_userid and acs_reg_time as strings plus int is_rep_api, aliyun_risk and testFlag, read
 * and written through plain accessors.
 */
package com.talrizo.bcaizhu.model.bean;

/**
 * No constructor is declared, so Java supplies a no-argument one and every field starts null or 0.
 */
public class GromoreBean {
    private String acs_userid;
    private String acs_reg_time;
    private int is_rep_api;
    private int aliyun_risk;
    /**
     * testFlag is the only field here not also in BuryPointRegBean; as an int it reads 0 when
     * never set.
     */
    private int testFlag;

    public String getAcs_reg_time() {
        return acs_reg_time;
    }

    public String getAcs_userid() {
        return acs_userid;
    }

    public int getAliyun_risk() {
        return aliyun_risk;
    }

    public int getIs_rep_api() {
        return is_rep_api;
    }

    public int getTestFlag() {
        return testFlag;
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

    public void setIs_rep_api(int is_rep_api) {
        this.is_rep_api = is_rep_api;
    }

    public void setTestFlag(int testFlag) {
        this.testFlag = testFlag;
    }
}
