/*
 * Models a login response envelope: int code and paramvalue, a msg string and a nested ResultBean
 * with the user's id, name, head url, counts and ld. ResultBean is an inner class, so building one
 * needs an AuthLoginBean instance, as in login.new ResultBean().
 */
package com.talrizo.bcaizhu.model.bean;

public class AuthLoginBean {
    /**
     * code and paramvalue are ints that read 0 when never set, so 0 cannot be told apart from an
     * absent value.
     */
    private int code;
    private int paramvalue;
    private String msg;
    /**
     * Null until setResult runs, so callers must check it before reading user fields.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public class ResultBean {
        /**
         * userid is an int, unlike the String userID in AppDataBean.UserInfoBean, and reads 0 when
         * absent.
         */
        private int userid;
        private String head_url;
        private String user_name;
        private int tencent_risk;//腾讯风控传入字段
        private int apply_count; //申请额度的次数
        private String ld;

        public int getApply_count() {
            return apply_count;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getLd() {
            return ld;
        }

        public int getTencent_risk() {
            return tencent_risk;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUserid() {
            return userid;
        }

        public void setApply_count(int apply_count) {
            this.apply_count = apply_count;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public void setLd(String ld) {
            this.ld = ld;
        }

        public void setTencent_risk(int tencent_risk) {
            this.tencent_risk = tencent_risk;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
