package com.talrizo.bcaizhu;

/**
 * Holds the numeric view IDs for this app package as compile-time constants. Every value here
 * follows the usual Android resource ID layout 0xPPTTEEEE. 0x7f is the package byte, 0x08 is the
 * type byte shared by every entry in this class, and the low 16 bits are the entry index. The
 * numbers are assigned again on each build, so code should refer to the field names and never copy
 * the literal values.
 */
public final class R$id {
  /**
   * This is the lowest entry in this range: index 0x0af7, which is 2807. Each later line adds
   * exactly one, with no gaps, up to zero_corner_chip at 0x0c7c, which is 3196. That gives 3196 -
   * 2807 + 1 = 390 constants, one per field. Because the run is dense, adding or removing one name
   * shifts the index of every name sorted after it.
   */
  public static final int ttdp_dislike_top_arrow=0x7f080af7;
  public static final int ttdp_divider=0x7f080af8;
  /**
   * All fields are static final ints with constant initializers, so Java inlines these values into
   * every class that reads them. If a value changes, every user must be recompiled. An older
   * compiled class keeps the old number and will then look up the wrong view.
   */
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
  public static final int ttdp_enter_live_icon=0x7f080b4e;
  public static final int ttdp_error_btn=0x7f080b4f;
  public static final int ttdp_error_tip=0x7f080b50;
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
  public static final int ttdp_icon=0x7f080b61;
  public static final int ttdp_id_draw_video_music=0x7f080b62;
  public static final int ttdp_item_radio_btn=0x7f080b63;
  public static final int ttdp_iv_icon=0x7f080b64;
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
   * Names are ordered by plain character code, not by a case-insensitive or locale collation.
   * Capital letters sort before lowercase ones, so "tulv_UnlockView" lands after
   * "ttdp_word_layout" only because "tu" follows "tt". Mixed-case names must stay in this ordinal
   * order for the one-step numbering to hold.
   */
  public static final int tulv_UnlockView=0x7f080bea;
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
   * The "txtv_" names follow "two_apply_hint_img" because 'x' follows 'w'. Their numbers depend on
   * every name before them, not on the layout that declares them.
   */
  public static final int txtv_LockDate=0x7f080c29;
  public static final int txtv_LockTime=0x7f080c2a;
  public static final int txtv_LockerSetting=0x7f080c2b;
  public static final int txtv_UnlockTips=0x7f080c2c;
  /**
   * Short general names such as "unchecked", "up" and "vertical" live in the same single namespace
   * as the longer view names. Java requires each field name in the class to be unique, so two
   * layouts that use the same ID name share one number here.
   */
  public static final int unchecked=0x7f080c2d;
  public static final int uniform=0x7f080c2e;
  public static final int unlabeled=0x7f080c2f;
  public static final int up=0x7f080c30;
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
   * "useLogo" comes before "user_amount" because 'L' has a lower character code than 'r'. Renaming
   * either one across that boundary would reorder them and swap or shift their numbers.
   */
  public static final int useLogo=0x7f080c45;
  public static final int user_amount=0x7f080c46;
  public static final int user_amount_div=0x7f080c47;
  public static final int user_level=0x7f080c48;
  public static final int user_name=0x7f080c49;
  public static final int user_protocol=0x7f080c4a;
  public static final int userinfo=0x7f080c4b;
  /**
   * The values are fixed only within a single build. Anything stored across app versions, such as
   * saved instance state or a persisted preference keyed by one of these numbers, may point to a
   * different view after names are added or removed earlier in the order.
   */
  public static final int v_input_anchor=0x7f080c4c;
  public static final int vertical=0x7f080c4d;
  public static final int video_cover=0x7f080c4e;
  public static final int video_fragment_content=0x7f080c4f;
  public static final int video_middle_layout=0x7f080c50;
  public static final int video_poster_layout=0x7f080c51;
  public static final int view_offset_helper=0x7f080c52;
  public static final int viewpager=0x7f080c53;
  public static final int visible=0x7f080c54;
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
   * "withText" sorts before every "withdraw_" name for the same reason: uppercase 'T' is below
   * lowercase 'd'. Entries from several unrelated screens are interleaved purely by name, so
   * nothing in this file groups them by layout.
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
  /**
   * Since these are constant expressions, they are valid as case labels in a switch over a view ID
   * within this package. Moving to non-final fields would make such switches fail to compile.
   */
  public static final int withinBounds=0x7f080c71;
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
   * This is the highest index in this class, 0x0c7c, which is 3196. The type byte 0x08 stays the
   * same for all 390 entries, so the entry index alone distinguishes one constant from another
   * here.
   */
  public static final int zero_corner_chip=0x7f080c7c;

      /**
       * A private constructor together with the final class means R$id is never instantiated or
       * subclassed. It exists only as a holder for the static constants above.
       */
      private R$id() {}
}
