/*
 * Lists named dimension keys as int constants that ascend with the names, in a final class with a
 * private constructor, so it only serves as a namespace. Because the fields are compile-time
 * constants they can be used as switch case labels. No two fields in this class share a value, so
 * such a switch compiles without duplicate labels.
 */
package com.dalneRen;

public final class R$dimen {
    /**
     * The seven compat_ keys are consecutive, 2131099836 through 2131099842, and the notification_
     * keys start further on at 2131100370.
     */
    public static final int compat_button_inset_horizontal_material = 2131099836;
    public static final int compat_button_inset_vertical_material = 2131099837;
    public static final int compat_button_padding_horizontal_material = 2131099838;
    public static final int compat_button_padding_vertical_material = 2131099839;
    public static final int compat_control_corner_material = 2131099840;
    public static final int compat_notification_large_icon_max_height = 2131099841;
    public static final int compat_notification_large_icon_max_width = 2131099842;
    public static final int notification_action_icon_size = 2131100370;
    public static final int notification_action_text_size = 2131100371;
    public static final int notification_big_circle_margin = 2131100372;
    public static final int notification_content_margin_start = 2131100373;
    public static final int notification_large_icon_height = 2131100374;
    public static final int notification_large_icon_width = 2131100375;
    public static final int notification_main_column_padding_top = 2131100376;
    public static final int notification_media_narrow_margin = 2131100377;
    public static final int notification_right_icon_size = 2131100378;
    public static final int notification_right_side_padding_top = 2131100379;
    public static final int notification_small_icon_background_padding = 2131100380;
    public static final int notification_small_icon_size_as_large = 2131100381;
    public static final int notification_subtext_size = 2131100382;
    public static final int notification_top_pad = 2131100383;
    public static final int notification_top_pad_large_text = 2131100384;
    /**
     * The four subtitle_ keys run from 2131100391 to 2131100394, seven past
     * notification_top_pad_large_text at 2131100384.
     */
    public static final int subtitle_corner_radius = 2131100391;
    public static final int subtitle_outline_width = 2131100392;
    public static final int subtitle_shadow_offset = 2131100393;
    public static final int subtitle_shadow_radius = 2131100394;

    private R$dimen() {
    }
}
