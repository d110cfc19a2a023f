/*
 * Stand-in for the mini-app runtime's video player plugin PlayerStatePlugin (part of the player's UI, not rebuilt).
 */
package com.bytedance.bdp;

import com.tt.miniapp.video.core.VideoPlayer;

public class PlayerStatePlugin implements VideoPlayer.Plugin {
}
