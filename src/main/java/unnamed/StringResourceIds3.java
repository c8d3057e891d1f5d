/*
 * Holds 1,687 named int values as public static final fields, with no methods and no instance
 * state. Most fields carry their value in their declaration, which makes them compile-time
 * constants that javac copies into every class that reads them. The other 120 are declared blank
 * and get their value exactly once, in the static block below, when the class is first
 * initialized. Callers only read the fields; no value changes once initialization ends. Values
 * largely rise in step with the names' character order, one per entry with a few larger steps, so
 * a value has to be read from its field and not computed from a neighbour.
 */
package unnamed;

/**
 * Every member is static, so a caller never needs an instance to read a value. Being final, the
 * class also cannot be extended to carry these names into a subclass. Two kinds of field sit side
 * by side, and they look alike at a use site. A field with an initializer is a constant variable,
 * so it may appear in a switch case label or an annotation element value. A blank final is
 * assigned in the static block, cannot appear in either place, and is read at run time. Nothing
 * here maps a value back to its name; finding that needs reflection over the fields.
 */
public final class StringResourceIds3 {
  /**
   * This is the first and lowest value in the class, 2131951616. Uppercase letters sort before '_'
   * and before lowercase letters, so the four capitalised names take 2131951616 through 2131951619
   * and the underscore names start at 2131951620. Because this field has an initializer, javac
   * writes 2131951616 straight into every class that reads it. A changed value here reaches those
   * classes only after they are recompiled.
   */
  public static final int CallMessageWithDuration = 2131951616;

  public static final int VoipOfflineAirplaneTitle = 2131951617;

  public static final int VoipOfflineOpenSettings = 2131951618;

  public static final int VoipOfflineTitle = 2131951619;

  /**
   * Value order follows the characters of the name, not the amount the name mentions. Compare
   * '_12_hours' with '_1_hour': the third characters are '2' and '_', and '2' sorts first, so 12
   * hours gets 2131951620 and 1 hour gets 2131951621. Then '_24_hours' takes 2131951622, and
   * '_3_days' takes 2131951623, ahead of '_3_hours' at 2131951624 because 'd' precedes 'h'.
   * Comparing these ints therefore gives no ranking of the durations.
   */
  public static final int _12_hours = 2131951620;

  public static final int _1_hour = 2131951621;

  public static final int _24_hours = 2131951622;

  public static final int _3_days = 2131951623;

  public static final int _3_hours = 2131951624;

  public static final int _6_hours = 2131951625;

  /**
   * Several names end in link_copied, each under its own prefix, and each holds a separate value.
   * This one is 2131951626, while _profile_link_copied, bookmarks_link_copied, chat_link_copied
   * and link_copied hold 2131951655, 2131951829, 2131951957 and 2131952621. Passing one where
   * another was meant names a different entry, even when the two look interchangeable.
   */
  public static final int _link_copied = 2131951626;

  /**
   * The three _mention_header_ fields take 2131951627 to 2131951629 and come before every
   * _mentions_ field. After the shared '_mention', the next characters are '_' and 's', and '_'
   * sorts lower. The eleven _mentions_ fields that follow run without a break from 2131951630 to
   * 2131951640.
   */
  public static final int _mention_header_mention = 2131951627;

  public static final int _mention_header_pm = 2131951628;

  public static final int _mention_header_reply = 2131951629;

  public static final int _mentions_empty = 2131951630;

  public static final int _mentions_empty_filtered = 2131951631;

  public static final int _mentions_filter_group = 2131951632;

  public static final int _mentions_filter_personal = 2131951633;

  public static final int _mentions_filter_private = 2131951634;

  public static final int _mentions_filter_reactions = 2131951635;

  public static final int _mentions_load_error = 2131951636;

  public static final int _mentions_only_unread = 2131951637;

  public static final int _mentions_read_all = 2131951638;

  public static final int _mentions_tab_mentions = 2131951639;

  public static final int _mentions_tab_reactions = 2131951640;

  /**
   * _notifications_title holds 2131951641 and is the only '_n' name, so it falls between the last
   * _mentions_ value, 2131951640, and the first _profile_ value, 2131951642.
   */
  public static final int _notifications_title = 2131951641;

  /**
   * A run of 49 values starts here: 2131951642 for _profile_action_call through 2131951690 for
   * _profile_user_status, one apart throughout. Each value is fixed in its own declaration, so
   * nothing ties the run together at run time. Adding an offset to _profile_action_call to reach
   * another entry depends on a layout that no code here enforces.
   */
  public static final int _profile_action_call = 2131951642;

  public static final int _profile_action_encrypted_message = 2131951643;

  public static final int _profile_action_favorite = 2131951644;

  public static final int _profile_action_more = 2131951645;

  public static final int _profile_bookmark_remove = 2131951646;

  public static final int _profile_call_confirm_chat = 2131951647;

  public static final int _profile_call_confirm_user = 2131951648;

  /**
   * The six _profile_empty_ fields, bookmarks through pins, hold 2131951649 to 2131951654. The
   * _profile_tab_ fields for the same six words come later, at 2131951678, 2131951679, 2131951681,
   * 2131951682, 2131951683 and 2131951684. _profile_tab_info sits among them at 2131951680,
   * between files and links, because 'i' falls between 'f' and 'l'.
   */
  public static final int _profile_empty_bookmarks = 2131951649;

  public static final int _profile_empty_files = 2131951650;

  public static final int _profile_empty_links = 2131951651;

  public static final int _profile_empty_media = 2131951652;

  public static final int _profile_empty_members = 2131951653;

  public static final int _profile_empty_pins = 2131951654;

  public static final int _profile_link_copied = 2131951655;

  public static final int _profile_member_admin = 2131951656;

  public static final int _profile_member_remove = 2131951657;

  public static final int _profile_member_set_admin = 2131951658;

  public static final int _profile_member_unset_admin = 2131951659;

  /**
   * Fifteen _profile_menu_ fields run from 2131951660 for add_contact to 2131951674 for search.
   * Their order is purely alphabetical by suffix, so clear_history at 2131951663 sits next to
   * copy_link at 2131951664. The value order says nothing about any menu layout.
   */
  public static final int _profile_menu_add_contact = 2131951660;

  public static final int _profile_menu_add_members = 2131951661;

  public static final int _profile_menu_chat_settings = 2131951662;

  public static final int _profile_menu_clear_history = 2131951663;

  public static final int _profile_menu_copy_link = 2131951664;

  public static final int _profile_menu_create_poll = 2131951665;

  public static final int _profile_menu_deferred = 2131951666;

  public static final int _profile_menu_hide = 2131951667;

  public static final int _profile_menu_invite = 2131951668;

  public static final int _profile_menu_leave = 2131951669;

  public static final int _profile_menu_manage_tags = 2131951670;

  public static final int _profile_menu_mark_read = 2131951671;

  public static final int _profile_menu_open_chat = 2131951672;

  public static final int _profile_menu_remove_contact = 2131951673;

  public static final int _profile_menu_search = 2131951674;

  public static final int _profile_pin_remove = 2131951675;

  public static final int _profile_search_cancel = 2131951676;

  public static final int _profile_search_members = 2131951677;

  public static final int _profile_tab_bookmarks = 2131951678;

  public static final int _profile_tab_files = 2131951679;

  public static final int _profile_tab_info = 2131951680;

  public static final int _profile_tab_links = 2131951681;

  public static final int _profile_tab_media = 2131951682;

  public static final int _profile_tab_members = 2131951683;

  public static final int _profile_tab_pins = 2131951684;

  public static final int _profile_user_about = 2131951685;

  /**
   * _profile_user_note is 2131951686 and _profile_user_note_empty is 2131951687. Under character
   * order, a name that is a prefix of another always sorts first, so the shorter name gets the
   * lower value.
   */
  public static final int _profile_user_note = 2131951686;

  public static final int _profile_user_note_empty = 2131951687;

  public static final int _profile_user_org_statuses = 2131951688;

  public static final int _profile_user_registered = 2131951689;

  public static final int _profile_user_status = 2131951690;

  /**
   * The two _reaction_header_ fields, 2131951691 and 2131951692, come before _reactions_empty at
   * 2131951693 because '_' sorts below 's'. _reminder_created follows at 2131951694, since 'm' in
   * '_rem' precedes the 'a' in '_rea'... no: 'a' precedes 'm', so every '_rea' name comes first
   * and '_rem' follows.
   */
  public static final int _reaction_header_in_chat = 2131951691;

  public static final int _reaction_header_your_post = 2131951692;

  public static final int _reactions_empty = 2131951693;

  public static final int _reminder_created = 2131951694;

  /**
   * This is the first blank final. It has no initializer here and gets 2131951695 in the static
   * block below, which fills the slot between _reminder_created at 2131951694 and the next field
   * at 2131951696. Because it is not a constant variable, a switch case or annotation that names
   * it fails to compile. A class that reads it fetches the value at run time, and that read first
   * triggers initialization of this class.
   */
  public static final int _retry;

  /**
   * A run of 27 values with the abc_ prefix starts at 2131951696 and ends at 2131951722 with
   * abc_toolbar_collapse_description. The next name, accept, takes 2131951723 because its second
   * character 'c' follows the 'b' of 'abc'.
   */
  public static final int abc_action_bar_home_description = 2131951696;

  public static final int abc_action_bar_up_description = 2131951697;

  public static final int abc_action_menu_overflow_description = 2131951698;

  public static final int abc_action_mode_done = 2131951699;

  public static final int abc_activity_chooser_view_see_all = 2131951700;

  public static final int abc_activitychooserview_choose_application = 2131951701;

  public static final int abc_capital_off = 2131951702;

  public static final int abc_capital_on = 2131951703;

  /**
   * The nine abc_menu_*_shortcut_label fields, alt through sym, hold 2131951704 to 2131951712.
   * abc_prepend_shortcut_label follows at 2131951713, since 'p' sorts after 'm'.
   */
  public static final int abc_menu_alt_shortcut_label = 2131951704;

  public static final int abc_menu_ctrl_shortcut_label = 2131951705;

  public static final int abc_menu_delete_shortcut_label = 2131951706;

  public static final int abc_menu_enter_shortcut_label = 2131951707;

  public static final int abc_menu_function_shortcut_label = 2131951708;

  public static final int abc_menu_meta_shortcut_label = 2131951709;

  public static final int abc_menu_shift_shortcut_label = 2131951710;

  public static final int abc_menu_space_shortcut_label = 2131951711;

  public static final int abc_menu_sym_shortcut_label = 2131951712;

  public static final int abc_prepend_shortcut_label = 2131951713;

  public static final int abc_search_hint = 2131951714;

  /**
   * The five abc_searchview_description_ fields (clear, query, search, submit, voice) take
   * 2131951715 to 2131951719. abc_search_hint at 2131951714 comes before all of them because
   * 'search_' beats 'searchv' on '_' versus 'v'.
   */
  public static final int abc_searchview_description_clear = 2131951715;

  public static final int abc_searchview_description_query = 2131951716;

  public static final int abc_searchview_description_search = 2131951717;

  public static final int abc_searchview_description_submit = 2131951718;

  public static final int abc_searchview_description_voice = 2131951719;

  public static final int abc_shareactionprovider_share_with = 2131951720;

  public static final int abc_shareactionprovider_share_with_application = 2131951721;

  public static final int abc_toolbar_collapse_description = 2131951722;

  public static final int accept = 2131951723;

  /**
   * The three account_activation_ fields hold failed, success and title as 2131951724, 2131951725
   * and 2131951726. 'acco' follows 'acce', so they come after accept at 2131951723.
   */
  public static final int account_activation_failed = 2131951724;

  public static final int account_activation_success = 2131951725;

  public static final int account_activation_title = 2131951726;

  public static final int add_button = 2131951727;

  public static final int add_users__title = 2131951728;

  public static final int admin = 2131951729;

  /**
   * The ten advanced_options_ fields run from 2131951730 to 2131951739. The three theme_ entries
   * (auto, dark, light) hold 2131951735 to 2131951737. advanced_options_dark_theme sits apart at
   * 2131951732, so the two dark names are unrelated values three apart.
   */
  public static final int advanced_options_api_host_input_hint = 2131951730;

  public static final int advanced_options_changelog = 2131951731;

  public static final int advanced_options_dark_theme = 2131951732;

  public static final int advanced_options_debug_info = 2131951733;

  public static final int advanced_options_language_default = 2131951734;

  public static final int advanced_options_theme_auto = 2131951735;

  public static final int advanced_options_theme_dark = 2131951736;

  public static final int advanced_options_theme_light = 2131951737;

  public static final int advanced_options_title = 2131951738;

  public static final int advanced_options_url_error = 2131951739;

  public static final int all = 2131951740;

  public static final int androidx_compose_foundation_autofill = 2131951741;

  public static final int androidx_compose_ui_autofill = 2131951742;

  public static final int androidx_startup = 2131951743;

  public static final int app_name = 2131951744;

  /**
   * The four app_updater_ fields go end_subtitle 2131951745, end_title 2131951746, start_subtitle
   * 2131951747, start_title 2131951748. 'end' sorts before 'start', whatever order the two phases
   * happen in.
   */
  public static final int app_updater_end_notification_subtitle = 2131951745;

  public static final int app_updater_end_notification_title = 2131951746;

  public static final int app_updater_start_notification_subtitle = 2131951747;

  public static final int app_updater_start_notification_title = 2131951748;

  public static final int appbar_scrolling_view_behavior = 2131951749;

  public static final int at_time = 2131951750;

  /**
   * The attach_ prefix covers 53 consecutive values here, from attach_camera_permission_button at
   * 2131951751 to attach_tab_time at 2131951803. Related entries are grouped only by shared name
   * prefixes within that span.
   */
  public static final int attach_camera_permission_button = 2131951751;

  public static final int attach_caption_hint = 2131951752;

  public static final int attach_crypto_title = 2131951753;

  /**
   * The seven attach_datetime_ fields run from add_date at 2131951754 to title at 2131951760. That
   * puts preview_label at 2131951757 between insert and time, purely by spelling.
   */
  public static final int attach_datetime_add_date = 2131951754;

  public static final int attach_datetime_date = 2131951755;

  public static final int attach_datetime_insert = 2131951756;

  public static final int attach_datetime_preview_label = 2131951757;

  public static final int attach_datetime_time = 2131951758;

  public static final int attach_datetime_timezone = 2131951759;

  public static final int attach_datetime_title = 2131951760;

  public static final int attach_dialog_ok = 2131951761;

  /**
   * The five attach_discard_ fields hold 2131951762 to 2131951766: files_message, media_message,
   * poll_message, poll_title, selection_title.
   */
  public static final int attach_discard_files_message = 2131951762;

  public static final int attach_discard_media_message = 2131951763;

  public static final int attach_discard_poll_message = 2131951764;

  public static final int attach_discard_poll_title = 2131951765;

  public static final int attach_discard_selection_title = 2131951766;

  /**
   * attach_file at 2131951767 precedes the seven attach_file_ fields, 2131951768 to 2131951774.
   * Within those, attach_file_too_large at 2131951772 comes before its _message and _title
   * variants at 2131951773 and 2131951774, because the shorter name is a prefix of the longer
   * ones.
   */
  public static final int attach_file = 2131951767;

  public static final int attach_file_add_more = 2131951768;

  public static final int attach_file_empty_text = 2131951769;

  public static final int attach_file_empty_title = 2131951770;

  public static final int attach_file_pick = 2131951771;

  public static final int attach_file_too_large = 2131951772;

  public static final int attach_file_too_large_message = 2131951773;

  public static final int attach_file_too_large_title = 2131951774;

  /**
   * The nine attach_gallery_ fields run from denied_button at 2131951775 to permission_title at
   * 2131951783. The three denied_ and three permission_ entries each take three neighbouring
   * values.
   */
  public static final int attach_gallery_denied_button = 2131951775;

  public static final int attach_gallery_denied_text = 2131951776;

  public static final int attach_gallery_denied_title = 2131951777;

  public static final int attach_gallery_empty = 2131951778;

  public static final int attach_gallery_partial = 2131951779;

  public static final int attach_gallery_partial_change = 2131951780;

  public static final int attach_gallery_permission_button = 2131951781;

  public static final int attach_gallery_permission_text = 2131951782;

  public static final int attach_gallery_permission_title = 2131951783;

  public static final int attach_open_camera = 2131951784;

  /**
   * The twelve attach_poll_ fields run from 2131951785 to 2131951796.
   * attach_poll_option_placeholder at 2131951792 comes before attach_poll_options_label at
   * 2131951793, because the '_' after 'option' sorts below 's'.
   */
  public static final int attach_poll_add_option = 2131951785;

  public static final int attach_poll_anonymous = 2131951786;

  public static final int attach_poll_description_placeholder = 2131951787;

  public static final int attach_poll_error_duplicate = 2131951788;

  public static final int attach_poll_error_min_options = 2131951789;

  public static final int attach_poll_error_question = 2131951790;

  public static final int attach_poll_multiple = 2131951791;

  public static final int attach_poll_option_placeholder = 2131951792;

  public static final int attach_poll_options_label = 2131951793;

  public static final int attach_poll_options_max = 2131951794;

  public static final int attach_poll_question_label = 2131951795;

  public static final int attach_poll_question_placeholder = 2131951796;

  public static final int attach_size_kb = 2131951797;

  public static final int attach_size_mb = 2131951798;

  /**
   * The five attach_tab_ fields (crypto, file, gallery, poll, time) take 2131951799 to 2131951803.
   * This closes the 53-value attach_ run; audio_record_permission_needed follows at 2131951804.
   */
  public static final int attach_tab_crypto = 2131951799;

  public static final int attach_tab_file = 2131951800;

  public static final int attach_tab_gallery = 2131951801;

  public static final int attach_tab_poll = 2131951802;

  public static final int attach_tab_time = 2131951803;

  public static final int audio_record_permission_needed = 2131951804;

  public static final int audio_recording_left_cancel = 2131951805;

  public static final int audio_voice_message = 2131951806;

  /**
   * Twenty auth_ values run from 2131951807 to 2131951826. The fourteen auth_fragment_ entries
   * among them hold 2131951810 to 2131951823.
   */
  public static final int auth_change_server = 2131951807;

  public static final int auth_check_error = 2131951808;

  public static final int auth_create_question = 2131951809;

  public static final int auth_fragment_choose_method_button = 2131951810;

  public static final int auth_fragment_choose_method_title = 2131951811;

  public static final int auth_fragment_email_signin_button = 2131951812;

  public static final int auth_fragment_google_signin_error = 2131951813;

  public static final int auth_fragment_google_token_error = 2131951814;

  public static final int auth_fragment_or = 2131951815;

  public static final int auth_fragment_privacy_policy = 2131951816;

  public static final int auth_fragment_qr_signin_button = 2131951817;

  public static final int auth_fragment_signin_button = 2131951818;

  public static final int auth_fragment_signin_google_button = 2131951819;

  public static final int auth_fragment_signup_button = 2131951820;

  public static final int auth_fragment_sso_signin_button = 2131951821;

  public static final int auth_fragment_title = 2131951822;

  public static final int auth_fragment_verbi_register = 2131951823;

  public static final int auth_no_account_question = 2131951824;

  public static final int auth_start_messaging = 2131951825;

  public static final int auth_start_messaging_description = 2131951826;

  public static final int back = 2131951827;

  /**
   * bookmarks at 2131951828 is followed by eight bookmarks_ fields, 2131951829 to 2131951836.
   * Within them, bookmarks_remove_confirmation at 2131951834 and
   * bookmarks_remove_unavailable_confirmation at 2131951835 are adjacent because they share
   * 'bookmarks_remove_'.
   */
  public static final int bookmarks = 2131951828;

  public static final int bookmarks_link_copied = 2131951829;

  public static final int bookmarks_menu_actions = 2131951830;

  public static final int bookmarks_menu_goto_message = 2131951831;

  public static final int bookmarks_menu_message_link = 2131951832;

  public static final int bookmarks_menu_remove = 2131951833;

  public static final int bookmarks_remove_confirmation = 2131951834;

  public static final int bookmarks_remove_unavailable_confirmation = 2131951835;

  public static final int bookmarks_unavailable = 2131951836;

  /**
   * bottom_sheet_behavior at 2131951837 comes before the ten bottomsheet_ fields, 2131951838 to
   * 2131951847, because the '_' after 'bottom' sorts below the 's' of 'bottomsheet'.
   */
  public static final int bottom_sheet_behavior = 2131951837;

  public static final int bottomsheet_action_collapse = 2131951838;

  public static final int bottomsheet_action_collapse_description = 2131951839;

  public static final int bottomsheet_action_expand = 2131951840;

  public static final int bottomsheet_action_expand_description = 2131951841;

  public static final int bottomsheet_action_expand_halfway = 2131951842;

  public static final int bottomsheet_action_half_expand_description = 2131951843;

  public static final int bottomsheet_drag_handle_content_description = 2131951844;

  public static final int bottomsheet_state_collapsed = 2131951845;

  public static final int bottomsheet_state_expanded = 2131951846;

  public static final int bottomsheet_state_half_expanded = 2131951847;

  public static final int branches_open_root = 2131951848;

  public static final int branches_title = 2131951849;

  /**
   * A run of 55 call_ values starts here, from call_active at 2131951850 to
   * call_user_settings_turn_on at 2131951904, one apart throughout.
   */
  public static final int call_active = 2131951850;

  public static final int call_airplane = 2131951851;

  public static final int call_answer = 2131951852;

  public static final int call_bluetooth_permission = 2131951853;

  public static final int call_camera_permission = 2131951854;

  public static final int call_cancelled = 2131951855;

  public static final int call_choose_dialog_title = 2131951856;

  public static final int call_common_status_connecting = 2131951857;

  public static final int call_decline = 2131951858;

  public static final int call_declined = 2131951859;

  public static final int call_end = 2131951860;

  public static final int call_fullscreen_intent_message = 2131951861;

  public static final int call_fullscreen_intent_title = 2131951862;

  public static final int call_incoming = 2131951863;

  public static final int call_incoming_branding = 2131951864;

  public static final int call_me = 2131951865;

  public static final int call_missed = 2131951866;

  /**
   * The seven call_notification_ fields hold 2131951867 to 2131951873. answer_action at 2131951867
   * and answer_video_action at 2131951868 are neighbours only because 'answer_a' and 'answer_v'
   * share a stem.
   */
  public static final int call_notification_answer_action = 2131951867;

  public static final int call_notification_answer_video_action = 2131951868;

  public static final int call_notification_decline_action = 2131951869;

  public static final int call_notification_hang_up_action = 2131951870;

  public static final int call_notification_incoming_text = 2131951871;

  public static final int call_notification_ongoing_text = 2131951872;

  public static final int call_notification_screening_text = 2131951873;

  public static final int call_offline = 2131951874;

  public static final int call_outgoing = 2131951875;

  public static final int call_permissions_needed = 2131951876;

  /**
   * The thirteen call_reaction_ fields take 2131951877 to 2131951889, ending with
   * call_reaction_you. call_reactions, call_reactions_cooldown and call_reactions_hint come after
   * at 2131951890 to 2131951892, since the '_' after 'reaction' sorts below 's'.
   */
  public static final int call_reaction_announce = 2131951877;

  public static final int call_reaction_bug = 2131951878;

  public static final int call_reaction_cheers = 2131951879;

  public static final int call_reaction_dislike = 2131951880;

  public static final int call_reaction_fire = 2131951881;

  public static final int call_reaction_heart = 2131951882;

  public static final int call_reaction_hundred = 2131951883;

  public static final int call_reaction_laugh = 2131951884;

  public static final int call_reaction_like = 2131951885;

  public static final int call_reaction_party = 2131951886;

  public static final int call_reaction_send_error = 2131951887;

  public static final int call_reaction_wave = 2131951888;

  public static final int call_reaction_you = 2131951889;

  public static final int call_reactions = 2131951890;

  public static final int call_reactions_cooldown = 2131951891;

  public static final int call_reactions_hint = 2131951892;

  /**
   * The four call_speaker_ fields (bluetooth, earpiece, phone, wired) hold 2131951893 to
   * 2131951896. Their order is alphabetical and implies nothing about any routing preference.
   */
  public static final int call_speaker_bluetooth = 2131951893;

  public static final int call_speaker_earpiece = 2131951894;

  public static final int call_speaker_phone = 2131951895;

  public static final int call_speaker_wired = 2131951896;

  public static final int call_status_errors = 2131951897;

  public static final int call_status_listening = 2131951898;

  public static final int call_status_speaking = 2131951899;

  /**
   * call_user_settings_reconnect at 2131951900 comes before _2 at 2131951901 and _3 at 2131951902.
   * The unsuffixed name is a prefix of the others, and digits sort below lowercase letters, so
   * turn_off and turn_on follow at 2131951903 and 2131951904.
   */
  public static final int call_user_settings_reconnect = 2131951900;

  public static final int call_user_settings_reconnect_2 = 2131951901;

  public static final int call_user_settings_reconnect_3 = 2131951902;

  public static final int call_user_settings_turn_off = 2131951903;

  public static final int call_user_settings_turn_on = 2131951904;

  /**
   * The fourteen change_password_ fields run from 2131951905 to 2131951918. The three error_
   * entries (confirmation_doesnt_match, current_wrong, new_too_short) hold 2131951910 to
   * 2131951912.
   */
  public static final int change_password_confirmation_message = 2131951905;

  public static final int change_password_drop_sessions = 2131951906;

  public static final int change_password_enter_confirmation = 2131951907;

  public static final int change_password_enter_current = 2131951908;

  public static final int change_password_enter_new = 2131951909;

  public static final int change_password_error_confirmation_doesnt_match = 2131951910;

  public static final int change_password_error_current_wrong = 2131951911;

  public static final int change_password_error_new_too_short = 2131951912;

  public static final int change_password_forgot = 2131951913;

  public static final int change_password_go_back = 2131951914;

  public static final int change_password_hint_password_length = 2131951915;

  public static final int change_password_title = 2131951916;

  public static final int change_password_title_create_hint = 2131951917;

  public static final int change_password_title_hint = 2131951918;

  /**
   * change_uniquename_title at 2131951919 comes before change_username_set at 2131951920. The 'n'
   * of 'uniquename' sorts below the 's' of 'username'.
   */
  public static final int change_uniquename_title = 2131951919;

  public static final int change_username_set = 2131951920;

  public static final int change_username_title = 2131951921;

  /**
   * The three character_counter_ fields hold 2131951922 to 2131951924. They follow the change_
   * names because 'char' beats 'chan' on 'r' over 'n'.
   */
  public static final int character_counter_content_description = 2131951922;

  public static final int character_counter_overflowed_content_description = 2131951923;

  public static final int character_counter_pattern = 2131951924;

  /**
   * The largest run in the class starts here: 150 chat_ values from chat_add_favorite at
   * 2131951925 to chat_waiting_for_network at 2131952074, one apart throughout.
   */
  public static final int chat_add_favorite = 2131951925;

  public static final int chat_bookmark_added = 2131951926;

  public static final int chat_bookmark_removed = 2131951927;

  /**
   * The thirteen chat_cd_ fields hold 2131951928 to 2131951940. The four chat_command_snd_ fields
   * continue directly at 2131951941 to 2131951944.
   */
  public static final int chat_cd_attach = 2131951928;

  public static final int chat_cd_back = 2131951929;

  public static final int chat_cd_branches = 2131951930;

  public static final int chat_cd_call = 2131951931;

  public static final int chat_cd_cancel_recording = 2131951932;

  public static final int chat_cd_close_selection = 2131951933;

  public static final int chat_cd_copy = 2131951934;

  public static final int chat_cd_emoji = 2131951935;

  public static final int chat_cd_hangup = 2131951936;

  public static final int chat_cd_join_call = 2131951937;

  public static final int chat_cd_keyboard = 2131951938;

  public static final int chat_cd_record_voice = 2131951939;

  public static final int chat_cd_send = 2131951940;

  public static final int chat_command_snd_call_description = 2131951941;

  public static final int chat_command_snd_fail_description = 2131951942;

  public static final int chat_command_snd_ok_description = 2131951943;

  public static final int chat_command_snd_silent_description = 2131951944;

  public static final int chat_default_all_organizations = 2131951945;

  public static final int chat_delete_not_allowed = 2131951946;

  public static final int chat_delete_post_confirmation = 2131951947;

  public static final int chat_enter_confirmation = 2131951948;

  public static final int chat_favorites = 2131951949;

  public static final int chat_file_download_failed = 2131951950;

  public static final int chat_file_saved = 2131951951;

  public static final int chat_group_call_join = 2131951952;

  public static final int chat_group_calling = 2131951953;

  public static final int chat_hide = 2131951954;

  public static final int chat_leave = 2131951955;

  public static final int chat_leave_confirmation = 2131951956;

  public static final int chat_link_copied = 2131951957;

  public static final int chat_manage_tags = 2131951958;

  public static final int chat_mark_read_all = 2131951959;

  public static final int chat_message_hint = 2131951960;

  /**
   * The thirteen chat_new_ fields run from allow_bots_manage_members at 2131951961 to
   * two_step_required_switch at 2131951973. The three history_ entries take 2131951968 to
   * 2131951970.
   */
  public static final int chat_new_allow_bots_manage_members = 2131951961;

  public static final int chat_new_allow_bots_read = 2131951962;

  public static final int chat_new_chat_description_hint = 2131951963;

  public static final int chat_new_chat_title_hint = 2131951964;

  public static final int chat_new_create_chat_btn = 2131951965;

  public static final int chat_new_disable_adding_groups = 2131951966;

  public static final int chat_new_disable_all_mentions = 2131951967;

  public static final int chat_new_history_entire_option = 2131951968;

  public static final int chat_new_history_hint = 2131951969;

  public static final int chat_new_history_since_join_option = 2131951970;

  public static final int chat_new_org_visible_switcher = 2131951971;

  public static final int chat_new_read_only_switcher = 2131951972;

  public static final int chat_new_two_step_required_switch = 2131951973;

  public static final int chat_not_found = 2131951974;

  /**
   * chat_oversize_file_message and chat_oversize_file_title are 2131951975 and 2131951976.
   * chat_pin_row_count_format at 2131951977 and chat_pinned_limit_reached at 2131951978 follow,
   * because 'pin_' sorts below 'pinn'.
   */
  public static final int chat_oversize_file_message = 2131951975;

  public static final int chat_oversize_file_title = 2131951976;

  public static final int chat_pin_row_count_format = 2131951977;

  public static final int chat_pinned_limit_reached = 2131951978;

  public static final int chat_read_only = 2131951979;

  public static final int chat_read_only_banner = 2131951980;

  public static final int chat_remove_favorite = 2131951981;

  public static final int chat_saving_file = 2131951982;

  /**
   * The chat_section_ prefix takes 51 values, from chat_section_add_chats at 2131951983 to
   * chat_section_untitled at 2131952033. The sixteen chat_sections_ fields come after, from
   * 2131952034 to 2131952049, since the '_' after 'section' sorts below 's'.
   */
  public static final int chat_section_add_chats = 2131951983;

  public static final int chat_section_branch_cannot_hide = 2131951984;

  public static final int chat_section_cannot_hide_or_delete = 2131951985;

  public static final int chat_section_chats_header = 2131951986;

  public static final int chat_section_create = 2131951987;

  public static final int chat_section_delete = 2131951988;

  public static final int chat_section_delete_confirm = 2131951989;

  public static final int chat_section_delete_empty = 2131951990;

  public static final int chat_section_delete_title = 2131951991;

  public static final int chat_section_empty_hint = 2131951992;

  public static final int chat_section_gone = 2131951993;

  /**
   * The six chat_section_info_ suffixes (bot, branch, favorite, normal, pm, voice) hold 2131951994
   * to 2131951999. The six chat_section_kind_ suffixes (bot, branch, favorite, group, pm, voice)
   * hold 2131952000 to 2131952005. The two lists share five words, but the same word maps to
   * values six apart, such as info_bot at 2131951994 and kind_bot at 2131952000.
   */
  public static final int chat_section_info_bot = 2131951994;

  public static final int chat_section_info_branch = 2131951995;

  public static final int chat_section_info_favorite = 2131951996;

  public static final int chat_section_info_normal = 2131951997;

  public static final int chat_section_info_pm = 2131951998;

  public static final int chat_section_info_voice = 2131951999;

  public static final int chat_section_kind_bot = 2131952000;

  public static final int chat_section_kind_branch = 2131952001;

  public static final int chat_section_kind_favorite = 2131952002;

  public static final int chat_section_kind_group = 2131952003;

  public static final int chat_section_kind_pm = 2131952004;

  public static final int chat_section_kind_voice = 2131952005;

  /**
   * The four chat_section_move_ fields take 2131952006 to 2131952009. The four chat_section_name_
   * fields continue at 2131952010 to 2131952013.
   */
  public static final int chat_section_move_body = 2131952006;

  public static final int chat_section_move_confirm = 2131952007;

  public static final int chat_section_move_item = 2131952008;

  public static final int chat_section_move_more = 2131952009;

  public static final int chat_section_name_counter = 2131952010;

  public static final int chat_section_name_example = 2131952011;

  public static final int chat_section_name_hint = 2131952012;

  public static final int chat_section_name_placeholder = 2131952013;

  /**
   * The six chat_section_picker_ fields run from 2131952014 to 2131952019.
   * chat_section_remove_chat at 2131952020 then precedes its _body, _confirm and _title variants
   * at 2131952021 to 2131952023.
   */
  public static final int chat_section_picker_add = 2131952014;

  public static final int chat_section_picker_favorite = 2131952015;

  public static final int chat_section_picker_in_section = 2131952016;

  public static final int chat_section_picker_nothing_found = 2131952017;

  public static final int chat_section_picker_search = 2131952018;

  public static final int chat_section_picker_select = 2131952019;

  public static final int chat_section_remove_chat = 2131952020;

  public static final int chat_section_remove_chat_body = 2131952021;

  public static final int chat_section_remove_chat_confirm = 2131952022;

  public static final int chat_section_remove_chat_title = 2131952023;

  public static final int chat_section_show = 2131952024;

  /**
   * chat_section_sort at 2131952025 precedes the five chat_section_sort_ fields (alphabetical,
   * last_message, last_visited, sheet_title, unread) at 2131952026 to 2131952030.
   */
  public static final int chat_section_sort = 2131952025;

  public static final int chat_section_sort_alphabetical = 2131952026;

  public static final int chat_section_sort_last_message = 2131952027;

  public static final int chat_section_sort_last_visited = 2131952028;

  public static final int chat_section_sort_sheet_title = 2131952029;

  public static final int chat_section_sort_unread = 2131952030;

  public static final int chat_section_team_filter = 2131952031;

  public static final int chat_section_team_filter_hint = 2131952032;

  public static final int chat_section_untitled = 2131952033;

  public static final int chat_sections_changed_elsewhere = 2131952034;

  public static final int chat_sections_configure = 2131952035;

  public static final int chat_sections_created_count = 2131952036;

  public static final int chat_sections_edit = 2131952037;

  public static final int chat_sections_hidden = 2131952038;

  public static final int chat_sections_limit_reached = 2131952039;

  public static final int chat_sections_load_error = 2131952040;

  public static final int chat_sections_loading = 2131952041;

  public static final int chat_sections_move_down = 2131952042;

  public static final int chat_sections_move_handle = 2131952043;

  public static final int chat_sections_move_up = 2131952044;

  public static final int chat_sections_new = 2131952045;

  public static final int chat_sections_offline_banner = 2131952046;

  public static final int chat_sections_reorder_hint = 2131952047;

  public static final int chat_sections_save_error = 2131952048;

  public static final int chat_sections_title = 2131952049;

  /**
   * The three chat_selection_ fields hold 2131952050 to 2131952052. The six chat_tag_settings_
   * fields follow at 2131952053 to 2131952058, then chat_tags_filter at 2131952059, since '_'
   * sorts below 's'.
   */
  public static final int chat_selection_limit_reached = 2131952050;

  public static final int chat_selection_options = 2131952051;

  public static final int chat_selection_selected_count = 2131952052;

  public static final int chat_tag_settings_attached_empty = 2131952053;

  public static final int chat_tag_settings_attached_summary = 2131952054;

  public static final int chat_tag_settings_attached_title = 2131952055;

  public static final int chat_tag_settings_choose_chats_hint = 2131952056;

  public static final int chat_tag_settings_delete_tag = 2131952057;

  public static final int chat_tag_settings_search_hint = 2131952058;

  public static final int chat_tags_filter = 2131952059;

  public static final int chat_text_copied = 2131952060;

  public static final int chat_tooltip = 2131952061;

  public static final int chat_two_step_required = 2131952062;

  public static final int chat_two_step_required_alert = 2131952063;

  /**
   * chat_typing at 2131952064 comes first. chat_typing_2_users at 2131952065 precedes
   * chat_typing_more_than_2_users at 2131952066 because '2' sorts below 'm'. The four
   * chat_typing_subtitle_ entries (many, one, pm, two) fill 2131952067 to 2131952070.
   */
  public static final int chat_typing = 2131952064;

  public static final int chat_typing_2_users = 2131952065;

  public static final int chat_typing_more_than_2_users = 2131952066;

  public static final int chat_typing_subtitle_many = 2131952067;

  public static final int chat_typing_subtitle_one = 2131952068;

  public static final int chat_typing_subtitle_pm = 2131952069;

  public static final int chat_typing_subtitle_two = 2131952070;

  public static final int chat_users_reacted_empty = 2131952071;

  public static final int chat_users_reacted_title = 2131952072;

  public static final int chat_users_reacted_unknown_user = 2131952073;

  public static final int chat_waiting_for_network = 2131952074;

  public static final int chats_and_tags_tag_list = 2131952075;

  public static final int choose_paragraph_fragment_title = 2131952076;

  /**
   * A run of 77 entries sharing one prefix starts here, from 2131952077 to 2131952153, one apart
   * throughout.
   */
  public static final int chucker_binary_data = 2131952077;

  public static final int chucker_body_content_truncated = 2131952078;

  public static final int chucker_body_empty = 2131952079;

  public static final int chucker_body_omitted = 2131952080;

  public static final int chucker_cancel = 2131952081;

  public static final int chucker_change = 2131952082;

  public static final int chucker_check_readme = 2131952083;

  public static final int chucker_clear = 2131952084;

  public static final int chucker_clear_http_confirmation = 2131952085;

  public static final int chucker_clear_selected_http_confirmation = 2131952086;

  public static final int chucker_copy_response = 2131952087;

  public static final int chucker_duration = 2131952088;

  public static final int chucker_encode_url = 2131952089;

  public static final int chucker_export = 2131952090;

  public static final int chucker_export_empty_text = 2131952091;

  public static final int chucker_export_har_http_confirmation = 2131952092;

  public static final int chucker_export_har_selected_http_confirmation = 2131952093;

  public static final int chucker_export_no_file = 2131952094;

  public static final int chucker_export_postfix = 2131952095;

  public static final int chucker_export_prefix = 2131952096;

  public static final int chucker_export_separator = 2131952097;

  public static final int chucker_export_text_http_confirmation = 2131952098;

  public static final int chucker_export_text_selected_http_confirmation = 2131952099;

  public static final int chucker_file_not_saved = 2131952100;

  public static final int chucker_file_not_saved_body_is_empty = 2131952101;

  public static final int chucker_file_saved = 2131952102;

  public static final int chucker_graphql_operation_is_empty = 2131952103;

  public static final int chucker_http_notification_title = 2131952104;

  public static final int chucker_method = 2131952105;

  public static final int chucker_name = 2131952106;

  public static final int chucker_network_notification_category = 2131952107;

  public static final int chucker_network_tutorial = 2131952108;

  public static final int chucker_no = 2131952109;

  public static final int chucker_notifications_permission_not_granted = 2131952110;

  public static final int chucker_overview = 2131952111;

  public static final int chucker_protocol = 2131952112;

  public static final int chucker_request = 2131952113;

  public static final int chucker_request_copied = 2131952114;

  public static final int chucker_request_is_empty = 2131952115;

  public static final int chucker_request_not_ready = 2131952116;

  public static final int chucker_request_size = 2131952117;

  public static final int chucker_request_time = 2131952118;

  public static final int chucker_response = 2131952119;

  public static final int chucker_response_copied = 2131952120;

  public static final int chucker_response_is_empty = 2131952121;

  public static final int chucker_response_size = 2131952122;

  public static final int chucker_response_time = 2131952123;

  public static final int chucker_save = 2131952124;

  public static final int chucker_save_as_har = 2131952125;

  public static final int chucker_save_as_text = 2131952126;

  public static final int chucker_save_body = 2131952127;

  public static final int chucker_save_empty_text = 2131952128;

  public static final int chucker_save_failed_to_open_document = 2131952129;

  public static final int chucker_save_har_http_confirmation = 2131952130;

  public static final int chucker_save_text_http_confirmation = 2131952131;

  public static final int chucker_scroll_buttons_for_search = 2131952132;

  public static final int chucker_search = 2131952133;

  public static final int chucker_search_results_title = 2131952134;

  public static final int chucker_setup = 2131952135;

  public static final int chucker_share = 2131952136;

  public static final int chucker_share_all_transactions_subject = 2131952137;

  public static final int chucker_share_all_transactions_title = 2131952138;

  public static final int chucker_share_as_curl = 2131952139;

  public static final int chucker_share_as_file = 2131952140;

  public static final int chucker_share_as_har = 2131952141;

  public static final int chucker_share_as_text = 2131952142;

  public static final int chucker_share_transaction_subject = 2131952143;

  public static final int chucker_share_transaction_title = 2131952144;

  public static final int chucker_shortcut_label = 2131952145;

  public static final int chucker_ssl = 2131952146;

  public static final int chucker_status = 2131952147;

  public static final int chucker_tls_cipher_suite = 2131952148;

  public static final int chucker_tls_version = 2131952149;

  public static final int chucker_total_size = 2131952150;

  public static final int chucker_url = 2131952151;

  public static final int chucker_version = 2131952152;

  public static final int chucker_yes = 2131952153;

  /**
   * The fourteen clear_history_ fields run from confirm_text at 2131952154 to to at 2131952167.
   * The four preset_ entries (all_time, month, today, week) take 2131952162 to 2131952165.
   */
  public static final int clear_history_confirm_text = 2131952154;

  public static final int clear_history_confirm_title = 2131952155;

  public static final int clear_history_delete = 2131952156;

  public static final int clear_history_from = 2131952157;

  public static final int clear_history_hint = 2131952158;

  public static final int clear_history_invalid_range = 2131952159;

  public static final int clear_history_nothing_deleted = 2131952160;

  public static final int clear_history_period = 2131952161;

  public static final int clear_history_preset_all_time = 2131952162;

  public static final int clear_history_preset_month = 2131952163;

  public static final int clear_history_preset_today = 2131952164;

  public static final int clear_history_preset_week = 2131952165;

  public static final int clear_history_title = 2131952166;

  public static final int clear_history_to = 2131952167;

  /**
   * The value steps by two here, from clear_history_to at 2131952167 to 2131952169. A caller
   * cannot assume that neighbouring declarations differ by one.
   */
  public static final int clear_text_end_icon_content_description = 2131952169;

  public static final int close_application = 2131952170;

  public static final int close_drawer = 2131952171;

  public static final int close_sheet = 2131952172;

  public static final int code = 2131952173;

  public static final int collapse = 2131952174;

  /**
   * Another larger step: collapse holds 2131952174 and this field holds 2131952177, a step of
   * three.
   */
  public static final int common_error_no_internet = 2131952177;

  public static final int common_error_ssl_error = 2131952178;

  public static final int common_error_timeout = 2131952179;

  public static final int common_google_play_services_enable_button = 2131952180;

  public static final int common_google_play_services_enable_text = 2131952181;

  public static final int common_google_play_services_enable_title = 2131952182;

  public static final int common_google_play_services_install_button = 2131952183;

  public static final int common_google_play_services_install_text = 2131952184;

  public static final int common_google_play_services_install_title = 2131952185;

  public static final int common_google_play_services_notification_channel_name = 2131952186;

  public static final int common_google_play_services_notification_ticker = 2131952187;

  public static final int common_google_play_services_unknown_issue = 2131952188;

  public static final int common_google_play_services_unsupported_text = 2131952189;

  public static final int common_google_play_services_update_button = 2131952190;

  public static final int common_google_play_services_update_text = 2131952191;

  public static final int common_google_play_services_update_title = 2131952192;

  public static final int common_google_play_services_updating_text = 2131952193;

  public static final int common_google_play_services_wear_update_text = 2131952194;

  public static final int common_open_on_phone = 2131952195;

  public static final int common_privacy = 2131952196;

  public static final int common_signin_button_text = 2131952197;

  public static final int common_signin_button_text_long = 2131952198;

  public static final int common_smth_went_wrong = 2131952199;

  public static final int common_terms = 2131952200;

  /**
   * confirm_button, continue_operation, copied, copy and copy_push_dump hold 2131952201 to
   * 2131952205. copied comes before copy because 'i' sorts below 'y'. copy comes before
   * copy_push_dump because a prefix always sorts first.
   */
  public static final int confirm_button = 2131952201;

  public static final int continue_operation = 2131952202;

  public static final int copied = 2131952203;

  public static final int copy = 2131952204;

  public static final int copy_push_dump = 2131952205;

  /**
   * create at 2131952206 leads the create_ names through 2131952216. The six create_tag_ fields
   * (hint, label, placeholder, save, subtitle, title) fill 2131952211 to 2131952216.
   */
  public static final int create = 2131952206;

  public static final int create_chat_title_required = 2131952207;

  public static final int create_new_chat = 2131952208;

  public static final int create_reminder = 2131952209;

  public static final int create_reminder_after = 2131952210;

  public static final int create_tag_hint = 2131952211;

  public static final int create_tag_label = 2131952212;

  public static final int create_tag_placeholder = 2131952213;

  public static final int create_tag_save = 2131952214;

  public static final int create_tag_subtitle = 2131952215;

  public static final int create_tag_title = 2131952216;

  /**
   * date_and_time at 2131952217 comes before datetime_timezone_choose at 2131952218 and
   * datetime_title at 2131952219, because the '_' after 'date' sorts below 't'.
   */
  public static final int date_and_time = 2131952217;

  public static final int datetime_timezone_choose = 2131952218;

  public static final int datetime_title = 2131952219;

  /**
   * The thirteen debug_info_ fields run from 2131952220 to 2131952232. The three section_ entries
   * (configuration, danger, diagnostics) hold 2131952229 to 2131952231.
   */
  public static final int debug_info_action_failed = 2131952220;

  public static final int debug_info_auth_updated = 2131952221;

  public static final int debug_info_confirm = 2131952222;

  public static final int debug_info_confirm_delete_profile_message = 2131952223;

  public static final int debug_info_confirm_drop_database_message = 2131952224;

  public static final int debug_info_logs_removed = 2131952225;

  public static final int debug_info_push_dump_failed = 2131952226;

  public static final int debug_info_remove_logs = 2131952227;

  public static final int debug_info_restart_required = 2131952228;

  public static final int debug_info_section_configuration = 2131952229;

  public static final int debug_info_section_danger = 2131952230;

  public static final int debug_info_section_diagnostics = 2131952231;

  public static final int debug_info_title = 2131952232;

  /**
   * default_error_message at 2131952233 starts seven more default_ values, up to
   * default_popup_window_title at 2131952240. Each name ending in _id still holds an ordinary int
   * from this same sequence.
   */
  public static final int default_error_message = 2131952233;

  public static final int default_notification_channel_id = 2131952234;

  public static final int default_notification_channel_name = 2131952235;

  public static final int default_notification_mentions_channel_id = 2131952236;

  public static final int default_notification_mentions_channel_name = 2131952237;

  public static final int default_notification_updatedr_channel_id = 2131952238;

  public static final int default_notification_updates_channel_name = 2131952239;

  public static final int default_popup_window_title = 2131952240;

  /**
   * deferred_date_and_time at 2131952241 comes before the eight deferred_posts_ fields, 2131952242
   * to 2131952249, because 'd' sorts below 'p'.
   */
  public static final int deferred_date_and_time = 2131952241;

  public static final int deferred_posts_create_after = 2131952242;

  public static final int deferred_posts_in_queue_tab = 2131952243;

  public static final int deferred_posts_menu_delete = 2131952244;

  public static final int deferred_posts_menu_edit = 2131952245;

  public static final int deferred_posts_menu_send_now = 2131952246;

  public static final int deferred_posts_menu_show_current_chat = 2131952247;

  public static final int deferred_posts_send_tab = 2131952248;

  public static final int deferred_posts_title = 2131952249;

  /**
   * The seven delete_profile_ fields hold 2131952250 to 2131952256. The eleven devices_ fields
   * follow at 2131952257 to 2131952267.
   */
  public static final int delete_profile_and_activity = 2131952250;

  public static final int delete_profile_and_messages = 2131952251;

  public static final int delete_profile_and_uploads = 2131952252;

  public static final int delete_profile_confirm_text = 2131952253;

  public static final int delete_profile_enter_code_hint = 2131952254;

  public static final int delete_profile_submit_button = 2131952255;

  public static final int delete_profile_text = 2131952256;

  public static final int devices_current = 2131952257;

  public static final int devices_info_title = 2131952258;

  public static final int devices_info_warning = 2131952259;

  public static final int devices_logout_all = 2131952260;

  public static final int devices_logout_all_confirm_title = 2131952261;

  public static final int devices_logout_confirm_title = 2131952262;

  public static final int devices_other = 2131952263;

  public static final int devices_time_date = 2131952264;

  public static final int devices_time_today = 2131952265;

  public static final int devices_time_yesterday = 2131952266;

  public static final int devices_title = 2131952267;

  public static final int diagnostics_collecting = 2131952268;

  /**
   * The eighteen dialog_ fields run from dialog_accept_all at 2131952269 to dialog_yes at
   * 2131952286. Two of them are blank finals, so this one run mixes switch-usable constants with
   * values that exist only after initialization.
   */
  public static final int dialog_accept_all = 2131952269;

  /**
   * dialog_cancel is a blank final. The static block gives it 2131952270, which fills the slot
   * between dialog_accept_all at 2131952269 and dialog_clear at 2131952271.
   */
  public static final int dialog_cancel;

  public static final int dialog_clear = 2131952271;

  public static final int dialog_confiramtion_text = 2131952272;

  public static final int dialog_confirm = 2131952273;

  public static final int dialog_confirmation = 2131952274;

  public static final int dialog_continue = 2131952275;

  public static final int dialog_exit = 2131952276;

  public static final int dialog_info_title = 2131952277;

  public static final int dialog_item_camera = 2131952278;

  public static final int dialog_item_gallery = 2131952279;

  public static final int dialog_no = 2131952280;

  /**
   * dialog_ok is a blank final too, assigned 2131952281 in the static block, between dialog_no at
   * 2131952280 and dialog_save at 2131952282. A switch that handles several dialog_ values can
   * name dialog_no and dialog_save in case labels, but not this field.
   */
  public static final int dialog_ok;

  public static final int dialog_save = 2131952282;

  public static final int dialog_send = 2131952283;

  public static final int dialog_success_confirm = 2131952284;

  public static final int dialog_title = 2131952285;

  public static final int dialog_yes = 2131952286;

  public static final int disable_two_step_verification = 2131952287;

  /**
   * downloading holds 2131952289, two above disable_two_step_verification at 2131952287.
   */
  public static final int downloading = 2131952289;

  public static final int draft = 2131952290;

  public static final int drop_database = 2131952291;

  public static final int dropdown_menu = 2131952292;

  /**
   * edit1 and edit2 hold 2131952293 and 2131952294. Digits sort below '_', so both come before
   * edit_chat at 2131952295.
   */
  public static final int edit1 = 2131952293;

  public static final int edit2 = 2131952294;

  public static final int edit_chat = 2131952295;

  /**
   * The six edit_server_ fields take 2131952296 to 2131952301. edited_by_user, editing and
   * editors_fragment_title follow at 2131952302 to 2131952304, ordered by their fifth letters 'e',
   * 'i' and 'o'.
   */
  public static final int edit_server_card_message = 2131952296;

  public static final int edit_server_continue = 2131952297;

  public static final int edit_server_dropdown_label = 2131952298;

  public static final int edit_server_manual_link = 2131952299;

  public static final int edit_server_select_title = 2131952300;

  public static final int edit_server_switch_label = 2131952301;

  public static final int edited_by_user = 2131952302;

  public static final int editing = 2131952303;

  public static final int editors_fragment_title = 2131952304;

  public static final int email = 2131952305;

  /**
   * email at 2131952305 precedes 26 email_confirm_ values, 2131952306 to 2131952331. The five
   * dialog_ entries among them take 2131952314 to 2131952318, and the three two_step_ entries end
   * the run at 2131952329 to 2131952331.
   */
  public static final int email_confirm_change_title = 2131952306;

  public static final int email_confirm_check_spam = 2131952307;

  public static final int email_confirm_code_await = 2131952308;

  public static final int email_confirm_code_error = 2131952309;

  public static final int email_confirm_code_label = 2131952310;

  public static final int email_confirm_code_placeholder = 2131952311;

  public static final int email_confirm_code_sent = 2131952312;

  public static final int email_confirm_code_sent_no_address = 2131952313;

  public static final int email_confirm_dialog_confirm = 2131952314;

  public static final int email_confirm_dialog_later = 2131952315;

  public static final int email_confirm_dialog_message_known = 2131952316;

  public static final int email_confirm_dialog_message_unknown = 2131952317;

  public static final int email_confirm_dialog_title = 2131952318;

  public static final int email_confirm_email_error = 2131952319;

  public static final int email_confirm_merge_warning = 2131952320;

  public static final int email_confirm_new_email_label = 2131952321;

  public static final int email_confirm_new_email_placeholder = 2131952322;

  public static final int email_confirm_not_confirmed_action = 2131952323;

  public static final int email_confirm_password_label = 2131952324;

  public static final int email_confirm_password_placeholder = 2131952325;

  public static final int email_confirm_required_hint = 2131952326;

  public static final int email_confirm_success = 2131952327;

  public static final int email_confirm_title = 2131952328;

  public static final int email_confirm_two_step_label = 2131952329;

  public static final int email_confirm_two_step_placeholder = 2131952330;

  public static final int email_confirm_two_step_required_error = 2131952331;

  /**
   * The nine emoji_category_ fields hold 2131952332 to 2131952340. The five emoji_panel_ fields
   * follow at 2131952341 to 2131952345.
   */
  public static final int emoji_category_activities = 2131952332;

  public static final int emoji_category_animals = 2131952333;

  public static final int emoji_category_flags = 2131952334;

  public static final int emoji_category_food = 2131952335;

  public static final int emoji_category_objects = 2131952336;

  public static final int emoji_category_people = 2131952337;

  public static final int emoji_category_smileys = 2131952338;

  public static final int emoji_category_symbols = 2131952339;

  public static final int emoji_category_travel = 2131952340;

  public static final int emoji_panel_cd_backspace = 2131952341;

  public static final int emoji_panel_cd_hide = 2131952342;

  public static final int emoji_panel_recent = 2131952343;

  public static final int emoji_panel_tab_emoji = 2131952344;

  public static final int emoji_panel_tab_kaomoji = 2131952345;

  public static final int enable = 2131952346;

  /**
   * encrypted_post_no_access and encrypted_post_not_available_on_device are constants at
   * 2131952347 and 2131952348. Every encryption_key_ field after them is a blank final.
   */
  public static final int encrypted_post_no_access = 2131952347;

  public static final int encrypted_post_not_available_on_device = 2131952348;

  /**
   * Twenty-seven blank finals start here. The static block assigns them 2131952349 through
   * 2131952375 in this same order, one apart. None of them can be a switch case label or an
   * annotation element value, and reading any of them from another class first initializes this
   * class.
   */
  public static final int encryption_key_deactivate_dialog_message;

  public static final int encryption_key_deactivate_dialog_title;

  public static final int encryption_key_delete_dialog_message;

  public static final int encryption_key_delete_dialog_title;

  public static final int encryption_key_device_can_receive;

  public static final int encryption_key_device_deactivated;

  public static final int encryption_key_generate_new_key;

  public static final int encryption_key_import_from_file;

  public static final int encryption_key_import_key;

  public static final int encryption_key_import_source_device;

  public static final int encryption_key_import_source_file;

  public static final int encryption_key_info_title;

  public static final int encryption_key_label_device;

  public static final int encryption_key_label_key_name;

  /**
   * encryption_key_no_keys_description and encryption_key_no_keys_description_with_sharing receive
   * 2131952363 and 2131952364. The shorter name is a prefix of the longer, so it gets the lower
   * value.
   */
  public static final int encryption_key_no_keys_description;

  public static final int encryption_key_no_keys_description_with_sharing;

  public static final int encryption_key_receive_from_device;

  public static final int encryption_key_sheet_cancel_share;

  /**
   * The seven encryption_key_sheet_ fields (cancel_share, delete, export, import, rename,
   * save_to_file, share) receive 2131952366 to 2131952372 in the static block.
   */
  public static final int encryption_key_sheet_delete;

  public static final int encryption_key_sheet_export;

  public static final int encryption_key_sheet_import;

  public static final int encryption_key_sheet_rename;

  public static final int encryption_key_sheet_save_to_file;

  public static final int encryption_key_sheet_share;

  /**
   * encryption_key_status_active and encryption_key_status_inactive receive 2131952373 and
   * 2131952374. encryption_key_title receives 2131952375, the last value of the blank run.
   */
  public static final int encryption_key_status_active;

  public static final int encryption_key_status_inactive;

  public static final int encryption_key_title;

  /**
   * Constants resume here at 2131952376, one above the last blank encryption_key_ value. The blank
   * finals and the constants therefore share one unbroken sequence.
   */
  public static final int english = 2131952376;

  public static final int english_translation = 2131952377;

  public static final int environment_downloads = 2131952378;

  public static final int environment_gallery = 2131952379;

  public static final int error_a11y_label = 2131952380;

  public static final int error_dialog_title = 2131952381;

  public static final int error_icon_content_description = 2131952382;

  /**
   * The event_ prefix takes 46 values, from event_added_user at 2131952383 to event_welcome_to_org
   * at 2131952428.
   */
  public static final int event_added_user = 2131952383;

  /**
   * The four event_admin_ fields run add_prefix 2131952384, add_suffix 2131952385, del_prefix
   * 2131952386, del_suffix 2131952387. Each prefix and suffix pair sits on adjacent values.
   */
  public static final int event_admin_add_prefix = 2131952384;

  public static final int event_admin_add_suffix = 2131952385;

  public static final int event_admin_del_prefix = 2131952386;

  public static final int event_admin_del_suffix = 2131952387;

  public static final int event_and_added_user = 2131952388;

  public static final int event_branch_converted = 2131952389;

  public static final int event_branch_created = 2131952390;

  /**
   * The five event_call_ fields hold ended 2131952391, joined_at 2131952392, left_at 2131952393,
   * moment_pattern 2131952394 and started 2131952395. The order is alphabetical, not the order of
   * the events they name.
   */
  public static final int event_call_ended = 2131952391;

  public static final int event_call_joined_at = 2131952392;

  public static final int event_call_left_at = 2131952393;

  public static final int event_call_moment_pattern = 2131952394;

  public static final int event_call_started = 2131952395;

  public static final int event_chat_avatar = 2131952396;

  public static final int event_chat_title = 2131952397;

  public static final int event_common_chat_set = 2131952398;

  public static final int event_common_chat_unset = 2131952399;

  public static final int event_entered = 2131952400;

  public static final int event_forked = 2131952401;

  public static final int event_from_role = 2131952402;

  public static final int event_from_team = 2131952403;

  public static final int event_from_this_chat = 2131952404;

  public static final int event_group_added = 2131952405;

  public static final int event_group_removed = 2131952406;

  public static final int event_made = 2131952407;

  public static final int event_new_thread = 2131952408;

  public static final int event_post_pinned = 2131952409;

  public static final int event_post_unpinned = 2131952410;

  public static final int event_quit_team = 2131952411;

  public static final int event_removed = 2131952412;

  /**
   * The six event_role_ fields take 2131952413 to 2131952418. event_roles_quit_prefix and
   * event_roles_quit_suffix follow at 2131952419 and 2131952420, because '_' sorts below 's'.
   */
  public static final int event_role_admin = 2131952413;

  public static final int event_role_created = 2131952414;

  public static final int event_role_deleted = 2131952415;

  public static final int event_role_left = 2131952416;

  public static final int event_role_member = 2131952417;

  public static final int event_role_updated = 2131952418;

  public static final int event_roles_quit_prefix = 2131952419;

  public static final int event_roles_quit_suffix = 2131952420;

  public static final int event_settings_changed = 2131952421;

  public static final int event_thread_left = 2131952422;

  public static final int event_to_team = 2131952423;

  public static final int event_to_this_chat = 2131952424;

  public static final int event_transfer_from = 2131952425;

  public static final int event_transfer_to = 2131952426;

  public static final int event_user_deactivated = 2131952427;

  public static final int event_welcome_to_org = 2131952428;

  public static final int everywhere = 2131952429;

  /**
   * The value jumps from everywhere at 2131952429 to 2131952456, a step of 27. The nine entries
   * from here run one apart up to 2131952464.
   */
  public static final int exo_download_completed = 2131952456;

  public static final int exo_download_description = 2131952457;

  public static final int exo_download_downloading = 2131952458;

  public static final int exo_download_failed = 2131952459;

  public static final int exo_download_notification_channel_name = 2131952460;

  public static final int exo_download_paused = 2131952461;

  public static final int exo_download_paused_for_network = 2131952462;

  public static final int exo_download_paused_for_wifi = 2131952463;

  public static final int exo_download_removing = 2131952464;

  /**
   * expand holds 2131952482, eighteen above the previous field's 2131952464.
   */
  public static final int expand = 2131952482;

  /**
   * Twelve blank finals start here. The static block assigns them 2131952483 through 2131952494,
   * one apart in this order. The constant before them, expand, holds 2131952482, and the one after
   * them holds 2131952495.
   */
  public static final int export_key_button;

  public static final int export_key_confirm_password;

  public static final int export_key_confirm_password_placeholder;

  public static final int export_key_enter_password;

  public static final int export_key_enter_password_placeholder;

  public static final int export_key_error;

  public static final int export_key_file_name;

  public static final int export_key_file_name_empty;

  public static final int export_key_file_name_placeholder;

  /**
   * export_key_password_empty and export_key_passwords_do_not_match receive 2131952492 and
   * 2131952493. The '_' after 'password' sorts below 's', so the singular name comes first.
   */
  public static final int export_key_password_empty;

  public static final int export_key_passwords_do_not_match;

  public static final int export_key_title;

  /**
   * Constants resume here at 2131952495, directly after the last blank export_key_ value at
   * 2131952494.
   */
  public static final int exposed_dropdown_menu_content_description = 2131952495;

  public static final int fab_transformation_scrim_behavior = 2131952496;

  public static final int fab_transformation_sheet_behavior = 2131952497;

  public static final int favorites = 2131952498;

  public static final int fcm_fallback_notification_channel_label = 2131952499;

  /**
   * The four feature_toggles_ fields (overridden, reset, restart, title) hold 2131952500 to
   * 2131952503. field_min_symbols and field_required follow at 2131952504 and 2131952505, because
   * 'fi' sorts above 'fe'.
   */
  public static final int feature_toggles_overridden = 2131952500;

  public static final int feature_toggles_reset = 2131952501;

  public static final int feature_toggles_restart = 2131952502;

  public static final int feature_toggles_title = 2131952503;

  public static final int field_min_symbols = 2131952504;

  public static final int field_required = 2131952505;

  public static final int file_all_media = 2131952506;

  public static final int file_all_photos = 2131952507;

  public static final int file_all_video = 2131952508;

  /**
   * The five fileviewer_ fields hold 2131952509 to 2131952513. They come after the file_all_
   * fields (2131952506 to 2131952508) because the '_' in 'file_' sorts below 'v'.
   */
  public static final int fileviewer_file_exist = 2131952509;

  public static final int fileviewer_fragment_cancel_btn = 2131952510;

  public static final int fileviewer_fragment_download_btn = 2131952511;

  public static final int fileviewer_fragment_open_btn = 2131952512;

  public static final int fileviewer_title = 2131952513;

  /**
   * The seven forward_ fields take 2131952514 to 2131952520. forwarded_snackbar follows at
   * 2131952521, because the '_' after 'forward' sorts below 'e'.
   */
  public static final int forward_comment_hint = 2131952514;

  public static final int forward_from = 2131952515;

  public static final int forward_limit_reached = 2131952516;

  public static final int forward_messages_limit_reached = 2131952517;

  public static final int forward_search_hint = 2131952518;

  public static final int forward_success = 2131952519;

  public static final int forward_title = 2131952520;

  public static final int forwarded_snackbar = 2131952521;

  /**
   * Five blank finals start here. The static block assigns them 2131952523 through 2131952527. The
   * constant before them holds 2131952521 and the one after holds 2131952528.
   */
  public static final int generate_key_button;

  public static final int generate_key_error;

  public static final int generate_key_name_label;

  public static final int generate_key_name_placeholder;

  public static final int generate_key_title;

  public static final int global_search = 2131952528;

  public static final int go_to_branch = 2131952529;

  /**
   * group_deleted holds 2131952534, five above go_to_branch at 2131952529. The three group_info_
   * fields then run 2131952535 to 2131952537.
   */
  public static final int group_deleted = 2131952534;

  public static final int group_info_chats_tab = 2131952535;

  public static final int group_info_title = 2131952536;

  public static final int group_info_users_tab = 2131952537;

  public static final int group_not_a_member = 2131952538;

  /**
   * hide at 2131952539 precedes hide_bottom_view_on_scroll_behavior at 2131952540. The seven
   * following entries take 2131952542 to 2131952548.
   */
  public static final int hide = 2131952539;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952540;

  public static final int hint_banner_dismiss = 2131952541;

  public static final int hms_apk_not_installed_hints = 2131952542;

  public static final int hms_bindfaildlg_message = 2131952543;

  public static final int hms_bindfaildlg_title = 2131952544;

  public static final int hms_confirm = 2131952545;

  public static final int hms_is_spoof = 2131952546;

  public static final int hms_push_channel = 2131952547;

  public static final int hms_spoof_hints = 2131952548;

  /**
   * hours_few, hours_many and hours_single hold 2131952549, 2131952550 and 2131952551. Their
   * values follow the alphabet (few, many, single), not any count. minutes_, replies_ and
   * poll_numeric_declension_ use the same pattern further on.
   */
  public static final int hours_few = 2131952549;

  public static final int hours_many = 2131952550;

  public static final int hours_single = 2131952551;

  public static final int icon_content_description = 2131952552;

  /**
   * The eleven image_viewer_ fields run from back at 2131952553 to show_in_chat at 2131952563.
   * delete_text and delete_title sit together at 2131952555 and 2131952556.
   */
  public static final int image_viewer_back = 2131952553;

  public static final int image_viewer_date_time = 2131952554;

  public static final int image_viewer_delete_text = 2131952555;

  public static final int image_viewer_delete_title = 2131952556;

  public static final int image_viewer_hide_controls = 2131952557;

  public static final int image_viewer_load_error = 2131952558;

  public static final int image_viewer_more = 2131952559;

  public static final int image_viewer_post_deleted = 2131952560;

  public static final int image_viewer_save = 2131952561;

  public static final int image_viewer_show_controls = 2131952562;

  public static final int image_viewer_show_in_chat = 2131952563;

  /**
   * The import_key_ group mixes the two kinds of field. import_key_button is blank and receives
   * 2131952564 in the static block. The next two fields are constants at 2131952565 and
   * 2131952566, so a switch may name those two in case labels but not this one.
   */
  public static final int import_key_button;

  public static final int import_key_confirm_password = 2131952565;

  public static final int import_key_confirm_password_placeholder = 2131952566;

  /**
   * import_key_enter_password through import_key_password_error are five blank finals, which
   * receive 2131952567 to 2131952571 in the static block.
   */
  public static final int import_key_enter_password;

  public static final int import_key_enter_password_placeholder;

  public static final int import_key_foreign_error;

  public static final int import_key_password_empty;

  public static final int import_key_password_error;

  /**
   * import_key_passwords_do_not_match is a constant at 2131952572 between two blank finals.
   * Changing its value needs a recompile of every reader, while changing import_key_password_error
   * or import_key_title does not.
   */
  public static final int import_key_passwords_do_not_match = 2131952572;

  public static final int import_key_title;

  /**
   * in_call_users, in_progress and in_this_chat hold 2131952574 to 2131952576. They follow
   * import_key_title, whose blank value 2131952573 is assigned in the static block.
   */
  public static final int in_call_users = 2131952574;

  public static final int in_progress = 2131952575;

  public static final int in_this_chat = 2131952576;

  public static final int indeterminate = 2131952577;

  public static final int internal_notification_channel_id = 2131952578;

  public static final int internal_notification_channel_name = 2131952579;

  public static final int invalid_code = 2131952580;

  /**
   * The six invite_acceptance_fragment_ fields hold 2131952581 to 2131952586, and the seven
   * invite_fragment_ fields hold 2131952587 to 2131952593. The twenty-four invites_fragment_
   * fields follow at 2131952594 to 2131952617, because '_' sorts below 's'.
   */
  public static final int invite_acceptance_fragment_accept_btn = 2131952581;

  public static final int invite_acceptance_fragment_decline_btn = 2131952582;

  public static final int invite_acceptance_fragment_not_found = 2131952583;

  public static final int invite_acceptance_fragment_own_invite = 2131952584;

  public static final int invite_acceptance_fragment_text = 2131952585;

  public static final int invite_acceptance_fragment_title = 2131952586;

  public static final int invite_fragment_activated = 2131952587;

  public static final int invite_fragment_created = 2131952588;

  public static final int invite_fragment_declined = 2131952589;

  public static final int invite_fragment_email = 2131952590;

  public static final int invite_fragment_expires = 2131952591;

  public static final int invite_fragment_usages_left = 2131952592;

  public static final int invite_fragment_used = 2131952593;

  public static final int invites_fragment_copy_btn = 2131952594;

  public static final int invites_fragment_create_btn = 2131952595;

  public static final int invites_fragment_date_limit = 2131952596;

  public static final int invites_fragment_invite_created = 2131952597;

  public static final int invites_fragment_invite_header = 2131952598;

  public static final int invites_fragment_menu_copy = 2131952599;

  public static final int invites_fragment_menu_qr = 2131952600;

  public static final int invites_fragment_menu_remove = 2131952601;

  public static final int invites_fragment_menu_share = 2131952602;

  public static final int invites_fragment_name = 2131952603;

  public static final int invites_fragment_scan_btn = 2131952604;

  public static final int invites_fragment_share_btn = 2131952605;

  public static final int invites_fragment_share_subject = 2131952606;

  public static final int invites_fragment_share_via = 2131952607;

  /**
   * The five invites_fragment_status_ fields hold canceled 2131952608, created 2131952609, expired
   * 2131952610, header 2131952611 and used 2131952612. The header entry lands mid-list purely by
   * spelling.
   */
  public static final int invites_fragment_status_canceled = 2131952608;

  public static final int invites_fragment_status_created = 2131952609;

  public static final int invites_fragment_status_expired = 2131952610;

  public static final int invites_fragment_status_header = 2131952611;

  public static final int invites_fragment_status_used = 2131952612;

  public static final int invites_fragment_text = 2131952613;

  public static final int invites_fragment_title = 2131952614;

  public static final int invites_fragment_usage_limit = 2131952615;

  public static final int invites_fragment_usages_left = 2131952616;

  public static final int invites_fragment_usedby_header = 2131952617;

  public static final int item_view_role_description = 2131952618;

  public static final int legal_privacy_title = 2131952619;

  public static final int legal_terms_title = 2131952620;

  public static final int link_copied = 2131952621;

  public static final int login_email_placeholder = 2131952622;

  /**
   * The thirteen login_fragment_ fields run from 2fa-style 2step_error at 2131952623 to
   * invite_only_registration at 2131952635. The name starting with a digit comes first because '2'
   * sorts below every letter.
   */
  public static final int login_fragment_2step_error = 2131952623;

  public static final int login_fragment_blocked_error = 2131952624;

  public static final int login_fragment_blocked_too_many = 2131952625;

  public static final int login_fragment_button_title = 2131952626;

  public static final int login_fragment_captcha_error = 2131952627;

  public static final int login_fragment_credentials_error = 2131952628;

  public static final int login_fragment_email_hint = 2131952629;

  public static final int login_fragment_email_not_valid = 2131952630;

  public static final int login_fragment_email_password = 2131952631;

  public static final int login_fragment_email_unavailable = 2131952632;

  public static final int login_fragment_email_used = 2131952633;

  public static final int login_fragment_forgot_password = 2131952634;

  public static final int login_fragment_invite_only_registration = 2131952635;

  public static final int login_password_placeholder = 2131952636;

  /**
   * longTitleText at 2131952637 and longUsualText at 2131952638 come after
   * login_password_placeholder at 2131952636, because 'n' follows 'g' in the third letter. The
   * capital 'T' sorts below the capital 'U' between the two of them.
   */
  public static final int longTitleText = 2131952637;

  public static final int longUsualText = 2131952638;

  /**
   * The nineteen m3_ fields hold 2131952639 to 2131952657, ending with eleven
   * m3_sys_motion_easing_ entries at 2131952647 to 2131952657. They all precede the m3c_ fields
   * because '_' sorts below 'c'.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2131952639;

  public static final int m3_loading_indicator_content_description = 2131952640;

  public static final int m3_overflow_linear_layout_button_content_description = 2131952641;

  public static final int m3_overflow_linear_layout_button_tooltip_text = 2131952642;

  public static final int m3_ref_typeface_brand_medium = 2131952643;

  public static final int m3_ref_typeface_brand_regular = 2131952644;

  public static final int m3_ref_typeface_plain_medium = 2131952645;

  public static final int m3_ref_typeface_plain_regular = 2131952646;

  public static final int m3_sys_motion_easing_emphasized = 2131952647;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952648;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952649;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952650;

  public static final int m3_sys_motion_easing_legacy = 2131952651;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952652;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952653;

  public static final int m3_sys_motion_easing_linear = 2131952654;

  public static final int m3_sys_motion_easing_standard = 2131952655;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131952656;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131952657;

  /**
   * The m3c_ prefix spans 66 values, from m3c_bottom_sheet_collapse_description at 2131952658 to
   * m3c_wide_navigation_rail_pane_title at 2131952723, one apart throughout.
   */
  public static final int m3c_bottom_sheet_collapse_description = 2131952658;

  public static final int m3c_bottom_sheet_dismiss_description = 2131952659;

  public static final int m3c_bottom_sheet_drag_handle_description = 2131952660;

  public static final int m3c_bottom_sheet_expand_description = 2131952661;

  public static final int m3c_bottom_sheet_pane_title = 2131952662;

  /**
   * The eight m3c_date_input_ fields hold 2131952663 to 2131952670 and the fifteen
   * m3c_date_picker_ fields hold 2131952671 to 2131952685. The eight m3c_date_range_ fields
   * continue to 2131952693.
   */
  public static final int m3c_date_input_headline = 2131952663;

  public static final int m3c_date_input_headline_description = 2131952664;

  public static final int m3c_date_input_invalid_for_pattern = 2131952665;

  public static final int m3c_date_input_invalid_not_allowed = 2131952666;

  public static final int m3c_date_input_invalid_year_range = 2131952667;

  public static final int m3c_date_input_label = 2131952668;

  public static final int m3c_date_input_no_input_description = 2131952669;

  public static final int m3c_date_input_title = 2131952670;

  public static final int m3c_date_picker_headline = 2131952671;

  public static final int m3c_date_picker_headline_description = 2131952672;

  public static final int m3c_date_picker_navigate_to_year_description = 2131952673;

  public static final int m3c_date_picker_no_selection_description = 2131952674;

  public static final int m3c_date_picker_scroll_to_earlier_years = 2131952675;

  public static final int m3c_date_picker_scroll_to_later_years = 2131952676;

  public static final int m3c_date_picker_switch_to_calendar_mode = 2131952677;

  public static final int m3c_date_picker_switch_to_day_selection = 2131952678;

  public static final int m3c_date_picker_switch_to_input_mode = 2131952679;

  public static final int m3c_date_picker_switch_to_next_month = 2131952680;

  public static final int m3c_date_picker_switch_to_previous_month = 2131952681;

  public static final int m3c_date_picker_switch_to_year_selection = 2131952682;

  public static final int m3c_date_picker_title = 2131952683;

  public static final int m3c_date_picker_today_description = 2131952684;

  public static final int m3c_date_picker_year_picker_pane_title = 2131952685;

  public static final int m3c_date_range_input_invalid_range_input = 2131952686;

  public static final int m3c_date_range_input_title = 2131952687;

  public static final int m3c_date_range_picker_day_in_range = 2131952688;

  public static final int m3c_date_range_picker_end_headline = 2131952689;

  public static final int m3c_date_range_picker_scroll_to_next_month = 2131952690;

  public static final int m3c_date_range_picker_scroll_to_previous_month = 2131952691;

  public static final int m3c_date_range_picker_start_headline = 2131952692;

  public static final int m3c_date_range_picker_title = 2131952693;

  public static final int m3c_dialog = 2131952694;

  public static final int m3c_dropdown_menu_collapsed = 2131952695;

  public static final int m3c_dropdown_menu_expanded = 2131952696;

  public static final int m3c_dropdown_menu_toggle = 2131952697;

  public static final int m3c_floating_toolbar_collapse = 2131952698;

  public static final int m3c_floating_toolbar_expand = 2131952699;

  public static final int m3c_search_bar_search = 2131952700;

  public static final int m3c_snackbar_dismiss = 2131952701;

  public static final int m3c_snackbar_pane_title = 2131952702;

  public static final int m3c_suggestions_available = 2131952703;

  /**
   * m3c_time_input_dialog_title at 2131952704 precedes the fifteen m3c_time_picker_ fields,
   * 2131952705 to 2131952719. Within those, am at 2131952705 and pm at 2131952717 are twelve apart
   * because other picker names fall between them.
   */
  public static final int m3c_time_input_dialog_title = 2131952704;

  public static final int m3c_time_picker_am = 2131952705;

  public static final int m3c_time_picker_dialog_title = 2131952706;

  public static final int m3c_time_picker_hour = 2131952707;

  public static final int m3c_time_picker_hour_24h_suffix = 2131952708;

  public static final int m3c_time_picker_hour_selection = 2131952709;

  public static final int m3c_time_picker_hour_suffix = 2131952710;

  public static final int m3c_time_picker_hour_text_field = 2131952711;

  public static final int m3c_time_picker_minute = 2131952712;

  public static final int m3c_time_picker_minute_selection = 2131952713;

  public static final int m3c_time_picker_minute_suffix = 2131952714;

  public static final int m3c_time_picker_minute_text_field = 2131952715;

  public static final int m3c_time_picker_period_toggle_description = 2131952716;

  public static final int m3c_time_picker_pm = 2131952717;

  public static final int m3c_time_picker_toggle_keyboard = 2131952718;

  public static final int m3c_time_picker_toggle_touch = 2131952719;

  public static final int m3c_tooltip_long_press_label = 2131952720;

  public static final int m3c_tooltip_pane_description = 2131952721;

  public static final int m3c_wide_navigation_rail_close_rail = 2131952722;

  public static final int m3c_wide_navigation_rail_pane_title = 2131952723;

  /**
   * The eleven manage_ fields hold 2131952724 to 2131952734. The six manual_edit_ fields follow at
   * 2131952735 to 2131952740, because 'manu' sorts above 'mana'.
   */
  public static final int manage_chat_users = 2131952724;

  public static final int manage_chat_users_user_not_deleted_error = 2131952725;

  public static final int manage_chats_add_members = 2131952726;

  public static final int manage_tags_continue = 2131952727;

  public static final int manage_tags_create_new = 2131952728;

  public static final int manage_tags_empty = 2131952729;

  public static final int manage_tags_search_hint = 2131952730;

  public static final int manage_tags_subtitle = 2131952731;

  public static final int manage_tags_title = 2131952732;

  public static final int manage_users_invite_friends = 2131952733;

  public static final int manage_users_title = 2131952734;

  public static final int manual_edit_api_label = 2131952735;

  public static final int manual_edit_error_empty = 2131952736;

  public static final int manual_edit_file_label = 2131952737;

  public static final int manual_edit_frontend_label = 2131952738;

  public static final int manual_edit_socket_label = 2131952739;

  public static final int manual_edit_title = 2131952740;

  /**
   * The material_ prefix covers 27 values, 2131952741 to 2131952767. The twelve
   * material_timepicker_ entries take the last twelve, 2131952756 to 2131952767.
   */
  public static final int material_clock_display_divider = 2131952741;

  public static final int material_clock_toggle_content_description = 2131952742;

  public static final int material_hour_24h_suffix = 2131952743;

  public static final int material_hour_selection = 2131952744;

  public static final int material_hour_suffix = 2131952745;

  public static final int material_minute_selection = 2131952746;

  public static final int material_minute_suffix = 2131952747;

  public static final int material_motion_easing_accelerated = 2131952748;

  public static final int material_motion_easing_decelerated = 2131952749;

  public static final int material_motion_easing_emphasized = 2131952750;

  public static final int material_motion_easing_linear = 2131952751;

  public static final int material_motion_easing_standard = 2131952752;

  public static final int material_slider_range_end = 2131952753;

  public static final int material_slider_range_start = 2131952754;

  public static final int material_slider_value = 2131952755;

  public static final int material_timepicker_am = 2131952756;

  public static final int material_timepicker_clock_mode_description = 2131952757;

  public static final int material_timepicker_clock_mode_tooltip = 2131952758;

  public static final int material_timepicker_hour = 2131952759;

  public static final int material_timepicker_hour_error = 2131952760;

  public static final int material_timepicker_hour_error_24h = 2131952761;

  public static final int material_timepicker_minute = 2131952762;

  public static final int material_timepicker_minute_error = 2131952763;

  public static final int material_timepicker_pm = 2131952764;

  public static final int material_timepicker_select_time = 2131952765;

  public static final int material_timepicker_text_input_mode_description = 2131952766;

  public static final int material_timepicker_text_input_mode_tooltip = 2131952767;

  /**
   * mc2_snackbar_pane_title holds 2131952768. It comes after every material_ name because 'c'
   * follows 'a', and before media_permissions_needed at 2131952769 because 'c' precedes 'e'.
   */
  public static final int mc2_snackbar_pane_title = 2131952768;

  public static final int media_permissions_needed = 2131952769;

  /**
   * The five mention_ fields take 2131952770 to 2131952774. mentions at 2131952775 and the
   * fourteen mentions_ fields up to 2131952789 come after, since '_' sorts below 's'. The eight
   * mentions_filter_ entries fill 2131952777 to 2131952784.
   */
  public static final int mention_all_description = 2131952770;

  public static final int mention_message_not_found = 2131952771;

  public static final int mention_no_text = 2131952772;

  public static final int mention_online_description = 2131952773;

  public static final int mention_you_have_been_removed = 2131952774;

  public static final int mentions = 2131952775;

  public static final int mentions_direct_messages = 2131952776;

  public static final int mentions_filter_all = 2131952777;

  public static final int mentions_filter_direct = 2131952778;

  public static final int mentions_filter_from_bot = 2131952779;

  public static final int mentions_filter_group = 2131952780;

  public static final int mentions_filter_keywords = 2131952781;

  public static final int mentions_filter_private = 2131952782;

  public static final int mentions_filter_replies = 2131952783;

  public static final int mentions_filter_unread_only = 2131952784;

  public static final int mentions_fragment_title = 2131952785;

  public static final int mentions_go_to_post = 2131952786;

  public static final int mentions_hide_branch = 2131952787;

  public static final int mentions_no_mentions = 2131952788;

  public static final int mentions_read_all = 2131952789;

  public static final int menu_actions_on_user_remove_admin_rights = 2131952790;

  public static final int menu_actions_on_user_remove_from_chat = 2131952791;

  public static final int menu_actions_on_user_set_admin = 2131952792;

  /**
   * minutes_few, minutes_many, minutes_short and minutes_single hold 2131952793 to 2131952796.
   * 'short' falls between 'many' and 'single' only by spelling.
   */
  public static final int minutes_few = 2131952793;

  public static final int minutes_many = 2131952794;

  public static final int minutes_short = 2131952795;

  public static final int minutes_single = 2131952796;

  /**
   * The mtrl_ prefix spans 72 values, from 2131952797 to 2131952868. Within it, the eleven
   * mtrl_checkbox_ fields take 2131952802 to 2131952812.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952797;

  public static final int mtrl_button_collapsed_content_description = 2131952798;

  public static final int mtrl_button_expanded_content_description = 2131952799;

  public static final int mtrl_button_overflow_icon_content_description = 2131952800;

  public static final int mtrl_button_snackbar_close_content_description = 2131952801;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131952802;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952803;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952804;

  public static final int mtrl_checkbox_button_icon_path_name = 2131952805;

  public static final int mtrl_checkbox_button_path_checked = 2131952806;

  public static final int mtrl_checkbox_button_path_group_name = 2131952807;

  public static final int mtrl_checkbox_button_path_name = 2131952808;

  public static final int mtrl_checkbox_button_path_unchecked = 2131952809;

  public static final int mtrl_checkbox_state_description_checked = 2131952810;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131952811;

  public static final int mtrl_checkbox_state_description_unchecked = 2131952812;

  public static final int mtrl_chip_close_icon_content_description = 2131952813;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952814;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952815;

  /**
   * The forty-three mtrl_picker_ fields run from 2131952816 to 2131952858. The eight mtrl_switch_
   * fields follow at 2131952859 to 2131952866, and the two mtrl_timepicker_ fields end the run at
   * 2131952867 and 2131952868.
   */
  public static final int mtrl_picker_a11y_next_month = 2131952816;

  public static final int mtrl_picker_a11y_prev_month = 2131952817;

  public static final int mtrl_picker_announce_current_range_selection = 2131952818;

  public static final int mtrl_picker_announce_current_selection = 2131952819;

  public static final int mtrl_picker_announce_current_selection_none = 2131952820;

  public static final int mtrl_picker_cancel = 2131952821;

  public static final int mtrl_picker_confirm = 2131952822;

  public static final int mtrl_picker_date_header_selected = 2131952823;

  public static final int mtrl_picker_date_header_title = 2131952824;

  public static final int mtrl_picker_date_header_unselected = 2131952825;

  public static final int mtrl_picker_day_of_week_column_header = 2131952826;

  public static final int mtrl_picker_end_date_description = 2131952827;

  public static final int mtrl_picker_invalid_format = 2131952828;

  public static final int mtrl_picker_invalid_format_example = 2131952829;

  public static final int mtrl_picker_invalid_format_use = 2131952830;

  public static final int mtrl_picker_invalid_range = 2131952831;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131952832;

  public static final int mtrl_picker_navigate_to_year_description = 2131952833;

  public static final int mtrl_picker_next_month_tooltip = 2131952834;

  public static final int mtrl_picker_out_of_range = 2131952835;

  public static final int mtrl_picker_pane_title_calendar_view = 2131952836;

  public static final int mtrl_picker_pane_title_year_view = 2131952837;

  public static final int mtrl_picker_prev_month_tooltip = 2131952838;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952839;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952840;

  public static final int mtrl_picker_range_header_selected = 2131952841;

  public static final int mtrl_picker_range_header_title = 2131952842;

  public static final int mtrl_picker_range_header_unselected = 2131952843;

  public static final int mtrl_picker_save = 2131952844;

  public static final int mtrl_picker_start_date_description = 2131952845;

  public static final int mtrl_picker_text_input_date_hint = 2131952846;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952847;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952848;

  public static final int mtrl_picker_text_input_day_abbr = 2131952849;

  public static final int mtrl_picker_text_input_month_abbr = 2131952850;

  public static final int mtrl_picker_text_input_year_abbr = 2131952851;

  public static final int mtrl_picker_today_description = 2131952852;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952853;

  public static final int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 2131952854;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952855;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952856;

  public static final int mtrl_picker_toggle_to_text_input_mode_tooltip = 2131952857;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952858;

  public static final int mtrl_switch_thumb_group_name = 2131952859;

  public static final int mtrl_switch_thumb_path_checked = 2131952860;

  public static final int mtrl_switch_thumb_path_morphing = 2131952861;

  public static final int mtrl_switch_thumb_path_name = 2131952862;

  public static final int mtrl_switch_thumb_path_pressed = 2131952863;

  public static final int mtrl_switch_thumb_path_unchecked = 2131952864;

  public static final int mtrl_switch_track_decoration_path = 2131952865;

  public static final int mtrl_switch_track_path = 2131952866;

  public static final int mtrl_timepicker_cancel = 2131952867;

  public static final int mtrl_timepicker_confirm = 2131952868;

  /**
   * name at 2131952869 comes before nav_rail_collapsed_a11y_label and nav_rail_expanded_a11y_label
   * at 2131952870 and 2131952871, because 'm' precedes 'v' in the third letter.
   */
  public static final int name = 2131952869;

  public static final int nav_rail_collapsed_a11y_label = 2131952870;

  public static final int nav_rail_expanded_a11y_label = 2131952871;

  public static final int navigation_menu = 2131952872;

  public static final int network_error = 2131952873;

  public static final int new_badge = 2131952874;

  public static final int next = 2131952875;

  /**
   * not_in_call_users holds 2131952877, two above next at 2131952875.
   */
  public static final int not_in_call_users = 2131952877;

  public static final int not_selected = 2131952878;

  public static final int not_valid = 2131952879;

  public static final int nothing_found = 2131952880;

  public static final int nothing_here = 2131952881;

  /**
   * The sixteen notifications_and_sound_ fields run from 2131952882 to 2131952897. The delay_
   * suffixes sort by character: 0min 2131952883, 10min 2131952884, 15min 2131952885, 1min
   * 2131952886, 2min 2131952887, 30min 2131952888. So 1min gets a higher value than 15min, and
   * these ints cannot rank the delays.
   */
  public static final int notifications_and_sound_delay = 2131952882;

  public static final int notifications_and_sound_delay_0min = 2131952883;

  public static final int notifications_and_sound_delay_10min = 2131952884;

  public static final int notifications_and_sound_delay_15min = 2131952885;

  public static final int notifications_and_sound_delay_1min = 2131952886;

  public static final int notifications_and_sound_delay_2min = 2131952887;

  public static final int notifications_and_sound_delay_30min = 2131952888;

  public static final int notifications_and_sound_do_not_disturb = 2131952889;

  public static final int notifications_and_sound_do_not_disturb_mode = 2131952890;

  public static final int notifications_and_sound_error_submit = 2131952891;

  public static final int notifications_and_sound_highlight = 2131952892;

  public static final int notifications_and_sound_push_notifications = 2131952893;

  public static final int notifications_and_sound_reactions = 2131952894;

  public static final int notifications_and_sound_send_again = 2131952895;

  public static final int notifications_and_sound_sound_notifications = 2131952896;

  public static final int notifications_and_sound_vibrate = 2131952897;

  /**
   * notifications_permissions_needed at 2131952898 follows the notifications_and_sound_ run
   * because 'p' follows 'a'. The three notifications_push_ fields take 2131952899 to 2131952901.
   */
  public static final int notifications_permissions_needed = 2131952898;

  public static final int notifications_push_reaction = 2131952899;

  public static final int notifications_push_remind = 2131952900;

  public static final int notifications_push_summary = 2131952901;

  /**
   * ok, only_team_users_available and or hold 2131952902, 2131952903 and 2131952904. ok comes
   * first because 'k' precedes 'n' and 'r'.
   */
  public static final int ok = 2131952902;

  public static final int only_team_users_available = 2131952903;

  public static final int or = 2131952904;

  /**
   * The five org_invite_dialog_ fields hold 2131952905 to 2131952909. The six orgs_fragment_
   * fields follow at 2131952910 to 2131952915, because the '_' after 'org' sorts below 's'.
   */
  public static final int org_invite_dialog_agreement = 2131952905;

  public static final int org_invite_dialog_block_user = 2131952906;

  public static final int org_invite_dialog_inviter = 2131952907;

  public static final int org_invite_dialog_title = 2131952908;

  public static final int org_invite_dialog_users_count = 2131952909;

  public static final int orgs_fragment_add_2step_text = 2131952910;

  public static final int orgs_fragment_add_desc_hint = 2131952911;

  public static final int orgs_fragment_add_title = 2131952912;

  public static final int orgs_fragment_add_title_hint = 2131952913;

  public static final int orgs_fragment_create_button = 2131952914;

  public static final int orgs_fragment_title = 2131952915;

  /**
   * The seventeen password_recovery_ fields run from 2131952916 to 2131952932. The five code_
   * entries come first at 2131952916 to 2131952920, and success_confirm ends the run at
   * 2131952932.
   */
  public static final int password_recovery_code_error = 2131952916;

  public static final int password_recovery_code_hint = 2131952917;

  public static final int password_recovery_code_label = 2131952918;

  public static final int password_recovery_code_placeholder = 2131952919;

  public static final int password_recovery_code_resend_cooldown = 2131952920;

  public static final int password_recovery_confirm_password_error = 2131952921;

  public static final int password_recovery_confirm_password_label = 2131952922;

  public static final int password_recovery_email_error = 2131952923;

  public static final int password_recovery_email_hint = 2131952924;

  public static final int password_recovery_email_label = 2131952925;

  public static final int password_recovery_email_placeholder = 2131952926;

  public static final int password_recovery_fragment_title = 2131952927;

  public static final int password_recovery_new_password_label = 2131952928;

  public static final int password_recovery_new_password_placeholder = 2131952929;

  public static final int password_recovery_password_requirements = 2131952930;

  public static final int password_recovery_success = 2131952931;

  public static final int password_recovery_success_confirm = 2131952932;

  /**
   * password_toggle_content_description at 2131952933 precedes the four path_password_ fields,
   * 2131952934 to 2131952937, because 's' sorts below 't'.
   */
  public static final int password_toggle_content_description = 2131952933;

  public static final int path_password_eye = 2131952934;

  public static final int path_password_eye_mask_strike_through = 2131952935;

  public static final int path_password_eye_mask_visible = 2131952936;

  public static final int path_password_strike_through = 2131952937;

  /**
   * phone_number at 2131952938 precedes the seven phone_number_ fields, 2131952939 to 2131952945.
   */
  public static final int phone_number = 2131952938;

  public static final int phone_number_change_limit = 2131952939;

  public static final int phone_number_code_limit = 2131952940;

  public static final int phone_number_fragment = 2131952941;

  public static final int phone_number_fragment_add = 2131952942;

  public static final int phone_number_fragment_confirm = 2131952943;

  public static final int phone_number_fragment_enter = 2131952944;

  public static final int phone_number_the_same_error = 2131952945;

  /**
   * pin_confirmation_action and pin_confirmation_message hold 2131952946 and 2131952947. pins
   * comes next at 2131952948, because '_' sorts below 's'.
   */
  public static final int pin_confirmation_action = 2131952946;

  public static final int pin_confirmation_message = 2131952947;

  public static final int pins = 2131952948;

  public static final int placeholder_loading = 2131952949;

  public static final int placeholder_loading_error = 2131952950;

  public static final int placeholder_retry = 2131952951;

  public static final int poll_anonymous_poll = 2131952952;

  public static final int poll_detailed_fragment_show_more = 2131952953;

  public static final int poll_detailed_fragment_title = 2131952954;

  /**
   * The four poll_numeric_declension_ fields are few 2131952955, many 2131952956, single
   * 2131952957 and zero 2131952958. The zero form gets the highest value because 'z' sorts last.
   */
  public static final int poll_numeric_declension_few = 2131952955;

  public static final int poll_numeric_declension_many = 2131952956;

  public static final int poll_numeric_declension_single = 2131952957;

  public static final int poll_numeric_declension_zero = 2131952958;

  public static final int poll_submit = 2131952959;

  public static final int poll_title = 2131952960;

  public static final int poll_view_votes = 2131952961;

  /**
   * The post_ prefix covers 38 values, from post_create_branch_dialog_text at 2131952962 to
   * post_search_title at 2131952998. posts_results_found follows at 2131952999, since '_' sorts
   * below 's'.
   */
  public static final int post_create_branch_dialog_text = 2131952962;

  public static final int post_deleted = 2131952963;

  public static final int post_deleted_at = 2131952964;

  public static final int post_deleted_at_time = 2131952965;

  public static final int post_edited = 2131952966;

  public static final int post_edited_at = 2131952967;

  public static final int post_edited_at_time = 2131952968;

  public static final int post_file_uploading_progress = 2131952969;

  public static final int post_file_uploading_retry = 2131952970;

  public static final int post_forwarded_from = 2131952971;

  public static final int post_hide_branch_dialog_text = 2131952972;

  /**
   * The twenty-four post_menu_ fields run from add_bookmark at 2131952973 to who_read at
   * 2131952996. The add_ and remove_ pairs for bookmark and pin sit thirteen values apart:
   * add_bookmark 2131952973 against remove_bookmark 2131952986, and add_pin 2131952974 against
   * remove_pin 2131952987.
   */
  public static final int post_menu_add_bookmark = 2131952973;

  public static final int post_menu_add_pin = 2131952974;

  public static final int post_menu_add_reminder = 2131952975;

  public static final int post_menu_cancel = 2131952976;

  public static final int post_menu_cancel_sending = 2131952977;

  public static final int post_menu_choose_paragraph = 2131952978;

  public static final int post_menu_copy = 2131952979;

  public static final int post_menu_copy_text = 2131952980;

  public static final int post_menu_create_branch = 2131952981;

  public static final int post_menu_delete = 2131952982;

  public static final int post_menu_edit = 2131952983;

  public static final int post_menu_forward = 2131952984;

  public static final int post_menu_permalink = 2131952985;

  public static final int post_menu_remove_bookmark = 2131952986;

  public static final int post_menu_remove_pin = 2131952987;

  public static final int post_menu_remove_pin_error = 2131952988;

  public static final int post_menu_reply = 2131952989;

  public static final int post_menu_resend = 2131952990;

  public static final int post_menu_retract_vote = 2131952991;

  public static final int post_menu_save_to_downloads = 2131952992;

  public static final int post_menu_save_to_gallery = 2131952993;

  public static final int post_menu_select_multiple = 2131952994;

  public static final int post_menu_share = 2131952995;

  public static final int post_menu_who_read = 2131952996;

  public static final int post_reply = 2131952997;

  public static final int post_search_title = 2131952998;

  public static final int posts_results_found = 2131952999;

  /**
   * The four pref_speakerphone_ fields hold 2131953000 to 2131953003. The names end in _default,
   * _dlg, _key and _title, but every one of them holds an int from this same sequence.
   */
  public static final int pref_speakerphone_default = 2131953000;

  public static final int pref_speakerphone_dlg = 2131953001;

  public static final int pref_speakerphone_key = 2131953002;

  public static final int pref_speakerphone_title = 2131953003;

  /**
   * The profile_ prefix covers 55 values, from profile_account at 2131953004 to
   * profile_username_success at 2131953058, one apart throughout.
   */
  public static final int profile_account = 2131953004;

  public static final int profile_app_version = 2131953005;

  public static final int profile_bookmarks = 2131953006;

  public static final int profile_chat_favorites_sorting = 2131953007;

  public static final int profile_chat_sorting = 2131953008;

  public static final int profile_chat_sorting_alphabet = 2131953009;

  public static final int profile_chat_sorting_last_post = 2131953010;

  public static final int profile_chats_and_tags = 2131953011;

  public static final int profile_confidence = 2131953012;

  public static final int profile_delete_profile_title = 2131953013;

  public static final int profile_devices = 2131953014;

  public static final int profile_disturb = 2131953015;

  public static final int profile_encryption = 2131953016;

  public static final int profile_envirenment = 2131953017;

  public static final int profile_extended = 2131953018;

  public static final int profile_faq = 2131953019;

  /**
   * The seventeen profile_fragment_ fields run from 2131953020 to 2131953036. Within them, the
   * do_not_disturb_ suffixes sort as 12hours 2131953024, 1hour 2131953025, 24hours 2131953026,
   * 2hours 2131953027, 3hours 2131953028, 6hours 2131953029 and 8hours 2131953030.
   */
  public static final int profile_fragment_2step_text = 2131953020;

  public static final int profile_fragment_2step_text_disable = 2131953021;

  public static final int profile_fragment_2step_text_enable = 2131953022;

  public static final int profile_fragment_changephone_warning = 2131953023;

  public static final int profile_fragment_do_not_disturb_12hours = 2131953024;

  public static final int profile_fragment_do_not_disturb_1hour = 2131953025;

  public static final int profile_fragment_do_not_disturb_24hours = 2131953026;

  public static final int profile_fragment_do_not_disturb_2hours = 2131953027;

  public static final int profile_fragment_do_not_disturb_3hours = 2131953028;

  public static final int profile_fragment_do_not_disturb_6hours = 2131953029;

  public static final int profile_fragment_do_not_disturb_8hours = 2131953030;

  public static final int profile_fragment_email = 2131953031;

  public static final int profile_fragment_email_add = 2131953032;

  public static final int profile_fragment_logout_dialog_message = 2131953033;

  public static final int profile_fragment_resend_activation = 2131953034;

  public static final int profile_fragment_scan_custom_status_input = 2131953035;

  public static final int profile_fragment_scan_custom_status_title = 2131953036;

  public static final int profile_invites = 2131953037;

  public static final int profile_language = 2131953038;

  public static final int profile_logout = 2131953039;

  public static final int profile_message_background_mode = 2131953040;

  public static final int profile_news = 2131953041;

  public static final int profile_notifications_and_sound = 2131953042;

  public static final int profile_notifications_from_chats_and_teams = 2131953043;

  public static final int profile_settings_copy_profile_link = 2131953044;

  public static final int profile_settings_edit_profile = 2131953045;

  public static final int profile_show_new_chat_screen = 2131953046;

  public static final int profile_show_sections = 2131953047;

  public static final int profile_show_tags = 2131953048;

  public static final int profile_sort = 2131953049;

  public static final int profile_statuses = 2131953050;

  public static final int profile_support = 2131953051;

  public static final int profile_username_error_already_changed = 2131953052;

  public static final int profile_username_error_taken = 2131953053;

  public static final int profile_username_note = 2131953054;

  public static final int profile_username_placeholder = 2131953055;

  /**
   * The seven profile_username_ fields hold 2131953052 to 2131953058. The two rule_ entries,
   * characters and min_length, take 2131953056 and 2131953057.
   */
  public static final int profile_username_rule_characters = 2131953056;

  public static final int profile_username_rule_min_length = 2131953057;

  public static final int profile_username_success = 2131953058;

  /**
   * push_cat_body holds 2131953060, two above profile_username_success at 2131953058.
   */
  public static final int push_cat_body = 2131953060;

  public static final int push_cat_head = 2131953061;

  public static final int qr_login_already_signed_in = 2131953062;

  public static final int qr_scan_permission_required = 2131953063;

  public static final int qr_signin_description = 2131953064;

  public static final int qr_signin_title = 2131953065;

  public static final int range_end = 2131953066;

  public static final int range_start = 2131953067;

  /**
   * Fourteen blank finals start here. The static block assigns them 2131953068 through 2131953081
   * in this order. range_start, just above, holds 2131953067, and refuse, just after, holds
   * 2131953082.
   */
  public static final int receive_key_button;

  public static final int receive_key_intro;

  public static final int receive_key_loading;

  public static final int receive_key_not_found_message;

  public static final int receive_key_not_found_title;

  public static final int receive_key_password_hint;

  public static final int receive_key_password_label;

  public static final int receive_key_replace_confirm;

  public static final int receive_key_replace_dialog_message;

  public static final int receive_key_replace_dialog_title;

  public static final int receive_key_retry;

  public static final int receive_key_success;

  public static final int receive_key_title;

  public static final int receive_key_wrong_password;

  /**
   * Constants resume here at 2131953082, one above receive_key_wrong_password's blank value of
   * 2131953081.
   */
  public static final int refuse = 2131953082;

  /**
   * The eight registration_ fields hold 2131953083 to 2131953090. The six captcha_ entries come
   * first because 'c' sorts below 'f'.
   */
  public static final int registration_captcha_checking = 2131953083;

  public static final int registration_captcha_failed = 2131953084;

  public static final int registration_captcha_load_error = 2131953085;

  public static final int registration_captcha_other_provider = 2131953086;

  public static final int registration_captcha_retry = 2131953087;

  public static final int registration_captcha_title = 2131953088;

  public static final int registration_fragment_enter = 2131953089;

  public static final int registration_fragment_title = 2131953090;

  public static final int reject = 2131953091;

  /**
   * reminders at 2131953092 precedes the eleven reminders_ fields, 2131953093 to 2131953103. The
   * three reminders_reminder_ entries take 2131953099 to 2131953101.
   */
  public static final int reminders = 2131953092;

  public static final int reminders_all = 2131953093;

  public static final int reminders_archive = 2131953094;

  public static final int reminders_expired = 2131953095;

  public static final int reminders_fragment_title = 2131953096;

  public static final int reminders_no_reminders = 2131953097;

  public static final int reminders_queue = 2131953098;

  public static final int reminders_reminder_arhived = 2131953099;

  public static final int reminders_reminder_removed = 2131953100;

  public static final int reminders_reminder_restored = 2131953101;

  public static final int reminders_restore = 2131953102;

  public static final int reminders_show_post = 2131953103;

  public static final int remove = 2131953104;

  public static final int remove_broken_post = 2131953105;

  /**
   * Five blank finals start here. The static block assigns them 2131953106 through 2131953110.
   * remove_broken_post holds 2131953105 before them, and replies_few holds 2131953111 after them.
   */
  public static final int rename_key_button;

  public static final int rename_key_error;

  public static final int rename_key_name_label;

  public static final int rename_key_name_placeholder;

  public static final int rename_key_title;

  /**
   * replies_few, replies_many and replies_one hold 2131953111 to 2131953113, in alphabetical
   * order.
   */
  public static final int replies_few = 2131953111;

  public static final int replies_many = 2131953112;

  public static final int replies_one = 2131953113;

  public static final int replying_to = 2131953114;

  public static final int request_permission_record_audio = 2131953115;

  public static final int russian = 2131953116;

  public static final int russian_translation = 2131953117;

  public static final int save_changes = 2131953118;

  public static final int saving_to = 2131953119;

  /**
   * The search prefix runs from search at 2131953120 to searchview_navigation_content_description
   * at 2131953141. That is 22 values but only 21 fields, because of one step of two further down.
   * The search_ names precede searchbar_ and searchview_ because '_' sorts below 'b' and 'v'.
   */
  public static final int search = 2131953120;

  public static final int search_cancel = 2131953121;

  public static final int search_cd_clear_filter = 2131953122;

  public static final int search_cd_open_filters = 2131953123;

  public static final int search_collapse = 2131953124;

  public static final int search_empty_state = 2131953125;

  public static final int search_expand = 2131953126;

  public static final int search_filter_groups = 2131953127;

  public static final int search_filter_private = 2131953128;

  public static final int search_filter_unread = 2131953129;

  /**
   * search_manage_tags holds 2131953131, two above search_filter_unread at 2131953129.
   */
  public static final int search_manage_tags = 2131953131;

  public static final int search_menu_title = 2131953132;

  public static final int search_posts = 2131953133;

  public static final int search_screen_hint = 2131953134;

  public static final int search_section_chats_format = 2131953135;

  public static final int search_section_roles_format = 2131953136;

  public static final int search_section_users_format = 2131953137;

  public static final int search_users = 2131953138;

  public static final int searchbar_scrolling_view_behavior = 2131953139;

  public static final int searchview_clear_text_content_description = 2131953140;

  public static final int searchview_navigation_content_description = 2131953141;

  /**
   * The three section_ fields bot_chats, branch_chats and common_chats hold 2131953142 to
   * 2131953144. The eleven section_edit_error_ fields follow at 2131953145 to 2131953155, and
   * section_pm_chats and section_voice_chats end at 2131953156 and 2131953157.
   */
  public static final int section_bot_chats = 2131953142;

  public static final int section_branch_chats = 2131953143;

  public static final int section_common_chats = 2131953144;

  public static final int section_edit_error_cancelled = 2131953145;

  public static final int section_edit_error_changed_elsewhere = 2131953146;

  public static final int section_edit_error_limit = 2131953147;

  public static final int section_edit_error_not_editable = 2131953148;

  public static final int section_edit_error_not_found = 2131953149;

  public static final int section_edit_error_rejected = 2131953150;

  public static final int section_edit_error_title_characters = 2131953151;

  public static final int section_edit_error_title_duplicate = 2131953152;

  public static final int section_edit_error_title_empty = 2131953153;

  public static final int section_edit_error_title_too_long = 2131953154;

  public static final int section_edit_error_unsupported_format = 2131953155;

  public static final int section_pm_chats = 2131953156;

  public static final int section_voice_chats = 2131953157;

  /**
   * Three blank finals start here. The static block assigns them 2131953159, 2131953160 and
   * 2131953161. The step from section_voice_chats at 2131953157 to the first of them is two.
   */
  public static final int select_recipients_search_hint;

  public static final int select_recipients_send_button;

  public static final int select_recipients_title;

  public static final int selected = 2131953162;

  public static final int selected_template = 2131953163;

  /**
   * The send_encrypted_message_ group mixes the two kinds of field. This entry, error_network,
   * error_server and sent are constants at 2131953164, 2131953166, 2131953168 and 2131953175. The
   * other nine are blank finals that receive 2131953165, 2131953167, 2131953169 to 2131953174, and
   * 2131953176. A switch over these values can name only the four constants.
   */
  public static final int send_encrypted_message_error = 2131953164;

  public static final int send_encrypted_message_error_encryption_failed;

  public static final int send_encrypted_message_error_network = 2131953166;

  public static final int send_encrypted_message_error_no_keys;

  public static final int send_encrypted_message_error_server = 2131953168;

  public static final int send_encrypted_message_error_unknown;

  public static final int send_encrypted_message_key_warning_group;

  public static final int send_encrypted_message_key_warning_pm;

  public static final int send_encrypted_message_no_active_key_warning;

  public static final int send_encrypted_message_placeholder;

  public static final int send_encrypted_message_send_to_all;

  public static final int send_encrypted_message_sent = 2131953175;

  public static final int send_encrypted_message_title;

  /**
   * send_logs and send_message hold 2131953177 and 2131953178. They come one above
   * send_encrypted_message_title, whose blank value is 2131953176.
   */
  public static final int send_logs = 2131953177;

  public static final int send_message = 2131953178;

  public static final int server_client_id = 2131953179;

  public static final int server_settings_error = 2131953180;

  public static final int service_may_be_unstable = 2131953181;

  /**
   * set_date, set_time and set_your_password_title hold 2131953182 to 2131953184.
   * set_your_password_title comes last because 'y' follows 't'.
   */
  public static final int set_date = 2131953182;

  public static final int set_time = 2131953183;

  public static final int set_your_password_title = 2131953184;

  public static final int settings = 2131953185;

  /**
   * share at 2131953186 and the four constant share_ fields after it run to share_hint at
   * 2131953190. The share_key_ names that follow are all blank finals.
   */
  public static final int share = 2131953186;

  public static final int share_appbar_title = 2131953187;

  public static final int share_dialog_msg = 2131953188;

  public static final int share_dialog_title = 2131953189;

  public static final int share_hint = 2131953190;

  /**
   * Thirty-five blank finals start here. The static block assigns them 2131953191 through
   * 2131953225, one apart in this order. It is the longest blank run in the class, so none of the
   * share_key_ names can appear in a switch case or an annotation.
   */
  public static final int share_key_attempts_label;

  public static final int share_key_attempts_once;

  public static final int share_key_attempts_unlimited;

  public static final int share_key_button;

  public static final int share_key_cancel_button;

  public static final int share_key_cancel_dialog_confirm;

  public static final int share_key_cancel_dialog_keep;

  public static final int share_key_cancel_dialog_message;

  public static final int share_key_cancel_dialog_title;

  public static final int share_key_cancelled;

  public static final int share_key_done;

  public static final int share_key_no_local_key;

  public static final int share_key_password_hint;

  public static final int share_key_sessions_empty;

  public static final int share_key_sessions_error;

  public static final int share_key_success_instruction;

  public static final int share_key_success_replace_note;

  public static final int share_key_success_target_all;

  public static final int share_key_success_target_device;

  public static final int share_key_success_title;

  public static final int share_key_success_unlimited;

  public static final int share_key_success_until;

  public static final int share_key_target_all;

  public static final int share_key_target_all_hint;

  public static final int share_key_target_label;

  public static final int share_key_target_picker_title;

  public static final int share_key_title;

  /**
   * The eight share_key_ttl_ fields receive 1day 2131953218, 1hour 2131953219, 30min 2131953220,
   * 5min 2131953221, 7days 2131953222, hint 2131953223, label 2131953224 and unlimited 2131953225.
   * The order follows the characters, so 5min gets a higher value than 1day.
   */
  public static final int share_key_ttl_1day;

  public static final int share_key_ttl_1hour;

  public static final int share_key_ttl_30min;

  public static final int share_key_ttl_5min;

  public static final int share_key_ttl_7days;

  public static final int share_key_ttl_hint;

  public static final int share_key_ttl_label;

  public static final int share_key_ttl_unlimited;

  /**
   * Constants resume here at 2131953226, one above share_key_ttl_unlimited's blank value of
   * 2131953225.
   */
  public static final int show_less = 2131953226;

  public static final int show_more = 2131953227;

  public static final int side_sheet_accessibility_pane_title = 2131953228;

  public static final int side_sheet_behavior = 2131953229;

  public static final int snackbar_pane_title = 2131953230;

  public static final int sso_login_title = 2131953231;

  /**
   * start_chat at 2131953232 precedes the four start_chat_fragment_ fields at 2131953233 to
   * 2131953236 and start_pm_title at 2131953237. starting_new_chat_with comes last at 2131953238,
   * because the '_' after 'start' sorts below 'i'.
   */
  public static final int start_chat = 2131953232;

  public static final int start_chat_fragment_contacts_header = 2131953233;

  public static final int start_chat_fragment_create_chat = 2131953234;

  public static final int start_chat_fragment_invite_friend = 2131953235;

  public static final int start_chat_fragment_title = 2131953236;

  public static final int start_pm_title = 2131953237;

  public static final int starting_new_chat_with = 2131953238;

  public static final int state_empty = 2131953239;

  public static final int state_off = 2131953240;

  public static final int state_on = 2131953241;

  public static final int status_bar_notification_info_overflow = 2131953242;

  /**
   * The eighteen statuses_ fields run from collapse at 2131953243 to teams at 2131953260. The five
   * quick_ entries take 2131953250 to 2131953254.
   */
  public static final int statuses_collapse = 2131953243;

  public static final int statuses_expand = 2131953244;

  public static final int statuses_global = 2131953245;

  public static final int statuses_global_and_team_title = 2131953246;

  public static final int statuses_global_placeholder = 2131953247;

  public static final int statuses_global_visible_to_all = 2131953248;

  public static final int statuses_no_teams = 2131953249;

  public static final int statuses_quick_away = 2131953250;

  public static final int statuses_quick_choice = 2131953251;

  public static final int statuses_quick_lunch = 2131953252;

  public static final int statuses_quick_sick = 2131953253;

  public static final int statuses_quick_vacation = 2131953254;

  public static final int statuses_set_success = 2131953255;

  public static final int statuses_team_placeholder = 2131953256;

  public static final int statuses_team_status = 2131953257;

  public static final int statuses_team_title = 2131953258;

  public static final int statuses_team_visible_to_members = 2131953259;

  public static final int statuses_teams = 2131953260;

  public static final int step_4_key = 2131953261;

  public static final int step_4_title = 2131953262;

  public static final int submit_button = 2131953263;

  public static final int support_email = 2131953264;

  public static final int switch_role = 2131953265;

  public static final int system_default_language = 2131953266;

  public static final int system_default_language_translation = 2131953267;

  public static final int tab = 2131953268;

  public static final int team = 2131953269;

  public static final int telegram_bot_connect = 2131953270;

  public static final int telegram_bot_connect_button = 2131953271;

  public static final int telegram_bot_disconnect = 2131953272;

  public static final int telegram_bot_disconnect_title = 2131953273;

  public static final int telegram_bot_disconnect_warning = 2131953274;

  public static final int telegram_bot_info = 2131953275;

  public static final int telegram_bot_title = 2131953276;

  /**
   * template_percent, this_post_was_read and timeExample hold 2131953277 to 2131953279. The
   * capital 'E' in timeExample plays no part here, because the names already differ at their
   * second letter.
   */
  public static final int template_percent = 2131953277;

  public static final int this_post_was_read = 2131953278;

  public static final int timeExample = 2131953279;

  public static final int to_cancel = 2131953280;

  /**
   * today at 2131953281 precedes tooltip_description and tooltip_label at 2131953282 and
   * 2131953283, because 'd' sorts below 'o'.
   */
  public static final int today = 2131953281;

  public static final int tooltip_description = 2131953282;

  public static final int tooltip_label = 2131953283;

  /**
   * two_fa_enabled_success at 2131953284 precedes the twenty-six two_step_ fields, 2131953285 to
   * 2131953310, because 'f' sorts below 's'. The eleven two_step_fragment_ entries fill 2131953294
   * to 2131953304.
   */
  public static final int two_fa_enabled_success = 2131953284;

  public static final int two_step_disable_via_authenticator = 2131953285;

  public static final int two_step_disable_via_sms = 2131953286;

  public static final int two_step_enable_apps_text = 2131953287;

  public static final int two_step_enable_confirm = 2131953288;

  public static final int two_step_enable_description = 2131953289;

  public static final int two_step_enable_info_text = 2131953290;

  public static final int two_step_enable_secret_label = 2131953291;

  public static final int two_step_enable_title = 2131953292;

  public static final int two_step_enable_via_telegram = 2131953293;

  public static final int two_step_fragment_2step_disable = 2131953294;

  public static final int two_step_fragment_change_user_button = 2131953295;

  public static final int two_step_fragment_disable_via_sms_alert_error = 2131953296;

  public static final int two_step_fragment_disable_via_sms_alert_success = 2131953297;

  public static final int two_step_fragment_drop_two_step_via_sms = 2131953298;

  public static final int two_step_fragment_enter_hint = 2131953299;

  public static final int two_step_fragment_enter_title = 2131953300;

  public static final int two_step_fragment_enter_title_sms = 2131953301;

  public static final int two_step_fragment_server_time = 2131953302;

  public static final int two_step_fragment_title = 2131953303;

  public static final int two_step_fragment_verification_code = 2131953304;

  public static final int two_step_login_description = 2131953305;

  public static final int two_step_login_info_message = 2131953306;

  public static final int two_step_login_submit = 2131953307;

  public static final int two_step_login_support_text = 2131953308;

  public static final int two_step_login_title = 2131953309;

  public static final int two_step_send_code_to_telegram = 2131953310;

  public static final int type_message = 2131953311;

  /**
   * The seven ui_scale_ fields hold 2131953312 to 2131953318. The three preview_ entries take
   * 2131953314 to 2131953316.
   */
  public static final int ui_scale_interface_title = 2131953312;

  public static final int ui_scale_interface_value = 2131953313;

  public static final int ui_scale_preview_author = 2131953314;

  public static final int ui_scale_preview_message = 2131953315;

  public static final int ui_scale_preview_time = 2131953316;

  public static final int ui_scale_text_size_default_value = 2131953317;

  public static final int ui_scale_text_size_title = 2131953318;

  public static final int unavailable_registration = 2131953319;

  public static final int unfold_down = 2131953320;

  public static final int unfold_up = 2131953321;

  public static final int unknown_error = 2131953322;

  public static final int unpin_confirmation_action = 2131953323;

  public static final int unpin_confirmation_message = 2131953324;

  /**
   * untracked_branches_header and untracked_branches_header_loading hold 2131953325 and
   * 2131953326. The three update_ and three upload_ fields continue at 2131953327 to 2131953332.
   */
  public static final int untracked_branches_header = 2131953325;

  public static final int untracked_branches_header_loading = 2131953326;

  public static final int update_app = 2131953327;

  public static final int update_auth = 2131953328;

  public static final int update_downloaded = 2131953329;

  public static final int upload_cancel = 2131953330;

  public static final int upload_channel_id = 2131953331;

  public static final int upload_channel_title = 2131953332;

  public static final int user_not_found = 2131953333;

  /**
   * The sixteen userinfo_fragment_ fields run from add_contact at 2131953334 to title at
   * 2131953349. info_tab at 2131953339 precedes info_tab_note_text and info_tab_note_title at
   * 2131953340 and 2131953341, because a prefix always sorts first.
   */
  public static final int userinfo_fragment_add_contact = 2131953334;

  public static final int userinfo_fragment_add_name = 2131953335;

  public static final int userinfo_fragment_add_note = 2131953336;

  public static final int userinfo_fragment_add_note_title = 2131953337;

  public static final int userinfo_fragment_copy_profile = 2131953338;

  public static final int userinfo_fragment_info_tab = 2131953339;

  public static final int userinfo_fragment_info_tab_note_text = 2131953340;

  public static final int userinfo_fragment_info_tab_note_title = 2131953341;

  public static final int userinfo_fragment_posted = 2131953342;

  public static final int userinfo_fragment_read_chat = 2131953343;

  public static final int userinfo_fragment_registered = 2131953344;

  public static final int userinfo_fragment_remove_contact = 2131953345;

  public static final int userinfo_fragment_send_message = 2131953346;

  public static final int userinfo_fragment_since = 2131953347;

  public static final int userinfo_fragment_statuses_tab = 2131953348;

  public static final int userinfo_fragment_title = 2131953349;

  public static final int users = 2131953350;

  public static final int valid = 2131953351;

  public static final int voice_record_preparing = 2131953352;

  public static final int waiting_for_network = 2131953353;

  public static final int week = 2131953354;

  public static final int who_read_post_empty = 2131953355;

  public static final int who_read_post_title = 2131953356;

  /**
   * withoutTeam at 2131953357 follows who_read_post_title at 2131953356, because 'i' follows 'h'
   * in the second letter.
   */
  public static final int withoutTeam = 2131953357;

  /**
   * This is the highest value in the class, 2131953358. The declared values span 2131951616 to
   * 2131953358, 1,742 apart, and the top leaves 15,530,289 below Integer.MAX_VALUE of 2147483647.
   */
  public static final int yesterday = 2131953358;

  static {
    // Runs once, when the class is initialized, and gives each of the 120 blank finals its only
    // value. Each must be assigned exactly once on every path: dropping a line is a compile error
    // for that field, and so is a second assignment. The order matches the declarations above,
    // from _retry at 2131951695 to share_key_ttl_unlimited at 2131953225. The constant fields have
    // no line here.
    _retry = 2131951695;
    // These two fill slots the constants leave open: 2131952270 sits between dialog_accept_all at
    // 2131952269 and dialog_clear at 2131952271, and 2131952281 between dialog_no at 2131952280
    // and dialog_save at 2131952282.
    dialog_cancel = 2131952270;
    dialog_ok = 2131952281;
    // The twenty-seven encryption_key_ assignments start at 2131952349 and rise by one to
    // 2131952375. Keeping them one apart keeps them contiguous with
    // encrypted_post_not_available_on_device at 2131952348 and english at 2131952376.
    encryption_key_deactivate_dialog_message = 2131952349;
    encryption_key_deactivate_dialog_title = 2131952350;
    encryption_key_delete_dialog_message = 2131952351;
    encryption_key_delete_dialog_title = 2131952352;
    encryption_key_device_can_receive = 2131952353;
    encryption_key_device_deactivated = 2131952354;
    encryption_key_generate_new_key = 2131952355;
    encryption_key_import_from_file = 2131952356;
    encryption_key_import_key = 2131952357;
    encryption_key_import_source_device = 2131952358;
    encryption_key_import_source_file = 2131952359;
    encryption_key_info_title = 2131952360;
    encryption_key_label_device = 2131952361;
    encryption_key_label_key_name = 2131952362;
    encryption_key_no_keys_description = 2131952363;
    encryption_key_no_keys_description_with_sharing = 2131952364;
    encryption_key_receive_from_device = 2131952365;
    encryption_key_sheet_cancel_share = 2131952366;
    encryption_key_sheet_delete = 2131952367;
    encryption_key_sheet_export = 2131952368;
    encryption_key_sheet_import = 2131952369;
    encryption_key_sheet_rename = 2131952370;
    encryption_key_sheet_save_to_file = 2131952371;
    encryption_key_sheet_share = 2131952372;
    encryption_key_status_active = 2131952373;
    encryption_key_status_inactive = 2131952374;
    encryption_key_title = 2131952375;
    // The twelve export_key_ assignments run 2131952483 to 2131952494, bracketed by expand at
    // 2131952482 and exposed_dropdown_menu_content_description at 2131952495.
    export_key_button = 2131952483;
    export_key_confirm_password = 2131952484;
    export_key_confirm_password_placeholder = 2131952485;
    export_key_enter_password = 2131952486;
    export_key_enter_password_placeholder = 2131952487;
    export_key_error = 2131952488;
    export_key_file_name = 2131952489;
    export_key_file_name_empty = 2131952490;
    export_key_file_name_placeholder = 2131952491;
    export_key_password_empty = 2131952492;
    export_key_passwords_do_not_match = 2131952493;
    export_key_title = 2131952494;
    // The five generate_key_ assignments run 2131952523 to 2131952527. The next constant,
    // global_search, holds 2131952528.
    generate_key_button = 2131952523;
    generate_key_error = 2131952524;
    generate_key_name_label = 2131952525;
    generate_key_name_placeholder = 2131952526;
    generate_key_title = 2131952527;
    // The seven import_key_ assignments are not one apart: 2131952564, then 2131952567 to
    // 2131952571, then 2131952573. The values left between them, 2131952565, 2131952566 and
    // 2131952572, belong to the three import_key_ fields declared as constants.
    import_key_button = 2131952564;
    import_key_enter_password = 2131952567;
    import_key_enter_password_placeholder = 2131952568;
    import_key_foreign_error = 2131952569;
    import_key_password_empty = 2131952570;
    import_key_password_error = 2131952571;
    import_key_title = 2131952573;
    // The fourteen receive_key_ assignments run 2131953068 to 2131953081, between range_start at
    // 2131953067 and refuse at 2131953082.
    receive_key_button = 2131953068;
    receive_key_intro = 2131953069;
    receive_key_loading = 2131953070;
    receive_key_not_found_message = 2131953071;
    receive_key_not_found_title = 2131953072;
    receive_key_password_hint = 2131953073;
    receive_key_password_label = 2131953074;
    receive_key_replace_confirm = 2131953075;
    receive_key_replace_dialog_message = 2131953076;
    receive_key_replace_dialog_title = 2131953077;
    receive_key_retry = 2131953078;
    receive_key_success = 2131953079;
    receive_key_title = 2131953080;
    receive_key_wrong_password = 2131953081;
    // The five rename_key_ assignments run 2131953106 to 2131953110, between remove_broken_post at
    // 2131953105 and replies_few at 2131953111.
    rename_key_button = 2131953106;
    rename_key_error = 2131953107;
    rename_key_name_label = 2131953108;
    rename_key_name_placeholder = 2131953109;
    rename_key_title = 2131953110;
    // The three select_recipients_ assignments take 2131953159 to 2131953161. The next constant,
    // selected, holds 2131953162.
    select_recipients_search_hint = 2131953159;
    select_recipients_send_button = 2131953160;
    select_recipients_title = 2131953161;
    // The nine send_encrypted_message_ assignments skip 2131953166, 2131953168 and 2131953175,
    // which are held by the constants error_network, error_server and sent. The list runs from
    // 2131953165 to 2131953176.
    send_encrypted_message_error_encryption_failed = 2131953165;
    send_encrypted_message_error_no_keys = 2131953167;
    send_encrypted_message_error_unknown = 2131953169;
    send_encrypted_message_key_warning_group = 2131953170;
    send_encrypted_message_key_warning_pm = 2131953171;
    send_encrypted_message_no_active_key_warning = 2131953172;
    send_encrypted_message_placeholder = 2131953173;
    send_encrypted_message_send_to_all = 2131953174;
    send_encrypted_message_title = 2131953176;
    // The thirty-five share_key_ assignments run 2131953191 to 2131953225, bracketed by share_hint
    // at 2131953190 and show_less at 2131953226.
    share_key_attempts_label = 2131953191;
    share_key_attempts_once = 2131953192;
    share_key_attempts_unlimited = 2131953193;
    share_key_button = 2131953194;
    share_key_cancel_button = 2131953195;
    share_key_cancel_dialog_confirm = 2131953196;
    share_key_cancel_dialog_keep = 2131953197;
    share_key_cancel_dialog_message = 2131953198;
    share_key_cancel_dialog_title = 2131953199;
    share_key_cancelled = 2131953200;
    share_key_done = 2131953201;
    share_key_no_local_key = 2131953202;
    share_key_password_hint = 2131953203;
    share_key_sessions_empty = 2131953204;
    share_key_sessions_error = 2131953205;
    share_key_success_instruction = 2131953206;
    share_key_success_replace_note = 2131953207;
    share_key_success_target_all = 2131953208;
    share_key_success_target_device = 2131953209;
    share_key_success_title = 2131953210;
    share_key_success_unlimited = 2131953211;
    share_key_success_until = 2131953212;
    share_key_target_all = 2131953213;
    share_key_target_all_hint = 2131953214;
    share_key_target_label = 2131953215;
    share_key_target_picker_title = 2131953216;
    share_key_title = 2131953217;
    // The ttl_ values follow the characters of the name, not the length of time, as the field
    // comment above spells out. 1day at 2131953218 sits below 1hour at 2131953219.
    share_key_ttl_1day = 2131953218;
    share_key_ttl_1hour = 2131953219;
    share_key_ttl_30min = 2131953220;
    share_key_ttl_5min = 2131953221;
    share_key_ttl_7days = 2131953222;
    share_key_ttl_hint = 2131953223;
    share_key_ttl_label = 2131953224;
    // This is the last assignment. Once it runs, every blank final holds its value, and a read
    // from any other class sees 2131953225 here.
    share_key_ttl_unlimited = 2131953225;
  }
}
