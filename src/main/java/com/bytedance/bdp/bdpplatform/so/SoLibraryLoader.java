/*
 * Library.Loader that loads a native library by its full path inside the so directory that SoUtils
 * reports. The directory is resolved once, on the first load or getSoPluginDir call, and cached in
 * soDirectory for both.
 */
package com.bytedance.bdp.bdpplatform.so;

import android.content.Context;

import com.he.loader.Library;
import com.tt.miniapphost.AppBrandLogger;

final class SoLibraryLoader implements Library.Loader {

    final Context context;
    /**
     * Null until first needed; package-private, so code in the same package can read or replace
     * it.
     */
    String soDirectory;

    SoLibraryLoader(Context context) {
        this.context = context;
        this.soDirectory = null;
    }

    @Override
    public void load(String libName) {
        String path = null;
        try {
            StringBuilder builder = new StringBuilder();
            if (soDirectory == null) {
                soDirectory = SoUtils.getSoDirectory(context).getAbsolutePath();
            }
            // For libName "foo", System.mapLibraryName on Android gives "libfoo.so", so the path
            // becomes the cached directory plus "/libfoo.so".
            path = builder
                    .append(soDirectory)
                    .append("/")
                    .append(System.mapLibraryName(libName))
                    .toString();
            AppBrandLogger.info("SoLoader", path);
            System.load(path);
        } catch (Throwable t) {
            EventUploadUtils.reportStatusDetail("mp_pangolin_load_so", "error", path);
            AppBrandLogger.error("SoLoader", t);
        }
    }

    @Override
    public String getMiniAppSoPluginDir() {
        // No separate mini-app plugin directory is offered; this always returns null.
        return null;
    }

    @Override
    public String getSoPluginDir() {
        if (this.soDirectory == null) {
            this.soDirectory = SoUtils.getSoDirectory(this.context).getAbsolutePath();
        }
        return this.soDirectory;
    }
}
