/*
 * Flat mutable holder for one source entry: string identifiers and type labels, two int values and
 * a preload flag, all read and written through plain accessors with no validation.
 */
package com.talrizo.bcaizhu.model.bean;

public class AcsSourceInfo {
    private String appId;
    private String appName;
    private String codeId;
    /**
     * An int, so fractional values cannot be held; it reads 0 when never set.
     */
    private int ecpm;
    private int id;
    /**
     * interstitialType, platformType and sourceType are free strings; nothing here limits them to
     * known values.
     */
    private String interstitialType;
    private String platformType;
    private String sourceType;
    private boolean preload;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getId() {
        return id;
    }

    public String getInterstitialType() {
        return interstitialType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * The boolean getter follows the is-prefix convention, so bean-based mappers see the property
     * as preload.
     */
    public boolean isPreload() {
        return preload;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
