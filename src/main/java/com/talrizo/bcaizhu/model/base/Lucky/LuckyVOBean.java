/*
 * Carries a response envelope: an int code, an int paramvalue and a LuckyResultBean result, each
 * filled only through setters.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import java.io.Serializable;

public class LuckyVOBean implements Serializable {
    private int code;
    private int paramvalue;
    /**
     * Stays null until setResult runs, so callers must check it before reading nested values.
     */
    private LuckyResultBean result;

    public int getCode() {
        return code;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    public LuckyResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }

    public void setResult(LuckyResultBean result) {
        this.result = result;
    }
}
