/*
 * Declares named int constants in the Android resource-id layout and groups them in one class that
 * cannot be instantiated and is only read through its static fields. Every value has 0x7f in its
 * top byte and 0x08 in the next byte, so the constants differ only in their low 16 bits. When the
 * names are taken in ascending order by character code, each next name gets the next value, which
 * forms two unbroken runs. No state is shared and no call order exists, because every field is a
 * compile-time constant and the only method is a private constructor.
 */
package com.talrizo.bcaizhu;

/**
 * Marked final so that no subclass can be declared. With every member static, the class works
 * purely as a namespace, and code refers to its fields as R$id.name, with the dollar sign as part
 * of the declared class name.
 */
public final class R$id {

	/**
	 * First value of the opening run. Split by bytes, 0x7f08035e gives 0x7f, 0x08 and a 16-bit
	 * entry of 0x035e, which is 862. As a signed int it is 2131231582, and it is positive because
	 * the top bit of 0x7f is clear. The run climbs by one per line up to 0x7f0804c0, covering
	 * entries 862 through 1216, which makes 355 constants.
	 */
	public static final int ksad_coupon_dialog_card = 0x7f08035e;
	public static final int ksad_coupon_dialog_content = 0x7f08035f;
	public static final int ksad_coupon_dialog_desc = 0x7f080360;
	public static final int ksad_coupon_dialog_title = 0x7f080361;
	/**
	 * Names are ordered by character code, not by word. ksad_coupon_entry (0x7f080362) follows
	 * ksad_coupon_dialog_title (0x7f080361) because 'e' comes after 'd'. A name that is a prefix
	 * of another, such as ksad_coupon_entry before ksad_coupon_entry_amount_layout, sorts first
	 * and so takes the smaller value.
	 */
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
	/**
	 * ksad_cover_container takes 0x7f08036c, entry 876, right after
	 * ksad_coupon_entry_play_count_layout at 0x7f08036b. After the shared co, 'u' in coup sorts
	 * below 'v' in cove, so every ksad_coupon_ name ends before this one.
	 */
	public static final int ksad_cover_container = 0x7f08036c;
	public static final int ksad_data_flow_container = 0x7f08036d;
	public static final int ksad_data_flow_play_btn = 0x7f08036e;
	public static final int ksad_data_flow_play_tip = 0x7f08036f;
	/**
	 * The ksad_detail_ values, 0x7f080370 to 0x7f080376, sit between the ksad_data_flow_ and
	 * ksad_dialog_ values only because of name order. Nothing else links neighbouring constants,
	 * so code must not treat adjacent values as related or loop over a numeric range to reach a
	 * group of names.
	 */
	public static final int ksad_detail_call_btn = 0x7f080370;
	public static final int ksad_detail_close_btn = 0x7f080371;
	public static final int ksad_detail_reward_deep_task_view = 0x7f080372;
	public static final int ksad_detail_reward_deep_task_view_playend = 0x7f080373;
	public static final int ksad_detail_reward_icon = 0x7f080374;
	public static final int ksad_detail_reward_icon_new = 0x7f080375;
	public static final int ksad_detail_reward_tip_new = 0x7f080376;
	/**
	 * ksad_dialog_close holds 0x7f080377, entry 887. Java compares these as plain ints, so a test
	 * such as id == R$id.ksad_dialog_close is an exact integer match. Two different names never
	 * compare equal, because no two constants here share a value.
	 */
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
	/**
	 * Each field is static, final and set from an int literal, so it is a compile-time constant.
	 * javac copies the number into any class that reads it instead of loading the field at run
	 * time. A class compiled against an earlier value keeps that old number until it is rebuilt,
	 * so any value change here needs every reader recompiled. ksad_download_bar is 0x7f080382,
	 * entry 898.
	 */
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
	/**
	 * Because the values are constant expressions, they can serve as case labels in a switch over
	 * an int. The compiler rejects duplicate labels, and none can arise from these fields, since
	 * every value is distinct. For example, cases for ksad_draw_h5_logo (0x7f080392) and
	 * ksad_draw_tailframe_logo (0x7f080393) differ by one and both compile.
	 */
	public static final int ksad_draw_h5_logo = 0x7f080392;
	public static final int ksad_draw_tailframe_logo = 0x7f080393;
	public static final int ksad_empty_contaienr = 0x7f080394;
	public static final int ksad_end_close_btn = 0x7f080395;
	public static final int ksad_end_left_call_btn = 0x7f080396;
	public static final int ksad_end_reward_icon = 0x7f080397;
	public static final int ksad_end_reward_icon_layout = 0x7f080398;
	public static final int ksad_end_right_call_btn = 0x7f080399;
	/**
	 * Digits sort below the underscore, and the underscore sorts below lowercase letters. So
	 * ksad_entry2_photoleft (0x7f08039a) comes before ksad_entry_viewpager (0x7f08039c), which
	 * comes before ksad_entryitem4_background (0x7f08039d). The deciding characters are '2' at
	 * 0x32, '_' at 0x5f and 'i' at 0x69.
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
	/**
	 * The same rule orders the numbered groups. The ksad_entryitem4_ names end at 0x7f0803a3, the
	 * ksad_entryitem5_ names take 0x7f0803a4 to 0x7f0803a7, and the unnumbered ksad_entryitem_
	 * names start at 0x7f0803a8, since '4' < '5' < '_' by character code.
	 */
	public static final int ksad_entryitem5_container = 0x7f0803a4;
	public static final int ksad_entryitem5_like_count = 0x7f0803a5;
	public static final int ksad_entryitem5_thumb = 0x7f0803a6;
	public static final int ksad_entryitem5_title = 0x7f0803a7;
	/**
	 * Reading parts of a value back needs masks and an unsigned shift. ksad_entryitem_ad_app_icon
	 * & 0xFFFF gives 0x03a8, which is 936. ksad_entryitem_ad_app_icon >>> 16 gives 0x7f08, as it
	 * does for every field in this class.
	 */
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
	/**
	 * Shared leading letters keep long stretches together. Every ksad_e name, from
	 * ksad_empty_contaienr at 0x7f080394 to ksad_exit_intercept_dialog_layout at 0x7f0803be, falls
	 * in one block of 43 values. ksad_episode_choose_recycler_view lands at entry 950 within it.
	 */
	public static final int ksad_episode_choose_recycler_view = 0x7f0803b6;
	public static final int ksad_error_container = 0x7f0803b7;
	public static final int ksad_error_img = 0x7f0803b8;
	public static final int ksad_error_retry_btn = 0x7f0803b9;
	public static final int ksad_error_sub_title = 0x7f0803ba;
	public static final int ksad_error_tip = 0x7f0803bb;
	public static final int ksad_error_title = 0x7f0803bc;
	public static final int ksad_exit_intercept_content_layout = 0x7f0803bd;
	public static final int ksad_exit_intercept_dialog_layout = 0x7f0803be;
	/**
	 * ksad_fans_count is 0x7f0803bf, entry 959. It precedes every ksad_fe name because 'a' sorts
	 * below 'e' in the letter after ksad_f.
	 */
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
	 * ksad_feed_video_container (0x7f0803ca) precedes ksad_feedback_content_edit (0x7f0803cb)
	 * because, after the shared letters feed, '_' at 0x5f sorts below 'b' at 0x62. The same
	 * comparison puts the ksad_feekback_ names at 0x7f0803d2 and 0x7f0803d3, after every
	 * ksad_feedback_ name, because 'k' follows 'd'.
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
	public static final int ksad_glide_custom_view_target_tag = 0x7f0803d6;
	public static final int ksad_guider_left_anim = 0x7f0803d7;
	public static final int ksad_guider_left_title = 0x7f0803d8;
	public static final int ksad_guider_up_anim = 0x7f0803d9;
	public static final int ksad_guider_up_title = 0x7f0803da;
	/**
	 * The ksad_h5_ names (0x7f0803db to 0x7f0803e0) come before ksad_hand (0x7f0803e1) because the
	 * digit '5' sorts below any lowercase letter. ksad_hand in turn precedes the ksad_home_ names,
	 * since 'a' < 'o'.
	 */
	public static final int ksad_h5_ad_desc = 0x7f0803db;
	public static final int ksad_h5_container = 0x7f0803dc;
	public static final int ksad_h5_desc = 0x7f0803dd;
	public static final int ksad_h5_open = 0x7f0803de;
	public static final int ksad_h5_open_btn = 0x7f0803df;
	public static final int ksad_h5_open_cover = 0x7f0803e0;
	public static final int ksad_hand = 0x7f0803e1;
	/**
	 * The ksad_home_ block runs from 0x7f0803e2 (entry 994) to 0x7f0803fa, which is 25 values.
	 * Names that differ only by a trailing part take neighbouring values with the shorter name
	 * first, as ksad_home_banner_layout (0x7f0803e8) and ksad_home_banner_layout_vs (0x7f0803e9)
	 * show.
	 */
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
	/**
	 * The ksad_horizontal_ block starts here at 0x7f0803fb, entry 1019, and ends at 0x7f08043f,
	 * which is 69 names. Its values cross from entry 1023 to 1024 a few lines down without
	 * breaking the step-of-one pattern.
	 */
	public static final int ksad_horizontal_back_btn = 0x7f0803fb;
	public static final int ksad_horizontal_detail_bottom_bg = 0x7f0803fc;
	public static final int ksad_horizontal_detail_top_bg = 0x7f0803fd;
	public static final int ksad_horizontal_detail_total_bg = 0x7f0803fe;
	public static final int ksad_horizontal_detail_video_bottom_controller = 0x7f0803ff;
	/**
	 * Entry 0x0400, or 1024, is reached here. The carry from 0x03ff changes only the low 16 bits
	 * and leaves the 0x7f08 top half untouched, as it would for any entry up to 0xffff.
	 */
	public static final int ksad_horizontal_detail_video_bottom_controller_play = 0x7f080400;
	public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 0x7f080401;
	public static final int ksad_horizontal_detail_video_bottom_controller_progress = 0x7f080402;
	public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 0x7f080403;
	public static final int ksad_horizontal_detail_video_bottom_progress = 0x7f080404;
	public static final int ksad_horizontal_detail_video_error_btn = 0x7f080405;
	public static final int ksad_horizontal_detail_video_error_content = 0x7f080406;
	public static final int ksad_horizontal_detail_video_error_layout = 0x7f080407;
	/**
	 * Long names compare the same way as short ones. The ksad_horizontal_detail_video_related_
	 * names (0x7f080408 to 0x7f080418) stay together, and ksad_horizontal_detail_video_replay_btn
	 * (0x7f080419) follows them because rel sorts before rep.
	 */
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
	/**
	 * ksad_horizontal_feed_item_author_name is 0x7f08041b, entry 1051.
	 * ksad_horizontal_feed_item_cover and its _1, _2 and _3 forms take 0x7f08041d through
	 * 0x7f080420 in that order: the bare name is a prefix of the others, and then the digits order
	 * the rest.
	 */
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
	/**
	 * ksad_horizontal_feed_refresh_layout (0x7f08042e) comes right after the last
	 * ksad_horizontal_feed_item_ value (0x7f08042d) because 'r' follows 'i'.
	 */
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
	 * The ksad_home_, ksad_horizontal_, ksad_host_list and ksad_hot_list_ names follow each other
	 * in that order, since m < r < s < t in the letter after ksad_ho. ksad_host_list takes
	 * 0x7f080440, entry 1088, one past the last ksad_horizontal_ value.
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
	/**
	 * ksad_interactive_landing_page_container (0x7f08044f) sorts before every ksad_interstitial_
	 * name, because the two share inter and then 'a' is lower than 's'.
	 */
	public static final int ksad_inside_circle = 0x7f08044a;
	public static final int ksad_install_tips_close = 0x7f08044b;
	public static final int ksad_install_tips_content = 0x7f08044c;
	public static final int ksad_install_tips_icon = 0x7f08044d;
	public static final int ksad_install_tips_install = 0x7f08044e;
	public static final int ksad_interactive_landing_page_container = 0x7f08044f;
	/**
	 * The ksad_interstitial_ block spans 0x7f080450 (entry 1104) to 0x7f080463, which is 20 names.
	 * Inside it, ksad_interstitial_play_end (0x7f08045e), ksad_interstitial_playable_timer
	 * (0x7f08045f) and ksad_interstitial_playing (0x7f080460) show '_' sorting before 'a', and 'a'
	 * before 'i'.
	 */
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
	public static final int ksad_item_touch_helper_previous_elevation = 0x7f080464;
	public static final int ksad_js_bottom = 0x7f080465;
	public static final int ksad_js_slide_black = 0x7f080466;
	public static final int ksad_js_top = 0x7f080467;
	/**
	 * The values are bare ints with no type attached. Nothing in the language stops one of them
	 * from being passed where a different kind of int is expected, and the shared 0x08 second byte
	 * is the only thing that marks them as one set. ksad_kwad_active_webview is entry 1128.
	 */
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
	/**
	 * ksad_land_page_logo (0x7f080473, entry 1139) precedes ksad_landing_page_container
	 * (0x7f080474), because land_ beats landi at the underscore.
	 */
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
	/**
	 * The ksad_login_ names (0x7f080480 and 0x7f080481) come before the ksad_logo_ names
	 * (0x7f080482 to 0x7f080484), since logi and logo differ at 'i' versus 'o'.
	 */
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
	/**
	 * The ksad_news_ block runs from 0x7f08048f (entry 1167) to 0x7f08049d, which is 15 names. It
	 * ends before the ksad_no_title_common_ names because 'e' < 'o' after ksad_n. ksad_normal_text
	 * (0x7f0804a3) follows those, because '_' sorts below 'r'.
	 */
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
	/**
	 * ksad_patch_icon (0x7f0804ae) comes after every ksad_patch_ad_ name because ad sorts before
	 * ic. Both groups sit after ksad_page_ names, since pag precedes pat.
	 */
	public static final int ksad_patch_ad_app_status = 0x7f0804a8;
	public static final int ksad_patch_ad_close_btn = 0x7f0804a9;
	public static final int ksad_patch_ad_mark = 0x7f0804aa;
	public static final int ksad_patch_ad_mid_line = 0x7f0804ab;
	public static final int ksad_patch_ad_title = 0x7f0804ac;
	public static final int ksad_patch_ad_view_stub = 0x7f0804ad;
	public static final int ksad_patch_icon = 0x7f0804ae;
	/**
	 * ksad_photo_bottom_panel_buttons_layout is 0x7f0804af, entry 1199. The
	 * ksad_photo_comment_item_ names (0x7f0804b5 to 0x7f0804bc) sit before the
	 * ksad_photo_comment_like_ names because item sorts below like.
	 */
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
	 * This is the last value of the first run: 0x7f0804c0, entry 1216 = 862 + 354. The next
	 * constant jumps to 0x7f080af7, so code must not derive one id from another by adding an
	 * offset across the class.
	 */
	public static final int ksad_photo_comment_list_content = 0x7f0804c0;

  /**
   * The second run opens at 0x7f080af7, entry 2807, which is 2131233527 as a signed int. It keeps
   * the rule of the first run, giving each next name in character-code order the next value, up to
   * 0x7f080c7c.
   */
  public static final int ttdp_dislike_top_arrow=0x7f080af7;
  public static final int ttdp_divider=0x7f080af8;
  public static final int ttdp_dmt_loading_double_loading_view=0x7f080af9;
  public static final int ttdp_draw_close=0x7f080afa;
  public static final int ttdp_draw_comment_close=0x7f080afb;
  public static final int ttdp_draw_comment_container=0x7f080afc;
  public static final int ttdp_draw_comment_container_layout=0x7f080afd;
  public static final int ttdp_draw_comment_error_view=0x7f080afe;
  public static final int ttdp_draw_comment_frame=0x7f080aff;
  public static final int ttdp_draw_comment_line=0x7f080b00;
  public static final int ttdp_draw_comment_out=0x7f080b01;
  public static final int ttdp_draw_comment_swipeback=0x7f080b02;
  public static final int ttdp_draw_comment_title=0x7f080b03;
  public static final int ttdp_draw_comment_web=0x7f080b04;
  public static final int ttdp_draw_copy_link=0x7f080b05;
  public static final int ttdp_draw_error_view=0x7f080b06;
  /**
   * The ttdp_draw_item_ad_ names (0x7f080b07 to 0x7f080b16, starting at entry 2823) all sort
   * before ttdp_draw_item_avatar (0x7f080b17), because ad_ and ava differ at 'd' versus 'v'.
   */
  public static final int ttdp_draw_item_ad_avatar=0x7f080b07;
  public static final int ttdp_draw_item_ad_comm_layout=0x7f080b08;
  public static final int ttdp_draw_item_ad_comment=0x7f080b09;
  public static final int ttdp_draw_item_ad_comment_icon=0x7f080b0a;
  public static final int ttdp_draw_item_ad_control_layout=0x7f080b0b;
  public static final int ttdp_draw_item_ad_frame=0x7f080b0c;
  public static final int ttdp_draw_item_ad_interstitial=0x7f080b0d;
  public static final int ttdp_draw_item_ad_l2=0x7f080b0e;
  public static final int ttdp_draw_item_ad_like=0x7f080b0f;
  public static final int ttdp_draw_item_ad_like_button=0x7f080b10;
  public static final int ttdp_draw_item_ad_music_layout=0x7f080b11;
  public static final int ttdp_draw_item_ad_music_name=0x7f080b12;
  public static final int ttdp_draw_item_ad_music_name_layout=0x7f080b13;
  public static final int ttdp_draw_item_ad_player=0x7f080b14;
  public static final int ttdp_draw_item_ad_share=0x7f080b15;
  public static final int ttdp_draw_item_ad_share_icon=0x7f080b16;
  public static final int ttdp_draw_item_avatar=0x7f080b17;
  public static final int ttdp_draw_item_comment=0x7f080b18;
  public static final int ttdp_draw_item_comment_icon=0x7f080b19;
  public static final int ttdp_draw_item_control_layout=0x7f080b1a;
  public static final int ttdp_draw_item_cover=0x7f080b1b;
  public static final int ttdp_draw_item_desc=0x7f080b1c;
  public static final int ttdp_draw_item_error=0x7f080b1d;
  /**
   * Digits in names compare one character at a time, not as numbers. ttdp_draw_item_l11
   * (0x7f080b1e) comes before ttdp_draw_item_l2 (0x7f080b1f) because '1' < '2', and both precede
   * ttdp_draw_item_like (0x7f080b20), since digits sort below 'i'.
   */
  public static final int ttdp_draw_item_l11=0x7f080b1e;
  public static final int ttdp_draw_item_l2=0x7f080b1f;
  public static final int ttdp_draw_item_like=0x7f080b20;
  public static final int ttdp_draw_item_like_anim_layout=0x7f080b21;
  public static final int ttdp_draw_item_like_button=0x7f080b22;
  public static final int ttdp_draw_item_line_bar=0x7f080b23;
  public static final int ttdp_draw_item_live_frame=0x7f080b24;
  public static final int ttdp_draw_item_music_layout=0x7f080b25;
  public static final int ttdp_draw_item_music_name=0x7f080b26;
  public static final int ttdp_draw_item_music_name_layout=0x7f080b27;
  public static final int ttdp_draw_item_name=0x7f080b28;
  public static final int ttdp_draw_item_play=0x7f080b29;
  public static final int ttdp_draw_item_player=0x7f080b2a;
  public static final int ttdp_draw_item_ringtone=0x7f080b2b;
  public static final int ttdp_draw_item_ringtone_icon=0x7f080b2c;
  public static final int ttdp_draw_item_ringtone_title=0x7f080b2d;
  public static final int ttdp_draw_item_seek_layout=0x7f080b2e;
  public static final int ttdp_draw_item_share=0x7f080b2f;
  public static final int ttdp_draw_item_share_icon=0x7f080b30;
  /**
   * The ttdp_draw_item_video_ad_ names hold 17 consecutive values, 0x7f080b31 to 0x7f080b41.
   * Shorter names again come first, as with ttdp_draw_item_video_ad_btn before
   * ttdp_draw_item_video_ad_btn_layout.
   */
  public static final int ttdp_draw_item_video_ad_big_card_layout=0x7f080b31;
  public static final int ttdp_draw_item_video_ad_btn=0x7f080b32;
  public static final int ttdp_draw_item_video_ad_btn_layout=0x7f080b33;
  public static final int ttdp_draw_item_video_ad_close=0x7f080b34;
  public static final int ttdp_draw_item_video_ad_content=0x7f080b35;
  public static final int ttdp_draw_item_video_ad_cover=0x7f080b36;
  public static final int ttdp_draw_item_video_ad_desc=0x7f080b37;
  public static final int ttdp_draw_item_video_ad_desc_tv=0x7f080b38;
  public static final int ttdp_draw_item_video_ad_icon=0x7f080b39;
  public static final int ttdp_draw_item_video_ad_logo=0x7f080b3a;
  public static final int ttdp_draw_item_video_ad_over_layout=0x7f080b3b;
  public static final int ttdp_draw_item_video_ad_play=0x7f080b3c;
  public static final int ttdp_draw_item_video_ad_retry=0x7f080b3d;
  public static final int ttdp_draw_item_video_ad_small_card_layout=0x7f080b3e;
  public static final int ttdp_draw_item_video_ad_source=0x7f080b3f;
  public static final int ttdp_draw_item_video_ad_source_layout=0x7f080b40;
  public static final int ttdp_draw_item_video_ad_title=0x7f080b41;
  public static final int ttdp_draw_linebar_line_below=0x7f080b42;
  public static final int ttdp_draw_linebar_line_up=0x7f080b43;
  public static final int ttdp_draw_pager=0x7f080b44;
  public static final int ttdp_draw_play_frame=0x7f080b45;
  public static final int ttdp_draw_progress=0x7f080b46;
  public static final int ttdp_draw_refresh=0x7f080b47;
  public static final int ttdp_draw_report_frame=0x7f080b48;
  public static final int ttdp_draw_seekview_seekbar=0x7f080b49;
  public static final int ttdp_draw_seekview_seekcontainer=0x7f080b4a;
  public static final int ttdp_draw_seekview_tip_current=0x7f080b4b;
  public static final int ttdp_draw_seekview_tip_layout=0x7f080b4c;
  public static final int ttdp_draw_seekview_tip_total=0x7f080b4d;
  /**
   * Every ttdp_draw_ name, from 0x7f080afa to 0x7f080b4d, falls in one block of 84 values.
   * ttdp_enter_live_icon follows at 0x7f080b4e, entry 2894.
   */
  public static final int ttdp_enter_live_icon=0x7f080b4e;
  public static final int ttdp_error_btn=0x7f080b4f;
  public static final int ttdp_error_tip=0x7f080b50;
  /**
   * The ttdp_grid_ block runs from 0x7f080b51 (entry 2897) to 0x7f080b60. ttdp_grid_item_like_icon
   * (0x7f080b5c) comes before ttdp_grid_layout (0x7f080b5d) because grid_i sorts below grid_l.
   */
  public static final int ttdp_grid_error_view=0x7f080b51;
  public static final int ttdp_grid_item_ad_frame=0x7f080b52;
  public static final int ttdp_grid_item_anchor_view=0x7f080b53;
  public static final int ttdp_grid_item_author=0x7f080b54;
  public static final int ttdp_grid_item_author_layout=0x7f080b55;
  public static final int ttdp_grid_item_avatar=0x7f080b56;
  public static final int ttdp_grid_item_close=0x7f080b57;
  public static final int ttdp_grid_item_cover=0x7f080b58;
  public static final int ttdp_grid_item_desc=0x7f080b59;
  public static final int ttdp_grid_item_layout=0x7f080b5a;
  public static final int ttdp_grid_item_like=0x7f080b5b;
  public static final int ttdp_grid_item_like_icon=0x7f080b5c;
  public static final int ttdp_grid_layout=0x7f080b5d;
  public static final int ttdp_grid_progress=0x7f080b5e;
  public static final int ttdp_grid_recycler_view=0x7f080b5f;
  public static final int ttdp_grid_refresh=0x7f080b60;
  /**
   * ttdp_icon, ttdp_id_draw_video_music, ttdp_item_radio_btn and ttdp_iv_icon take 0x7f080b61 to
   * 0x7f080b64, in the order ic < id < it < iv.
   */
  public static final int ttdp_icon=0x7f080b61;
  public static final int ttdp_id_draw_video_music=0x7f080b62;
  public static final int ttdp_item_radio_btn=0x7f080b63;
  public static final int ttdp_iv_icon=0x7f080b64;
  /**
   * ttdp_layer_bottom_container is 0x7f080b65, entry 2917. ttdp_layout_report_commit (0x7f080b72)
   * follows every ttdp_layer_ name because laye sorts below layo.
   */
  public static final int ttdp_layer_bottom_container=0x7f080b65;
  public static final int ttdp_layer_bottom_current=0x7f080b66;
  public static final int ttdp_layer_bottom_fullscreen=0x7f080b67;
  public static final int ttdp_layer_bottom_pg=0x7f080b68;
  public static final int ttdp_layer_bottom_play_btn=0x7f080b69;
  public static final int ttdp_layer_bottom_seekbar=0x7f080b6a;
  public static final int ttdp_layer_bottom_total=0x7f080b6b;
  public static final int ttdp_layer_error_error=0x7f080b6c;
  public static final int ttdp_layer_error_replay_btn=0x7f080b6d;
  public static final int ttdp_layer_error_replay_layout=0x7f080b6e;
  public static final int ttdp_layer_error_replay_tip=0x7f080b6f;
  public static final int ttdp_layer_fullscreen_title_back=0x7f080b70;
  public static final int ttdp_layer_fullscreen_title_title=0x7f080b71;
  public static final int ttdp_layout_report_commit=0x7f080b72;
  /**
   * The ttdp_like_btn_ names (0x7f080b73 and 0x7f080b74) precede the ttdp_live_ names, since lik <
   * liv.
   */
  public static final int ttdp_like_btn_icon=0x7f080b73;
  public static final int ttdp_like_btn_line=0x7f080b74;
  public static final int ttdp_live_card_item_ad_card=0x7f080b75;
  public static final int ttdp_live_card_item_frame=0x7f080b76;
  public static final int ttdp_live_card_refresh_layout=0x7f080b77;
  public static final int ttdp_live_card_rv=0x7f080b78;
  public static final int ttdp_live_error_toast_layout=0x7f080b79;
  public static final int ttdp_live_error_toast_text=0x7f080b7a;
  public static final int ttdp_live_error_view=0x7f080b7b;
  public static final int ttdp_live_follow_list_frame=0x7f080b7c;
  public static final int ttdp_live_loading_layout=0x7f080b7d;
  public static final int ttdp_live_loading_view=0x7f080b7e;
  public static final int ttdp_ll_channel=0x7f080b7f;
  public static final int ttdp_ll_report_original_link=0x7f080b80;
  public static final int ttdp_loading_view=0x7f080b81;
  /**
   * The ttdp_news_ block spans 0x7f080b82 (entry 2946) to 0x7f080baa, which is 41 names.
   * ttdp_news_three_image1 to ttdp_news_three_image3 take 0x7f080ba3 to 0x7f080ba5 in digit order.
   */
  public static final int ttdp_news_big_image=0x7f080b82;
  public static final int ttdp_news_bottom_divide_line=0x7f080b83;
  public static final int ttdp_news_bottom_layout=0x7f080b84;
  public static final int ttdp_news_comment_count=0x7f080b85;
  public static final int ttdp_news_comment_scroll_layout=0x7f080b86;
  public static final int ttdp_news_comment_text=0x7f080b87;
  public static final int ttdp_news_detail_close=0x7f080b88;
  public static final int ttdp_news_detail_frame=0x7f080b89;
  public static final int ttdp_news_detail_like_img=0x7f080b8a;
  public static final int ttdp_news_detail_like_text=0x7f080b8b;
  public static final int ttdp_news_detail_status_view=0x7f080b8c;
  public static final int ttdp_news_error_iv=0x7f080b8d;
  public static final int ttdp_news_error_layout=0x7f080b8e;
  public static final int ttdp_news_error_toast_layout=0x7f080b8f;
  public static final int ttdp_news_error_toast_text=0x7f080b90;
  public static final int ttdp_news_error_tv=0x7f080b91;
  public static final int ttdp_news_error_view=0x7f080b92;
  public static final int ttdp_news_full_ad_button_text=0x7f080b93;
  public static final int ttdp_news_item_ad_frame=0x7f080b94;
  public static final int ttdp_news_item_ad_frame_mix=0x7f080b95;
  public static final int ttdp_news_item_dislike=0x7f080b96;
  public static final int ttdp_news_item_view_layout=0x7f080b97;
  public static final int ttdp_news_ll_source=0x7f080b98;
  public static final int ttdp_news_ll_three_img=0x7f080b99;
  public static final int ttdp_news_loading_view=0x7f080b9a;
  public static final int ttdp_news_refresh_layout=0x7f080b9b;
  public static final int ttdp_news_refresh_view=0x7f080b9c;
  public static final int ttdp_news_related_item_ad_frame=0x7f080b9d;
  public static final int ttdp_news_rv=0x7f080b9e;
  public static final int ttdp_news_small_image=0x7f080b9f;
  public static final int ttdp_news_source=0x7f080ba0;
  public static final int ttdp_news_stick=0x7f080ba1;
  public static final int ttdp_news_tab_channel=0x7f080ba2;
  public static final int ttdp_news_three_image1=0x7f080ba3;
  public static final int ttdp_news_three_image2=0x7f080ba4;
  public static final int ttdp_news_three_image3=0x7f080ba5;
  public static final int ttdp_news_title=0x7f080ba6;
  public static final int ttdp_news_tv_video_duration=0x7f080ba7;
  public static final int ttdp_news_video_image=0x7f080ba8;
  public static final int ttdp_news_video_layout=0x7f080ba9;
  public static final int ttdp_news_vp_content=0x7f080baa;
  public static final int ttdp_push_cover=0x7f080bab;
  public static final int ttdp_push_layout=0x7f080bac;
  public static final int ttdp_push_title=0x7f080bad;
  public static final int ttdp_push_watch_text=0x7f080bae;
  /**
   * ttdp_rbottom_progress (0x7f080baf), ttdp_recycler_view (0x7f080bb0) and ttdp_red_close
   * (0x7f080bb1) show the order rb < rec < red.
   */
  public static final int ttdp_rbottom_progress=0x7f080baf;
  public static final int ttdp_recycler_view=0x7f080bb0;
  public static final int ttdp_red_close=0x7f080bb1;
  public static final int ttdp_red_frame=0x7f080bb2;
  public static final int ttdp_report_complain_des=0x7f080bb3;
  public static final int ttdp_report_des_count=0x7f080bb4;
  public static final int ttdp_report_limit_sum=0x7f080bb5;
  public static final int ttdp_report_list=0x7f080bb6;
  public static final int ttdp_report_original_link=0x7f080bb7;
  public static final int ttdp_report_original_link_layout=0x7f080bb8;
  public static final int ttdp_report_scroll_container=0x7f080bb9;
  public static final int ttdp_rheader_container=0x7f080bba;
  public static final int ttdp_rheader_image=0x7f080bbb;
  public static final int ttdp_rheader_second=0x7f080bbc;
  public static final int ttdp_search_layout=0x7f080bbd;
  public static final int ttdp_search_recycler_view=0x7f080bbe;
  public static final int ttdp_search_title=0x7f080bbf;
  public static final int ttdp_search_word=0x7f080bc0;
  public static final int ttdp_search_words=0x7f080bc1;
  public static final int ttdp_share_layout_cancel1=0x7f080bc2;
  public static final int ttdp_share_layout_cancel2=0x7f080bc3;
  public static final int ttdp_switch_personalized_recommendation=0x7f080bc4;
  public static final int ttdp_text_chain_item_count=0x7f080bc5;
  public static final int ttdp_text_chain_item_text=0x7f080bc6;
  public static final int ttdp_title=0x7f080bc7;
  public static final int ttdp_toast_tip=0x7f080bc8;
  public static final int ttdp_top_left_container=0x7f080bc9;
  public static final int ttdp_tv_cancel=0x7f080bca;
  public static final int ttdp_tv_desc=0x7f080bcb;
  public static final int ttdp_tv_settle=0x7f080bcc;
  public static final int ttdp_tv_title=0x7f080bcd;
  public static final int ttdp_tv_title_personalized_recommendation=0x7f080bce;
  /**
   * The ttdp_video_card_ names come before the ttdp_video_single_card_ names (from 0x7f080bd9),
   * and all of them precede the ttdp_view_ names (from 0x7f080be4), because vid sorts below vie.
   */
  public static final int ttdp_video_card_dislike=0x7f080bcf;
  public static final int ttdp_video_card_footer_load_view=0x7f080bd0;
  public static final int ttdp_video_card_footer_text=0x7f080bd1;
  public static final int ttdp_video_card_item_ad_frame=0x7f080bd2;
  public static final int ttdp_video_card_item_iv=0x7f080bd3;
  public static final int ttdp_video_card_item_tv=0x7f080bd4;
  public static final int ttdp_video_card_layout=0x7f080bd5;
  public static final int ttdp_video_card_rv=0x7f080bd6;
  public static final int ttdp_video_card_title_layout=0x7f080bd7;
  public static final int ttdp_video_card_title_tv=0x7f080bd8;
  public static final int ttdp_video_single_card_content_container=0x7f080bd9;
  public static final int ttdp_video_single_card_empty_view=0x7f080bda;
  public static final int ttdp_video_single_card_iv=0x7f080bdb;
  public static final int ttdp_video_single_card_news_cover=0x7f080bdc;
  public static final int ttdp_video_single_card_news_duration=0x7f080bdd;
  public static final int ttdp_video_single_card_news_other=0x7f080bde;
  public static final int ttdp_video_single_card_news_play=0x7f080bdf;
  public static final int ttdp_video_single_card_news_title=0x7f080be0;
  public static final int ttdp_video_single_card_play=0x7f080be1;
  public static final int ttdp_video_single_card_tv=0x7f080be2;
  public static final int ttdp_video_single_card_tv_bg=0x7f080be3;
  public static final int ttdp_view_draw_guide_hand=0x7f080be4;
  public static final int ttdp_view_flipper=0x7f080be5;
  public static final int ttdp_view_music_layout_box=0x7f080be6;
  public static final int ttdp_view_music_layout_icon=0x7f080be7;
  public static final int ttdp_view_music_layout_note=0x7f080be8;
  public static final int ttdp_word_layout=0x7f080be9;
  /**
   * tulv_UnlockView takes 0x7f080bea, entry 3050, after every ttdp_ name because 'u' follows 't'
   * in the second letter. The capital U inside the name plays no part in where it lands.
   */
  public static final int tulv_UnlockView=0x7f080bea;
  /**
   * The tv_ block runs from 0x7f080beb to 0x7f080c27, which is 61 names. It follows
   * tulv_UnlockView because 'v' comes after 'u'.
   */
  public static final int tv_account_origin=0x7f080beb;
  public static final int tv_allow=0x7f080bec;
  public static final int tv_app_detail=0x7f080bed;
  public static final int tv_app_developer=0x7f080bee;
  public static final int tv_app_name=0x7f080bef;
  public static final int tv_app_name_title=0x7f080bf0;
  public static final int tv_app_privacy=0x7f080bf1;
  public static final int tv_app_updatetime=0x7f080bf2;
  public static final int tv_app_version=0x7f080bf3;
  public static final int tv_app_version_desc=0x7f080bf4;
  public static final int tv_app_version_desc_spare=0x7f080bf5;
  public static final int tv_app_version_title=0x7f080bf6;
  public static final int tv_cancel=0x7f080bf7;
  public static final int tv_close_tip=0x7f080bf8;
  public static final int tv_confirm=0x7f080bf9;
  public static final int tv_content=0x7f080bfa;
  public static final int tv_custom_song_name=0x7f080bfb;
  public static final int tv_custom_song_singer=0x7f080bfc;
  public static final int tv_desc=0x7f080bfd;
  public static final int tv_empty=0x7f080bfe;
  public static final int tv_facial_verify_protocal=0x7f080bff;
  public static final int tv_faq_name=0x7f080c00;
  public static final int tv_give_up=0x7f080c01;
  public static final int tv_menu_home=0x7f080c02;
  public static final int tv_message=0x7f080c03;
  public static final int tv_microapp_corp_name=0x7f080c04;
  public static final int tv_microapp_domains=0x7f080c05;
  public static final int tv_microapp_name=0x7f080c06;
  public static final int tv_microapp_service_category=0x7f080c07;
  public static final int tv_miniapp_category=0x7f080c08;
  public static final int tv_miniapp_name=0x7f080c09;
  public static final int tv_multi_permission_allow=0x7f080c0a;
  public static final int tv_multi_permission_cancel=0x7f080c0b;
  public static final int tv_multi_permission_hint=0x7f080c0c;
  public static final int tv_multi_permission_title=0x7f080c0d;
  public static final int tv_name=0x7f080c0e;
  public static final int tv_permission_desc=0x7f080c0f;
  public static final int tv_permission_description=0x7f080c10;
  public static final int tv_permission_hint=0x7f080c11;
  public static final int tv_permission_name=0x7f080c12;
  public static final int tv_permission_subtitle=0x7f080c13;
  public static final int tv_permission_title=0x7f080c14;
  public static final int tv_phone_num=0x7f080c15;
  public static final int tv_privacy_policy=0x7f080c16;
  public static final int tv_reviewidentity_idcard=0x7f080c17;
  public static final int tv_reviewidentity_name=0x7f080c18;
  public static final int tv_split=0x7f080c19;
  public static final int tv_startapp=0x7f080c1a;
  public static final int tv_subtitle=0x7f080c1b;
  public static final int tv_tab_title=0x7f080c1c;
  public static final int tv_task_begin_time=0x7f080c1d;
  /**
   * Java identifiers must match exactly. tv_title (0x7f080c1e, entry 3102), ttdp_tv_title
   * (0x7f080bcd) and ttdp_title (0x7f080bc7) are separate fields with different values, so readers
   * must name the one they mean.
   */
  public static final int tv_title=0x7f080c1e;
  public static final int tv_toast=0x7f080c1f;
  public static final int tv_updata_dialog_n_up=0x7f080c20;
  public static final int tv_updata_dialog_title=0x7f080c21;
  public static final int tv_updata_dialog_version=0x7f080c22;
  public static final int tv_updata_dialog_y_up=0x7f080c23;
  public static final int tv_update_time=0x7f080c24;
  public static final int tv_user_name=0x7f080c25;
  public static final int tv_version=0x7f080c26;
  public static final int tv_wifi_tips=0x7f080c27;
  public static final int two_apply_hint_img=0x7f080c28;
  /**
   * txtv_LockDate, txtv_LockTime and txtv_LockerSetting take 0x7f080c29 to 0x7f080c2b in that
   * order. Uppercase 'D' at 0x44 and 'T' at 0x54 both sort below lowercase 'e' at 0x65.
   */
  public static final int txtv_LockDate=0x7f080c29;
  public static final int txtv_LockTime=0x7f080c2a;
  public static final int txtv_LockerSetting=0x7f080c2b;
  public static final int txtv_UnlockTips=0x7f080c2c;
  /**
   * The names unchecked, uniform and unlabeled (0x7f080c2d to 0x7f080c2f) order as unc < uni <
   * unl. up (0x7f080c30) comes next as a prefix of the updata_ names.
   */
  public static final int unchecked=0x7f080c2d;
  public static final int uniform=0x7f080c2e;
  public static final int unlabeled=0x7f080c2f;
  public static final int up=0x7f080c30;
  /**
   * The updata_ names (0x7f080c31 to 0x7f080c35) precede the upload_ names, because updat and
   * uploa differ at 'd' versus 'l'.
   */
  public static final int updata_dialog_bt=0x7f080c31;
  public static final int updata_dialog_tx=0x7f080c32;
  public static final int updata_dialog_version=0x7f080c33;
  public static final int updata_loading_layout=0x7f080c34;
  public static final int updata_loading_progress=0x7f080c35;
  public static final int upload_dialog_close_img=0x7f080c36;
  public static final int upload_edittext=0x7f080c37;
  public static final int upload_edittext_clear_img=0x7f080c38;
  public static final int upload_icon=0x7f080c39;
  public static final int upload_notice_one=0x7f080c3a;
  public static final int upload_notice_three=0x7f080c3b;
  public static final int upload_notice_tv_title=0x7f080c3c;
  public static final int upload_notice_tv_title_two=0x7f080c3d;
  public static final int upload_notice_two=0x7f080c3e;
  public static final int upload_pic_tx=0x7f080c3f;
  public static final int upload_search=0x7f080c40;
  public static final int upload_start=0x7f080c41;
  public static final int upload_video_tx=0x7f080c42;
  public static final int upload_web_below_relative=0x7f080c43;
  public static final int upload_webview_start_transfer=0x7f080c44;
  /**
   * useLogo (0x7f080c45) precedes user_amount (0x7f080c46) because 'L' at 0x4c sorts below 'r' at
   * 0x72. user_protocol (0x7f080c4a) precedes userinfo (0x7f080c4b) because '_' sorts below 'i'.
   */
  public static final int useLogo=0x7f080c45;
  public static final int user_amount=0x7f080c46;
  public static final int user_amount_div=0x7f080c47;
  public static final int user_level=0x7f080c48;
  public static final int user_name=0x7f080c49;
  public static final int user_protocol=0x7f080c4a;
  public static final int userinfo=0x7f080c4b;
  public static final int v_input_anchor=0x7f080c4c;
  public static final int vertical=0x7f080c4d;
  public static final int video_cover=0x7f080c4e;
  public static final int video_fragment_content=0x7f080c4f;
  public static final int video_middle_layout=0x7f080c50;
  public static final int video_poster_layout=0x7f080c51;
  public static final int view_offset_helper=0x7f080c52;
  public static final int viewpager=0x7f080c53;
  public static final int visible=0x7f080c54;
  /**
   * The vti names show prefix and digit rules together. vtitext3_t, vtitext3_t1, vtitext3_t_1 and
   * vtitext3_t_2 take 0x7f080c5b to 0x7f080c5e: the bare prefix comes first, then '1' at 0x31
   * sorts below '_' at 0x5f.
   */
  public static final int vtibtn1=0x7f080c55;
  public static final int vtibtn2=0x7f080c56;
  public static final int vtibtn3=0x7f080c57;
  public static final int vtitext1_1=0x7f080c58;
  public static final int vtitext2_1=0x7f080c59;
  public static final int vtitext3_1=0x7f080c5a;
  public static final int vtitext3_t=0x7f080c5b;
  public static final int vtitext3_t1=0x7f080c5c;
  public static final int vtitext3_t_1=0x7f080c5d;
  public static final int vtitext3_t_2=0x7f080c5e;
  public static final int wallpaper_close_setup_rl=0x7f080c5f;
  public static final int wallpaper_help_setup_rl=0x7f080c60;
  public static final int wallpaper_lock_show_img=0x7f080c61;
  public static final int wallpaper_lock_show_setup_rl=0x7f080c62;
  public static final int watch_ad_video=0x7f080c63;
  public static final int watch_video=0x7f080c64;
  public static final int watch_video_again=0x7f080c65;
  public static final int webapp_root_layout=0x7f080c66;
  /**
   * withText (0x7f080c67) comes before withdraw_1 (0x7f080c68) because 'T' at 0x54 sorts below 'd'
   * at 0x64. withinBounds (0x7f080c71) follows every withdraw_ name because withd precedes withi.
   */
  public static final int withText=0x7f080c67;
  public static final int withdraw_1=0x7f080c68;
  public static final int withdraw_log=0x7f080c69;
  public static final int withdraw_log_null=0x7f080c6a;
  public static final int withdraw_now=0x7f080c6b;
  public static final int withdraw_now_btn=0x7f080c6c;
  public static final int withdraw_real_btn=0x7f080c6d;
  public static final int withdraw_text=0x7f080c6e;
  public static final int withdraw_text1=0x7f080c6f;
  public static final int withdraw_type_tv=0x7f080c70;
  public static final int withinBounds=0x7f080c71;
  /**
   * wrap, wrap_content, wrap_content_check_1 and wrap_content_check_2 take four consecutive
   * values, 0x7f080c72 to 0x7f080c75, each name being a prefix of the next.
   */
  public static final int wrap=0x7f080c72;
  public static final int wrap_content=0x7f080c73;
  public static final int wrap_content_check_1=0x7f080c74;
  public static final int wrap_content_check_2=0x7f080c75;
  public static final int wv_facial_verify_protocol=0x7f080c76;
  public static final int wx_login=0x7f080c77;
  public static final int xlistview_header_arrow=0x7f080c78;
  public static final int xlistview_header_progressbar=0x7f080c79;
  public static final int xlistview_header_time=0x7f080c7a;
  public static final int yes_login=0x7f080c7b;
  /**
   * This is the last value, 0x7f080c7c, entry 3196 = 2807 + 389, which gives 390 constants in the
   * second run and 745 in all. Its signed value, 2131233916, lies below Integer.MAX_VALUE
   * (2147483647), so no constant here is negative.
   */
  public static final int zero_corner_chip=0x7f080c7c;

      /**
       * The private no-argument constructor makes new R$id() fail to compile outside this class.
       * Together with final, this leaves the static fields as the only way to use the class.
       */
      private R$id() {}
}
