/*
 * Carries four values, an int rType and three strings adId, rMsg and codeId, through plain setters
 * and getters; the rType and rMsg accessors keep the lowercase r, as setrType and getrMsg.
 */
package com.talrizo.bcaizhu.model.bean;

public class XzAdRequestReportEventModel {
    private int rType;
    private String adId;
    private String rMsg;
    private String codeId;

    public void setrType(int rType) {
        this.rType = rType;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setrMsg(String rMsg) {
        this.rMsg = rMsg;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getAdId() {
        return adId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getrMsg() {
        return rMsg;
    }

    public int getrType() {
        return rType;
    }
}
