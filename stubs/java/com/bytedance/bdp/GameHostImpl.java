// Stand-in for the mini-game host: the game's activity, and whether the game is paused (the game
// engine that would stop is not here).
package com.bytedance.bdp;

import androidx.fragment.app.FragmentActivity;

public class GameHostImpl implements GameHost {
    private final FragmentActivity activity;
    private boolean paused;

    public GameHostImpl(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void pauseGame(boolean byAntiAddiction) {
        paused = true;
    }

    public void resumeGame(boolean byAntiAddiction) {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
