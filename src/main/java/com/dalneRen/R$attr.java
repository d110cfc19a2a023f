/*
 * Holds one fixed int key per named attribute, in a final class whose private constructor means no
 * instances are made from outside it. Each field is a compile-time constant, so any class compiled
 * against it copies the number into its own code. A changed value here reaches such a class only
 * after that class is compiled again.
 */
package com.dalneRen;

public final class R$attr {
    /**
     * Values rise in the same order as the names but leave gaps, e.g. 2130903082 then 2130903332,
     * so no key can be worked out from its neighbour.
     */
    public static final int alpha = 2130903082;
    public static final int coordinatorLayoutStyle = 2130903332;
    public static final int font = 2130903466;
    public static final int fontProviderAuthority = 2130903468;
    public static final int fontProviderCerts = 2130903469;
    public static final int fontProviderFetchStrategy = 2130903470;
    public static final int fontProviderFetchTimeout = 2130903471;
    public static final int fontProviderPackage = 2130903472;
    public static final int fontProviderQuery = 2130903473;
    public static final int fontStyle = 2130903474;
    public static final int fontVariationSettings = 2130903475;
    public static final int fontWeight = 2130903476;
    public static final int keylines = 2130903557;
    public static final int layout_anchor = 2130903707;
    public static final int layout_anchorGravity = 2130903708;
    public static final int layout_behavior = 2130903709;
    public static final int layout_dodgeInsetEdges = 2130903754;
    public static final int layout_insetEdge = 2130903763;
    public static final int layout_keyline = 2130903764;
    public static final int statusBarBackground = 2130904022;
    public static final int ttcIndex = 2130904238;
    /**
     * The nine updataAPP keys run without a gap from 2130904304 to 2130904312.
     */
    public static final int updataAPPBarHeight = 2130904304;
    public static final int updataAPPMax = 2130904305;
    public static final int updataAPPPrefix = 2130904306;
    public static final int updataAPPProgress = 2130904307;
    public static final int updataAPPReachedBarColor = 2130904308;
    public static final int updataAPPSuffix = 2130904309;
    public static final int updataAPPTextColor = 2130904310;
    public static final int updataAPPTextVisibility = 2130904311;
    public static final int updataAPPUnreachedBarColor = 2130904312;

    private R$attr() {
    }
}
