/*
 * Declares 689 int constants named for drawables, each public static final, with no methods and no
 * instance state; the class is final and, with no declared constructor, gets the implicit public
 * one. Code elsewhere reads a value by class and field name and passes the int on. Each field
 * except _ic_reload24 has a constant initializer, so javac copies its number into the reading
 * class, while _ic_reload24 is set in the static block and read from this class at run time.
 * Values rise strictly down the file from 0x7f080028 to 0x7f080429, so no two are equal.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class DrawableResourceIds3 {

	/**
	 * As a constant variable, this field's 0x7f080028 (2131230760 in decimal) is written into the
	 * bytecode of each class that names it when that class is compiled. Changing the number here
	 * therefore has no effect on already compiled readers until they are rebuilt too. For the same
	 * reason, reading it neither initialises this class nor runs the static block at the bottom,
	 * and the same holds for each field declared with an initializer.
	 */
	public static final int _ic_2fa_20                                             = 0x7f080028;
	/**
	 * From here the values climb by exactly one per line: this is 0x7f080028 + 1 = 0x7f080029. The
	 * run stays unbroken down to _ic_qrcode_24 at 0x7f08008f, which sits 103 lines below
	 * _ic_2fa_20 and 0x67 = 103 above its value. A new line placed inside such a run with a fresh
	 * value would break the ascending order the rest of the file keeps.
	 */
	public static final int _ic_add_calendar_24                                    = 0x7f080029;
	public static final int _ic_add_circle_28                                      = 0x7f08002a;
	/**
	 * _ic_arrow_down (0x7f08002b), arrow_down (0x7f080103) and ic_arrow_down (0x7f0802b2) are
	 * three separate fields with three different values, 2131230763, 2131230979 and 2131231410 in
	 * decimal. All are plain ints, so the compiler accepts any one of them where another was
	 * meant, and a mix-up only shows as a different value at run time.
	 */
	public static final int _ic_arrow_down                                         = 0x7f08002b;
	public static final int _ic_arrow_download_24                                  = 0x7f08002c;
	public static final int _ic_arrow_left                                         = 0x7f08002d;
	public static final int _ic_arrow_left_24                                      = 0x7f08002e;
	public static final int _ic_arrow_right_24                                     = 0x7f08002f;
	public static final int _ic_audio_close_28                                     = 0x7f080030;
	public static final int _ic_audio_pause_28                                     = 0x7f080031;
	public static final int _ic_audio_play_28                                      = 0x7f080032;
	public static final int _ic_back_28                                            = 0x7f080033;
	public static final int _ic_backspace_28                                       = 0x7f080034;
	public static final int _ic_blank_sheet_24                                     = 0x7f080035;
	public static final int _ic_block_24                                           = 0x7f080036;
	public static final int _ic_bookmark_24                                        = 0x7f080037;
	public static final int _ic_branches_default_28                                = 0x7f080038;
	public static final int _ic_branches_mention_28                                = 0x7f080039;
	public static final int _ic_branches_message_28                                = 0x7f08003a;
	public static final int _ic_call_28                                            = 0x7f08003b;
	public static final int _ic_call_decline_28                                    = 0x7f08003c;
	public static final int _ic_call_reactions_24                                  = 0x7f08003d;
	public static final int _ic_camera_24                                          = 0x7f08003e;
	public static final int _ic_camera_frame_24                                    = 0x7f08003f;
	public static final int _ic_camera_tile_24                                     = 0x7f080040;
	public static final int _ic_cancel_24                                          = 0x7f080041;
	public static final int _ic_cancel_28                                          = 0x7f080042;
	public static final int _ic_cancel_new_24                                      = 0x7f080043;
	public static final int _ic_chat_hidden_24                                     = 0x7f080044;
	public static final int _ic_chat_settings_24                                   = 0x7f080045;
	public static final int _ic_chat_unread                                        = 0x7f080046;
	/**
	 * _ic_check_14, _ic_check_24 and _ic_check_28 differ only in their trailing number and hold
	 * the consecutive values 0x7f080047, 0x7f080048 and 0x7f080049. Nothing in this class ties
	 * those numbers together or computes a field from a size, because it has no methods. A caller
	 * picks the exact field by name, and adding 1 to one value to reach the next works only
	 * because of the current layout, not by any rule the class enforces.
	 */
	public static final int _ic_check_14                                           = 0x7f080047;
	public static final int _ic_check_24                                           = 0x7f080048;
	public static final int _ic_check_28                                           = 0x7f080049;
	public static final int _ic_check_circle_14                                    = 0x7f08004a;
	public static final int _ic_close_16                                           = 0x7f08004b;
	public static final int _ic_copy_24                                            = 0x7f08004c;
	public static final int _ic_create_branch_24                                   = 0x7f08004d;
	public static final int _ic_cross_16                                           = 0x7f08004e;
	public static final int _ic_cross_28                                           = 0x7f08004f;
	public static final int _ic_crown_16                                           = 0x7f080050;
	public static final int _ic_date_time_24                                       = 0x7f080051;
	public static final int _ic_device_desktop_24                                  = 0x7f080052;
	public static final int _ic_device_mobile_24                                   = 0x7f080053;
	public static final int _ic_download_28                                        = 0x7f080054;
	public static final int _ic_email_20                                           = 0x7f080055;
	public static final int _ic_email_28                                           = 0x7f080056;
	public static final int _ic_email_nick_20                                      = 0x7f080057;
	public static final int _ic_emoji_28                                           = 0x7f080058;
	public static final int _ic_empty_gallery_28                                   = 0x7f080059;
	public static final int _ic_error_triangle_28                                  = 0x7f08005a;
	public static final int _ic_exclamation_mark_14                                = 0x7f08005b;
	public static final int _ic_eye_close_24                                       = 0x7f08005c;
	public static final int _ic_eye_open_24                                        = 0x7f08005d;
	public static final int _ic_file_24                                            = 0x7f08005e;
	public static final int _ic_file_28                                            = 0x7f08005f;
	public static final int _ic_forward_24                                         = 0x7f080060;
	public static final int _ic_forward_28                                         = 0x7f080061;
	public static final int _ic_gallery_28                                         = 0x7f080062;
	public static final int _ic_globe                                              = 0x7f080063;
	public static final int _ic_hash_24                                            = 0x7f080064;
	public static final int _ic_help_24                                            = 0x7f080065;
	public static final int _ic_info_24                                            = 0x7f080066;
	public static final int _ic_info_28                                            = 0x7f080067;
	public static final int _ic_keyboard_28                                        = 0x7f080068;
	public static final int _ic_link_24                                            = 0x7f080069;
	public static final int _ic_lock_24                                            = 0x7f08006a;
	public static final int _ic_lock_28                                            = 0x7f08006b;
	/**
	 * Each initialised field here is a constant expression and no two values are equal, so these
	 * names can serve together as case labels in one switch statement without the duplicate-label
	 * compile error. _ic_reload24 cannot be used that way, because a case label needs a constant
	 * expression. Comparing against it with if and == still works.
	 */
	public static final int _ic_lock_message                                       = 0x7f08006c;
	public static final int _ic_media_trash_24                                     = 0x7f08006d;
	public static final int _ic_menu_bookmarks_24                                  = 0x7f08006e;
	public static final int _ic_menu_contacts_24                                   = 0x7f08006f;
	public static final int _ic_menu_devices_24                                    = 0x7f080070;
	public static final int _ic_menu_encryption_24                                 = 0x7f080071;
	public static final int _ic_menu_extended_settings_24                          = 0x7f080072;
	public static final int _ic_menu_info_24                                       = 0x7f080073;
	public static final int _ic_menu_language_24                                   = 0x7f080074;
	public static final int _ic_menu_logout_24                                     = 0x7f080075;
	public static final int _ic_menu_news_24                                       = 0x7f080076;
	public static final int _ic_menu_notifications_24                              = 0x7f080077;
	public static final int _ic_menu_profile_24                                    = 0x7f080078;
	public static final int _ic_menu_reaction_24                                   = 0x7f080079;
	public static final int _ic_menu_security_24                                   = 0x7f08007a;
	public static final int _ic_menu_server_24                                     = 0x7f08007b;
	public static final int _ic_menu_sorting_24                                    = 0x7f08007c;
	public static final int _ic_menu_support_24                                    = 0x7f08007d;
	public static final int _ic_menu_theme_24                                      = 0x7f08007e;
	/**
	 * When these ints are stored in collections they are boxed to Integer, and the Integer cache
	 * only guarantees shared objects for -128 to 127. Values like this one, 0x7f08007f or
	 * 2131230847, are far above that range, so == on two Integer references holding the same
	 * number may be false. equals, or == after unboxing to int, compares the numbers themselves.
	 */
	public static final int _ic_message_28                                         = 0x7f08007f;
	public static final int _ic_mic_28                                             = 0x7f080080;
	public static final int _ic_more_28                                            = 0x7f080081;
	public static final int _ic_padlock_28                                         = 0x7f080082;
	public static final int _ic_paragraph_24                                       = 0x7f080083;
	public static final int _ic_pause_24                                           = 0x7f080084;
	public static final int _ic_pencil_24                                          = 0x7f080085;
	public static final int _ic_phone_20                                           = 0x7f080086;
	public static final int _ic_phone_28                                           = 0x7f080087;
	public static final int _ic_pin_24                                             = 0x7f080088;
	public static final int _ic_play_24                                            = 0x7f080089;
	public static final int _ic_plus_sign_24                                       = 0x7f08008a;
	public static final int _ic_poll_24                                            = 0x7f08008b;
	public static final int _ic_poll_28                                            = 0x7f08008c;
	public static final int _ic_profile_24                                         = 0x7f08008d;
	public static final int _ic_qr_20                                              = 0x7f08008e;
	/**
	 * Ends the first one-per-line run at 0x7f08008f, 2131230863 in decimal. Every value in this
	 * class lies between 0x7f080028 and 0x7f080429 and so shares the same upper half. Subtracting
	 * 0x7f080000 (2131230720) from any of them leaves its low 16 bits, here 0x8f = 143.
	 */
	public static final int _ic_qrcode_24                                          = 0x7f08008f;
	// Assigned in the static initializer, so not a compile-time constant.
	public static final int _ic_reload24;
	/**
	 * Resumes the sequence at 0x7f080091. The value between this field and _ic_qrcode_24,
	 * 0x7f080090, is the one assigned to _ic_reload24 in the static block, so value order stays
	 * ascending even though that number appears only at the end of the class. A reader scanning
	 * the initializers alone sees a step of two here.
	 */
	public static final int _ic_reply_24                                           = 0x7f080091;
	public static final int _ic_retry_24                                           = 0x7f080092;
	public static final int _ic_search_16                                          = 0x7f080093;
	public static final int _ic_search_24                                          = 0x7f080094;
	public static final int _ic_select_multiple_24                                 = 0x7f080095;
	public static final int _ic_send_24                                            = 0x7f080096;
	public static final int _ic_send_28                                            = 0x7f080097;
	public static final int _ic_share_forward_28                                   = 0x7f080098;
	public static final int _ic_share_network_28                                   = 0x7f080099;
	public static final int _ic_share_reply_24                                     = 0x7f08009a;
	public static final int _ic_sheet_arrow_down_24                                = 0x7f08009b;
	public static final int _ic_sheet_arrow_up_24                                  = 0x7f08009c;
	public static final int _ic_show_in_chat_28                                    = 0x7f08009d;
	public static final int _ic_spinner_28                                         = 0x7f08009e;
	public static final int _ic_success_48                                         = 0x7f08009f;
	/**
	 * The four _ic_tg_ fields here, 0x7f0800a0 to 0x7f0800a3, are separate constants. This class
	 * holds no logic, so choosing between them, for instance by a dark or light setting, is left
	 * to the code that reads them.
	 */
	public static final int _ic_tg_20_dark                                         = 0x7f0800a0;
	public static final int _ic_tg_20_light                                        = 0x7f0800a1;
	public static final int _ic_tg_28                                              = 0x7f0800a2;
	public static final int _ic_tg_active_20                                       = 0x7f0800a3;
	public static final int _ic_three_dots_vertical_24                             = 0x7f0800a4;
	public static final int _ic_time_20                                            = 0x7f0800a5;
	public static final int _ic_timestamp_28                                       = 0x7f0800a6;
	public static final int _ic_tracked_28                                         = 0x7f0800a7;
	public static final int _ic_trash_24                                           = 0x7f0800a8;
	public static final int _ic_trash_28                                           = 0x7f0800a9;
	public static final int _ic_unlock_message                                     = 0x7f0800aa;
	public static final int _ic_untracked_28                                       = 0x7f0800ab;
	public static final int _ic_voice_waveform                                     = 0x7f0800ac;
	public static final int _ic_votes_24                                           = 0x7f0800ad;
	public static final int _ic_warning_triangle_12                                = 0x7f0800ae;
	/**
	 * Names starting with an underscore (ASCII 95) sort before names starting with a lowercase
	 * letter (97 to 122). The underscore block, from _ic_2fa_20 through _mc_not_found, is in ASCII
	 * name order and also holds the lowest values, so within it name order and value order agree.
	 */
	public static final int _illustration_attach_file                              = 0x7f0800af;
	public static final int _illustration_attach_gallery                           = 0x7f0800b0;
	/**
	 * _mc_not_found at 0x7f0800b1 is the last underscore-named field. abc_ab_share_pack_mtrl_alpha
	 * on the next line continues at 0x7f0800b2 without a break, so the one-per-line run that began
	 * at _ic_reply_24 spans both naming groups.
	 */
	public static final int _mc_not_found                                          = 0x7f0800b1;
	public static final int abc_ab_share_pack_mtrl_alpha                           = 0x7f0800b2;
	public static final int abc_action_bar_item_background_material                = 0x7f0800b3;
	public static final int abc_btn_borderless_material                            = 0x7f0800b4;
	public static final int abc_btn_check_material                                 = 0x7f0800b5;
	public static final int abc_btn_check_material_anim                            = 0x7f0800b6;
	public static final int abc_btn_check_to_on_mtrl_000                           = 0x7f0800b7;
	public static final int abc_btn_check_to_on_mtrl_015                           = 0x7f0800b8;
	public static final int abc_btn_colored_material                               = 0x7f0800b9;
	public static final int abc_btn_default_mtrl_shape                             = 0x7f0800ba;
	public static final int abc_btn_radio_material                                 = 0x7f0800bb;
	public static final int abc_btn_radio_material_anim                            = 0x7f0800bc;
	public static final int abc_btn_radio_to_on_mtrl_000                           = 0x7f0800bd;
	public static final int abc_btn_radio_to_on_mtrl_015                           = 0x7f0800be;
	public static final int abc_btn_switch_to_on_mtrl_00001                        = 0x7f0800bf;
	public static final int abc_btn_switch_to_on_mtrl_00012                        = 0x7f0800c0;
	public static final int abc_cab_background_internal_bg                         = 0x7f0800c1;
	public static final int abc_cab_background_top_material                        = 0x7f0800c2;
	public static final int abc_cab_background_top_mtrl_alpha                      = 0x7f0800c3;
	public static final int abc_control_background_material                        = 0x7f0800c4;
	public static final int abc_dialog_material_background                         = 0x7f0800c5;
	public static final int abc_edit_text_material                                 = 0x7f0800c6;
	public static final int abc_ic_ab_back_material                                = 0x7f0800c7;
	public static final int abc_ic_arrow_drop_right_black_24dp                     = 0x7f0800c8;
	public static final int abc_ic_clear_material                                  = 0x7f0800c9;
	public static final int abc_ic_commit_search_api_mtrl_alpha                    = 0x7f0800ca;
	public static final int abc_ic_go_search_api_material                          = 0x7f0800cb;
	public static final int abc_ic_menu_copy_mtrl_am_alpha                         = 0x7f0800cc;
	public static final int abc_ic_menu_cut_mtrl_alpha                             = 0x7f0800cd;
	public static final int abc_ic_menu_overflow_material                          = 0x7f0800ce;
	public static final int abc_ic_menu_paste_mtrl_am_alpha                        = 0x7f0800cf;
	public static final int abc_ic_menu_selectall_mtrl_alpha                       = 0x7f0800d0;
	public static final int abc_ic_menu_share_mtrl_alpha                           = 0x7f0800d1;
	public static final int abc_ic_search_api_material                             = 0x7f0800d2;
	public static final int abc_ic_voice_search_api_material                       = 0x7f0800d3;
	public static final int abc_item_background_holo_dark                          = 0x7f0800d4;
	public static final int abc_item_background_holo_light                         = 0x7f0800d5;
	public static final int abc_list_divider_material                              = 0x7f0800d6;
	public static final int abc_list_divider_mtrl_alpha                            = 0x7f0800d7;
	public static final int abc_list_focused_holo                                  = 0x7f0800d8;
	public static final int abc_list_longpressed_holo                              = 0x7f0800d9;
	public static final int abc_list_pressed_holo_dark                             = 0x7f0800da;
	public static final int abc_list_pressed_holo_light                            = 0x7f0800db;
	public static final int abc_list_selector_background_transition_holo_dark      = 0x7f0800dc;
	public static final int abc_list_selector_background_transition_holo_light     = 0x7f0800dd;
	public static final int abc_list_selector_disabled_holo_dark                   = 0x7f0800de;
	public static final int abc_list_selector_disabled_holo_light                  = 0x7f0800df;
	public static final int abc_list_selector_holo_dark                            = 0x7f0800e0;
	public static final int abc_list_selector_holo_light                           = 0x7f0800e1;
	public static final int abc_menu_hardkey_panel_mtrl_mult                       = 0x7f0800e2;
	public static final int abc_popup_background_mtrl_mult                         = 0x7f0800e3;
	public static final int abc_ratingbar_indicator_material                       = 0x7f0800e4;
	public static final int abc_ratingbar_material                                 = 0x7f0800e5;
	public static final int abc_ratingbar_small_material                           = 0x7f0800e6;
	public static final int abc_scrubber_control_off_mtrl_alpha                    = 0x7f0800e7;
	public static final int abc_scrubber_control_to_pressed_mtrl_000               = 0x7f0800e8;
	public static final int abc_scrubber_control_to_pressed_mtrl_005               = 0x7f0800e9;
	public static final int abc_scrubber_primary_mtrl_alpha                        = 0x7f0800ea;
	public static final int abc_scrubber_track_mtrl_alpha                          = 0x7f0800eb;
	public static final int abc_seekbar_thumb_material                             = 0x7f0800ec;
	public static final int abc_seekbar_tick_mark_material                         = 0x7f0800ed;
	public static final int abc_seekbar_track_material                             = 0x7f0800ee;
	public static final int abc_spinner_mtrl_am_alpha                              = 0x7f0800ef;
	public static final int abc_spinner_textfield_background_material              = 0x7f0800f0;
	public static final int abc_star_black_48dp                                    = 0x7f0800f1;
	public static final int abc_star_half_black_48dp                               = 0x7f0800f2;
	public static final int abc_switch_thumb_material                              = 0x7f0800f3;
	public static final int abc_switch_track_mtrl_alpha                            = 0x7f0800f4;
	public static final int abc_tab_indicator_material                             = 0x7f0800f5;
	public static final int abc_tab_indicator_mtrl_alpha                           = 0x7f0800f6;
	public static final int abc_text_cursor_material                               = 0x7f0800f7;
	public static final int abc_text_select_handle_left_mtrl                       = 0x7f0800f8;
	public static final int abc_text_select_handle_middle_mtrl                     = 0x7f0800f9;
	public static final int abc_text_select_handle_right_mtrl                      = 0x7f0800fa;
	public static final int abc_textfield_activated_mtrl_alpha                     = 0x7f0800fb;
	public static final int abc_textfield_default_mtrl_alpha                       = 0x7f0800fc;
	public static final int abc_textfield_search_activated_mtrl_alpha              = 0x7f0800fd;
	public static final int abc_textfield_search_default_mtrl_alpha                = 0x7f0800fe;
	public static final int abc_textfield_search_material                          = 0x7f0800ff;
	public static final int abc_vector_test                                        = 0x7f080100;
	public static final int answer_call                                            = 0x7f080101;
	public static final int arrow_back                                             = 0x7f080102;
	public static final int arrow_down                                             = 0x7f080103;
	public static final int avd_hide_password                                      = 0x7f080104;
	public static final int avd_show_password                                      = 0x7f080105;
	public static final int backgroud_active_call_widget                           = 0x7f080106;
	public static final int backgroud_send_button_circle                           = 0x7f080107;
	public static final int background_audio_device                                = 0x7f080108;
	public static final int background_bottom_separator                            = 0x7f080109;
	public static final int background_call_surface                                = 0x7f08010a;
	public static final int background_call_widgets                                = 0x7f08010b;
	public static final int background_call_widgets_bottom_round                   = 0x7f08010c;
	public static final int background_call_widgets_top_round                      = 0x7f08010d;
	public static final int background_minor_button                                = 0x7f08010e;
	public static final int background_round_layoutcolor                           = 0x7f08010f;
	public static final int background_speaking                                    = 0x7f080110;
	public static final int bar_selector_white                                     = 0x7f080111;
	public static final int base_background2_round                                 = 0x7f080112;
	public static final int base_background_border                                 = 0x7f080113;
	public static final int bell_new                                               = 0x7f080114;
	public static final int bg_active_border                                       = 0x7f080115;
	public static final int bg_circle_primary_stroke                               = 0x7f080116;
	public static final int bg_dialog                                              = 0x7f080117;
	public static final int bg_dialog_shape                                        = 0x7f080118;
	public static final int bg_download_rounded_stroke                             = 0x7f080119;
	public static final int bg_status_profile                                      = 0x7f08011a;
	public static final int bg_status_user_info                                   = 0x7f08011b;
	public static final int bookmark_background                                    = 0x7f08011c;
	public static final int branch_avatar                                          = 0x7f08011d;
	public static final int branch_list                                            = 0x7f08011e;
	public static final int branch_unread                                          = 0x7f08011f;
	public static final int branch_unread_mentions                                 = 0x7f080120;
	public static final int btn_checkbox_checked_mtrl                              = 0x7f080121;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation       = 0x7f080122;
	public static final int btn_checkbox_unchecked_mtrl                            = 0x7f080123;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation       = 0x7f080124;
	public static final int btn_radio_off_mtrl                                     = 0x7f080125;
	public static final int btn_radio_off_to_on_mtrl_animation                     = 0x7f080126;
	public static final int btn_radio_on_mtrl                                      = 0x7f080127;
	public static final int btn_radio_on_to_off_mtrl_animation                     = 0x7f080128;
	public static final int calendar_new                                           = 0x7f080129;
	public static final int call_answer_button_background                          = 0x7f08012a;
	public static final int call_custom_notification_icon                          = 0x7f08012b;
	public static final int call_han_up_button_background                          = 0x7f08012c;
	public static final int call_notification_line                                  = 0x7f08012d;
	/**
	 * cancel at 0x7f08012e closes the run that began at _ic_reply_24. From 0x7f080091 to
	 * 0x7f08012e is 0x9d = 157 steps across 157 lines, one value per field.
	 */
	public static final int cancel                                                 = 0x7f08012e;
	/**
	 * The value steps by two here: cancel is 0x7f08012e and chat_input_border is 0x7f080130, so no
	 * field in this class equals 0x7f08012f. From here a new one-per-line run lasts 45 more lines,
	 * to envelop at 0x7f08015d.
	 */
	public static final int chat_input_border                                      = 0x7f080130;
	public static final int chat_item_group_border                                 = 0x7f080131;
	public static final int check_mark                                             = 0x7f080132;
	public static final int chucker_empty_payload                                  = 0x7f080133;
	public static final int chucker_ic_arrow_down                                  = 0x7f080134;
	public static final int chucker_ic_copy                                        = 0x7f080135;
	public static final int chucker_ic_decoded_url_white                           = 0x7f080136;
	public static final int chucker_ic_delete_white                                = 0x7f080137;
	public static final int chucker_ic_encoded_url_white                           = 0x7f080138;
	public static final int chucker_ic_graphql                                     = 0x7f080139;
	public static final int chucker_ic_http                                        = 0x7f08013a;
	public static final int chucker_ic_https                                       = 0x7f08013b;
	public static final int chucker_ic_launcher_foreground                         = 0x7f08013c;
	public static final int chucker_ic_save_white                                  = 0x7f08013d;
	public static final int chucker_ic_search_white                                = 0x7f08013e;
	public static final int chucker_ic_share_white                                 = 0x7f08013f;
	public static final int chucker_ic_transaction_notification                    = 0x7f080140;
	public static final int common_full_open_on_phone                              = 0x7f080141;
	public static final int common_google_signin_btn_icon_dark                     = 0x7f080142;
	public static final int common_google_signin_btn_icon_dark_focused             = 0x7f080143;
	public static final int common_google_signin_btn_icon_dark_normal              = 0x7f080144;
	public static final int common_google_signin_btn_icon_dark_normal_background   = 0x7f080145;
	public static final int common_google_signin_btn_icon_disabled                 = 0x7f080146;
	public static final int common_google_signin_btn_icon_light                    = 0x7f080147;
	public static final int common_google_signin_btn_icon_light_focused            = 0x7f080148;
	public static final int common_google_signin_btn_icon_light_normal             = 0x7f080149;
	public static final int common_google_signin_btn_icon_light_normal_background  = 0x7f08014a;
	public static final int common_google_signin_btn_text_dark                     = 0x7f08014b;
	public static final int common_google_signin_btn_text_dark_focused             = 0x7f08014c;
	public static final int common_google_signin_btn_text_dark_normal              = 0x7f08014d;
	public static final int common_google_signin_btn_text_dark_normal_background   = 0x7f08014e;
	public static final int common_google_signin_btn_text_disabled                 = 0x7f08014f;
	public static final int common_google_signin_btn_text_light                    = 0x7f080150;
	public static final int common_google_signin_btn_text_light_focused            = 0x7f080151;
	public static final int common_google_signin_btn_text_light_normal             = 0x7f080152;
	public static final int common_google_signin_btn_text_light_normal_background  = 0x7f080153;
	public static final int decline_call                                           = 0x7f080154;
	public static final int design_fab_background                                  = 0x7f080155;
	public static final int design_ic_visibility                                   = 0x7f080156;
	public static final int design_ic_visibility_off                               = 0x7f080157;
	public static final int design_password_eye                                    = 0x7f080158;
	public static final int design_snackbar_background                             = 0x7f080159;
	public static final int divider_rectangle                                      = 0x7f08015a;
	public static final int double_tick                                            = 0x7f08015b;
	public static final int edit_item_background                                   = 0x7f08015c;
	/**
	 * envelop, at 0x7f08015d or 2131231069, is the highest value before the largest jump in the
	 * file.
	 */
	public static final int envelop                                                = 0x7f08015d;
	/**
	 * The values jump from 0x7f08015d to 0x7f0802a8, a step of 0x14b = 331, so the 330 numbers
	 * from 0x7f08015e to 0x7f0802a7 belong to no field here. Other skips occur at 0x7f08012f,
	 * 0x7f0802aa, 0x7f0802b5 and 0x7f0802ea, at the pair 0x7f080418 and 0x7f080419, and at
	 * 0x7f080424. Together these 337 numbers explain how 689 fields cover the 1026 values from
	 * 0x7f080028 to 0x7f080429: 1026 − 337 = 689.
	 */
	public static final int googleg_disabled_color_18                              = 0x7f0802a8;
	public static final int googleg_standard_color_18                              = 0x7f0802a9;
	/**
	 * Another step of two: the field above is 0x7f0802a9 and header_background is 0x7f0802ab, so
	 * 0x7f0802aa has no field.
	 */
	public static final int header_background                                      = 0x7f0802ab;
	public static final int ic_add                                                 = 0x7f0802ac;
	public static final int ic_angle_down                                          = 0x7f0802ad;
	public static final int ic_angle_down_org                                      = 0x7f0802ae;
	public static final int ic_angle_left                                          = 0x7f0802af;
	public static final int ic_angle_left_org                                      = 0x7f0802b0;
	public static final int ic_arrow_back_black_24                                 = 0x7f0802b1;
	/**
	 * ic_arrow_down here, at 0x7f0802b2, is distinct from _ic_arrow_down and arrow_down above. It
	 * is also distinct from ic_arrow_down_download on the next line at 0x7f0802b3, so a search by
	 * prefix returns several fields and only the full name selects one value.
	 */
	public static final int ic_arrow_down                                          = 0x7f0802b2;
	public static final int ic_arrow_down_download                                 = 0x7f0802b3;
	public static final int ic_attach                                              = 0x7f0802b4;
	/**
	 * ic_attach is 0x7f0802b4 and ic_bars is 0x7f0802b6, another step of two over 0x7f0802b5.
	 */
	public static final int ic_bars                                                = 0x7f0802b6;
	public static final int ic_baseline_attach_file_24px                           = 0x7f0802b7;
	public static final int ic_baseline_switch_camera_24                           = 0x7f0802b8;
	public static final int ic_baseline_videocam_24                                = 0x7f0802b9;
	public static final int ic_baseline_videocam_off_24                            = 0x7f0802ba;
	public static final int ic_bell                                                = 0x7f0802bb;
	public static final int ic_bluetooth_20                                        = 0x7f0802bc;
	public static final int ic_bluetooth_24px                                      = 0x7f0802bd;
	public static final int ic_bookmark_unavailable                                = 0x7f0802be;
	public static final int ic_branch                                              = 0x7f0802bf;
	public static final int ic_calendar                                            = 0x7f0802c0;
	public static final int ic_calendar_blank                                      = 0x7f0802c1;
	public static final int ic_call_answer                                         = 0x7f0802c2;
	public static final int ic_call_answer_low                                     = 0x7f0802c3;
	public static final int ic_call_answer_video                                   = 0x7f0802c4;
	public static final int ic_call_answer_video_low                               = 0x7f0802c5;
	public static final int ic_call_bluetooth_20                                   = 0x7f0802c6;
	public static final int ic_call_chevron_down_24                                = 0x7f0802c7;
	public static final int ic_call_decline                                        = 0x7f0802c8;
	public static final int ic_call_decline_low                                    = 0x7f0802c9;
	public static final int ic_call_ear_20                                         = 0x7f0802ca;
	public static final int ic_call_end_new                                        = 0x7f0802cb;
	public static final int ic_call_expand_20                                      = 0x7f0802cc;
	public static final int ic_call_hand_24                                        = 0x7f0802cd;
	public static final int ic_call_hangup_24                                      = 0x7f0802ce;
	public static final int ic_call_mic_off_24                                     = 0x7f0802cf;
	public static final int ic_call_mic_on_24                                      = 0x7f0802d0;
	public static final int ic_call_mic_slash_24                                   = 0x7f0802d1;
	public static final int ic_call_mobile_24                                      = 0x7f0802d2;
	public static final int ic_call_network_high_24                                = 0x7f0802d3;
	public static final int ic_call_network_low_24                                 = 0x7f0802d4;
	public static final int ic_call_network_medium_24                              = 0x7f0802d5;
	public static final int ic_call_network_none_24                                = 0x7f0802d6;
	public static final int ic_call_new                                            = 0x7f0802d7;
	public static final int ic_call_shrink_20                                      = 0x7f0802d8;
	public static final int ic_call_speaker_20                                     = 0x7f0802d9;
	public static final int ic_call_video_off_24                                   = 0x7f0802da;
	public static final int ic_call_video_on_24                                    = 0x7f0802db;
	public static final int ic_call_video_slash_24                                 = 0x7f0802dc;
	public static final int ic_camera                                              = 0x7f0802dd;
	public static final int ic_camera_24                                           = 0x7f0802de;
	public static final int ic_camera_black                                        = 0x7f0802df;
	public static final int ic_change_camera_24                                    = 0x7f0802e0;
	public static final int ic_chat_bubble                                         = 0x7f0802e1;
	public static final int ic_check                                               = 0x7f0802e2;
	public static final int ic_check_20                                            = 0x7f0802e3;
	public static final int ic_check_switch                                        = 0x7f0802e4;
	public static final int ic_checked_checkbox                                    = 0x7f0802e5;
	public static final int ic_circle_check                                        = 0x7f0802e6;
	public static final int ic_circle_down_dark                                    = 0x7f0802e7;
	public static final int ic_circle_down_light                                   = 0x7f0802e8;
	public static final int ic_clear_black_24                                      = 0x7f0802e9;
	/**
	 * ic_clear_black_24 is 0x7f0802e9 and ic_clock is 0x7f0802eb, a step of two over 0x7f0802ea.
	 * The run that starts here is the longest unbroken run of values in the file: 301 fields from
	 * 0x7f0802eb to 0x7f080417, against 263 values for the first run from 0x7f080028 to
	 * 0x7f08012e.
	 */
	public static final int ic_clock                                               = 0x7f0802eb;
	public static final int ic_clock_black_24dp                                    = 0x7f0802ec;
	public static final int ic_cog_solid                                           = 0x7f0802ed;
	public static final int ic_cogs                                                = 0x7f0802ee;
	public static final int ic_comment_dots                                        = 0x7f0802ef;
	public static final int ic_comments_regular                                    = 0x7f0802f0;
	public static final int ic_copy                                                = 0x7f0802f1;
	public static final int ic_copy_white                                          = 0x7f0802f2;
	public static final int ic_danger                                              = 0x7f0802f3;
	public static final int ic_date_time                                           = 0x7f0802f4;
	public static final int ic_dots                                                = 0x7f0802f5;
	public static final int ic_download_file                                       = 0x7f0802f6;
	public static final int ic_ear_20                                              = 0x7f0802f7;
	public static final int ic_edit                                                = 0x7f0802f8;
	public static final int ic_ellipsis_v_solid                                    = 0x7f0802f9;
	public static final int ic_error_24                                            = 0x7f0802fa;
	public static final int ic_expand                                              = 0x7f0802fb;
	public static final int ic_expand_less_22px                                    = 0x7f0802fc;
	public static final int ic_expand_more_22px                                    = 0x7f0802fd;
	public static final int ic_file                                                = 0x7f0802fe;
	public static final int ic_gallery_black                                       = 0x7f0802ff;
	public static final int ic_google_icon                                         = 0x7f080300;
	public static final int ic_hand_24_list                                        = 0x7f080301;
	public static final int ic_hand_filled_24                                      = 0x7f080302;
	public static final int ic_hang_up_16                                          = 0x7f080303;
	public static final int ic_hang_up_24                                          = 0x7f080304;
	public static final int ic_hide_branch                                         = 0x7f080305;
	public static final int ic_hint_info_24                                        = 0x7f080306;
	public static final int ic_keyboard_black_24dp                                 = 0x7f080307;
	public static final int ic_launcher_foreground                                 = 0x7f080308;
	public static final int ic_lock                                                = 0x7f080309;
	public static final int ic_lock_new                                            = 0x7f08030a;
	public static final int ic_logo                                                = 0x7f08030b;
	public static final int ic_m3_chip_check                                       = 0x7f08030c;
	public static final int ic_m3_chip_checked_circle                              = 0x7f08030d;
	public static final int ic_m3_chip_close                                       = 0x7f08030e;
	public static final int ic_magnifying_glass                                    = 0x7f08030f;
	/**
	 * ic_memu_language (0x7f080310) and ic_menu_language (0x7f080316) differ by one letter and
	 * hold different values, 2131231504 and 2131231510. Either name compiles wherever an int is
	 * accepted, so that single letter decides which value a caller gets.
	 */
	public static final int ic_memu_language                                       = 0x7f080310;
	public static final int ic_menu_bookmark                                       = 0x7f080311;
	public static final int ic_menu_confidence                                     = 0x7f080312;
	public static final int ic_menu_contacts                                       = 0x7f080313;
	public static final int ic_menu_devices                                        = 0x7f080314;
	public static final int ic_menu_extended_settings                              = 0x7f080315;
	public static final int ic_menu_language                                       = 0x7f080316;
	public static final int ic_menu_logout                                         = 0x7f080317;
	public static final int ic_menu_news                                           = 0x7f080318;
	public static final int ic_menu_noitifications                                 = 0x7f080319;
	public static final int ic_menu_server                                         = 0x7f08031a;
	public static final int ic_menu_sort                                           = 0x7f08031b;
	public static final int ic_menu_spravka                                        = 0x7f08031c;
	public static final int ic_menu_status                                         = 0x7f08031d;
	public static final int ic_menu_support                                        = 0x7f08031e;
	public static final int ic_menu_theme                                          = 0x7f08031f;
	public static final int ic_message_branches                                    = 0x7f080320;
	/**
	 * ic_mic_off_24, ic_mic_off_24px and ic_mic_off_white_24 below are three fields with
	 * consecutive values 0x7f080325 to 0x7f080327. The suffixes make separate constants, not
	 * variants that this class resolves from one another.
	 */
	public static final int ic_mic_16                                              = 0x7f080321;
	public static final int ic_mic_24px                                            = 0x7f080322;
	public static final int ic_mic_filled_off_24                                   = 0x7f080323;
	public static final int ic_mic_off_16                                          = 0x7f080324;
	public static final int ic_mic_off_24                                          = 0x7f080325;
	public static final int ic_mic_off_24px                                        = 0x7f080326;
	public static final int ic_mic_off_white_24                                    = 0x7f080327;
	public static final int ic_mic_on_24                                           = 0x7f080328;
	public static final int ic_mic_on_filled_24                                    = 0x7f080329;
	public static final int ic_mic_white_24                                        = 0x7f08032a;
	public static final int ic_more_vert_24px                                      = 0x7f08032b;
	public static final int ic_mtrl_arrow_circle                                   = 0x7f08032c;
	public static final int ic_mtrl_checked_circle                                 = 0x7f08032d;
	public static final int ic_mtrl_chip_checked_black                             = 0x7f08032e;
	public static final int ic_mtrl_chip_checked_circle                            = 0x7f08032f;
	public static final int ic_mtrl_chip_close_circle                              = 0x7f080330;
	public static final int ic_paragraph                                           = 0x7f080331;
	public static final int ic_pencil                                              = 0x7f080332;
	public static final int ic_pencil_round                                        = 0x7f080333;
	public static final int ic_phone_rotated                                       = 0x7f080334;
	public static final int ic_pin                                                 = 0x7f080335;
	public static final int ic_pin_blue                                            = 0x7f080336;
	public static final int ic_plus                                                = 0x7f080337;
	public static final int ic_profile_header_dark                                 = 0x7f080338;
	public static final int ic_qr_code                                             = 0x7f080339;
	public static final int ic_quick_access_add_pin                                = 0x7f08033a;
	public static final int ic_quick_access_add_reminder                           = 0x7f08033b;
	public static final int ic_quick_access_bookmark                               = 0x7f08033c;
	public static final int ic_quick_access_copy_text                              = 0x7f08033d;
	public static final int ic_quick_access_empty_bookmark                         = 0x7f08033e;
	public static final int ic_quick_access_remove_pin                             = 0x7f08033f;
	public static final int ic_refresh_20                                          = 0x7f080340;
	public static final int ic_reply_arrow                                         = 0x7f080341;
	public static final int ic_search                                              = 0x7f080342;
	public static final int ic_search_black_24                                     = 0x7f080343;
	public static final int ic_section_bot_24                                      = 0x7f080344;
	public static final int ic_section_branch_24                                   = 0x7f080345;
	public static final int ic_section_custom_24                                   = 0x7f080346;
	public static final int ic_section_favorite_24                                 = 0x7f080347;
	public static final int ic_section_grip_24                                     = 0x7f080348;
	public static final int ic_section_normal_24                                   = 0x7f080349;
	public static final int ic_section_pm_24                                       = 0x7f08034a;
	public static final int ic_section_voice_24                                    = 0x7f08034b;
	public static final int ic_sections_search                                     = 0x7f08034c;
	public static final int ic_send                                                = 0x7f08034d;
	public static final int ic_share                                               = 0x7f08034e;
	public static final int ic_shrink                                              = 0x7f08034f;
	public static final int ic_sliders_h_solid                                     = 0x7f080350;
	public static final int ic_speaker_20                                          = 0x7f080351;
	public static final int ic_square_poll_horizontal_solid                        = 0x7f080352;
	public static final int ic_star                                                = 0x7f080353;
	public static final int ic_stat                                                = 0x7f080354;
	public static final int ic_tag_cancel                                          = 0x7f080355;
	public static final int ic_times                                               = 0x7f080356;
	public static final int ic_trash                                               = 0x7f080357;
	public static final int ic_trash_bin                                           = 0x7f080358;
	public static final int ic_trash_bookmark                                      = 0x7f080359;
	public static final int ic_trash_solid                                         = 0x7f08035a;
	public static final int ic_unchecked_checkbox                                  = 0x7f08035b;
	public static final int ic_unchecked_switch                                    = 0x7f08035c;
	public static final int ic_users                                               = 0x7f08035d;
	public static final int ic_users_cog_solid                                     = 0x7f08035e;
	public static final int ic_video_filled_off                                    = 0x7f08035f;
	public static final int ic_video_off_24                                        = 0x7f080360;
	public static final int ic_video_off_white_24                                  = 0x7f080361;
	public static final int ic_video_on_24                                         = 0x7f080362;
	public static final int ic_video_on_filled_24                                  = 0x7f080363;
	public static final int ic_video_white_24                                      = 0x7f080364;
	public static final int ic_videocam_black_24dp                                 = 0x7f080365;
	public static final int ic_volume_up                                           = 0x7f080366;
	public static final int ic_volume_up_24px                                      = 0x7f080367;
	public static final int ic_votes                                               = 0x7f080368;
	public static final int ic_x                                                   = 0x7f080369;
	public static final int incoming_call_circle                                   = 0x7f08036a;
	public static final int item_radio_button                                      = 0x7f08036b;
	public static final int item_radio_button_not_active                           = 0x7f08036c;
	/**
	 * The m3_ names have a digit as their second character, and in ASCII '3' (51) is below 'a'
	 * (97). That places them after item_radio_button_not_active and before magnifying_glass, and
	 * their values 0x7f08036d to 0x7f08038f fall between those neighbours.
	 */
	public static final int m3_action_bar_item_background                          = 0x7f08036d;
	public static final int m3_avd_hide_password                                   = 0x7f08036e;
	public static final int m3_avd_show_password                                   = 0x7f08036f;
	public static final int m3_bottom_sheet_drag_handle                            = 0x7f080370;
	public static final int m3_default_action_bar_item_background                  = 0x7f080371;
	public static final int m3_default_control_background                          = 0x7f080372;
	public static final int m3_default_item_background                             = 0x7f080373;
	public static final int m3_default_item_background_borderless                  = 0x7f080374;
	public static final int m3_default_list_selector_background                    = 0x7f080375;
	public static final int m3_focus_ring_action_bar_item_background               = 0x7f080376;
	public static final int m3_focus_ring_control_background                       = 0x7f080377;
	public static final int m3_focus_ring_framework_button_background              = 0x7f080378;
	public static final int m3_focus_ring_framework_button_background_borderless   = 0x7f080379;
	public static final int m3_focus_ring_framework_button_background_shape        = 0x7f08037a;
	public static final int m3_focus_ring_framework_checkbox_background            = 0x7f08037b;
	public static final int m3_focus_ring_item_background                          = 0x7f08037c;
	public static final int m3_focus_ring_item_background_borderless               = 0x7f08037d;
	public static final int m3_focus_ring_list_selector_background                 = 0x7f08037e;
	public static final int m3_focus_ring_toolbar_action_bar_item_background       = 0x7f08037f;
	public static final int m3_focus_ring_toolbar_selectable_item_background       = 0x7f080380;
	public static final int m3_focus_ring_toolbar_selectable_item_background_borderless = 0x7f080381;
	public static final int m3_ic_check_24px                                       = 0x7f080382;
	public static final int m3_overflow_item_checkbox                              = 0x7f080383;
	public static final int m3_password_eye                                        = 0x7f080384;
	public static final int m3_popupmenu_background_overlay                        = 0x7f080385;
	public static final int m3_radiobutton_ripple                                  = 0x7f080386;
	public static final int m3_selectable_item_background                          = 0x7f080387;
	public static final int m3_selectable_item_background_borderless               = 0x7f080388;
	public static final int m3_selection_control_ripple                            = 0x7f080389;
	public static final int m3_split_button_chevron_avd                            = 0x7f08038a;
	public static final int m3_tabs_background                                     = 0x7f08038b;
	public static final int m3_tabs_line_indicator                                 = 0x7f08038c;
	public static final int m3_tabs_rounded_line_indicator                         = 0x7f08038d;
	public static final int m3_tabs_transparent_background                         = 0x7f08038e;
	public static final int m3_toolbar_navigation_circle_background                = 0x7f08038f;
	/**
	 * magnifying_glass (0x7f080390) and ic_magnifying_glass (0x7f08030f) are separate fields 0x81
	 * = 129 values apart.
	 */
	public static final int magnifying_glass                                       = 0x7f080390;
	public static final int material_cursor_drawable                               = 0x7f080391;
	public static final int material_ic_calendar_black_24dp                        = 0x7f080392;
	public static final int material_ic_clear_black_24dp                           = 0x7f080393;
	public static final int material_ic_edit_black_24dp                            = 0x7f080394;
	public static final int material_ic_keyboard_arrow_left_black_24dp             = 0x7f080395;
	public static final int material_ic_keyboard_arrow_next_black_24dp             = 0x7f080396;
	public static final int material_ic_keyboard_arrow_previous_black_24dp         = 0x7f080397;
	public static final int material_ic_keyboard_arrow_right_black_24dp            = 0x7f080398;
	public static final int material_ic_menu_arrow_down_black_24dp                 = 0x7f080399;
	public static final int material_ic_menu_arrow_up_black_24dp                   = 0x7f08039a;
	/**
	 * The material_shape_ fields run unbroken from 0x7f08039b to 0x7f0803bd: 35 fields with 0x22 =
	 * 34 steps between first and last. The numbers in names such as material_shape_cookie_12 and
	 * material_shape_cookie_4 are only part of the name. cookie_12 sorts before cookie_4 because
	 * '1' precedes '4', and it holds the lower value, 0x7f0803a3 against 0x7f0803a4.
	 */
	public static final int material_shape_arch                                    = 0x7f08039b;
	public static final int material_shape_arrow                                   = 0x7f08039c;
	public static final int material_shape_boom                                    = 0x7f08039d;
	public static final int material_shape_bun                                     = 0x7f08039e;
	public static final int material_shape_burst                                   = 0x7f08039f;
	public static final int material_shape_circle                                  = 0x7f0803a0;
	public static final int material_shape_clover_4                                = 0x7f0803a1;
	public static final int material_shape_clover_8                                = 0x7f0803a2;
	public static final int material_shape_cookie_12                               = 0x7f0803a3;
	public static final int material_shape_cookie_4                                = 0x7f0803a4;
	public static final int material_shape_cookie_6                                = 0x7f0803a5;
	public static final int material_shape_cookie_7                                = 0x7f0803a6;
	public static final int material_shape_cookie_9                                = 0x7f0803a7;
	public static final int material_shape_diamond                                 = 0x7f0803a8;
	public static final int material_shape_fan                                     = 0x7f0803a9;
	public static final int material_shape_flower                                  = 0x7f0803aa;
	public static final int material_shape_gem                                     = 0x7f0803ab;
	public static final int material_shape_ghostish                                = 0x7f0803ac;
	public static final int material_shape_heart                                   = 0x7f0803ad;
	public static final int material_shape_hexagon                                 = 0x7f0803ae;
	public static final int material_shape_oval                                    = 0x7f0803af;
	public static final int material_shape_pentagon                                = 0x7f0803b0;
	public static final int material_shape_pill                                    = 0x7f0803b1;
	public static final int material_shape_pixel_circle                            = 0x7f0803b2;
	public static final int material_shape_pixel_triangle                           = 0x7f0803b3;
	public static final int material_shape_puffy                                   = 0x7f0803b4;
	public static final int material_shape_puffy_diamond                           = 0x7f0803b5;
	public static final int material_shape_semicircle                              = 0x7f0803b6;
	public static final int material_shape_slanted_square                          = 0x7f0803b7;
	public static final int material_shape_soft_boom                               = 0x7f0803b8;
	public static final int material_shape_soft_burst                              = 0x7f0803b9;
	public static final int material_shape_square                                  = 0x7f0803ba;
	public static final int material_shape_sunny                                   = 0x7f0803bb;
	public static final int material_shape_triangle                                = 0x7f0803bc;
	public static final int material_shape_very_sunny                              = 0x7f0803bd;
	public static final int mentions_count_border                                  = 0x7f0803be;
	public static final int mtrl_bottomsheet_drag_handle                           = 0x7f0803bf;
	public static final int mtrl_checkbox_button                                   = 0x7f0803c0;
	public static final int mtrl_checkbox_button_checked_unchecked                 = 0x7f0803c1;
	public static final int mtrl_checkbox_button_icon                              = 0x7f0803c2;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate        = 0x7f0803c3;
	public static final int mtrl_checkbox_button_icon_checked_unchecked            = 0x7f0803c4;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked        = 0x7f0803c5;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked      = 0x7f0803c6;
	public static final int mtrl_checkbox_button_icon_unchecked_checked            = 0x7f0803c7;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate      = 0x7f0803c8;
	public static final int mtrl_checkbox_button_unchecked_checked                 = 0x7f0803c9;
	public static final int mtrl_close_24px                                        = 0x7f0803ca;
	public static final int mtrl_dialog_background                                 = 0x7f0803cb;
	public static final int mtrl_dropdown_arrow                                    = 0x7f0803cc;
	public static final int mtrl_ic_arrow_drop_down                                = 0x7f0803cd;
	public static final int mtrl_ic_arrow_drop_up                                  = 0x7f0803ce;
	public static final int mtrl_ic_cancel                                         = 0x7f0803cf;
	public static final int mtrl_ic_check_mark                                     = 0x7f0803d0;
	public static final int mtrl_ic_checkbox_checked                               = 0x7f0803d1;
	public static final int mtrl_ic_checkbox_unchecked                             = 0x7f0803d2;
	public static final int mtrl_ic_error                                          = 0x7f0803d3;
	public static final int mtrl_ic_indeterminate                                  = 0x7f0803d4;
	public static final int mtrl_navigation_bar_item_background                    = 0x7f0803d5;
	public static final int mtrl_popupmenu_background                              = 0x7f0803d6;
	public static final int mtrl_popupmenu_background_overlay                      = 0x7f0803d7;
	/**
	 * The ten mtrl_switch_thumb fields hold 0x7f0803d8 through 0x7f0803e1 in a row. Their order
	 * follows the names character by character, so mtrl_switch_thumb_pressed sorts after
	 * mtrl_switch_thumb_checked_unchecked even though it is shorter, because 'p' follows 'c'.
	 */
	public static final int mtrl_switch_thumb                                      = 0x7f0803d8;
	public static final int mtrl_switch_thumb_checked                              = 0x7f0803d9;
	public static final int mtrl_switch_thumb_checked_pressed                      = 0x7f0803da;
	public static final int mtrl_switch_thumb_checked_unchecked                    = 0x7f0803db;
	public static final int mtrl_switch_thumb_pressed                              = 0x7f0803dc;
	public static final int mtrl_switch_thumb_pressed_checked                      = 0x7f0803dd;
	public static final int mtrl_switch_thumb_pressed_unchecked                    = 0x7f0803de;
	public static final int mtrl_switch_thumb_unchecked                            = 0x7f0803df;
	public static final int mtrl_switch_thumb_unchecked_checked                    = 0x7f0803e0;
	public static final int mtrl_switch_thumb_unchecked_pressed                    = 0x7f0803e1;
	public static final int mtrl_switch_track                                      = 0x7f0803e2;
	public static final int mtrl_switch_track_decoration                           = 0x7f0803e3;
	public static final int mtrl_tabs_default_indicator                            = 0x7f0803e4;
	public static final int navigation_empty_icon                                  = 0x7f0803e5;
	public static final int notification_action_background                         = 0x7f0803e6;
	public static final int notification_bg                                        = 0x7f0803e7;
	public static final int notification_bg_low                                    = 0x7f0803e8;
	public static final int notification_bg_low_normal                             = 0x7f0803e9;
	public static final int notification_bg_low_pressed                            = 0x7f0803ea;
	public static final int notification_bg_normal                                 = 0x7f0803eb;
	public static final int notification_bg_normal_pressed                         = 0x7f0803ec;
	public static final int notification_icon_background                           = 0x7f0803ed;
	public static final int notification_oversize_large_icon_bg                    = 0x7f0803ee;
	public static final int notification_template_icon_bg                          = 0x7f0803ef;
	public static final int notification_template_icon_low_bg                      = 0x7f0803f0;
	public static final int notification_tile_bg                                   = 0x7f0803f1;
	public static final int notify_panel_notification_icon_bg                      = 0x7f0803f2;
	public static final int orgs_list_icon                                         = 0x7f0803f3;
	public static final int phone_answer                                           = 0x7f0803f4;
	public static final int phone_answer_small                                     = 0x7f0803f5;
	public static final int phone_hang_up                                          = 0x7f0803f6;
	public static final int phone_new                                              = 0x7f0803f7;
	public static final int plus_slim                                              = 0x7f0803f8;
	public static final int poll_checkbox                                          = 0x7f0803f9;
	public static final int poll_checkbox_selector                                 = 0x7f0803fa;
	public static final int poll_corners                                           = 0x7f0803fb;
	public static final int poll_detailed_corners                                  = 0x7f0803fc;
	public static final int poll_detailed_option_border_with_separator             = 0x7f0803fd;
	public static final int poll_detailed_option_border_without_separator          = 0x7f0803fe;
	public static final int poll_option_border_with_separator                      = 0x7f0803ff;
	public static final int poll_option_border_without_separator                   = 0x7f080400;
	public static final int poll_ratio_progress_bar                                = 0x7f080401;
	public static final int post_income_message                                    = 0x7f080402;
	public static final int post_item_border                                       = 0x7f080403;
	public static final int post_item_border_edit                                  = 0x7f080404;
	public static final int post_item_border_selected                              = 0x7f080405;
	public static final int post_item_border_unread                                = 0x7f080406;
	public static final int post_item_your_message                                 = 0x7f080407;
	public static final int progress_bar_circle                                    = 0x7f080408;
	public static final int reaction_from_user_background                          = 0x7f080409;
	public static final int reaction_menu_bottomsheet_corners                       = 0x7f08040a;
	public static final int reaction_menu_bottomsheet_corners_active               = 0x7f08040b;
	public static final int reaction_menu_bottomsheet_ripple_circle                = 0x7f08040c;
	public static final int reaction_menu_bottomsheet_ripple_circle_active         = 0x7f08040d;
	public static final int reactions_background                                   = 0x7f08040e;
	public static final int reactions_background_current_user                      = 0x7f08040f;
	public static final int reactions_menu_bottomsheet_circle                      = 0x7f080410;
	public static final int reminders_count_badge                                  = 0x7f080411;
	public static final int reply                                                  = 0x7f080412;
	public static final int ripple_circle                                          = 0x7f080413;
	public static final int round_button_background                                = 0x7f080414;
	public static final int round_icon_background                                  = 0x7f080415;
	public static final int round_section_background                               = 0x7f080416;
	public static final int sanbox_clock                                           = 0x7f080417;
	/**
	 * sanbox_clock is 0x7f080417 and selected_org_background is 0x7f08041a, a step of three, so
	 * 0x7f080418 and 0x7f080419 match no field. This ends the 301-field run, and a run of ten
	 * fields starts here.
	 */
	public static final int selected_org_background                                = 0x7f08041a;
	public static final int selector_input_start_icon                              = 0x7f08041b;
	public static final int selector_switch_handle_icon                            = 0x7f08041c;
	public static final int shrug                                                  = 0x7f08041d;
	public static final int spinner                                                = 0x7f08041e;
	public static final int test_level_drawable                                    = 0x7f08041f;
	public static final int tooltip_frame_dark                                     = 0x7f080420;
	public static final int tooltip_frame_light                                    = 0x7f080421;
	public static final int transparent                                            = 0x7f080422;
	public static final int unfold_layout_border                                   = 0x7f080423;
	/**
	 * unfold_layout_border is 0x7f080423 and unread_count_border is 0x7f080425, skipping
	 * 0x7f080424. The last five fields then run without a break to 0x7f080429.
	 */
	public static final int unread_count_border                                    = 0x7f080425;
	public static final int users_round                                            = 0x7f080426;
	public static final int widget_round_bottom_background                         = 0x7f080427;
	public static final int widget_round_corners_background                        = 0x7f080428;
	/**
	 * The highest value, 0x7f080429 or 2131231785, is still below Integer.MAX_VALUE 0x7fffffff, so
	 * each literal in this class is a positive int that needs no cast or L suffix. A hex int
	 * literal from 0x80000000 upward would instead be negative.
	 */
	public static final int widget_round_top_with_bottom_separator                 = 0x7f080429;

	static {
		// Runs once, when the class is initialised. That happens on the first read of _ic_reload24
		// or on another trigger such as creating an instance, but reads of the constant fields do
		// not cause it. Java's class-initialisation locking makes the assigned 0x7f080090
		// (2131230864) visible to any thread that reads the field afterwards. As a blank final,
		// the field must be assigned exactly once here: removing this line or adding a second
		// assignment is a compile error.
		_ic_reload24 = 0x7f080090;
	}
}
