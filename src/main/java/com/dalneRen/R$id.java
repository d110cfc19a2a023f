/*
 * Gives each named view or tag identifier a fixed int constant in a final class with a private
 * constructor that only exposes static fields. Within the class the values are unique and rise
 * with the case-sensitive alphabetical order of the names. The whole range, 2131230788 to
 * 2131233914, lies above every R$drawable value and below every R$integer value, so no id here
 * collides with a key from those classes. Each field is a compile-time constant, so it can serve
 * as a switch case label, and compiled callers keep the literal number until they are rebuilt.
 */
package com.dalneRen;

public final class R$id {
    public static final int action0 = 2131230788;
    public static final int action_container = 2131230796;
    public static final int action_divider = 2131230798;
    public static final int action_image = 2131230799;
    public static final int action_text = 2131230805;
    public static final int actions = 2131230806;
    public static final int async = 2131230850;
    public static final int blocking = 2131230968;
    public static final int bottom = 2131230970;
    public static final int cancel_action = 2131231000;
    public static final int chronometer = 2131231023;
    /**
     * The 34 cy_plugin_ keys fill the unbroken run 2131231071 to 2131231104, so each one is its
     * predecessor plus one.
     */
    public static final int cy_plugin_appbase_ll = 2131231071;
    public static final int cy_plugin_cancle = 2131231072;
    public static final int cy_plugin_close = 2131231073;
    public static final int cy_plugin_content = 2131231074;
    public static final int cy_plugin_downloading_finishrl = 2131231075;
    public static final int cy_plugin_downloading_rl = 2131231076;
    public static final int cy_plugin_downloading_subrl = 2131231077;
    public static final int cy_plugin_item_appname = 2131231078;
    public static final int cy_plugin_item_appsize = 2131231079;
    public static final int cy_plugin_item_description = 2131231080;
    public static final int cy_plugin_item_download = 2131231081;
    public static final int cy_plugin_item_downnum = 2131231082;
    public static final int cy_plugin_item_finishrate = 2131231083;
    public static final int cy_plugin_item_logo = 2131231084;
    public static final int cy_plugin_item_rl = 2131231085;
    public static final int cy_plugin_item_speed = 2131231086;
    public static final int cy_plugin_item_typeimage = 2131231087;
    public static final int cy_plugin_item_typepercent = 2131231088;
    public static final int cy_plugin_layout_enabled = 2131231089;
    public static final int cy_plugin_more_app_webview = 2131231090;
    public static final int cy_plugin_nofipb = 2131231091;
    public static final int cy_plugin_notifiimage = 2131231092;
    public static final int cy_plugin_notifititle = 2131231093;
    public static final int cy_plugin_ok = 2131231094;
    public static final int cy_plugin_pb = 2131231095;
    public static final int cy_plugin_share_recommd = 2131231096;
    public static final int cy_plugin_share_reddotimg = 2131231097;
    public static final int cy_plugin_title = 2131231098;
    public static final int cy_plugin_xlistview_footer_content = 2131231099;
    public static final int cy_plugin_xlistview_footer_hint_textview = 2131231100;
    public static final int cy_plugin_xlistview_footer_progressbar = 2131231101;
    public static final int cy_plugin_xlistview_header_content = 2131231102;
    public static final int cy_plugin_xlistview_header_hint_textview = 2131231103;
    public static final int cy_plugin_xlistview_header_text = 2131231104;
    public static final int end = 2131231192;
    public static final int end_padder = 2131231195;
    public static final int forever = 2131231243;
    public static final int icon = 2131231307;
    public static final int icon_group = 2131231308;
    public static final int index_image_setup = 2131231326;
    public static final int info = 2131231327;
    public static final int italic = 2131231336;
    /**
     * The values jump from italic at 2131231336 to left at 2131232428, so consecutive fields here
     * can differ by more than a thousand.
     */
    public static final int left = 2131232428;
    public static final int line = 2131232435;
    /**
     * line1 and line3 hold consecutive values, 2131232436 and 2131232437; the digit in a name does
     * not enter the number.
     */
    public static final int line1 = 2131232436;
    public static final int line3 = 2131232437;
    public static final int media_actions = 2131232676;
    /**
     * Shares its name with R$drawable.no_connection_image but not its value: 2131233068 here
     * against 2131166988 there.
     */
    public static final int no_connection_image = 2131233068;
    public static final int none = 2131233071;
    public static final int normal = 2131233072;
    public static final int notice_cancle = 2131233073;
    public static final int notice_sure = 2131233074;
    public static final int notice_tx = 2131233075;
    public static final int notification_background = 2131233076;
    public static final int notification_main_column = 2131233078;
    public static final int notification_main_column_container = 2131233079;
    public static final int right = 2131233155;
    public static final int right_icon = 2131233158;
    public static final int right_side = 2131233159;
    public static final int start = 2131233330;
    public static final int status_bar_latest_event_content = 2131233339;
    /**
     * The three tag_ keys are consecutive, 2131233356 to 2131233358, and sit between
     * status_bar_latest_event_content and text as name order requires.
     */
    public static final int tag_transition_group = 2131233356;
    public static final int tag_unhandled_key_event_manager = 2131233357;
    public static final int tag_unhandled_key_listeners = 2131233358;
    public static final int text = 2131233378;
    public static final int text2 = 2131233379;
    public static final int time = 2131233402;
    public static final int title = 2131233416;
    public static final int top = 2131233437;
    /**
     * The four tv_updata_dialog_ keys, 2131233824 to 2131233827, are followed after a gap by five
     * updata_ keys running 2131233841 to 2131233845.
     */
    public static final int tv_updata_dialog_n_up = 2131233824;
    public static final int tv_updata_dialog_title = 2131233825;
    public static final int tv_updata_dialog_version = 2131233826;
    public static final int tv_updata_dialog_y_up = 2131233827;
    public static final int updata_dialog_bt = 2131233841;
    public static final int updata_dialog_tx = 2131233842;
    public static final int updata_dialog_version = 2131233843;
    public static final int updata_loading_layout = 2131233844;
    public static final int updata_loading_progress = 2131233845;
    /**
     * The last three keys, 2131233912 to 2131233914, are the highest id values and stay below the
     * lowest R$integer value, 2131296275.
     */
    public static final int xlistview_header_arrow = 2131233912;
    public static final int xlistview_header_progressbar = 2131233913;
    public static final int xlistview_header_time = 2131233914;

    /**
     * Nothing creates an instance, so every field is read statically.
     */
    private R$id() {
    }
}
