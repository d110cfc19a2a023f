/* Stand-in for GroMore's user segment info: the user fields a config hands to the mediation (the stand-in segments no users, so it keeps none). */
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setGender(String gender) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }

    public void setUserValueGroup(String userValueGroup) {
    }

    public void setAge(int age) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
