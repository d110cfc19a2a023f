/*
 * Stand-in for the mini-app runtime's video player plugin ToolbarPlugin (part of the player's UI, not rebuilt).
 */
package com.tt.miniapp.video.plugin.feature.toolbar;

import com.tt.miniapp.video.core.VideoPlayer;

public class ToolbarPlugin implements VideoPlayer.Plugin {
}
