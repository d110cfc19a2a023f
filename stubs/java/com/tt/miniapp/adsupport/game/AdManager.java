/*
 * Stand-in for the mini-app host's game ad manager (AdManager).
 */
package com.tt.miniapp.adsupport.game;

public interface AdManager {
    interface Listener {
    }
}
