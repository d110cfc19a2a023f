/*
 * Assigns each named drawable a fixed int constant; the values are all distinct and ascend in name
 * order within the class. The class is final and its constructor private, so callers only read its
 * static fields and never create it. Each field is a compile-time constant, so a class that uses
 * one holds the literal number after compilation. A changed value here reaches that class only
 * when it is compiled again.
 */
package com.dalneRen;

public final class R$drawable {
    /**
     * Java references to these fields must use the names exactly as written, including spellings
     * such as cy_plgin and cy_plguin.
     */
    public static final int closee = 2131165467;
    public static final int cy_plgin_downicon = 2131165474;
    public static final int cy_plgin_line = 2131165475;
    public static final int cy_plguin_dialog = 2131165476;
    public static final int cy_plugin_app_bg = 2131165477;
    public static final int cy_plugin_app_bg_bottom = 2131165478;
    public static final int cy_plugin_back = 2131165479;
    public static final int cy_plugin_dialog_bg = 2131165480;
    public static final int cy_plugin_dialog_night_bg = 2131165481;
    public static final int cy_plugin_down_free = 2131165482;
    public static final int cy_plugin_down_install = 2131165483;
    public static final int cy_plugin_down_open = 2131165484;
    public static final int cy_plugin_down_pause = 2131165485;
    public static final int cy_plugin_down_retry = 2131165486;
    public static final int cy_plugin_down_update = 2131165487;
    /**
     * Each cy_plugin_download_ name is followed by its press variant, whose value is exactly one
     * higher, e.g. cy_plugin_download_back 2131165488 and cy_plugin_download_backpress 2131165489,
     * through to the update pair at 2131165500 and 2131165501.
     */
    public static final int cy_plugin_download_back = 2131165488;
    public static final int cy_plugin_download_backpress = 2131165489;
    public static final int cy_plugin_download_free = 2131165490;
    public static final int cy_plugin_download_freepress = 2131165491;
    public static final int cy_plugin_download_install = 2131165492;
    public static final int cy_plugin_download_installpress = 2131165493;
    public static final int cy_plugin_download_open = 2131165494;
    public static final int cy_plugin_download_openpress = 2131165495;
    public static final int cy_plugin_download_pause = 2131165496;
    public static final int cy_plugin_download_pausepress = 2131165497;
    public static final int cy_plugin_download_retry = 2131165498;
    public static final int cy_plugin_download_retrypress = 2131165499;
    public static final int cy_plugin_download_update = 2131165500;
    public static final int cy_plugin_download_updatepress = 2131165501;
    public static final int cy_plugin_ic_launcher = 2131165502;
    public static final int cy_plugin_notification_bg = 2131165503;
    public static final int cy_plugin_progressbar = 2131165504;
    public static final int cy_plugin_proloading = 2131165505;
    public static final int cy_plugin_recommend_default = 2131165506;
    public static final int cy_plugin_recomment_press = 2131165507;
    public static final int cy_plugin_reddot = 2131165508;
    public static final int cy_plugin_refresh = 2131165509;
    public static final int cy_plugin_store_sel = 2131165510;
    public static final int cy_plugin_title_back = 2131165511;
    public static final int cy_plugin_title_text_left_back = 2131165512;
    public static final int cy_plugin_title_text_right_back = 2131165513;
    public static final int cy_plugin_xlistbar = 2131165514;
    public static final int cy_plugin_xlistview_arrow = 2131165515;
    /**
     * Values skip here from 2131165515 to 2131165536, and gaps like this recur through the class,
     * so neighbouring names need not hold neighbouring numbers.
     */
    public static final int dialog_bookmark_bg = 2131165536;
    public static final int dialog_bookmark_cancel_button_selector = 2131165537;
    public static final int dialog_bookmark_ok_button_selector = 2131165538;
    public static final int dialog_closebg = 2131165539;
    public static final int dialog_closebg_press = 2131165540;
    public static final int must_updata_bt_bg = 2131166951;
    public static final int must_updata_img = 2131166952;
    public static final int new_bullet_box = 2131166974;
    /**
     * This key is 2131166988, while R$id has a field of the same name with value 2131233068; the
     * class qualifier decides which number a reference gets.
     */
    public static final int no_connection_image = 2131166988;
    public static final int notification_action_background = 2131166999;
    public static final int notification_bg = 2131167000;
    public static final int notification_bg_low = 2131167001;
    public static final int notification_bg_low_normal = 2131167002;
    public static final int notification_bg_low_pressed = 2131167003;
    public static final int notification_bg_normal = 2131167004;
    public static final int notification_bg_normal_pressed = 2131167005;
    /**
     * A one-step gap separates notification_bg_normal_pressed at 2131167005 from this key at
     * 2131167007.
     */
    public static final int notification_icon_background = 2131167007;
    public static final int notification_template_icon_bg = 2131167008;
    public static final int notification_template_icon_low_bg = 2131167009;
    public static final int notification_tile_bg = 2131167010;
    public static final int notify_panel_notification_icon_bg = 2131167011;
    /**
     * The two photo_checked_ keys, 2131167029 and 2131167030, are the highest here and still lie
     * below the lowest R$id value, 2131230788.
     */
    public static final int photo_checked_selected = 2131167029;
    public static final int photo_checked_unselected = 2131167030;

    private R$drawable() {
    }
}
