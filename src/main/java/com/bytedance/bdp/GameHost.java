package com.bytedance.bdp;

/**
 * The host of a running mini-game, which the anti-addiction manager pauses and resumes.
 */
public interface GameHost {
}
