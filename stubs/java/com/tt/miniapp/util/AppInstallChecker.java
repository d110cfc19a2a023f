// Stand-in for the mini-app host's install check: asks the package manager whether a package is
// installed (as far as package visibility lets it see).
package com.tt.miniapp.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
