/*
 * Response envelope whose result field is typed Object but set only from a String; both result
 * getters go through toString.
 */
package com.talrizo.bcaizhu.model.bean;

import com.google.gson.Gson;

public class BuryPointResultBean {
    private int code;
    private int paramvalue;
    private String msg;
    private Object result;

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
     * Parses result.toString() with a new Gson on each call; a null result throws
     * NullPointerException here and in getResult().
     */
    public <T> T getResult(Class<T> clazz) {
        return new Gson().fromJson(result.toString(), clazz);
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

    public String getResult() {
        return result.toString();
    }
}
