/*
 * Stand-in for the mini-app runtime's seekable video player: the VideoPlayer stand-in that can
 * also move to a position.
 */
package com.bytedance.bdp;

import com.tt.miniapp.video.core.VideoPlayer;

public class SeekableVideoPlayer extends VideoPlayer {
    public void seek(int position) {
        setCurrentPosition(position);
    }
}
