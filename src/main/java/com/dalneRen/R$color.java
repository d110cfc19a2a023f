/*
 * Maps each named color to a fixed, distinct int constant. Callers compiled against these fields
 * carry the literal numbers, so an edit here needs those callers rebuilt.
 */
package com.dalneRen;

public final class R$color {
    /**
     * Every value lies between 2131034143 and 2131034770, above all keys in R$attr and below all
     * keys in R$dimen, so a key from this class never equals one from those.
     */
    public static final int arc_progress_finished_color = 2131034143;
    public static final int arc_progress_unfinished_color = 2131034144;
    public static final int close_background = 2131034316;
    public static final int cy_plugin_back_dault = 2131034330;
    public static final int cy_plugin_back_press = 2131034331;
    public static final int cy_plugin_dark = 2131034332;
    public static final int cy_plugin_dialog = 2131034333;
    public static final int cy_plugin_gray = 2131034334;
    public static final int cy_plugin_item_fontcolor = 2131034335;
    public static final int cy_plugin_white = 2131034336;
    public static final int dialog_background = 2131034380;
    public static final int notification_action_color_filter = 2131034718;
    public static final int notification_icon_bg_color = 2131034719;
    public static final int notification_material_background_media_default_color = 2131034720;
    public static final int primary_text_default_material_dark = 2131034728;
    public static final int ripple_material_light = 2131034743;
    public static final int secondary_text_default_material_dark = 2131034745;
    public static final int secondary_text_default_material_light = 2131034746;
    public static final int transparency = 2131034770;

    /**
     * The private constructor leaves the class as a namespace for the constants only.
     */
    private R$color() {
    }
}
