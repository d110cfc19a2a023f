/*
 * Maps 2,240 drawable resource names to the integer IDs that Android drawable lookups take, one
 * public static final int per name, and holds no other code or state. Every value shares the upper
 * 16 bits 0x7F07, and the low 16 bits climb by one from 0x0007 at a234 to 0x08C6 at
 * withdraw_page_rediobutton_textcolor. The names run in plain character order, not numeric or word
 * order. Java copies each compile-time constant into every class that reads it. So a changed
 * number only reaches code built after the change, and these numbers must match the resource table
 * packaged with the app.
 */
package com.talrizo.bcaizhu;

/**
 * Final, with only a private constructor, so it can be neither instantiated nor subclassed; the
 * fields are read through the class name, for example R$drawable.home, which is 2131165679.
 */
public final class R$drawable {
    /**
     * Private and empty so that no instance can exist; every member is static, so an instance
     * would carry nothing.
     */
    private R$drawable() {
    }

    /**
     * First field and lowest value: 2131165191 − 0x7F070000 (2131165184) = 7, so a234 is entry
     * 0x0007 in the 0x7F07 block, and each field below is one entry higher than the one above it.
     */
    public static final int a234 = 2131165191;

    public static final int a343 = 2131165192;

    /**
     * a343 (entry 8) comes before a3434 (entry 9) because when one name is a prefix of another,
     * the shorter name sorts first; the same rule puts back before back_black and btn_dyn before
     * btn_dynamic.
     */
    public static final int a3434 = 2131165193;

    public static final int a454 = 2131165194;

    /**
     * a80sdf is entry 11 (2131165195 − 2131165184); it follows a454 because the character '8' is
     * greater than '4', so digits are compared one character at a time and not as numbers.
     */
    public static final int a80sdf = 2131165195;

    /**
     * aa11 (entry 12) sorts after a80sdf because digits ('0'–'9', 0x30–0x39) come before lowercase
     * letters (0x61–0x7A) in this ordering, so "a8…" < "aa…".
     */
    public static final int aa11 = 2131165196;

    public static final int aass44 = 2131165197;

    /**
     * Entries 14 through 99 (0x00E–0x063) all start with abc_, 86 fields in a row; inserting a
     * name that sorts inside this run shifts the number of every later field by one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165198;

    public static final int abc_action_bar_item_background_material = 2131165199;

    public static final int abc_btn_borderless_material = 2131165200;

    public static final int abc_btn_check_material = 2131165201;

    public static final int abc_btn_check_material_anim = 2131165202;

    /**
     * Frame names ending in _000 and _015 are zero padded, so string order matches frame order;
     * this one is entry 19 (0x7F070013) and the _015 frame below is entry 20.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165203;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165204;

    public static final int abc_btn_colored_material = 2131165205;

    public static final int abc_btn_default_mtrl_shape = 2131165206;

    public static final int abc_btn_radio_material = 2131165207;

    public static final int abc_btn_radio_material_anim = 2131165208;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165209;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165210;

    /**
     * Five-digit frame suffixes 00001 and 00012 sort correctly because both have the same width;
     * this field is entry 27, and the 00012 field right below is entry 28.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165211;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165212;

    public static final int abc_cab_background_internal_bg = 2131165213;

    public static final int abc_cab_background_top_material = 2131165214;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165215;

    public static final int abc_control_background_material = 2131165216;

    public static final int abc_dialog_material_background = 2131165217;

    public static final int abc_edit_text_material = 2131165218;

    public static final int abc_ic_ab_back_material = 2131165219;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165220;

    public static final int abc_ic_clear_material = 2131165221;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165222;

    public static final int abc_ic_go_search_api_material = 2131165223;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165224;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165225;

    public static final int abc_ic_menu_overflow_material = 2131165226;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165227;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165228;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165229;

    public static final int abc_ic_search_api_material = 2131165230;

    /**
     * The 16dp, 36dp and 48dp star sizes land on entries 47, 48 and 49; two-digit sizes compared
     * as strings happen to keep numeric order here because all three have the same number of
     * digits.
     */
    public static final int abc_ic_star_black_16dp = 2131165231;

    public static final int abc_ic_star_black_36dp = 2131165232;

    public static final int abc_ic_star_black_48dp = 2131165233;

    /**
     * The half-star drawables follow every star_black field because 'h' > 'b'; they take entries
     * 50, 51 and 52 in the same 16/36/48 size order.
     */
    public static final int abc_ic_star_half_black_16dp = 2131165234;

    public static final int abc_ic_star_half_black_36dp = 2131165235;

    public static final int abc_ic_star_half_black_48dp = 2131165236;

    public static final int abc_ic_voice_search_api_material = 2131165237;

    public static final int abc_item_background_holo_dark = 2131165238;

    public static final int abc_item_background_holo_light = 2131165239;

    public static final int abc_list_divider_material = 2131165240;

    public static final int abc_list_divider_mtrl_alpha = 2131165241;

    public static final int abc_list_focused_holo = 2131165242;

    public static final int abc_list_longpressed_holo = 2131165243;

    public static final int abc_list_pressed_holo_dark = 2131165244;

    public static final int abc_list_pressed_holo_light = 2131165245;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165246;

    public static final int abc_list_selector_background_transition_holo_light = 2131165247;

    public static final int abc_list_selector_disabled_holo_dark = 2131165248;

    public static final int abc_list_selector_disabled_holo_light = 2131165249;

    public static final int abc_list_selector_holo_dark = 2131165250;

    public static final int abc_list_selector_holo_light = 2131165251;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165252;

    public static final int abc_popup_background_mtrl_mult = 2131165253;

    public static final int abc_ratingbar_indicator_material = 2131165254;

    public static final int abc_ratingbar_material = 2131165255;

    public static final int abc_ratingbar_small_material = 2131165256;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165257;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165258;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165259;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165260;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165261;

    public static final int abc_seekbar_thumb_material = 2131165262;

    public static final int abc_seekbar_tick_mark_material = 2131165263;

    public static final int abc_seekbar_track_material = 2131165264;

    public static final int abc_spinner_mtrl_am_alpha = 2131165265;

    public static final int abc_spinner_textfield_background_material = 2131165266;

    public static final int abc_switch_thumb_material = 2131165267;

    public static final int abc_switch_track_mtrl_alpha = 2131165268;

    public static final int abc_tab_indicator_material = 2131165269;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165270;

    public static final int abc_text_cursor_material = 2131165271;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131165272;

    public static final int abc_text_select_handle_left_mtrl_light = 2131165273;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165274;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131165275;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131165276;

    public static final int abc_text_select_handle_right_mtrl_light = 2131165277;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165278;

    public static final int abc_textfield_default_mtrl_alpha = 2131165279;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165280;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165281;

    public static final int abc_textfield_search_material = 2131165282;

    /**
     * Last abc_ field, entry 99 = 2131165283 − 2131165184; the next field starts the activity_ run
     * at entry 100 (0x064).
     */
    public static final int abc_vector_test = 2131165283;

    /**
     * Entry 100, the first of six activity_ fields at entries 100–105; activity_shortvideo_nonet
     * sorts after activity_short_video_progress because '_' (0x5F) is less than 'v' (0x76).
     */
    public static final int activity_invite_friend_bt_selector = 2131165284;

    public static final int activity_invite_friend_detail_click_copy_selector = 2131165285;

    public static final int activity_short_video_bg = 2131165286;

    public static final int activity_short_video_bg_hbdsp = 2131165287;

    public static final int activity_short_video_progress = 2131165288;

    public static final int activity_shortvideo_nonet = 2131165289;

    /**
     * aere is entry 106; it falls between activity_ and alertdialog_ because the second letters
     * compare as 'c' < 'e' < 'l'.
     */
    public static final int aere = 2131165290;

    public static final int alertdialog_closebg = 2131165291;

    public static final int apioi = 2131165292;

    public static final int apply_progress_bg_task1_finish_shape = 2131165293;

    public static final int apply_progress_bg_task1_shape = 2131165294;

    public static final int apply_progress_bg_task2_finish_shape = 2131165295;

    public static final int apply_progress_bg_task2_shape = 2131165296;

    public static final int apply_progress_outside_shape = 2131165297;

    public static final int apply_toast_shape = 2131165298;

    /**
     * as12 (entry 115) comes before asd because '1' sorts before 'd'; the as… names then run
     * through asf at entry 122.
     */
    public static final int as12 = 2131165299;

    public static final int asd = 2131165300;

    public static final int asdafwewew = 2131165301;

    public static final int asdf = 2131165302;

    public static final int asdf1 = 2131165303;

    public static final int asdfasb = 2131165304;

    public static final int asdfg = 2131165305;

    public static final int asf = 2131165306;

    /**
     * avd_hide_password is entry 123 and avd_show_password is entry 124, adjacent because no other
     * name sorts between "avd_h" and "avd_s".
     */
    public static final int avd_hide_password = 2131165307;

    public static final int avd_show_password = 2131165308;

    /**
     * back is entry 125; back_black (126) and back_black_fbc (127) follow it because each is the
     * previous name with more characters appended.
     */
    public static final int back = 2131165309;

    public static final int back_black = 2131165310;

    public static final int back_black_fbc = 2131165311;

    public static final int barrage_close = 2131165312;

    public static final int barrage_open = 2131165313;

    public static final int bbb = 2131165314;

    public static final int bbbbc = 2131165315;

    public static final int bbbnnm = 2131165316;

    public static final int bbvbv = 2131165317;

    public static final int bbvvbbv = 2131165318;

    public static final int bcb = 2131165319;

    public static final int bczn = 2131165320;

    /**
     * bd_bg_square_round_corner_blue is entry 137; bd_ names come before bdfdf because '_' (0x5F)
     * is less than 'f' (0x66).
     */
    public static final int bd_bg_square_round_corner_blue = 2131165321;

    public static final int bd_progress_bar_horizontal_blue = 2131165322;

    public static final int bdfdf = 2131165323;

    public static final int bdfs = 2131165324;

    /**
     * Entries 141 through 149 form the nine-field bdlynxapi_m_ run; an added name with this prefix
     * would renumber everything from its slot down to the last field.
     */
    public static final int bdlynxapi_m_bg_slide_hint = 2131165325;

    public static final int bdlynxapi_m_dialog_bg = 2131165326;

    public static final int bdlynxapi_m_list_item_back = 2131165327;

    public static final int bdlynxapi_m_loading_progress = 2131165328;

    public static final int bdlynxapi_m_scroll_indicator = 2131165329;

    public static final int bdlynxapi_m_shape_round_corner_4dp_white = 2131165330;

    public static final int bdlynxapi_m_toast_fail = 2131165331;

    public static final int bdlynxapi_m_toast_loading = 2131165332;

    public static final int bdlynxapi_m_toast_success = 2131165333;

    /**
     * The bdp_ run covers entries 150–160, eleven fields; bdp_ comes before bdpapp_ because '_' is
     * less than 'a'.
     */
    public static final int bdp_bg_slide_hint = 2131165334;

    public static final int bdp_dialog_bg = 2131165335;

    public static final int bdp_lefterbackicon_titlebar_light2_rtl = 2131165336;

    public static final int bdp_lefterbackicon_titlebar_light_rtl = 2131165337;

    public static final int bdp_list_item_back = 2131165338;

    public static final int bdp_loading_progress = 2131165339;

    public static final int bdp_scroll_indicator = 2131165340;

    public static final int bdp_shape_round_corner_4dp_white = 2131165341;

    public static final int bdp_toast_fail = 2131165342;

    public static final int bdp_toast_loading = 2131165343;

    public static final int bdp_toast_success = 2131165344;

    /**
     * Start of the bdpapp_ run: entries 161 through 208, 48 fields, with bdpapp_l… names first,
     * then bdpapp_m…, then bdpapp_titlebar….
     */
    public static final int bdpapp_lefterbackicon_titlebar_dark = 2131165345;

    public static final int bdpapp_lefterbackicon_titlebar_light = 2131165346;

    public static final int bdpapp_lefterbackicon_titlebar_light2 = 2131165347;

    public static final int bdpapp_leftercloseicon_titlebar_light = 2131165348;

    public static final int bdpapp_m_bg_slide_hint = 2131165349;

    public static final int bdpapp_m_button_switch_all = 2131165350;

    public static final int bdpapp_m_icon_about_menu_item = 2131165351;

    public static final int bdpapp_m_icon_back_home_menu_item = 2131165352;

    public static final int bdpapp_m_icon_badge_more = 2131165353;

    public static final int bdpapp_m_icon_end_record_problem_menu_item = 2131165354;

    public static final int bdpapp_m_icon_favorite_miniapp_menu_item = 2131165355;

    public static final int bdpapp_m_icon_feedback_helper_menu_item = 2131165356;

    public static final int bdpapp_m_icon_project_mode_menu_item = 2131165357;

    public static final int bdpapp_m_icon_remove_favorite_miniapp_menu_item = 2131165358;

    public static final int bdpapp_m_icon_restart_miniapp_menu_item = 2131165359;

    public static final int bdpapp_m_icon_see_profile_menu_item = 2131165360;

    public static final int bdpapp_m_icon_settings_menu_item = 2131165361;

    public static final int bdpapp_m_icon_share_menu_item = 2131165362;

    public static final int bdpapp_m_icon_shortcut_menu_item = 2131165363;

    public static final int bdpapp_m_icon_start_record_problem_menu_item = 2131165364;

    public static final int bdpapp_m_icon_start_v_consonle_menu_item = 2131165365;

    public static final int bdpapp_m_lefterbackicon_titlebar_dark = 2131165366;

    public static final int bdpapp_m_loading_progress = 2131165367;

    public static final int bdpapp_m_map_bottom = 2131165368;

    public static final int bdpapp_m_map_close = 2131165369;

    public static final int bdpapp_m_map_destinaion = 2131165370;

    public static final int bdpapp_m_map_dialog = 2131165371;

    public static final int bdpapp_m_map_location = 2131165372;

    public static final int bdpapp_m_map_nav = 2131165373;

    public static final int bdpapp_m_map_sentinel = 2131165374;

    public static final int bdpapp_m_map_sentinel_select = 2131165375;

    public static final int bdpapp_m_off_switch_all = 2131165376;

    public static final int bdpapp_m_on_switch_all = 2131165377;

    public static final int bdpapp_m_scroll_indicator = 2131165378;

    public static final int bdpapp_m_shape_round_corner_4dp_white = 2131165379;

    public static final int bdpapp_m_switch_track = 2131165380;

    public static final int bdpapp_m_titlebar_close_dark = 2131165381;

    public static final int bdpapp_m_titlebar_close_light = 2131165382;

    public static final int bdpapp_m_titlebar_home_dark = 2131165383;

    public static final int bdpapp_m_titlebar_loading_dark = 2131165384;

    public static final int bdpapp_m_titlebar_loading_light = 2131165385;

    public static final int bdpapp_m_titlebar_menu_more_dark = 2131165386;

    public static final int bdpapp_m_titlebar_menu_more_light = 2131165387;

    public static final int bdpapp_m_toast_fail = 2131165388;

    public static final int bdpapp_m_toast_loading = 2131165389;

    public static final int bdpapp_m_toast_success = 2131165390;

    /**
     * bdpapp_titlebar_bg_dark is entry 207 and its light variant entry 208, ending the bdpapp_
     * run; "dark" < "light" decides the order.
     */
    public static final int bdpapp_titlebar_bg_dark = 2131165391;

    public static final int bdpapp_titlebar_bg_light = 2131165392;

    public static final int berer = 2131165393;

    /**
     * bg_lucky_monkey_go is entry 210 (2131165394 − 2131165184); bg_lucky_monkey_item_overlay is
     * 211.
     */
    public static final int bg_lucky_monkey_go = 2131165394;

    public static final int bg_lucky_monkey_item_overlay = 2131165395;

    /**
     * black is entry 212; black185 and black186 below are 213 and 214, ordered by their appended
     * digits.
     */
    public static final int black = 2131165396;

    public static final int black185 = 2131165397;

    public static final int black186 = 2131165398;

    public static final int bn222 = 2131165399;

    public static final int bnbnbnm = 2131165400;

    /**
     * btn_bg1 is entry 217 and starts the btn_ run, which sorts its members by the character after
     * "btn_" ('b', 'c', 'd', 'h', 'm', 'r', 's', 't', 'u').
     */
    public static final int btn_bg1 = 2131165401;

    public static final int btn_bg_task = 2131165402;

    /**
     * The four btn_checkbox_ fields sit at entries 219–222; "checked" sorts before "unchecked" and
     * a name without "_to_" before the longer one that has it.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165403;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165404;

    public static final int btn_checkbox_unchecked_mtrl = 2131165405;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165406;

    /**
     * btn_dyn is entry 223 and btn_dynamic entry 224, an example of the shorter prefix sorting
     * first.
     */
    public static final int btn_dyn = 2131165407;

    public static final int btn_dynamic = 2131165408;

    public static final int btn_dynamic_h = 2131165409;

    public static final int btn_dynamic_h1 = 2131165410;

    public static final int btn_home = 2131165411;

    public static final int btn_home2 = 2131165412;

    public static final int btn_home_h = 2131165413;

    public static final int btn_home_h3 = 2131165414;

    public static final int btn_home_select_bg = 2131165415;

    public static final int btn_me = 2131165416;

    public static final int btn_me6 = 2131165417;

    public static final int btn_me_h = 2131165418;

    public static final int btn_me_h7 = 2131165419;

    /**
     * The btn_radio_ fields take entries 236–239: off, off_to_on, on, on_to_off, where "off" <
     * "on" because 'f' < 'n'.
     */
    public static final int btn_radio_off_mtrl = 2131165420;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165421;

    public static final int btn_radio_on_mtrl = 2131165422;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165423;

    public static final int btn_static = 2131165424;

    public static final int btn_static8 = 2131165425;

    public static final int btn_static_h = 2131165426;

    public static final int btn_static_h2 = 2131165427;

    public static final int btn_textcolor_news_author = 2131165428;

    public static final int btn_upload = 2131165429;

    public static final int btn_upload2 = 2131165430;

    public static final int btn_upload_bg = 2131165431;

    public static final int btn_upload_fbc = 2131165432;

    /**
     * bubbles_openredbag is entry 249 = 2131165433 − 2131165184.
     */
    public static final int bubbles_openredbag = 2131165433;

    public static final int bullet_box_close = 2131165434;

    public static final int bullet_box_close2 = 2131165435;

    public static final int bullet_screen_shape = 2131165436;

    public static final int bulletbox_clear_wclose = 2131165437;

    public static final int button_apply_success_shape = 2131165438;

    public static final int button_back_shape = 2131165439;

    public static final int button_circle_task_shape = 2131165440;

    public static final int button_dx2 = 2131165441;

    public static final int button_iphone3 = 2131165442;

    public static final int button_luck_cash = 2131165443;

    public static final int button_wx = 2131165444;

    public static final int bvbv = 2131165445;

    public static final int bvbvbm = 2131165446;

    public static final int bvbvbvbmz = 2131165447;

    public static final int bvbvbvnm = 2131165448;

    public static final int bvbvbzzx = 2131165449;

    public static final int bvbvnbn = 2131165450;

    public static final int bvcx = 2131165451;

    public static final int bvvv = 2131165452;

    public static final int bvvxxm = 2131165453;

    /**
     * cardview_edittext (270) and cardview_edittext3 (271) differ only by the trailing digit, so
     * the suffixed name follows directly.
     */
    public static final int cardview_edittext = 2131165454;

    public static final int cardview_edittext3 = 2131165455;

    public static final int category_jumpover = 2131165456;

    public static final int ccbbn = 2131165457;

    public static final int cdwew = 2131165458;

    /**
     * circle_bg_n1 is entry 275; circle_teach_video_back_bg at 276 follows because 'b' < 't'.
     */
    public static final int circle_bg_n1 = 2131165459;

    public static final int circle_teach_video_back_bg = 2131165460;

    public static final int close_display = 2131165461;

    public static final int close_display5 = 2131165462;

    public static final int close_gray_bg = 2131165463;

    /**
     * closebg (280), closebg1 (281) and closebg_p (282) are ordered by '1' (0x31) < '_' (0x5F);
     * closee at 283 follows because 'e' > 'b'.
     */
    public static final int closebg = 2131165464;

    public static final int closebg1 = 2131165465;

    public static final int closebg_p = 2131165466;

    public static final int closee = 2131165467;

    public static final int code = 2131165468;

    public static final int commerce_ic_commerce_float_video_close = 2131165469;

    public static final int cvb = 2131165470;

    public static final int cvcvcbbn = 2131165471;

    public static final int cvxcxc = 2131165472;

    public static final int cxcxcvb = 2131165473;

    /**
     * cy_plgin_downicon is entry 290; cy_plgin… and cy_plguin… names sort before cy_plugin…
     * because 'g' < 'u', and cy_plgin precedes cy_plguin because 'i' < 'u'.
     */
    public static final int cy_plgin_downicon = 2131165474;

    public static final int cy_plgin_line = 2131165475;

    public static final int cy_plguin_dialog = 2131165476;

    /**
     * cy_plugin_app_bg is entry 293 and opens the cy_plugin_ run, which continues to
     * cy_plugin_xlistview_arrow at entry 331 (0x14B).
     */
    public static final int cy_plugin_app_bg = 2131165477;

    public static final int cy_plugin_app_bg_bottom = 2131165478;

    public static final int cy_plugin_back = 2131165479;

    public static final int cy_plugin_dialog_bg = 2131165480;

    public static final int cy_plugin_dialog_night_bg = 2131165481;

    /**
     * The six cy_plugin_down_ fields hold entries 298–303; they come ahead of every
     * cy_plugin_download_ field because '_' is less than 'l'.
     */
    public static final int cy_plugin_down_free = 2131165482;

    public static final int cy_plugin_down_install = 2131165483;

    public static final int cy_plugin_down_open = 2131165484;

    public static final int cy_plugin_down_pause = 2131165485;

    public static final int cy_plugin_down_retry = 2131165486;

    public static final int cy_plugin_down_update = 2131165487;

    /**
     * Entries 304–317 pair each cy_plugin_download_ name with its press variant, seven pairs in
     * all, so the press field is always the base field plus one.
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

    public static final int dd33 = 2131165516;

    public static final int dddd = 2131165517;

    public static final int ddff66 = 2131165518;

    public static final int dereew = 2131165519;

    /**
     * The design_ fields occupy entries 336 through 341.
     */
    public static final int design_bottom_navigation_item_background = 2131165520;

    public static final int design_fab_background = 2131165521;

    public static final int design_ic_visibility = 2131165522;

    public static final int design_ic_visibility_off = 2131165523;

    public static final int design_password_eye = 2131165524;

    public static final int design_snackbar_background = 2131165525;

    public static final int detail_guide_img = 2131165526;

    public static final int detail_guide_img6 = 2131165527;

    public static final int details_wxbg = 2131165528;

    public static final int dfg6 = 2131165529;

    public static final int dfghj = 2131165530;

    public static final int dfghl = 2131165531;

    /**
     * dialog_ names span entries 348–367, twenty fields; dialog_ad_img (348) is followed by
     * dialog_ad_img1 (349) and then dialog_ad_toast_shape (350).
     */
    public static final int dialog_ad_img = 2131165532;

    public static final int dialog_ad_img1 = 2131165533;

    public static final int dialog_ad_toast_shape = 2131165534;

    public static final int dialog_back_ad_loading = 2131165535;

    public static final int dialog_bookmark_bg = 2131165536;

    public static final int dialog_bookmark_cancel_button_selector = 2131165537;

    public static final int dialog_bookmark_ok_button_selector = 2131165538;

    public static final int dialog_closebg = 2131165539;

    public static final int dialog_closebg_press = 2131165540;

    public static final int dialog_label_tv = 2131165541;

    public static final int dialog_loading = 2131165542;

    public static final int dialog_loading_img = 2131165543;

    public static final int dialog_loading_img7 = 2131165544;

    public static final int dialog_open_hb_back = 2131165545;

    public static final int dialog_privacy_protocol_bt_bg = 2131165546;

    public static final int dialog_privacy_protocol_bt_left_bg = 2131165547;

    public static final int dialog_privacy_protocol_bt_right_bg = 2131165548;

    public static final int dialog_progress_back_shape = 2131165549;

    public static final int dialog_share_black = 2131165550;

    public static final int dialog_top_hint_shape = 2131165551;

    public static final int dianzan_heart = 2131165552;

    public static final int dianzan_heart2 = 2131165553;

    public static final int disciple_number_bg = 2131165554;

    /**
     * download is entry 371; the three download_confirm_ background fields follow at 372–374.
     */
    public static final int download = 2131165555;

    public static final int download_confirm_background_confirm = 2131165556;

    public static final int download_confirm_background_landscape = 2131165557;

    public static final int download_confirm_background_portrait = 2131165558;

    public static final int dw23423 = 2131165559;

    public static final int dwerw = 2131165560;

    /**
     * e234 is entry 377, first of the e… names, which put digit-led names before letter-led ones.
     */
    public static final int e234 = 2131165561;

    public static final int e3434jkdf = 2131165562;

    public static final int e4456d = 2131165563;

    public static final int e9090 = 2131165564;

    public static final int e999jdff = 2131165565;

    /**
     * e_werwe is entry 382; it follows e999jdff because '9' (0x39) < '_' (0x5F) and precedes
     * edittext_cursor_sms (383) because '_' < 'd'.
     */
    public static final int e_werwe = 2131165566;

    public static final int edittext_cursor_sms = 2131165567;

    public static final int eeeeqw = 2131165568;

    public static final int empty_page = 2131165569;

    public static final int empty_page8 = 2131165570;

    public static final int error = 2131165571;

    public static final int et3423 = 2131165572;

    public static final int ewew = 2131165573;

    public static final int ewewe = 2131165574;

    public static final int exit_dialog = 2131165575;

    public static final int exit_tab_bg = 2131165576;

    public static final int exit_tab_left_bg = 2131165577;

    public static final int f3434 = 2131165578;

    public static final int favorites_h = 2131165579;

    public static final int fdfsd45 = 2131165580;

    public static final int feedback_zqxsp_red_bg = 2131165581;

    public static final int fenxiang = 2131165582;

    public static final int ferwer = 2131165583;

    public static final int ff44 = 2131165584;

    public static final int fgh = 2131165585;

    public static final int fgj1 = 2131165586;

    public static final int fivewithdraw_success = 2131165587;

    public static final int frt234 = 2131165588;

    public static final int fwas = 2131165589;

    public static final int gamecentral_time_bg = 2131165590;

    /**
     * Start of the 28 gdt_ fields, entries 407 (0x197) through 434 (0x1B2).
     */
    public static final int gdt_ic_back = 2131165591;

    public static final int gdt_ic_browse = 2131165592;

    public static final int gdt_ic_download = 2131165593;

    public static final int gdt_ic_enter_fullscreen = 2131165594;

    public static final int gdt_ic_exit_fullscreen = 2131165595;

    public static final int gdt_ic_express_back_to_port = 2131165596;

    public static final int gdt_ic_express_close = 2131165597;

    public static final int gdt_ic_express_enter_fullscreen = 2131165598;

    public static final int gdt_ic_express_pause = 2131165599;

    public static final int gdt_ic_express_play = 2131165600;

    public static final int gdt_ic_express_volume_off = 2131165601;

    public static final int gdt_ic_express_volume_on = 2131165602;

    public static final int gdt_ic_gesture_arrow_down = 2131165603;

    public static final int gdt_ic_gesture_arrow_right = 2131165604;

    public static final int gdt_ic_gesture_hand = 2131165605;

    public static final int gdt_ic_native_back = 2131165606;

    public static final int gdt_ic_native_download = 2131165607;

    public static final int gdt_ic_native_volume_off = 2131165608;

    public static final int gdt_ic_native_volume_on = 2131165609;

    public static final int gdt_ic_pause = 2131165610;

    public static final int gdt_ic_play = 2131165611;

    public static final int gdt_ic_progress_thumb_normal = 2131165612;

    public static final int gdt_ic_replay = 2131165613;

    public static final int gdt_ic_seekbar_background = 2131165614;

    public static final int gdt_ic_seekbar_progress = 2131165615;

    public static final int gdt_ic_video_detail_close = 2131165616;

    public static final int gdt_ic_volume_off = 2131165617;

    public static final int gdt_ic_volume_on = 2131165618;

    /**
     * getcash_ fields hold entries 435–439; close (436), close1 (437) and close11 (438) precede
     * close_2 (439) because '1' sorts before '_'.
     */
    public static final int getcash_dialogsuccess_cancle = 2131165619;

    public static final int getcash_new_dialogue_close = 2131165620;

    public static final int getcash_new_dialogue_close1 = 2131165621;

    public static final int getcash_new_dialogue_close11 = 2131165622;

    public static final int getcash_new_dialogue_close_2 = 2131165623;

    public static final int getmessage_btn_bg = 2131165624;

    public static final int gfd6 = 2131165625;

    public static final int gfhj7 = 2131165626;

    public static final int gg55 = 2131165627;

    public static final int gg66 = 2131165628;

    public static final int ghj = 2131165629;

    public static final int ghjkl = 2131165630;

    /**
     * gray_thumb is entry 447 and gray_track 448; the green_ pair follows at 449 and 450 because
     * 'e' > 'a'.
     */
    public static final int gray_thumb = 2131165631;

    public static final int gray_track = 2131165632;

    public static final int green_thumb = 2131165633;

    public static final int green_track = 2131165634;

    /**
     * The ten guide_ fields take entries 451 through 460.
     */
    public static final int guide_hand = 2131165635;

    public static final int guide_hand2 = 2131165636;

    public static final int guide_head = 2131165637;

    public static final int guide_head2 = 2131165638;

    public static final int guide_install_close_download = 2131165639;

    public static final int guide_install_close_download3 = 2131165640;

    public static final int guide_select_tv_first_in_default = 2131165641;

    public static final int guide_select_tv_first_in_state = 2131165642;

    public static final int guide_select_tv_first_in_tvbgcolor = 2131165643;

    public static final int guide_text_bg = 2131165644;

    public static final int h234234 = 2131165645;

    public static final int h3434 = 2131165646;

    /**
     * h_1 is entry 463, but the h_ series is ordered as text, not by number: h_1, h_10 … h_19,
     * h_2, h_20, h_3 … h_9.
     */
    public static final int h_1 = 2131165647;

    /**
     * h_10 is entry 464, right after h_1, because "h_1" is a prefix of "h_10".
     */
    public static final int h_10 = 2131165648;

    public static final int h_11 = 2131165649;

    public static final int h_12 = 2131165650;

    public static final int h_13 = 2131165651;

    public static final int h_14 = 2131165652;

    public static final int h_15 = 2131165653;

    public static final int h_16 = 2131165654;

    public static final int h_17 = 2131165655;

    public static final int h_18 = 2131165656;

    public static final int h_19 = 2131165657;

    /**
     * Worked example of the text ordering: h_2 is entry 474 (2131165658 − 2131165184), not 464,
     * because all ten names h_10 to h_19 sort before it.
     */
    public static final int h_2 = 2131165658;

    /**
     * h_20 is entry 475, directly after h_2 for the same prefix reason as h_1 and h_10.
     */
    public static final int h_20 = 2131165659;

    public static final int h_3 = 2131165660;

    public static final int h_4 = 2131165661;

    public static final int h_5 = 2131165662;

    public static final int h_6 = 2131165663;

    public static final int h_7 = 2131165664;

    public static final int h_8 = 2131165665;

    /**
     * h_9 is the last of the twenty h_ fields at entry 482.
     */
    public static final int h_9 = 2131165666;

    public static final int heart = 2131165667;

    public static final int hfgd1 = 2131165668;

    public static final int hfhf55 = 2131165669;

    public static final int hgf66 = 2131165670;

    public static final int hgffgh3 = 2131165671;

    public static final int hgg77 = 2131165672;

    public static final int hgj = 2131165673;

    public static final int hh77 = 2131165674;

    public static final int hhjj11 = 2131165675;

    public static final int hjk7 = 2131165676;

    public static final int hjkl9 = 2131165677;

    public static final int hjkla = 2131165678;

    /**
     * home is entry 495; the home_ run follows from 496 to 555, sixty fields.
     */
    public static final int home = 2131165679;

    public static final int home_apply_progress_bg_n_shape = 2131165680;

    public static final int home_apply_progress_bg_shape = 2131165681;

    public static final int home_apply_task_allow_shape = 2131165682;

    public static final int home_btn_close_white_h = 2131165683;

    public static final int home_btn_notice_d = 2131165684;

    public static final int home_btn_play_h = 2131165685;

    public static final int home_bubbles = 2131165686;

    public static final int home_bubbles_openredbag = 2131165687;

    public static final int home_circle_num_progress_shape = 2131165688;

    public static final int home_circle_task_p_shape = 2131165689;

    public static final int home_everyday_apply_shape = 2131165690;

    public static final int home_first_guide = 2131165691;

    public static final int home_g_shape = 2131165692;

    public static final int home_guide_text_shape = 2131165693;

    public static final int home_hb_apply_hint = 2131165694;

    /**
     * The home_img_ fields span entries 511 to 541, 31 fields, within the home_ run.
     */
    public static final int home_img_chai = 2131165695;

    public static final int home_img_gold_card = 2131165696;

    public static final int home_img_gold_card2 = 2131165697;

    public static final int home_img_gold_packet = 2131165698;

    public static final int home_img_gold_packet1 = 2131165699;

    public static final int home_img_gold_packet_s = 2131165700;

    public static final int home_img_many_card = 2131165701;

    public static final int home_img_many_card2 = 2131165702;

    public static final int home_img_memes_crack = 2131165703;

    public static final int home_img_memes_luck = 2131165704;

    public static final int home_img_money_box = 2131165705;

    public static final int home_img_money_box2 = 2131165706;

    public static final int home_img_open = 2131165707;

    public static final int home_img_open1 = 2131165708;

    public static final int home_img_open_red_packet = 2131165709;

    public static final int home_img_prompt = 2131165710;

    public static final int home_img_prompt2 = 2131165711;

    public static final int home_img_red_card = 2131165712;

    public static final int home_img_red_card_large = 2131165713;

    public static final int home_img_red_card_long = 2131165714;

    public static final int home_img_red_card_longest = 2131165715;

    public static final int home_img_red_card_longest1 = 2131165716;

    public static final int home_img_red_packet_large = 2131165717;

    public static final int home_img_red_packet_small = 2131165718;

    public static final int home_img_red_prompt = 2131165719;

    public static final int home_img_red_prompt1 = 2131165720;

    public static final int home_img_tear_red_packet = 2131165721;

    public static final int home_img_treasure_box = 2131165722;

    public static final int home_img_treasure_box1 = 2131165723;

    public static final int home_img_white_red_packet = 2131165724;

    public static final int home_img_white_red_packet1 = 2131165725;

    public static final int home_jian_corner_shape = 2131165726;

    public static final int home_noluck_apply_progress_bg_shape = 2131165727;

    public static final int home_open_pao_hb_up_250_shape = 2131165728;

    public static final int home_pao_money_amount_shape = 2131165729;

    /**
     * home_tab_ fields hold entries 546–551, each name followed by a variant with a digit
     * appended.
     */
    public static final int home_tab_forward = 2131165730;

    public static final int home_tab_forward4 = 2131165731;

    public static final int home_tab_me = 2131165732;

    public static final int home_tab_me6 = 2131165733;

    public static final int home_tab_upload = 2131165734;

    public static final int home_tab_upload6 = 2131165735;

    public static final int home_top_apply_shape = 2131165736;

    public static final int home_total_amount_share_black = 2131165737;

    public static final int home_total_open_hb_shape = 2131165738;

    public static final int home_withdraw_redbag = 2131165739;

    public static final int hot1 = 2131165740;

    public static final int hot_img = 2131165741;

    public static final int i8343 = 2131165742;

    public static final int i87883 = 2131165743;

    public static final int i8887df = 2131165744;

    public static final int ibsdfsd = 2131165745;

    /**
     * ic_ names run from entry 562 to 574 and sort before icon_… and iccdf because '_' < 'c'.
     */
    public static final int ic_clock_black_24dp = 2131165746;

    public static final int ic_download_confirm_close = 2131165747;

    public static final int ic_keyboard_black_24dp = 2131165748;

    /**
     * ic_launcher_background (565) and ic_launcher_foreground (566) are adjacent because 'b' < 'f'
     * and nothing else shares their prefix.
     */
    public static final int ic_launcher_background = 2131165749;

    public static final int ic_launcher_foreground = 2131165750;

    public static final int ic_lock_icon = 2131165751;

    public static final int ic_lock_icon7 = 2131165752;

    public static final int ic_lock_setting = 2131165753;

    /**
     * The four ic_mtrl_ fields take entries 570–573.
     */
    public static final int ic_mtrl_checked_circle = 2131165754;

    public static final int ic_mtrl_chip_checked_black = 2131165755;

    public static final int ic_mtrl_chip_checked_circle = 2131165756;

    public static final int ic_mtrl_chip_close_circle = 2131165757;

    public static final int ic_stat_bd_notif_download = 2131165758;

    public static final int iccdf = 2131165759;

    public static final int icon_web_authorize_titlebar_back = 2131165760;

    public static final int icon_zhuyi = 2131165761;

    public static final int ideo_next_pre4 = 2131165762;

    public static final int iioi999 = 2131165763;

    public static final int img_d = 2131165764;

    public static final int img_gold_packet_s = 2131165765;

    public static final int img_loading_failed = 2131165766;

    public static final int img_memes_crack = 2131165767;

    public static final int img_open = 2131165768;

    public static final int img_red_card_large = 2131165769;

    public static final int img_red_pro = 2131165770;

    public static final int img_sel = 2131165771;

    public static final int img_white_red_packet = 2131165772;

    public static final int increase = 2131165773;

    public static final int indicator = 2131165774;

    public static final int innerpage_hand_white = 2131165775;

    public static final int innerpage_newfriend = 2131165776;

    public static final int innerpage_video_on = 2131165777;

    public static final int innerpage_video_star = 2131165778;

    public static final int innerpage_video_timeout = 2131165779;

    public static final int innerpage_video_under = 2131165780;

    public static final int innerpage_weixin = 2131165781;

    /**
     * input_code is entry 598; input_code_two follows at 599.
     */
    public static final int input_code = 2131165782;

    public static final int input_code_two = 2131165783;

    public static final int interval_shape = 2131165784;

    public static final int invite = 2131165785;

    public static final int invite_lc_img = 2131165786;

    public static final int invite_st_icon = 2131165787;

    public static final int invite_why_icon = 2131165788;

    public static final int iodfdf2 = 2131165789;

    public static final int iooooe2 = 2131165790;

    public static final int iphone4 = 2131165791;

    public static final int irst_close_gray = 2131165792;

    /**
     * item_ fields span entries 609–615; itoast_bg at 616 follows because 'o' > 'e'.
     */
    public static final int item_long_checkbox_bg = 2131165793;

    public static final int item_search_book_selector = 2131165794;

    public static final int item_upload_click_load_selector = 2131165795;

    public static final int item_upload_unclick_load_selector = 2131165796;

    public static final int item_upload_video_selector_choiced = 2131165797;

    public static final int item_upload_video_selector_un_choiced = 2131165798;

    public static final int item_upload_video_times_shape = 2131165799;

    public static final int itoast_bg = 2131165800;

    public static final int ivdsd = 2131165801;

    public static final int j23423 = 2131165802;

    public static final int j342 = 2131165803;

    public static final int j3434 = 2131165804;

    public static final int j34343 = 2131165805;

    public static final int j4dwer = 2131165806;

    public static final int jdfe = 2131165807;

    public static final int jgh9900 = 2131165808;

    public static final int jhgkl = 2131165809;

    public static final int jhh78 = 2131165810;

    public static final int jhjh = 2131165811;

    public static final int jhk88 = 2131165812;

    public static final int jj010 = 2131165813;

    public static final int jj88 = 2131165814;

    public static final int jjkk22 = 2131165815;

    public static final int jkl8 = 2131165816;

    public static final int jkl89 = 2131165817;

    public static final int jsdf = 2131165818;

    public static final int jwer = 2131165819;

    public static final int jwerwer = 2131165820;

    public static final int jywer3 = 2131165821;

    public static final int k34534 = 2131165822;

    /**
     * The two kasd_ fields are entries 639 and 640.
     */
    public static final int kasd_news_detail_expand_icon = 2131165823;

    public static final int kasd_news_more_icon = 2131165824;

    public static final int kjg89 = 2131165825;

    public static final int kjghj = 2131165826;

    public static final int kjh = 2131165827;

    public static final int kjlh = 2131165828;

    public static final int kk02 = 2131165829;

    public static final int kk99 = 2131165830;

    public static final int kkll33 = 2131165831;

    /**
     * klevin_ fields occupy entries 648 (0x288) to 662 (0x296), fifteen fields.
     */
    public static final int klevin_back = 2131165832;

    public static final int klevin_dialog_bg = 2131165833;

    public static final int klevin_dialog_bottom_bg = 2131165834;

    public static final int klevin_dialog_negative = 2131165835;

    public static final int klevin_dialog_positive = 2131165836;

    public static final int klevin_download_bg = 2131165837;

    public static final int klevin_interaction_top_bg = 2131165838;

    public static final int klevin_logo_ellipsebg = 2131165839;

    public static final int klevin_logo_half_ellipsebg = 2131165840;

    public static final int klevin_notification_progress = 2131165841;

    public static final int klevin_rewardad_skip_bg = 2131165842;

    public static final int klevin_skip_bg = 2131165843;

    public static final int klevin_splashad_close = 2131165844;

    public static final int klevin_splashad_compliance_button_bg = 2131165845;

    public static final int klevin_text_underline = 2131165846;

    /**
     * know_more is entry 663, the last name before the ksad_ run.
     */
    public static final int know_more = 2131165847;

    /**
     * Start of the largest run: ksad_ names from entry 664 (0x298) to 1258 (0x4EA), 595 fields;
     * adding or removing one shifts every later value in the class.
     */
    public static final int ksad_ad_dislike_bottom = 2131165848;

    public static final int ksad_ad_dislike_gray = 2131165849;

    public static final int ksad_ad_dislike_white = 2131165850;

    public static final int ksad_ad_hand = 2131165851;

    public static final int ksad_app_score_gray = 2131165852;

    public static final int ksad_app_score_half = 2131165853;

    public static final int ksad_app_score_yellow = 2131165854;

    public static final int ksad_arrow_left = 2131165855;

    public static final int ksad_author_icon_bg = 2131165856;

    public static final int ksad_author_live_tip = 2131165857;

    public static final int ksad_blur_def_bg = 2131165858;

    public static final int ksad_bottom_ad_tag_icon = 2131165859;

    public static final int ksad_bottom_adtag_bg = 2131165860;

    public static final int ksad_btn_arrow_gray = 2131165861;

    public static final int ksad_btn_arrow_light = 2131165862;

    public static final int ksad_click_wave_bg = 2131165863;

    public static final int ksad_comment_bottom_ad_bg = 2131165864;

    public static final int ksad_comment_bottom_ad_night_bg = 2131165865;

    public static final int ksad_comment_bottom_ad_panel_close_img = 2131165866;

    public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131165867;

    public static final int ksad_comment_bottom_link_btn_bg = 2131165868;

    public static final int ksad_compliance_view_bg = 2131165869;

    public static final int ksad_content_ad_dislike_bottom = 2131165870;

    public static final int ksad_content_alliance_detail_bottom_bg = 2131165871;

    public static final int ksad_content_bottom_bg = 2131165872;

    public static final int ksad_content_bottom_ec_red = 2131165873;

    public static final int ksad_content_detail_wallpaper_enter_bg = 2131165874;

    public static final int ksad_content_draw_force_look_icon = 2131165875;

    public static final int ksad_content_feed_home_item_bg = 2131165876;

    public static final int ksad_content_feed_item_close = 2131165877;

    public static final int ksad_content_feed_item_close_night = 2131165878;

    public static final int ksad_content_feed_item_video_bottom_bg = 2131165879;

    public static final int ksad_content_feed_item_video_dislike_img = 2131165880;

    public static final int ksad_content_feed_item_video_play_img = 2131165881;

    public static final int ksad_content_feed_item_video_title_bg = 2131165882;

    public static final int ksad_content_feed_play = 2131165883;

    public static final int ksad_content_feed_right_arrow = 2131165884;

    public static final int ksad_content_logo_bg = 2131165885;

    public static final int ksad_content_more_report_dislike_content_item_bg = 2131165886;

    public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131165887;

    public static final int ksad_content_navi_back = 2131165888;

    public static final int ksad_content_network_error = 2131165889;

    public static final int ksad_convert_app_icon_blank = 2131165890;

    public static final int ksad_convert_app_icon_white = 2131165891;

    public static final int ksad_convert_app_small_icon_blue = 2131165892;

    public static final int ksad_convert_h5_icon_blank = 2131165893;

    public static final int ksad_convert_h5_icon_white = 2131165894;

    public static final int ksad_convert_h5_small_icon_blue = 2131165895;

    public static final int ksad_coupon_dialog_action_btn_bg = 2131165896;

    public static final int ksad_coupon_dialog_bg = 2131165897;

    public static final int ksad_coupon_entry_close_img = 2131165898;

    public static final int ksad_default_ad_author_icon = 2131165899;

    public static final int ksad_default_app_icon = 2131165900;

    public static final int ksad_dialog_left_button_bg = 2131165901;

    public static final int ksad_dialog_panel_bg = 2131165902;

    public static final int ksad_dialog_right_button_bg = 2131165903;

    public static final int ksad_download_progress_mask_bg = 2131165904;

    public static final int ksad_draw_bottom_bg = 2131165905;

    public static final int ksad_draw_card_close = 2131165906;

    public static final int ksad_draw_card_white_bg = 2131165907;

    public static final int ksad_draw_concert_light_bg = 2131165908;

    public static final int ksad_draw_convert_light_press = 2131165909;

    public static final int ksad_draw_convert_light_unpress = 2131165910;

    public static final int ksad_draw_convert_normal_bg = 2131165911;

    public static final int ksad_draw_download_progress = 2131165912;

    public static final int ksad_draw_force_look_bg = 2131165913;

    public static final int ksad_edittext_background = 2131165914;

    public static final int ksad_emotion_loading = 2131165915;

    public static final int ksad_enter_5_like = 2131165916;

    public static final int ksad_entry_5_video_bg = 2131165917;

    public static final int ksad_entry_arrow = 2131165918;

    public static final int ksad_entry_bg_ad_bottom = 2131165919;

    public static final int ksad_entry_bg_black = 2131165920;

    public static final int ksad_entry_bg_black_pressed = 2131165921;

    public static final int ksad_entry_bg_black_selector = 2131165922;

    public static final int ksad_entry_bg_gray = 2131165923;

    public static final int ksad_entry_bg_gray_pressed = 2131165924;

    public static final int ksad_entry_bg_gray_selector = 2131165925;

    public static final int ksad_entry_duration_bg = 2131165926;

    public static final int ksad_entry_item_ad_button_bg = 2131165927;

    public static final int ksad_entry_item_ad_button_bg_selector = 2131165928;

    public static final int ksad_entry_item_ad_button_focus_bg = 2131165929;

    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131165930;

    public static final int ksad_entry_like = 2131165931;

    public static final int ksad_entry_lookmore_black_bg = 2131165932;

    public static final int ksad_entry_play = 2131165933;

    public static final int ksad_entry_play_pressed = 2131165934;

    public static final int ksad_entry_play_selector = 2131165935;

    public static final int ksad_entrybig_play = 2131165936;

    public static final int ksad_entrybig_play_pressed = 2131165937;

    public static final int ksad_entrybig_play_selector = 2131165938;

    public static final int ksad_entryitem4_play = 2131165939;

    public static final int ksad_entryitem5_play = 2131165940;

    public static final int ksad_entryitem_top_bg = 2131165941;

    public static final int ksad_entrytitle_arrow = 2131165942;

    public static final int ksad_entrytitle_arrow_night = 2131165943;

    public static final int ksad_feed_app_download_before_bg = 2131165944;

    public static final int ksad_feed_download_progress = 2131165945;

    public static final int ksad_feed_immerse_image_bg = 2131165946;

    public static final int ksad_feed_item_cover_bg = 2131165947;

    public static final int ksad_feed_item_cover_bg_night = 2131165948;

    public static final int ksad_feed_item_cover_large_bg = 2131165949;

    public static final int ksad_feed_item_cover_large_bg_night = 2131165950;

    public static final int ksad_feed_item_cover_small_bg = 2131165951;

    public static final int ksad_feed_item_cover_small_bg_night = 2131165952;

    public static final int ksad_feed_item_covert_btn_finish_bg = 2131165953;

    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131165954;

    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131165955;

    public static final int ksad_feed_item_covert_btn_idle_bg = 2131165956;

    public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131165957;

    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131165958;

    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131165959;

    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131165960;

    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131165961;

    public static final int ksad_feed_item_single_large_covert_btn_bg = 2131165962;

    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131165963;

    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131165964;

    public static final int ksad_feed_wallpaper_like_selected = 2131165965;

    public static final int ksad_feed_wallpaper_like_unselected = 2131165966;

    public static final int ksad_feed_wallpaper_video_like_item = 2131165967;

    public static final int ksad_feedback_submit_btn_gb = 2131165968;

    public static final int ksad_feedback_submit_btn_gb_pressed = 2131165969;

    public static final int ksad_feedback_submit_btn_gb_selector = 2131165970;

    public static final int ksad_front_page_close = 2131165971;

    public static final int ksad_front_page_float_close = 2131165972;

    public static final int ksad_func_button_media_share = 2131165973;

    public static final int ksad_func_button_media_share_night = 2131165974;

    public static final int ksad_func_button_photo_author_shield = 2131165975;

    public static final int ksad_func_button_photo_author_shield_night = 2131165976;

    public static final int ksad_func_button_photo_report_dislike = 2131165977;

    public static final int ksad_func_button_photo_report_dislike_night = 2131165978;

    public static final int ksad_func_button_photo_report_dislike_panel_close = 2131165979;

    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131165980;

    public static final int ksad_func_button_photo_share_2 = 2131165981;

    public static final int ksad_func_button_photo_share_night = 2131165982;

    public static final int ksad_home_banner_ad_link_btn = 2131165983;

    public static final int ksad_home_banner_bg = 2131165984;

    public static final int ksad_home_banner_close_img = 2131165985;

    public static final int ksad_home_feed_item_like_icon = 2131165986;

    public static final int ksad_home_tab_color = 2131165987;

    public static final int ksad_horizontal_back_btn = 2131165988;

    public static final int ksad_horizontal_detail_ad_close = 2131165989;

    public static final int ksad_horizontal_detail_bottom_bg = 2131165990;

    public static final int ksad_horizontal_detail_item_video_watch_item = 2131165991;

    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 2131165992;

    public static final int ksad_horizontal_detail_related_cover_bg = 2131165993;

    public static final int ksad_horizontal_detail_top_bg = 2131165994;

    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 2131165995;

    public static final int ksad_horizontal_detail_video_error_btn_bg = 2131165996;

    public static final int ksad_horizontal_detail_video_feed_divider_bg = 2131165997;

    public static final int ksad_horizontal_detail_video_pause_img = 2131165998;

    public static final int ksad_horizontal_detail_video_play_img = 2131165999;

    public static final int ksad_horizontal_detail_video_progress_bg = 2131166000;

    public static final int ksad_horizontal_detail_video_related_arrow = 2131166001;

    public static final int ksad_horizontal_detail_video_related_divider_bg = 2131166002;

    public static final int ksad_horizontal_detail_video_replay_img = 2131166003;

    public static final int ksad_horizontal_feed_item_video_like_item_like = 2131166004;

    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 2131166005;

    public static final int ksad_horizontal_feed_item_video_watch_item = 2131166006;

    public static final int ksad_horizontal_feed_news_divider_bg = 2131166007;

    public static final int ksad_horizontal_feed_video_pause_img = 2131166008;

    public static final int ksad_horizontal_feed_video_play_img = 2131166009;

    public static final int ksad_horizontal_video_like_item = 2131166010;

    public static final int ksad_ic_ad_logo_weak = 2131166011;

    public static final int ksad_ic_arrow_right = 2131166012;

    public static final int ksad_ic_fire = 2131166013;

    public static final int ksad_ic_reflux_recommend = 2131166014;

    public static final int ksad_ic_relate_vide_play = 2131166015;

    public static final int ksad_ic_rotate_line = 2131166016;

    public static final int ksad_ic_rotate_phone = 2131166017;

    public static final int ksad_ic_shake_hand = 2131166018;

    public static final int ksad_ic_shake_phone = 2131166019;

    public static final int ksad_ic_shopping = 2131166020;

    public static final int ksad_icon_ad_logo = 2131166021;

    public static final int ksad_icon_auto_close = 2131166022;

    public static final int ksad_install_tips_bg = 2131166023;

    public static final int ksad_install_tips_btn_install_bg = 2131166024;

    public static final int ksad_install_tips_ic_close = 2131166025;

    public static final int ksad_interstitial_actionbar_app_progress = 2131166026;

    public static final int ksad_interstitial_btn_bg = 2131166027;

    public static final int ksad_interstitial_btn_voice = 2131166028;

    public static final int ksad_interstitial_close = 2131166029;

    public static final int ksad_interstitial_mute = 2131166030;

    public static final int ksad_interstitial_playable_timer_bg = 2131166031;

    public static final int ksad_interstitial_toast_bg = 2131166032;

    public static final int ksad_interstitial_toast_logo = 2131166033;

    public static final int ksad_interstitial_unmute = 2131166034;

    public static final int ksad_interstitial_video_play = 2131166035;

    public static final int ksad_jinniu_light_sweep = 2131166036;

    public static final int ksad_ksad_reward_btn_blue_bg = 2131166037;

    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131166038;

    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131166039;

    public static final int ksad_kwai_loading_view_gradient = 2131166040;

    public static final int ksad_kwai_loading_view_gray = 2131166041;

    public static final int ksad_kwai_loading_view_live = 2131166042;

    public static final int ksad_kwai_loading_view_white = 2131166043;

    public static final int ksad_live_top_back = 2131166044;

    public static final int ksad_loading_btn_bg = 2131166045;

    public static final int ksad_loading_btn_rect_bg = 2131166046;

    public static final int ksad_loading_entry = 2131166047;

    public static final int ksad_login_back = 2131166048;

    public static final int ksad_logo_gray = 2131166049;

    public static final int ksad_logo_white = 2131166050;

    public static final int ksad_look_related_close_btn = 2131166051;

    public static final int ksad_message_toast_2_bg = 2131166052;

    public static final int ksad_message_toast_bg = 2131166053;

    public static final int ksad_native_video_duration_bg = 2131166054;

    public static final int ksad_nav_btn_back_white_normal = 2131166055;

    public static final int ksad_nav_btn_back_white_shadow = 2131166056;

    public static final int ksad_nav_btn_more_white_normal = 2131166057;

    public static final int ksad_nav_btn_more_white_shadow = 2131166058;

    public static final int ksad_navi_back_selector = 2131166059;

    public static final int ksad_navi_close_selector = 2131166060;

    public static final int ksad_navigation_back = 2131166061;

    public static final int ksad_navigation_back_pressed = 2131166062;

    public static final int ksad_navigation_close = 2131166063;

    public static final int ksad_navigation_close_pressed = 2131166064;

    public static final int ksad_new_goods_discount_bg = 2131166065;

    public static final int ksad_news_back_icon = 2131166066;

    public static final int ksad_news_detail_expand_bg = 2131166067;

    public static final int ksad_news_web_expand_bg = 2131166068;

    public static final int ksad_notification_control_btn_bg_checked = 2131166069;

    public static final int ksad_notification_control_btn_bg_unchecked = 2131166070;

    public static final int ksad_notification_default_icon = 2131166071;

    public static final int ksad_notification_install_bg = 2131166072;

    public static final int ksad_notification_progress = 2131166073;

    public static final int ksad_notification_small_icon = 2131166074;

    public static final int ksad_page_close = 2131166075;

    public static final int ksad_page_loading_error_retry_dark_bg = 2131166076;

    public static final int ksad_page_loading_error_retry_light_bg = 2131166077;

    public static final int ksad_page_loading_network_error = 2131166078;

    public static final int ksad_patch_ad_actionbar_bg = 2131166079;

    public static final int ksad_patch_ad_close_btn = 2131166080;

    public static final int ksad_patch_goods_source_jd = 2131166081;

    public static final int ksad_patch_goods_source_kwai = 2131166082;

    public static final int ksad_patch_goods_source_tb = 2131166083;

    public static final int ksad_photo_bottom_ec_text_bg = 2131166084;

    public static final int ksad_photo_bottom_panel_bg = 2131166085;

    public static final int ksad_photo_bottom_panel_night_bg = 2131166086;

    public static final int ksad_photo_comment_ad_item_link_img = 2131166087;

    public static final int ksad_photo_comment_ad_item_link_img_night = 2131166088;

    public static final int ksad_photo_comment_button_2 = 2131166089;

    public static final int ksad_photo_comment_button_normal = 2131166090;

    public static final int ksad_photo_comment_button_pressed = 2131166091;

    public static final int ksad_photo_comment_item_self = 2131166092;

    public static final int ksad_photo_comment_like_button_2_normal = 2131166093;

    public static final int ksad_photo_comment_like_button_2_selected = 2131166094;

    public static final int ksad_photo_comment_list_panel_close_btn_night = 2131166095;

    public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131166096;

    public static final int ksad_photo_default_author_icon = 2131166097;

    public static final int ksad_photo_default_author_icon_2 = 2131166098;

    public static final int ksad_photo_detail_bottom_mask_bg = 2131166099;

    public static final int ksad_photo_detail_top_mask_bg = 2131166100;

    public static final int ksad_photo_hot_enter_label = 2131166101;

    public static final int ksad_photo_like_button_2_normal = 2131166102;

    public static final int ksad_photo_like_button_2_selected = 2131166103;

    public static final int ksad_photo_look_related_bottom_button = 2131166104;

    public static final int ksad_photo_more_button_2_bg = 2131166105;

    public static final int ksad_photo_more_button_normal = 2131166106;

    public static final int ksad_photo_more_button_pressed = 2131166107;

    public static final int ksad_photo_related_cover_bg = 2131166108;

    public static final int ksad_photo_video_play_icon = 2131166109;

    public static final int ksad_photo_video_play_icon_2 = 2131166110;

    public static final int ksad_play_again_dialog_img = 2131166111;

    public static final int ksad_play_again_dialog_img_bg = 2131166112;

    public static final int ksad_playable_pre_tips_bg = 2131166113;

    public static final int ksad_profile_author_icon = 2131166114;

    public static final int ksad_profile_author_shield_image = 2131166115;

    public static final int ksad_profile_like_icon = 2131166116;

    public static final int ksad_profile_nav_btn_back_shadow = 2131166117;

    public static final int ksad_profile_nav_btn_back_white = 2131166118;

    public static final int ksad_profile_nav_btn_more_shadow = 2131166119;

    public static final int ksad_profile_nav_btn_more_white = 2131166120;

    public static final int ksad_profile_shield_relief_btn_bg = 2131166121;

    public static final int ksad_profile_watched_icon = 2131166122;

    public static final int ksad_progress_panel_bg = 2131166123;

    public static final int ksad_realted_video_cover_bg = 2131166124;

    public static final int ksad_reflux_actionbar_bg = 2131166125;

    public static final int ksad_reflux_card_cover = 2131166126;

    public static final int ksad_reflux_card_divider = 2131166127;

    public static final int ksad_reflux_left_app_download_before_bg = 2131166128;

    public static final int ksad_reflux_left_download_progress = 2131166129;

    public static final int ksad_reflux_title_bg = 2131166130;

    public static final int ksad_reflux_top_app_download_before_bg = 2131166131;

    public static final int ksad_reflux_top_download_progress = 2131166132;

    /**
     * ksad_refresh_gradient_000 is entry 949 (0x3B5); the 40 frames _000–_039 are consecutive, so
     * frame k is entry 949 + k; for example _010 is 959.
     */
    public static final int ksad_refresh_gradient_000 = 2131166133;

    public static final int ksad_refresh_gradient_001 = 2131166134;

    public static final int ksad_refresh_gradient_002 = 2131166135;

    public static final int ksad_refresh_gradient_003 = 2131166136;

    public static final int ksad_refresh_gradient_004 = 2131166137;

    public static final int ksad_refresh_gradient_005 = 2131166138;

    public static final int ksad_refresh_gradient_006 = 2131166139;

    public static final int ksad_refresh_gradient_007 = 2131166140;

    public static final int ksad_refresh_gradient_008 = 2131166141;

    public static final int ksad_refresh_gradient_009 = 2131166142;

    public static final int ksad_refresh_gradient_010 = 2131166143;

    public static final int ksad_refresh_gradient_011 = 2131166144;

    public static final int ksad_refresh_gradient_012 = 2131166145;

    public static final int ksad_refresh_gradient_013 = 2131166146;

    public static final int ksad_refresh_gradient_014 = 2131166147;

    public static final int ksad_refresh_gradient_015 = 2131166148;

    public static final int ksad_refresh_gradient_016 = 2131166149;

    public static final int ksad_refresh_gradient_017 = 2131166150;

    public static final int ksad_refresh_gradient_018 = 2131166151;

    public static final int ksad_refresh_gradient_019 = 2131166152;

    public static final int ksad_refresh_gradient_020 = 2131166153;

    public static final int ksad_refresh_gradient_021 = 2131166154;

    public static final int ksad_refresh_gradient_022 = 2131166155;

    public static final int ksad_refresh_gradient_023 = 2131166156;

    public static final int ksad_refresh_gradient_024 = 2131166157;

    public static final int ksad_refresh_gradient_025 = 2131166158;

    public static final int ksad_refresh_gradient_026 = 2131166159;

    public static final int ksad_refresh_gradient_027 = 2131166160;

    public static final int ksad_refresh_gradient_028 = 2131166161;

    public static final int ksad_refresh_gradient_029 = 2131166162;

    public static final int ksad_refresh_gradient_030 = 2131166163;

    public static final int ksad_refresh_gradient_031 = 2131166164;

    public static final int ksad_refresh_gradient_032 = 2131166165;

    public static final int ksad_refresh_gradient_033 = 2131166166;

    public static final int ksad_refresh_gradient_034 = 2131166167;

    public static final int ksad_refresh_gradient_035 = 2131166168;

    public static final int ksad_refresh_gradient_036 = 2131166169;

    public static final int ksad_refresh_gradient_037 = 2131166170;

    public static final int ksad_refresh_gradient_038 = 2131166171;

    /**
     * Last gradient frame: 949 + 39 = 988 (0x3DC), matching 2131166172 − 2131165184.
     */
    public static final int ksad_refresh_gradient_039 = 2131166172;

    /**
     * The grey frames repeat the 40-frame layout at entries 989–1028 (0x3DD–0x404), so grey frame
     * k is 989 + k.
     */
    public static final int ksad_refresh_grey_000 = 2131166173;

    public static final int ksad_refresh_grey_001 = 2131166174;

    public static final int ksad_refresh_grey_002 = 2131166175;

    public static final int ksad_refresh_grey_003 = 2131166176;

    public static final int ksad_refresh_grey_004 = 2131166177;

    public static final int ksad_refresh_grey_005 = 2131166178;

    public static final int ksad_refresh_grey_006 = 2131166179;

    public static final int ksad_refresh_grey_007 = 2131166180;

    public static final int ksad_refresh_grey_008 = 2131166181;

    public static final int ksad_refresh_grey_009 = 2131166182;

    public static final int ksad_refresh_grey_010 = 2131166183;

    public static final int ksad_refresh_grey_011 = 2131166184;

    public static final int ksad_refresh_grey_012 = 2131166185;

    public static final int ksad_refresh_grey_013 = 2131166186;

    public static final int ksad_refresh_grey_014 = 2131166187;

    public static final int ksad_refresh_grey_015 = 2131166188;

    public static final int ksad_refresh_grey_016 = 2131166189;

    public static final int ksad_refresh_grey_017 = 2131166190;

    public static final int ksad_refresh_grey_018 = 2131166191;

    public static final int ksad_refresh_grey_019 = 2131166192;

    public static final int ksad_refresh_grey_020 = 2131166193;

    public static final int ksad_refresh_grey_021 = 2131166194;

    public static final int ksad_refresh_grey_022 = 2131166195;

    public static final int ksad_refresh_grey_023 = 2131166196;

    public static final int ksad_refresh_grey_024 = 2131166197;

    public static final int ksad_refresh_grey_025 = 2131166198;

    public static final int ksad_refresh_grey_026 = 2131166199;

    public static final int ksad_refresh_grey_027 = 2131166200;

    public static final int ksad_refresh_grey_028 = 2131166201;

    public static final int ksad_refresh_grey_029 = 2131166202;

    public static final int ksad_refresh_grey_030 = 2131166203;

    public static final int ksad_refresh_grey_031 = 2131166204;

    public static final int ksad_refresh_grey_032 = 2131166205;

    public static final int ksad_refresh_grey_033 = 2131166206;

    public static final int ksad_refresh_grey_034 = 2131166207;

    public static final int ksad_refresh_grey_035 = 2131166208;

    public static final int ksad_refresh_grey_036 = 2131166209;

    public static final int ksad_refresh_grey_037 = 2131166210;

    public static final int ksad_refresh_grey_038 = 2131166211;

    public static final int ksad_refresh_grey_039 = 2131166212;

    /**
     * live frames take entries 1029–1068 (0x405–0x42C), frame k at 1029 + k; live sorts after grey
     * because 'l' > 'g'.
     */
    public static final int ksad_refresh_live_000 = 2131166213;

    public static final int ksad_refresh_live_001 = 2131166214;

    public static final int ksad_refresh_live_002 = 2131166215;

    public static final int ksad_refresh_live_003 = 2131166216;

    public static final int ksad_refresh_live_004 = 2131166217;

    public static final int ksad_refresh_live_005 = 2131166218;

    public static final int ksad_refresh_live_006 = 2131166219;

    public static final int ksad_refresh_live_007 = 2131166220;

    public static final int ksad_refresh_live_008 = 2131166221;

    public static final int ksad_refresh_live_009 = 2131166222;

    public static final int ksad_refresh_live_010 = 2131166223;

    public static final int ksad_refresh_live_011 = 2131166224;

    public static final int ksad_refresh_live_012 = 2131166225;

    public static final int ksad_refresh_live_013 = 2131166226;

    public static final int ksad_refresh_live_014 = 2131166227;

    public static final int ksad_refresh_live_015 = 2131166228;

    public static final int ksad_refresh_live_016 = 2131166229;

    public static final int ksad_refresh_live_017 = 2131166230;

    public static final int ksad_refresh_live_018 = 2131166231;

    public static final int ksad_refresh_live_019 = 2131166232;

    public static final int ksad_refresh_live_020 = 2131166233;

    public static final int ksad_refresh_live_021 = 2131166234;

    public static final int ksad_refresh_live_022 = 2131166235;

    public static final int ksad_refresh_live_023 = 2131166236;

    public static final int ksad_refresh_live_024 = 2131166237;

    public static final int ksad_refresh_live_025 = 2131166238;

    public static final int ksad_refresh_live_026 = 2131166239;

    public static final int ksad_refresh_live_027 = 2131166240;

    public static final int ksad_refresh_live_028 = 2131166241;

    public static final int ksad_refresh_live_029 = 2131166242;

    public static final int ksad_refresh_live_030 = 2131166243;

    public static final int ksad_refresh_live_031 = 2131166244;

    public static final int ksad_refresh_live_032 = 2131166245;

    public static final int ksad_refresh_live_033 = 2131166246;

    public static final int ksad_refresh_live_034 = 2131166247;

    public static final int ksad_refresh_live_035 = 2131166248;

    public static final int ksad_refresh_live_036 = 2131166249;

    public static final int ksad_refresh_live_037 = 2131166250;

    public static final int ksad_refresh_live_038 = 2131166251;

    public static final int ksad_refresh_live_039 = 2131166252;

    /**
     * white frames take entries 1069–1108 (0x42D–0x454), frame k at 1069 + k.
     */
    public static final int ksad_refresh_white_000 = 2131166253;

    public static final int ksad_refresh_white_001 = 2131166254;

    public static final int ksad_refresh_white_002 = 2131166255;

    public static final int ksad_refresh_white_003 = 2131166256;

    public static final int ksad_refresh_white_004 = 2131166257;

    public static final int ksad_refresh_white_005 = 2131166258;

    public static final int ksad_refresh_white_006 = 2131166259;

    public static final int ksad_refresh_white_007 = 2131166260;

    public static final int ksad_refresh_white_008 = 2131166261;

    public static final int ksad_refresh_white_009 = 2131166262;

    public static final int ksad_refresh_white_010 = 2131166263;

    public static final int ksad_refresh_white_011 = 2131166264;

    public static final int ksad_refresh_white_012 = 2131166265;

    public static final int ksad_refresh_white_013 = 2131166266;

    public static final int ksad_refresh_white_014 = 2131166267;

    public static final int ksad_refresh_white_015 = 2131166268;

    public static final int ksad_refresh_white_016 = 2131166269;

    public static final int ksad_refresh_white_017 = 2131166270;

    public static final int ksad_refresh_white_018 = 2131166271;

    public static final int ksad_refresh_white_019 = 2131166272;

    public static final int ksad_refresh_white_020 = 2131166273;

    public static final int ksad_refresh_white_021 = 2131166274;

    public static final int ksad_refresh_white_022 = 2131166275;

    public static final int ksad_refresh_white_023 = 2131166276;

    public static final int ksad_refresh_white_024 = 2131166277;

    public static final int ksad_refresh_white_025 = 2131166278;

    public static final int ksad_refresh_white_026 = 2131166279;

    public static final int ksad_refresh_white_027 = 2131166280;

    public static final int ksad_refresh_white_028 = 2131166281;

    public static final int ksad_refresh_white_029 = 2131166282;

    public static final int ksad_refresh_white_030 = 2131166283;

    public static final int ksad_refresh_white_031 = 2131166284;

    public static final int ksad_refresh_white_032 = 2131166285;

    public static final int ksad_refresh_white_033 = 2131166286;

    public static final int ksad_refresh_white_034 = 2131166287;

    public static final int ksad_refresh_white_035 = 2131166288;

    public static final int ksad_refresh_white_036 = 2131166289;

    public static final int ksad_refresh_white_037 = 2131166290;

    public static final int ksad_refresh_white_038 = 2131166291;

    /**
     * ksad_refresh_white_039 is entry 1108 = 1069 + 39, the end of the four 40-frame sets that
     * together span entries 949–1108.
     */
    public static final int ksad_refresh_white_039 = 2131166292;

    public static final int ksad_related_item_bottom_bg = 2131166293;

    public static final int ksad_related_panel_bg = 2131166294;

    public static final int ksad_reward_apk_rating_bar = 2131166295;

    public static final int ksad_reward_apk_stars_divider = 2131166296;

    public static final int ksad_reward_apk_tags_divider = 2131166297;

    public static final int ksad_reward_btn_for_live_bg = 2131166298;

    public static final int ksad_reward_call_bg = 2131166299;

    public static final int ksad_reward_card_bg = 2131166300;

    public static final int ksad_reward_card_close = 2131166301;

    public static final int ksad_reward_card_tag_bg = 2131166302;

    public static final int ksad_reward_card_tag_white_bg = 2131166303;

    public static final int ksad_reward_deep_task_icon_bg = 2131166304;

    public static final int ksad_reward_deep_task_view_bg = 2131166305;

    public static final int ksad_reward_dialog_image = 2131166306;

    public static final int ksad_reward_end_replay = 2131166307;

    public static final int ksad_reward_follow_add = 2131166308;

    public static final int ksad_reward_follow_arrow_down = 2131166309;

    public static final int ksad_reward_follow_arrow_down_orange = 2131166310;

    public static final int ksad_reward_icon_detail = 2131166311;

    public static final int ksad_reward_install_btn_bg = 2131166312;

    public static final int ksad_reward_jinniu_close = 2131166313;

    public static final int ksad_reward_live_app_download_bg = 2131166314;

    public static final int ksad_reward_live_download_progress = 2131166315;

    public static final int ksad_reward_open_land_page_time_bg = 2131166316;

    public static final int ksad_reward_order_card_coupon_divider = 2131166317;

    public static final int ksad_reward_reflux_recommand = 2131166318;

    public static final int ksad_reward_reflux_title_close = 2131166319;

    public static final int ksad_reward_step_big_icon_forground = 2131166320;

    public static final int ksad_reward_step_icon_bg_unchecked = 2131166321;

    public static final int ksad_reward_step_icon_checked = 2131166322;

    public static final int ksad_reward_task_dialog_bg = 2131166323;

    public static final int ksad_rotate_layout_bg = 2131166324;

    public static final int ksad_round_light = 2131166325;

    public static final int ksad_sdk_logo = 2131166326;

    public static final int ksad_seekbar_btn_slider = 2131166327;

    public static final int ksad_seekbar_btn_slider_gray = 2131166328;

    public static final int ksad_shake_bg = 2131166329;

    public static final int ksad_shake_layout_bg = 2131166330;

    public static final int ksad_skip_view_bg = 2131166331;

    public static final int ksad_slide_profile_corner_left_bottom = 2131166332;

    public static final int ksad_slide_profile_corner_left_top = 2131166333;

    public static final int ksad_slide_profile_corner_right_bottom = 2131166334;

    public static final int ksad_slide_profile_corner_right_top = 2131166335;

    public static final int ksad_slide_profile_item_bg = 2131166336;

    public static final int ksad_slide_profile_item_bg_normal = 2131166337;

    public static final int ksad_slide_profile_item_bg_selected = 2131166338;

    public static final int ksad_slide_profile_item_play_icon = 2131166339;

    public static final int ksad_slide_profile_pause = 2131166340;

    public static final int ksad_slide_profile_play = 2131166341;

    public static final int ksad_splash_actionbar_bg = 2131166342;

    public static final int ksad_splash_bg_slide = 2131166343;

    public static final int ksad_splash_float_white_bg = 2131166344;

    public static final int ksad_splash_hand = 2131166345;

    public static final int ksad_splash_hand_lb = 2131166346;

    public static final int ksad_splash_hand_lt = 2131166347;

    public static final int ksad_splash_hand_rb = 2131166348;

    public static final int ksad_splash_hand_rt = 2131166349;

    public static final int ksad_splash_logo = 2131166350;

    public static final int ksad_splash_logo_bg = 2131166351;

    public static final int ksad_splash_mute = 2131166352;

    public static final int ksad_splash_mute_pressed = 2131166353;

    public static final int ksad_splash_preload = 2131166354;

    public static final int ksad_splash_side_bg = 2131166355;

    public static final int ksad_splash_sound_selector = 2131166356;

    public static final int ksad_splash_unmute = 2131166357;

    public static final int ksad_splash_unmute_pressed = 2131166358;

    public static final int ksad_splash_vplus_close = 2131166359;

    public static final int ksad_star_checked = 2131166360;

    public static final int ksad_star_unchecked = 2131166361;

    public static final int ksad_stay_dialog_bg = 2131166362;

    public static final int ksad_stay_dialog_close = 2131166363;

    public static final int ksad_stay_dialog_header = 2131166364;

    public static final int ksad_stay_dialog_positive_btn_bg = 2131166365;

    public static final int ksad_stay_dialog_right_arrow = 2131166366;

    public static final int ksad_toast_text = 2131166367;

    public static final int ksad_trend_list_logo_1 = 2131166368;

    public static final int ksad_trend_list_logo_2 = 2131166369;

    public static final int ksad_trend_list_logo_3 = 2131166370;

    public static final int ksad_trend_list_panel_bg = 2131166371;

    public static final int ksad_trend_list_panel_close_button = 2131166372;

    public static final int ksad_trend_panel_item_cover_bg = 2131166373;

    public static final int ksad_trend_title_bg = 2131166374;

    public static final int ksad_trends_rolling_bg = 2131166375;

    public static final int ksad_trends_rolling_up_arrow = 2131166376;

    public static final int ksad_tube_channel_enter_icon = 2131166377;

    public static final int ksad_tube_channel_enter_icon_dark = 2131166378;

    public static final int ksad_tube_cover_bg = 2131166379;

    public static final int ksad_tube_detail_tag_bg = 2131166380;

    public static final int ksad_tube_enter_bg = 2131166381;

    public static final int ksad_tube_enter_bg_dark = 2131166382;

    public static final int ksad_tube_enter_icon = 2131166383;

    public static final int ksad_tube_episode_cover_bg = 2131166384;

    public static final int ksad_tube_episode_more_button = 2131166385;

    public static final int ksad_tube_expand_arrow = 2131166386;

    public static final int ksad_tube_fragment_loading_masker = 2131166387;

    public static final int ksad_tube_hot_episode_name_right_drawable = 2131166388;

    public static final int ksad_tube_icon_back_black = 2131166389;

    public static final int ksad_tube_item_cover_gradient = 2131166390;

    public static final int ksad_tube_navi_back = 2131166391;

    public static final int ksad_tube_page_back_icon = 2131166392;

    public static final int ksad_tube_page_back_icon_dark = 2131166393;

    public static final int ksad_tube_pannel_bg = 2131166394;

    public static final int ksad_tube_pannel_bg_dark = 2131166395;

    public static final int ksad_tube_pannel_collapse_arrow = 2131166396;

    public static final int ksad_tube_pannel_collapse_arrow_dark = 2131166397;

    public static final int ksad_tube_pannel_enter_bg = 2131166398;

    public static final int ksad_tube_pannel_item_view_count_icon = 2131166399;

    public static final int ksad_tube_pannel_item_view_count_icon_dark = 2131166400;

    public static final int ksad_tube_play_icon = 2131166401;

    public static final int ksad_tube_trend_episode_cover_marker_bg = 2131166402;

    public static final int ksad_tube_trend_title_drawable = 2131166403;

    public static final int ksad_universal_icon_closepanel_grey_s_normal = 2131166404;

    public static final int ksad_video_actionbar_app_progress = 2131166405;

    public static final int ksad_video_actionbar_app_progress_new = 2131166406;

    public static final int ksad_video_actionbar_cover_bg = 2131166407;

    public static final int ksad_video_actionbar_cover_normal = 2131166408;

    public static final int ksad_video_actionbar_cover_pressed = 2131166409;

    public static final int ksad_video_actionbar_h5_bg = 2131166410;

    public static final int ksad_video_app_12_bg = 2131166411;

    public static final int ksad_video_app_16_bg = 2131166412;

    public static final int ksad_video_app_20_bg = 2131166413;

    public static final int ksad_video_btn_bg = 2131166414;

    public static final int ksad_video_closedialog_bg = 2131166415;

    public static final int ksad_video_install_bg = 2131166416;

    public static final int ksad_video_play = 2131166417;

    public static final int ksad_video_player_back_btn = 2131166418;

    public static final int ksad_video_player_exit_fullscreen_btn = 2131166419;

    public static final int ksad_video_player_fullscreen_btn = 2131166420;

    public static final int ksad_video_player_pause_btn = 2131166421;

    public static final int ksad_video_player_pause_center = 2131166422;

    public static final int ksad_video_player_play_btn = 2131166423;

    public static final int ksad_video_player_play_center = 2131166424;

    public static final int ksad_video_progress = 2131166425;

    public static final int ksad_video_progress_normal = 2131166426;

    public static final int ksad_video_reward_deep_task_icon = 2131166427;

    public static final int ksad_video_reward_icon = 2131166428;

    public static final int ksad_video_seek_line = 2131166429;

    public static final int ksad_video_skip_icon = 2131166430;

    public static final int ksad_video_sound_close = 2131166431;

    public static final int ksad_video_sound_open = 2131166432;

    public static final int ksad_video_sound_selector = 2131166433;

    public static final int ksad_video_water_mark_icon = 2131166434;

    public static final int ksad_wallpaper_icon = 2131166435;

    public static final int ksad_water_logo = 2131166436;

    public static final int ksad_web_exit_intercept_dialog_bg = 2131166437;

    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131166438;

    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131166439;

    public static final int ksad_web_tip_bar_close_button = 2131166440;

    public static final int ksad_webview_titlebar_back = 2131166441;

    /**
     * Last ksad_ field at entry 1258 (0x4EA).
     */
    public static final int ksad_webview_titlebar_back_normal = 2131166442;

    /**
     * kwer is entry 1259, first name after the ksad_ run.
     */
    public static final int kwer = 2131166443;

    public static final int lcs_video = 2131166444;

    public static final int lj11 = 2131166445;

    public static final int ljhg = 2131166446;

    public static final int ljhkh01 = 2131166447;

    public static final int lkhh2 = 2131166448;

    public static final int lkj8 = 2131166449;

    public static final int ll99 = 2131166450;

    public static final int llaa44 = 2131166451;

    public static final int llk = 2131166452;

    /**
     * loading is entry 1269; loading_ fields follow at 1270–1273, and loadinger at 1274 because
     * '_' < 'e'.
     */
    public static final int loading = 2131166453;

    public static final int loading_article_bg = 2131166454;

    public static final int loading_bg = 2131166455;

    public static final int loading_black = 2131166456;

    public static final int loading_black2 = 2131166457;

    public static final int loadinger = 2131166458;

    /**
     * login_ fields run from entry 1275 to login_wx_icon at 1297; loginbutton_bg is 1298 because
     * '_' sorts before 'b'.
     */
    public static final int login_bt_unclick_shape = 2131166459;

    public static final int login_btn_bg = 2131166460;

    public static final int login_btn_close_h = 2131166461;

    public static final int login_btn_selected_h = 2131166462;

    public static final int login_btn_selected_s = 2131166463;

    public static final int login_button_dx = 2131166464;

    public static final int login_button_dx2 = 2131166465;

    public static final int login_button_iphone = 2131166466;

    public static final int login_button_iphone3 = 2131166467;

    public static final int login_button_wx = 2131166468;

    public static final int login_iphone = 2131166469;

    public static final int login_iphone4 = 2131166470;

    public static final int login_message_bg = 2131166471;

    public static final int login_messages = 2131166472;

    public static final int login_messages_fbc = 2131166473;

    public static final int login_messages_fbc5 = 2131166474;

    public static final int login_prosser = 2131166475;

    public static final int login_sms = 2131166476;

    public static final int login_sms6 = 2131166477;

    public static final int login_tex_selector = 2131166478;

    public static final int login_wx = 2131166479;

    public static final int login_wx_back_dialog = 2131166480;

    public static final int login_wx_icon = 2131166481;

    public static final int loginbutton_bg = 2131166482;

    public static final int logoff_bg = 2131166483;

    public static final int lrtr = 2131166484;

    public static final int lyujere = 2131166485;

    /**
     * m1oney_ names take entries 1302–1313 and precede main_ because the digit '1' sorts before
     * 'a'.
     */
    public static final int m1oney_audit_rejec1tion2 = 2131166486;

    public static final int m1oney_back_black1 = 2131166487;

    public static final int m1oney_carry_out = 2131166488;

    public static final int m1oney_circle_bg_n1 = 2131166489;

    public static final int m1oney_have_applied = 2131166490;

    public static final int m1oney_header_face = 2131166491;

    public static final int m1oney_icon_shenhe = 2131166492;

    public static final int m1oney_icon_zhuyi = 2131166493;

    public static final int m1oney_login_close1 = 2131166494;

    public static final int m1oney_new_open_redbag1 = 2131166495;

    public static final int m1oney_succeed = 2131166496;

    public static final int m1oney_to_beaudited = 2131166497;

    /**
     * main_btn_bg is entry 1314, first of the main_ fields.
     */
    public static final int main_btn_bg = 2131166498;

    public static final int main_btn_black_bg = 2131166499;

    public static final int main_btn_white_line_bg = 2131166500;

    public static final int main_dialog_bg = 2131166501;

    public static final int main_no_button_bg = 2131166502;

    public static final int main_pop_up_btn_bg = 2131166503;

    public static final int make_money_window_close = 2131166504;

    /**
     * The ten material_ fields occupy entries 1321–1330.
     */
    public static final int material_cursor_drawable = 2131166505;

    public static final int material_ic_calendar_black_24dp = 2131166506;

    public static final int material_ic_clear_black_24dp = 2131166507;

    public static final int material_ic_edit_black_24dp = 2131166508;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131166509;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131166510;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131166511;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131166512;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131166513;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131166514;

    /**
     * Start of the mbridge_ run: entries 1331 (0x533) through 1479 (0x5C7), 149 fields.
     */
    public static final int mbridge_banner_close = 2131166515;

    public static final int mbridge_bottom_media_control = 2131166516;

    public static final int mbridge_cm_alertview_bg = 2131166517;

    public static final int mbridge_cm_alertview_cancel_bg = 2131166518;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131166519;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131166520;

    public static final int mbridge_cm_alertview_confirm_bg = 2131166521;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131166522;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131166523;

    public static final int mbridge_cm_backward = 2131166524;

    public static final int mbridge_cm_backward_disabled = 2131166525;

    public static final int mbridge_cm_backward_nor = 2131166526;

    public static final int mbridge_cm_backward_selected = 2131166527;

    public static final int mbridge_cm_circle_50black = 2131166528;

    public static final int mbridge_cm_end_animation = 2131166529;

    public static final int mbridge_cm_exits = 2131166530;

    public static final int mbridge_cm_exits_nor = 2131166531;

    public static final int mbridge_cm_exits_selected = 2131166532;

    public static final int mbridge_cm_feedback_btn_bg = 2131166533;

    public static final int mbridge_cm_feedback_choice_btn_bg = 2131166534;

    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131166535;

    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131166536;

    public static final int mbridge_cm_feedback_dialog_view_bg = 2131166537;

    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131166538;

    public static final int mbridge_cm_forward = 2131166539;

    public static final int mbridge_cm_forward_disabled = 2131166540;

    public static final int mbridge_cm_forward_nor = 2131166541;

    public static final int mbridge_cm_forward_selected = 2131166542;

    public static final int mbridge_cm_head = 2131166543;

    public static final int mbridge_cm_highlight = 2131166544;

    public static final int mbridge_cm_progress = 2131166545;

    public static final int mbridge_cm_progress_drawable = 2131166546;

    public static final int mbridge_cm_progress_icon = 2131166547;

    public static final int mbridge_cm_refresh = 2131166548;

    public static final int mbridge_cm_refresh_nor = 2131166549;

    public static final int mbridge_cm_refresh_selected = 2131166550;

    public static final int mbridge_cm_tail = 2131166551;

    public static final int mbridge_cpb_background = 2131166552;

    public static final int mbridge_demo_star_nor = 2131166553;

    public static final int mbridge_demo_star_sel = 2131166554;

    public static final int mbridge_download_message_dialog_button_shape = 2131166555;

    public static final int mbridge_download_message_dialog_close = 2131166556;

    public static final int mbridge_download_message_dialog_expand = 2131166557;

    public static final int mbridge_download_message_dialog_hide = 2131166558;

    public static final int mbridge_download_message_dialog_line_shape = 2131166559;

    public static final int mbridge_download_message_dialog_star_sel = 2131166560;

    public static final int mbridge_download_message_dilaog_star_nor = 2131166561;

    public static final int mbridge_download_notice_content_icon_download = 2131166562;

    public static final int mbridge_download_progress_drawable = 2131166563;

    public static final int mbridge_downlod_diaolog_background = 2131166564;

    public static final int mbridge_finger_media_control = 2131166565;

    public static final int mbridge_ic_action_accept = 2131166566;

    public static final int mbridge_ic_action_cancel = 2131166567;

    public static final int mbridge_icon_play_bg = 2131166568;

    public static final int mbridge_interstitial_close = 2131166569;

    public static final int mbridge_interstitial_over = 2131166570;

    public static final int mbridge_native_advanced_close_icon = 2131166571;

    public static final int mbridge_native_bg_loading_camera = 2131166572;

    public static final int mbridge_nativex_close = 2131166573;

    public static final int mbridge_nativex_cta_land_nor = 2131166574;

    public static final int mbridge_nativex_cta_land_pre = 2131166575;

    public static final int mbridge_nativex_cta_por_nor = 2131166576;

    public static final int mbridge_nativex_cta_por_pre = 2131166577;

    public static final int mbridge_nativex_full_land_close = 2131166578;

    public static final int mbridge_nativex_full_protial_close = 2131166579;

    public static final int mbridge_nativex_fullview_background = 2131166580;

    public static final int mbridge_nativex_pause = 2131166581;

    public static final int mbridge_nativex_play = 2131166582;

    public static final int mbridge_nativex_play_bg = 2131166583;

    public static final int mbridge_nativex_play_progress = 2131166584;

    /**
     * sound1 through sound8 are entries 1401–1408; with single digits, text order equals numeric
     * order, and sound_animation (1409) follows because '_' > '8'.
     */
    public static final int mbridge_nativex_sound1 = 2131166585;

    public static final int mbridge_nativex_sound2 = 2131166586;

    public static final int mbridge_nativex_sound3 = 2131166587;

    public static final int mbridge_nativex_sound4 = 2131166588;

    public static final int mbridge_nativex_sound5 = 2131166589;

    public static final int mbridge_nativex_sound6 = 2131166590;

    public static final int mbridge_nativex_sound7 = 2131166591;

    public static final int mbridge_nativex_sound8 = 2131166592;

    public static final int mbridge_nativex_sound_animation = 2131166593;

    public static final int mbridge_nativex_sound_bg = 2131166594;

    public static final int mbridge_nativex_sound_close = 2131166595;

    public static final int mbridge_nativex_sound_open = 2131166596;

    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131166597;

    public static final int mbridge_reward_close = 2131166598;

    public static final int mbridge_reward_close_ec = 2131166599;

    public static final int mbridge_reward_end_close_shape_oval = 2131166600;

    public static final int mbridge_reward_end_land_shape = 2131166601;

    public static final int mbridge_reward_end_pager_logo = 2131166602;

    public static final int mbridge_reward_end_shape_oval = 2131166603;

    public static final int mbridge_reward_flag_cn = 2131166604;

    public static final int mbridge_reward_flag_en = 2131166605;

    public static final int mbridge_reward_notice = 2131166606;

    public static final int mbridge_reward_shape_choice = 2131166607;

    public static final int mbridge_reward_shape_choice_rl = 2131166608;

    public static final int mbridge_reward_shape_end_pager = 2131166609;

    public static final int mbridge_reward_shape_mf_selector = 2131166610;

    public static final int mbridge_reward_shape_mof_like_normal = 2131166611;

    public static final int mbridge_reward_shape_mof_like_pressed = 2131166612;

    public static final int mbridge_reward_shape_progress = 2131166613;

    public static final int mbridge_reward_shape_videoend_buttonbg = 2131166614;

    public static final int mbridge_reward_sound_close = 2131166615;

    public static final int mbridge_reward_sound_open = 2131166616;

    /**
     * The sixteen mbridge_reward_two_title_ fields take entries 1433–1448, with _land sorting
     * before _por within each pair.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131166617;

    public static final int mbridge_reward_two_title_arabia_por = 2131166618;

    public static final int mbridge_reward_two_title_en_land = 2131166619;

    public static final int mbridge_reward_two_title_en_por = 2131166620;

    public static final int mbridge_reward_two_title_france_land = 2131166621;

    public static final int mbridge_reward_two_title_france_por = 2131166622;

    public static final int mbridge_reward_two_title_germany_land = 2131166623;

    public static final int mbridge_reward_two_title_germany_por = 2131166624;

    public static final int mbridge_reward_two_title_japan_land = 2131166625;

    public static final int mbridge_reward_two_title_japan_por = 2131166626;

    public static final int mbridge_reward_two_title_korea_land = 2131166627;

    public static final int mbridge_reward_two_title_korea_por = 2131166628;

    public static final int mbridge_reward_two_title_russian_land = 2131166629;

    public static final int mbridge_reward_two_title_russian_por = 2131166630;

    public static final int mbridge_reward_two_title_zh = 2131166631;

    public static final int mbridge_reward_two_title_zh_trad = 2131166632;

    public static final int mbridge_reward_user = 2131166633;

    public static final int mbridge_reward_vast_end_close = 2131166634;

    public static final int mbridge_reward_vast_end_ok = 2131166635;

    public static final int mbridge_reward_video_progressbar_bg = 2131166636;

    public static final int mbridge_reward_video_time_count_num_bg = 2131166637;

    public static final int mbridge_shape_btn = 2131166638;

    public static final int mbridge_shape_corners_bg = 2131166639;

    public static final int mbridge_shape_line = 2131166640;

    public static final int mbridge_shape_splash_circle_14 = 2131166641;

    public static final int mbridge_shape_splash_corners_14 = 2131166642;

    public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131166643;

    public static final int mbridge_splash_ad_right_bottom_corner_en = 2131166644;

    public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131166645;

    public static final int mbridge_splash_adchoice = 2131166646;

    public static final int mbridge_splash_btn_arrow_right = 2131166647;

    public static final int mbridge_splash_btn_circle = 2131166648;

    public static final int mbridge_splash_btn_finger = 2131166649;

    public static final int mbridge_splash_btn_go = 2131166650;

    public static final int mbridge_splash_btn_light = 2131166651;

    public static final int mbridge_splash_btn_shake = 2131166652;

    public static final int mbridge_splash_button_bg_gray = 2131166653;

    public static final int mbridge_splash_button_bg_gray_55 = 2131166654;

    public static final int mbridge_splash_button_bg_green = 2131166655;

    public static final int mbridge_splash_close_bg = 2131166656;

    public static final int mbridge_splash_m_circle = 2131166657;

    public static final int mbridge_splash_notice = 2131166658;

    public static final int mbridge_splash_popview_close = 2131166659;

    public static final int mbridge_splash_popview_default = 2131166660;

    public static final int mbridge_video_common_full_star = 2131166661;

    public static final int mbridge_video_common_full_while_star = 2131166662;

    public static final int mbridge_video_common_half_star = 2131166663;

    /**
     * mdfder is entry 1480, between the mbridge_ and microapp_ runs.
     */
    public static final int mdfder = 2131166664;

    /**
     * microapp_g_ fields hold entries 1481–1490, then microapp_i_pay_notification_icon at 1491.
     */
    public static final int microapp_g_bg_slide_hint = 2131166665;

    public static final int microapp_g_record_mark_bg_small = 2131166666;

    public static final int microapp_g_scroll_indicator = 2131166667;

    public static final int microapp_g_shape_round_corner_4dp_white = 2131166668;

    public static final int microapp_g_volume_call = 2131166669;

    public static final int microapp_g_volume_music = 2131166670;

    public static final int microapp_g_volume_progress = 2131166671;

    public static final int microapp_g_volume_progress_bg = 2131166672;

    public static final int microapp_g_volume_progress_fg = 2131166673;

    public static final int microapp_g_volume_thumb = 2131166674;

    public static final int microapp_i_pay_notification_icon = 2131166675;

    /**
     * microapp_m_ names run from entry 1492 to 1663 (0x67F), 172 fields.
     */
    public static final int microapp_m_about_goto = 2131166676;

    public static final int microapp_m_about_goto_support_rtl = 2131166677;

    public static final int microapp_m_abp_ic_micro_close = 2131166678;

    public static final int microapp_m_action_btn = 2131166679;

    public static final int microapp_m_addimage_feedback = 2131166680;

    public static final int microapp_m_address_clear_icon = 2131166681;

    public static final int microapp_m_anchor_btn_add_icon = 2131166682;

    public static final int microapp_m_anchor_btn_remove_icon = 2131166683;

    public static final int microapp_m_anchor_btn_shape = 2131166684;

    public static final int microapp_m_bg_slide_hint = 2131166685;

    public static final int microapp_m_bg_subscription_item = 2131166686;

    public static final int microapp_m_black_asc_gradient = 2131166687;

    public static final int microapp_m_black_desc_gradient = 2131166688;

    public static final int microapp_m_btn_red_normal = 2131166689;

    public static final int microapp_m_btn_selected = 2131166690;

    public static final int microapp_m_btn_unselected = 2131166691;

    public static final int microapp_m_btn_vi_question = 2131166692;

    public static final int microapp_m_button_switch_all = 2131166693;

    public static final int microapp_m_camer = 2131166694;

    public static final int microapp_m_cb_unchecked = 2131166695;

    public static final int microapp_m_cb_unchecked_2 = 2131166696;

    public static final int microapp_m_cb_vi_unchecked = 2131166697;

    public static final int microapp_m_choose_location_cur_pos = 2131166698;

    public static final int microapp_m_choose_location_current_location_active = 2131166699;

    public static final int microapp_m_choose_location_current_location_inactive = 2131166700;

    public static final int microapp_m_choose_location_poi_list_bg = 2131166701;

    public static final int microapp_m_choose_location_search = 2131166702;

    public static final int microapp_m_choose_location_search_et_bg = 2131166703;

    public static final int microapp_m_choose_location_select = 2131166704;

    public static final int microapp_m_circle_question = 2131166705;

    public static final int microapp_m_circle_selected = 2131166706;

    public static final int microapp_m_circle_unselect = 2131166707;

    public static final int microapp_m_confirmbar_boder = 2131166708;

    public static final int microapp_m_default_check = 2131166709;

    public static final int microapp_m_default_image = 2131166710;

    public static final int microapp_m_deleteimage_feedback = 2131166711;

    public static final int microapp_m_dialog_bg = 2131166712;

    public static final int microapp_m_dialog_more_game_bg = 2131166713;

    public static final int microapp_m_dialog_more_game_btn_bg = 2131166714;

    public static final int microapp_m_dialog_more_game_list_bg = 2131166715;

    public static final int microapp_m_dialog_more_game_list_scrollbar = 2131166716;

    public static final int microapp_m_dialog_vi_et_bg = 2131166717;

    public static final int microapp_m_dialog_vi_et_cursor = 2131166718;

    public static final int microapp_m_divider_menu_item = 2131166719;

    public static final int microapp_m_faq_list_more = 2131166720;

    public static final int microapp_m_faq_list_more_support_rtl = 2131166721;

    public static final int microapp_m_favorite_close = 2131166722;

    public static final int microapp_m_favorite_guide_add = 2131166723;

    public static final int microapp_m_favorite_guide_bar = 2131166724;

    public static final int microapp_m_favorite_guide_close = 2131166725;

    public static final int microapp_m_feedback_add_icon = 2131166726;

    public static final int microapp_m_feedback_contact_error = 2131166727;

    public static final int microapp_m_feedback_delete = 2131166728;

    public static final int microapp_m_feedback_detail_useful = 2131166729;

    public static final int microapp_m_feedback_detail_useful_red = 2131166730;

    public static final int microapp_m_feedback_detail_useful_white = 2131166731;

    public static final int microapp_m_feedback_load_image_gray_bg = 2131166732;

    public static final int microapp_m_feedback_qa = 2131166733;

    public static final int microapp_m_game_follow_btn_bg = 2131166734;

    public static final int microapp_m_game_follow_dialog_bg = 2131166735;

    public static final int microapp_m_game_icon_default = 2131166736;

    public static final int microapp_m_game_tip = 2131166737;

    public static final int microapp_m_guide_favourite_bubble_bg = 2131166738;

    public static final int microapp_m_ic_back = 2131166739;

    public static final int microapp_m_ic_back_support_rtl = 2131166740;

    public static final int microapp_m_icon_about_menu_item = 2131166741;

    public static final int microapp_m_icon_back_home_menu_item = 2131166742;

    public static final int microapp_m_icon_badge_more = 2131166743;

    public static final int microapp_m_icon_end_record_problem_menu_item = 2131166744;

    public static final int microapp_m_icon_favorite_miniapp_menu_item = 2131166745;

    public static final int microapp_m_icon_feedback_helper_menu_item = 2131166746;

    public static final int microapp_m_icon_map_mark = 2131166747;

    public static final int microapp_m_icon_project_mode_menu_item = 2131166748;

    public static final int microapp_m_icon_remove_favorite_miniapp_menu_item = 2131166749;

    public static final int microapp_m_icon_restart_miniapp_menu_item = 2131166750;

    public static final int microapp_m_icon_see_profile_menu_item = 2131166751;

    public static final int microapp_m_icon_settings_menu_item = 2131166752;

    public static final int microapp_m_icon_share_menu_item = 2131166753;

    public static final int microapp_m_icon_shortcut_menu_item = 2131166754;

    public static final int microapp_m_icon_start_record_problem_menu_item = 2131166755;

    public static final int microapp_m_icon_start_v_consonle_menu_item = 2131166756;

    public static final int microapp_m_keyboard_edittext_bg = 2131166757;

    public static final int microapp_m_keyboard_edittext_cursor = 2131166758;

    public static final int microapp_m_lefterbackicon_titlebar_dark = 2131166759;

    public static final int microapp_m_lefterbackicon_titlebar_light = 2131166760;

    public static final int microapp_m_lefterbackicon_titlebar_light2 = 2131166761;

    public static final int microapp_m_lefterbackicon_titlebar_light2_support_rtl = 2131166762;

    public static final int microapp_m_lefterbackicon_titlebar_light_support_rtl = 2131166763;

    public static final int microapp_m_leftercloseicon_titlebar_light = 2131166764;

    public static final int microapp_m_list_item_back = 2131166765;

    public static final int microapp_m_load_fail = 2131166766;

    public static final int microapp_m_loading_progress = 2131166767;

    public static final int microapp_m_map_bottom = 2131166768;

    public static final int microapp_m_map_close = 2131166769;

    public static final int microapp_m_map_destinaion = 2131166770;

    public static final int microapp_m_map_dialog = 2131166771;

    public static final int microapp_m_map_location = 2131166772;

    public static final int microapp_m_map_nav = 2131166773;

    public static final int microapp_m_map_sentinel = 2131166774;

    public static final int microapp_m_map_sentinel_select = 2131166775;

    public static final int microapp_m_material_bottom_pause = 2131166776;

    public static final int microapp_m_material_bottom_play = 2131166777;

    public static final int microapp_m_material_bottom_replay = 2131166778;

    public static final int microapp_m_material_fullscreen = 2131166779;

    public static final int microapp_m_material_fullscreen_exit = 2131166780;

    public static final int microapp_m_material_fullscreen_pause = 2131166781;

    public static final int microapp_m_material_fullscreen_play = 2131166782;

    public static final int microapp_m_material_fullscreen_replay = 2131166783;

    public static final int microapp_m_material_pause = 2131166784;

    public static final int microapp_m_material_play = 2131166785;

    public static final int microapp_m_material_replay = 2131166786;

    public static final int microapp_m_material_video_retry_bg = 2131166787;

    public static final int microapp_m_material_video_retry_bg_fullscreen = 2131166788;

    public static final int microapp_m_more_game_close = 2131166789;

    public static final int microapp_m_net_exception = 2131166790;

    public static final int microapp_m_notification_icon = 2131166791;

    public static final int microapp_m_off_switch_all = 2131166792;

    public static final int microapp_m_on_switch_all = 2131166793;

    public static final int microapp_m_open_doc_by_other_app_bt_bg = 2131166794;

    public static final int microapp_m_open_doc_format_doc = 2131166795;

    public static final int microapp_m_open_doc_format_pdf = 2131166796;

    public static final int microapp_m_open_doc_format_ppt = 2131166797;

    public static final int microapp_m_open_doc_format_unknown = 2131166798;

    public static final int microapp_m_open_doc_format_xls = 2131166799;

    public static final int microapp_m_open_doc_format_zip = 2131166800;

    public static final int microapp_m_open_doc_more = 2131166801;

    public static final int microapp_m_permission_privacy_policy_icon = 2131166802;

    public static final int microapp_m_scroll_indicator = 2131166803;

    public static final int microapp_m_secrecy_location = 2131166804;

    public static final int microapp_m_secrecy_microphone = 2131166805;

    public static final int microapp_m_secrecy_tip_loc = 2131166806;

    public static final int microapp_m_secrecy_tip_mic = 2131166807;

    public static final int microapp_m_selector_bt_shade = 2131166808;

    public static final int microapp_m_shadow_left = 2131166809;

    public static final int microapp_m_shadow_right = 2131166810;

    public static final int microapp_m_shape_bt_circular_corner_4dp_black_8 = 2131166811;

    public static final int microapp_m_shape_bt_circular_corner_4dp_red = 2131166812;

    public static final int microapp_m_shape_permission_dialog_circular_corner_4dp_white = 2131166813;

    public static final int microapp_m_shape_round_corner_4dp_white = 2131166814;

    public static final int microapp_m_start_game_bg = 2131166815;

    public static final int microapp_m_sub_load_failed = 2131166816;

    public static final int microapp_m_sub_net_error = 2131166817;

    public static final int microapp_m_switch_track = 2131166818;

    public static final int microapp_m_text_indicator = 2131166819;

    public static final int microapp_m_titlebar_back_dark = 2131166820;

    public static final int microapp_m_titlebar_bg_dark = 2131166821;

    public static final int microapp_m_titlebar_bg_light = 2131166822;

    public static final int microapp_m_titlebar_close_dark = 2131166823;

    public static final int microapp_m_titlebar_close_light = 2131166824;

    public static final int microapp_m_titlebar_home = 2131166825;

    public static final int microapp_m_titlebar_loading_dark = 2131166826;

    public static final int microapp_m_titlebar_loading_light = 2131166827;

    public static final int microapp_m_titlebar_menu_fav_light = 2131166828;

    public static final int microapp_m_titlebar_menu_faved_light = 2131166829;

    public static final int microapp_m_titlebar_menu_more_dark = 2131166830;

    public static final int microapp_m_titlebar_menu_more_light = 2131166831;

    public static final int microapp_m_toast_fail = 2131166832;

    public static final int microapp_m_toast_loading = 2131166833;

    public static final int microapp_m_toast_success = 2131166834;

    public static final int microapp_m_ued_checkbox_content_hint = 2131166835;

    public static final int microapp_m_ued_checkbox_ok = 2131166836;

    public static final int microapp_m_ued_phone = 2131166837;

    public static final int microapp_m_vconsole = 2131166838;

    public static final int microapp_m_video = 2131166839;

    public static final int microapp_m_video_loading = 2131166840;

    public static final int microapp_m_video_loading_fullscreen = 2131166841;

    public static final int microapp_m_video_progress_bar = 2131166842;

    public static final int microapp_m_video_seek_bar = 2131166843;

    public static final int microapp_m_video_seek_bar_background = 2131166844;

    public static final int microapp_m_video_seek_bar_progress = 2131166845;

    public static final int microapp_m_video_seek_bar_secondary_progress = 2131166846;

    public static final int microapp_m_video_seek_bar_thumb = 2131166847;

    /**
     * mine_ fields take entries 1664–1690; minecard_bg at 1691 follows because '_' < 'c'.
     */
    public static final int mine_btn_back_h = 2131166848;

    public static final int mine_btn_back_h_1 = 2131166849;

    public static final int mine_btn_grey_already_s = 2131166850;

    public static final int mine_btn_grey_only_h = 2131166851;

    public static final int mine_btn_into_h = 2131166852;

    public static final int mine_btn_pink_check_d = 2131166853;

    public static final int mine_btn_prize = 2131166854;

    public static final int mine_btn_prize_h = 2131166855;

    public static final int mine_btn_prize_h1 = 2131166856;

    public static final int mine_btn_set_h = 2131166857;

    public static final int mine_btn_set_h1 = 2131166858;

    public static final int mine_btn_yellow_check_s = 2131166859;

    public static final int mine_btn_yellow_only_s = 2131166860;

    public static final int mine_img_blue_coupon = 2131166861;

    public static final int mine_img_blue_coupon1 = 2131166862;

    public static final int mine_img_cash_red_envelope = 2131166863;

    public static final int mine_img_empty_notes = 2131166864;

    public static final int mine_img_hand = 2131166865;

    public static final int mine_img_hand1 = 2131166866;

    public static final int mine_img_pink_coupon = 2131166867;

    public static final int mine_img_purple_coupon = 2131166868;

    public static final int mine_img_purple_coupon2 = 2131166869;

    public static final int mine_img_red_coupon = 2131166870;

    public static final int mine_img_yellow_coupon = 2131166871;

    /**
     * mine_img_yellow_coupon001 (1688) sorts before mine_img_yellow_coupon3 (1689) because '0' <
     * '3', regardless of numeric value.
     */
    public static final int mine_img_yellow_coupon001 = 2131166872;

    public static final int mine_img_yellow_coupon3 = 2131166873;

    public static final int mine_invite_editbg = 2131166874;

    public static final int minecard_bg = 2131166875;

    public static final int mmbbc = 2131166876;

    public static final int mmm = 2131166877;

    public static final int mmnmn = 2131166878;

    public static final int mmvvxzb = 2131166879;

    public static final int mncz = 2131166880;

    public static final int mnjkjfd = 2131166881;

    public static final int mnmncx = 2131166882;

    public static final int mnmnxxx = 2131166883;

    public static final int mnmnxzxv = 2131166884;

    /**
     * money_ fields span entries 1701–1756, fifty-six fields.
     */
    public static final int money_audit_rejection = 2131166885;

    public static final int money_back_black1 = 2131166886;

    public static final int money_bindphone_bt_normal_selector = 2131166887;

    public static final int money_bindphone_bt_unclick_shape = 2131166888;

    public static final int money_bindphone_bt_undo_shape = 2131166889;

    public static final int money_btn_nologin_redpage_background = 2131166890;

    public static final int money_btn_textbg_white = 2131166891;

    public static final int money_btn_textcolor_invitecode = 2131166892;

    public static final int money_btn_withdraw_dialog_shape = 2131166893;

    public static final int money_carry_out = 2131166894;

    public static final int money_circle_bg_n1 = 2131166895;

    public static final int money_circle_teach_video_back_bg = 2131166896;

    public static final int money_dialog_bind_phone_rl = 2131166897;

    public static final int money_dialog_white_close_bg = 2131166898;

    public static final int money_first_close_gray = 2131166899;

    public static final int money_have_applied = 2131166900;

    public static final int money_header_face = 2131166901;

    public static final int money_header_face_hbdsp = 2131166902;

    public static final int money_home_go_login = 2131166903;

    public static final int money_hot1 = 2131166904;

    public static final int money_icon_shenhe = 2131166905;

    public static final int money_icon_zhuyi = 2131166906;

    public static final int money_increase = 2131166907;

    public static final int money_login_bt_normal_selector = 2131166908;

    public static final int money_login_close1 = 2131166909;

    public static final int money_login_et_shape = 2131166910;

    public static final int money_m_button_corners30 = 2131166911;

    public static final int money_m_button_green5 = 2131166912;

    public static final int money_make_money_window_close = 2131166913;

    public static final int money_new_open_redbag1 = 2131166914;

    public static final int money_reward_high_video = 2131166915;

    public static final int money_share_diaolog_tx_up_bg = 2131166916;

    public static final int money_succeed = 2131166917;

    public static final int money_tips_img = 2131166918;

    public static final int money_tips_img1 = 2131166919;

    public static final int money_to_beaudited = 2131166920;

    public static final int money_undone = 2131166921;

    public static final int money_undone2 = 2131166922;

    public static final int money_video_next = 2131166923;

    public static final int money_video_next3 = 2131166924;

    public static final int money_video_next_hbdsp = 2131166925;

    public static final int money_video_next_pre = 2131166926;

    public static final int money_video_next_pre4 = 2131166927;

    public static final int money_video_next_pre_hbdsp = 2131166928;

    public static final int money_video_next_selector = 2131166929;

    public static final int money_video_next_selector_hbdsp = 2131166930;

    public static final int money_video_previous = 2131166931;

    public static final int money_video_previous_hbdsp = 2131166932;

    public static final int money_video_previous_pre = 2131166933;

    public static final int money_video_previous_pre5 = 2131166934;

    public static final int money_video_previous_pre_hbdsp = 2131166935;

    public static final int money_video_previous_selector = 2131166936;

    public static final int money_video_previous_selector_hbdsp = 2131166937;

    public static final int money_white_raid_close = 2131166938;

    public static final int money_white_raid_close6 = 2131166939;

    public static final int money_window_close = 2131166940;

    /**
     * mtrl_ fields occupy entries 1757–1765.
     */
    public static final int mtrl_dialog_background = 2131166941;

    public static final int mtrl_dropdown_arrow = 2131166942;

    public static final int mtrl_ic_arrow_drop_down = 2131166943;

    public static final int mtrl_ic_arrow_drop_up = 2131166944;

    public static final int mtrl_ic_cancel = 2131166945;

    public static final int mtrl_ic_error = 2131166946;

    public static final int mtrl_popupmenu_background = 2131166947;

    public static final int mtrl_popupmenu_background_dark = 2131166948;

    public static final int mtrl_tabs_default_indicator = 2131166949;

    public static final int muier = 2131166950;

    public static final int must_updata_bt_bg = 2131166951;

    public static final int must_updata_img = 2131166952;

    public static final int mxzcb = 2131166953;

    public static final int my_fenxiang = 2131166954;

    public static final int my_fenxiang3 = 2131166955;

    public static final int my_mingxi = 2131166956;

    public static final int my_mingxi2 = 2131166957;

    public static final int my_tixian = 2131166958;

    public static final int my_tixian3 = 2131166959;

    public static final int my_tudi = 2131166960;

    public static final int my_tudi1 = 2131166961;

    public static final int my_yqm_code = 2131166962;

    public static final int my_yqm_code1 = 2131166963;

    public static final int myijf = 2131166964;

    public static final int navigation_empty_icon = 2131166965;

    public static final int nbcv = 2131166966;

    public static final int nbnbn = 2131166967;

    public static final int nbnbnb = 2131166968;

    public static final int nbvn = 2131166969;

    public static final int ndfsf = 2131166970;

    public static final int net_anomaly = 2131166971;

    public static final int net_anomaly2 = 2131166972;

    public static final int network_button_shape = 2131166973;

    public static final int new_bullet_box = 2131166974;

    public static final int newfriend = 2131166975;

    public static final int newfriend2 = 2131166976;

    public static final int news_item_cache_back_hbdsp = 2131166977;

    public static final int nkjfkdf = 2131166978;

    public static final int nnbvbvvb = 2131166979;

    public static final int nnnb = 2131166980;

    public static final int nnnxcv = 2131166981;

    public static final int nnnzzx = 2131166982;

    public static final int nnvvmm = 2131166983;

    public static final int no1_details = 2131166984;

    public static final int no2_apprentice2 = 2131166985;

    public static final int no3_upload = 2131166986;

    public static final int no_apprentice = 2131166987;

    public static final int no_connection_image = 2131166988;

    public static final int no_details = 2131166989;

    public static final int no_net = 2131166990;

    public static final int no_upload = 2131166991;

    public static final int noapply_bg = 2131166992;

    public static final int noluck_progress_bar_ct = 2131166993;

    public static final int not4_login = 2131166994;

    public static final int not_login = 2131166995;

    public static final int note = 2131166996;

    public static final int note1 = 2131166997;

    public static final int notice = 2131166998;

    /**
     * notification_ fields hold entries 1815–1826; notify_panel_notification_icon_bg is 1827
     * because 'y' > 'i'.
     */
    public static final int notification_action_background = 2131166999;

    public static final int notification_bg = 2131167000;

    public static final int notification_bg_low = 2131167001;

    public static final int notification_bg_low_normal = 2131167002;

    public static final int notification_bg_low_pressed = 2131167003;

    public static final int notification_bg_normal = 2131167004;

    public static final int notification_bg_normal_pressed = 2131167005;

    public static final int notification_button = 2131167006;

    public static final int notification_icon_background = 2131167007;

    public static final int notification_template_icon_bg = 2131167008;

    public static final int notification_template_icon_low_bg = 2131167009;

    public static final int notification_tile_bg = 2131167010;

    public static final int notify_panel_notification_icon_bg = 2131167011;

    public static final int nwrwer = 2131167012;

    public static final int o89 = 2131167013;

    public static final int odsfkl = 2131167014;

    public static final int oijkjk = 2131167015;

    public static final int ojljkf = 2131167016;

    public static final int oo34324 = 2131167017;

    public static final int open_display = 2131167018;

    public static final int open_pao_button_shape = 2131167019;

    public static final int p0099 = 2131167020;

    public static final int p9999 = 2131167021;

    public static final int page1_jump_url = 2131167022;

    public static final int page2_jump_return = 2131167023;

    public static final int page2_jump_return_small = 2131167024;

    public static final int page_jump_return = 2131167025;

    public static final int page_jump_return_small = 2131167026;

    public static final int page_jump_return_white = 2131167027;

    public static final int page_jump_url = 2131167028;

    /**
     * photo_ fields start at entry 1845 and end at photo_setbi1, entry 1861.
     */
    public static final int photo_checked_selected = 2131167029;

    public static final int photo_checked_unselected = 2131167030;

    public static final int photo_download = 2131167031;

    public static final int photo_dynamic = 2131167032;

    public static final int photo_dynamic1 = 2131167033;

    public static final int photo_favorites = 2131167034;

    public static final int photo_favorites1 = 2131167035;

    public static final int photo_favorites_h = 2131167036;

    public static final int photo_like = 2131167037;

    public static final int photo_like_1 = 2131167038;

    public static final int photo_like_h = 2131167039;

    public static final int photo_like_h_1 = 2131167040;

    public static final int photo_loading = 2131167041;

    public static final int photo_loading_1 = 2131167042;

    public static final int photo_return = 2131167043;

    public static final int photo_setbi = 2131167044;

    public static final int photo_setbi1 = 2131167045;

    public static final int pic_information_box = 2131167046;

    public static final int pic_progress_bar = 2131167047;

    public static final int pioio88 = 2131167048;

    public static final int pjksj = 2131167049;

    public static final int po9 = 2131167050;

    public static final int pop_up_corner_bg = 2131167051;

    public static final int popupwindow_fillet_nopress = 2131167052;

    public static final int popupwindow_fillet_press = 2131167053;

    public static final int popupwindow_filletselector = 2131167054;

    public static final int privacy_protocol_bg = 2131167055;

    public static final int progress_bar_ct = 2131167056;

    public static final int progress_bar_n_ct = 2131167057;

    public static final int progress_bg = 2131167058;

    /**
     * The four progress_task fields are entries 1875–1878, ordered task1, task1_finish, task2,
     * task2_finish.
     */
    public static final int progress_task1_bar_ct = 2131167059;

    public static final int progress_task1_finish_bar_ct = 2131167060;

    public static final int progress_task2_bar_ct = 2131167061;

    public static final int progress_task2_finish_bar_ct = 2131167062;

    public static final int progress_true_bg = 2131167063;

    public static final int progressbar = 2131167064;

    public static final int pyq_hot = 2131167065;

    /**
     * q123 is entry 1882, first of the q… names.
     */
    public static final int q123 = 2131167066;

    public static final int q21231df = 2131167067;

    public static final int q23423 = 2131167068;

    public static final int q234f = 2131167069;

    public static final int q343 = 2131167070;

    public static final int qdfd = 2131167071;

    public static final int qsdfasdf = 2131167072;

    public static final int r3333 = 2131167073;

    public static final int r34343 = 2131167074;

    public static final int recommend_red_notice = 2131167075;

    public static final int red_sold_round_gay = 2131167076;

    public static final int red_sold_round_sel = 2131167077;

    public static final int reddot_bg = 2131167078;

    public static final int reerr = 2131167079;

    /**
     * request_permission_storge_small_key (1896) precedes the request_permisson_ fields
     * (1897–1903) because "permissi" < "permisso".
     */
    public static final int request_permission_storge_small_key = 2131167080;

    public static final int request_permisson_storge_center = 2131167081;

    public static final int request_permisson_storge_center2 = 2131167082;

    public static final int request_permisson_storge_key = 2131167083;

    public static final int request_permisson_storge_key3 = 2131167084;

    public static final int request_permisson_storge_top = 2131167085;

    public static final int request_permisson_storge_top_two = 2131167086;

    public static final int request_permisson_storge_top_two3 = 2131167087;

    public static final int reviewidentity_close = 2131167088;

    public static final int reviewidentity_dialog_bg = 2131167089;

    public static final int reviewidentity_edittext = 2131167090;

    public static final int reward_high_video = 2131167091;

    public static final int rfsfwe = 2131167092;

    public static final int right_arrow = 2131167093;

    public static final int round_bg = 2131167094;

    public static final int rqwerwe = 2131167095;

    public static final int rr22 = 2131167096;

    public static final int rtetr = 2131167097;

    public static final int rtrt23423 = 2131167098;

    public static final int rvb = 2131167099;

    public static final int s123 = 2131167100;

    public static final int s34234 = 2131167101;

    public static final int s3434 = 2131167102;

    public static final int sdfsdf = 2131167103;

    public static final int selector_view_item_bg = 2131167104;

    public static final int selector_web_authorize_titlebar_back = 2131167105;

    /**
     * shanyan_demo_ fields take entries 1922–1927.
     */
    public static final int shanyan_demo_auth_bg = 2131167106;

    public static final int shanyan_demo_auth_dialog_bg = 2131167107;

    public static final int shanyan_demo_auth_no_bg = 2131167108;

    public static final int shanyan_demo_num_bg = 2131167109;

    public static final int shanyan_demo_online_bt = 2131167110;

    public static final int shanyan_demo_other_login_bg = 2131167111;

    public static final int share_bg = 2131167112;

    public static final int sharetimes = 2131167113;

    public static final int showwithdraw_bg = 2131167114;

    /**
     * sig_ fields span entries 1931–1947, seventeen fields.
     */
    public static final int sig_cta_bg = 2131167115;

    public static final int sig_dislike_layout_background = 2131167116;

    public static final int sig_dislike_suggest_ev = 2131167117;

    public static final int sig_image_shake = 2131167118;

    public static final int sig_image_video_back_left = 2131167119;

    public static final int sig_image_video_back_left_black = 2131167120;

    public static final int sig_image_video_back_right = 2131167121;

    public static final int sig_image_video_background_block = 2131167122;

    public static final int sig_image_video_background_white = 2131167123;

    public static final int sig_image_video_fullscreen = 2131167124;

    public static final int sig_image_video_mute = 2131167125;

    public static final int sig_image_video_play = 2131167126;

    public static final int sig_image_video_replay = 2131167127;

    public static final int sig_image_video_small = 2131167128;

    public static final int sig_image_video_unmute = 2131167129;

    public static final int sig_shake_layout_background = 2131167130;

    public static final int sig_video_bottom_progress = 2131167131;

    public static final int splash_bg_custom_skip_view = 2131167132;

    public static final int splashbg = 2131167133;

    public static final int sqweq = 2131167134;

    public static final int ss22 = 2131167135;

    public static final int ssdd55 = 2131167136;

    public static final int ssdf = 2131167137;

    /**
     * st_ names cover entries 1954–1974, twenty-one fields.
     */
    public static final int st_banner = 2131167138;

    public static final int st_banner2 = 2131167139;

    public static final int st_banner_button = 2131167140;

    public static final int st_card_go = 2131167141;

    public static final int st_card_income = 2131167142;

    public static final int st_card_income2 = 2131167143;

    public static final int st_go_img = 2131167144;

    public static final int st_go_img_1 = 2131167145;

    public static final int st_horn = 2131167146;

    public static final int st_horn2 = 2131167147;

    public static final int st_hundred_withdraw = 2131167148;

    public static final int st_plan_bronze = 2131167149;

    public static final int st_plan_bronze_1 = 2131167150;

    public static final int st_plan_gold = 2131167151;

    public static final int st_plan_gold2 = 2131167152;

    public static final int st_plan_platinum = 2131167153;

    public static final int st_plan_platinum_2 = 2131167154;

    public static final int st_ten_withdraw_sl = 2131167155;

    public static final int st_text_withdraw = 2131167156;

    public static final int st_text_withdraw_3 = 2131167157;

    public static final int st_ygo_img = 2131167158;

    public static final int static_h = 2131167159;

    public static final int success = 2131167160;

    public static final int success_4 = 2131167161;

    public static final int t234 = 2131167162;

    public static final int t343 = 2131167163;

    public static final int t34e = 2131167164;

    public static final int t7777df = 2131167165;

    public static final int t882 = 2131167166;

    public static final int t909df = 2131167167;

    /**
     * tab_ fields hold entries 1984–1996.
     */
    public static final int tab_hot_img = 2131167168;

    public static final int tab_hot_img_5 = 2131167169;

    public static final int tab_menu_text = 2131167170;

    public static final int tab_new_share = 2131167171;

    public static final int tab_new_share11 = 2131167172;

    public static final int tab_pyq_hot = 2131167173;

    public static final int tab_pyq_hot22 = 2131167174;

    public static final int tab_return = 2131167175;

    public static final int tab_return33 = 2131167176;

    public static final int tab_tj_img = 2131167177;

    public static final int tab_tj_img4 = 2131167178;

    public static final int tab_wx_hot = 2131167179;

    public static final int tab_wx_hot1 = 2131167180;

    public static final int test_custom_background = 2131167181;

    public static final int test_item_floating_bg = 2131167182;

    public static final int tewrwer = 2131167183;

    public static final int thumb = 2131167184;

    public static final int tip_bt_know_fcv2 = 2131167185;

    public static final int tips_img1 = 2131167186;

    public static final int title_back_black_bg = 2131167187;

    public static final int tixian = 2131167188;

    /**
     * tma_ fields take entries 2005–2013.
     */
    public static final int tma_amap_bus = 2131167189;

    public static final int tma_amap_car = 2131167190;

    public static final int tma_amap_end = 2131167191;

    public static final int tma_amap_infowindow = 2131167192;

    public static final int tma_amap_man = 2131167193;

    public static final int tma_amap_start = 2131167194;

    public static final int tma_amap_through = 2131167195;

    public static final int tma_map_destinaion = 2131167196;

    public static final int tma_map_location = 2131167197;

    public static final int to_beaudited = 2131167198;

    public static final int tooltip_frame_dark = 2131167199;

    public static final int tooltip_frame_light = 2131167200;

    public static final int tqweq = 2131167201;

    public static final int track = 2131167202;

    public static final int tsdfe = 2131167203;

    public static final int tsdfsdf = 2131167204;

    /**
     * tt_appdownloader_ fields (2021–2027) sort before ttdownloader_ (2028–2038) because '_' <
     * 'd'.
     */
    public static final int tt_appdownloader_action_bg = 2131167205;

    public static final int tt_appdownloader_action_new_bg = 2131167206;

    public static final int tt_appdownloader_ad_detail_download_progress = 2131167207;

    public static final int tt_appdownloader_detail_download_success_bg = 2131167208;

    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131167209;

    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131167210;

    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131167211;

    public static final int ttdownloader_bg_appinfo_btn = 2131167212;

    public static final int ttdownloader_bg_appinfo_dialog = 2131167213;

    public static final int ttdownloader_bg_button_blue_corner = 2131167214;

    public static final int ttdownloader_bg_kllk_btn1 = 2131167215;

    public static final int ttdownloader_bg_kllk_btn2 = 2131167216;

    public static final int ttdownloader_bg_transparent = 2131167217;

    public static final int ttdownloader_bg_white_corner = 2131167218;

    public static final int ttdownloader_dash_line = 2131167219;

    public static final int ttdownloader_icon_back_arrow = 2131167220;

    public static final int ttdownloader_icon_download = 2131167221;

    public static final int ttdownloader_icon_yes = 2131167222;

    /**
     * Start of the ttdp_ run: entries 2039 (0x7F7) through 2149 (0x865), 111 fields.
     */
    public static final int ttdp_ad_close = 2131167223;

    public static final int ttdp_ad_play = 2131167224;

    public static final int ttdp_back = 2131167225;

    public static final int ttdp_back1 = 2131167226;

    public static final int ttdp_background_banner_title = 2131167227;

    public static final int ttdp_background_bubble = 2131167228;

    public static final int ttdp_background_empty_card = 2131167229;

    public static final int ttdp_background_grid_card = 2131167230;

    public static final int ttdp_background_privacy_dialog = 2131167231;

    public static final int ttdp_background_push = 2131167232;

    public static final int ttdp_background_search = 2131167233;

    public static final int ttdp_background_search_word = 2131167234;

    public static final int ttdp_browser_progress_style = 2131167235;

    public static final int ttdp_close = 2131167236;

    public static final int ttdp_close1 = 2131167237;

    public static final int ttdp_comment = 2131167238;

    public static final int ttdp_detail_video_ad_text_bg = 2131167239;

    public static final int ttdp_dislike_arrow_down_popup = 2131167240;

    public static final int ttdp_dislike_arrow_up_popup = 2131167241;

    public static final int ttdp_dislike_dialog_bg = 2131167242;

    public static final int ttdp_dislike_item_icon = 2131167243;

    public static final int ttdp_down = 2131167244;

    public static final int ttdp_draw_item_ringtone_title_bg = 2131167245;

    public static final int ttdp_draw_item_video_ad_big_card_bg = 2131167246;

    public static final int ttdp_draw_item_video_ad_btn_bg = 2131167247;

    public static final int ttdp_draw_item_video_ad_btn_bg_blue = 2131167248;

    public static final int ttdp_draw_item_video_ad_small_card_bg = 2131167249;

    public static final int ttdp_draw_progress = 2131167250;

    public static final int ttdp_draw_progress_blue = 2131167251;

    public static final int ttdp_draw_progress_drag = 2131167252;

    public static final int ttdp_draw_progress_drag_blue = 2131167253;

    public static final int ttdp_draw_share_layout_bg = 2131167254;

    public static final int ttdp_draw_thumb_dragged = 2131167255;

    public static final int ttdp_draw_thumb_normal = 2131167256;

    /**
     * ttdp_emoji_106 is entry 2073 and ttdp_emoji_28 is 2074: the text "106" sorts before "28"
     * because '1' < '2'.
     */
    public static final int ttdp_emoji_106 = 2131167257;

    public static final int ttdp_emoji_28 = 2131167258;

    public static final int ttdp_emoji_52 = 2131167259;

    public static final int ttdp_emoji_65 = 2131167260;

    public static final int ttdp_emoji_96 = 2131167261;

    public static final int ttdp_enter_live = 2131167262;

    public static final int ttdp_gird_divider = 2131167263;

    public static final int ttdp_grid_dislike = 2131167264;

    public static final int ttdp_grid_item_bg = 2131167265;

    public static final int ttdp_guide_arrow = 2131167266;

    public static final int ttdp_guide_hand = 2131167267;

    public static final int ttdp_head = 2131167268;

    public static final int ttdp_icon_like = 2131167269;

    public static final int ttdp_layer_bottom_progress = 2131167270;

    public static final int ttdp_like = 2131167271;

    public static final int ttdp_like_big = 2131167272;

    public static final int ttdp_like_yes = 2131167273;

    public static final int ttdp_loading_light = 2131167274;

    public static final int ttdp_logo_pangle = 2131167275;

    public static final int ttdp_more_left = 2131167276;

    public static final int ttdp_music_avatar_default = 2131167277;

    public static final int ttdp_music_bk = 2131167278;

    public static final int ttdp_music_note1 = 2131167279;

    public static final int ttdp_music_note2 = 2131167280;

    public static final int ttdp_music_note3 = 2131167281;

    public static final int ttdp_news_dislike = 2131167282;

    public static final int ttdp_news_error_image = 2131167283;

    public static final int ttdp_news_favor = 2131167284;

    public static final int ttdp_news_item_bg = 2131167285;

    public static final int ttdp_news_like = 2131167286;

    public static final int ttdp_news_list_video_play = 2131167287;

    public static final int ttdp_news_related_video_duration_bg = 2131167288;

    public static final int ttdp_news_share = 2131167289;

    public static final int ttdp_news_toast_bg = 2131167290;

    public static final int ttdp_news_unfavor = 2131167291;

    public static final int ttdp_news_unlike = 2131167292;

    public static final int ttdp_news_video_duration_bg = 2131167293;

    public static final int ttdp_news_video_pause = 2131167294;

    public static final int ttdp_news_video_play = 2131167295;

    public static final int ttdp_note = 2131167296;

    public static final int ttdp_play = 2131167297;

    public static final int ttdp_progress = 2131167298;

    public static final int ttdp_red_back = 2131167299;

    public static final int ttdp_report_btn_background_selector = 2131167300;

    public static final int ttdp_report_item_radio_btn = 2131167301;

    public static final int ttdp_report_radio = 2131167302;

    public static final int ttdp_report_radio_select = 2131167303;

    public static final int ttdp_ringtone = 2131167304;

    public static final int ttdp_ringtone_shop = 2131167305;

    public static final int ttdp_search = 2131167306;

    public static final int ttdp_shape_draw_bottom_bg = 2131167307;

    public static final int ttdp_shape_draw_comment_bg = 2131167308;

    public static final int ttdp_shape_draw_error_btn = 2131167309;

    public static final int ttdp_shape_draw_error_btn_white_bg = 2131167310;

    public static final int ttdp_shape_layer_bottom_bg = 2131167311;

    public static final int ttdp_shape_layer_error_bg = 2131167312;

    public static final int ttdp_shape_ringtone_shop = 2131167313;

    public static final int ttdp_shape_toast = 2131167314;

    public static final int ttdp_shape_toast_draw = 2131167315;

    public static final int ttdp_shape_video_card_bottom_bg = 2131167316;

    public static final int ttdp_share = 2131167317;

    public static final int ttdp_share_copylink = 2131167318;

    public static final int ttdp_share_dislike = 2131167319;

    public static final int ttdp_share_privacy_setting = 2131167320;

    public static final int ttdp_share_report = 2131167321;

    public static final int ttdp_swipe_shadow_bottom = 2131167322;

    public static final int ttdp_swipe_shadow_left = 2131167323;

    public static final int ttdp_swipe_shadow_right = 2131167324;

    public static final int ttdp_switch_ios_thumb = 2131167325;

    public static final int ttdp_switch_ios_track_selector = 2131167326;

    public static final int ttdp_text_chain_hot = 2131167327;

    public static final int ttdp_video_card_empty = 2131167328;

    public static final int ttdp_video_card_item_ad_bg = 2131167329;

    public static final int ttdp_video_fullscreen = 2131167330;

    public static final int ttdp_video_fullscreen_no = 2131167331;

    public static final int ttdp_video_progress = 2131167332;

    public static final int ttdp_video_replay = 2131167333;

    public static final int tttt23423 = 2131167334;

    public static final int u3453 = 2131167335;

    public static final int u435345 = 2131167336;

    public static final int u888867 = 2131167337;

    public static final int u_sdfsd = 2131167338;

    public static final int uer2 = 2131167339;

    public static final int uewr = 2131167340;

    public static final int ukijn = 2131167341;

    /**
     * umcsdk_ fields occupy entries 2158–2169.
     */
    public static final int umcsdk_check_image = 2131167342;

    public static final int umcsdk_load_dot_white = 2131167343;

    public static final int umcsdk_login_btn_bg = 2131167344;

    public static final int umcsdk_mobile_logo = 2131167345;

    public static final int umcsdk_return_bg = 2131167346;

    public static final int umcsdk_shanyan_authbackground = 2131167347;

    public static final int umcsdk_shanyan_btn_normal = 2131167348;

    public static final int umcsdk_shanyan_btn_press = 2131167349;

    public static final int umcsdk_shanyan_loading_bg = 2131167350;

    public static final int umcsdk_shanyan_progress_anim = 2131167351;

    public static final int umcsdk_shanyan_progress_bar_states = 2131167352;

    public static final int umcsdk_uncheck_image = 2131167353;

    public static final int undone2 = 2131167354;

    /**
     * upload is entry 2171; upload_ fields run from 2172 to 2197.
     */
    public static final int upload = 2131167355;

    public static final int upload_close = 2131167356;

    public static final int upload_close3 = 2131167357;

    public static final int upload_close_fbc = 2131167358;

    public static final int upload_close_fbc4 = 2131167359;

    public static final int upload_fbc = 2131167360;

    public static final int upload_pic = 2131167361;

    public static final int upload_pic6 = 2131167362;

    public static final int upload_pic_bg = 2131167363;

    public static final int upload_pic_fbc = 2131167364;

    public static final int upload_pic_fbc2 = 2131167365;

    public static final int upload_radio = 2131167366;

    public static final int upload_radio2 = 2131167367;

    public static final int upload_radio_bg = 2131167368;

    public static final int upload_radio_fbc = 2131167369;

    public static final int upload_radio_fbc2 = 2131167370;

    public static final int upload_step_one = 2131167371;

    public static final int upload_step_one2 = 2131167372;

    public static final int upload_step_two = 2131167373;

    public static final int upload_step_two1 = 2131167374;

    public static final int upload_video_click = 2131167375;

    public static final int upload_video_click1 = 2131167376;

    public static final int upload_video_ok_bg = 2131167377;

    public static final int upload_video_pressed = 2131167378;

    public static final int upload_video_pressed1 = 2131167379;

    public static final int upload_video_unclick = 2131167380;

    public static final int upload_video_unclick1 = 2131167381;

    public static final int user_apply_hint_gray_shape = 2131167382;

    public static final int user_apply_hint_shape = 2131167383;

    public static final int user_bg_shape = 2131167384;

    public static final int user_level_shape = 2131167385;

    public static final int uu1 = 2131167386;

    public static final int v123 = 2131167387;

    public static final int v5454 = 2131167388;

    public static final int vbbn = 2131167389;

    public static final int vccc = 2131167390;

    public static final int vcv = 2131167391;

    public static final int vcvcnmn = 2131167392;

    public static final int vcvcvcmm = 2131167393;

    /**
     * verify_cursor is entry 2210, between the v… names and the video_ run.
     */
    public static final int verify_cursor = 2131167394;

    /**
     * video_ fields take entries 2211–2223.
     */
    public static final int video_item_time_bg = 2131167395;

    public static final int video_loading = 2131167396;

    public static final int video_loading_bg_shape = 2131167397;

    public static final int video_loading_file = 2131167398;

    public static final int video_next = 2131167399;

    public static final int video_next3 = 2131167400;

    public static final int video_play = 2131167401;

    public static final int video_play1 = 2131167402;

    public static final int video_play_hbdsp = 2131167403;

    public static final int video_previous = 2131167404;

    public static final int video_previous_pre = 2131167405;

    public static final int video_previous_pre5 = 2131167406;

    public static final int video_star = 2131167407;

    public static final int view_task_item_3_bg = 2131167408;

    public static final int view_task_item_3_title_bg_l = 2131167409;

    public static final int view_task_item_3_title_bg_r = 2131167410;

    public static final int vvv = 2131167411;

    public static final int vvvmmn = 2131167412;

    public static final int vvvnncx = 2131167413;

    public static final int vvvnnmn = 2131167414;

    public static final int w423ddd = 2131167415;

    /**
     * weixin_login is entry 2232, followed by weixin_login1 and the other weixin_login_ fields.
     */
    public static final int weixin_login = 2131167416;

    public static final int weixin_login1 = 2131167417;

    public static final int weixin_login_bg = 2131167418;

    public static final int weixin_login_fbc = 2131167419;

    public static final int weixin_login_fbc1 = 2131167420;

    public static final int wer_werwe = 2131167421;

    public static final int white_raid_close6 = 2131167422;

    /**
     * withdraw_ fields occupy entries 2239–2246, the last eight in the class.
     */
    public static final int withdraw_bg = 2131167423;

    public static final int withdraw_bg_shape = 2131167424;

    public static final int withdraw_bg_shape2 = 2131167425;

    public static final int withdraw_card_img = 2131167426;

    public static final int withdraw_card_img2 = 2131167427;

    public static final int withdraw_deposit_num = 2131167428;

    public static final int withdraw_page_rediobutton = 2131167429;

    /**
     * Highest value: 2131167430 = 0x7F0708C6, entry 2246; it stays below Integer.MAX_VALUE
     * (2147483647), so every field is a positive int.
     */
    public static final int withdraw_page_rediobutton_textcolor = 2131167430;
}
