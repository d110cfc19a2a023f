package com.talrizo.bcaizhu.audit.model.bean;

/**
 * Answer with a code, a message and a result object.
 */
public class RedAndMoneyBean {

    private int code;
    private String msg;
    private Object result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }
}
