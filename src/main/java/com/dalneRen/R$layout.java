/*
 * Holds one int constant per named layout, distinct and rising with name order, in a final class
 * that cannot be instantiated from outside. The range, 2131427419 to 2131428122, lies above every
 * R$integer value and below every R$string value.
 */
package com.dalneRen;

public final class R$layout {
    /**
     * The seven cy_plugin_ layouts are consecutive, 2131427419 through 2131427425.
     */
    public static final int cy_plugin_alertdialog = 2131427419;
    public static final int cy_plugin_appwall_view = 2131427420;
    public static final int cy_plugin_list_item = 2131427421;
    public static final int cy_plugin_moreapp_fragment = 2131427422;
    /**
     * cy_plugin_update is also a field name in R$string, where it holds 2131689969 instead of
     * 2131427423, so a reference must name the right class.
     */
    public static final int cy_plugin_update = 2131427423;
    public static final int cy_plugin_xlistview_footer = 2131427424;
    public static final int cy_plugin_xlistview_header = 2131427425;
    public static final int list_loading = 2131427791;
    public static final int no_connection = 2131427974;
    public static final int notification_action = 2131427975;
    public static final int notification_action_tombstone = 2131427976;
    /**
     * notification_media_action follows notification_action_tombstone with a step of two, from
     * 2131427976 to 2131427978.
     */
    public static final int notification_media_action = 2131427978;
    public static final int notification_media_cancel_action = 2131427979;
    public static final int notification_template_big_media = 2131427980;
    public static final int notification_template_big_media_custom = 2131427981;
    public static final int notification_template_big_media_narrow = 2131427982;
    public static final int notification_template_big_media_narrow_custom = 2131427983;
    public static final int notification_template_custom_big = 2131427984;
    public static final int notification_template_icon_group = 2131427985;
    public static final int notification_template_lines_media = 2131427986;
    public static final int notification_template_media = 2131427987;
    public static final int notification_template_media_custom = 2131427988;
    public static final int notification_template_part_chronometer = 2131427989;
    public static final int notification_template_part_time = 2131427990;
    public static final int updatamust_dialog_view = 2131428120;
    public static final int updatamust_network_notice = 2131428121;
    public static final int updatawifi_dialog_view = 2131428122;

    private R$layout() {
    }
}
