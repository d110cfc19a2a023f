package com.talrizo.bcaizhu;

/**
 * Holds the integer IDs that Android assigns to views declared in this app's layouts. Each name is
 * the id of a view, and each value is the number the resource system uses to find that view. Every
 * value has the form 0xPPTTEEEE: a package byte 0x7f for the app's own package, a type byte 0x08
 * for this table, and a 16-bit entry index. The fields are static final ints with constant
 * initializers, so Java copies each number into every class that uses it when that class is
 * compiled. Changing a value here does not change classes that were already built. The values must
 * always match the resource table packaged with the same build, or findViewById returns null or a
 * different view.
 */
public final class R$id {

	/**
	 * First entry shown. For 0x7f08035e the entry index is 0x035e = 862 (3*256 + 5*16 + 14). The
	 * whole ID in decimal is 2131231582 (0x7f080000 = 2131230720, plus 862), which is how it
	 * appears in logs and exceptions. With 0x7f as the top byte, every value here is a positive
	 * signed int.
	 */
	public static final int ksad_coupon_dialog_card = 0x7f08035e;
	public static final int ksad_coupon_dialog_content = 0x7f08035f;
	public static final int ksad_coupon_dialog_desc = 0x7f080360;
	public static final int ksad_coupon_dialog_title = 0x7f080361;
	public static final int ksad_coupon_entry = 0x7f080362;
	public static final int ksad_coupon_entry_amount_layout = 0x7f080363;
	public static final int ksad_coupon_entry_close_btn = 0x7f080364;
	public static final int ksad_coupon_entry_container = 0x7f080365;
	public static final int ksad_coupon_entry_coupon_play_limit = 0x7f080366;
	public static final int ksad_coupon_entry_current_play_count = 0x7f080367;
	public static final int ksad_coupon_entry_current_total_amount = 0x7f080368;
	public static final int ksad_coupon_entry_image = 0x7f080369;
	public static final int ksad_coupon_entry_image_lottie = 0x7f08036a;
	public static final int ksad_coupon_entry_play_count_layout = 0x7f08036b;
	public static final int ksad_cover_container = 0x7f08036c;
	public static final int ksad_data_flow_container = 0x7f08036d;
	public static final int ksad_data_flow_play_btn = 0x7f08036e;
	public static final int ksad_data_flow_play_tip = 0x7f08036f;
	public static final int ksad_detail_call_btn = 0x7f080370;
	public static final int ksad_detail_close_btn = 0x7f080371;
	public static final int ksad_detail_reward_deep_task_view = 0x7f080372;
	public static final int ksad_detail_reward_deep_task_view_playend = 0x7f080373;
	public static final int ksad_detail_reward_icon = 0x7f080374;
	public static final int ksad_detail_reward_icon_new = 0x7f080375;
	public static final int ksad_detail_reward_tip_new = 0x7f080376;
	public static final int ksad_dialog_close = 0x7f080377;
	public static final int ksad_dialog_container = 0x7f080378;
	public static final int ksad_dialog_negative_button = 0x7f080379;
	public static final int ksad_dialog_panel_content = 0x7f08037a;
	public static final int ksad_dialog_panel_content_layout = 0x7f08037b;
	public static final int ksad_dialog_panel_negative_button = 0x7f08037c;
	public static final int ksad_dialog_panel_positive_button = 0x7f08037d;
	public static final int ksad_dialog_panel_title = 0x7f08037e;
	public static final int ksad_dialog_panel_top_image = 0x7f08037f;
	public static final int ksad_dialog_positive_button = 0x7f080380;
	public static final int ksad_dialog_title = 0x7f080381;
	public static final int ksad_download_bar = 0x7f080382;
	public static final int ksad_download_bar_cover = 0x7f080383;
	public static final int ksad_download_container = 0x7f080384;
	public static final int ksad_download_control_bg_image = 0x7f080385;
	public static final int ksad_download_control_btn = 0x7f080386;
	public static final int ksad_download_control_view = 0x7f080387;
	public static final int ksad_download_icon = 0x7f080388;
	public static final int ksad_download_install = 0x7f080389;
	public static final int ksad_download_name = 0x7f08038a;
	public static final int ksad_download_percent_num = 0x7f08038b;
	public static final int ksad_download_progress = 0x7f08038c;
	public static final int ksad_download_progress_cover = 0x7f08038d;
	public static final int ksad_download_size = 0x7f08038e;
	public static final int ksad_download_status = 0x7f08038f;
	public static final int ksad_download_tips_web_card_webView = 0x7f080390;
	public static final int ksad_download_title_view = 0x7f080391;
	public static final int ksad_draw_h5_logo = 0x7f080392;
	public static final int ksad_draw_tailframe_logo = 0x7f080393;
	/**
	 * The constant name must match the layout's android:id exactly, letter for letter as spelled
	 * here. Renaming it on one side only leaves the reference unresolved.
	 */
	public static final int ksad_empty_contaienr = 0x7f080394;
	public static final int ksad_end_close_btn = 0x7f080395;
	public static final int ksad_end_left_call_btn = 0x7f080396;
	public static final int ksad_end_reward_icon = 0x7f080397;
	public static final int ksad_end_reward_icon_layout = 0x7f080398;
	public static final int ksad_end_right_call_btn = 0x7f080399;
	/**
	 * Entries are numbered one after another in ASCII order of name. "entry2" sorts before
	 * "entry_viewpager" because '2' (0x32) is below '_' (0x5f), and "entryitem4" follows because
	 * '_' is below 'i' (0x69). Adding or removing one name shifts every later value by one. No
	 * value here stays fixed across resource changes, so none should be copied as a literal or
	 * saved to storage.
	 */
	public static final int ksad_entry2_photoleft = 0x7f08039a;
	public static final int ksad_entry2_photoright = 0x7f08039b;
	public static final int ksad_entry_viewpager = 0x7f08039c;
	public static final int ksad_entryitem4_background = 0x7f08039d;
	public static final int ksad_entryitem4_container = 0x7f08039e;
	public static final int ksad_entryitem4_duration = 0x7f08039f;
	public static final int ksad_entryitem4_loading_anim = 0x7f0803a0;
	public static final int ksad_entryitem4_playbtn = 0x7f0803a1;
	public static final int ksad_entryitem4_thumb = 0x7f0803a2;
	public static final int ksad_entryitem4_title = 0x7f0803a3;
	public static final int ksad_entryitem5_container = 0x7f0803a4;
	public static final int ksad_entryitem5_like_count = 0x7f0803a5;
	public static final int ksad_entryitem5_thumb = 0x7f0803a6;
	public static final int ksad_entryitem5_title = 0x7f0803a7;
	public static final int ksad_entryitem_ad_app_icon = 0x7f0803a8;
	public static final int ksad_entryitem_ad_bottom_viewstub = 0x7f0803a9;
	public static final int ksad_entryitem_ad_btn = 0x7f0803aa;
	public static final int ksad_entryitem_ad_btn_container = 0x7f0803ab;
	public static final int ksad_entryitem_ad_layout = 0x7f0803ac;
	public static final int ksad_entryitem_ad_mark = 0x7f0803ad;
	public static final int ksad_entryitem_ad_text = 0x7f0803ae;
	public static final int ksad_entryitem_background = 0x7f0803af;
	public static final int ksad_entryitem_lickcount = 0x7f0803b0;
	public static final int ksad_entryitem_loading_anim = 0x7f0803b1;
	public static final int ksad_entryitem_lookmore = 0x7f0803b2;
	public static final int ksad_entryitem_photocover = 0x7f0803b3;
	public static final int ksad_entryitem_playbtn = 0x7f0803b4;
	public static final int ksad_entryitem_title = 0x7f0803b5;
	public static final int ksad_episode_choose_recycler_view = 0x7f0803b6;
	public static final int ksad_error_container = 0x7f0803b7;
	public static final int ksad_error_img = 0x7f0803b8;
	public static final int ksad_error_retry_btn = 0x7f0803b9;
	public static final int ksad_error_sub_title = 0x7f0803ba;
	public static final int ksad_error_tip = 0x7f0803bb;
	public static final int ksad_error_title = 0x7f0803bc;
	public static final int ksad_exit_intercept_content_layout = 0x7f0803bd;
	public static final int ksad_exit_intercept_dialog_layout = 0x7f0803be;
	public static final int ksad_fans_count = 0x7f0803bf;
	public static final int ksad_feed_ad_label = 0x7f0803c0;
	public static final int ksad_feed_item_author_icon = 0x7f0803c1;
	public static final int ksad_feed_item_author_like_count = 0x7f0803c2;
	public static final int ksad_feed_item_author_name = 0x7f0803c3;
	public static final int ksad_feed_item_blur_bg = 0x7f0803c4;
	public static final int ksad_feed_item_close = 0x7f0803c5;
	public static final int ksad_feed_item_cover = 0x7f0803c6;
	public static final int ksad_feed_item_photo_desc = 0x7f0803c7;
	public static final int ksad_feed_item_root = 0x7f0803c8;
	public static final int ksad_feed_logo = 0x7f0803c9;
	/**
	 * Placed before ksad_feedback_ because "feed_" sorts below "feedb" ('_' 0x5f is below 'b'
	 * 0x62). This is the same ASCII rule that sets every value's position.
	 */
	public static final int ksad_feed_video_container = 0x7f0803ca;
	public static final int ksad_feedback_content_edit = 0x7f0803cb;
	public static final int ksad_feedback_content_edit_counter = 0x7f0803cc;
	public static final int ksad_feedback_content_label = 0x7f0803cd;
	public static final int ksad_feedback_phone_num_edit = 0x7f0803ce;
	public static final int ksad_feedback_phone_num_label = 0x7f0803cf;
	public static final int ksad_feedback_submit_btn = 0x7f0803d0;
	public static final int ksad_feedback_titlebar_line = 0x7f0803d1;
	public static final int ksad_feekback_center_loading_anim = 0x7f0803d2;
	public static final int ksad_feekback_loading_container = 0x7f0803d3;
	public static final int ksad_foreground_cover = 0x7f0803d4;
	public static final int ksad_fragment_container = 0x7f0803d5;
	/**
	 * An ID can also serve as a key for View.setTag(int, Object). That method throws
	 * IllegalArgumentException when the key's top byte is below 0x02. A key from this table has
	 * top byte 0x7f, so it passes that check and cannot clash with any other ID in the app.
	 */
	public static final int ksad_glide_custom_view_target_tag = 0x7f0803d6;
	public static final int ksad_guider_left_anim = 0x7f0803d7;
	public static final int ksad_guider_left_title = 0x7f0803d8;
	public static final int ksad_guider_up_anim = 0x7f0803d9;
	public static final int ksad_guider_up_title = 0x7f0803da;
	public static final int ksad_h5_ad_desc = 0x7f0803db;
	public static final int ksad_h5_container = 0x7f0803dc;
	public static final int ksad_h5_desc = 0x7f0803dd;
	public static final int ksad_h5_open = 0x7f0803de;
	public static final int ksad_h5_open_btn = 0x7f0803df;
	public static final int ksad_h5_open_cover = 0x7f0803e0;
	public static final int ksad_hand = 0x7f0803e1;
	public static final int ksad_home_banner_ad_content = 0x7f0803e2;
	public static final int ksad_home_banner_ad_img = 0x7f0803e3;
	public static final int ksad_home_banner_ad_layout = 0x7f0803e4;
	public static final int ksad_home_banner_ad_link_btn = 0x7f0803e5;
	public static final int ksad_home_banner_ad_link_btn_layout = 0x7f0803e6;
	public static final int ksad_home_banner_close_btn = 0x7f0803e7;
	public static final int ksad_home_banner_layout = 0x7f0803e8;
	public static final int ksad_home_banner_layout_vs = 0x7f0803e9;
	public static final int ksad_home_bottom_ad_banner_web = 0x7f0803ea;
	public static final int ksad_home_bottom_banner_layout_vs = 0x7f0803eb;
	public static final int ksad_home_content_layout = 0x7f0803ec;
	public static final int ksad_home_interstitial_ad_container = 0x7f0803ed;
	public static final int ksad_home_interstitial_ad_web_view = 0x7f0803ee;
	public static final int ksad_home_interstitial_container = 0x7f0803ef;
	public static final int ksad_home_open_coupon_web_view = 0x7f0803f0;
	public static final int ksad_home_open_coupon_webview_container = 0x7f0803f1;
	public static final int ksad_home_profile_author_icon = 0x7f0803f2;
	public static final int ksad_home_profile_author_name = 0x7f0803f3;
	public static final int ksad_home_profile_author_photo_count = 0x7f0803f4;
	public static final int ksad_home_profile_bottom_layout = 0x7f0803f5;
	public static final int ksad_home_profile_layout = 0x7f0803f6;
	public static final int ksad_home_profile_recycler_view = 0x7f0803f7;
	public static final int ksad_home_profile_title = 0x7f0803f8;
	public static final int ksad_home_root_container = 0x7f0803f9;
	public static final int ksad_home_stay_ad_container = 0x7f0803fa;
	public static final int ksad_horizontal_back_btn = 0x7f0803fb;
	public static final int ksad_horizontal_detail_bottom_bg = 0x7f0803fc;
	public static final int ksad_horizontal_detail_top_bg = 0x7f0803fd;
	public static final int ksad_horizontal_detail_total_bg = 0x7f0803fe;
	/**
	 * The entry index runs straight across the byte boundary: 0x03ff (1023) here, 0x0400 (1024) on
	 * the next line. There is no gap and no reserved value, so the whole 16-bit field counts up,
	 * not just the low byte.
	 */
	public static final int ksad_horizontal_detail_video_bottom_controller = 0x7f0803ff;
	public static final int ksad_horizontal_detail_video_bottom_controller_play = 0x7f080400;
	public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 0x7f080401;
	public static final int ksad_horizontal_detail_video_bottom_controller_progress = 0x7f080402;
	public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 0x7f080403;
	public static final int ksad_horizontal_detail_video_bottom_progress = 0x7f080404;
	public static final int ksad_horizontal_detail_video_error_btn = 0x7f080405;
	public static final int ksad_horizontal_detail_video_error_content = 0x7f080406;
	public static final int ksad_horizontal_detail_video_error_layout = 0x7f080407;
	public static final int ksad_horizontal_detail_video_related_bg_img = 0x7f080408;
	public static final int ksad_horizontal_detail_video_related_header_arrow = 0x7f080409;
	public static final int ksad_horizontal_detail_video_related_header_date = 0x7f08040a;
	public static final int ksad_horizontal_detail_video_related_header_desc = 0x7f08040b;
	public static final int ksad_horizontal_detail_video_related_header_desc_layout = 0x7f08040c;
	public static final int ksad_horizontal_detail_video_related_header_layout = 0x7f08040d;
	public static final int ksad_horizontal_detail_video_related_header_watch_time = 0x7f08040e;
	public static final int ksad_horizontal_detail_video_related_item_author = 0x7f08040f;
	public static final int ksad_horizontal_detail_video_related_item_cover = 0x7f080410;
	public static final int ksad_horizontal_detail_video_related_item_time = 0x7f080411;
	public static final int ksad_horizontal_detail_video_related_item_title = 0x7f080412;
	public static final int ksad_horizontal_detail_video_related_item_view = 0x7f080413;
	public static final int ksad_horizontal_detail_video_related_item_watch_count = 0x7f080414;
	public static final int ksad_horizontal_detail_video_related_loading_bg = 0x7f080415;
	public static final int ksad_horizontal_detail_video_related_page_loading = 0x7f080416;
	public static final int ksad_horizontal_detail_video_related_recycler_view = 0x7f080417;
	public static final int ksad_horizontal_detail_video_related_suggest_log_view = 0x7f080418;
	public static final int ksad_horizontal_detail_video_replay_btn = 0x7f080419;
	public static final int ksad_horizontal_detail_video_water_mark = 0x7f08041a;
	public static final int ksad_horizontal_feed_item_author_name = 0x7f08041b;
	public static final int ksad_horizontal_feed_item_close = 0x7f08041c;
	public static final int ksad_horizontal_feed_item_cover = 0x7f08041d;
	public static final int ksad_horizontal_feed_item_cover_1 = 0x7f08041e;
	public static final int ksad_horizontal_feed_item_cover_2 = 0x7f08041f;
	public static final int ksad_horizontal_feed_item_cover_3 = 0x7f080420;
	public static final int ksad_horizontal_feed_item_cover_bg = 0x7f080421;
	public static final int ksad_horizontal_feed_item_publish_date = 0x7f080422;
	public static final int ksad_horizontal_feed_item_root = 0x7f080423;
	public static final int ksad_horizontal_feed_item_suggest_log = 0x7f080424;
	public static final int ksad_horizontal_feed_item_title = 0x7f080425;
	public static final int ksad_horizontal_feed_item_video_author_icon = 0x7f080426;
	public static final int ksad_horizontal_feed_item_video_author_name = 0x7f080427;
	public static final int ksad_horizontal_feed_item_video_bg_img = 0x7f080428;
	public static final int ksad_horizontal_feed_item_video_img = 0x7f080429;
	public static final int ksad_horizontal_feed_item_video_like_count = 0x7f08042a;
	public static final int ksad_horizontal_feed_item_video_time = 0x7f08042b;
	public static final int ksad_horizontal_feed_item_video_video = 0x7f08042c;
	public static final int ksad_horizontal_feed_item_video_watch_time = 0x7f08042d;
	public static final int ksad_horizontal_feed_refresh_layout = 0x7f08042e;
	public static final int ksad_horizontal_fragment_container = 0x7f08042f;
	public static final int ksad_horizontal_play_end_web_card = 0x7f080430;
	public static final int ksad_horizontal_refresh_lottie = 0x7f080431;
	public static final int ksad_horizontal_refresh_view = 0x7f080432;
	public static final int ksad_horizontal_root_container = 0x7f080433;
	public static final int ksad_horizontal_video_center_play = 0x7f080434;
	public static final int ksad_horizontal_video_container = 0x7f080435;
	public static final int ksad_horizontal_video_desc_author_icon = 0x7f080436;
	public static final int ksad_horizontal_video_desc_author_name = 0x7f080437;
	public static final int ksad_horizontal_video_desc_content_layout = 0x7f080438;
	public static final int ksad_horizontal_video_desc_like_count = 0x7f080439;
	public static final int ksad_horizontal_video_desc_view = 0x7f08043a;
	public static final int ksad_horizontal_video_first_frame = 0x7f08043b;
	public static final int ksad_horizontal_video_first_frame_bg_img = 0x7f08043c;
	public static final int ksad_horizontal_video_player = 0x7f08043d;
	public static final int ksad_horizontal_video_player_view = 0x7f08043e;
	public static final int ksad_horizontal_video_related_fragment_container = 0x7f08043f;
	/**
	 * Falls between the ksad_horizontal_ group and the ksad_hot_list_ group because "hor" < "hos"
	 * < "hot". A new name that sorts into this spot moves this value and every value after it.
	 */
	public static final int ksad_host_list = 0x7f080440;
	public static final int ksad_hot_list_item_cover_img = 0x7f080441;
	public static final int ksad_hot_list_item_icon = 0x7f080442;
	public static final int ksad_hot_list_item_rank = 0x7f080443;
	public static final int ksad_hot_list_item_rank_label = 0x7f080444;
	public static final int ksad_hot_list_item_title = 0x7f080445;
	public static final int ksad_hot_list_item_video_count = 0x7f080446;
	public static final int ksad_hot_list_item_view_count = 0x7f080447;
	public static final int ksad_image_container = 0x7f080448;
	public static final int ksad_info_container = 0x7f080449;
	public static final int ksad_inside_circle = 0x7f08044a;
	public static final int ksad_install_tips_close = 0x7f08044b;
	public static final int ksad_install_tips_content = 0x7f08044c;
	public static final int ksad_install_tips_icon = 0x7f08044d;
	public static final int ksad_install_tips_install = 0x7f08044e;
	public static final int ksad_interactive_landing_page_container = 0x7f08044f;
	public static final int ksad_interstitial_auto_close = 0x7f080450;
	public static final int ksad_interstitial_close = 0x7f080451;
	public static final int ksad_interstitial_close_outer = 0x7f080452;
	public static final int ksad_interstitial_container = 0x7f080453;
	public static final int ksad_interstitial_count_down = 0x7f080454;
	public static final int ksad_interstitial_desc = 0x7f080455;
	public static final int ksad_interstitial_download_btn = 0x7f080456;
	public static final int ksad_interstitial_full_bg = 0x7f080457;
	public static final int ksad_interstitial_logo = 0x7f080458;
	public static final int ksad_interstitial_mute = 0x7f080459;
	public static final int ksad_interstitial_name = 0x7f08045a;
	public static final int ksad_interstitial_native = 0x7f08045b;
	public static final int ksad_interstitial_native_container = 0x7f08045c;
	public static final int ksad_interstitial_native_video_container = 0x7f08045d;
	public static final int ksad_interstitial_play_end = 0x7f08045e;
	public static final int ksad_interstitial_playable_timer = 0x7f08045f;
	public static final int ksad_interstitial_playing = 0x7f080460;
	public static final int ksad_interstitial_toast_container = 0x7f080461;
	public static final int ksad_interstitial_video_blur = 0x7f080462;
	public static final int ksad_interstitial_video_container = 0x7f080463;
	/**
	 * Also an ID that may be used as a View tag key rather than a layout id. The same setTag range
	 * rule applies, and its value shifts with the ordering like any other entry.
	 */
	public static final int ksad_item_touch_helper_previous_elevation = 0x7f080464;
	public static final int ksad_js_bottom = 0x7f080465;
	public static final int ksad_js_slide_black = 0x7f080466;
	public static final int ksad_js_top = 0x7f080467;
	public static final int ksad_kwad_active_webview = 0x7f080468;
	public static final int ksad_kwad_active_webview_container = 0x7f080469;
	public static final int ksad_kwad_adwebview = 0x7f08046a;
	public static final int ksad_kwad_titlebar = 0x7f08046b;
	public static final int ksad_kwad_titlebar_back_btn = 0x7f08046c;
	public static final int ksad_kwad_titlebar_lefimg = 0x7f08046d;
	public static final int ksad_kwad_titlebar_right_btn = 0x7f08046e;
	public static final int ksad_kwad_titlebar_title = 0x7f08046f;
	public static final int ksad_kwad_web_navi_back = 0x7f080470;
	public static final int ksad_kwad_web_navi_close = 0x7f080471;
	public static final int ksad_kwad_web_title_bar = 0x7f080472;
	public static final int ksad_land_page_logo = 0x7f080473;
	public static final int ksad_landing_page_container = 0x7f080474;
	public static final int ksad_landing_page_root = 0x7f080475;
	public static final int ksad_landing_page_webview = 0x7f080476;
	public static final int ksad_light_progress = 0x7f080477;
	public static final int ksad_live_border_anim = 0x7f080478;
	public static final int ksad_live_entry_icon = 0x7f080479;
	public static final int ksad_live_tip_icon = 0x7f08047a;
	public static final int ksad_load_error_tip = 0x7f08047b;
	public static final int ksad_loading_anim = 0x7f08047c;
	public static final int ksad_loading_lottie = 0x7f08047d;
	public static final int ksad_loading_tip = 0x7f08047e;
	public static final int ksad_loading_view = 0x7f08047f;
	public static final int ksad_login_back = 0x7f080480;
	public static final int ksad_login_webview_container = 0x7f080481;
	public static final int ksad_logo_container = 0x7f080482;
	public static final int ksad_logo_icon = 0x7f080483;
	public static final int ksad_logo_text = 0x7f080484;
	public static final int ksad_message_toast_txt = 0x7f080485;
	public static final int ksad_middle_end_card = 0x7f080486;
	public static final int ksad_middle_end_card_webview_container = 0x7f080487;
	public static final int ksad_more_btn = 0x7f080488;
	public static final int ksad_more_report_dislike_close_btn = 0x7f080489;
	public static final int ksad_more_report_dislike_commit_btn = 0x7f08048a;
	public static final int ksad_more_report_dislike_content_layout = 0x7f08048b;
	public static final int ksad_more_report_dislike_panel_layout = 0x7f08048c;
	public static final int ksad_more_report_dislike_panel_tilte = 0x7f08048d;
	public static final int ksad_more_report_dislike_title_layout = 0x7f08048e;
	public static final int ksad_news_ad_container = 0x7f08048f;
	public static final int ksad_news_expand_btn = 0x7f080490;
	public static final int ksad_news_expand_container = 0x7f080491;
	public static final int ksad_news_item_ad_label = 0x7f080492;
	public static final int ksad_news_item_author_name = 0x7f080493;
	public static final int ksad_news_item_close = 0x7f080494;
	public static final int ksad_news_item_convert_btn = 0x7f080495;
	public static final int ksad_news_item_convert_icon = 0x7f080496;
	public static final int ksad_news_item_cover = 0x7f080497;
	public static final int ksad_news_item_date = 0x7f080498;
	public static final int ksad_news_item_divider = 0x7f080499;
	public static final int ksad_news_item_root = 0x7f08049a;
	public static final int ksad_news_item_title = 0x7f08049b;
	public static final int ksad_news_suggest_log_view = 0x7f08049c;
	public static final int ksad_news_web_view = 0x7f08049d;
	public static final int ksad_no_title_common_content_layout = 0x7f08049e;
	public static final int ksad_no_title_common_content_text = 0x7f08049f;
	public static final int ksad_no_title_common_dialog_layout = 0x7f0804a0;
	public static final int ksad_no_title_common_negative_btn = 0x7f0804a1;
	public static final int ksad_no_title_common_positive_btn = 0x7f0804a2;
	public static final int ksad_normal_text = 0x7f0804a3;
	public static final int ksad_other_loading_anim = 0x7f0804a4;
	public static final int ksad_outside_circle = 0x7f0804a5;
	public static final int ksad_page_loading = 0x7f0804a6;
	public static final int ksad_page_shielding = 0x7f0804a7;
	public static final int ksad_patch_ad_app_status = 0x7f0804a8;
	public static final int ksad_patch_ad_close_btn = 0x7f0804a9;
	public static final int ksad_patch_ad_mark = 0x7f0804aa;
	public static final int ksad_patch_ad_mid_line = 0x7f0804ab;
	public static final int ksad_patch_ad_title = 0x7f0804ac;
	public static final int ksad_patch_ad_view_stub = 0x7f0804ad;
	public static final int ksad_patch_icon = 0x7f0804ae;
	public static final int ksad_photo_bottom_panel_buttons_layout = 0x7f0804af;
	public static final int ksad_photo_bottom_panel_cancel_button = 0x7f0804b0;
	public static final int ksad_photo_comment_bottom_ad_panel = 0x7f0804b1;
	public static final int ksad_photo_comment_button = 0x7f0804b2;
	public static final int ksad_photo_comment_count_text = 0x7f0804b3;
	public static final int ksad_photo_comment_frame = 0x7f0804b4;
	public static final int ksad_photo_comment_item_avatar = 0x7f0804b5;
	public static final int ksad_photo_comment_item_comment = 0x7f0804b6;
	public static final int ksad_photo_comment_item_content_frame = 0x7f0804b7;
	public static final int ksad_photo_comment_item_created_time = 0x7f0804b8;
	public static final int ksad_photo_comment_item_flag_img = 0x7f0804b9;
	public static final int ksad_photo_comment_item_like_frame = 0x7f0804ba;
	public static final int ksad_photo_comment_item_name = 0x7f0804bb;
	public static final int ksad_photo_comment_item_self_img = 0x7f0804bc;
	public static final int ksad_photo_comment_like_animation_view = 0x7f0804bd;
	public static final int ksad_photo_comment_like_button_image = 0x7f0804be;
	public static final int ksad_photo_comment_like_count_text = 0x7f0804bf;
	/**
	 * Last entry shown: 0x04c0 = 1216, which is 2131231936 in decimal. The entries from 862
	 * through 1216 make 355 consecutive constants, one per entry, so no two names here share a
	 * value.
	 */
	public static final int ksad_photo_comment_list_content = 0x7f0804c0;

}
