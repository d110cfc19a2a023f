/*
 * Holds two int values, code and paramvalue, with plain getters and setters and no other logic;
 * both default to 0.
 */
package com.talrizo.bcaizhu.model.bean;

public class LimitBrushBean {

    private int code;
    private int paramvalue;

    public int getCode() {
        return code;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }
}
