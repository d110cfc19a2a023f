/*
 * Holds a status code, a message, an integer paramvalue and a result wrapping one userinfoBean
 * with string fields for a head image address, phone number, user id, user name and ld. The outer
 * object owns one ResultBean, which owns one userinfoBean. Each level is a plain Serializable
 * holder with no validation, so strings that are never set stay null.
 */
package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private int code;
    private String msg;
    private int paramvalue;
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

    /**
     * Static nested, so it can be created and serialized apart from any UserInfo instance.
     */
    public static class ResultBean implements Serializable {
        private userinfoBean userinfo;

        public userinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(userinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * The lower-case class name is legal Java; code referring to it must spell
         * UserInfo.ResultBean.userinfoBean exactly.
         */
        public static class userinfoBean implements Serializable {

            private String headurl;
            private String ld;
            private String phonenumber;
            /**
             * userid is a String, not a number, so comparisons need equals rather than ==.
             */
            private String userid;
            private String username;

            public String getHeadurl() {
                return headurl;
            }

            public String getLd() {
                return ld;
            }

            public String getPhonenumber() {
                return phonenumber;
            }

            public String getUserid() {
                return userid;
            }

            public String getUsername() {
                return username;
            }

            public void setHeadurl(String headurl) {
                this.headurl = headurl;
            }

            public void setLd(String ld) {
                this.ld = ld;
            }

            public void setPhonenumber(String phonenumber) {
                this.phonenumber = phonenumber;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
