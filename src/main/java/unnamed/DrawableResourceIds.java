/*
 * Maps each name to a fixed int value through public static final fields that are set from
 * literals, with no methods, state or call order to keep. Read top to bottom, names run in
 * character order, with underscore-led names first because '_' sorts before lowercase letters. The
 * values rise with the names. They step by one except at seven gaps, so no two constants share a
 * value. Because each field is a compile-time constant, Java copies its value into every class
 * that reads it.
 */
package unnamed;

/**
 * The class is final, so it can't be subclassed, and it holds only static data. Code that reads
 * these fields gets the literal inlined at compile time, not a run-time lookup. If a value here
 * changes, any class compiled against the old value keeps using it until that class is also
 * recompiled. Since all values are distinct constants, they can be used together as case labels in
 * one switch without a duplicate-label compile error.
 */
public final class DrawableResourceIds {
	public static final int _ic_2fa_20 = 2131230760;
	public static final int _ic_add_calendar_24 = 2131230761;
	public static final int _ic_add_circle_28 = 2131230762;
	public static final int _ic_arrow_down = 2131230763;
	public static final int _ic_arrow_download_24 = 2131230764;
	public static final int _ic_arrow_left = 2131230765;
	public static final int _ic_arrow_left_24 = 2131230766;
	public static final int _ic_arrow_right_24 = 2131230767;
	public static final int _ic_audio_close_28 = 2131230768;
	public static final int _ic_audio_pause_28 = 2131230769;
	public static final int _ic_audio_play_28 = 2131230770;
	public static final int _ic_back_28 = 2131230771;
	public static final int _ic_backspace_28 = 2131230772;
	public static final int _ic_blank_sheet_24 = 2131230773;
	public static final int _ic_block_24 = 2131230774;
	public static final int _ic_bookmark_24 = 2131230775;
	public static final int _ic_branches_default_28 = 2131230776;
	public static final int _ic_branches_mention_28 = 2131230777;
	public static final int _ic_branches_message_28 = 2131230778;
	public static final int _ic_call_28 = 2131230779;
	public static final int _ic_call_decline_28 = 2131230780;
	public static final int _ic_call_reactions_24 = 2131230781;
	public static final int _ic_camera_24 = 2131230782;
	public static final int _ic_camera_frame_24 = 2131230783;
	public static final int _ic_camera_tile_24 = 2131230784;
	public static final int _ic_cancel_24 = 2131230785;
	public static final int _ic_cancel_28 = 2131230786;
	public static final int _ic_cancel_new_24 = 2131230787;
	public static final int _ic_chat_hidden_24 = 2131230788;
	public static final int _ic_chat_settings_24 = 2131230789;
	public static final int _ic_chat_unread = 2131230790;
	public static final int _ic_check_14 = 2131230791;
	public static final int _ic_check_24 = 2131230792;
	public static final int _ic_check_28 = 2131230793;
	public static final int _ic_check_circle_14 = 2131230794;
	public static final int _ic_close_16 = 2131230795;
	public static final int _ic_copy_24 = 2131230796;
	public static final int _ic_create_branch_24 = 2131230797;
	public static final int _ic_cross_16 = 2131230798;
	public static final int _ic_cross_28 = 2131230799;
	public static final int _ic_crown_16 = 2131230800;
	public static final int _ic_date_time_24 = 2131230801;
	public static final int _ic_device_desktop_24 = 2131230802;
	public static final int _ic_device_mobile_24 = 2131230803;
	public static final int _ic_download_28 = 2131230804;
	public static final int _ic_email_20 = 2131230805;
	public static final int _ic_email_28 = 2131230806;
	public static final int _ic_email_nick_20 = 2131230807;
	public static final int _ic_emoji_28 = 2131230808;
	public static final int _ic_empty_gallery_28 = 2131230809;
	public static final int _ic_error_triangle_28 = 2131230810;
	public static final int _ic_exclamation_mark_14 = 2131230811;
	public static final int _ic_eye_close_24 = 2131230812;
	public static final int _ic_eye_open_24 = 2131230813;
	public static final int _ic_file_24 = 2131230814;
	public static final int _ic_file_28 = 2131230815;
	public static final int _ic_forward_24 = 2131230816;
	public static final int _ic_forward_28 = 2131230817;
	public static final int _ic_gallery_28 = 2131230818;
	/**
	 * The names in this run keep strict character order, not numeric order on embedded digits. Any
	 * new name must be slotted by that order, or the rising-value pattern breaks.
	 */
	public static final int _ic_globe = 2131230819;
	public static final int _ic_hash_24 = 2131230820;
	public static final int _ic_help_24 = 2131230821;
	public static final int _ic_info_24 = 2131230822;
	public static final int _ic_info_28 = 2131230823;
	public static final int _ic_keyboard_28 = 2131230824;
	public static final int _ic_link_24 = 2131230825;
	public static final int _ic_lock_24 = 2131230826;
	public static final int _ic_lock_28 = 2131230827;
	public static final int _ic_lock_message = 2131230828;
	public static final int _ic_media_trash_24 = 2131230829;
	public static final int _ic_menu_bookmarks_24 = 2131230830;
	public static final int _ic_menu_contacts_24 = 2131230831;
	public static final int _ic_menu_devices_24 = 2131230832;
	public static final int _ic_menu_encryption_24 = 2131230833;
	public static final int _ic_menu_extended_settings_24 = 2131230834;
	public static final int _ic_menu_info_24 = 2131230835;
	public static final int _ic_menu_language_24 = 2131230836;
	public static final int _ic_menu_logout_24 = 2131230837;
	public static final int _ic_menu_news_24 = 2131230838;
	public static final int _ic_menu_notifications_24 = 2131230839;
	public static final int _ic_menu_profile_24 = 2131230840;
	public static final int _ic_menu_reaction_24 = 2131230841;
	public static final int _ic_menu_security_24 = 2131230842;
	public static final int _ic_menu_server_24 = 2131230843;
	public static final int _ic_menu_sorting_24 = 2131230844;
	public static final int _ic_menu_support_24 = 2131230845;
	public static final int _ic_menu_theme_24 = 2131230846;
	public static final int _ic_message_28 = 2131230847;
	public static final int _ic_mic_28 = 2131230848;
	public static final int _ic_more_28 = 2131230849;
	public static final int _ic_padlock_28 = 2131230850;
	public static final int _ic_paragraph_24 = 2131230851;
	public static final int _ic_pause_24 = 2131230852;
	public static final int _ic_pencil_24 = 2131230853;
	public static final int _ic_phone_20 = 2131230854;
	public static final int _ic_phone_28 = 2131230855;
	public static final int _ic_pin_24 = 2131230856;
	public static final int _ic_play_24 = 2131230857;
	public static final int _ic_plus_sign_24 = 2131230858;
	public static final int _ic_poll_24 = 2131230859;
	public static final int _ic_poll_28 = 2131230860;
	public static final int _ic_profile_24 = 2131230861;
	public static final int _ic_qr_20 = 2131230862;
	public static final int _ic_qrcode_24 = 2131230863;
	/**
	 * Sorted by characters, this name falls between _ic_qrcode_24 and _ic_reply_24, since "rel"
	 * comes before "rep". Its value 2131230864 sits between their values 2131230863 and
	 * 2131230865.
	 */
	public static final int _ic_reload24 = 2131230864;
	public static final int _ic_reply_24 = 2131230865;
	public static final int _ic_retry_24 = 2131230866;
	public static final int _ic_search_16 = 2131230867;
	public static final int _ic_search_24 = 2131230868;
	public static final int _ic_select_multiple_24 = 2131230869;
	public static final int _ic_send_24 = 2131230870;
	public static final int _ic_send_28 = 2131230871;
	public static final int _ic_share_forward_28 = 2131230872;
	public static final int _ic_share_network_28 = 2131230873;
	public static final int _ic_share_reply_24 = 2131230874;
	public static final int _ic_sheet_arrow_down_24 = 2131230875;
	public static final int _ic_sheet_arrow_up_24 = 2131230876;
	public static final int _ic_show_in_chat_28 = 2131230877;
	public static final int _ic_spinner_28 = 2131230878;
	public static final int _ic_success_48 = 2131230879;
	/**
	 * The four _ic_tg names show the character ordering. "_ic_tg_20_dark" and "_ic_tg_20_light"
	 * come before "_ic_tg_28" because '0' is less than '8'. All three come before
	 * "_ic_tg_active_20" because digits sort before letters. Their values run 2131230880 to
	 * 2131230883 in that same order.
	 */
	public static final int _ic_tg_20_dark = 2131230880;
	public static final int _ic_tg_20_light = 2131230881;
	public static final int _ic_tg_28 = 2131230882;
	public static final int _ic_tg_active_20 = 2131230883;
	public static final int _ic_three_dots_vertical_24 = 2131230884;
	public static final int _ic_time_20 = 2131230885;
	public static final int _ic_timestamp_28 = 2131230886;
	public static final int _ic_tracked_28 = 2131230887;
	public static final int _ic_trash_24 = 2131230888;
	public static final int _ic_trash_28 = 2131230889;
	public static final int _ic_unlock_message = 2131230890;
	public static final int _ic_untracked_28 = 2131230891;
	public static final int _ic_voice_waveform = 2131230892;
	public static final int _ic_votes_24 = 2131230893;
	public static final int _ic_warning_triangle_12 = 2131230894;
	public static final int _illustration_attach_file = 2131230895;
	public static final int _illustration_attach_gallery = 2131230896;
	/**
	 * This ends the underscore-led names, with 2131230897. The next field takes 2131230898 with no
	 * gap, so the change of name prefix does not break the numbering.
	 */
	public static final int _mc_not_found = 2131230897;
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230898;
	public static final int abc_action_bar_item_background_material = 2131230899;
	public static final int abc_btn_borderless_material = 2131230900;
	public static final int abc_btn_check_material = 2131230901;
	public static final int abc_btn_check_material_anim = 2131230902;
	/**
	 * The _000 and _015 names in this area sort by their digit text. They sit after the shorter
	 * "material" names because 'm' comes before 't' in "material" versus "to_on".
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230903;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230904;
	public static final int abc_btn_colored_material = 2131230905;
	public static final int abc_btn_default_mtrl_shape = 2131230906;
	public static final int abc_btn_radio_material = 2131230907;
	public static final int abc_btn_radio_material_anim = 2131230908;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230909;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230910;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230911;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230912;
	public static final int abc_cab_background_internal_bg = 2131230913;
	public static final int abc_cab_background_top_material = 2131230914;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230915;
	public static final int abc_control_background_material = 2131230916;
	public static final int abc_dialog_material_background = 2131230917;
	public static final int abc_edit_text_material = 2131230918;
	public static final int abc_ic_ab_back_material = 2131230919;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230920;
	public static final int abc_ic_clear_material = 2131230921;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230922;
	public static final int abc_ic_go_search_api_material = 2131230923;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230924;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230925;
	public static final int abc_ic_menu_overflow_material = 2131230926;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230927;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230928;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230929;
	public static final int abc_ic_search_api_material = 2131230930;
	public static final int abc_ic_voice_search_api_material = 2131230931;
	public static final int abc_item_background_holo_dark = 2131230932;
	public static final int abc_item_background_holo_light = 2131230933;
	public static final int abc_list_divider_material = 2131230934;
	public static final int abc_list_divider_mtrl_alpha = 2131230935;
	public static final int abc_list_focused_holo = 2131230936;
	public static final int abc_list_longpressed_holo = 2131230937;
	public static final int abc_list_pressed_holo_dark = 2131230938;
	public static final int abc_list_pressed_holo_light = 2131230939;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230940;
	public static final int abc_list_selector_background_transition_holo_light = 2131230941;
	public static final int abc_list_selector_disabled_holo_dark = 2131230942;
	public static final int abc_list_selector_disabled_holo_light = 2131230943;
	public static final int abc_list_selector_holo_dark = 2131230944;
	public static final int abc_list_selector_holo_light = 2131230945;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230946;
	public static final int abc_popup_background_mtrl_mult = 2131230947;
	public static final int abc_ratingbar_indicator_material = 2131230948;
	public static final int abc_ratingbar_material = 2131230949;
	public static final int abc_ratingbar_small_material = 2131230950;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230951;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230952;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230953;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230954;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230955;
	public static final int abc_seekbar_thumb_material = 2131230956;
	public static final int abc_seekbar_tick_mark_material = 2131230957;
	public static final int abc_seekbar_track_material = 2131230958;
	public static final int abc_spinner_mtrl_am_alpha = 2131230959;
	public static final int abc_spinner_textfield_background_material = 2131230960;
	public static final int abc_star_black_48dp = 2131230961;
	public static final int abc_star_half_black_48dp = 2131230962;
	public static final int abc_switch_thumb_material = 2131230963;
	public static final int abc_switch_track_mtrl_alpha = 2131230964;
	public static final int abc_tab_indicator_material = 2131230965;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230966;
	/**
	 * Names ending in "text_..." sort before "textfield_..." because '_' (95) is lower than 'f'
	 * (102). That is why abc_text_select_handle_right_mtrl at 2131230970 comes before
	 * abc_textfield_activated_mtrl_alpha at 2131230971.
	 */
	public static final int abc_text_cursor_material = 2131230967;
	public static final int abc_text_select_handle_left_mtrl = 2131230968;
	public static final int abc_text_select_handle_middle_mtrl = 2131230969;
	public static final int abc_text_select_handle_right_mtrl = 2131230970;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230971;
	public static final int abc_textfield_default_mtrl_alpha = 2131230972;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230973;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230974;
	public static final int abc_textfield_search_material = 2131230975;
	public static final int abc_vector_test = 2131230976;
	public static final int answer_call = 2131230977;
	public static final int arrow_back = 2131230978;
	public static final int arrow_down = 2131230979;
	public static final int avd_hide_password = 2131230980;
	public static final int avd_show_password = 2131230981;
	/**
	 * "backgroud_..." sorts before "background_..." because after the shared "backgrou", 'd' comes
	 * before 'n'. So these two names take 2131230982 and 2131230983 ahead of the background_ names
	 * at 2131230984 onward.
	 */
	public static final int backgroud_active_call_widget = 2131230982;
	public static final int backgroud_send_button_circle = 2131230983;
	public static final int background_audio_device = 2131230984;
	public static final int background_bottom_separator = 2131230985;
	public static final int background_call_surface = 2131230986;
	public static final int background_call_widgets = 2131230987;
	public static final int background_call_widgets_bottom_round = 2131230988;
	public static final int background_call_widgets_top_round = 2131230989;
	public static final int background_minor_button = 2131230990;
	public static final int background_round_layoutcolor = 2131230991;
	public static final int background_speaking = 2131230992;
	public static final int bar_selector_white = 2131230993;
	/**
	 * "base_background2_round" comes before "base_background_border" because '2' (50) is lower
	 * than '_' (95). This keeps their values 2131230994 and 2131230995 in name order.
	 */
	public static final int base_background2_round = 2131230994;
	public static final int base_background_border = 2131230995;
	public static final int bell_new = 2131230996;
	public static final int bg_active_border = 2131230997;
	public static final int bg_circle_primary_stroke = 2131230998;
	public static final int bg_dialog = 2131230999;
	public static final int bg_dialog_shape = 2131231000;
	public static final int bg_download_rounded_stroke = 2131231001;
	public static final int bg_status_profile = 2131231002;
	public static final int bg_status_user_info = 2131231003;
	public static final int bookmark_background = 2131231004;
	public static final int branch_avatar = 2131231005;
	public static final int branch_list = 2131231006;
	public static final int branch_unread = 2131231007;
	public static final int branch_unread_mentions = 2131231008;
	public static final int btn_checkbox_checked_mtrl = 2131231009;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231010;
	public static final int btn_checkbox_unchecked_mtrl = 2131231011;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231012;
	public static final int btn_radio_off_mtrl = 2131231013;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231014;
	public static final int btn_radio_on_mtrl = 2131231015;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231016;
	public static final int calendar_new = 2131231017;
	public static final int call_answer_button_background = 2131231018;
	public static final int call_custom_notification_icon = 2131231019;
	public static final int call_han_up_button_background = 2131231020;
	public static final int call_notification_line = 2131231021;
	/**
	 * The unbroken block ends here at 2131231022. The next constant is 2131231024, leaving
	 * 2131231023 unused in this class.
	 */
	public static final int cancel = 2131231022;
	/**
	 * Three consecutive values, 2131231024 to 2131231026, follow the one-value gap.
	 */
	public static final int chat_input_border = 2131231024;
	public static final int chat_item_group_border = 2131231025;
	public static final int check_mark = 2131231026;
	/**
	 * The value jumps from 2131231026 to 2131231060. The 33 values from 2131231027 through
	 * 2131231059 are not assigned to any field here, and no code in this class maps back into that
	 * range.
	 */
	public static final int decline_call = 2131231060;
	public static final int design_fab_background = 2131231061;
	public static final int design_ic_visibility = 2131231062;
	public static final int design_ic_visibility_off = 2131231063;
	public static final int design_password_eye = 2131231064;
	public static final int design_snackbar_background = 2131231065;
	public static final int divider_rectangle = 2131231066;
	public static final int double_tick = 2131231067;
	public static final int edit_item_background = 2131231068;
	/**
	 * Closes a run of ten values, 2131231060 through 2131231069. The next field jumps to
	 * 2131231403.
	 */
	public static final int envelop = 2131231069;
	/**
	 * The widest gap in the class lies here. The 333 values 2131231070 through 2131231402 are
	 * unassigned: 2131231403 - 2131231069 - 1 = 333. Code that turns a value back into a name by
	 * subtracting 2131230760 and indexing would hit many empty slots across this span.
	 */
	public static final int header_background = 2131231403;
	public static final int ic_add = 2131231404;
	public static final int ic_angle_down = 2131231405;
	public static final int ic_angle_down_org = 2131231406;
	public static final int ic_angle_left = 2131231407;
	public static final int ic_angle_left_org = 2131231408;
	public static final int ic_arrow_back_black_24 = 2131231409;
	public static final int ic_arrow_down = 2131231410;
	public static final int ic_arrow_down_download = 2131231411;
	/**
	 * Ends a run of nine, 2131231404 through 2131231412.
	 */
	public static final int ic_attach = 2131231412;
	/**
	 * The value skips 2131231413, going from 2131231412 on the line above to 2131231414 here.
	 */
	public static final int ic_bars = 2131231414;
	public static final int ic_baseline_attach_file_24px = 2131231415;
	public static final int ic_baseline_switch_camera_24 = 2131231416;
	public static final int ic_baseline_videocam_24 = 2131231417;
	public static final int ic_baseline_videocam_off_24 = 2131231418;
	public static final int ic_bell = 2131231419;
	public static final int ic_bluetooth_20 = 2131231420;
	public static final int ic_bluetooth_24px = 2131231421;
	public static final int ic_bookmark_unavailable = 2131231422;
	public static final int ic_branch = 2131231423;
	public static final int ic_calendar = 2131231424;
	public static final int ic_calendar_blank = 2131231425;
	public static final int ic_call_answer = 2131231426;
	public static final int ic_call_answer_low = 2131231427;
	public static final int ic_call_answer_video = 2131231428;
	public static final int ic_call_answer_video_low = 2131231429;
	public static final int ic_call_bluetooth_20 = 2131231430;
	public static final int ic_call_chevron_down_24 = 2131231431;
	public static final int ic_call_decline = 2131231432;
	public static final int ic_call_decline_low = 2131231433;
	public static final int ic_call_ear_20 = 2131231434;
	public static final int ic_call_end_new = 2131231435;
	public static final int ic_call_expand_20 = 2131231436;
	public static final int ic_call_hand_24 = 2131231437;
	public static final int ic_call_hangup_24 = 2131231438;
	public static final int ic_call_mic_off_24 = 2131231439;
	public static final int ic_call_mic_on_24 = 2131231440;
	public static final int ic_call_mic_slash_24 = 2131231441;
	public static final int ic_call_mobile_24 = 2131231442;
	public static final int ic_call_network_high_24 = 2131231443;
	public static final int ic_call_network_low_24 = 2131231444;
	public static final int ic_call_network_medium_24 = 2131231445;
	public static final int ic_call_network_none_24 = 2131231446;
	public static final int ic_call_new = 2131231447;
	public static final int ic_call_shrink_20 = 2131231448;
	public static final int ic_call_speaker_20 = 2131231449;
	public static final int ic_call_video_off_24 = 2131231450;
	public static final int ic_call_video_on_24 = 2131231451;
	public static final int ic_call_video_slash_24 = 2131231452;
	public static final int ic_camera = 2131231453;
	public static final int ic_camera_24 = 2131231454;
	public static final int ic_camera_black = 2131231455;
	public static final int ic_change_camera_24 = 2131231456;
	public static final int ic_chat_bubble = 2131231457;
	public static final int ic_check = 2131231458;
	public static final int ic_check_20 = 2131231459;
	public static final int ic_check_switch = 2131231460;
	public static final int ic_checked_checkbox = 2131231461;
	public static final int ic_circle_check = 2131231462;
	public static final int ic_circle_down_dark = 2131231463;
	public static final int ic_circle_down_light = 2131231464;
	public static final int ic_clear_black_24 = 2131231465;
	public static final int ic_clock = 2131231467;
	public static final int ic_clock_black_24dp = 2131231468;
	public static final int ic_cog_solid = 2131231469;
	public static final int ic_cogs = 2131231470;
	public static final int ic_comment_dots = 2131231471;
	public static final int ic_comments_regular = 2131231472;
	public static final int ic_copy = 2131231473;
	public static final int ic_copy_white = 2131231474;
	public static final int ic_danger = 2131231475;
	public static final int ic_date_time = 2131231476;
	public static final int ic_dots = 2131231477;
	public static final int ic_download_file = 2131231478;
	public static final int ic_ear_20 = 2131231479;
	public static final int ic_edit = 2131231480;
	public static final int ic_ellipsis_v_solid = 2131231481;
	public static final int ic_error_24 = 2131231482;
	public static final int ic_expand = 2131231483;
	public static final int ic_expand_less_22px = 2131231484;
	public static final int ic_expand_more_22px = 2131231485;
	public static final int ic_file = 2131231486;
	public static final int ic_gallery_black = 2131231487;
	public static final int ic_google_icon = 2131231488;
	public static final int ic_hand_24_list = 2131231489;
	public static final int ic_hand_filled_24 = 2131231490;
	public static final int ic_hang_up_16 = 2131231491;
	public static final int ic_hang_up_24 = 2131231492;
	public static final int ic_hide_branch = 2131231493;
	public static final int ic_hint_info_24 = 2131231494;
	public static final int ic_keyboard_black_24dp = 2131231495;
	public static final int ic_launcher_foreground = 2131231496;
	public static final int ic_lock = 2131231497;
	public static final int ic_lock_new = 2131231498;
	public static final int ic_logo = 2131231499;
	public static final int ic_m3_chip_check = 2131231500;
	public static final int ic_m3_chip_checked_circle = 2131231501;
	public static final int ic_m3_chip_close = 2131231502;
	public static final int ic_magnifying_glass = 2131231503;
	/**
	 * "ic_memu_language" precedes every "ic_menu_" name because 'm' sorts before 'n' in the fourth
	 * letter after "ic_". Its value 2131231504 is one below ic_menu_bookmark.
	 */
	public static final int ic_memu_language = 2131231504;
	public static final int ic_menu_bookmark = 2131231505;
	public static final int ic_menu_confidence = 2131231506;
	public static final int ic_menu_contacts = 2131231507;
	public static final int ic_menu_devices = 2131231508;
	public static final int ic_menu_extended_settings = 2131231509;
	public static final int ic_menu_language = 2131231510;
	public static final int ic_menu_logout = 2131231511;
	public static final int ic_menu_news = 2131231512;
	/**
	 * This name keeps its spelling as given. It still sorts after ic_menu_news, since 'e' is lower
	 * than 'o', which places its value at 2131231513.
	 */
	public static final int ic_menu_noitifications = 2131231513;
	public static final int ic_menu_server = 2131231514;
	public static final int ic_menu_sort = 2131231515;
	public static final int ic_menu_spravka = 2131231516;
	public static final int ic_menu_status = 2131231517;
	public static final int ic_menu_support = 2131231518;
	public static final int ic_menu_theme = 2131231519;
	public static final int ic_message_branches = 2131231520;
	public static final int ic_mic_16 = 2131231521;
	public static final int ic_mic_24px = 2131231522;
	public static final int ic_mic_filled_off_24 = 2131231523;
	public static final int ic_mic_off_16 = 2131231524;
	public static final int ic_mic_off_24 = 2131231525;
	public static final int ic_mic_off_24px = 2131231526;
	public static final int ic_mic_off_white_24 = 2131231527;
	public static final int ic_mic_on_24 = 2131231528;
	public static final int ic_mic_on_filled_24 = 2131231529;
	public static final int ic_mic_white_24 = 2131231530;
	public static final int ic_more_vert_24px = 2131231531;
	public static final int ic_mtrl_arrow_circle = 2131231532;
	public static final int ic_mtrl_checked_circle = 2131231533;
	public static final int ic_mtrl_chip_checked_black = 2131231534;
	public static final int ic_mtrl_chip_checked_circle = 2131231535;
	public static final int ic_mtrl_chip_close_circle = 2131231536;
	public static final int ic_paragraph = 2131231537;
	public static final int ic_pencil = 2131231538;
	public static final int ic_pencil_round = 2131231539;
	public static final int ic_phone_rotated = 2131231540;
	public static final int ic_pin = 2131231541;
	public static final int ic_pin_blue = 2131231542;
	public static final int ic_plus = 2131231543;
	public static final int ic_profile_header_dark = 2131231544;
	public static final int ic_qr_code = 2131231545;
	public static final int ic_quick_access_add_pin = 2131231546;
	public static final int ic_quick_access_add_reminder = 2131231547;
	public static final int ic_quick_access_bookmark = 2131231548;
	public static final int ic_quick_access_copy_text = 2131231549;
	public static final int ic_quick_access_empty_bookmark = 2131231550;
	public static final int ic_quick_access_remove_pin = 2131231551;
	public static final int ic_refresh_20 = 2131231552;
	public static final int ic_reply_arrow = 2131231553;
	public static final int ic_search = 2131231554;
	public static final int ic_search_black_24 = 2131231555;
	public static final int ic_section_bot_24 = 2131231556;
	public static final int ic_section_branch_24 = 2131231557;
	public static final int ic_section_custom_24 = 2131231558;
	public static final int ic_section_favorite_24 = 2131231559;
	public static final int ic_section_grip_24 = 2131231560;
	public static final int ic_section_normal_24 = 2131231561;
	public static final int ic_section_pm_24 = 2131231562;
	public static final int ic_section_voice_24 = 2131231563;
	/**
	 * "ic_sections_search" follows every "ic_section_" name because '_' (95) is lower than 's'
	 * (115). So its value 2131231564 comes after ic_section_voice_24 at 2131231563.
	 */
	public static final int ic_sections_search = 2131231564;
	public static final int ic_send = 2131231565;
	public static final int ic_share = 2131231566;
	public static final int ic_shrink = 2131231567;
	public static final int ic_sliders_h_solid = 2131231568;
	public static final int ic_speaker_20 = 2131231569;
	public static final int ic_square_poll_horizontal_solid = 2131231570;
	public static final int ic_star = 2131231571;
	public static final int ic_stat = 2131231572;
	public static final int ic_tag_cancel = 2131231573;
	public static final int ic_times = 2131231574;
	public static final int ic_trash = 2131231575;
	public static final int ic_trash_bin = 2131231576;
	public static final int ic_trash_bookmark = 2131231577;
	public static final int ic_trash_solid = 2131231578;
	public static final int ic_unchecked_checkbox = 2131231579;
	public static final int ic_unchecked_switch = 2131231580;
	public static final int ic_users = 2131231581;
	public static final int ic_users_cog_solid = 2131231582;
	public static final int ic_video_filled_off = 2131231583;
	public static final int ic_video_off_24 = 2131231584;
	public static final int ic_video_off_white_24 = 2131231585;
	public static final int ic_video_on_24 = 2131231586;
	public static final int ic_video_on_filled_24 = 2131231587;
	public static final int ic_video_white_24 = 2131231588;
	/**
	 * "ic_videocam_black_24dp" comes after the "ic_video_" names because '_' is lower than 'c'.
	 * That puts it at 2131231589, after ic_video_white_24 at 2131231588.
	 */
	public static final int ic_videocam_black_24dp = 2131231589;
	public static final int ic_volume_up = 2131231590;
	public static final int ic_volume_up_24px = 2131231591;
	public static final int ic_votes = 2131231592;
	public static final int ic_x = 2131231593;
	/**
	 * "incoming_call_circle" follows every "ic_" name because 'c' sorts before 'n' in the second
	 * letter. So all ic_ constants hold lower values than this one.
	 */
	public static final int incoming_call_circle = 2131231594;
	public static final int item_radio_button = 2131231595;
	public static final int item_radio_button_not_active = 2131231596;
	/**
	 * Names beginning "m3_" come before "magnifying_glass" and "material_..." because the digit
	 * '3' sorts before any lowercase letter. That is why this block holds 2131231597 through
	 * 2131231631, below 2131231632.
	 */
	public static final int m3_action_bar_item_background = 2131231597;
	public static final int m3_avd_hide_password = 2131231598;
	public static final int m3_avd_show_password = 2131231599;
	public static final int m3_bottom_sheet_drag_handle = 2131231600;
	public static final int m3_default_action_bar_item_background = 2131231601;
	public static final int m3_default_control_background = 2131231602;
	public static final int m3_default_item_background = 2131231603;
	public static final int m3_default_item_background_borderless = 2131231604;
	public static final int m3_default_list_selector_background = 2131231605;
	public static final int m3_focus_ring_action_bar_item_background = 2131231606;
	public static final int m3_focus_ring_control_background = 2131231607;
	public static final int m3_focus_ring_framework_button_background = 2131231608;
	public static final int m3_focus_ring_framework_button_background_borderless = 2131231609;
	public static final int m3_focus_ring_framework_button_background_shape = 2131231610;
	public static final int m3_focus_ring_framework_checkbox_background = 2131231611;
	public static final int m3_focus_ring_item_background = 2131231612;
	public static final int m3_focus_ring_item_background_borderless = 2131231613;
	public static final int m3_focus_ring_list_selector_background = 2131231614;
	public static final int m3_focus_ring_toolbar_action_bar_item_background = 2131231615;
	public static final int m3_focus_ring_toolbar_selectable_item_background = 2131231616;
	public static final int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131231617;
	public static final int m3_ic_check_24px = 2131231618;
	public static final int m3_overflow_item_checkbox = 2131231619;
	public static final int m3_password_eye = 2131231620;
	public static final int m3_popupmenu_background_overlay = 2131231621;
	public static final int m3_radiobutton_ripple = 2131231622;
	public static final int m3_selectable_item_background = 2131231623;
	public static final int m3_selectable_item_background_borderless = 2131231624;
	public static final int m3_selection_control_ripple = 2131231625;
	public static final int m3_split_button_chevron_avd = 2131231626;
	public static final int m3_tabs_background = 2131231627;
	public static final int m3_tabs_line_indicator = 2131231628;
	public static final int m3_tabs_rounded_line_indicator = 2131231629;
	public static final int m3_tabs_transparent_background = 2131231630;
	public static final int m3_toolbar_navigation_circle_background = 2131231631;
	public static final int magnifying_glass = 2131231632;
	public static final int material_cursor_drawable = 2131231633;
	public static final int material_ic_calendar_black_24dp = 2131231634;
	public static final int material_ic_clear_black_24dp = 2131231635;
	public static final int material_ic_edit_black_24dp = 2131231636;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231637;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231638;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231639;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231640;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231641;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231642;
	public static final int material_shape_arch = 2131231643;
	public static final int material_shape_arrow = 2131231644;
	public static final int material_shape_boom = 2131231645;
	public static final int material_shape_bun = 2131231646;
	public static final int material_shape_burst = 2131231647;
	public static final int material_shape_circle = 2131231648;
	public static final int material_shape_clover_4 = 2131231649;
	public static final int material_shape_clover_8 = 2131231650;
	/**
	 * "material_shape_cookie_12" takes a lower value than "material_shape_cookie_4", 2131231651
	 * versus 2131231652. The order compares the characters '1' and '4', not the numbers 12 and 4.
	 */
	public static final int material_shape_cookie_12 = 2131231651;
	public static final int material_shape_cookie_4 = 2131231652;
	public static final int material_shape_cookie_6 = 2131231653;
	public static final int material_shape_cookie_7 = 2131231654;
	public static final int material_shape_cookie_9 = 2131231655;
	public static final int material_shape_diamond = 2131231656;
	public static final int material_shape_fan = 2131231657;
	public static final int material_shape_flower = 2131231658;
	public static final int material_shape_gem = 2131231659;
	public static final int material_shape_ghostish = 2131231660;
	public static final int material_shape_heart = 2131231661;
	public static final int material_shape_hexagon = 2131231662;
	public static final int material_shape_oval = 2131231663;
	public static final int material_shape_pentagon = 2131231664;
	public static final int material_shape_pill = 2131231665;
	public static final int material_shape_pixel_circle = 2131231666;
	public static final int material_shape_pixel_triangle = 2131231667;
	public static final int material_shape_puffy = 2131231668;
	public static final int material_shape_puffy_diamond = 2131231669;
	public static final int material_shape_semicircle = 2131231670;
	public static final int material_shape_slanted_square = 2131231671;
	public static final int material_shape_soft_boom = 2131231672;
	public static final int material_shape_soft_burst = 2131231673;
	public static final int material_shape_square = 2131231674;
	public static final int material_shape_sunny = 2131231675;
	public static final int material_shape_triangle = 2131231676;
	public static final int material_shape_very_sunny = 2131231677;
	public static final int mentions_count_border = 2131231678;
	public static final int mtrl_bottomsheet_drag_handle = 2131231679;
	/**
	 * The mtrl_checkbox_button names order by their text after the shared prefix.
	 * "_checked_unchecked" (c) comes before "_icon..." (i), and that comes before
	 * "_unchecked_checked" (u), so their values run 2131231680 to 2131231689.
	 */
	public static final int mtrl_checkbox_button = 2131231680;
	public static final int mtrl_checkbox_button_checked_unchecked = 2131231681;
	public static final int mtrl_checkbox_button_icon = 2131231682;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231683;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231684;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231685;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231686;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231687;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231688;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131231689;
	public static final int mtrl_close_24px = 2131231690;
	public static final int mtrl_dialog_background = 2131231691;
	public static final int mtrl_dropdown_arrow = 2131231692;
	public static final int mtrl_ic_arrow_drop_down = 2131231693;
	public static final int mtrl_ic_arrow_drop_up = 2131231694;
	public static final int mtrl_ic_cancel = 2131231695;
	public static final int mtrl_ic_check_mark = 2131231696;
	public static final int mtrl_ic_checkbox_checked = 2131231697;
	public static final int mtrl_ic_checkbox_unchecked = 2131231698;
	public static final int mtrl_ic_error = 2131231699;
	public static final int mtrl_ic_indeterminate = 2131231700;
	public static final int mtrl_navigation_bar_item_background = 2131231701;
	public static final int mtrl_popupmenu_background = 2131231702;
	public static final int mtrl_popupmenu_background_overlay = 2131231703;
	/**
	 * The mtrl_switch_thumb names are ordered by text, like the rest. The bare mtrl_switch_thumb
	 * comes first, at 2131231704, because a shorter prefix sorts ahead of any longer name that
	 * extends it.
	 */
	public static final int mtrl_switch_thumb = 2131231704;
	public static final int mtrl_switch_thumb_checked = 2131231705;
	public static final int mtrl_switch_thumb_checked_pressed = 2131231706;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131231707;
	public static final int mtrl_switch_thumb_pressed = 2131231708;
	public static final int mtrl_switch_thumb_pressed_checked = 2131231709;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231710;
	public static final int mtrl_switch_thumb_unchecked = 2131231711;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131231712;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131231713;
	public static final int mtrl_switch_track = 2131231714;
	public static final int mtrl_switch_track_decoration = 2131231715;
	public static final int mtrl_tabs_default_indicator = 2131231716;
	public static final int navigation_empty_icon = 2131231717;
	/**
	 * "notification_..." names precede "notify_panel_notification_icon_bg" because 'c' is lower
	 * than 'y' after the shared "notifi". So the latter takes 2131231730, after
	 * notification_tile_bg at 2131231729.
	 */
	public static final int notification_action_background = 2131231718;
	public static final int notification_bg = 2131231719;
	public static final int notification_bg_low = 2131231720;
	public static final int notification_bg_low_normal = 2131231721;
	public static final int notification_bg_low_pressed = 2131231722;
	public static final int notification_bg_normal = 2131231723;
	public static final int notification_bg_normal_pressed = 2131231724;
	public static final int notification_icon_background = 2131231725;
	public static final int notification_oversize_large_icon_bg = 2131231726;
	public static final int notification_template_icon_bg = 2131231727;
	public static final int notification_template_icon_low_bg = 2131231728;
	public static final int notification_tile_bg = 2131231729;
	public static final int notify_panel_notification_icon_bg = 2131231730;
	public static final int orgs_list_icon = 2131231731;
	public static final int phone_answer = 2131231732;
	public static final int phone_answer_small = 2131231733;
	public static final int phone_hang_up = 2131231734;
	public static final int phone_new = 2131231735;
	public static final int plus_slim = 2131231736;
	public static final int poll_checkbox = 2131231737;
	public static final int poll_checkbox_selector = 2131231738;
	public static final int poll_corners = 2131231739;
	public static final int poll_detailed_corners = 2131231740;
	public static final int poll_detailed_option_border_with_separator = 2131231741;
	public static final int poll_detailed_option_border_without_separator = 2131231742;
	public static final int poll_option_border_with_separator = 2131231743;
	public static final int poll_option_border_without_separator = 2131231744;
	public static final int poll_ratio_progress_bar = 2131231745;
	public static final int post_income_message = 2131231746;
	public static final int post_item_border = 2131231747;
	public static final int post_item_border_edit = 2131231748;
	public static final int post_item_border_selected = 2131231749;
	public static final int post_item_border_unread = 2131231750;
	public static final int post_item_your_message = 2131231751;
	public static final int progress_bar_circle = 2131231752;
	public static final int reaction_from_user_background = 2131231753;
	public static final int reaction_menu_bottomsheet_corners = 2131231754;
	public static final int reaction_menu_bottomsheet_corners_active = 2131231755;
	public static final int reaction_menu_bottomsheet_ripple_circle = 2131231756;
	public static final int reaction_menu_bottomsheet_ripple_circle_active = 2131231757;
	/**
	 * "reaction_menu_..." names sort before "reactions_..." because '_' is lower than 's'. That
	 * gives the reaction_menu group 2131231754 to 2131231757 and the reactions group 2131231758
	 * onward.
	 */
	public static final int reactions_background = 2131231758;
	public static final int reactions_background_current_user = 2131231759;
	public static final int reactions_menu_bottomsheet_circle = 2131231760;
	public static final int reminders_count_badge = 2131231761;
	public static final int reply = 2131231762;
	public static final int ripple_circle = 2131231763;
	public static final int round_button_background = 2131231764;
	public static final int round_icon_background = 2131231765;
	public static final int round_section_background = 2131231766;
	public static final int sanbox_clock = 2131231767;
	/**
	 * Starts a run of ten values, 2131231770 through 2131231779.
	 */
	public static final int selected_org_background = 2131231770;
	public static final int selector_input_start_icon = 2131231771;
	public static final int selector_switch_handle_icon = 2131231772;
	public static final int shrug = 2131231773;
	public static final int spinner = 2131231774;
	public static final int test_level_drawable = 2131231775;
	public static final int tooltip_frame_dark = 2131231776;
	public static final int tooltip_frame_light = 2131231777;
	public static final int transparent = 2131231778;
	/**
	 * The run ends with 2131231779. The next field skips 2131231780 and resumes at 2131231781.
	 */
	public static final int unfold_layout_border = 2131231779;
	/**
	 * The last run of five values starts here, 2131231781 through 2131231785.
	 */
	public static final int unread_count_border = 2131231781;
	public static final int users_round = 2131231782;
	public static final int widget_round_bottom_background = 2131231783;
	public static final int widget_round_corners_background = 2131231784;
	/**
	 * The highest value in the class. All 654 fields fall between 2131230760 and 2131231785, a
	 * span of 1026 values, so 372 values in the span are unassigned, which is exactly the seven
	 * gaps: 1 + 33 + 333 + 1 + 1 + 2 + 1 = 372. The top value is 16251862 below Integer.MAX_VALUE
	 * (2147483647), so int arithmetic that adds more than that to it wraps to a negative number.
	 */
	public static final int widget_round_top_with_bottom_separator = 2131231785;
}
