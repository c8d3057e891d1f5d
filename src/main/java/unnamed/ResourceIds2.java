/*
 * Declares 1,347 named int constants as public static final fields with literal values, and no
 * methods or mutable state. The values run without gaps from 2131361792 up to 2131363138, each one
 * greater than the field above it. The fields are ordered by name in character-code order, so a
 * field's value equals the first value plus its position in that order. Upper-case letters sort
 * before lower-case ones and the underscore sorts between them. A name's numeric suffix therefore
 * does not set its place: "_10" comes before "_2".
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. Every field is a constant variable, a static final
 * primitive with a constant initializer. The Java compiler copies such values into any class that
 * references them. If a value here changes, classes compiled against the old value keep the old
 * number until they are recompiled. The same rule makes each field usable as a case label in a
 * switch. No two fields share a value, so such a switch cannot get duplicate labels from this
 * class.
 */
public final class ResourceIds2 {
  /**
   * This is the lowest value and the base of the sequence. A field at zero-based position n holds
   * 2131361792 + n. For example, ABOUT-position 89 ("above") gives 2131361792 + 89 = 2131361881.
   */
  public static final int AFRIKAANS = 2131361792;

  public static final int ALT = 2131361793;

  public static final int ARABIC = 2131361794;

  public static final int BASQUE = 2131361795;

  public static final int BELARUSIAN = 2131361796;

  public static final int BENGALI = 2131361797;

  public static final int BOTTOM_END = 2131361798;

  public static final int BOTTOM_START = 2131361799;

  /**
   * Java names are case-sensitive, so CENTER and the lower-case "center" further down are separate
   * fields. They have different values: 2131361800 here and 2131362073 there. Picking the wrong
   * spelling compiles without error but yields a different number.
   */
  public static final int CENTER = 2131361800;

  public static final int CHINESE_SIMPLIFIED = 2131361801;

  public static final int CHINESE_TRADITIONAL = 2131361802;

  public static final int CTRL = 2131361803;

  public static final int CZECH = 2131361804;

  public static final int DANISH = 2131361805;

  public static final int DUTCH = 2131361806;

  public static final int ENGLISH = 2131361807;

  public static final int FARSI = 2131361808;

  public static final int FIXED_LINE = 2131361809;

  public static final int FIXED_LINE_OR_MOBILE = 2131361810;

  public static final int FRENCH = 2131361811;

  public static final int FUNCTION = 2131361812;

  public static final int GERMAN = 2131361813;

  public static final int GREEK = 2131361814;

  public static final int GUJARATI = 2131361815;

  public static final int HAUSA = 2131361816;

  public static final int HEBREW = 2131361817;

  public static final int HINDI = 2131361818;

  public static final int HUNGARIAN = 2131361819;

  public static final int INDONESIA = 2131361820;

  public static final int ITALIAN = 2131361821;

  public static final int JAPANESE = 2131361822;

  public static final int KAZAKH = 2131361823;

  public static final int KOREAN = 2131361824;

  /**
   * LEFT (2131361825) and the lower-case "left" (2131362445) are distinct fields with distinct
   * values. Only the case of the letters tells them apart.
   */
  public static final int LEFT = 2131361825;

  public static final int LITHUANIAN = 2131361826;

  public static final int LOCALE_NETWORK = 2131361827;

  public static final int LOCALE_NETWORK_SIM = 2131361828;

  public static final int LOCALE_ONLY = 2131361829;

  public static final int LOCALE_SIM = 2131361830;

  public static final int LOCALE_SIM_NETWORK = 2131361831;

  public static final int MARATHI = 2131361832;

  public static final int META = 2131361833;

  public static final int MOBILE = 2131361834;

  public static final int NETWORK_LOCALE = 2131361835;

  public static final int NETWORK_LOCALE_SIM = 2131361836;

  public static final int NETWORK_ONLY = 2131361837;

  public static final int NETWORK_SIM = 2131361838;

  public static final int NETWORK_SIM_LOCALE = 2131361839;

  public static final int NO_DEBUG = 2131361840;

  /**
   * PAGER (2131361841) and the lower-case "pager" (2131362683) are separate constants. They sit
   * far apart because all upper-case-initial names sort before lower-case-initial ones.
   */
  public static final int PAGER = 2131361841;

  public static final int PERSONAL_NUMBER = 2131361842;

  public static final int POLISH = 2131361843;

  public static final int PORTUGUESE = 2131361844;

  public static final int PREMIUM_RATE = 2131361845;

  public static final int PUNJABI = 2131361846;

  /**
   * RIGHT (2131361847) is distinct from the lower-case "right" (2131362801). The gap of 954 equals
   * the number of fields that sort between the two names.
   */
  public static final int RIGHT = 2131361847;

  public static final int RUSSIAN = 2131361848;

  public static final int SERBIAN = 2131361849;

  public static final int SHARED_COST = 2131361850;

  public static final int SHIFT = 2131361851;

  public static final int SHOW_ALL = 2131361852;

  public static final int SHOW_PATH = 2131361853;

  public static final int SHOW_PROGRESS = 2131361854;

  public static final int SIM_LOCALE = 2131361855;

  public static final int SIM_LOCALE_NETWORK = 2131361856;

  public static final int SIM_NETWORK = 2131361857;

  public static final int SIM_NETWORK_LOCALE = 2131361858;

  public static final int SIM_ONLY = 2131361859;

  public static final int SLOVAK = 2131361860;

  public static final int SLOVENIAN = 2131361861;

  public static final int SPANISH = 2131361862;

  public static final int SWEDISH = 2131361863;

  public static final int SYM = 2131361864;

  public static final int TAGALOG = 2131361865;

  public static final int TAMIL = 2131361866;

  public static final int THAI = 2131361867;

  public static final int TOLL_FREE = 2131361868;

  public static final int TOP_END = 2131361869;

  public static final int TOP_START = 2131361870;

  public static final int TURKISH = 2131361871;

  public static final int UAN = 2131361872;

  public static final int UKRAINIAN = 2131361873;

  public static final int UNKNOWN = 2131361874;

  public static final int URDU = 2131361875;

  public static final int UZBEK = 2131361876;

  public static final int VIETNAMESE = 2131361877;

  public static final int VOICEMAIL = 2131361878;

  /**
   * This is the last all-capital name. The next field, VideoLayout, still sorts here because 'O'
   * (code 79) comes before 'i' (code 105) in character order.
   */
  public static final int VOIP = 2131361879;

  /**
   * This is the last of the 89 fields whose name starts with an upper-case letter, at positions 0
   * through 88. Its value is the base plus 88, that is 2131361880. Every field after it starts
   * with a lower-case letter.
   */
  public static final int VideoLayout = 2131361880;

  /**
   * This is the first lower-case-initial name. Its value, 2131361881, is one above VideoLayout, so
   * the two case groups have no gap between them.
   */
  public static final int above = 2131361881;

  public static final int accelerate = 2131361882;

  public static final int acceptButton = 2131361883;

  public static final int acceptChat = 2131361884;

  public static final int acceptInvite = 2131361885;

  public static final int acceptReject = 2131361886;

  /**
   * The word "action" sorts before "custom", so this single field takes the value just ahead of
   * the 32 numbered custom-action fields that follow.
   */
  public static final int accessibility_action_clickable_span = 2131361887;

  /**
   * The 32 fields with suffixes 0 through 31 span 2131361888 to 2131361919 as a block. Within the
   * block, values follow text order of the suffix, not numeric order. Suffix 0 is 2131361888,
   * suffix 1 is 2131361889, and suffix 10 is 2131361890. A suffix number therefore cannot be
   * turned into a value by adding it to the suffix-0 value.
   */
  public static final int accessibility_custom_action_0 = 2131361888;

  public static final int accessibility_custom_action_1 = 2131361889;

  public static final int accessibility_custom_action_10 = 2131361890;

  public static final int accessibility_custom_action_11 = 2131361891;

  public static final int accessibility_custom_action_12 = 2131361892;

  public static final int accessibility_custom_action_13 = 2131361893;

  public static final int accessibility_custom_action_14 = 2131361894;

  public static final int accessibility_custom_action_15 = 2131361895;

  public static final int accessibility_custom_action_16 = 2131361896;

  public static final int accessibility_custom_action_17 = 2131361897;

  public static final int accessibility_custom_action_18 = 2131361898;

  public static final int accessibility_custom_action_19 = 2131361899;

  /**
   * Suffix 2 lands at 2131361900, twelve above suffix 0. Suffixes 1 and 10 through 19 all sort
   * before "2" as text.
   */
  public static final int accessibility_custom_action_2 = 2131361900;

  public static final int accessibility_custom_action_20 = 2131361901;

  public static final int accessibility_custom_action_21 = 2131361902;

  public static final int accessibility_custom_action_22 = 2131361903;

  public static final int accessibility_custom_action_23 = 2131361904;

  public static final int accessibility_custom_action_24 = 2131361905;

  public static final int accessibility_custom_action_25 = 2131361906;

  public static final int accessibility_custom_action_26 = 2131361907;

  public static final int accessibility_custom_action_27 = 2131361908;

  public static final int accessibility_custom_action_28 = 2131361909;

  public static final int accessibility_custom_action_29 = 2131361910;

  public static final int accessibility_custom_action_3 = 2131361911;

  public static final int accessibility_custom_action_30 = 2131361912;

  public static final int accessibility_custom_action_31 = 2131361913;

  public static final int accessibility_custom_action_4 = 2131361914;

  public static final int accessibility_custom_action_5 = 2131361915;

  public static final int accessibility_custom_action_6 = 2131361916;

  public static final int accessibility_custom_action_7 = 2131361917;

  public static final int accessibility_custom_action_8 = 2131361918;

  /**
   * Suffix 9 closes the block at 2131361919, which is 2131361888 + 31. Each of the 32 suffixes
   * maps to exactly one value in that range.
   */
  public static final int accessibility_custom_action_9 = 2131361919;

  /**
   * The digit '0' sorts before every letter, so "action0" precedes "actionDown" and the
   * underscore-joined "action_..." names. '_' (95) sorts after upper-case letters but before
   * lower-case ones.
   */
  public static final int action0 = 2131361920;

  public static final int actionDown = 2131361921;

  public static final int actionDownUp = 2131361922;

  public static final int actionUp = 2131361923;

  public static final int action_bar = 2131361924;

  public static final int action_bar_activity_content = 2131361925;

  public static final int action_bar_container = 2131361926;

  public static final int action_bar_root = 2131361927;

  public static final int action_bar_spinner = 2131361928;

  public static final int action_bar_subtitle = 2131361929;

  public static final int action_bar_title = 2131361930;

  public static final int action_container = 2131361931;

  public static final int action_context_bar = 2131361932;

  public static final int action_divider = 2131361933;

  public static final int action_image = 2131361934;

  public static final int action_menu_divider = 2131361935;

  public static final int action_menu_presenter = 2131361936;

  public static final int action_mode_bar = 2131361937;

  public static final int action_mode_bar_stub = 2131361938;

  public static final int action_mode_close_button = 2131361939;

  public static final int action_text = 2131361940;

  public static final int actions = 2131361941;

  public static final int actionsBarrier = 2131361942;

  public static final int actionsLayout = 2131361943;

  public static final int activatedTV = 2131361944;

  public static final int activation_status_text = 2131361945;

  public static final int activeCallFrame = 2131361946;

  public static final int active_call_status_bar = 2131361947;

  public static final int activity_chooser_view_content = 2131361948;

  public static final int add = 2131361949;

  public static final int addMembersToChatLink = 2131361950;

  public static final int adjacent = 2131361951;

  public static final int adjust_height = 2131361952;

  public static final int adjust_width = 2131361953;

  public static final int adminActionsBtn = 2131361954;

  public static final int advance = 2131361955;

  public static final int alertTitle = 2131361956;

  public static final int align = 2131361957;

  public static final int aligned = 2131361958;

  public static final int all = 2131361959;

  public static final int allBackground = 2131361960;

  public static final int allCount = 2131361961;

  public static final int allStates = 2131361962;

  public static final int allowBotsManageMembersSwitch = 2131361963;

  public static final int allowBotsReadSwitch = 2131361964;

  public static final int always = 2131361965;

  public static final int alwaysAllow = 2131361966;

  public static final int alwaysDisallow = 2131361967;

  public static final int androidx_compose_ui_view_compose_view_context = 2131361968;

  public static final int androidx_compose_ui_view_composition_context = 2131361969;

  public static final int androidx_window_activity_scope = 2131361970;

  public static final int animateToEnd = 2131361971;

  public static final int animateToStart = 2131361972;

  public static final int anonymous = 2131361973;

  public static final int answer = 2131361974;

  public static final int answer_btn = 2131361975;

  public static final int answer_call = 2131361976;

  public static final int antiClockwise = 2131361977;

  public static final int anticipate = 2131361978;

  /**
   * The camel-case "appBar..." names all precede the "app_bar_..." names. 'B' (66) sorts before
   * '_' (95).
   */
  public static final int appBar = 2131361979;

  public static final int appBarChats = 2131361980;

  public static final int appBarClose = 2131361981;

  public static final int appBarCopy = 2131361982;

  public static final int appBarCreateReminder = 2131361983;

  public static final int appBarEdit = 2131361984;

  public static final int appBarLayout = 2131361985;

  public static final int appBarLeftIcon = 2131361986;

  public static final int appBarLoader = 2131361987;

  public static final int appBarMore = 2131361988;

  public static final int appBarOrgImage = 2131361989;

  public static final int appBarRemove = 2131361990;

  public static final int appBarRightIcon = 2131361991;

  public static final int appBarRightText = 2131361992;

  public static final int appBarRightTextClickable = 2131361993;

  public static final int appBarSecondaryRightIcon = 2131361994;

  public static final int appBarSubTitle = 2131361995;

  public static final int appBarTitle = 2131361996;

  /**
   * This is the first underscore-joined app-bar name, at 2131361997, directly after the last
   * camel-case one, appBarTitle (2131361996).
   */
  public static final int app_bar_mentions = 2131361997;

  public static final int app_bar_reminders = 2131361998;

  public static final int app_bar_search = 2131361999;

  /**
   * This field sits at position 208, so its value is 2131361792 + 208 = 2131362000.
   */
  public static final int app_bar_select_org = 2131362000;

  public static final int arc = 2131362001;

  public static final int arrow = 2131362002;

  public static final int arrowImage = 2131362003;

  public static final int asConfigured = 2131362004;

  public static final int async = 2131362005;

  public static final int audioIcon = 2131362006;

  public static final int audioLayout = 2131362007;

  public static final int audioMiniPlayer = 2131362008;

  public static final int audioTitle = 2131362009;

  public static final int auto = 2131362010;

  public static final int autoComplete = 2131362011;

  public static final int autoCompleteToEnd = 2131362012;

  public static final int autoCompleteToStart = 2131362013;

  public static final int autoHide = 2131362014;

  public static final int autoLimit = 2131362015;

  public static final int auto_clear_focus_behavior_tag = 2131362016;

  public static final int automatic = 2131362017;

  public static final int availableSpace = 2131362018;

  public static final int avatar = 2131362019;

  public static final int avatarAndPostLayout = 2131362020;

  public static final int avatarImage = 2131362021;

  public static final int avatarLayout = 2131362022;

  public static final int axisRelative = 2131362023;

  public static final int back = 2131362024;

  public static final int background = 2131362025;

  public static final int backgroundSection = 2131362026;

  public static final int barrier = 2131362027;

  public static final int barrierRequestSize = 2131362028;

  public static final int barrierRequestTime = 2131362029;

  public static final int barrierResponseSize = 2131362030;

  public static final int barrierResponseTime = 2131362031;

  public static final int baseline = 2131362032;

  public static final int beginOnFirstDraw = 2131362033;

  public static final int beginning = 2131362034;

  public static final int below = 2131362035;

  public static final int bestChoice = 2131362036;

  public static final int binaryData = 2131362037;

  public static final int blockButton = 2131362038;

  public static final int blocking = 2131362039;

  public static final int bodyLine = 2131362040;

  public static final int borderLayout = 2131362041;

  public static final int borderSection = 2131362042;

  public static final int bottom = 2131362043;

  public static final int bottomBar = 2131362044;

  public static final int bottomLine = 2131362045;

  public static final int bottomToTop = 2131362046;

  public static final int bounce = 2131362047;

  public static final int bounceBoth = 2131362048;

  public static final int bounceEnd = 2131362049;

  public static final int bounceStart = 2131362050;

  public static final int branchRepliesCount = 2131362051;

  public static final int branchRepliesLayout = 2131362052;

  public static final int branch_phones_separator = 2131362053;

  public static final int branches = 2131362054;

  public static final int buttonPanel = 2131362055;

  public static final int buttons = 2131362056;

  public static final int cache_measures = 2131362057;

  public static final int call = 2131362058;

  public static final int callMeasure = 2131362059;

  public static final int callRoot = 2131362060;

  public static final int callTitle = 2131362061;

  public static final int call_fragment_container = 2131362062;

  public static final int call_recycler_view = 2131362063;

  public static final int camera = 2131362064;

  public static final int cancelBtn = 2131362065;

  public static final int cancelFilter = 2131362066;

  public static final int cancelImg = 2131362067;

  public static final int cancel_action = 2131362068;

  public static final int cancel_button = 2131362069;

  public static final int cardViewRoot = 2131362070;

  public static final int carryVelocity = 2131362071;

  public static final int ccp = 2131362072;

  /**
   * The lower-case counterpart of CENTER, at position 281. Its value is 2131361792 + 281 =
   * 2131362073.
   */
  public static final int center = 2131362073;

  public static final int centerCrop = 2131362074;

  public static final int centerInside = 2131362075;

  public static final int center_horizontal = 2131362076;

  public static final int center_vertical = 2131362077;

  public static final int chain = 2131362078;

  public static final int chain2 = 2131362079;

  public static final int chains = 2131362080;

  public static final int changeUsernameEditTextLayout = 2131362081;

  public static final int change_username_edit_text = 2131362082;

  public static final int chatAppBar = 2131362083;

  public static final int chatBranchSeparator = 2131362084;

  public static final int chatDescriptionEditable = 2131362085;

  public static final int chatHistoryRadioGroup = 2131362086;

  public static final int chatImage = 2131362087;

  public static final int chatInfoLayout = 2131362088;

  public static final int chatItemFrame = 2131362089;

  public static final int chatLastMessage = 2131362090;

  public static final int chatMembersRV = 2131362091;

  public static final int chatOrgVisibleSwitch = 2131362092;

  public static final int chatOrgsSelector = 2131362093;

  public static final int chatReadOnlySwitch = 2131362094;

  public static final int chatTitle = 2131362095;

  public static final int chatTitleEditable = 2131362096;

  /**
   * This field and the next one have names that differ only in the order of two letters. They
   * still hold different values, 2131362097 and 2131362098.
   */
  public static final int chatTwoStepRequiredSwitch = 2131362097;

  /**
   * The name sorts after the one above because "Swt" follows "Swi" ('t' after 'i'). This is why
   * its value is one higher.
   */
  public static final int chatTwoStepRequiredSwtich = 2131362098;

  public static final int chatsList = 2131362099;

  public static final int chatsListCompose = 2131362100;

  public static final int chatsListOrgName = 2131362101;

  public static final int chatsListRV = 2131362102;

  public static final int checkDescription = 2131362103;

  public static final int checkbox = 2131362104;

  public static final int checked = 2131362105;

  public static final int chipGroup = 2131362106;

  public static final int chipRecycler = 2131362107;

  public static final int chronometer = 2131362108;

  public static final int cipherSuite = 2131362109;

  public static final int cipherSuiteGroup = 2131362110;

  public static final int cipherSuiteValue = 2131362111;

  public static final int circleContainer = 2131362112;

  public static final int circle_center = 2131362113;

  public static final int citationIcon = 2131362114;

  public static final int clear = 2131362115;

  public static final int clearHistoryBtn = 2131362116;

  public static final int clear_text = 2131362117;

  public static final int clickArea = 2131362118;

  public static final int clip_horizontal = 2131362119;

  public static final int clip_vertical = 2131362120;

  public static final int clockwise = 2131362121;

  public static final int close = 2131362122;

  public static final int closest = 2131362123;

  public static final int code = 2131362124;

  public static final int codeFromEmail = 2131362125;

  public static final int coil3_request_manager = 2131362126;

  public static final int collapse = 2131362127;

  public static final int collapseActionView = 2131362128;

  public static final int compatible = 2131362129;

  public static final int compose_prefetch_scheduler = 2131362130;

  public static final int compose_view_saveable_id_tag = 2131362131;

  public static final int compress = 2131362132;

  public static final int confirm_button = 2131362133;

  public static final int constraint = 2131362134;

  public static final int constraintLayout = 2131362135;

  public static final int consume_window_insets_tag = 2131362136;

  public static final int contactsHeader = 2131362137;

  public static final int contactsList = 2131362138;

  public static final int container = 2131362139;

  public static final int content = 2131362140;

  public static final int contentPanel = 2131362141;

  public static final int contiguous = 2131362142;

  public static final int continuousVelocity = 2131362143;

  public static final int coordinator = 2131362144;

  public static final int copyButton = 2131362145;

  public static final int cos = 2131362146;

  public static final int count = 2131362147;

  public static final int counterclockwise = 2131362148;

  public static final int countryCodeHolder = 2131362149;

  public static final int cradle = 2131362150;

  public static final int createBtn = 2131362151;

  public static final int createChatButton = 2131362152;

  public static final int createEditChatBtn = 2131362153;

  public static final int createNewChat = 2131362154;

  public static final int createOrgButton = 2131362155;

  public static final int createPollBtn = 2131362156;

  public static final int createdTV = 2131362157;

  public static final int currentState = 2131362158;

  public static final int custom = 2131362159;

  public static final int customNameInput = 2131362160;

  public static final int customPanel = 2131362161;

  public static final int cut = 2131362162;

  public static final int danger_icon = 2131362163;

  public static final int dark = 2131362164;

  public static final int date = 2131362165;

  public static final int dateBr = 2131362166;

  public static final int dateBrLayour = 2131362167;

  public static final int dateBrLine1 = 2131362168;

  public static final int dateBrLine2 = 2131362169;

  public static final int datePicker = 2131362170;

  public static final int dateText = 2131362171;

  public static final int date_picker_actions = 2131362172;

  public static final int decelerate = 2131362173;

  public static final int decelerateAndComplete = 2131362174;

  public static final int declineInvite = 2131362175;

  public static final int decline_btn = 2131362176;

  public static final int decline_call = 2131362177;

  public static final int declinedTV = 2131362178;

  public static final int decor_content_parent = 2131362179;

  public static final int default_activity_button = 2131362180;

  public static final int deferredBtn = 2131362181;

  public static final int deferredPosts = 2131362182;

  public static final int delay = 2131362183;

  public static final int deltaRelative = 2131362184;

  public static final int dependency_ordering = 2131362185;

  public static final int description = 2131362186;

  public static final int descriptionLayout = 2131362187;

  public static final int design_bottom_sheet = 2131362188;

  public static final int design_menu_item_action_area = 2131362189;

  public static final int design_menu_item_action_area_stub = 2131362190;

  public static final int design_menu_item_text = 2131362191;

  public static final int design_navigation_view = 2131362192;

  public static final int dialog_button = 2131362193;

  public static final int dimensions = 2131362194;

  public static final int direct = 2131362195;

  public static final int disableAddingGroupsSwitch = 2131362196;

  public static final int disableAllMentionSwitch = 2131362197;

  public static final int disableHome = 2131362198;

  public static final int disableIntraAutoTransition = 2131362199;

  public static final int disablePostScroll = 2131362200;

  public static final int disableScroll = 2131362201;

  public static final int disabled = 2131362202;

  public static final int disjoint = 2131362203;

  public static final int divider = 2131362204;

  public static final int doNotDisturbSwitch = 2131362205;

  public static final int doNotDisturbSwitchLayout = 2131362206;

  public static final int doNotDisturbTimer = 2131362207;

  public static final int doNotDisturbTimerLayout = 2131362208;

  public static final int doneImg = 2131362209;

  public static final int downScroll = 2131362210;

  public static final int downloadCancelProgress = 2131362211;

  public static final int downloadImg = 2131362212;

  public static final int draft = 2131362213;

  public static final int dragAnticlockwise = 2131362214;

  public static final int dragClockwise = 2131362215;

  public static final int dragDown = 2131362216;

  public static final int dragEnd = 2131362217;

  public static final int dragLeft = 2131362218;

  public static final int dragRight = 2131362219;

  public static final int dragStart = 2131362220;

  public static final int dragUp = 2131362221;

  public static final int draggable = 2131362222;

  public static final int drawer_layout = 2131362223;

  public static final int dropdown_menu = 2131362224;

  public static final int duration = 2131362225;

  public static final int durationText = 2131362226;

  public static final int easeIn = 2131362227;

  public static final int easeInOut = 2131362228;

  public static final int easeOut = 2131362229;

  public static final int east = 2131362230;

  public static final int edge = 2131362231;

  /**
   * A run of look-alike names that show the sort rule. "editChatBtn" (2131362232) precedes
   * "editText_search" (2131362233) because 'C' < 'T'. That precedes "edit_icon" (2131362234)
   * because 'T' (84) < '_' (95). The "edit_" names in turn precede "editedTime" (2131362237)
   * because '_' (95) < 'e' (101).
   */
  public static final int editChatBtn = 2131362232;

  public static final int editText_search = 2131362233;

  public static final int edit_icon = 2131362234;

  public static final int edit_query = 2131362235;

  public static final int edit_text_id = 2131362236;

  public static final int editedTime = 2131362237;

  public static final int editedTitle = 2131362238;

  public static final int editingText = 2131362239;

  /**
   * The three numbered fields take 2131362240, 2131362241 and 2131362242 in a row. Adding 0, 1 or
   * 2 to this value reaches each of them. That only holds because no other name sorts between
   * "editorAva1" and "editorAva3".
   */
  public static final int editorAva1 = 2131362240;

  public static final int editorAva2 = 2131362241;

  public static final int editorAva3 = 2131362242;

  public static final int editorsAvatarsLayout = 2131362243;

  public static final int elastic = 2131362244;

  public static final int emailTV = 2131362245;

  public static final int embed = 2131362246;

  public static final int emptyPayloadImage = 2131362247;

  public static final int emptyPayloadTextView = 2131362248;

  public static final int emptyStateGroup = 2131362249;

  public static final int enable2Step = 2131362250;

  public static final int enable_service_text = 2131362251;

  public static final int enabled = 2131362252;

  public static final int encode_url = 2131362253;

  public static final int end = 2131362254;

  public static final int endToStart = 2131362255;

  public static final int end_padder = 2131362256;

  public static final int enterAlways = 2131362257;

  public static final int enterAlwaysCollapsed = 2131362258;

  public static final int entireRadio = 2131362259;

  public static final int entireSpace = 2131362260;

  public static final int escape = 2131362261;

  public static final int eventText = 2131362262;

  public static final int exitUntilCollapsed = 2131362263;

  public static final int exo_ad_overlay = 2131362264;

  public static final int exo_artwork = 2131362265;

  public static final int exo_audio_track = 2131362266;

  public static final int exo_basic_controls = 2131362267;

  public static final int exo_bottom_bar = 2131362268;

  public static final int exo_buffering = 2131362269;

  public static final int exo_center_controls = 2131362270;

  public static final int exo_check = 2131362271;

  public static final int exo_content_frame = 2131362272;

  public static final int exo_controller = 2131362273;

  public static final int exo_controller_placeholder = 2131362274;

  public static final int exo_controls_background = 2131362275;

  public static final int exo_duration = 2131362276;

  public static final int exo_error_message = 2131362277;

  public static final int exo_extra_controls = 2131362278;

  public static final int exo_extra_controls_scroll_view = 2131362279;

  public static final int exo_ffwd = 2131362280;

  public static final int exo_ffwd_with_amount = 2131362281;

  public static final int exo_fullscreen = 2131362282;

  public static final int exo_icon = 2131362283;

  public static final int exo_image = 2131362284;

  public static final int exo_main_text = 2131362285;

  public static final int exo_media_route_button_placeholder = 2131362286;

  public static final int exo_minimal_controls = 2131362287;

  public static final int exo_minimal_fullscreen = 2131362288;

  public static final int exo_next = 2131362289;

  public static final int exo_overflow_hide = 2131362290;

  public static final int exo_overflow_show = 2131362291;

  public static final int exo_overlay = 2131362292;

  public static final int exo_pause = 2131362293;

  public static final int exo_play = 2131362294;

  public static final int exo_play_pause = 2131362295;

  public static final int exo_playback_speed = 2131362296;

  public static final int exo_position = 2131362297;

  public static final int exo_prev = 2131362298;

  public static final int exo_progress = 2131362299;

  public static final int exo_progress_placeholder = 2131362300;

  public static final int exo_repeat_toggle = 2131362301;

  public static final int exo_rew = 2131362302;

  public static final int exo_rew_with_amount = 2131362303;

  public static final int exo_settings = 2131362304;

  public static final int exo_settings_listview = 2131362305;

  public static final int exo_shuffle = 2131362306;

  public static final int exo_shutter = 2131362307;

  public static final int exo_sub_text = 2131362308;

  public static final int exo_subtitle = 2131362309;

  public static final int exo_subtitles = 2131362310;

  public static final int exo_text = 2131362311;

  public static final int exo_time = 2131362312;

  public static final int exo_top_controls = 2131362313;

  public static final int exo_track_selection_view = 2131362314;

  public static final int exo_vr = 2131362315;

  public static final int expand = 2131362316;

  public static final int expandIcon = 2131362317;

  public static final int expand_activities_button = 2131362318;

  public static final int expanded_menu = 2131362319;

  public static final int expiresTV = 2131362320;

  public static final int export = 2131362321;

  public static final int fade = 2131362322;

  public static final int fastscroll = 2131362323;

  public static final int fatBorder = 2131362324;

  public static final int favoritesLayout = 2131362325;

  public static final int fileDownloadMenu = 2131362326;

  public static final int fileInfo = 2131362327;

  public static final int fileName = 2131362328;

  public static final int fill = 2131362329;

  public static final int fillCenter = 2131362330;

  public static final int fillEnd = 2131362331;

  public static final int fillStart = 2131362332;

  public static final int fill_horizontal = 2131362333;

  public static final int fill_vertical = 2131362334;

  public static final int filled = 2131362335;

  public static final int filler = 2131362336;

  public static final int filter = 2131362337;

  public static final int filterGroup = 2131362338;

  public static final int findedPostsRV = 2131362339;

  public static final int fit = 2131362340;

  public static final int fitCenter = 2131362341;

  public static final int fitEnd = 2131362342;

  public static final int fitStart = 2131362343;

  public static final int fitToContents = 2131362344;

  public static final int fitXY = 2131362345;

  public static final int fixed = 2131362346;

  public static final int fixed_height = 2131362347;

  public static final int fixed_width = 2131362348;

  public static final int flip = 2131362349;

  public static final int floating = 2131362350;

  public static final int forever = 2131362351;

  public static final int fragmentContainerView = 2131362352;

  public static final int fragment_container_view_tag = 2131362353;

  public static final int frameLayout = 2131362354;

  public static final int frameLayout2 = 2131362355;

  public static final int frost = 2131362356;

  public static final int fullscreen_header = 2131362357;

  public static final int ghost_view = 2131362358;

  public static final int ghost_view_holder = 2131362359;

  public static final int glide_custom_view_target_tag = 2131362360;

  public static final int globalSearchFlag = 2131362361;

  public static final int globalSearchHint = 2131362362;

  public static final int gone = 2131362363;

  public static final int graph = 2131362364;

  public static final int graph_wrap = 2131362365;

  public static final int graphqlIcon = 2131362366;

  public static final int graphqlPath = 2131362367;

  public static final int groupCallLayout = 2131362368;

  public static final int groupImage = 2131362369;

  public static final int groupName = 2131362370;

  public static final int group_divider = 2131362371;

  public static final int grouping = 2131362372;

  public static final int groups = 2131362373;

  public static final int guideline = 2131362374;

  public static final int hand = 2131362375;

  public static final int hangUp = 2131362376;

  public static final int hardware = 2131362377;

  public static final int headerBottom = 2131362378;

  public static final int header_title = 2131362379;

  public static final int hidden = 2131362380;

  public static final int hideUsers = 2131362381;

  public static final int hide_graphics_layer_in_inspector_tag = 2131362382;

  public static final int hide_ime_id = 2131362383;

  public static final int hide_in_inspector_tag = 2131362384;

  public static final int hideable = 2131362385;

  public static final int home = 2131362386;

  public static final int homeAsUp = 2131362387;

  public static final int honorRequest = 2131362388;

  public static final int horizontal = 2131362389;

  public static final int horizontal_only = 2131362390;

  public static final int host = 2131362391;

  /**
   * This field is 2131362392. The other delay-named fields are spread by spelling, not by
   * duration: "sixHourDelay" is 2131362896, "threeDaysDelay" 2131363010, "threeHourDelay"
   * 2131363011, "twelveHoursDelay" 2131363049, "twentyFourHoursDelay" 2131363050 and "weekDelay"
   * 2131363124. Comparing these values does not rank the delays by length.
   */
  public static final int hourDelay = 2131362392;

  public static final int icon = 2131362393;

  public static final int icon_group = 2131362394;

  public static final int icon_only = 2131362395;

  public static final int ifRoom = 2131362396;

  public static final int ignore = 2131362397;

  public static final int ignoreRequest = 2131362398;

  public static final int image = 2131362399;

  public static final int imageCopyName = 2131362400;

  public static final int imageView = 2131362401;

  public static final int imageView5 = 2131362402;

  public static final int imageView6 = 2131362403;

  public static final int imageView_arrow = 2131362404;

  public static final int image_flag = 2131362405;

  public static final int img = 2131362406;

  public static final int img_clear_query = 2131362407;

  public static final int img_dismiss = 2131362408;

  public static final int immediateStop = 2131362409;

  public static final int included = 2131362410;

  public static final int indeterminate = 2131362411;

  public static final int indirect = 2131362412;

  public static final int info = 2131362413;

  public static final int infoBlock = 2131362414;

  public static final int inputLine = 2131362415;

  public static final int inspection_slot_table_set = 2131362416;

  public static final int invisible = 2131362417;

  public static final int inviteFriendButton = 2131362418;

  public static final int inviteFriendsToChatLink = 2131362419;

  public static final int inviteHeader = 2131362420;

  public static final int inviteItem = 2131362421;

  public static final int inviteText = 2131362422;

  public static final int inviteTextTILayout = 2131362423;

  public static final int invited = 2131362424;

  public static final int inviter = 2131362425;

  public static final int inviterText = 2131362426;

  public static final int invitesRV = 2131362427;

  public static final int inward = 2131362428;

  public static final int isAccepted = 2131362429;

  public static final int is_pooling_container_tag = 2131362430;

  public static final int italic = 2131362431;

  public static final int item_touch_helper_previous_elevation = 2131362432;

  public static final int joinCall = 2131362433;

  public static final int jumpCut = 2131362434;

  public static final int jumpToEnd = 2131362435;

  public static final int jumpToStart = 2131362436;

  public static final int labeled = 2131362437;

  public static final int languageTitle = 2131362438;

  public static final int languageTranslation = 2131362439;

  public static final int lastPinImg = 2131362440;

  public static final int lastPinLayout = 2131362441;

  public static final int lastPinText = 2131362442;

  public static final int layout = 2131362443;

  public static final int leaveChat = 2131362444;

  /**
   * The lower-case counterpart of LEFT. At position 653, its value is 2131361792 + 653 =
   * 2131362445.
   */
  public static final int left = 2131362445;

  public static final int leftToRight = 2131362446;

  public static final int legacy = 2131362447;

  public static final int light = 2131362448;

  public static final int line1 = 2131362449;

  public static final int line3 = 2131362450;

  public static final int linear = 2131362451;

  public static final int linearLayout = 2131362452;

  public static final int linearLayout2 = 2131362453;

  public static final int linearLayout6 = 2131362454;

  public static final int linearLayout7 = 2131362455;

  public static final int linearLayout8 = 2131362456;

  public static final int linear_flag_border = 2131362457;

  public static final int linear_flag_holder = 2131362458;

  public static final int linkPreviewDescription = 2131362459;

  public static final int linkPreviewImage = 2131362460;

  public static final int linkPreviewTitle = 2131362461;

  public static final int listMode = 2131362462;

  public static final int list_item = 2131362463;

  public static final int loader = 2131362464;

  public static final int loaderLayout = 2131362465;

  public static final int loadingProgress = 2131362466;

  public static final int localParticipantView = 2131362467;

  public static final int locale = 2131362468;

  public static final int lock_icon = 2131362469;

  public static final int logo = 2131362470;

  public static final int lottie_layer_name = 2131362471;

  public static final int ltr = 2131362472;

  public static final int m3_side_sheet = 2131362473;

  public static final int mainFlowContainer = 2131362474;

  public static final int mainParticipantView = 2131362475;

  public static final int mainWrapper = 2131362476;

  public static final int manageChatUsersBtn = 2131362477;

  public static final int marquee = 2131362478;

  public static final int masked = 2131362479;

  public static final int match_constraint = 2131362480;

  public static final int match_parent = 2131362481;

  public static final int material_clock_display = 2131362482;

  public static final int material_clock_display_and_toggle = 2131362483;

  public static final int material_clock_face = 2131362484;

  public static final int material_clock_hand = 2131362485;

  public static final int material_clock_level = 2131362486;

  public static final int material_clock_period_am_button = 2131362487;

  public static final int material_clock_period_pm_button = 2131362488;

  public static final int material_clock_period_toggle = 2131362489;

  public static final int material_hour_text_input = 2131362490;

  public static final int material_hour_tv = 2131362491;

  public static final int material_label = 2131362492;

  public static final int material_minute_text_input = 2131362493;

  public static final int material_minute_tv = 2131362494;

  public static final int material_textinput_timepicker = 2131362495;

  public static final int material_timepicker_cancel_button = 2131362496;

  public static final int material_timepicker_container = 2131362497;

  public static final int material_timepicker_mode_button = 2131362498;

  public static final int material_timepicker_ok_button = 2131362499;

  public static final int material_timepicker_view = 2131362500;

  public static final int material_value_index = 2131362501;

  public static final int matrix = 2131362502;

  public static final int media_actions = 2131362503;

  public static final int mentionsCount = 2131362504;

  public static final int menu = 2131362505;

  public static final int menu_id_add_bookmark = 2131362506;

  public static final int menu_id_add_contact = 2131362507;

  public static final int menu_id_add_pin = 2131362508;

  public static final int menu_id_add_reminder = 2131362509;

  public static final int menu_id_add_user_note = 2131362510;

  public static final int menu_id_branch_read = 2131362511;

  public static final int menu_id_camera = 2131362512;

  public static final int menu_id_cancel_broken = 2131362513;

  public static final int menu_id_cancel_upload = 2131362514;

  public static final int menu_id_chat_add_to_favorites = 2131362515;

  public static final int menu_id_chat_hide = 2131362516;

  public static final int menu_id_chat_leave = 2131362517;

  public static final int menu_id_chat_manage_tags = 2131362518;

  public static final int menu_id_chat_read_all = 2131362519;

  public static final int menu_id_chat_remove_from_favorites = 2131362520;

  public static final int menu_id_choose_paragraph = 2131362521;

  public static final int menu_id_copy_broken = 2131362522;

  public static final int menu_id_copy_profile_link = 2131362523;

  public static final int menu_id_copy_text = 2131362524;

  public static final int menu_id_create_branch = 2131362525;

  public static final int menu_id_deferred_delete = 2131362526;

  public static final int menu_id_deferred_edit = 2131362527;

  public static final int menu_id_deferred_send_now = 2131362528;

  public static final int menu_id_delete = 2131362529;

  /**
   * The do-not-disturb fields follow text order of their hour suffix. "12_hours" (2131362530)
   * precedes "1_hour" (2131362531) because '2' sorts before '_'. The full order is 12, 1, 24, 2,
   * 3, 6, 8 hours, from 2131362530 through 2131362536.
   */
  public static final int menu_id_dnd_12_hours = 2131362530;

  public static final int menu_id_dnd_1_hour = 2131362531;

  public static final int menu_id_dnd_24_hours = 2131362532;

  public static final int menu_id_dnd_2_hours = 2131362533;

  public static final int menu_id_dnd_3_hours = 2131362534;

  public static final int menu_id_dnd_6_hours = 2131362535;

  public static final int menu_id_dnd_8_hours = 2131362536;

  public static final int menu_id_edit_post = 2131362537;

  public static final int menu_id_forward = 2131362538;

  public static final int menu_id_gallery = 2131362539;

  public static final int menu_id_goto_message = 2131362540;

  public static final int menu_id_hide_branch = 2131362541;

  public static final int menu_id_menu_permalink = 2131362542;

  /**
   * The delay suffixes run 0, 10, 15, 1, 2, 30 minutes, taking 2131362543 through 2131362548 in
   * that order. For example, the 1-minute field (2131362546) is greater than the 15-minute field
   * (2131362545).
   */
  public static final int menu_id_notification_delay_0min = 2131362543;

  public static final int menu_id_notification_delay_10min = 2131362544;

  public static final int menu_id_notification_delay_15min = 2131362545;

  public static final int menu_id_notification_delay_1min = 2131362546;

  public static final int menu_id_notification_delay_2min = 2131362547;

  public static final int menu_id_notification_delay_30min = 2131362548;

  public static final int menu_id_open_chat_with_branch = 2131362549;

  public static final int menu_id_remove_bookmark = 2131362550;

  public static final int menu_id_remove_contact = 2131362551;

  public static final int menu_id_remove_pin = 2131362552;

  public static final int menu_id_reply = 2131362553;

  public static final int menu_id_resend = 2131362554;

  public static final int menu_id_retract_vote = 2131362555;

  public static final int menu_id_retry_upload = 2131362556;

  public static final int menu_id_save_to_downloads = 2131362557;

  public static final int menu_id_save_to_gallery = 2131362558;

  public static final int menu_id_section_configure = 2131362559;

  public static final int menu_id_select_multiple = 2131362560;

  public static final int menu_id_send_a_message = 2131362561;

  public static final int menu_id_share = 2131362562;

  public static final int menu_id_who_read = 2131362563;

  /**
   * This field is at position 772, giving 2131361792 + 772 = 2131362564. It is the first name
   * after all the "menu_id_" fields, which end at 2131362563.
   */
  public static final int message = 2131362564;

  public static final int method = 2131362565;

  public static final int mic = 2131362566;

  public static final int micState = 2131362567;

  public static final int microphone = 2131362568;

  public static final int microphoneIcon = 2131362569;

  public static final int middle = 2131362570;

  public static final int mini = 2131362571;

  public static final int month_grid = 2131362572;

  public static final int month_navigation_bar = 2131362573;

  public static final int month_navigation_fragment_toggle = 2131362574;

  public static final int month_navigation_next = 2131362575;

  public static final int month_navigation_previous = 2131362576;

  public static final int month_title = 2131362577;

  public static final int motion_base = 2131362578;

  public static final int mtrl_calendar_day_selector_frame = 2131362579;

  public static final int mtrl_calendar_days_of_week = 2131362580;

  public static final int mtrl_calendar_frame = 2131362581;

  public static final int mtrl_calendar_main_pane = 2131362582;

  public static final int mtrl_calendar_months = 2131362583;

  public static final int mtrl_calendar_selection_frame = 2131362584;

  public static final int mtrl_calendar_text_input_frame = 2131362585;

  public static final int mtrl_calendar_year_selector_frame = 2131362586;

  public static final int mtrl_card_checked_layer_id = 2131362587;

  public static final int mtrl_child_content_container = 2131362588;

  public static final int mtrl_internal_children_alpha_tag = 2131362589;

  public static final int mtrl_motion_snapshot_view = 2131362590;

  public static final int mtrl_picker_edit_text_date = 2131362591;

  public static final int mtrl_picker_edit_text_range_end = 2131362592;

  public static final int mtrl_picker_edit_text_range_start = 2131362593;

  public static final int mtrl_picker_fullscreen = 2131362594;

  public static final int mtrl_picker_header = 2131362595;

  public static final int mtrl_picker_header_selection_text = 2131362596;

  public static final int mtrl_picker_header_title_and_selection = 2131362597;

  public static final int mtrl_picker_header_toggle = 2131362598;

  public static final int mtrl_picker_text_input_date = 2131362599;

  public static final int mtrl_picker_text_input_range_end = 2131362600;

  public static final int mtrl_picker_text_input_range_start = 2131362601;

  public static final int mtrl_picker_title_text = 2131362602;

  public static final int mtrl_snackbar_close = 2131362603;

  public static final int mtrl_view_tag_bottom_padding = 2131362604;

  public static final int multiply = 2131362605;

  public static final int name = 2131362606;

  public static final int nameTILayout = 2131362607;

  public static final int nameTextInput = 2131362608;

  public static final int navDrawerContainer = 2131362609;

  public static final int navigation_bar_item_active_indicator_view = 2131362610;

  public static final int navigation_bar_item_content_container = 2131362611;

  public static final int navigation_bar_item_icon_container = 2131362612;

  public static final int navigation_bar_item_icon_view = 2131362613;

  public static final int navigation_bar_item_inner_content_container = 2131362614;

  public static final int navigation_bar_item_labels_group = 2131362615;

  public static final int navigation_bar_item_large_label_view = 2131362616;

  public static final int navigation_bar_item_small_label_view = 2131362617;

  public static final int navigation_header_container = 2131362618;

  public static final int navigation_menu_subheader_label = 2131362619;

  public static final int never = 2131362620;

  public static final int neverCompleteToEnd = 2131362621;

  public static final int neverCompleteToStart = 2131362622;

  public static final int newPmMessage = 2131362623;

  public static final int noScroll = 2131362624;

  public static final int noState = 2131362625;

  public static final int none = 2131362626;

  public static final int normal = 2131362627;

  public static final int north = 2131362628;

  public static final int notAnonymous = 2131362629;

  public static final int notAnonymousText = 2131362630;

  public static final int notMember = 2131362631;

  public static final int noteInput = 2131362632;

  public static final int nothingHere = 2131362633;

  public static final int notification_background = 2131362634;

  public static final int notification_main_column = 2131362635;

  public static final int notification_main_column_container = 2131362636;

  public static final int off = 2131362637;

  public static final int ok_button = 2131362638;

  public static final int on = 2131362639;

  public static final int onInterceptTouchReturnSwipe = 2131362640;

  public static final int one = 2131362641;

  public static final int onlyCurrentChatSwitch = 2131362642;

  public static final int openBtn = 2131362643;

  public static final int open_search_bar_placeholder_text_view = 2131362644;

  public static final int open_search_bar_text_view = 2131362645;

  public static final int open_search_bar_text_view_container = 2131362646;

  public static final int open_search_view_background = 2131362647;

  public static final int open_search_view_clear_button = 2131362648;

  public static final int open_search_view_content_container = 2131362649;

  public static final int open_search_view_divider = 2131362650;

  public static final int open_search_view_dummy_text_view = 2131362651;

  public static final int open_search_view_dummy_toolbar = 2131362652;

  public static final int open_search_view_edit_text = 2131362653;

  public static final int open_search_view_header_container = 2131362654;

  public static final int open_search_view_root = 2131362655;

  public static final int open_search_view_scrim = 2131362656;

  public static final int open_search_view_search_prefix = 2131362657;

  public static final int open_search_view_status_bar_spacer = 2131362658;

  public static final int open_search_view_text_container = 2131362659;

  public static final int open_search_view_toolbar = 2131362660;

  public static final int open_search_view_toolbar_container = 2131362661;

  public static final int optionPercentage = 2131362662;

  public static final int optionProgress = 2131362663;

  public static final int optionText = 2131362664;

  public static final int optionsList = 2131362665;

  public static final int orgAvatar = 2131362666;

  public static final int orgDescription = 2131362667;

  public static final int orgDescriptionEditable = 2131362668;

  public static final int orgIncomingCall = 2131362669;

  public static final int orgInvite = 2131362670;

  public static final int orgName = 2131362671;

  public static final int orgTitleEditable = 2131362672;

  public static final int orgWrapper = 2131362673;

  public static final int orgsListLayout = 2131362674;

  public static final int orgsListRV = 2131362675;

  public static final int otherOrganizationsText = 2131362676;

  public static final int outline = 2131362677;

  public static final int outward = 2131362678;

  public static final int overflow_button = 2131362679;

  public static final int overshoot = 2131362680;

  public static final int overviewGuideline = 2131362681;

  public static final int packed = 2131362682;

  /**
   * The lower-case counterpart of PAGER, at 2131362683. Its value differs from PAGER's by 842, the
   * number of fields whose names sort between them.
   */
  public static final int pager = 2131362683;

  public static final int pagerLayout = 2131362684;

  public static final int panel = 2131362685;

  public static final int paragraphIcon = 2131362686;

  public static final int parallax = 2131362687;

  public static final int parent = 2131362688;

  public static final int parentPanel = 2131362689;

  public static final int parentRelative = 2131362690;

  public static final int parent_matrix = 2131362691;

  public static final int password_toggle = 2131362692;

  public static final int path = 2131362693;

  public static final int pathRelative = 2131362694;

  public static final int payloadRecyclerView = 2131362695;

  public static final int peekHeight = 2131362696;

  public static final int percent = 2131362697;

  public static final int performance = 2131362698;

  public static final int phoneNumber = 2131362699;

  public static final int phoneNumberTILayout = 2131362700;

  public static final int phones_separator = 2131362701;

  public static final int photoContainer = 2131362702;

  public static final int pin = 2131362703;

  public static final int pinsBtn = 2131362704;

  public static final int pinsCount = 2131362705;

  public static final int pinsRV = 2131362706;

  public static final int playPauseImg = 2131362707;

  public static final int playPauseView = 2131362708;

  public static final int plusSignLayout = 2131362709;

  public static final int pollCheckBox = 2131362710;

  public static final int pollCount = 2131362711;

  public static final int pollRecyclerView = 2131362712;

  public static final int pollTitle = 2131362713;

  public static final int pollUsersAvatarsLayout = 2131362714;

  public static final int pooling_container_listener_holder_tag = 2131362715;

  public static final int position = 2131362716;

  public static final int postAvatar = 2131362717;

  public static final int postDataHolder = 2131362718;

  public static final int postForwarded = 2131362719;

  public static final int postForwardedAvatar = 2131362720;

  public static final int postForwardedChatTitle = 2131362721;

  public static final int postForwardedLabel = 2131362722;

  public static final int postForwardedUserName = 2131362723;

  public static final int postImage = 2131362724;

  public static final int postLayout = 2131362725;

  public static final int postLinkPreview = 2131362726;

  public static final int postReadCheck = 2131362727;

  public static final int postReply = 2131362728;

  public static final int postText = 2131362729;

  public static final int postTextLayoutOuter = 2131362730;

  public static final int postsMore = 2131362731;

  public static final int postsMoreLayout = 2131362732;

  public static final int postsSearchBtn = 2131362733;

  public static final int preferenceDivider = 2131362734;

  public static final int pressed = 2131362735;

  public static final int profileDeleteRequestCodeButton = 2131362736;

  public static final int progressBar = 2131362737;

  public static final int progressBar2 = 2131362738;

  public static final int progressBarDownload = 2131362739;

  public static final int progressBarPreview = 2131362740;

  public static final int progressDownload = 2131362741;

  public static final int progress_circular = 2131362742;

  public static final int progress_horizontal = 2131362743;

  public static final int protection_layout = 2131362744;

  public static final int protocol = 2131362745;

  public static final int pushDelayLayout = 2131362746;

  public static final int pushDelaySelector = 2131362747;

  public static final int pushNotificationsLayout = 2131362748;

  public static final int pushNotificationsSwitch = 2131362749;

  public static final int qrImage = 2131362750;

  public static final int radio = 2131362751;

  public static final int radioButtonImage = 2131362752;

  public static final int radio_button_1 = 2131362753;

  public static final int ratio = 2131362754;

  public static final int reactions = 2131362755;

  public static final int reactionsSwitch = 2131362756;

  public static final int reactionsSwitchLayout = 2131362757;

  public static final int readOnlyInfo = 2131362758;

  /**
   * The three numbered fields are consecutive at 2131362759, 2131362760 and 2131362761. The
   * suffixes 1 to 3 are single digits, so here text order and numeric order agree.
   */
  public static final int reconnect1 = 2131362759;

  public static final int reconnect2 = 2131362760;

  public static final int reconnect3 = 2131362761;

  public static final int rectangles = 2131362762;

  public static final int recyclerView = 2131362763;

  public static final int recycler_countryDialog = 2131362764;

  public static final int refreshIcon = 2131362765;

  public static final int refuseButton = 2131362766;

  public static final int remindersCount = 2131362767;

  public static final int removeActivity = 2131362768;

  public static final int removeAdminRights = 2131362769;

  public static final int removeBtn = 2131362770;

  public static final int removeButton = 2131362771;

  public static final int removePosts = 2131362772;

  public static final int removeUploads = 2131362773;

  public static final int removeUserFromChat = 2131362774;

  /**
   * The three numbered fields are consecutive, from 2131362775 to 2131362777. The suffix digit
   * minus one gives the offset from this field.
   */
  public static final int replierImage1 = 2131362775;

  public static final int replierImage2 = 2131362776;

  public static final int replierImage3 = 2131362777;

  public static final int replyCloseIcon = 2131362778;

  public static final int replyContainer = 2131362779;

  public static final int replyText = 2131362780;

  public static final int replyTitle = 2131362781;

  public static final int report_drawn = 2131362782;

  public static final int requestSize = 2131362783;

  public static final int requestSizeLabel = 2131362784;

  public static final int requestTime = 2131362785;

  public static final int requestTimeLabel = 2131362786;

  public static final int request_show_context_menu = 2131362787;

  public static final int response = 2131362788;

  public static final int responseCopy = 2131362789;

  public static final int responseHeaders = 2131362790;

  public static final int responseSize = 2131362791;

  public static final int responseSizeLabel = 2131362792;

  public static final int responseTime = 2131362793;

  public static final int responseTimeLabel = 2131362794;

  public static final int restart = 2131362795;

  public static final int resultsFound = 2131362796;

  public static final int retreat = 2131362797;

  public static final int retryImg = 2131362798;

  public static final int reverse = 2131362799;

  public static final int reverseSawtooth = 2131362800;

  /**
   * The lower-case counterpart of RIGHT. At position 1009, it holds 2131361792 + 1009 =
   * 2131362801.
   */
  public static final int right = 2131362801;

  public static final int rightActionsLayout = 2131362802;

  public static final int rightToLeft = 2131362803;

  public static final int right_icon = 2131362804;

  public static final int right_side = 2131362805;

  public static final int rlClickConsumer = 2131362806;

  public static final int rl_query_holder = 2131362807;

  public static final int rl_title = 2131362808;

  public static final int root = 2131362809;

  public static final int rootLayout = 2131362810;

  public static final int rootSearchSummary = 2131362811;

  public static final int rounded = 2131362812;

  public static final int row_index_key = 2131362813;

  public static final int rtl = 2131362814;

  public static final int saveToGalleryBtn = 2131362815;

  public static final int save_body = 2131362816;

  public static final int save_group = 2131362817;

  public static final int save_har = 2131362818;

  public static final int save_non_transition_alpha = 2131362819;

  public static final int save_overlay_view = 2131362820;

  public static final int save_text = 2131362821;

  public static final int sawtooth = 2131362822;

  public static final int scale = 2131362823;

  public static final int scanQRCode = 2131362824;

  public static final int screen = 2131362825;

  public static final int scroll = 2131362826;

  public static final int scrollIndicatorDown = 2131362827;

  public static final int scrollIndicatorUp = 2131362828;

  public static final int scrollView = 2131362829;

  public static final int scrollView2 = 2131362830;

  public static final int scrollable = 2131362831;

  public static final int search = 2131362832;

  public static final int searchAreaSelector = 2131362833;

  public static final int searchCancelButton = 2131362834;

  public static final int searchClearIcon = 2131362835;

  public static final int searchContainer = 2131362836;

  public static final int searchEditText = 2131362837;

  public static final int searchNavButton = 2131362838;

  public static final int searchNavButtonUp = 2131362839;

  public static final int searchPostsBtn = 2131362840;

  public static final int searchPostsField = 2131362841;

  public static final int searchPostsFieldLayout = 2131362842;

  public static final int searchPostsLoader = 2131362843;

  public static final int searchSummary = 2131362844;

  public static final int searchUsers = 2131362845;

  public static final int search_badge = 2131362846;

  public static final int search_bar = 2131362847;

  public static final int search_button = 2131362848;

  public static final int search_close_btn = 2131362849;

  public static final int search_edit_frame = 2131362850;

  public static final int search_go_btn = 2131362851;

  public static final int search_mag_icon = 2131362852;

  public static final int search_plate = 2131362853;

  public static final int search_src_text = 2131362854;

  public static final int search_voice_btn = 2131362855;

  public static final int sectionName = 2131362856;

  public static final int sectionNameGroup = 2131362857;

  public static final int seekbar = 2131362858;

  public static final int select_dialog_listview = 2131362859;

  public static final int selected = 2131362860;

  public static final int selectedDate = 2131362861;

  public static final int selectedTime = 2131362862;

  public static final int selectedUserWrapper = 2131362863;

  public static final int selectedUsersToAdd = 2131362864;

  public static final int selection_type = 2131362865;

  public static final int send = 2131362866;

  public static final int sendAgainSwitch = 2131362867;

  public static final int sendAgainSwitchLayout = 2131362868;

  public static final int sendContainer = 2131362869;

  public static final int sendImage = 2131362870;

  public static final int separator = 2131362871;

  public static final int serviceHealthIcon = 2131362872;

  public static final int setDate = 2131362873;

  public static final int setTime = 2131362874;

  public static final int setUserAsAdmin = 2131362875;

  public static final int settingsLayout = 2131362876;

  public static final int shareButton = 2131362877;

  public static final int shareFile = 2131362878;

  public static final int share_curl = 2131362879;

  public static final int share_file = 2131362880;

  public static final int share_group = 2131362881;

  public static final int share_har = 2131362882;

  public static final int share_text = 2131362883;

  public static final int sharedValueSet = 2131362884;

  public static final int sharedValueUnset = 2131362885;

  public static final int shortcut = 2131362886;

  public static final int showCustom = 2131362887;

  public static final int showHome = 2131362888;

  public static final int showLess = 2131362889;

  public static final int showMore = 2131362890;

  public static final int showMoreUsers = 2131362891;

  public static final int showOrgsList = 2131362892;

  public static final int showTitle = 2131362893;

  public static final int sin = 2131362894;

  public static final int sinceRadio = 2131362895;

  public static final int sixHourDelay = 2131362896;

  public static final int size = 2131362897;

  public static final int sizeLoaded = 2131362898;

  public static final int skipCollapsed = 2131362899;

  public static final int skipped = 2131362900;

  public static final int slide = 2131362901;

  public static final int sms_code = 2131362902;

  public static final int snackbar_action = 2131362903;

  public static final int snackbar_text = 2131362904;

  public static final int snap = 2131362905;

  public static final int snapMargins = 2131362906;

  public static final int software = 2131362907;

  public static final int south = 2131362908;

  public static final int spacer = 2131362909;

  public static final int special_effects_controller_view_tag = 2131362910;

  public static final int spherical_gl_surface_view = 2131362911;

  public static final int spline = 2131362912;

  public static final int split_action_bar = 2131362913;

  public static final int spread = 2131362914;

  public static final int spread_inside = 2131362915;

  public static final int spring = 2131362916;

  public static final int square = 2131362917;

  public static final int src_atop = 2131362918;

  public static final int src_in = 2131362919;

  public static final int src_over = 2131362920;

  public static final int ssl = 2131362921;

  public static final int sslGroup = 2131362922;

  public static final int sslValue = 2131362923;

  public static final int standard = 2131362924;

  public static final int start = 2131362925;

  public static final int startHorizontal = 2131362926;

  public static final int startNewPmBtn = 2131362927;

  public static final int startToEnd = 2131362928;

  public static final int startVertical = 2131362929;

  public static final int start_center = 2131362930;

  public static final int staticLayout = 2131362931;

  public static final int staticPostLayout = 2131362932;

  public static final int status = 2131362933;

  public static final int statusHeader = 2131362934;

  public static final int statusItem = 2131362935;

  public static final int statusText = 2131362936;

  public static final int status_bar_latest_event_content = 2131362937;

  public static final int stop = 2131362938;

  public static final int stretch = 2131362939;

  public static final int submenuarrow = 2131362940;

  public static final int subminButton = 2131362941;

  public static final int submit = 2131362942;

  public static final int submitCodeAndDeleteProfile = 2131362943;

  public static final int submitVote = 2131362944;

  public static final int submit_area = 2131362945;

  public static final int subtitle = 2131362946;

  public static final int supportScrollUp = 2131362947;

  public static final int surface_view = 2131362948;

  public static final int swipeLayout = 2131362949;

  public static final int swipeRefresh = 2131362950;

  public static final int systemDefault = 2131362951;

  /**
   * The second character is upper-case 'V' (86), which sorts before the 'a' (97) of "tabLayout".
   * That is why this name comes before all other "ta..." names despite its unusual capitalization.
   */
  public static final int tVStaticSmallLabel = 2131362952;

  public static final int tabLayout = 2131362953;

  public static final int tabMode = 2131362954;

  public static final int tagFilter = 2131362955;

  public static final int tagName = 2131362956;

  public static final int tag_accessibility_actions = 2131362957;

  public static final int tag_accessibility_clickable_spans = 2131362958;

  public static final int tag_accessibility_heading = 2131362959;

  public static final int tag_accessibility_pane_title = 2131362960;

  public static final int tag_compat_insets_dispatch = 2131362961;

  public static final int tag_on_apply_window_listener = 2131362962;

  public static final int tag_on_receive_content_listener = 2131362963;

  public static final int tag_on_receive_content_mime_types = 2131362964;

  public static final int tag_screen_reader_focusable = 2131362965;

  public static final int tag_state_description = 2131362966;

  public static final int tag_system_bar_state_monitor = 2131362967;

  public static final int tag_transition_group = 2131362968;

  public static final int tag_unhandled_key_event_manager = 2131362969;

  public static final int tag_unhandled_key_listeners = 2131362970;

  public static final int tag_window_insets_animation_callback = 2131362971;

  public static final int tagsFilter = 2131362972;

  public static final int text = 2131362973;

  public static final int text2 = 2131362974;

  public static final int textEnd = 2131362975;

  public static final int textInputLayout = 2131362976;

  public static final int textSpacerNoButtons = 2131362977;

  public static final int textSpacerNoTitle = 2131362978;

  public static final int textStart = 2131362979;

  public static final int textTop = 2131362980;

  /**
   * The numbered text-view fields follow text order: the unsuffixed one (2131362981), then 1, 14,
   * 15, 16, 2, 29, 3, 4 and so on. For example, suffix 2 is 2131362986, above suffix 16 at
   * 2131362985.
   */
  public static final int textView = 2131362981;

  public static final int textView1 = 2131362982;

  public static final int textView14 = 2131362983;

  public static final int textView15 = 2131362984;

  public static final int textView16 = 2131362985;

  public static final int textView2 = 2131362986;

  public static final int textView29 = 2131362987;

  public static final int textView3 = 2131362988;

  public static final int textView4 = 2131362989;

  public static final int textView5 = 2131362990;

  public static final int textView6 = 2131362991;

  public static final int textView7 = 2131362992;

  public static final int textView8 = 2131362993;

  /**
   * The "textView_" names follow every "textView" name with a digit suffix, because '_' (95) sorts
   * after all digits (48 to 57).
   */
  public static final int textView_code = 2131362994;

  public static final int textView_countryName = 2131362995;

  public static final int textView_noresult = 2131362996;

  public static final int textView_selectedCountry = 2131362997;

  public static final int textView_title = 2131362998;

  public static final int text_input_end_icon = 2131362999;

  /**
   * This field is at position 1208, so its value is 2131361792 + 1208 = 2131363000.
   */
  public static final int text_input_error_icon = 2131363000;

  public static final int text_input_start_icon = 2131363001;

  public static final int text_wrap = 2131363002;

  public static final int textinput_counter = 2131363003;

  public static final int textinput_error = 2131363004;

  public static final int textinput_helper_text = 2131363005;

  public static final int textinput_placeholder = 2131363006;

  public static final int textinput_prefix_text = 2131363007;

  public static final int textinput_suffix_text = 2131363008;

  public static final int texture_view = 2131363009;

  /**
   * "Days" sorts before "Hour" ('D' < 'H'). So this field (2131363010) is one below threeHourDelay
   * (2131363011), though its name suggests the longer span.
   */
  public static final int threeDaysDelay = 2131363010;

  public static final int threeHourDelay = 2131363011;

  public static final int time = 2131363012;

  public static final int timeStart = 2131363013;

  public static final int title = 2131363014;

  public static final int titleDividerNoCustom = 2131363015;

  public static final int titleLayout = 2131363016;

  public static final int title_template = 2131363017;

  public static final int tlsGroup = 2131363018;

  public static final int tlsVersion = 2131363019;

  public static final int tlsVersionValue = 2131363020;

  public static final int toggle = 2131363021;

  public static final int toolbar = 2131363022;

  public static final int toolbarTitle = 2131363023;

  public static final int top = 2131363024;

  public static final int topLine = 2131363025;

  public static final int topPanel = 2131363026;

  public static final int topToBottom = 2131363027;

  public static final int top_center = 2131363028;

  public static final int totalSize = 2131363029;

  public static final int touch_outside = 2131363030;

  public static final int transactionsRecyclerView = 2131363031;

  public static final int transitionToEnd = 2131363032;

  public static final int transitionToStart = 2131363033;

  public static final int transition_clip = 2131363034;

  public static final int transition_current_scene = 2131363035;

  public static final int transition_image_transform = 2131363036;

  public static final int transition_layout_save = 2131363037;

  public static final int transition_pause_alpha = 2131363038;

  public static final int transition_position = 2131363039;

  public static final int transition_scene_layoutid_cache = 2131363040;

  public static final int transition_transform = 2131363041;

  public static final int triangle = 2131363042;

  public static final int turnOff = 2131363043;

  public static final int turnOn = 2131363044;

  public static final int tutorialDescription = 2131363045;

  public static final int tutorialGroup = 2131363046;

  public static final int tutorialLink = 2131363047;

  public static final int tutorialTitle = 2131363048;

  /**
   * "twel" sorts before "twen" ('l' < 'n'). So the 12-hour field (2131363049) sits one below the
   * 24-hour field (2131363050); here the values happen to agree with duration order.
   */
  public static final int twelveHoursDelay = 2131363049;

  public static final int twentyFourHoursDelay = 2131363050;

  public static final int typingGroup = 2131363051;

  public static final int typingIcon = 2131363052;

  public static final int typingText = 2131363053;

  public static final int unchecked = 2131363054;

  public static final int unfoldDown = 2131363055;

  public static final int unfoldUp = 2131363056;

  public static final int uniform = 2131363057;

  public static final int uniqGroupName = 2131363058;

  public static final int uniqName = 2131363059;

  public static final int uniqueName = 2131363060;

  public static final int unlabeled = 2131363061;

  public static final int unreadBubble = 2131363062;

  public static final int unreadCount = 2131363063;

  public static final int unreadIcon = 2131363064;

  public static final int untrackedHeaderBottom = 2131363065;

  public static final int untrackedHeaderTop = 2131363066;

  public static final int untrackedIcon = 2131363067;

  public static final int untrackedTitle = 2131363068;

  public static final int up = 2131363069;

  public static final int uploadingProgress = 2131363070;

  public static final int url = 2131363071;

  public static final int usagesLeftTV = 2131363072;

  public static final int usagesLimitTV = 2131363073;

  public static final int usagesPicker = 2131363074;

  public static final int useLogo = 2131363075;

  public static final int usedByHeader = 2131363076;

  public static final int usedTV = 2131363077;

  public static final int userAvatar = 2131363078;

  public static final int userCustomStatus = 2131363079;

  public static final int userDataHolder = 2131363080;

  public static final int userInviterDescription = 2131363081;

  public static final int userIsAdminInfo = 2131363082;

  public static final int userName = 2131363083;

  public static final int userNameText = 2131363084;

  public static final int userStatus = 2131363085;

  public static final int userVotedAva = 2131363086;

  public static final int userVotedName = 2131363087;

  public static final int username = 2131363088;

  public static final int usersComplete = 2131363089;

  public static final int usersCompleteWrapper = 2131363090;

  public static final int usersCount = 2131363091;

  public static final int usersList = 2131363092;

  /**
   * The three fields take 2131363093, 2131363094 and 2131363095 in a row. The single-digit
   * suffixes keep text and numeric order aligned.
   */
  public static final int usersVotedAva1 = 2131363093;

  public static final int usersVotedAva2 = 2131363094;

  public static final int usersVotedAva3 = 2131363095;

  public static final int usersVotedRecycleView = 2131363096;

  public static final int vertical = 2131363097;

  public static final int vertical_only = 2131363098;

  public static final int videoContainer = 2131363099;

  public static final int videoControls = 2131363100;

  public static final int videoFrame = 2131363101;

  public static final int videoState = 2131363102;

  public static final int video_decoder_gl_surface_view = 2131363103;

  public static final int viewFinder = 2131363104;

  public static final int viewPager = 2131363105;

  public static final int view_offset_helper = 2131363106;

  public static final int view_transition = 2131363107;

  public static final int view_tree_disjoint_parent = 2131363108;

  public static final int view_tree_lifecycle_owner = 2131363109;

  public static final int view_tree_navigation_event_dispatcher_owner = 2131363110;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363111;

  public static final int view_tree_saved_state_registry_owner = 2131363112;

  public static final int view_tree_view_model_store_owner = 2131363113;

  public static final int visible = 2131363114;

  public static final int visible_removing_fragment_view_tag = 2131363115;

  public static final int voteOptions = 2131363116;

  public static final int votedCount = 2131363117;

  public static final int votedSign = 2131363118;

  public static final int waitingForNetwork = 2131363119;

  public static final int waitingNetworkIcon = 2131363120;

  public static final int waitingNetworkLayout = 2131363121;

  public static final int waitingNetworkText = 2131363122;

  public static final int webView = 2131363123;

  public static final int weekDelay = 2131363124;

  public static final int west = 2131363125;

  public static final int when_playing = 2131363126;

  public static final int wide = 2131363127;

  public static final int withText = 2131363128;

  public static final int with_icon = 2131363129;

  public static final int withinBounds = 2131363130;

  public static final int wrap = 2131363131;

  public static final int wrap_content = 2131363132;

  public static final int wrap_content_constrained = 2131363133;

  public static final int wrapped_composition_tag = 2131363134;

  /**
   * An underscore follows the 'x' in both names, so they are ordered by the next letter, 'l'
   * before 'r'. This gives 2131363135 and 2131363136.
   */
  public static final int x_left = 2131363135;

  public static final int x_right = 2131363136;

  public static final int zeroProgressPlaceholder = 2131363137;

  /**
   * This is the highest value and the last of the 1,347 fields, at position 1346: 2131361792 +
   * 1346 = 2131363138. It lies 16,120,509 below Integer.MAX_VALUE (2147483647), so every field
   * fits in a positive int.
   */
  public static final int zoom = 2131363138;
}
