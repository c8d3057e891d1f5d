/*
 * Maps each resource name to a fixed int identifier, with one public static final int field per
 * name and no methods. Every value has the form 0x7f13XXXX: the top byte 0x7f and the next byte
 * 0x13 are the same throughout, and the low 16 bits act as an entry index that rises as the
 * declarations go down. Most fields are initialized where they are declared, so they are
 * compile-time constants that javac copies into any class that reads them. Eleven fields are
 * declared blank and get their values in the static initializer at the end, which runs once when
 * the class is first initialized. Callers only read these fields; being final, none of them
 * changes after initialization.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, yet an instance carries no state because every field is static. Code reads the
 * values through the class name, for example StringResourceIds12.accept, which yields 0x7f13006b.
 */
public final class StringResourceIds12 {
  /**
   * Under the Android resource ID layout 0xPPTTEEEE, 0x7f130000 splits into package byte 0x7f,
   * type byte 0x13 and entry index 0x0000. As a Java int it is 127 * 16777216 + 19 * 65536 + 0 =
   * 2131951616. It is positive because the top byte stays below 0x80; a hex literal whose top byte
   * is 0x80 or more would be a negative int.
   */
  public static final int CallMessageWithDuration = 0x7f130000;

  /**
   * Within an unbroken stretch each value is one above the one before it, so the entry index of
   * any field can be read back as value & 0xFFFF; for VoipOfflineAirplaneTitle that gives
   * 0x7f130001 & 0xFFFF = 1.
   */
  public static final int VoipOfflineAirplaneTitle = 0x7f130001;

  public static final int VoipOfflineOpenSettings = 0x7f130002;

  /**
   * The three VoipOffline fields take indices 1, 2 and 3 in the order of their first differing
   * letter, 'A' (0x41), 'O' (0x4F) and 'T' (0x54). Uppercase letters all sit below '_' (0x5F) and
   * below the lowercase letters, and these capitalised names come before every name that starts
   * with an underscore or a lowercase letter.
   */
  public static final int VoipOfflineTitle = 0x7f130003;

  /**
   * The entry order follows character codes, not numbers: _12_hours (index 4) comes before _1_hour
   * (index 5) because at the third character '2' (0x32) is below '_' (0x5F).
   */
  public static final int _12_hours = 0x7f130004;

  public static final int _1_hour = 0x7f130005;

  /**
   * _24_hours gets index 6, and _3_days and _3_hours get 7 and 8, because '2' (0x32) is below '3'
   * (0x33) at the second character, whatever the digits add up to.
   */
  public static final int _24_hours = 0x7f130006;

  public static final int _3_days = 0x7f130007;

  public static final int _3_hours = 0x7f130008;

  public static final int _6_hours = 0x7f130009;

  /**
   * Index 0x000a is the first one that needs a hex letter. It is 10 in decimal, so the full value
   * 0x7f13000a equals 2131951616 + 10 = 2131951626.
   */
  public static final int _link_copied = 0x7f13000a;

  /**
   * A leading underscore still makes _mention_header_mention a legal Java identifier, but a field
   * named by a lone underscore does not compile from Java 9 on, so a rename must keep at least one
   * other character. Its index, 0x0b = 11, comes before _mentions_empty at 14 because, after the
   * shared letters, '_' (0x5F) is below 's' (0x73).
   */
  public static final int _mention_header_mention = 0x7f13000b;

  public static final int _mention_header_pm = 0x7f13000c;

  public static final int _mention_header_reply = 0x7f13000d;

  public static final int _mentions_empty = 0x7f13000e;

  /**
   * A name that only adds a suffix to another name comes right after it: _mentions_empty holds
   * 0x0e = 14 and _mentions_empty_filtered holds 0x0f = 15, since the shorter string compares
   * lower when one is a prefix of the other.
   */
  public static final int _mentions_empty_filtered = 0x7f13000f;

  public static final int _mentions_filter_group = 0x7f130010;

  public static final int _mentions_filter_personal = 0x7f130011;

  public static final int _mentions_filter_private = 0x7f130012;

  public static final int _mentions_filter_reactions = 0x7f130013;

  public static final int _mentions_load_error = 0x7f130014;

  public static final int _mentions_only_unread = 0x7f130015;

  public static final int _mentions_read_all = 0x7f130016;

  public static final int _mentions_tab_mentions = 0x7f130017;

  public static final int _mentions_tab_reactions = 0x7f130018;

  /**
   * 0x19 is 25 in decimal, so this field's full value is 2131951616 + 25 = 2131951641; the same
   * sum works for any field whose value sits in the 0x7f13 block.
   */
  public static final int _notifications_title = 0x7f130019;

  public static final int _profile_action_call = 0x7f13001a;

  public static final int _profile_action_encrypted_message = 0x7f13001b;

  public static final int _profile_action_favorite = 0x7f13001c;

  public static final int _profile_action_more = 0x7f13001d;

  /**
   * The _profile_ group starts at 0x1a = 26. _profile_action_* fills 26 to 29, and
   * _profile_bookmark_remove takes 0x1e = 30 because 'b' (0x62) comes after 'a' (0x61) at the
   * first letter after the shared prefix.
   */
  public static final int _profile_bookmark_remove = 0x7f13001e;

  public static final int _profile_call_confirm_chat = 0x7f13001f;

  public static final int _profile_call_confirm_user = 0x7f130020;

  public static final int _profile_empty_bookmarks = 0x7f130021;

  public static final int _profile_empty_files = 0x7f130022;

  public static final int _profile_empty_links = 0x7f130023;

  public static final int _profile_empty_media = 0x7f130024;

  public static final int _profile_empty_members = 0x7f130025;

  public static final int _profile_empty_pins = 0x7f130026;

  public static final int _profile_link_copied = 0x7f130027;

  public static final int _profile_member_admin = 0x7f130028;

  public static final int _profile_member_remove = 0x7f130029;

  public static final int _profile_member_set_admin = 0x7f13002a;

  public static final int _profile_member_unset_admin = 0x7f13002b;

  public static final int _profile_menu_add_contact = 0x7f13002c;

  public static final int _profile_menu_add_members = 0x7f13002d;

  public static final int _profile_menu_chat_settings = 0x7f13002e;

  public static final int _profile_menu_clear_history = 0x7f13002f;

  public static final int _profile_menu_copy_link = 0x7f130030;

  public static final int _profile_menu_create_poll = 0x7f130031;

  public static final int _profile_menu_deferred = 0x7f130032;

  public static final int _profile_menu_hide = 0x7f130033;

  public static final int _profile_menu_invite = 0x7f130034;

  public static final int _profile_menu_leave = 0x7f130035;

  public static final int _profile_menu_manage_tags = 0x7f130036;

  public static final int _profile_menu_mark_read = 0x7f130037;

  public static final int _profile_menu_open_chat = 0x7f130038;

  public static final int _profile_menu_remove_contact = 0x7f130039;

  public static final int _profile_menu_search = 0x7f13003a;

  public static final int _profile_pin_remove = 0x7f13003b;

  public static final int _profile_search_cancel = 0x7f13003c;

  public static final int _profile_search_members = 0x7f13003d;

  public static final int _profile_tab_bookmarks = 0x7f13003e;

  public static final int _profile_tab_files = 0x7f13003f;

  public static final int _profile_tab_info = 0x7f130040;

  public static final int _profile_tab_links = 0x7f130041;

  public static final int _profile_tab_media = 0x7f130042;

  public static final int _profile_tab_members = 0x7f130043;

  public static final int _profile_tab_pins = 0x7f130044;

  public static final int _profile_user_about = 0x7f130045;

  public static final int _profile_user_note = 0x7f130046;

  /**
   * _profile_user_note is 0x46 = 70 and _profile_user_note_empty is 0x47 = 71, another case of a
   * longer name that extends a shorter one sitting directly after it.
   */
  public static final int _profile_user_note_empty = 0x7f130047;

  public static final int _profile_user_org_statuses = 0x7f130048;

  public static final int _profile_user_registered = 0x7f130049;

  public static final int _profile_user_status = 0x7f13004a;

  public static final int _reaction_header_in_chat = 0x7f13004b;

  public static final int _reaction_header_your_post = 0x7f13004c;

  public static final int _reactions_empty = 0x7f13004d;

  public static final int _reminder_created = 0x7f13004e;

  /**
   * _retry, at 0x4f = 79, is the last of the names that start with an underscore; the index goes
   * straight on to 0x50 for the first lowercase name.
   */
  public static final int _retry = 0x7f13004f;

  /**
   * abc_action_bar_home_description takes 0x50 = 80 right after the underscore names, because '_'
   * (0x5F) is one step below 'a' (0x61) as a leading character.
   */
  public static final int abc_action_bar_home_description = 0x7f130050;

  public static final int abc_action_bar_up_description = 0x7f130051;

  public static final int abc_action_menu_overflow_description = 0x7f130052;

  public static final int abc_action_mode_done = 0x7f130053;

  public static final int abc_activity_chooser_view_see_all = 0x7f130054;

  /**
   * abc_activitychooserview_choose_application (0x55 = 85) follows
   * abc_activity_chooser_view_see_all (0x54 = 84): after "abc_activity" the underscore (0x5F) is
   * below 'c' (0x63), so the order depends on punctuation, not on the wording.
   */
  public static final int abc_activitychooserview_choose_application = 0x7f130055;

  /**
   * abc_capital_off (0x56 = 86) comes before abc_capital_on (0x57 = 87) because 'f' (0x66) is
   * below 'n' (0x6E) at the second letter of the last word.
   */
  public static final int abc_capital_off = 0x7f130056;

  public static final int abc_capital_on = 0x7f130057;

  public static final int abc_menu_alt_shortcut_label = 0x7f130058;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130059;

  public static final int abc_menu_delete_shortcut_label = 0x7f13005a;

  public static final int abc_menu_enter_shortcut_label = 0x7f13005b;

  public static final int abc_menu_function_shortcut_label = 0x7f13005c;

  public static final int abc_menu_meta_shortcut_label = 0x7f13005d;

  public static final int abc_menu_shift_shortcut_label = 0x7f13005e;

  public static final int abc_menu_space_shortcut_label = 0x7f13005f;

  public static final int abc_menu_sym_shortcut_label = 0x7f130060;

  public static final int abc_prepend_shortcut_label = 0x7f130061;

  public static final int abc_search_hint = 0x7f130062;

  public static final int abc_searchview_description_clear = 0x7f130063;

  public static final int abc_searchview_description_query = 0x7f130064;

  public static final int abc_searchview_description_search = 0x7f130065;

  public static final int abc_searchview_description_submit = 0x7f130066;

  public static final int abc_searchview_description_voice = 0x7f130067;

  public static final int abc_shareactionprovider_share_with = 0x7f130068;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130069;

  public static final int abc_toolbar_collapse_description = 0x7f13006a;

  /**
   * A field with an initializer like accept (0x6b = 107) is a constant variable, so javac writes
   * 0x7f13006b straight into every class that uses it. If the number here changes, classes
   * compiled earlier keep the old number until they are compiled again; renaming the field, by
   * contrast, breaks their source at once.
   */
  public static final int accept = 0x7f13006b;

  public static final int account_activation_failed = 0x7f13006c;

  public static final int account_activation_success = 0x7f13006d;

  public static final int account_activation_title = 0x7f13006e;

  public static final int add_button = 0x7f13006f;

  public static final int add_users__title = 0x7f130070;

  /**
   * Because admin is a constant variable, it can be a case label in a switch over an int, such as
   * case StringResourceIds12.admin:, or an annotation element value. The blank fields further down
   * cannot be used in either place.
   */
  public static final int admin = 0x7f130071;

  public static final int advanced_options_api_host_input_hint = 0x7f130072;

  public static final int advanced_options_changelog = 0x7f130073;

  public static final int advanced_options_dark_theme = 0x7f130074;

  public static final int advanced_options_debug_info = 0x7f130075;

  public static final int advanced_options_language_default = 0x7f130076;

  public static final int advanced_options_theme_auto = 0x7f130077;

  public static final int advanced_options_theme_dark = 0x7f130078;

  public static final int advanced_options_theme_light = 0x7f130079;

  public static final int advanced_options_title = 0x7f13007a;

  public static final int advanced_options_url_error = 0x7f13007b;

  /**
   * The compiler rejects two fields with the same name but not two fields with the same value, so
   * nothing would flag a second field given 0x7c = 124, the value held by all. Keeping each index
   * distinct rests on whoever edits these declarations.
   */
  public static final int all = 0x7f13007c;

  public static final int androidx_compose_foundation_autofill = 0x7f13007d;

  public static final int androidx_compose_ui_autofill = 0x7f13007e;

  public static final int androidx_startup = 0x7f13007f;

  /**
   * app_name takes index 0x80 = 128, where the low byte passes 0x7f. The entry index is a 16-bit
   * field, so this causes no sign change: the full value 0x7f130080 is still the positive
   * 2131951744.
   */
  public static final int app_name = 0x7f130080;

  public static final int app_updater_end_notification_subtitle = 0x7f130081;

  public static final int app_updater_end_notification_title = 0x7f130082;

  public static final int app_updater_start_notification_subtitle = 0x7f130083;

  public static final int app_updater_start_notification_title = 0x7f130084;

  public static final int appbar_scrolling_view_behavior = 0x7f130085;

  public static final int at_time = 0x7f130086;

  public static final int attach_camera_permission_button = 0x7f130087;

  public static final int attach_caption_hint = 0x7f130088;

  public static final int attach_crypto_title = 0x7f130089;

  public static final int attach_datetime_add_date = 0x7f13008a;

  public static final int attach_datetime_date = 0x7f13008b;

  public static final int attach_datetime_insert = 0x7f13008c;

  public static final int attach_datetime_preview_label = 0x7f13008d;

  public static final int attach_datetime_time = 0x7f13008e;

  public static final int attach_datetime_timezone = 0x7f13008f;

  public static final int attach_datetime_title = 0x7f130090;

  public static final int attach_dialog_ok = 0x7f130091;

  public static final int attach_discard_files_message = 0x7f130092;

  public static final int attach_discard_media_message = 0x7f130093;

  public static final int attach_discard_poll_message = 0x7f130094;

  public static final int attach_discard_poll_title = 0x7f130095;

  public static final int attach_discard_selection_title = 0x7f130096;

  /**
   * attach_file is 0x97 = 151 and attach_file_add_more is 0x98 = 152; the whole attach_file_*
   * group that follows sorts by the characters after "attach_file".
   */
  public static final int attach_file = 0x7f130097;

  public static final int attach_file_add_more = 0x7f130098;

  public static final int attach_file_empty_text = 0x7f130099;

  public static final int attach_file_empty_title = 0x7f13009a;

  public static final int attach_file_pick = 0x7f13009b;

  public static final int attach_file_too_large = 0x7f13009c;

  public static final int attach_file_too_large_message = 0x7f13009d;

  public static final int attach_file_too_large_title = 0x7f13009e;

  public static final int attach_gallery_denied_button = 0x7f13009f;

  public static final int attach_gallery_denied_text = 0x7f1300a0;

  public static final int attach_gallery_denied_title = 0x7f1300a1;

  public static final int attach_gallery_empty = 0x7f1300a2;

  public static final int attach_gallery_partial = 0x7f1300a3;

  public static final int attach_gallery_partial_change = 0x7f1300a4;

  public static final int attach_gallery_permission_button = 0x7f1300a5;

  public static final int attach_gallery_permission_text = 0x7f1300a6;

  public static final int attach_gallery_permission_title = 0x7f1300a7;

  public static final int attach_open_camera = 0x7f1300a8;

  public static final int attach_poll_add_option = 0x7f1300a9;

  public static final int attach_poll_anonymous = 0x7f1300aa;

  public static final int attach_poll_description_placeholder = 0x7f1300ab;

  public static final int attach_poll_error_duplicate = 0x7f1300ac;

  public static final int attach_poll_error_min_options = 0x7f1300ad;

  public static final int attach_poll_error_question = 0x7f1300ae;

  public static final int attach_poll_multiple = 0x7f1300af;

  public static final int attach_poll_option_placeholder = 0x7f1300b0;

  public static final int attach_poll_options_label = 0x7f1300b1;

  public static final int attach_poll_options_max = 0x7f1300b2;

  public static final int attach_poll_question_label = 0x7f1300b3;

  public static final int attach_poll_question_placeholder = 0x7f1300b4;

  /**
   * attach_size_kb (0xb5 = 181) and attach_size_mb (0xb6 = 182) differ only in their first suffix
   * letter, 'k' (0x6B) before 'm' (0x6D), which fixes their relative indices.
   */
  public static final int attach_size_kb = 0x7f1300b5;

  public static final int attach_size_mb = 0x7f1300b6;

  public static final int attach_tab_crypto = 0x7f1300b7;

  public static final int attach_tab_file = 0x7f1300b8;

  public static final int attach_tab_gallery = 0x7f1300b9;

  public static final int attach_tab_poll = 0x7f1300ba;

  public static final int attach_tab_time = 0x7f1300bb;

  public static final int audio_record_permission_needed = 0x7f1300bc;

  public static final int audio_recording_left_cancel = 0x7f1300bd;

  /**
   * audio_voice_message, at 0xbe = 190, is the last declaration with a literal before the first
   * blank field. The next index, 0xbf, appears only in the static initializer.
   */
  public static final int audio_voice_message = 0x7f1300be;

  /**
   * Blank final: the declaration has no initializer, and the static initializer gives it
   * 0x7f1300bf (index 191). Such a field is not a constant variable, so other classes read it from
   * this class at run time instead of holding a copied number.
   */
  public static final int auth_change_server;

  /**
   * Although it sits between two blank fields, auth_check_error has its value in the declaration,
   * index 0xc0 = 192. It stays a constant variable and, unlike its neighbours, is copied into
   * callers at compile time.
   */
  public static final int auth_check_error = 0x7f1300c0;

  /**
   * Like every blank static final, it must be assigned exactly once by the end of the static
   * initializer. Deleting its assignment there, or adding a second one, is a compile error. It
   * receives index 0xc1 = 193.
   */
  public static final int auth_create_question;

  /**
   * Reading auth_fragment_choose_method_button from another class compiles to a field load, so the
   * first such read triggers initialization of StringResourceIds12 and then sees 0x7f1300c2 (index
   * 194). Reading a constant field does not trigger that initialization, because its value is
   * already in the caller.
   */
  public static final int auth_fragment_choose_method_button;

  /**
   * This constant fixes index 0xc3 = 195 between the blank fields at 194 and 196. "button" comes
   * before "title" here because 'b' (0x62) is below 't' (0x74).
   */
  public static final int auth_fragment_choose_method_title = 0x7f1300c3;

  /**
   * The static initializer sets this one to 0x7f1300c4, which is 2131951616 + 196 = 2131951812.
   */
  public static final int auth_fragment_email_signin_button;

  /**
   * auth_fragment_google_signin_error (0xc5 = 197) and auth_fragment_google_token_error (0xc6 =
   * 198) are constants between two blank fields, ordered by 's' (0x73) before 't' (0x74).
   */
  public static final int auth_fragment_google_signin_error = 0x7f1300c5;

  public static final int auth_fragment_google_token_error = 0x7f1300c6;

  public static final int auth_fragment_or = 0x7f1300c7;

  /**
   * With no initializer, auth_fragment_privacy_policy (set to index 0xc8 = 200) cannot appear
   * where Java requires a constant expression, such as a switch case label. Code needing that has
   * to compare it at run time, for example with ==.
   */
  public static final int auth_fragment_privacy_policy;

  public static final int auth_fragment_qr_signin_button = 0x7f1300c9;

  public static final int auth_fragment_signin_button = 0x7f1300ca;

  /**
   * Blank field set to 0xcb = 203. It comes after auth_fragment_signin_button (0xca = 202)
   * because, after "signin_", 'b' (0x62) is below 'g' (0x67).
   */
  public static final int auth_fragment_signin_google_button;

  public static final int auth_fragment_signup_button = 0x7f1300cc;

  public static final int auth_fragment_sso_signin_button = 0x7f1300cd;

  /**
   * auth_fragment_title gets 0xce = 206 from the static initializer. It comes before
   * auth_fragment_verbi_register at 0xcf because 't' (0x74) is below 'v' (0x76).
   */
  public static final int auth_fragment_title;

  public static final int auth_fragment_verbi_register = 0x7f1300cf;

  /**
   * The eighth and last blank field of this auth_ group, set to 0xd0 = 208. The static initializer
   * assigns these eight in the same order as their declarations, though the order there does not
   * affect the result because no assignment reads another field.
   */
  public static final int auth_no_account_question;

  public static final int auth_start_messaging = 0x7f1300d1;

  public static final int auth_start_messaging_description = 0x7f1300d2;

  /**
   * back, at 0xd3 = 211, resumes the plain initialized constants after the auth_ group;
   * auth_start_messaging (0xd1) and its description (0xd2) fill the two indices before it.
   */
  public static final int back = 0x7f1300d3;

  public static final int bookmarks = 0x7f1300d4;

  public static final int bookmarks_link_copied = 0x7f1300d5;

  public static final int bookmarks_menu_actions = 0x7f1300d6;

  public static final int bookmarks_menu_goto_message = 0x7f1300d7;

  public static final int bookmarks_menu_message_link = 0x7f1300d8;

  public static final int bookmarks_menu_remove = 0x7f1300d9;

  public static final int bookmarks_remove_confirmation = 0x7f1300da;

  public static final int bookmarks_remove_unavailable_confirmation = 0x7f1300db;

  public static final int bookmarks_unavailable = 0x7f1300dc;

  /**
   * bottom_sheet_behavior (0xdd = 221) comes before the bottomsheet_* names starting at 0xde,
   * because after "bottom" the underscore (0x5F) is below 's' (0x73).
   */
  public static final int bottom_sheet_behavior = 0x7f1300dd;

  public static final int bottomsheet_action_collapse = 0x7f1300de;

  public static final int bottomsheet_action_collapse_description = 0x7f1300df;

  public static final int bottomsheet_action_expand = 0x7f1300e0;

  public static final int bottomsheet_action_expand_description = 0x7f1300e1;

  public static final int bottomsheet_action_expand_halfway = 0x7f1300e2;

  public static final int bottomsheet_action_half_expand_description = 0x7f1300e3;

  public static final int bottomsheet_drag_handle_content_description = 0x7f1300e4;

  public static final int bottomsheet_state_collapsed = 0x7f1300e5;

  public static final int bottomsheet_state_expanded = 0x7f1300e6;

  public static final int bottomsheet_state_half_expanded = 0x7f1300e7;

  public static final int branches_open_root = 0x7f1300e8;

  public static final int branches_title = 0x7f1300e9;

  /**
   * The call_ group starts at 0xea = 234, right after branches_title at 0xe9; "br" is below "ca"
   * at the first letter, 'b' before 'c'.
   */
  public static final int call_active = 0x7f1300ea;

  public static final int call_airplane = 0x7f1300eb;

  public static final int call_answer = 0x7f1300ec;

  public static final int call_bluetooth_permission = 0x7f1300ed;

  public static final int call_camera_permission = 0x7f1300ee;

  public static final int call_cancelled = 0x7f1300ef;

  public static final int call_choose_dialog_title = 0x7f1300f0;

  public static final int call_common_status_connecting = 0x7f1300f1;

  public static final int call_decline = 0x7f1300f2;

  public static final int call_declined = 0x7f1300f3;

  public static final int call_end = 0x7f1300f4;

  public static final int call_fullscreen_intent_message = 0x7f1300f5;

  public static final int call_fullscreen_intent_title = 0x7f1300f6;

  public static final int call_incoming = 0x7f1300f7;

  public static final int call_incoming_branding = 0x7f1300f8;

  public static final int call_me = 0x7f1300f9;

  public static final int call_missed = 0x7f1300fa;

  public static final int call_notification_answer_action = 0x7f1300fb;

  public static final int call_notification_answer_video_action = 0x7f1300fc;

  public static final int call_notification_decline_action = 0x7f1300fd;

  public static final int call_notification_hang_up_action = 0x7f1300fe;

  /**
   * call_notification_incoming_text holds 0xff = 255, the largest index that fits in one byte.
   */
  public static final int call_notification_incoming_text = 0x7f1300ff;

  /**
   * call_notification_ongoing_text moves to 0x100 = 256, so the entry index takes a second byte
   * here. Code that extracts it must mask with 0xFFFF, not 0xFF, or it would read this as 0.
   */
  public static final int call_notification_ongoing_text = 0x7f130100;

  public static final int call_notification_screening_text = 0x7f130101;

  public static final int call_offline = 0x7f130102;

  public static final int call_outgoing = 0x7f130103;

  public static final int call_permissions_needed = 0x7f130104;

  public static final int call_reaction_announce = 0x7f130105;

  public static final int call_reaction_bug = 0x7f130106;

  public static final int call_reaction_cheers = 0x7f130107;

  public static final int call_reaction_dislike = 0x7f130108;

  public static final int call_reaction_fire = 0x7f130109;

  public static final int call_reaction_heart = 0x7f13010a;

  public static final int call_reaction_hundred = 0x7f13010b;

  public static final int call_reaction_laugh = 0x7f13010c;

  public static final int call_reaction_like = 0x7f13010d;

  public static final int call_reaction_party = 0x7f13010e;

  public static final int call_reaction_send_error = 0x7f13010f;

  public static final int call_reaction_wave = 0x7f130110;

  public static final int call_reaction_you = 0x7f130111;

  public static final int call_reactions = 0x7f130112;

  public static final int call_reactions_cooldown = 0x7f130113;

  public static final int call_reactions_hint = 0x7f130114;

  public static final int call_speaker_bluetooth = 0x7f130115;

  public static final int call_speaker_earpiece = 0x7f130116;

  public static final int call_speaker_phone = 0x7f130117;

  public static final int call_speaker_wired = 0x7f130118;

  public static final int call_status_errors = 0x7f130119;

  public static final int call_status_listening = 0x7f13011a;

  public static final int call_status_speaking = 0x7f13011b;

  public static final int call_user_settings_reconnect = 0x7f13011c;

  /**
   * call_user_settings_reconnect (0x11c = 284), _reconnect_2 (0x11d = 285) and _reconnect_3 (0x11e
   * = 286) follow the prefix rule, and '2' (0x32) is below '3' (0x33) between the suffixed pair.
   */
  public static final int call_user_settings_reconnect_2 = 0x7f13011d;

  public static final int call_user_settings_reconnect_3 = 0x7f13011e;

  public static final int call_user_settings_turn_off = 0x7f13011f;

  public static final int call_user_settings_turn_on = 0x7f130120;

  public static final int change_password_confirmation_message = 0x7f130121;

  public static final int change_password_drop_sessions = 0x7f130122;

  public static final int change_password_enter_confirmation = 0x7f130123;

  public static final int change_password_enter_current = 0x7f130124;

  public static final int change_password_enter_new = 0x7f130125;

  public static final int change_password_error_confirmation_doesnt_match = 0x7f130126;

  public static final int change_password_error_current_wrong = 0x7f130127;

  public static final int change_password_error_new_too_short = 0x7f130128;

  public static final int change_password_forgot = 0x7f130129;

  public static final int change_password_go_back = 0x7f13012a;

  public static final int change_password_hint_password_length = 0x7f13012b;

  public static final int change_password_title = 0x7f13012c;

  public static final int change_password_title_create_hint = 0x7f13012d;

  public static final int change_password_title_hint = 0x7f13012e;

  /**
   * change_uniquename_title (0x12f = 303) comes before change_username_set (0x130 = 304) because
   * after "change_u" the letter 'n' (0x6E) is below 's' (0x73).
   */
  public static final int change_uniquename_title = 0x7f13012f;

  public static final int change_username_set = 0x7f130130;

  public static final int change_username_title = 0x7f130131;

  public static final int character_counter_content_description = 0x7f130132;

  public static final int character_counter_overflowed_content_description = 0x7f130133;

  /**
   * character_counter_pattern is 0x134 = 308. All character_* names come before chat_* because
   * after "cha" the letter 'r' (0x72) is below 't' (0x74).
   */
  public static final int character_counter_pattern = 0x7f130134;

  public static final int chat_add_favorite = 0x7f130135;

  public static final int chat_bookmark_added = 0x7f130136;

  public static final int chat_bookmark_removed = 0x7f130137;

  public static final int chat_cd_attach = 0x7f130138;

  public static final int chat_cd_back = 0x7f130139;

  public static final int chat_cd_branches = 0x7f13013a;

  public static final int chat_cd_call = 0x7f13013b;

  public static final int chat_cd_cancel_recording = 0x7f13013c;

  public static final int chat_cd_close_selection = 0x7f13013d;

  public static final int chat_cd_copy = 0x7f13013e;

  public static final int chat_cd_emoji = 0x7f13013f;

  public static final int chat_cd_hangup = 0x7f130140;

  public static final int chat_cd_join_call = 0x7f130141;

  public static final int chat_cd_keyboard = 0x7f130142;

  public static final int chat_cd_record_voice = 0x7f130143;

  public static final int chat_cd_send = 0x7f130144;

  public static final int chat_command_snd_call_description = 0x7f130145;

  public static final int chat_command_snd_fail_description = 0x7f130146;

  public static final int chat_command_snd_ok_description = 0x7f130147;

  public static final int chat_command_snd_silent_description = 0x7f130148;

  public static final int chat_default_all_organizations = 0x7f130149;

  public static final int chat_delete_not_allowed = 0x7f13014a;

  public static final int chat_delete_post_confirmation = 0x7f13014b;

  public static final int chat_enter_confirmation = 0x7f13014c;

  public static final int chat_favorites = 0x7f13014d;

  public static final int chat_file_download_failed = 0x7f13014e;

  public static final int chat_file_saved = 0x7f13014f;

  public static final int chat_group_call_join = 0x7f130150;

  public static final int chat_group_calling = 0x7f130151;

  public static final int chat_hide = 0x7f130152;

  public static final int chat_leave = 0x7f130153;

  public static final int chat_leave_confirmation = 0x7f130154;

  public static final int chat_link_copied = 0x7f130155;

  public static final int chat_manage_tags = 0x7f130156;

  public static final int chat_mark_read_all = 0x7f130157;

  public static final int chat_message_hint = 0x7f130158;

  public static final int chat_new_allow_bots_manage_members = 0x7f130159;

  public static final int chat_new_allow_bots_read = 0x7f13015a;

  public static final int chat_new_chat_description_hint = 0x7f13015b;

  public static final int chat_new_chat_title_hint = 0x7f13015c;

  public static final int chat_new_create_chat_btn = 0x7f13015d;

  public static final int chat_new_disable_adding_groups = 0x7f13015e;

  public static final int chat_new_disable_all_mentions = 0x7f13015f;

  public static final int chat_new_history_entire_option = 0x7f130160;

  public static final int chat_new_history_hint = 0x7f130161;

  public static final int chat_new_history_since_join_option = 0x7f130162;

  public static final int chat_new_org_visible_switcher = 0x7f130163;

  public static final int chat_new_read_only_switcher = 0x7f130164;

  public static final int chat_new_two_step_required_switch = 0x7f130165;

  public static final int chat_not_found = 0x7f130166;

  public static final int chat_oversize_file_message = 0x7f130167;

  public static final int chat_oversize_file_title = 0x7f130168;

  /**
   * chat_pin_row_count_format takes 0x169 = 361; as elsewhere, the low 16 bits are its only
   * difference from the other fields.
   */
  public static final int chat_pin_row_count_format = 0x7f130169;

  public static final int chat_pinned_limit_reached = 0x7f13016a;

  public static final int chat_read_only = 0x7f13016b;

  public static final int chat_read_only_banner = 0x7f13016c;

  public static final int chat_remove_favorite = 0x7f13016d;

  public static final int chat_saving_file = 0x7f13016e;

  public static final int chat_section_add_chats = 0x7f13016f;

  public static final int chat_section_branch_cannot_hide = 0x7f130170;

  public static final int chat_section_cannot_hide_or_delete = 0x7f130171;

  public static final int chat_section_chats_header = 0x7f130172;

  public static final int chat_section_create = 0x7f130173;

  public static final int chat_section_delete = 0x7f130174;

  public static final int chat_section_delete_confirm = 0x7f130175;

  public static final int chat_section_delete_empty = 0x7f130176;

  public static final int chat_section_delete_title = 0x7f130177;

  public static final int chat_section_empty_hint = 0x7f130178;

  public static final int chat_section_gone = 0x7f130179;

  public static final int chat_section_info_bot = 0x7f13017a;

  public static final int chat_section_info_branch = 0x7f13017b;

  public static final int chat_section_info_favorite = 0x7f13017c;

  public static final int chat_section_info_normal = 0x7f13017d;

  public static final int chat_section_info_pm = 0x7f13017e;

  public static final int chat_section_info_voice = 0x7f13017f;

  public static final int chat_section_kind_bot = 0x7f130180;

  public static final int chat_section_kind_branch = 0x7f130181;

  public static final int chat_section_kind_favorite = 0x7f130182;

  public static final int chat_section_kind_group = 0x7f130183;

  public static final int chat_section_kind_pm = 0x7f130184;

  public static final int chat_section_kind_voice = 0x7f130185;

  public static final int chat_section_move_body = 0x7f130186;

  public static final int chat_section_move_confirm = 0x7f130187;

  public static final int chat_section_move_item = 0x7f130188;

  public static final int chat_section_move_more = 0x7f130189;

  public static final int chat_section_name_counter = 0x7f13018a;

  public static final int chat_section_name_example = 0x7f13018b;

  public static final int chat_section_name_hint = 0x7f13018c;

  public static final int chat_section_name_placeholder = 0x7f13018d;

  public static final int chat_section_picker_add = 0x7f13018e;

  public static final int chat_section_picker_favorite = 0x7f13018f;

  public static final int chat_section_picker_in_section = 0x7f130190;

  public static final int chat_section_picker_nothing_found = 0x7f130191;

  public static final int chat_section_picker_search = 0x7f130192;

  public static final int chat_section_picker_select = 0x7f130193;

  public static final int chat_section_remove_chat = 0x7f130194;

  public static final int chat_section_remove_chat_body = 0x7f130195;

  public static final int chat_section_remove_chat_confirm = 0x7f130196;

  public static final int chat_section_remove_chat_title = 0x7f130197;

  public static final int chat_section_show = 0x7f130198;

  public static final int chat_section_sort = 0x7f130199;

  public static final int chat_section_sort_alphabetical = 0x7f13019a;

  public static final int chat_section_sort_last_message = 0x7f13019b;

  public static final int chat_section_sort_last_visited = 0x7f13019c;

  public static final int chat_section_sort_sheet_title = 0x7f13019d;

  public static final int chat_section_sort_unread = 0x7f13019e;

  public static final int chat_section_team_filter = 0x7f13019f;

  public static final int chat_section_team_filter_hint = 0x7f1301a0;

  public static final int chat_section_untitled = 0x7f1301a1;

  public static final int chat_sections_changed_elsewhere = 0x7f1301a2;

  public static final int chat_sections_configure = 0x7f1301a3;

  public static final int chat_sections_created_count = 0x7f1301a4;

  public static final int chat_sections_edit = 0x7f1301a5;

  public static final int chat_sections_hidden = 0x7f1301a6;

  public static final int chat_sections_limit_reached = 0x7f1301a7;

  public static final int chat_sections_load_error = 0x7f1301a8;

  public static final int chat_sections_loading = 0x7f1301a9;

  public static final int chat_sections_move_down = 0x7f1301aa;

  public static final int chat_sections_move_handle = 0x7f1301ab;

  public static final int chat_sections_move_up = 0x7f1301ac;

  public static final int chat_sections_new = 0x7f1301ad;

  public static final int chat_sections_offline_banner = 0x7f1301ae;

  public static final int chat_sections_reorder_hint = 0x7f1301af;

  public static final int chat_sections_save_error = 0x7f1301b0;

  public static final int chat_sections_title = 0x7f1301b1;

  /**
   * chat_selection_limit_reached holds 0x1b2 = 434, so its full value is 2131951616 + 434 =
   * 2131952050.
   */
  public static final int chat_selection_limit_reached = 0x7f1301b2;

  public static final int chat_selection_options = 0x7f1301b3;

  public static final int chat_selection_selected_count = 0x7f1301b4;

  public static final int chat_tag_settings_attached_empty = 0x7f1301b5;

  public static final int chat_tag_settings_attached_summary = 0x7f1301b6;

  public static final int chat_tag_settings_attached_title = 0x7f1301b7;

  public static final int chat_tag_settings_choose_chats_hint = 0x7f1301b8;

  public static final int chat_tag_settings_delete_tag = 0x7f1301b9;

  public static final int chat_tag_settings_search_hint = 0x7f1301ba;

  public static final int chat_tags_filter = 0x7f1301bb;

  public static final int chat_text_copied = 0x7f1301bc;

  public static final int chat_tooltip = 0x7f1301bd;

  public static final int chat_two_step_required = 0x7f1301be;

  public static final int chat_two_step_required_alert = 0x7f1301bf;

  public static final int chat_typing = 0x7f1301c0;

  public static final int chat_typing_2_users = 0x7f1301c1;

  /**
   * chat_typing (0x1c0 = 448), chat_typing_2_users (0x1c1 = 449) and chat_typing_more_than_2_users
   * (0x1c2 = 450) sort by the first character after "chat_typing_": '2' (0x32) before 'm' (0x6D).
   */
  public static final int chat_typing_more_than_2_users = 0x7f1301c2;

  public static final int chat_typing_subtitle_many = 0x7f1301c3;

  public static final int chat_typing_subtitle_one = 0x7f1301c4;

  public static final int chat_typing_subtitle_pm = 0x7f1301c5;

  public static final int chat_typing_subtitle_two = 0x7f1301c6;

  public static final int chat_users_reacted_empty = 0x7f1301c7;

  public static final int chat_users_reacted_title = 0x7f1301c8;

  public static final int chat_users_reacted_unknown_user = 0x7f1301c9;

  public static final int chat_waiting_for_network = 0x7f1301ca;

  public static final int chats_and_tags_tag_list = 0x7f1301cb;

  public static final int choose_paragraph_fragment_title = 0x7f1301cc;

  /**
   * The chucker_ group begins at 0x1cd = 461. It comes after chats_and_tags_tag_list and
   * choose_paragraph_fragment_title because at the third letter 'a' < 'o' < 'u'.
   */
  public static final int chucker_binary_data = 0x7f1301cd;

  public static final int chucker_body_content_truncated = 0x7f1301ce;

  public static final int chucker_body_empty = 0x7f1301cf;

  public static final int chucker_body_omitted = 0x7f1301d0;

  public static final int chucker_cancel = 0x7f1301d1;

  public static final int chucker_change = 0x7f1301d2;

  public static final int chucker_check_readme = 0x7f1301d3;

  public static final int chucker_clear = 0x7f1301d4;

  public static final int chucker_clear_http_confirmation = 0x7f1301d5;

  public static final int chucker_clear_selected_http_confirmation = 0x7f1301d6;

  public static final int chucker_copy_response = 0x7f1301d7;

  public static final int chucker_duration = 0x7f1301d8;

  public static final int chucker_encode_url = 0x7f1301d9;

  public static final int chucker_export = 0x7f1301da;

  public static final int chucker_export_empty_text = 0x7f1301db;

  public static final int chucker_export_har_http_confirmation = 0x7f1301dc;

  public static final int chucker_export_har_selected_http_confirmation = 0x7f1301dd;

  public static final int chucker_export_no_file = 0x7f1301de;

  /**
   * chucker_export_postfix (0x1df = 479) comes before chucker_export_prefix (0x1e0 = 480) because
   * at the second letter 'o' (0x6F) is below 'r' (0x72).
   */
  public static final int chucker_export_postfix = 0x7f1301df;

  public static final int chucker_export_prefix = 0x7f1301e0;

  public static final int chucker_export_separator = 0x7f1301e1;

  public static final int chucker_export_text_http_confirmation = 0x7f1301e2;

  public static final int chucker_export_text_selected_http_confirmation = 0x7f1301e3;

  public static final int chucker_file_not_saved = 0x7f1301e4;

  public static final int chucker_file_not_saved_body_is_empty = 0x7f1301e5;

  public static final int chucker_file_saved = 0x7f1301e6;

  public static final int chucker_graphql_operation_is_empty = 0x7f1301e7;

  public static final int chucker_http_notification_title = 0x7f1301e8;

  public static final int chucker_method = 0x7f1301e9;

  public static final int chucker_name = 0x7f1301ea;

  public static final int chucker_network_notification_category = 0x7f1301eb;

  public static final int chucker_network_tutorial = 0x7f1301ec;

  public static final int chucker_no = 0x7f1301ed;

  public static final int chucker_notifications_permission_not_granted = 0x7f1301ee;

  public static final int chucker_overview = 0x7f1301ef;

  public static final int chucker_protocol = 0x7f1301f0;

  public static final int chucker_request = 0x7f1301f1;

  public static final int chucker_request_copied = 0x7f1301f2;

  public static final int chucker_request_is_empty = 0x7f1301f3;

  public static final int chucker_request_not_ready = 0x7f1301f4;

  public static final int chucker_request_size = 0x7f1301f5;

  public static final int chucker_request_time = 0x7f1301f6;

  public static final int chucker_response = 0x7f1301f7;

  public static final int chucker_response_copied = 0x7f1301f8;

  public static final int chucker_response_is_empty = 0x7f1301f9;

  public static final int chucker_response_size = 0x7f1301fa;

  public static final int chucker_response_time = 0x7f1301fb;

  public static final int chucker_save = 0x7f1301fc;

  public static final int chucker_save_as_har = 0x7f1301fd;

  public static final int chucker_save_as_text = 0x7f1301fe;

  public static final int chucker_save_body = 0x7f1301ff;

  /**
   * chucker_save_empty_text reaches index 0x200 = 512. Here the entry's high byte becomes 2, still
   * well under the 16-bit limit of 0xFFFF = 65535.
   */
  public static final int chucker_save_empty_text = 0x7f130200;

  public static final int chucker_save_failed_to_open_document = 0x7f130201;

  public static final int chucker_save_har_http_confirmation = 0x7f130202;

  public static final int chucker_save_text_http_confirmation = 0x7f130203;

  public static final int chucker_scroll_buttons_for_search = 0x7f130204;

  public static final int chucker_search = 0x7f130205;

  public static final int chucker_search_results_title = 0x7f130206;

  public static final int chucker_setup = 0x7f130207;

  public static final int chucker_share = 0x7f130208;

  public static final int chucker_share_all_transactions_subject = 0x7f130209;

  public static final int chucker_share_all_transactions_title = 0x7f13020a;

  public static final int chucker_share_as_curl = 0x7f13020b;

  public static final int chucker_share_as_file = 0x7f13020c;

  public static final int chucker_share_as_har = 0x7f13020d;

  public static final int chucker_share_as_text = 0x7f13020e;

  public static final int chucker_share_transaction_subject = 0x7f13020f;

  public static final int chucker_share_transaction_title = 0x7f130210;

  public static final int chucker_shortcut_label = 0x7f130211;

  public static final int chucker_ssl = 0x7f130212;

  public static final int chucker_status = 0x7f130213;

  public static final int chucker_tls_cipher_suite = 0x7f130214;

  public static final int chucker_tls_version = 0x7f130215;

  public static final int chucker_total_size = 0x7f130216;

  public static final int chucker_url = 0x7f130217;

  public static final int chucker_version = 0x7f130218;

  /**
   * chucker_yes is the last chucker_ field, at 0x219 = 537; clear_history_* continues directly at
   * 0x21a = 538.
   */
  public static final int chucker_yes = 0x7f130219;

  public static final int clear_history_confirm_text = 0x7f13021a;

  public static final int clear_history_confirm_title = 0x7f13021b;

  public static final int clear_history_delete = 0x7f13021c;

  public static final int clear_history_from = 0x7f13021d;

  public static final int clear_history_hint = 0x7f13021e;

  public static final int clear_history_invalid_range = 0x7f13021f;

  public static final int clear_history_nothing_deleted = 0x7f130220;

  public static final int clear_history_period = 0x7f130221;

  public static final int clear_history_preset_all_time = 0x7f130222;

  public static final int clear_history_preset_month = 0x7f130223;

  public static final int clear_history_preset_today = 0x7f130224;

  public static final int clear_history_preset_week = 0x7f130225;

  public static final int clear_history_title = 0x7f130226;

  /**
   * clear_history_to holds 0x227 = 551, the end of an unbroken run.
   */
  public static final int clear_history_to = 0x7f130227;

  /**
   * The index jumps from 0x227 to 0x229 (553), so no field here holds 0x7f130228. Code that walks
   * these values must not assume every index in the range has a field.
   */
  public static final int clear_text_end_icon_content_description = 0x7f130229;

  public static final int close_application = 0x7f13022a;

  public static final int close_drawer = 0x7f13022b;

  public static final int close_sheet = 0x7f13022c;

  public static final int code = 0x7f13022d;

  /**
   * collapse holds 0x22e = 558.
   */
  public static final int collapse = 0x7f13022e;

  /**
   * After collapse at 0x22e, the next value is 0x231 = 561. The two indices 559 and 560 (0x22f,
   * 0x230) belong to no field here.
   */
  public static final int common_error_no_internet = 0x7f130231;

  public static final int common_error_ssl_error = 0x7f130232;

  public static final int common_error_timeout = 0x7f130233;

  /**
   * common_google_play_services_enable_button is 0x234 = 564; this long
   * common_google_play_services_* run orders its members by the word after the shared prefix.
   */
  public static final int common_google_play_services_enable_button = 0x7f130234;

  public static final int common_google_play_services_enable_text = 0x7f130235;

  public static final int common_google_play_services_enable_title = 0x7f130236;

  public static final int common_google_play_services_install_button = 0x7f130237;

  public static final int common_google_play_services_install_text = 0x7f130238;

  public static final int common_google_play_services_install_title = 0x7f130239;

  public static final int common_google_play_services_notification_channel_name = 0x7f13023a;

  public static final int common_google_play_services_notification_ticker = 0x7f13023b;

  public static final int common_google_play_services_unknown_issue = 0x7f13023c;

  public static final int common_google_play_services_unsupported_text = 0x7f13023d;

  public static final int common_google_play_services_update_button = 0x7f13023e;

  public static final int common_google_play_services_update_text = 0x7f13023f;

  public static final int common_google_play_services_update_title = 0x7f130240;

  public static final int common_google_play_services_updating_text = 0x7f130241;

  public static final int common_google_play_services_wear_update_text = 0x7f130242;

  public static final int common_open_on_phone = 0x7f130243;

  public static final int common_privacy = 0x7f130244;

  public static final int common_signin_button_text = 0x7f130245;

  public static final int common_signin_button_text_long = 0x7f130246;

  public static final int common_smth_went_wrong = 0x7f130247;

  public static final int common_terms = 0x7f130248;

  /**
   * confirm_button (0x249 = 585) comes after common_terms (0x248) because at the third letter 'n'
   * (0x6E) is above 'm' (0x6D).
   */
  public static final int confirm_button = 0x7f130249;

  public static final int continue_operation = 0x7f13024a;

  public static final int copied = 0x7f13024b;

  public static final int copy = 0x7f13024c;

  public static final int copy_push_dump = 0x7f13024d;

  public static final int create = 0x7f13024e;

  public static final int create_chat_title_required = 0x7f13024f;

  public static final int create_new_chat = 0x7f130250;

  public static final int create_reminder = 0x7f130251;

  public static final int create_reminder_after = 0x7f130252;

  public static final int create_tag_hint = 0x7f130253;

  public static final int create_tag_label = 0x7f130254;

  public static final int create_tag_placeholder = 0x7f130255;

  public static final int create_tag_save = 0x7f130256;

  public static final int create_tag_subtitle = 0x7f130257;

  public static final int create_tag_title = 0x7f130258;

  public static final int date_and_time = 0x7f130259;

  public static final int datetime_timezone_choose = 0x7f13025a;

  public static final int datetime_title = 0x7f13025b;

  public static final int debug_info_action_failed = 0x7f13025c;

  public static final int debug_info_auth_updated = 0x7f13025d;

  public static final int debug_info_confirm = 0x7f13025e;

  public static final int debug_info_confirm_delete_profile_message = 0x7f13025f;

  public static final int debug_info_confirm_drop_database_message = 0x7f130260;

  public static final int debug_info_logs_removed = 0x7f130261;

  public static final int debug_info_push_dump_failed = 0x7f130262;

  public static final int debug_info_remove_logs = 0x7f130263;

  public static final int debug_info_restart_required = 0x7f130264;

  public static final int debug_info_section_configuration = 0x7f130265;

  public static final int debug_info_section_danger = 0x7f130266;

  public static final int debug_info_section_diagnostics = 0x7f130267;

  public static final int debug_info_title = 0x7f130268;

  public static final int default_error_message = 0x7f130269;

  public static final int default_notification_channel_id = 0x7f13026a;

  public static final int default_notification_channel_name = 0x7f13026b;

  public static final int default_notification_mentions_channel_id = 0x7f13026c;

  public static final int default_notification_mentions_channel_name = 0x7f13026d;

  /**
   * default_notification_updatedr_channel_id (0x26e = 622) comes before
   * default_notification_updates_channel_name (0x26f = 623), since after "update" the letter 'd'
   * (0x64) is below 's' (0x73).
   */
  public static final int default_notification_updatedr_channel_id = 0x7f13026e;

  public static final int default_notification_updates_channel_name = 0x7f13026f;

  public static final int default_popup_window_title = 0x7f130270;

  public static final int deferred_date_and_time = 0x7f130271;

  public static final int deferred_posts_create_after = 0x7f130272;

  public static final int deferred_posts_in_queue_tab = 0x7f130273;

  public static final int deferred_posts_menu_delete = 0x7f130274;

  public static final int deferred_posts_menu_edit = 0x7f130275;

  public static final int deferred_posts_menu_send_now = 0x7f130276;

  public static final int deferred_posts_menu_show_current_chat = 0x7f130277;

  public static final int deferred_posts_send_tab = 0x7f130278;

  public static final int deferred_posts_title = 0x7f130279;

  public static final int delete_profile_and_activity = 0x7f13027a;

  public static final int delete_profile_and_messages = 0x7f13027b;

  public static final int delete_profile_and_uploads = 0x7f13027c;

  public static final int delete_profile_confirm_text = 0x7f13027d;

  public static final int delete_profile_enter_code_hint = 0x7f13027e;

  public static final int delete_profile_submit_button = 0x7f13027f;

  public static final int delete_profile_text = 0x7f130280;

  public static final int devices_current = 0x7f130281;

  public static final int devices_info_title = 0x7f130282;

  public static final int devices_info_warning = 0x7f130283;

  public static final int devices_logout_all = 0x7f130284;

  public static final int devices_logout_all_confirm_title = 0x7f130285;

  public static final int devices_logout_confirm_title = 0x7f130286;

  public static final int devices_other = 0x7f130287;

  public static final int devices_time_date = 0x7f130288;

  public static final int devices_time_today = 0x7f130289;

  public static final int devices_time_yesterday = 0x7f13028a;

  /**
   * devices_title, at 0x28b = 651, is the declaration just before the next blank field.
   */
  public static final int devices_title = 0x7f13028b;

  /**
   * Blank field; the static initializer sets it to 0x7f13028c, index 652, the value between
   * devices_title and dialog_accept_all. Like the auth_ blanks, reading it from outside forces
   * this class to initialize first.
   */
  public static final int diagnostics_collecting;

  public static final int dialog_accept_all = 0x7f13028d;

  public static final int dialog_cancel = 0x7f13028e;

  public static final int dialog_clear = 0x7f13028f;

  /**
   * dialog_confiramtion_text (0x290 = 656) comes before dialog_confirm (0x291 = 657) because after
   * "dialog_confir" the letter 'a' (0x61) is below 'm' (0x6D).
   */
  public static final int dialog_confiramtion_text = 0x7f130290;

  public static final int dialog_confirm = 0x7f130291;

  public static final int dialog_confirmation = 0x7f130292;

  public static final int dialog_continue = 0x7f130293;

  public static final int dialog_exit = 0x7f130294;

  public static final int dialog_info_title = 0x7f130295;

  public static final int dialog_item_camera = 0x7f130296;

  public static final int dialog_item_gallery = 0x7f130297;

  public static final int dialog_no = 0x7f130298;

  public static final int dialog_ok = 0x7f130299;

  public static final int dialog_save = 0x7f13029a;

  public static final int dialog_send = 0x7f13029b;

  public static final int dialog_success_confirm = 0x7f13029c;

  public static final int dialog_title = 0x7f13029d;

  public static final int dialog_yes = 0x7f13029e;

  /**
   * disable_two_step_verification holds 0x29f = 671.
   */
  public static final int disable_two_step_verification = 0x7f13029f;

  /**
   * The next value is 0x2a1 = 673, so index 672 (0x2a0) has no field here.
   */
  public static final int downloading = 0x7f1302a1;

  public static final int draft = 0x7f1302a2;

  public static final int drop_database = 0x7f1302a3;

  public static final int dropdown_menu = 0x7f1302a4;

  /**
   * edit1 (0x2a5 = 677), edit2 (0x2a6 = 678) and edit_chat (0x2a7 = 679) show digits sorting below
   * the underscore: '1' (0x31) and '2' (0x32) both come before '_' (0x5F).
   */
  public static final int edit1 = 0x7f1302a5;

  public static final int edit2 = 0x7f1302a6;

  public static final int edit_chat = 0x7f1302a7;

  public static final int edit_server_card_message = 0x7f1302a8;

  public static final int edit_server_continue = 0x7f1302a9;

  public static final int edit_server_dropdown_label = 0x7f1302aa;

  public static final int edit_server_manual_link = 0x7f1302ab;

  public static final int edit_server_select_title = 0x7f1302ac;

  public static final int edit_server_switch_label = 0x7f1302ad;

  public static final int edited_by_user = 0x7f1302ae;

  public static final int editing = 0x7f1302af;

  public static final int editors_fragment_title = 0x7f1302b0;

  public static final int email = 0x7f1302b1;

  public static final int email_confirm_change_title = 0x7f1302b2;

  public static final int email_confirm_check_spam = 0x7f1302b3;

  public static final int email_confirm_code_await = 0x7f1302b4;

  public static final int email_confirm_code_error = 0x7f1302b5;

  public static final int email_confirm_code_label = 0x7f1302b6;

  public static final int email_confirm_code_placeholder = 0x7f1302b7;

  public static final int email_confirm_code_sent = 0x7f1302b8;

  public static final int email_confirm_code_sent_no_address = 0x7f1302b9;

  public static final int email_confirm_dialog_confirm = 0x7f1302ba;

  public static final int email_confirm_dialog_later = 0x7f1302bb;

  public static final int email_confirm_dialog_message_known = 0x7f1302bc;

  public static final int email_confirm_dialog_message_unknown = 0x7f1302bd;

  public static final int email_confirm_dialog_title = 0x7f1302be;

  public static final int email_confirm_email_error = 0x7f1302bf;

  public static final int email_confirm_merge_warning = 0x7f1302c0;

  public static final int email_confirm_new_email_label = 0x7f1302c1;

  public static final int email_confirm_new_email_placeholder = 0x7f1302c2;

  public static final int email_confirm_not_confirmed_action = 0x7f1302c3;

  public static final int email_confirm_password_label = 0x7f1302c4;

  public static final int email_confirm_password_placeholder = 0x7f1302c5;

  public static final int email_confirm_required_hint = 0x7f1302c6;

  public static final int email_confirm_success = 0x7f1302c7;

  public static final int email_confirm_title = 0x7f1302c8;

  public static final int email_confirm_two_step_label = 0x7f1302c9;

  public static final int email_confirm_two_step_placeholder = 0x7f1302ca;

  public static final int email_confirm_two_step_required_error = 0x7f1302cb;

  /**
   * The emoji_category_* names take 0x2cc = 716 onward in alphabetical order of the category word.
   */
  public static final int emoji_category_activities = 0x7f1302cc;

  public static final int emoji_category_animals = 0x7f1302cd;

  public static final int emoji_category_flags = 0x7f1302ce;

  public static final int emoji_category_food = 0x7f1302cf;

  public static final int emoji_category_objects = 0x7f1302d0;

  public static final int emoji_category_people = 0x7f1302d1;

  public static final int emoji_category_smileys = 0x7f1302d2;

  public static final int emoji_category_symbols = 0x7f1302d3;

  public static final int emoji_category_travel = 0x7f1302d4;

  public static final int emoji_panel_cd_backspace = 0x7f1302d5;

  public static final int emoji_panel_cd_hide = 0x7f1302d6;

  public static final int emoji_panel_recent = 0x7f1302d7;

  public static final int emoji_panel_tab_emoji = 0x7f1302d8;

  public static final int emoji_panel_tab_kaomoji = 0x7f1302d9;

  public static final int enable = 0x7f1302da;

  public static final int encrypted_post_no_access = 0x7f1302db;

  public static final int encrypted_post_not_available_on_device = 0x7f1302dc;

  public static final int encryption_key_deactivate_dialog_message = 0x7f1302dd;

  public static final int encryption_key_deactivate_dialog_title = 0x7f1302de;

  public static final int encryption_key_delete_dialog_message = 0x7f1302df;

  public static final int encryption_key_delete_dialog_title = 0x7f1302e0;

  public static final int encryption_key_device_can_receive = 0x7f1302e1;

  public static final int encryption_key_device_deactivated = 0x7f1302e2;

  public static final int encryption_key_generate_new_key = 0x7f1302e3;

  public static final int encryption_key_import_from_file = 0x7f1302e4;

  public static final int encryption_key_import_key = 0x7f1302e5;

  public static final int encryption_key_import_source_device = 0x7f1302e6;

  public static final int encryption_key_import_source_file = 0x7f1302e7;

  public static final int encryption_key_info_title = 0x7f1302e8;

  public static final int encryption_key_label_device = 0x7f1302e9;

  public static final int encryption_key_label_key_name = 0x7f1302ea;

  public static final int encryption_key_no_keys_description = 0x7f1302eb;

  public static final int encryption_key_no_keys_description_with_sharing = 0x7f1302ec;

  public static final int encryption_key_receive_from_device = 0x7f1302ed;

  public static final int encryption_key_sheet_cancel_share = 0x7f1302ee;

  public static final int encryption_key_sheet_delete = 0x7f1302ef;

  public static final int encryption_key_sheet_export = 0x7f1302f0;

  public static final int encryption_key_sheet_import = 0x7f1302f1;

  public static final int encryption_key_sheet_rename = 0x7f1302f2;

  public static final int encryption_key_sheet_save_to_file = 0x7f1302f3;

  public static final int encryption_key_sheet_share = 0x7f1302f4;

  public static final int encryption_key_status_active = 0x7f1302f5;

  public static final int encryption_key_status_inactive = 0x7f1302f6;

  public static final int encryption_key_title = 0x7f1302f7;

  public static final int english = 0x7f1302f8;

  public static final int english_translation = 0x7f1302f9;

  public static final int environment_downloads = 0x7f1302fa;

  public static final int environment_gallery = 0x7f1302fb;

  public static final int error_a11y_label = 0x7f1302fc;

  public static final int error_dialog_title = 0x7f1302fd;

  public static final int error_icon_content_description = 0x7f1302fe;

  public static final int event_added_user = 0x7f1302ff;

  /**
   * event_admin_add_prefix reaches 0x300 = 768, so its full value is 2131951616 + 768 =
   * 2131952384.
   */
  public static final int event_admin_add_prefix = 0x7f130300;

  public static final int event_admin_add_suffix = 0x7f130301;

  public static final int event_admin_del_prefix = 0x7f130302;

  public static final int event_admin_del_suffix = 0x7f130303;

  public static final int event_and_added_user = 0x7f130304;

  public static final int event_branch_converted = 0x7f130305;

  public static final int event_branch_created = 0x7f130306;

  public static final int event_call_ended = 0x7f130307;

  public static final int event_call_joined_at = 0x7f130308;

  public static final int event_call_left_at = 0x7f130309;

  public static final int event_call_moment_pattern = 0x7f13030a;

  public static final int event_call_started = 0x7f13030b;

  public static final int event_chat_avatar = 0x7f13030c;

  public static final int event_chat_title = 0x7f13030d;

  public static final int event_common_chat_set = 0x7f13030e;

  public static final int event_common_chat_unset = 0x7f13030f;

  public static final int event_entered = 0x7f130310;

  public static final int event_forked = 0x7f130311;

  public static final int event_from_role = 0x7f130312;

  public static final int event_from_team = 0x7f130313;

  public static final int event_from_this_chat = 0x7f130314;

  public static final int event_group_added = 0x7f130315;

  public static final int event_group_removed = 0x7f130316;

  public static final int event_made = 0x7f130317;

  public static final int event_new_thread = 0x7f130318;

  public static final int event_post_pinned = 0x7f130319;

  public static final int event_post_unpinned = 0x7f13031a;

  public static final int event_quit_team = 0x7f13031b;

  public static final int event_removed = 0x7f13031c;

  public static final int event_role_admin = 0x7f13031d;

  public static final int event_role_created = 0x7f13031e;

  public static final int event_role_deleted = 0x7f13031f;

  public static final int event_role_left = 0x7f130320;

  public static final int event_role_member = 0x7f130321;

  public static final int event_role_updated = 0x7f130322;

  public static final int event_roles_quit_prefix = 0x7f130323;

  public static final int event_roles_quit_suffix = 0x7f130324;

  public static final int event_settings_changed = 0x7f130325;

  public static final int event_thread_left = 0x7f130326;

  public static final int event_to_team = 0x7f130327;

  public static final int event_to_this_chat = 0x7f130328;

  public static final int event_transfer_from = 0x7f130329;

  public static final int event_transfer_to = 0x7f13032a;

  public static final int event_user_deactivated = 0x7f13032b;

  public static final int event_welcome_to_org = 0x7f13032c;

  /**
   * everywhere holds 0x32d = 813, the last index before the widest jump in the sequence.
   */
  public static final int everywhere = 0x7f13032d;

  /**
   * The value jumps from 0x32d to 0x348 = 840, so the 26 indices 814 through 839 (0x32e to 0x347)
   * belong to no field here.
   */
  public static final int exo_download_completed = 0x7f130348;

  public static final int exo_download_description = 0x7f130349;

  public static final int exo_download_downloading = 0x7f13034a;

  public static final int exo_download_failed = 0x7f13034b;

  public static final int exo_download_notification_channel_name = 0x7f13034c;

  public static final int exo_download_paused = 0x7f13034d;

  public static final int exo_download_paused_for_network = 0x7f13034e;

  public static final int exo_download_paused_for_wifi = 0x7f13034f;

  /**
   * exo_download_removing holds 0x350 = 848.
   */
  public static final int exo_download_removing = 0x7f130350;

  /**
   * expand is 0x362 = 866, leaving 17 indices, 849 through 865 (0x351 to 0x361), with no field
   * here.
   */
  public static final int expand = 0x7f130362;

  public static final int export_key_button = 0x7f130363;

  public static final int export_key_confirm_password = 0x7f130364;

  public static final int export_key_confirm_password_placeholder = 0x7f130365;

  public static final int export_key_enter_password = 0x7f130366;

  public static final int export_key_enter_password_placeholder = 0x7f130367;

  public static final int export_key_error = 0x7f130368;

  public static final int export_key_file_name = 0x7f130369;

  public static final int export_key_file_name_empty = 0x7f13036a;

  public static final int export_key_file_name_placeholder = 0x7f13036b;

  public static final int export_key_password_empty = 0x7f13036c;

  public static final int export_key_passwords_do_not_match = 0x7f13036d;

  public static final int export_key_title = 0x7f13036e;

  public static final int exposed_dropdown_menu_content_description = 0x7f13036f;

  public static final int fab_transformation_scrim_behavior = 0x7f130370;

  public static final int fab_transformation_sheet_behavior = 0x7f130371;

  public static final int favorites = 0x7f130372;

  public static final int fcm_fallback_notification_channel_label = 0x7f130373;

  public static final int feature_toggles_overridden = 0x7f130374;

  public static final int feature_toggles_reset = 0x7f130375;

  public static final int feature_toggles_restart = 0x7f130376;

  public static final int feature_toggles_title = 0x7f130377;

  public static final int field_min_symbols = 0x7f130378;

  public static final int field_required = 0x7f130379;

  public static final int file_all_media = 0x7f13037a;

  public static final int file_all_photos = 0x7f13037b;

  public static final int file_all_video = 0x7f13037c;

  public static final int fileviewer_file_exist = 0x7f13037d;

  public static final int fileviewer_fragment_cancel_btn = 0x7f13037e;

  public static final int fileviewer_fragment_download_btn = 0x7f13037f;

  public static final int fileviewer_fragment_open_btn = 0x7f130380;

  public static final int fileviewer_title = 0x7f130381;

  public static final int forward_comment_hint = 0x7f130382;

  public static final int forward_from = 0x7f130383;

  public static final int forward_limit_reached = 0x7f130384;

  public static final int forward_messages_limit_reached = 0x7f130385;

  public static final int forward_search_hint = 0x7f130386;

  public static final int forward_success = 0x7f130387;

  public static final int forward_title = 0x7f130388;

  /**
   * forwarded_snackbar holds 0x389 = 905.
   */
  public static final int forwarded_snackbar = 0x7f130389;

  /**
   * generate_key_button starts at 0x38b = 907, one past the free index 906 (0x38a).
   */
  public static final int generate_key_button = 0x7f13038b;

  public static final int generate_key_error = 0x7f13038c;

  public static final int generate_key_name_label = 0x7f13038d;

  public static final int generate_key_name_placeholder = 0x7f13038e;

  public static final int generate_key_title = 0x7f13038f;

  public static final int global_search = 0x7f130390;

  /**
   * go_to_branch holds 0x391 = 913.
   */
  public static final int go_to_branch = 0x7f130391;

  /**
   * group_deleted is 0x396 = 918, so the four indices 914 to 917 (0x392 to 0x395) have no field
   * here.
   */
  public static final int group_deleted = 0x7f130396;

  public static final int group_info_chats_tab = 0x7f130397;

  public static final int group_info_title = 0x7f130398;

  public static final int group_info_users_tab = 0x7f130399;

  public static final int group_not_a_member = 0x7f13039a;

  public static final int hide = 0x7f13039b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f13039c;

  public static final int hint_banner_dismiss = 0x7f13039d;

  public static final int hms_apk_not_installed_hints = 0x7f13039e;

  public static final int hms_bindfaildlg_message = 0x7f13039f;

  public static final int hms_bindfaildlg_title = 0x7f1303a0;

  public static final int hms_confirm = 0x7f1303a1;

  public static final int hms_is_spoof = 0x7f1303a2;

  public static final int hms_push_channel = 0x7f1303a3;

  public static final int hms_spoof_hints = 0x7f1303a4;

  /**
   * hours_few (0x3a5 = 933), hours_many and hours_single take consecutive indices in alphabetical
   * order of the suffix: 'f' (0x66) < 'm' (0x6D) < 's' (0x73).
   */
  public static final int hours_few = 0x7f1303a5;

  public static final int hours_many = 0x7f1303a6;

  public static final int hours_single = 0x7f1303a7;

  public static final int icon_content_description = 0x7f1303a8;

  public static final int image_viewer_back = 0x7f1303a9;

  public static final int image_viewer_date_time = 0x7f1303aa;

  public static final int image_viewer_delete_text = 0x7f1303ab;

  public static final int image_viewer_delete_title = 0x7f1303ac;

  public static final int image_viewer_hide_controls = 0x7f1303ad;

  public static final int image_viewer_load_error = 0x7f1303ae;

  public static final int image_viewer_more = 0x7f1303af;

  public static final int image_viewer_post_deleted = 0x7f1303b0;

  public static final int image_viewer_save = 0x7f1303b1;

  public static final int image_viewer_show_controls = 0x7f1303b2;

  public static final int image_viewer_show_in_chat = 0x7f1303b3;

  public static final int import_key_button = 0x7f1303b4;

  public static final int import_key_confirm_password = 0x7f1303b5;

  public static final int import_key_confirm_password_placeholder = 0x7f1303b6;

  public static final int import_key_enter_password = 0x7f1303b7;

  public static final int import_key_enter_password_placeholder = 0x7f1303b8;

  public static final int import_key_foreign_error = 0x7f1303b9;

  public static final int import_key_password_empty = 0x7f1303ba;

  public static final int import_key_password_error = 0x7f1303bb;

  public static final int import_key_passwords_do_not_match = 0x7f1303bc;

  public static final int import_key_title = 0x7f1303bd;

  public static final int in_call_users = 0x7f1303be;

  public static final int in_progress = 0x7f1303bf;

  public static final int in_this_chat = 0x7f1303c0;

  public static final int indeterminate = 0x7f1303c1;

  public static final int internal_notification_channel_id = 0x7f1303c2;

  public static final int internal_notification_channel_name = 0x7f1303c3;

  /**
   * invalid_code is 0x3c4 = 964, so its full value is 2131951616 + 964 = 2131952580.
   */
  public static final int invalid_code = 0x7f1303c4;

  public static final int invite_acceptance_fragment_accept_btn = 0x7f1303c5;

  public static final int invite_acceptance_fragment_decline_btn = 0x7f1303c6;

  public static final int invite_acceptance_fragment_not_found = 0x7f1303c7;

  public static final int invite_acceptance_fragment_own_invite = 0x7f1303c8;

  public static final int invite_acceptance_fragment_text = 0x7f1303c9;

  public static final int invite_acceptance_fragment_title = 0x7f1303ca;

  public static final int invite_fragment_activated = 0x7f1303cb;

  public static final int invite_fragment_created = 0x7f1303cc;

  public static final int invite_fragment_declined = 0x7f1303cd;

  public static final int invite_fragment_email = 0x7f1303ce;

  public static final int invite_fragment_expires = 0x7f1303cf;

  public static final int invite_fragment_usages_left = 0x7f1303d0;

  public static final int invite_fragment_used = 0x7f1303d1;

  public static final int invites_fragment_copy_btn = 0x7f1303d2;

  public static final int invites_fragment_create_btn = 0x7f1303d3;

  public static final int invites_fragment_date_limit = 0x7f1303d4;

  public static final int invites_fragment_invite_created = 0x7f1303d5;

  public static final int invites_fragment_invite_header = 0x7f1303d6;

  public static final int invites_fragment_menu_copy = 0x7f1303d7;

  public static final int invites_fragment_menu_qr = 0x7f1303d8;

  public static final int invites_fragment_menu_remove = 0x7f1303d9;

  public static final int invites_fragment_menu_share = 0x7f1303da;

  public static final int invites_fragment_name = 0x7f1303db;

  public static final int invites_fragment_scan_btn = 0x7f1303dc;

  public static final int invites_fragment_share_btn = 0x7f1303dd;

  public static final int invites_fragment_share_subject = 0x7f1303de;

  public static final int invites_fragment_share_via = 0x7f1303df;

  /**
   * invites_fragment_status_canceled (0x3e0 = 992) through invites_fragment_status_used form one
   * run; status_header comes after status_expired because 'h' (0x68) is above 'e' (0x65).
   */
  public static final int invites_fragment_status_canceled = 0x7f1303e0;

  public static final int invites_fragment_status_created = 0x7f1303e1;

  public static final int invites_fragment_status_expired = 0x7f1303e2;

  public static final int invites_fragment_status_header = 0x7f1303e3;

  public static final int invites_fragment_status_used = 0x7f1303e4;

  public static final int invites_fragment_text = 0x7f1303e5;

  public static final int invites_fragment_title = 0x7f1303e6;

  public static final int invites_fragment_usage_limit = 0x7f1303e7;

  public static final int invites_fragment_usages_left = 0x7f1303e8;

  public static final int invites_fragment_usedby_header = 0x7f1303e9;

  public static final int item_view_role_description = 0x7f1303ea;

  public static final int legal_privacy_title = 0x7f1303eb;

  public static final int legal_terms_title = 0x7f1303ec;

  public static final int link_copied = 0x7f1303ed;

  public static final int login_email_placeholder = 0x7f1303ee;

  public static final int login_fragment_2step_error = 0x7f1303ef;

  public static final int login_fragment_blocked_error = 0x7f1303f0;

  public static final int login_fragment_blocked_too_many = 0x7f1303f1;

  public static final int login_fragment_button_title = 0x7f1303f2;

  public static final int login_fragment_captcha_error = 0x7f1303f3;

  public static final int login_fragment_credentials_error = 0x7f1303f4;

  public static final int login_fragment_email_hint = 0x7f1303f5;

  public static final int login_fragment_email_not_valid = 0x7f1303f6;

  public static final int login_fragment_email_password = 0x7f1303f7;

  public static final int login_fragment_email_unavailable = 0x7f1303f8;

  public static final int login_fragment_email_used = 0x7f1303f9;

  public static final int login_fragment_forgot_password = 0x7f1303fa;

  public static final int login_fragment_invite_only_registration = 0x7f1303fb;

  public static final int login_password_placeholder = 0x7f1303fc;

  /**
   * longTitleText (0x3fd = 1021) and longUsualText (0x3fe = 1022) keep their mixed case. They sort
   * by their fifth character, 'T' (0x54) before 'U' (0x55), and a rename that changes case could
   * change where they belong.
   */
  public static final int longTitleText = 0x7f1303fd;

  public static final int longUsualText = 0x7f1303fe;

  public static final int m3_exceed_max_badge_text_suffix = 0x7f1303ff;

  /**
   * m3_loading_indicator_content_description reaches 0x400 = 1024, the first index with a high
   * byte of 4.
   */
  public static final int m3_loading_indicator_content_description = 0x7f130400;

  public static final int m3_overflow_linear_layout_button_content_description = 0x7f130401;

  public static final int m3_overflow_linear_layout_button_tooltip_text = 0x7f130402;

  public static final int m3_ref_typeface_brand_medium = 0x7f130403;

  public static final int m3_ref_typeface_brand_regular = 0x7f130404;

  public static final int m3_ref_typeface_plain_medium = 0x7f130405;

  public static final int m3_ref_typeface_plain_regular = 0x7f130406;

  public static final int m3_sys_motion_easing_emphasized = 0x7f130407;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130408;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130409;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13040a;

  public static final int m3_sys_motion_easing_legacy = 0x7f13040b;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f13040c;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f13040d;

  public static final int m3_sys_motion_easing_linear = 0x7f13040e;

  public static final int m3_sys_motion_easing_standard = 0x7f13040f;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130410;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130411;

  /**
   * m3c_bottom_sheet_collapse_description (0x412 = 1042) opens the m3c_ run after every m3_ field,
   * because after "m3" the underscore (0x5F) is below 'c' (0x63).
   */
  public static final int m3c_bottom_sheet_collapse_description = 0x7f130412;

  public static final int m3c_bottom_sheet_dismiss_description = 0x7f130413;

  public static final int m3c_bottom_sheet_drag_handle_description = 0x7f130414;

  public static final int m3c_bottom_sheet_expand_description = 0x7f130415;

  public static final int m3c_bottom_sheet_pane_title = 0x7f130416;

  public static final int m3c_date_input_headline = 0x7f130417;

  public static final int m3c_date_input_headline_description = 0x7f130418;

  public static final int m3c_date_input_invalid_for_pattern = 0x7f130419;

  public static final int m3c_date_input_invalid_not_allowed = 0x7f13041a;

  public static final int m3c_date_input_invalid_year_range = 0x7f13041b;

  public static final int m3c_date_input_label = 0x7f13041c;

  public static final int m3c_date_input_no_input_description = 0x7f13041d;

  public static final int m3c_date_input_title = 0x7f13041e;

  public static final int m3c_date_picker_headline = 0x7f13041f;

  public static final int m3c_date_picker_headline_description = 0x7f130420;

  public static final int m3c_date_picker_navigate_to_year_description = 0x7f130421;

  public static final int m3c_date_picker_no_selection_description = 0x7f130422;

  public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f130423;

  public static final int m3c_date_picker_scroll_to_later_years = 0x7f130424;

  public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f130425;

  public static final int m3c_date_picker_switch_to_day_selection = 0x7f130426;

  public static final int m3c_date_picker_switch_to_input_mode = 0x7f130427;

  public static final int m3c_date_picker_switch_to_next_month = 0x7f130428;

  public static final int m3c_date_picker_switch_to_previous_month = 0x7f130429;

  public static final int m3c_date_picker_switch_to_year_selection = 0x7f13042a;

  public static final int m3c_date_picker_title = 0x7f13042b;

  public static final int m3c_date_picker_today_description = 0x7f13042c;

  public static final int m3c_date_picker_year_picker_pane_title = 0x7f13042d;

  public static final int m3c_date_range_input_invalid_range_input = 0x7f13042e;

  public static final int m3c_date_range_input_title = 0x7f13042f;

  public static final int m3c_date_range_picker_day_in_range = 0x7f130430;

  public static final int m3c_date_range_picker_end_headline = 0x7f130431;

  public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f130432;

  public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f130433;

  public static final int m3c_date_range_picker_start_headline = 0x7f130434;

  public static final int m3c_date_range_picker_title = 0x7f130435;

  public static final int m3c_dialog = 0x7f130436;

  public static final int m3c_dropdown_menu_collapsed = 0x7f130437;

  public static final int m3c_dropdown_menu_expanded = 0x7f130438;

  public static final int m3c_dropdown_menu_toggle = 0x7f130439;

  public static final int m3c_floating_toolbar_collapse = 0x7f13043a;

  public static final int m3c_floating_toolbar_expand = 0x7f13043b;

  public static final int m3c_search_bar_search = 0x7f13043c;

  public static final int m3c_snackbar_dismiss = 0x7f13043d;

  public static final int m3c_snackbar_pane_title = 0x7f13043e;

  public static final int m3c_suggestions_available = 0x7f13043f;

  public static final int m3c_time_input_dialog_title = 0x7f130440;

  public static final int m3c_time_picker_am = 0x7f130441;

  public static final int m3c_time_picker_dialog_title = 0x7f130442;

  public static final int m3c_time_picker_hour = 0x7f130443;

  public static final int m3c_time_picker_hour_24h_suffix = 0x7f130444;

  public static final int m3c_time_picker_hour_selection = 0x7f130445;

  public static final int m3c_time_picker_hour_suffix = 0x7f130446;

  public static final int m3c_time_picker_hour_text_field = 0x7f130447;

  public static final int m3c_time_picker_minute = 0x7f130448;

  public static final int m3c_time_picker_minute_selection = 0x7f130449;

  public static final int m3c_time_picker_minute_suffix = 0x7f13044a;

  public static final int m3c_time_picker_minute_text_field = 0x7f13044b;

  public static final int m3c_time_picker_period_toggle_description = 0x7f13044c;

  public static final int m3c_time_picker_pm = 0x7f13044d;

  public static final int m3c_time_picker_toggle_keyboard = 0x7f13044e;

  public static final int m3c_time_picker_toggle_touch = 0x7f13044f;

  public static final int m3c_tooltip_long_press_label = 0x7f130450;

  public static final int m3c_tooltip_pane_description = 0x7f130451;

  public static final int m3c_wide_navigation_rail_close_rail = 0x7f130452;

  public static final int m3c_wide_navigation_rail_pane_title = 0x7f130453;

  public static final int manage_chat_users = 0x7f130454;

  public static final int manage_chat_users_user_not_deleted_error = 0x7f130455;

  public static final int manage_chats_add_members = 0x7f130456;

  public static final int manage_tags_continue = 0x7f130457;

  public static final int manage_tags_create_new = 0x7f130458;

  public static final int manage_tags_empty = 0x7f130459;

  public static final int manage_tags_search_hint = 0x7f13045a;

  public static final int manage_tags_subtitle = 0x7f13045b;

  public static final int manage_tags_title = 0x7f13045c;

  public static final int manage_users_invite_friends = 0x7f13045d;

  public static final int manage_users_title = 0x7f13045e;

  public static final int manual_edit_api_label = 0x7f13045f;

  public static final int manual_edit_error_empty = 0x7f130460;

  public static final int manual_edit_file_label = 0x7f130461;

  public static final int manual_edit_frontend_label = 0x7f130462;

  public static final int manual_edit_socket_label = 0x7f130463;

  public static final int manual_edit_title = 0x7f130464;

  public static final int material_clock_display_divider = 0x7f130465;

  public static final int material_clock_toggle_content_description = 0x7f130466;

  public static final int material_hour_24h_suffix = 0x7f130467;

  public static final int material_hour_selection = 0x7f130468;

  public static final int material_hour_suffix = 0x7f130469;

  public static final int material_minute_selection = 0x7f13046a;

  public static final int material_minute_suffix = 0x7f13046b;

  public static final int material_motion_easing_accelerated = 0x7f13046c;

  public static final int material_motion_easing_decelerated = 0x7f13046d;

  public static final int material_motion_easing_emphasized = 0x7f13046e;

  public static final int material_motion_easing_linear = 0x7f13046f;

  public static final int material_motion_easing_standard = 0x7f130470;

  public static final int material_slider_range_end = 0x7f130471;

  public static final int material_slider_range_start = 0x7f130472;

  public static final int material_slider_value = 0x7f130473;

  public static final int material_timepicker_am = 0x7f130474;

  public static final int material_timepicker_clock_mode_description = 0x7f130475;

  public static final int material_timepicker_clock_mode_tooltip = 0x7f130476;

  public static final int material_timepicker_hour = 0x7f130477;

  public static final int material_timepicker_hour_error = 0x7f130478;

  public static final int material_timepicker_hour_error_24h = 0x7f130479;

  public static final int material_timepicker_minute = 0x7f13047a;

  public static final int material_timepicker_minute_error = 0x7f13047b;

  public static final int material_timepicker_pm = 0x7f13047c;

  public static final int material_timepicker_select_time = 0x7f13047d;

  public static final int material_timepicker_text_input_mode_description = 0x7f13047e;

  public static final int material_timepicker_text_input_mode_tooltip = 0x7f13047f;

  /**
   * mc2_snackbar_pane_title (0x480 = 1152) comes after all material_* names because at the second
   * letter 'c' (0x63) is above 'a' (0x61).
   */
  public static final int mc2_snackbar_pane_title = 0x7f130480;

  public static final int media_permissions_needed = 0x7f130481;

  public static final int mention_all_description = 0x7f130482;

  public static final int mention_message_not_found = 0x7f130483;

  public static final int mention_no_text = 0x7f130484;

  public static final int mention_online_description = 0x7f130485;

  public static final int mention_you_have_been_removed = 0x7f130486;

  public static final int mentions = 0x7f130487;

  public static final int mentions_direct_messages = 0x7f130488;

  public static final int mentions_filter_all = 0x7f130489;

  public static final int mentions_filter_direct = 0x7f13048a;

  public static final int mentions_filter_from_bot = 0x7f13048b;

  public static final int mentions_filter_group = 0x7f13048c;

  public static final int mentions_filter_keywords = 0x7f13048d;

  public static final int mentions_filter_private = 0x7f13048e;

  public static final int mentions_filter_replies = 0x7f13048f;

  public static final int mentions_filter_unread_only = 0x7f130490;

  public static final int mentions_fragment_title = 0x7f130491;

  public static final int mentions_go_to_post = 0x7f130492;

  public static final int mentions_hide_branch = 0x7f130493;

  public static final int mentions_no_mentions = 0x7f130494;

  public static final int mentions_read_all = 0x7f130495;

  public static final int menu_actions_on_user_remove_admin_rights = 0x7f130496;

  public static final int menu_actions_on_user_remove_from_chat = 0x7f130497;

  public static final int menu_actions_on_user_set_admin = 0x7f130498;

  public static final int minutes_few = 0x7f130499;

  public static final int minutes_many = 0x7f13049a;

  public static final int minutes_short = 0x7f13049b;

  public static final int minutes_single = 0x7f13049c;

  /**
   * mtrl_badge_numberless_content_description opens the mtrl_ run at 0x49d = 1181, after the
   * minutes_* fields, because at the second letter 't' (0x74) is above 'i' (0x69).
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f13049d;

  public static final int mtrl_button_collapsed_content_description = 0x7f13049e;

  public static final int mtrl_button_expanded_content_description = 0x7f13049f;

  public static final int mtrl_button_overflow_icon_content_description = 0x7f1304a0;

  public static final int mtrl_button_snackbar_close_content_description = 0x7f1304a1;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1304a2;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1304a3;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1304a4;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1304a5;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1304a6;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1304a7;

  public static final int mtrl_checkbox_button_path_name = 0x7f1304a8;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1304a9;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1304aa;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1304ab;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1304ac;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1304ad;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1304ae;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1304af;

  public static final int mtrl_picker_a11y_next_month = 0x7f1304b0;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1304b1;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1304b2;

  public static final int mtrl_picker_announce_current_selection = 0x7f1304b3;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1304b4;

  public static final int mtrl_picker_cancel = 0x7f1304b5;

  public static final int mtrl_picker_confirm = 0x7f1304b6;

  public static final int mtrl_picker_date_header_selected = 0x7f1304b7;

  public static final int mtrl_picker_date_header_title = 0x7f1304b8;

  public static final int mtrl_picker_date_header_unselected = 0x7f1304b9;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1304ba;

  public static final int mtrl_picker_end_date_description = 0x7f1304bb;

  public static final int mtrl_picker_invalid_format = 0x7f1304bc;

  public static final int mtrl_picker_invalid_format_example = 0x7f1304bd;

  public static final int mtrl_picker_invalid_format_use = 0x7f1304be;

  public static final int mtrl_picker_invalid_range = 0x7f1304bf;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1304c0;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1304c1;

  public static final int mtrl_picker_next_month_tooltip = 0x7f1304c2;

  public static final int mtrl_picker_out_of_range = 0x7f1304c3;

  public static final int mtrl_picker_pane_title_calendar_view = 0x7f1304c4;

  public static final int mtrl_picker_pane_title_year_view = 0x7f1304c5;

  public static final int mtrl_picker_prev_month_tooltip = 0x7f1304c6;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1304c7;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1304c8;

  public static final int mtrl_picker_range_header_selected = 0x7f1304c9;

  public static final int mtrl_picker_range_header_title = 0x7f1304ca;

  public static final int mtrl_picker_range_header_unselected = 0x7f1304cb;

  public static final int mtrl_picker_save = 0x7f1304cc;

  public static final int mtrl_picker_start_date_description = 0x7f1304cd;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1304ce;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1304cf;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1304d0;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1304d1;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1304d2;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1304d3;

  public static final int mtrl_picker_today_description = 0x7f1304d4;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1304d5;

  public static final int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 0x7f1304d6;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1304d7;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1304d8;

  public static final int mtrl_picker_toggle_to_text_input_mode_tooltip = 0x7f1304d9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1304da;

  public static final int mtrl_switch_thumb_group_name = 0x7f1304db;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1304dc;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1304dd;

  public static final int mtrl_switch_thumb_path_name = 0x7f1304de;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1304df;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1304e0;

  public static final int mtrl_switch_track_decoration_path = 0x7f1304e1;

  public static final int mtrl_switch_track_path = 0x7f1304e2;

  public static final int mtrl_timepicker_cancel = 0x7f1304e3;

  public static final int mtrl_timepicker_confirm = 0x7f1304e4;

  public static final int name = 0x7f1304e5;

  public static final int nav_rail_collapsed_a11y_label = 0x7f1304e6;

  public static final int nav_rail_expanded_a11y_label = 0x7f1304e7;

  public static final int navigation_menu = 0x7f1304e8;

  public static final int network_error = 0x7f1304e9;

  public static final int new_badge = 0x7f1304ea;

  /**
   * next holds 0x4eb = 1259.
   */
  public static final int next = 0x7f1304eb;

  /**
   * not_in_call_users is 0x4ed = 1261; index 1260 (0x4ec) has no field here.
   */
  public static final int not_in_call_users = 0x7f1304ed;

  public static final int not_selected = 0x7f1304ee;

  public static final int not_valid = 0x7f1304ef;

  public static final int nothing_found = 0x7f1304f0;

  public static final int nothing_here = 0x7f1304f1;

  public static final int notifications_and_sound_delay = 0x7f1304f2;

  /**
   * The delay names sort by characters, not minutes: _0min (0x4f3 = 1267), _10min, _15min, _1min,
   * _2min, _30min. "10min" and "15min" come before "1min" because '0' (0x30) and '5' (0x35) are
   * below 'm' (0x6D).
   */
  public static final int notifications_and_sound_delay_0min = 0x7f1304f3;

  public static final int notifications_and_sound_delay_10min = 0x7f1304f4;

  public static final int notifications_and_sound_delay_15min = 0x7f1304f5;

  public static final int notifications_and_sound_delay_1min = 0x7f1304f6;

  public static final int notifications_and_sound_delay_2min = 0x7f1304f7;

  public static final int notifications_and_sound_delay_30min = 0x7f1304f8;

  public static final int notifications_and_sound_do_not_disturb = 0x7f1304f9;

  public static final int notifications_and_sound_do_not_disturb_mode = 0x7f1304fa;

  public static final int notifications_and_sound_error_submit = 0x7f1304fb;

  public static final int notifications_and_sound_highlight = 0x7f1304fc;

  public static final int notifications_and_sound_push_notifications = 0x7f1304fd;

  public static final int notifications_and_sound_reactions = 0x7f1304fe;

  public static final int notifications_and_sound_send_again = 0x7f1304ff;

  /**
   * notifications_and_sound_sound_notifications takes 0x500 = 1280, giving a full value of
   * 2131952896.
   */
  public static final int notifications_and_sound_sound_notifications = 0x7f130500;

  public static final int notifications_and_sound_vibrate = 0x7f130501;

  public static final int notifications_permissions_needed = 0x7f130502;

  public static final int notifications_push_reaction = 0x7f130503;

  public static final int notifications_push_remind = 0x7f130504;

  public static final int notifications_push_summary = 0x7f130505;

  public static final int ok = 0x7f130506;

  public static final int only_team_users_available = 0x7f130507;

  public static final int or = 0x7f130508;

  public static final int org_invite_dialog_agreement = 0x7f130509;

  public static final int org_invite_dialog_block_user = 0x7f13050a;

  public static final int org_invite_dialog_inviter = 0x7f13050b;

  public static final int org_invite_dialog_title = 0x7f13050c;

  public static final int org_invite_dialog_users_count = 0x7f13050d;

  public static final int orgs_fragment_add_2step_text = 0x7f13050e;

  public static final int orgs_fragment_add_desc_hint = 0x7f13050f;

  public static final int orgs_fragment_add_title = 0x7f130510;

  public static final int orgs_fragment_add_title_hint = 0x7f130511;

  public static final int orgs_fragment_create_button = 0x7f130512;

  public static final int orgs_fragment_title = 0x7f130513;

  public static final int password_recovery_code_error = 0x7f130514;

  public static final int password_recovery_code_hint = 0x7f130515;

  public static final int password_recovery_code_label = 0x7f130516;

  public static final int password_recovery_code_placeholder = 0x7f130517;

  public static final int password_recovery_code_resend_cooldown = 0x7f130518;

  public static final int password_recovery_confirm_password_error = 0x7f130519;

  public static final int password_recovery_confirm_password_label = 0x7f13051a;

  public static final int password_recovery_email_error = 0x7f13051b;

  public static final int password_recovery_email_hint = 0x7f13051c;

  public static final int password_recovery_email_label = 0x7f13051d;

  public static final int password_recovery_email_placeholder = 0x7f13051e;

  public static final int password_recovery_fragment_title = 0x7f13051f;

  public static final int password_recovery_new_password_label = 0x7f130520;

  public static final int password_recovery_new_password_placeholder = 0x7f130521;

  public static final int password_recovery_password_requirements = 0x7f130522;

  public static final int password_recovery_success = 0x7f130523;

  public static final int password_recovery_success_confirm = 0x7f130524;

  public static final int password_toggle_content_description = 0x7f130525;

  public static final int path_password_eye = 0x7f130526;

  public static final int path_password_eye_mask_strike_through = 0x7f130527;

  public static final int path_password_eye_mask_visible = 0x7f130528;

  public static final int path_password_strike_through = 0x7f130529;

  /**
   * phone_number (0x52a = 1322) comes right before phone_number_change_limit (0x52b), following
   * the same prefix-first rule.
   */
  public static final int phone_number = 0x7f13052a;

  public static final int phone_number_change_limit = 0x7f13052b;

  public static final int phone_number_code_limit = 0x7f13052c;

  public static final int phone_number_fragment = 0x7f13052d;

  public static final int phone_number_fragment_add = 0x7f13052e;

  public static final int phone_number_fragment_confirm = 0x7f13052f;

  public static final int phone_number_fragment_enter = 0x7f130530;

  public static final int phone_number_the_same_error = 0x7f130531;

  public static final int pin_confirmation_action = 0x7f130532;

  public static final int pin_confirmation_message = 0x7f130533;

  public static final int pins = 0x7f130534;

  public static final int placeholder_loading = 0x7f130535;

  public static final int placeholder_loading_error = 0x7f130536;

  public static final int placeholder_retry = 0x7f130537;

  public static final int poll_anonymous_poll = 0x7f130538;

  public static final int poll_detailed_fragment_show_more = 0x7f130539;

  public static final int poll_detailed_fragment_title = 0x7f13053a;

  /**
   * poll_numeric_declension_few (0x53b = 1339), _many, _single and _zero run in plain alphabetical
   * order of the suffix, so their indices reflect letters only.
   */
  public static final int poll_numeric_declension_few = 0x7f13053b;

  public static final int poll_numeric_declension_many = 0x7f13053c;

  public static final int poll_numeric_declension_single = 0x7f13053d;

  public static final int poll_numeric_declension_zero = 0x7f13053e;

  public static final int poll_submit = 0x7f13053f;

  public static final int poll_title = 0x7f130540;

  public static final int poll_view_votes = 0x7f130541;

  public static final int post_create_branch_dialog_text = 0x7f130542;

  public static final int post_deleted = 0x7f130543;

  public static final int post_deleted_at = 0x7f130544;

  public static final int post_deleted_at_time = 0x7f130545;

  public static final int post_edited = 0x7f130546;

  public static final int post_edited_at = 0x7f130547;

  public static final int post_edited_at_time = 0x7f130548;

  public static final int post_file_uploading_progress = 0x7f130549;

  public static final int post_file_uploading_retry = 0x7f13054a;

  public static final int post_forwarded_from = 0x7f13054b;

  public static final int post_hide_branch_dialog_text = 0x7f13054c;

  public static final int post_menu_add_bookmark = 0x7f13054d;

  public static final int post_menu_add_pin = 0x7f13054e;

  public static final int post_menu_add_reminder = 0x7f13054f;

  public static final int post_menu_cancel = 0x7f130550;

  public static final int post_menu_cancel_sending = 0x7f130551;

  public static final int post_menu_choose_paragraph = 0x7f130552;

  public static final int post_menu_copy = 0x7f130553;

  public static final int post_menu_copy_text = 0x7f130554;

  public static final int post_menu_create_branch = 0x7f130555;

  public static final int post_menu_delete = 0x7f130556;

  public static final int post_menu_edit = 0x7f130557;

  public static final int post_menu_forward = 0x7f130558;

  public static final int post_menu_permalink = 0x7f130559;

  public static final int post_menu_remove_bookmark = 0x7f13055a;

  public static final int post_menu_remove_pin = 0x7f13055b;

  public static final int post_menu_remove_pin_error = 0x7f13055c;

  public static final int post_menu_reply = 0x7f13055d;

  public static final int post_menu_resend = 0x7f13055e;

  public static final int post_menu_retract_vote = 0x7f13055f;

  public static final int post_menu_save_to_downloads = 0x7f130560;

  public static final int post_menu_save_to_gallery = 0x7f130561;

  public static final int post_menu_select_multiple = 0x7f130562;

  public static final int post_menu_share = 0x7f130563;

  public static final int post_menu_who_read = 0x7f130564;

  public static final int post_reply = 0x7f130565;

  public static final int post_search_title = 0x7f130566;

  public static final int posts_results_found = 0x7f130567;

  public static final int pref_speakerphone_default = 0x7f130568;

  public static final int pref_speakerphone_dlg = 0x7f130569;

  public static final int pref_speakerphone_key = 0x7f13056a;

  public static final int pref_speakerphone_title = 0x7f13056b;

  /**
   * profile_account holds 0x56c = 1388, just before the next blank field.
   */
  public static final int profile_account = 0x7f13056c;

  /**
   * Set in the static initializer to 0x7f13056d (index 1389). Unlike its neighbours it is read at
   * run time, so a change to its assignment reaches callers without recompiling them.
   */
  public static final int profile_app_version;

  public static final int profile_bookmarks = 0x7f13056e;

  public static final int profile_chat_favorites_sorting = 0x7f13056f;

  public static final int profile_chat_sorting = 0x7f130570;

  public static final int profile_chat_sorting_alphabet = 0x7f130571;

  public static final int profile_chat_sorting_last_post = 0x7f130572;

  public static final int profile_chats_and_tags = 0x7f130573;

  public static final int profile_confidence = 0x7f130574;

  public static final int profile_delete_profile_title = 0x7f130575;

  public static final int profile_devices = 0x7f130576;

  public static final int profile_disturb = 0x7f130577;

  public static final int profile_encryption = 0x7f130578;

  public static final int profile_envirenment = 0x7f130579;

  public static final int profile_extended = 0x7f13057a;

  public static final int profile_faq = 0x7f13057b;

  public static final int profile_fragment_2step_text = 0x7f13057c;

  public static final int profile_fragment_2step_text_disable = 0x7f13057d;

  public static final int profile_fragment_2step_text_enable = 0x7f13057e;

  public static final int profile_fragment_changephone_warning = 0x7f13057f;

  /**
   * The do-not-disturb fields sort by characters: 12hours (0x580 = 1408), 1hour, 24hours, 2hours,
   * 3hours, 6hours, 8hours. After '1', the digit '2' (0x32) is below 'h' (0x68), which puts
   * 12hours first.
   */
  public static final int profile_fragment_do_not_disturb_12hours = 0x7f130580;

  public static final int profile_fragment_do_not_disturb_1hour = 0x7f130581;

  public static final int profile_fragment_do_not_disturb_24hours = 0x7f130582;

  public static final int profile_fragment_do_not_disturb_2hours = 0x7f130583;

  public static final int profile_fragment_do_not_disturb_3hours = 0x7f130584;

  public static final int profile_fragment_do_not_disturb_6hours = 0x7f130585;

  public static final int profile_fragment_do_not_disturb_8hours = 0x7f130586;

  public static final int profile_fragment_email = 0x7f130587;

  public static final int profile_fragment_email_add = 0x7f130588;

  public static final int profile_fragment_logout_dialog_message = 0x7f130589;

  public static final int profile_fragment_resend_activation = 0x7f13058a;

  public static final int profile_fragment_scan_custom_status_input = 0x7f13058b;

  public static final int profile_fragment_scan_custom_status_title = 0x7f13058c;

  public static final int profile_invites = 0x7f13058d;

  public static final int profile_language = 0x7f13058e;

  public static final int profile_logout = 0x7f13058f;

  public static final int profile_message_background_mode = 0x7f130590;

  public static final int profile_news = 0x7f130591;

  public static final int profile_notifications_and_sound = 0x7f130592;

  public static final int profile_notifications_from_chats_and_teams = 0x7f130593;

  public static final int profile_settings_copy_profile_link = 0x7f130594;

  public static final int profile_settings_edit_profile = 0x7f130595;

  public static final int profile_show_new_chat_screen = 0x7f130596;

  public static final int profile_show_sections = 0x7f130597;

  public static final int profile_show_tags = 0x7f130598;

  public static final int profile_sort = 0x7f130599;

  public static final int profile_statuses = 0x7f13059a;

  public static final int profile_support = 0x7f13059b;

  public static final int profile_username_error_already_changed = 0x7f13059c;

  public static final int profile_username_error_taken = 0x7f13059d;

  public static final int profile_username_note = 0x7f13059e;

  public static final int profile_username_placeholder = 0x7f13059f;

  public static final int profile_username_rule_characters = 0x7f1305a0;

  public static final int profile_username_rule_min_length = 0x7f1305a1;

  /**
   * profile_username_success holds 0x5a2 = 1442.
   */
  public static final int profile_username_success = 0x7f1305a2;

  /**
   * push_cat_body is 0x5a4 = 1444; index 1443 (0x5a3) has no field here.
   */
  public static final int push_cat_body = 0x7f1305a4;

  public static final int push_cat_head = 0x7f1305a5;

  public static final int qr_login_already_signed_in = 0x7f1305a6;

  public static final int qr_scan_permission_required = 0x7f1305a7;

  public static final int qr_signin_description = 0x7f1305a8;

  public static final int qr_signin_title = 0x7f1305a9;

  public static final int range_end = 0x7f1305aa;

  public static final int range_start = 0x7f1305ab;

  public static final int receive_key_button = 0x7f1305ac;

  public static final int receive_key_intro = 0x7f1305ad;

  public static final int receive_key_loading = 0x7f1305ae;

  public static final int receive_key_not_found_message = 0x7f1305af;

  public static final int receive_key_not_found_title = 0x7f1305b0;

  public static final int receive_key_password_hint = 0x7f1305b1;

  public static final int receive_key_password_label = 0x7f1305b2;

  public static final int receive_key_replace_confirm = 0x7f1305b3;

  public static final int receive_key_replace_dialog_message = 0x7f1305b4;

  public static final int receive_key_replace_dialog_title = 0x7f1305b5;

  public static final int receive_key_retry = 0x7f1305b6;

  public static final int receive_key_success = 0x7f1305b7;

  public static final int receive_key_title = 0x7f1305b8;

  public static final int receive_key_wrong_password = 0x7f1305b9;

  public static final int refuse = 0x7f1305ba;

  public static final int registration_captcha_checking = 0x7f1305bb;

  public static final int registration_captcha_failed = 0x7f1305bc;

  public static final int registration_captcha_load_error = 0x7f1305bd;

  public static final int registration_captcha_other_provider = 0x7f1305be;

  public static final int registration_captcha_retry = 0x7f1305bf;

  public static final int registration_captcha_title = 0x7f1305c0;

  public static final int registration_fragment_enter = 0x7f1305c1;

  public static final int registration_fragment_title = 0x7f1305c2;

  public static final int reject = 0x7f1305c3;

  public static final int reminders = 0x7f1305c4;

  public static final int reminders_all = 0x7f1305c5;

  public static final int reminders_archive = 0x7f1305c6;

  public static final int reminders_expired = 0x7f1305c7;

  public static final int reminders_fragment_title = 0x7f1305c8;

  public static final int reminders_no_reminders = 0x7f1305c9;

  public static final int reminders_queue = 0x7f1305ca;

  public static final int reminders_reminder_arhived = 0x7f1305cb;

  public static final int reminders_reminder_removed = 0x7f1305cc;

  public static final int reminders_reminder_restored = 0x7f1305cd;

  public static final int reminders_restore = 0x7f1305ce;

  public static final int reminders_show_post = 0x7f1305cf;

  public static final int remove = 0x7f1305d0;

  public static final int remove_broken_post = 0x7f1305d1;

  public static final int rename_key_button = 0x7f1305d2;

  public static final int rename_key_error = 0x7f1305d3;

  public static final int rename_key_name_label = 0x7f1305d4;

  public static final int rename_key_name_placeholder = 0x7f1305d5;

  public static final int rename_key_title = 0x7f1305d6;

  public static final int replies_few = 0x7f1305d7;

  public static final int replies_many = 0x7f1305d8;

  public static final int replies_one = 0x7f1305d9;

  public static final int replying_to = 0x7f1305da;

  public static final int request_permission_record_audio = 0x7f1305db;

  public static final int russian = 0x7f1305dc;

  public static final int russian_translation = 0x7f1305dd;

  public static final int save_changes = 0x7f1305de;

  public static final int saving_to = 0x7f1305df;

  public static final int search = 0x7f1305e0;

  public static final int search_cancel = 0x7f1305e1;

  public static final int search_cd_clear_filter = 0x7f1305e2;

  public static final int search_cd_open_filters = 0x7f1305e3;

  public static final int search_collapse = 0x7f1305e4;

  public static final int search_empty_state = 0x7f1305e5;

  public static final int search_expand = 0x7f1305e6;

  public static final int search_filter_groups = 0x7f1305e7;

  public static final int search_filter_private = 0x7f1305e8;

  /**
   * search_filter_unread holds 0x5e9 = 1513.
   */
  public static final int search_filter_unread = 0x7f1305e9;

  /**
   * search_manage_tags is 0x5eb = 1515, leaving index 1514 (0x5ea) without a field here.
   */
  public static final int search_manage_tags = 0x7f1305eb;

  public static final int search_menu_title = 0x7f1305ec;

  public static final int search_posts = 0x7f1305ed;

  public static final int search_screen_hint = 0x7f1305ee;

  public static final int search_section_chats_format = 0x7f1305ef;

  public static final int search_section_roles_format = 0x7f1305f0;

  public static final int search_section_users_format = 0x7f1305f1;

  public static final int search_users = 0x7f1305f2;

  public static final int searchbar_scrolling_view_behavior = 0x7f1305f3;

  public static final int searchview_clear_text_content_description = 0x7f1305f4;

  public static final int searchview_navigation_content_description = 0x7f1305f5;

  public static final int section_bot_chats = 0x7f1305f6;

  public static final int section_branch_chats = 0x7f1305f7;

  public static final int section_common_chats = 0x7f1305f8;

  public static final int section_edit_error_cancelled = 0x7f1305f9;

  public static final int section_edit_error_changed_elsewhere = 0x7f1305fa;

  public static final int section_edit_error_limit = 0x7f1305fb;

  public static final int section_edit_error_not_editable = 0x7f1305fc;

  public static final int section_edit_error_not_found = 0x7f1305fd;

  public static final int section_edit_error_rejected = 0x7f1305fe;

  public static final int section_edit_error_title_characters = 0x7f1305ff;

  /**
   * section_edit_error_title_duplicate reaches 0x600 = 1536, where the entry's high byte becomes
   * 6.
   */
  public static final int section_edit_error_title_duplicate = 0x7f130600;

  public static final int section_edit_error_title_empty = 0x7f130601;

  public static final int section_edit_error_title_too_long = 0x7f130602;

  public static final int section_edit_error_unsupported_format = 0x7f130603;

  public static final int section_pm_chats = 0x7f130604;

  /**
   * section_voice_chats holds 0x605 = 1541.
   */
  public static final int section_voice_chats = 0x7f130605;

  /**
   * select_recipients_search_hint is 0x607 = 1543; index 1542 (0x606) has no field here.
   */
  public static final int select_recipients_search_hint = 0x7f130607;

  public static final int select_recipients_send_button = 0x7f130608;

  public static final int select_recipients_title = 0x7f130609;

  public static final int selected = 0x7f13060a;

  public static final int selected_template = 0x7f13060b;

  /**
   * send_encrypted_message_error (0x60c = 1548) opens a run whose longer names follow it, since a
   * shorter string that is a prefix of another compares lower.
   */
  public static final int send_encrypted_message_error = 0x7f13060c;

  public static final int send_encrypted_message_error_encryption_failed = 0x7f13060d;

  public static final int send_encrypted_message_error_network = 0x7f13060e;

  public static final int send_encrypted_message_error_no_keys = 0x7f13060f;

  public static final int send_encrypted_message_error_server = 0x7f130610;

  public static final int send_encrypted_message_error_unknown = 0x7f130611;

  public static final int send_encrypted_message_key_warning_group = 0x7f130612;

  public static final int send_encrypted_message_key_warning_pm = 0x7f130613;

  public static final int send_encrypted_message_no_active_key_warning = 0x7f130614;

  public static final int send_encrypted_message_placeholder = 0x7f130615;

  public static final int send_encrypted_message_send_to_all = 0x7f130616;

  public static final int send_encrypted_message_sent = 0x7f130617;

  public static final int send_encrypted_message_title = 0x7f130618;

  public static final int send_logs = 0x7f130619;

  /**
   * send_message holds 0x61a = 1562, the declaration before the last blank field.
   */
  public static final int send_message = 0x7f13061a;

  /**
   * The last blank field, assigned 0x7f13061b (index 1563) in the static initializer. Like the
   * other ten, it cannot be a switch case label, and it is read through this class at run time.
   */
  public static final int server_client_id;

  public static final int server_settings_error = 0x7f13061c;

  public static final int service_may_be_unstable = 0x7f13061d;

  public static final int set_date = 0x7f13061e;

  public static final int set_time = 0x7f13061f;

  public static final int set_your_password_title = 0x7f130620;

  public static final int settings = 0x7f130621;

  public static final int share = 0x7f130622;

  public static final int share_appbar_title = 0x7f130623;

  public static final int share_dialog_msg = 0x7f130624;

  public static final int share_dialog_title = 0x7f130625;

  public static final int share_hint = 0x7f130626;

  public static final int share_key_attempts_label = 0x7f130627;

  public static final int share_key_attempts_once = 0x7f130628;

  public static final int share_key_attempts_unlimited = 0x7f130629;

  public static final int share_key_button = 0x7f13062a;

  public static final int share_key_cancel_button = 0x7f13062b;

  public static final int share_key_cancel_dialog_confirm = 0x7f13062c;

  public static final int share_key_cancel_dialog_keep = 0x7f13062d;

  public static final int share_key_cancel_dialog_message = 0x7f13062e;

  public static final int share_key_cancel_dialog_title = 0x7f13062f;

  public static final int share_key_cancelled = 0x7f130630;

  public static final int share_key_done = 0x7f130631;

  public static final int share_key_no_local_key = 0x7f130632;

  public static final int share_key_password_hint = 0x7f130633;

  public static final int share_key_sessions_empty = 0x7f130634;

  public static final int share_key_sessions_error = 0x7f130635;

  public static final int share_key_success_instruction = 0x7f130636;

  public static final int share_key_success_replace_note = 0x7f130637;

  public static final int share_key_success_target_all = 0x7f130638;

  public static final int share_key_success_target_device = 0x7f130639;

  public static final int share_key_success_title = 0x7f13063a;

  public static final int share_key_success_unlimited = 0x7f13063b;

  public static final int share_key_success_until = 0x7f13063c;

  public static final int share_key_target_all = 0x7f13063d;

  public static final int share_key_target_all_hint = 0x7f13063e;

  public static final int share_key_target_label = 0x7f13063f;

  public static final int share_key_target_picker_title = 0x7f130640;

  public static final int share_key_title = 0x7f130641;

  /**
   * The share_key_ttl_* values follow characters: _1day (0x642 = 1602), _1hour, _30min, _5min,
   * _7days. "1day" comes before "1hour" because 'd' (0x64) is below 'h' (0x68).
   */
  public static final int share_key_ttl_1day = 0x7f130642;

  public static final int share_key_ttl_1hour = 0x7f130643;

  public static final int share_key_ttl_30min = 0x7f130644;

  public static final int share_key_ttl_5min = 0x7f130645;

  public static final int share_key_ttl_7days = 0x7f130646;

  public static final int share_key_ttl_hint = 0x7f130647;

  public static final int share_key_ttl_label = 0x7f130648;

  public static final int share_key_ttl_unlimited = 0x7f130649;

  public static final int show_less = 0x7f13064a;

  public static final int show_more = 0x7f13064b;

  public static final int side_sheet_accessibility_pane_title = 0x7f13064c;

  public static final int side_sheet_behavior = 0x7f13064d;

  public static final int snackbar_pane_title = 0x7f13064e;

  public static final int sso_login_title = 0x7f13064f;

  public static final int start_chat = 0x7f130650;

  public static final int start_chat_fragment_contacts_header = 0x7f130651;

  public static final int start_chat_fragment_create_chat = 0x7f130652;

  public static final int start_chat_fragment_invite_friend = 0x7f130653;

  public static final int start_chat_fragment_title = 0x7f130654;

  public static final int start_pm_title = 0x7f130655;

  public static final int starting_new_chat_with = 0x7f130656;

  public static final int state_empty = 0x7f130657;

  public static final int state_off = 0x7f130658;

  public static final int state_on = 0x7f130659;

  public static final int status_bar_notification_info_overflow = 0x7f13065a;

  public static final int statuses_collapse = 0x7f13065b;

  public static final int statuses_expand = 0x7f13065c;

  public static final int statuses_global = 0x7f13065d;

  public static final int statuses_global_and_team_title = 0x7f13065e;

  public static final int statuses_global_placeholder = 0x7f13065f;

  public static final int statuses_global_visible_to_all = 0x7f130660;

  public static final int statuses_no_teams = 0x7f130661;

  public static final int statuses_quick_away = 0x7f130662;

  public static final int statuses_quick_choice = 0x7f130663;

  public static final int statuses_quick_lunch = 0x7f130664;

  public static final int statuses_quick_sick = 0x7f130665;

  public static final int statuses_quick_vacation = 0x7f130666;

  public static final int statuses_set_success = 0x7f130667;

  public static final int statuses_team_placeholder = 0x7f130668;

  public static final int statuses_team_status = 0x7f130669;

  public static final int statuses_team_title = 0x7f13066a;

  public static final int statuses_team_visible_to_members = 0x7f13066b;

  public static final int statuses_teams = 0x7f13066c;

  /**
   * step_4_key (0x66d = 1645) comes before step_4_title (0x66e = 1646) because 'k' (0x6B) is below
   * 't' (0x74).
   */
  public static final int step_4_key = 0x7f13066d;

  public static final int step_4_title = 0x7f13066e;

  public static final int submit_button = 0x7f13066f;

  public static final int support_email = 0x7f130670;

  public static final int switch_role = 0x7f130671;

  public static final int system_default_language = 0x7f130672;

  public static final int system_default_language_translation = 0x7f130673;

  public static final int tab = 0x7f130674;

  public static final int team = 0x7f130675;

  public static final int telegram_bot_connect = 0x7f130676;

  public static final int telegram_bot_connect_button = 0x7f130677;

  public static final int telegram_bot_disconnect = 0x7f130678;

  public static final int telegram_bot_disconnect_title = 0x7f130679;

  public static final int telegram_bot_disconnect_warning = 0x7f13067a;

  public static final int telegram_bot_info = 0x7f13067b;

  public static final int telegram_bot_title = 0x7f13067c;

  public static final int template_percent = 0x7f13067d;

  public static final int this_post_was_read = 0x7f13067e;

  /**
   * timeExample (0x67f = 1663) keeps its camelCase name and comes after this_post_was_read because
   * at the second letter 'i' (0x69) is above 'h' (0x68).
   */
  public static final int timeExample = 0x7f13067f;

  public static final int to_cancel = 0x7f130680;

  public static final int today = 0x7f130681;

  public static final int tooltip_description = 0x7f130682;

  public static final int tooltip_label = 0x7f130683;

  public static final int two_fa_enabled_success = 0x7f130684;

  public static final int two_step_disable_via_authenticator = 0x7f130685;

  public static final int two_step_disable_via_sms = 0x7f130686;

  public static final int two_step_enable_apps_text = 0x7f130687;

  public static final int two_step_enable_confirm = 0x7f130688;

  public static final int two_step_enable_description = 0x7f130689;

  public static final int two_step_enable_info_text = 0x7f13068a;

  public static final int two_step_enable_secret_label = 0x7f13068b;

  public static final int two_step_enable_title = 0x7f13068c;

  public static final int two_step_enable_via_telegram = 0x7f13068d;

  public static final int two_step_fragment_2step_disable = 0x7f13068e;

  public static final int two_step_fragment_change_user_button = 0x7f13068f;

  public static final int two_step_fragment_disable_via_sms_alert_error = 0x7f130690;

  public static final int two_step_fragment_disable_via_sms_alert_success = 0x7f130691;

  public static final int two_step_fragment_drop_two_step_via_sms = 0x7f130692;

  public static final int two_step_fragment_enter_hint = 0x7f130693;

  public static final int two_step_fragment_enter_title = 0x7f130694;

  public static final int two_step_fragment_enter_title_sms = 0x7f130695;

  public static final int two_step_fragment_server_time = 0x7f130696;

  public static final int two_step_fragment_title = 0x7f130697;

  public static final int two_step_fragment_verification_code = 0x7f130698;

  public static final int two_step_login_description = 0x7f130699;

  public static final int two_step_login_info_message = 0x7f13069a;

  public static final int two_step_login_submit = 0x7f13069b;

  public static final int two_step_login_support_text = 0x7f13069c;

  public static final int two_step_login_title = 0x7f13069d;

  public static final int two_step_send_code_to_telegram = 0x7f13069e;

  public static final int type_message = 0x7f13069f;

  public static final int ui_scale_interface_title = 0x7f1306a0;

  public static final int ui_scale_interface_value = 0x7f1306a1;

  public static final int ui_scale_preview_author = 0x7f1306a2;

  public static final int ui_scale_preview_message = 0x7f1306a3;

  public static final int ui_scale_preview_time = 0x7f1306a4;

  public static final int ui_scale_text_size_default_value = 0x7f1306a5;

  public static final int ui_scale_text_size_title = 0x7f1306a6;

  public static final int unavailable_registration = 0x7f1306a7;

  public static final int unfold_down = 0x7f1306a8;

  public static final int unfold_up = 0x7f1306a9;

  public static final int unknown_error = 0x7f1306aa;

  public static final int unpin_confirmation_action = 0x7f1306ab;

  public static final int unpin_confirmation_message = 0x7f1306ac;

  public static final int untracked_branches_header = 0x7f1306ad;

  public static final int untracked_branches_header_loading = 0x7f1306ae;

  public static final int update_app = 0x7f1306af;

  public static final int update_auth = 0x7f1306b0;

  public static final int update_downloaded = 0x7f1306b1;

  public static final int upload_cancel = 0x7f1306b2;

  public static final int upload_channel_id = 0x7f1306b3;

  public static final int upload_channel_title = 0x7f1306b4;

  public static final int user_not_found = 0x7f1306b5;

  public static final int userinfo_fragment_add_contact = 0x7f1306b6;

  public static final int userinfo_fragment_add_name = 0x7f1306b7;

  public static final int userinfo_fragment_add_note = 0x7f1306b8;

  public static final int userinfo_fragment_add_note_title = 0x7f1306b9;

  public static final int userinfo_fragment_copy_profile = 0x7f1306ba;

  public static final int userinfo_fragment_info_tab = 0x7f1306bb;

  public static final int userinfo_fragment_info_tab_note_text = 0x7f1306bc;

  public static final int userinfo_fragment_info_tab_note_title = 0x7f1306bd;

  public static final int userinfo_fragment_posted = 0x7f1306be;

  public static final int userinfo_fragment_read_chat = 0x7f1306bf;

  public static final int userinfo_fragment_registered = 0x7f1306c0;

  public static final int userinfo_fragment_remove_contact = 0x7f1306c1;

  public static final int userinfo_fragment_send_message = 0x7f1306c2;

  public static final int userinfo_fragment_since = 0x7f1306c3;

  public static final int userinfo_fragment_statuses_tab = 0x7f1306c4;

  public static final int userinfo_fragment_title = 0x7f1306c5;

  /**
   * users (0x6c6 = 1734) follows user_not_found (0x6b5) and the userinfo_fragment_* run, because
   * after "user" the characters sort '_' (0x5F) < 'i' (0x69) < 's' (0x73).
   */
  public static final int users = 0x7f1306c6;

  public static final int valid = 0x7f1306c7;

  public static final int voice_record_preparing = 0x7f1306c8;

  public static final int waiting_for_network = 0x7f1306c9;

  public static final int week = 0x7f1306ca;

  public static final int who_read_post_empty = 0x7f1306cb;

  public static final int who_read_post_title = 0x7f1306cc;

  /**
   * withoutTeam is 0x6cd = 1741; it comes after who_read_post_title because at the second letter
   * 'i' (0x69) is above 'h' (0x68).
   */
  public static final int withoutTeam = 0x7f1306cd;

  /**
   * yesterday holds the highest index in the class, 0x6ce = 1742, so its full value is 2131951616
   * + 1742 = 2131953358. A new field needs an index of 0xFFFF or less to stay inside the 0x7f13
   * block.
   */
  public static final int yesterday = 0x7f1306ce;

  static {
    // The first of eleven assignments that run once, when the class is initialized. Index 0xbf =
    // 191 fills the place between audio_voice_message (0xbe) and auth_check_error (0xc0).
    auth_change_server = 0x7f1300bf;
    // Gives auth_create_question index 0xc1 = 193, directly after the constant auth_check_error at
    // 192.
    auth_create_question = 0x7f1300c1;
    // Index 0xc2 = 194 sits between auth_create_question (193) and the constant
    // auth_fragment_choose_method_title (195).
    auth_fragment_choose_method_button = 0x7f1300c2;
    // Index 0xc4 = 196, placed after the constant at 0xc3; the assignment order here matches the
    // declarations but does not need to, since no statement reads another field.
    auth_fragment_email_signin_button = 0x7f1300c4;
    // Sets auth_fragment_privacy_policy to index 0xc8 = 200, between auth_fragment_or (0xc7) and
    // auth_fragment_qr_signin_button (0xc9).
    auth_fragment_privacy_policy = 0x7f1300c8;
    // Index 0xcb = 203 lands between auth_fragment_signin_button (0xca) and
    // auth_fragment_signup_button (0xcc).
    auth_fragment_signin_google_button = 0x7f1300cb;
    // Index 0xce = 206, following auth_fragment_sso_signin_button at 0xcd.
    auth_fragment_title = 0x7f1300ce;
    // Index 0xd0 = 208 closes the auth_ blanks and falls just before auth_start_messaging at 0xd1.
    auth_no_account_question = 0x7f1300d0;
    // Gives diagnostics_collecting index 0x28c = 652, between devices_title (651) and
    // dialog_accept_all (653).
    diagnostics_collecting = 0x7f13028c;
    // Index 0x56d = 1389 falls between profile_account (1388) and profile_bookmarks (1390).
    profile_app_version = 0x7f13056d;
    // Index 0x61b = 1563 falls between send_message (1562) and server_settings_error (1564). If
    // this assignment were removed, the class would not compile, because every blank static final
    // must be assigned here.
    server_client_id = 0x7f13061b;
  }
}
