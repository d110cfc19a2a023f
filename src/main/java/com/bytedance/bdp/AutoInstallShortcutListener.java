/*
 * Links app foreground changes to the auto-install shortcut timer. Coming to the foreground starts
 * the owning timer, and going to the background stops it through the timer's static stop method.
 */
package com.bytedance.bdp;

import com.tt.miniapp.manager.ForegroundManager;
import com.tt.miniapphost.MiniAppLogger;

public final class AutoInstallShortcutListener extends ForegroundManager.ForegroundListener {

    AutoInstallShortcutListener(AutoInstallShortcutTimer installShortcutTimer) {
        super();
        this.myOwner = installShortcutTimer;
    }

    final AutoInstallShortcutTimer myOwner;

    @Override
    public void onForeground() {
        MiniAppLogger.debug("AutoInstallShortcutTimer", "app onForeground");
        myOwner.start();
    }

    @Override
    public void onBackground() {
        MiniAppLogger.debug("AutoInstallShortcutTimer", "app onBackground");
        AutoInstallShortcutTimer.stop(myOwner);
    }
}
