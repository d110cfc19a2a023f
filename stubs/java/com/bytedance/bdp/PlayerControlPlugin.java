/*
 * Stand-in for the mini-app runtime's video player plugin PlayerControlPlugin (part of the player's UI, not rebuilt).
 */
package com.bytedance.bdp;

import com.tt.miniapp.video.core.VideoPlayer;

public class PlayerControlPlugin implements VideoPlayer.Plugin {
}
