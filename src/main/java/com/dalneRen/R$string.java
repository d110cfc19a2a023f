/*
 * Lists named string keys as int constants in a final class with a private constructor, so the
 * fields are used only as static values. They rise with name order and run from 2131689947 to
 * 2131690646, between the highest R$layout value and the lowest R$style value, so no string key
 * equals a key from those classes. Being compile-time constants, they are copied into any class
 * compiled against them.
 */
package com.dalneRen;

public final class R$string {
    /**
     * The cy_plugin_ keys form an unbroken run of 37 values, 2131689947 through 2131689983.
     */
    public static final int cy_plugin_action_settings = 2131689947;
    public static final int cy_plugin_continue = 2131689948;
    public static final int cy_plugin_download = 2131689949;
    public static final int cy_plugin_downloaded = 2131689950;
    public static final int cy_plugin_install = 2131689951;
    public static final int cy_plugin_list_loading_text = 2131689952;
    public static final int cy_plugin_loading = 2131689953;
    public static final int cy_plugin_noinstalltip = 2131689954;
    public static final int cy_plugin_nonetwork = 2131689955;
    public static final int cy_plugin_nonetworktip = 2131689956;
    public static final int cy_plugin_nophoto = 2131689957;
    public static final int cy_plugin_open = 2131689958;
    public static final int cy_plugin_pause = 2131689959;
    public static final int cy_plugin_retry = 2131689960;
    /**
     * The language names follow case-sensitive order, so the one ending English, with a capital E,
     * sits before the one ending ar.
     */
    public static final int cy_plugin_setup_name_language_English = 2131689961;
    public static final int cy_plugin_setup_name_language_ar = 2131689962;
    public static final int cy_plugin_setup_name_language_china = 2131689963;
    public static final int cy_plugin_setup_name_language_china_tw = 2131689964;
    public static final int cy_plugin_setup_name_language_id = 2131689965;
    public static final int cy_plugin_setup_name_language_pt = 2131689966;
    public static final int cy_plugin_setup_name_language_ru = 2131689967;
    public static final int cy_plugin_setup_name_language_vi = 2131689968;
    /**
     * Shares its name with R$layout.cy_plugin_update, but the two fields hold different values.
     */
    public static final int cy_plugin_update = 2131689969;
    public static final int cy_plugin_update_dialog_cancle = 2131689970;
    public static final int cy_plugin_update_dialog_contenttip = 2131689971;
    public static final int cy_plugin_update_dialog_ok = 2131689972;
    public static final int cy_plugin_update_message = 2131689973;
    public static final int cy_plugin_update_noti_loading = 2131689974;
    public static final int cy_plugin_wait = 2131689975;
    public static final int cy_plugin_xlistview_footer_hint_end = 2131689976;
    public static final int cy_plugin_xlistview_footer_hint_normal = 2131689977;
    public static final int cy_plugin_xlistview_footer_hint_ready = 2131689978;
    public static final int cy_plugin_xlistview_header_hint_loading = 2131689979;
    public static final int cy_plugin_xlistview_header_hint_normal = 2131689980;
    public static final int cy_plugin_xlistview_header_hint_ready = 2131689981;
    public static final int cy_plugin_xlistview_header_hint_title = 2131689982;
    public static final int cy_plugin_xlistview_header_last_time = 2131689983;
    /**
     * The last two keys jump to 2131690598 and 2131690646.
     */
    public static final int no_connection_text = 2131690598;
    public static final int status_bar_notification_info_overflow = 2131690646;

    private R$string() {
    }
}
