/*
 * Maps ad types to fixed slot id strings, either by type name or through one getter per type.
 */
package com.talrizo.bcaizhu.ads;

public class AdSlotIds {
    /**
     * Matches full_video, reward_video, interstitial and splash exactly and returns null for any
     * other type. A null type throws NullPointerException, since equals is called on it.
     */
    public static String getSlotIdByType(String type) {
        if (type.equals("full_video")) return "YOUR_FULL_VIDEO_SLOT_ID";
        else if (type.equals("reward_video")) return "YOUR_REWARD_VIDEO_SLOT_ID";
        else if (type.equals("interstitial")) return "YOUR_INTERSTITIAL_SLOT_ID";
        else if (type.equals("splash")) return "YOUR_SPLASH_SLOT_ID";
        else return null;
    }
    public static String rewardVideoSlotId(){
        return "YOUR_REWARD_VIDEO_SLOT_ID";
    }
    public static String fullVideoSlotId(){
        return "YOUR_FULL_VIDEO_SLOT_ID";
    }
    public static String interstitialSlotId(){
        return "YOUR_INTERSTITIAL_SLOT_ID";
    }
    public static String splashSlotId(){
        return "YOUR_SPLASH_SLOT_ID";
    }
}
