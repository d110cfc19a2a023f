/*
 * Runnable that holds a locale and applies it through the shared LocaleManager when run.
 */
package com.bytedance.bdp;

import java.util.Locale;

final class LocaleApplier implements Runnable {
    LocaleApplier(Locale locale) {
        this.locale = locale;
    }

    final Locale locale;

    @Override
    public void run() {
        LocaleManager.getInst().applyLocale(locale);
    }
}
