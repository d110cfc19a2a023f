/* Stand-in for GroMore's com.bytedance.msdk.api.v2.GMAdConstant: the age groups a privacy config may name. */
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum ADULT_STATE {
        AGE_ADULT, AGE_UNDER_ADULT
    }
}
