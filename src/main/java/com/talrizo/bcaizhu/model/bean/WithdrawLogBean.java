/*
 * Wraps code, paramvalue and a list of WithdrawLogItemBean entries; getResult hands back the
 * stored list itself, which is null until setResult runs.
 */
package com.talrizo.bcaizhu.model.bean;

import java.util.List;

public class WithdrawLogBean {

    private int code;
    private int paramvalue;
    private List<WithdrawLogItemBean> result;

    public int getCode() {
        return code;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    public List<WithdrawLogItemBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }

    public void setResult(List<WithdrawLogItemBean> result) {
        this.result = result;
    }
}
