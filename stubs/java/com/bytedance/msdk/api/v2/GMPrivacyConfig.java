/* Stand-in for GroMore's com.bytedance.msdk.api.v2.GMPrivacyConfig: what the app lets the SDK read; the defaults allow nothing. */
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public String getMacAddress() {
        return "";
    }

    public GMAdConstant.ADULT_STATE getAgeGroup() {
        return GMAdConstant.ADULT_STATE.AGE_UNDER_ADULT;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }
}
