/* Stand-in for the mini-game SDK's ad state reporter: logs each state code (0 loaded, -3 refused show, else an error code). */
package com.bytedance.pangolin.game.adbase;

import com.bytedance.common.utility.Logger;

public class AdStateReporter {
    public static void report(int state, boolean showing) {
        Logger.d("tma_empower_ad", "ad state " + state + (showing ? " on show" : " on load"));
    }
}
