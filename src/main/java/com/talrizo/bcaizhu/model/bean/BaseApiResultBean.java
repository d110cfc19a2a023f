/*
 * Response envelope whose result is kept as a raw JSON string and parsed on demand into whatever
 * class the caller names.
 */
package com.talrizo.bcaizhu.model.bean;

import com.google.gson.Gson;

public class BaseApiResultBean {
    private int code;
    private int paramvalue;
    private String msg;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    /**
     * Builds a new Gson and parses result on every call, returning a fresh object each time, so
     * edits to it never reach the stored string; a null result gives null.
     */
    public <T> T getResult(Class<T> clazz) {
        return new Gson().fromJson(result, clazz);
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

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult(){
        return result;
    }
}
