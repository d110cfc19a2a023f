/*
 * Stand-in for the mini-app host's ad model: one ad of a mini game (its type, unit and id) and
 * the last state its controller reported for it ("loaded", "error", "close"), which the host
 * hands on to the game as its onVideoAdStateChange message.
 */
package com.bytedance.bdp.appbase.service.protocol.ad.model;

import org.json.JSONObject;

public class AdModel {
    public String adType;
    public String adUnitId;
    public int adId;
    public String state;
    public JSONObject stateData;

    public AdModel(String adType, String adUnitId, int adId) {
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.adId = adId;
    }

    public void setState(String state, JSONObject stateData) {
        this.state = state;
        this.stateData = stateData;
    }

    public void updateState(String state, JSONObject stateData) {
        setState(state, stateData);
    }

    @Override
    public String toString() {
        return "AdModel{adType=" + adType + ", adUnitId=" + adUnitId + ", adId=" + adId + ", state=" + state + "}";
    }
}
