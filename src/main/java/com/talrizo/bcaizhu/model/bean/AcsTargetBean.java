/*
 * Describes one target with a location given three ways (string code, int id, string type), a
 * string request id, an int rule id and a sub-style string; the accessors only store and return
 * them.
 */
package com.talrizo.bcaizhu.model.bean;

public class AcsTargetBean {
    private String locationCode;
    /**
     * locationId and ruleId are ints that default to 0, so an unset value cannot be told apart
     * from a real 0.
     */
    private int locationId;
    private String locationType;
    private String requestId;
    private int ruleId;
    private String subStyle;

    public String getLocationCode() {
        return locationCode;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public String getSubStyle() {
        return subStyle;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setSubStyle(String subStyle) {
        this.subStyle = subStyle;
    }
}
