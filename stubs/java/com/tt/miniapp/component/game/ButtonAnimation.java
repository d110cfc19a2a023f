// Stand-in for the mini-game host's button animation: the animation and its duration in ms.
package com.tt.miniapp.component.game;

import android.view.animation.Animation;

public class ButtonAnimation {
    public final Animation animation;
    public final long duration;

    public ButtonAnimation(Animation animation, long duration) {
        this.animation = animation;
        this.duration = duration;
    }
}
