package com.talrizo.bcaizhu.audit.model.bean;

/**
 * Answer of user/checklogin: the code and, on success, the login id of the user.
 */
public class ByPhoneLoginBean {

    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String ld;

        public String getLd() {
            return ld;
        }
    }
}
