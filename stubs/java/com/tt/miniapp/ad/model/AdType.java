/* Stand-in for the mini-app host's ad types. */
package com.tt.miniapp.ad.model;

public enum AdType {
    GAME_EXCITING_VIDEO, APP_EXCITING_VIDEO
}
