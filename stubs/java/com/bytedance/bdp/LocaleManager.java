/*
 * Stand-in for the mini-app host's locale manager: applying a locale makes it the
 * default one.
 */
package com.bytedance.bdp;

import java.util.Locale;

public class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInst() {
        return INSTANCE;
    }

    public void applyLocale(Locale locale) {
        Locale.setDefault(locale);
    }
}
