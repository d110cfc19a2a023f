/* Stand-in for the mini-game SDK's media-extra builder: what an ad request tells the ad network about the game ad. */
package com.bytedance.pangolin.game.adbase;

import com.tt.miniapphost.util.JsonBuilder;

public class AdExtraBuilder {
    /** The stand-in host runs mini games. */
    public static boolean isGameAd() {
        return true;
    }

    public static String buildMediaExtra(String adUnitId) {
        return new JsonBuilder().put("ad_unit_id", adUnitId).put("is_game", isGameAd()).build().toString();
    }
}
