/*
 * Maps names to fixed int values. It is one holder of static final fields, with no methods and
 * nothing that changes once the class has been initialized. Most fields carry their value in the
 * declaration, so they are compile-time constants that other classes copy into their own bytecode.
 * The rest are blank finals that the static block at the bottom assigns exactly once, when this
 * class is first initialized. In declaration order the names run in ASCII order and the values
 * strictly rise, from 2131361798 up to 2131363136, so no two fields share a value.
 */
package unnamed;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and an instance
 * would carry nothing because every field is static. Being final, the class cannot be extended, so
 * no subclass can declare a field that hides one of these names. Readers get a value by naming the
 * field directly; there is no lookup by string or by number.
 */
public final class ViewIds2 {
    /**
     * In ASCII every capital letter sorts before every lower-case one, which is why these eight
     * upper-case names come first and hold the lowest values. BOTTOM_END, at 2131361798, is the
     * smallest value in the class. Because it has a literal initializer, a class that reads it
     * keeps its own copy of 2131361798, and changing the number here reaches that class only when
     * it is recompiled.
     */
    public static final int BOTTOM_END = 2131361798;
    public static final int BOTTOM_START = 2131361799;
    /**
     * The values are not contiguous. NO_DEBUG is 41 above BOTTOM_START (2131361840 minus
     * 2131361799), so subtracting the first value from a field does not give that field's position
     * in this list, and the values cannot serve as a dense array index.
     */
    public static final int NO_DEBUG = 2131361840;
    public static final int SHOW_ALL = 2131361852;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 2131361852, 2131361853 and
     * 2131361854. No unused number lies between them, so no new value can be placed between them
     * without breaking the rising order.
     */
    public static final int SHOW_PATH = 2131361853;
    public static final int SHOW_PROGRESS = 2131361854;
    public static final int TOP_END = 2131361869;
    public static final int TOP_START = 2131361870;
    /**
     * The lower-case names start here. The step from TOP_START (2131361870) to above (2131361881)
     * is a gap of 11, with no field taking the numbers in between.
     */
    public static final int above = 2131361881;
    public static final int accelerate = 2131361882;
    public static final int accessibility_action_clickable_span = 2131361887;
    /**
     * The 32 fields accessibility_custom_action_0 through _31 take the unbroken run 2131361888 to
     * 2131361919, but their suffixes sort as text, not as numbers. _1 is followed by _10 through
     * _19 and only then by _2, so _19 is 2131361899 and _2 is 2131361900. Action n therefore
     * cannot be computed as _0 plus n: for n = 2 that gives 2131361890, which is the value of _10.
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
    /**
     * _30 and _31 sort between _3 and _4, so they hold 2131361912 and 2131361913. The run ends at
     * _9 = 2131361919, which is _0 plus 31, the last of the 32 values.
     */
    public static final int accessibility_custom_action_30 = 2131361912;
    public static final int accessibility_custom_action_31 = 2131361913;
    public static final int accessibility_custom_action_4 = 2131361914;
    public static final int accessibility_custom_action_5 = 2131361915;
    public static final int accessibility_custom_action_6 = 2131361916;
    public static final int accessibility_custom_action_7 = 2131361917;
    public static final int accessibility_custom_action_8 = 2131361918;
    public static final int accessibility_custom_action_9 = 2131361919;
    /**
     * action0 follows the accessibility run directly, at 2131361920. Digits come before letters in
     * ASCII, so action0 precedes actionDown (2131361921).
     */
    public static final int action0 = 2131361920;
    public static final int actionDown = 2131361921;
    public static final int actionDownUp = 2131361922;
    public static final int actionUp = 2131361923;
    /**
     * An underscore sorts after every capital letter and before every lower-case letter. So
     * action_bar (2131361924) comes after actionUp (2131361923), and the whole action_ run ends
     * before actions (2131361941), whose 's' follows '_'.
     */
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
    /**
     * activeCallFrame has no initializer, so it is not a constant expression. The static block
     * sets it to 2131361946, between actionsLayout (2131361943) and active_call_status_bar
     * (2131361947). Other classes read it at run time instead of inlining it, and it cannot appear
     * as a case label in a switch, because case labels need constant expressions.
     */
    public static final int activeCallFrame;
    public static final int active_call_status_bar = 2131361947;
    public static final int activity_chooser_view_content = 2131361948;
    public static final int add = 2131361949;
    public static final int adjust_height = 2131361952;
    public static final int adjust_width = 2131361953;
    public static final int advance = 2131361955;
    public static final int alertTitle = 2131361956;
    public static final int aligned = 2131361958;
    public static final int all = 2131361959;
    /**
     * allBackground is blank in the same way; the static block gives it 2131361960, which falls
     * between all (2131361959) and allStates (2131361962).
     */
    public static final int allBackground;
    public static final int allStates = 2131361962;
    public static final int androidx_compose_ui_view_compose_view_context = 2131361968;
    public static final int androidx_compose_ui_view_composition_context = 2131361969;
    public static final int animateToEnd = 2131361971;
    public static final int animateToStart = 2131361972;
    /**
     * answer is assigned 2131361974 in the static block. Reading it from another class makes this
     * class initialize first, whereas reading a constant such as animateToStart only uses the
     * copied number and does not initialize this class.
     */
    public static final int answer;
    public static final int antiClockwise = 2131361977;
    public static final int anticipate = 2131361978;
    /**
     * appBarChats (2131361980) and appBarOrgImage (2131361989) are the two static-block members of
     * the appBar run; the others carry literals. All of them still fit one rising sequence, with
     * appBarClose at 2131361981 directly after appBarChats.
     */
    public static final int appBarChats;
    public static final int appBarClose = 2131361981;
    public static final int appBarCopy = 2131361982;
    public static final int appBarCreateReminder = 2131361983;
    public static final int appBarEdit = 2131361984;
    public static final int appBarLayout = 2131361985;
    public static final int appBarLeftIcon = 2131361986;
    public static final int appBarLoader = 2131361987;
    public static final int appBarMore = 2131361988;
    public static final int appBarOrgImage;
    public static final int appBarRemove = 2131361990;
    public static final int appBarRightIcon = 2131361991;
    public static final int appBarRightText = 2131361992;
    public static final int appBarRightTextClickable = 2131361993;
    public static final int appBarSecondaryRightIcon = 2131361994;
    /**
     * No field takes 2131361995: the run goes from appBarSecondaryRightIcon (2131361994) straight
     * to appBarTitle (2131361996).
     */
    public static final int appBarTitle = 2131361996;
    /**
     * These four blank finals get the consecutive values 2131361997 to 2131362000 from the static
     * block. app_bar sorts after appBar because the underscore comes after every capital letter,
     * including the 'B' of appBar.
     */
    public static final int app_bar_mentions;
    public static final int app_bar_reminders;
    public static final int app_bar_search;
    public static final int app_bar_select_org;
    public static final int arc = 2131362001;
    /**
     * arrowImage (2131362003), audioMiniPlayer (2131362008) and avatarImage (2131362021) are blank
     * finals that sit among literal neighbours. For example, audioMiniPlayer lies between async
     * (2131362005) and auto (2131362010).
     */
    public static final int arrowImage;
    public static final int asConfigured = 2131362004;
    public static final int async = 2131362005;
    public static final int audioMiniPlayer;
    public static final int auto = 2131362010;
    public static final int autoComplete = 2131362011;
    public static final int autoCompleteToEnd = 2131362012;
    public static final int autoCompleteToStart = 2131362013;
    public static final int autoHide = 2131362014;
    public static final int autoLimit = 2131362015;
    public static final int auto_clear_focus_behavior_tag = 2131362016;
    public static final int automatic = 2131362017;
    public static final int availableSpace = 2131362018;
    public static final int avatarImage;
    public static final int axisRelative = 2131362023;
    public static final int background = 2131362025;
    public static final int backgroundSection = 2131362026;
    public static final int barrierRequestSize = 2131362028;
    public static final int barrierRequestTime = 2131362029;
    public static final int barrierResponseSize = 2131362030;
    public static final int barrierResponseTime = 2131362031;
    public static final int baseline = 2131362032;
    public static final int below = 2131362035;
    public static final int bestChoice = 2131362036;
    public static final int binaryData = 2131362037;
    public static final int blocking = 2131362039;
    public static final int bodyLine = 2131362040;
    public static final int borderSection = 2131362042;
    public static final int bottom = 2131362043;
    public static final int bounce = 2131362047;
    /**
     * branch_phones_separator (2131362053) sorts before branches (2131362054) because '_' is below
     * 'e' in ASCII. Both are set in the static block, one after the other.
     */
    public static final int branch_phones_separator;
    public static final int branches;
    public static final int buttonPanel = 2131362055;
    public static final int call = 2131362058;
    public static final int callMeasure = 2131362059;
    public static final int call_recycler_view = 2131362063;
    /**
     * cancelFilter gets 2131362066 in the static block. As a blank final it must appear there
     * exactly once; removing or duplicating that assignment stops compilation.
     */
    public static final int cancelFilter;
    public static final int cancel_action = 2131362068;
    public static final int cancel_button = 2131362069;
    public static final int carryVelocity = 2131362071;
    public static final int center = 2131362073;
    public static final int centerCrop = 2131362074;
    public static final int centerInside = 2131362075;
    public static final int center_horizontal = 2131362076;
    public static final int center_vertical = 2131362077;
    public static final int chain = 2131362078;
    public static final int chain2 = 2131362079;
    /**
     * In the chat group, chatBranchSeparator, chatImage, chatItemFrame, chatLastMessage and
     * chatTitle are blank. chatInfoLayout carries a literal, 2131362088, which fits between the
     * static-block values 2131362087 and 2131362089, so literal and blank fields share one ordered
     * sequence.
     */
    public static final int chatBranchSeparator;
    public static final int chatImage;
    public static final int chatInfoLayout = 2131362088;
    public static final int chatItemFrame;
    public static final int chatLastMessage;
    public static final int chatTitle;
    /**
     * chatsListCompose (2131362100) and chatsListRV (2131362102) are blank, while chatsListOrgName
     * between them is the literal 2131362101. The three are consecutive.
     */
    public static final int chatsListCompose;
    public static final int chatsListOrgName = 2131362101;
    public static final int chatsListRV;
    public static final int checkbox = 2131362104;
    public static final int checked = 2131362105;
    /**
     * chipGroup and chipRecycler are blank finals set to 2131362106 and 2131362107, directly
     * before the literal chronometer at 2131362108.
     */
    public static final int chipGroup;
    public static final int chipRecycler;
    public static final int chronometer = 2131362108;
    public static final int cipherSuite = 2131362109;
    public static final int cipherSuiteGroup = 2131362110;
    public static final int cipherSuiteValue = 2131362111;
    public static final int circle_center = 2131362113;
    public static final int clear = 2131362115;
    public static final int clear_text = 2131362117;
    public static final int clip_horizontal = 2131362119;
    public static final int clip_vertical = 2131362120;
    public static final int clockwise = 2131362121;
    public static final int closest = 2131362123;
    public static final int code = 2131362124;
    public static final int coil3_request_manager = 2131362126;
    /**
     * collapse gets 2131362127 from the static block, between coil3_request_manager (2131362126)
     * and compose_prefetch_scheduler (2131362130).
     */
    public static final int collapse;
    public static final int compose_prefetch_scheduler = 2131362130;
    public static final int compose_view_saveable_id_tag = 2131362131;
    public static final int compress = 2131362132;
    public static final int confirm_button = 2131362133;
    public static final int constraint = 2131362134;
    public static final int consume_window_insets_tag = 2131362136;
    public static final int container = 2131362139;
    public static final int content = 2131362140;
    public static final int contentPanel = 2131362141;
    public static final int contiguous = 2131362142;
    public static final int continuousVelocity = 2131362143;
    public static final int coordinator = 2131362144;
    public static final int cos = 2131362146;
    /**
     * count, set to 2131362147, falls between cos (2131362146) and counterclockwise (2131362148).
     * All three values are consecutive even though only count is blank.
     */
    public static final int count;
    public static final int counterclockwise = 2131362148;
    public static final int cradle = 2131362150;
    /**
     * createNewChat is 2131362154; the next literal, currentState, is 2131362158.
     */
    public static final int createNewChat;
    public static final int currentState = 2131362158;
    public static final int custom = 2131362159;
    public static final int customPanel = 2131362161;
    public static final int cut = 2131362162;
    /**
     * danger_icon (2131362163) and date (2131362165) are blank and sit on either side of the
     * literal dark (2131362164).
     */
    public static final int danger_icon;
    public static final int dark = 2131362164;
    public static final int date;
    public static final int date_picker_actions = 2131362172;
    public static final int decelerate = 2131362173;
    public static final int decelerateAndComplete = 2131362174;
    public static final int decor_content_parent = 2131362179;
    public static final int default_activity_button = 2131362180;
    public static final int deltaRelative = 2131362184;
    public static final int design_bottom_sheet = 2131362188;
    public static final int design_menu_item_action_area = 2131362189;
    public static final int design_menu_item_action_area_stub = 2131362190;
    public static final int design_menu_item_text = 2131362191;
    public static final int design_navigation_view = 2131362192;
    public static final int dialog_button = 2131362193;
    public static final int direct = 2131362195;
    public static final int disabled = 2131362202;
    public static final int disjoint = 2131362203;
    /**
     * draft is assigned 2131362213, directly before the dragAnticlockwise to dragUp run of eight
     * consecutive literals (2131362214 to 2131362221).
     */
    public static final int draft;
    public static final int dragAnticlockwise = 2131362214;
    public static final int dragClockwise = 2131362215;
    public static final int dragDown = 2131362216;
    public static final int dragEnd = 2131362217;
    public static final int dragLeft = 2131362218;
    public static final int dragRight = 2131362219;
    public static final int dragStart = 2131362220;
    public static final int dragUp = 2131362221;
    public static final int drawer_layout = 2131362223;
    public static final int dropdown_menu = 2131362224;
    public static final int duration = 2131362225;
    public static final int easeIn = 2131362227;
    public static final int easeInOut = 2131362228;
    public static final int easeOut = 2131362229;
    public static final int east = 2131362230;
    public static final int edge = 2131362231;
    /**
     * edit_icon gets 2131362234 in the static block, directly below edit_query at 2131362235.
     */
    public static final int edit_icon;
    public static final int edit_query = 2131362235;
    public static final int edit_text_id = 2131362236;
    public static final int editingText = 2131362239;
    public static final int elastic = 2131362244;
    public static final int embed = 2131362246;
    public static final int emptyPayloadImage = 2131362247;
    public static final int emptyPayloadTextView = 2131362248;
    public static final int emptyStateGroup = 2131362249;
    public static final int enable_service_text = 2131362251;
    public static final int enabled = 2131362252;
    public static final int encode_url = 2131362253;
    public static final int end = 2131362254;
    public static final int endToStart = 2131362255;
    public static final int end_padder = 2131362256;
    public static final int entireSpace = 2131362260;
    public static final int escape = 2131362261;
    /**
     * expand is set to 2131362316, which is 55 above escape (2131362261). That is the widest gap
     * between neighbouring values anywhere in this class.
     */
    public static final int expand;
    public static final int expand_activities_button = 2131362318;
    public static final int expanded_menu = 2131362319;
    public static final int export = 2131362321;
    public static final int fade = 2131362322;
    public static final int fatBorder = 2131362324;
    public static final int favoritesLayout = 2131362325;
    public static final int fill = 2131362329;
    public static final int fill_horizontal = 2131362333;
    public static final int fill_vertical = 2131362334;
    public static final int filled = 2131362335;
    /**
     * filler, filter and filterGroup take the consecutive values 2131362336 to 2131362338. They
     * follow the literal filled (2131362335), so four values in a row are shared between literal
     * and blank fields.
     */
    public static final int filler;
    public static final int filter;
    public static final int filterGroup;
    public static final int fitCenter = 2131362341;
    public static final int fitEnd = 2131362342;
    public static final int fitStart = 2131362343;
    public static final int fitXY = 2131362345;
    public static final int fixed = 2131362346;
    public static final int flip = 2131362349;
    public static final int floating = 2131362350;
    public static final int forever = 2131362351;
    public static final int fragment_container_view_tag = 2131362353;
    public static final int frost = 2131362356;
    public static final int fullscreen_header = 2131362357;
    public static final int ghost_view = 2131362358;
    public static final int ghost_view_holder = 2131362359;
    public static final int glide_custom_view_target_tag = 2131362360;
    public static final int gone = 2131362363;
    public static final int graphqlIcon = 2131362366;
    public static final int graphqlPath = 2131362367;
    public static final int group_divider = 2131362371;
    public static final int guideline = 2131362374;
    /**
     * hangUp is 2131362376 and hardware is 2131362377. Because hangUp is not a compile-time
     * constant, a switch over these values would need an if chain for hangUp while hardware could
     * still be a case label.
     */
    public static final int hangUp;
    public static final int hardware = 2131362377;
    public static final int header_title = 2131362379;
    public static final int hidden = 2131362380;
    public static final int hide_graphics_layer_in_inspector_tag = 2131362382;
    public static final int hide_ime_id = 2131362383;
    public static final int hide_in_inspector_tag = 2131362384;
    public static final int home = 2131362386;
    public static final int honorRequest = 2131362388;
    public static final int horizontal = 2131362389;
    public static final int horizontal_only = 2131362390;
    public static final int host = 2131362391;
    public static final int icon = 2131362393;
    public static final int icon_group = 2131362394;
    public static final int icon_only = 2131362395;
    public static final int ignore = 2131362397;
    public static final int ignoreRequest = 2131362398;
    public static final int image = 2131362399;
    /**
     * imageView (2131362401) and img (2131362406) are blank, and image (2131362399) just before
     * them is a literal.
     */
    public static final int imageView;
    public static final int img;
    public static final int immediateStop = 2131362409;
    public static final int included = 2131362410;
    public static final int indeterminate = 2131362411;
    public static final int indirect = 2131362412;
    public static final int info = 2131362413;
    public static final int inspection_slot_table_set = 2131362416;
    public static final int invisible = 2131362417;
    /**
     * inviter gets 2131362425; the following literal, inward, is 2131362428.
     */
    public static final int inviter;
    public static final int inward = 2131362428;
    public static final int italic = 2131362431;
    public static final int item_touch_helper_previous_elevation = 2131362432;
    public static final int jumpToEnd = 2131362435;
    public static final int jumpToStart = 2131362436;
    public static final int labeled = 2131362437;
    public static final int layout = 2131362443;
    public static final int left = 2131362445;
    public static final int leftToRight = 2131362446;
    public static final int legacy = 2131362447;
    public static final int light = 2131362448;
    /**
     * line1 and line3 hold the consecutive values 2131362449 and 2131362450. The numbers follow
     * the order of the fields, not the digit in the names.
     */
    public static final int line1 = 2131362449;
    public static final int line3 = 2131362450;
    public static final int linear = 2131362451;
    public static final int linearLayout = 2131362452;
    public static final int listMode = 2131362462;
    public static final int list_item = 2131362463;
    public static final int loadingProgress = 2131362466;
    /**
     * lock_icon is assigned 2131362469, between loadingProgress (2131362466) and lottie_layer_name
     * (2131362471).
     */
    public static final int lock_icon;
    public static final int lottie_layer_name = 2131362471;
    public static final int m3_side_sheet = 2131362473;
    public static final int mainFlowContainer = 2131362474;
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
    /**
     * mentionsCount (2131362504) closes the gap between media_actions (2131362503) and menu
     * (2131362505). Together with the material_ and menu_id_ literals around it, this gives an
     * unbroken run of values.
     */
    public static final int mentionsCount;
    public static final int menu = 2131362505;
    public static final int menu_id_add_bookmark = 2131362506;
    public static final int menu_id_add_contact = 2131362507;
    public static final int menu_id_add_pin = 2131362508;
    public static final int menu_id_add_reminder = 2131362509;
    public static final int menu_id_add_user_note = 2131362510;
    /**
     * menu_id_branch_read is the first blank field in the menu_id_ run, at 2131362511. Literals
     * and static-block values alternate through this run without any overlap.
     */
    public static final int menu_id_branch_read;
    public static final int menu_id_camera = 2131362512;
    public static final int menu_id_cancel_broken = 2131362513;
    public static final int menu_id_cancel_upload = 2131362514;
    /**
     * The six menu_id_chat_ fields are all blank and take 2131362515 to 2131362520 in the order
     * they are declared. add_to_favorites sorts first and remove_from_favorites last.
     */
    public static final int menu_id_chat_add_to_favorites;
    public static final int menu_id_chat_hide;
    public static final int menu_id_chat_leave;
    public static final int menu_id_chat_manage_tags;
    public static final int menu_id_chat_read_all;
    public static final int menu_id_chat_remove_from_favorites;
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
     * The dnd values follow the text of the names, not the hour counts. 12_hours (2131362530) is
     * below 1_hour (2131362531), and 8_hours (2131362536) is the largest, so comparing these
     * numbers does not order the durations.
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
    /**
     * menu_id_hide_branch is the blank 2131362541, directly after goto_message (2131362540) and
     * before menu_permalink (2131362542).
     */
    public static final int menu_id_hide_branch;
    public static final int menu_id_menu_permalink = 2131362542;
    /**
     * The notification delay fields use the same text ordering. 1min (2131362546) is above 15min
     * (2131362545), and 30min (2131362548) follows 2min (2131362547), so the smallest delay does
     * not have the smallest value.
     */
    public static final int menu_id_notification_delay_0min = 2131362543;
    public static final int menu_id_notification_delay_10min = 2131362544;
    public static final int menu_id_notification_delay_15min = 2131362545;
    public static final int menu_id_notification_delay_1min = 2131362546;
    public static final int menu_id_notification_delay_2min = 2131362547;
    public static final int menu_id_notification_delay_30min = 2131362548;
    /**
     * menu_id_open_chat_with_branch gets 2131362549, the value directly before remove_bookmark.
     */
    public static final int menu_id_open_chat_with_branch;
    public static final int menu_id_remove_bookmark = 2131362550;
    public static final int menu_id_remove_contact = 2131362551;
    public static final int menu_id_remove_pin = 2131362552;
    public static final int menu_id_reply = 2131362553;
    public static final int menu_id_resend = 2131362554;
    public static final int menu_id_retract_vote = 2131362555;
    public static final int menu_id_retry_upload = 2131362556;
    public static final int menu_id_save_to_downloads = 2131362557;
    public static final int menu_id_save_to_gallery = 2131362558;
    /**
     * menu_id_section_configure is 2131362559, placed between save_to_gallery (2131362558) and
     * select_multiple (2131362560).
     */
    public static final int menu_id_section_configure;
    public static final int menu_id_select_multiple = 2131362560;
    public static final int menu_id_send_a_message = 2131362561;
    public static final int menu_id_share = 2131362562;
    public static final int menu_id_who_read = 2131362563;
    public static final int message = 2131362564;
    public static final int method = 2131362565;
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
    public static final int neverCompleteToEnd = 2131362621;
    public static final int neverCompleteToStart = 2131362622;
    public static final int noState = 2131362625;
    public static final int none = 2131362626;
    public static final int normal = 2131362627;
    public static final int north = 2131362628;
    public static final int notification_background = 2131362634;
    public static final int notification_main_column = 2131362635;
    public static final int notification_main_column_container = 2131362636;
    public static final int off = 2131362637;
    public static final int on = 2131362639;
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
    /**
     * orgAvatar (2131362666), orgIncomingCall (2131362669) and orgInvite (2131362670) are blank,
     * while orgWrapper is the literal 2131362673. Uppercase 'W' sorts before the 's' of
     * orgsListLayout, so orgWrapper comes first.
     */
    public static final int orgAvatar;
    public static final int orgIncomingCall;
    public static final int orgInvite;
    public static final int orgWrapper = 2131362673;
    /**
     * orgsListLayout, orgsListRV and otherOrganizationsText take the consecutive static-block
     * values 2131362674 to 2131362676.
     */
    public static final int orgsListLayout;
    public static final int orgsListRV;
    public static final int otherOrganizationsText;
    public static final int outline = 2131362677;
    public static final int outward = 2131362678;
    public static final int overflow_button = 2131362679;
    public static final int overshoot = 2131362680;
    public static final int overviewGuideline = 2131362681;
    public static final int packed = 2131362682;
    public static final int parallax = 2131362687;
    public static final int parent = 2131362688;
    public static final int parentPanel = 2131362689;
    public static final int parentRelative = 2131362690;
    public static final int parent_matrix = 2131362691;
    public static final int password_toggle = 2131362692;
    public static final int path = 2131362693;
    public static final int pathRelative = 2131362694;
    public static final int payloadRecyclerView = 2131362695;
    public static final int percent = 2131362697;
    /**
     * phones_separator is 2131362701. It does not follow branch_phones_separator (2131362053),
     * because ordering goes by the whole name from its first letter.
     */
    public static final int phones_separator;
    public static final int pin = 2131362703;
    public static final int position = 2131362716;
    public static final int postLayout = 2131362725;
    public static final int pressed = 2131362735;
    /**
     * progressBar gets 2131362737, between pressed (2131362735) and progress_circular
     * (2131362742). 'B' sorts before '_', which puts progressBar ahead of the underscore names.
     */
    public static final int progressBar;
    public static final int progress_circular = 2131362742;
    public static final int progress_horizontal = 2131362743;
    public static final int protection_layout = 2131362744;
    public static final int protocol = 2131362745;
    public static final int radio = 2131362751;
    public static final int rectangles = 2131362762;
    /**
     * remindersCount is 2131362767, which leaves a gap of 15 up to report_drawn (2131362782).
     */
    public static final int remindersCount;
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
    public static final int retreat = 2131362797;
    public static final int reverse = 2131362799;
    public static final int reverseSawtooth = 2131362800;
    public static final int right = 2131362801;
    public static final int rightActionsLayout = 2131362802;
    public static final int rightToLeft = 2131362803;
    public static final int right_icon = 2131362804;
    public static final int right_side = 2131362805;
    public static final int root = 2131362809;
    public static final int rootSearchSummary = 2131362811;
    public static final int rounded = 2131362812;
    public static final int row_index_key = 2131362813;
    public static final int save_body = 2131362816;
    public static final int save_group = 2131362817;
    public static final int save_har = 2131362818;
    public static final int save_non_transition_alpha = 2131362819;
    public static final int save_overlay_view = 2131362820;
    public static final int save_text = 2131362821;
    public static final int sawtooth = 2131362822;
    public static final int scale = 2131362823;
    public static final int screen = 2131362825;
    public static final int scrollIndicatorDown = 2131362827;
    public static final int scrollIndicatorUp = 2131362828;
    public static final int scrollView = 2131362829;
    public static final int scrollable = 2131362831;
    public static final int search = 2131362832;
    /**
     * searchCancelButton, searchClearIcon, searchContainer and searchEditText are blank and hold
     * 2131362834 to 2131362837. The literal searchNavButton continues straight on at 2131362838.
     */
    public static final int searchCancelButton;
    public static final int searchClearIcon;
    public static final int searchContainer;
    public static final int searchEditText;
    public static final int searchNavButton = 2131362838;
    public static final int searchNavButtonUp = 2131362839;
    public static final int searchSummary = 2131362844;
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
    /**
     * sectionName and sectionNameGroup get 2131362856 and 2131362857, directly below
     * select_dialog_listview (2131362859) apart from one unused number.
     */
    public static final int sectionName;
    public static final int sectionNameGroup;
    public static final int select_dialog_listview = 2131362859;
    public static final int selected = 2131362860;
    public static final int selection_type = 2131362865;
    /**
     * separator (2131362871) and serviceHealthIcon (2131362872) are consecutive static-block
     * values; share_curl follows at 2131362879.
     */
    public static final int separator;
    public static final int serviceHealthIcon;
    public static final int share_curl = 2131362879;
    public static final int share_file = 2131362880;
    public static final int share_group = 2131362881;
    public static final int share_har = 2131362882;
    public static final int share_text = 2131362883;
    public static final int sharedValueSet = 2131362884;
    public static final int sharedValueUnset = 2131362885;
    public static final int shortcut = 2131362886;
    /**
     * showOrgsList is assigned 2131362892, between shortcut (2131362886) and sin (2131362894).
     */
    public static final int showOrgsList;
    public static final int sin = 2131362894;
    public static final int size = 2131362897;
    public static final int skipped = 2131362900;
    public static final int slide = 2131362901;
    public static final int snackbar_action = 2131362903;
    public static final int snackbar_text = 2131362904;
    public static final int software = 2131362907;
    public static final int south = 2131362908;
    public static final int spacer = 2131362909;
    public static final int special_effects_controller_view_tag = 2131362910;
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
    public static final int startToEnd = 2131362928;
    public static final int startVertical = 2131362929;
    public static final int start_center = 2131362930;
    public static final int staticLayout = 2131362931;
    public static final int staticPostLayout = 2131362932;
    public static final int status = 2131362933;
    public static final int statusText = 2131362936;
    public static final int status_bar_latest_event_content = 2131362937;
    public static final int stop = 2131362938;
    public static final int stretch = 2131362939;
    public static final int submenuarrow = 2131362940;
    public static final int submit_area = 2131362945;
    /**
     * swipeLayout gets 2131362949, the value just before tabLayout's 2131362953 apart from three
     * unused numbers.
     */
    public static final int swipeLayout;
    public static final int tabLayout = 2131362953;
    public static final int tabMode = 2131362954;
    public static final int tagFilter = 2131362955;
    /**
     * tagName (2131362956) comes before the tag_ run because 'N' sorts below '_'.
     * tag_accessibility_actions follows at 2131362957.
     */
    public static final int tagName;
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
    /**
     * tagsFilter is 2131362972, after every tag_ field, because 's' sorts above '_'. The fifteen
     * tag_ fields before it run from 2131362957 to 2131362971 without a gap.
     */
    public static final int tagsFilter;
    /**
     * text is blank and set to 2131362973, while text2 right after it is the literal 2131362974. A
     * reader of text sees the static-block value; a reader of text2 holds its own inlined copy.
     */
    public static final int text;
    public static final int text2 = 2131362974;
    public static final int textSpacerNoButtons = 2131362977;
    public static final int textSpacerNoTitle = 2131362978;
    /**
     * textView2 gets 2131362986 in the static block. It sorts before text_input_end_icon
     * (2131362999) because 'V' is below '_'.
     */
    public static final int textView2;
    public static final int text_input_end_icon = 2131362999;
    public static final int text_input_error_icon = 2131363000;
    public static final int text_input_start_icon = 2131363001;
    public static final int textinput_counter = 2131363003;
    public static final int textinput_error = 2131363004;
    public static final int textinput_helper_text = 2131363005;
    public static final int textinput_placeholder = 2131363006;
    public static final int textinput_prefix_text = 2131363007;
    public static final int textinput_suffix_text = 2131363008;
    public static final int time = 2131363012;
    public static final int timeStart = 2131363013;
    public static final int title = 2131363014;
    public static final int titleDividerNoCustom = 2131363015;
    public static final int title_template = 2131363017;
    public static final int tlsGroup = 2131363018;
    public static final int tlsVersion = 2131363019;
    public static final int tlsVersionValue = 2131363020;
    public static final int toolbar = 2131363022;
    public static final int toolbarTitle = 2131363023;
    public static final int top = 2131363024;
    public static final int topPanel = 2131363026;
    public static final int top_center = 2131363028;
    public static final int totalSize = 2131363029;
    public static final int touch_outside = 2131363030;
    public static final int transactionsRecyclerView = 2131363031;
    public static final int transition_clip = 2131363034;
    public static final int transition_current_scene = 2131363035;
    public static final int transition_image_transform = 2131363036;
    public static final int transition_layout_save = 2131363037;
    public static final int transition_pause_alpha = 2131363038;
    public static final int transition_position = 2131363039;
    public static final int transition_scene_layoutid_cache = 2131363040;
    public static final int transition_transform = 2131363041;
    public static final int triangle = 2131363042;
    public static final int tutorialDescription = 2131363045;
    public static final int tutorialGroup = 2131363046;
    public static final int tutorialLink = 2131363047;
    public static final int tutorialTitle = 2131363048;
    public static final int typingGroup = 2131363051;
    public static final int typingIcon = 2131363052;
    public static final int typingText = 2131363053;
    public static final int unchecked = 2131363054;
    public static final int uniform = 2131363057;
    public static final int unlabeled = 2131363061;
    /**
     * unreadBubble, unreadCount and unreadIcon take 2131363062 to 2131363064 in declaration order.
     */
    public static final int unreadBubble;
    public static final int unreadCount;
    public static final int unreadIcon;
    public static final int untrackedIcon = 2131363067;
    public static final int up = 2131363069;
    public static final int url = 2131363071;
    /**
     * userCustomStatus (2131363079) and userStatus (2131363085) are blank. 'C' sorts below 'S', so
     * the custom status comes first.
     */
    public static final int userCustomStatus;
    public static final int userStatus;
    public static final int vertical = 2131363097;
    public static final int vertical_only = 2131363098;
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
    public static final int waitingForNetwork = 2131363119;
    /**
     * waitingNetworkIcon, waitingNetworkLayout and waitingNetworkText get 2131363120 to
     * 2131363122. They follow the literal waitingForNetwork (2131363119) because 'F' sorts below
     * 'N'.
     */
    public static final int waitingNetworkIcon;
    public static final int waitingNetworkLayout;
    public static final int waitingNetworkText;
    public static final int west = 2131363125;
    public static final int wide = 2131363127;
    public static final int with_icon = 2131363129;
    public static final int withinBounds = 2131363130;
    public static final int wrap = 2131363131;
    public static final int wrap_content = 2131363132;
    public static final int wrap_content_constrained = 2131363133;
    public static final int wrapped_composition_tag = 2131363134;
    public static final int x_left = 2131363135;
    /**
     * x_right, at 2131363136, is the largest value in the class. Every value lies well below
     * Integer.MAX_VALUE (2147483647), so none overflows into a negative int.
     */
    public static final int x_right = 2131363136;

    static {
        // Runs once, at class initialization, and gives each blank final its only value; the
        // language rejects a blank final that is left unassigned here or assigned twice. Changing
        // a number here reaches readers without recompiling them, since they read these fields at
        // run time. The assignments follow the declaration order, and each value lies between
        // those of its declared neighbours.
        activeCallFrame = 2131361946;
        allBackground = 2131361960;
        answer = 2131361974;
        appBarChats = 2131361980;
        appBarOrgImage = 2131361989;
        app_bar_mentions = 2131361997;
        app_bar_reminders = 2131361998;
        app_bar_search = 2131361999;
        app_bar_select_org = 2131362000;
        arrowImage = 2131362003;
        audioMiniPlayer = 2131362008;
        avatarImage = 2131362021;
        branch_phones_separator = 2131362053;
        branches = 2131362054;
        cancelFilter = 2131362066;
        chatBranchSeparator = 2131362084;
        chatImage = 2131362087;
        chatItemFrame = 2131362089;
        chatLastMessage = 2131362090;
        chatTitle = 2131362095;
        chatsListCompose = 2131362100;
        chatsListRV = 2131362102;
        chipGroup = 2131362106;
        chipRecycler = 2131362107;
        collapse = 2131362127;
        // count is set between collapse (2131362127) and createNewChat (2131362154). With a value
        // of 2131362147 it keeps the rising order alongside the literals cos and counterclockwise.
        count = 2131362147;
        createNewChat = 2131362154;
        danger_icon = 2131362163;
        date = 2131362165;
        draft = 2131362213;
        edit_icon = 2131362234;
        // expand takes 2131362316, the value that sits past the 55-wide gap after escape, as noted
        // at its declaration.
        expand = 2131362316;
        filler = 2131362336;
        filter = 2131362337;
        filterGroup = 2131362338;
        hangUp = 2131362376;
        imageView = 2131362401;
        img = 2131362406;
        inviter = 2131362425;
        lock_icon = 2131362469;
        mentionsCount = 2131362504;
        menu_id_branch_read = 2131362511;
        // The six chat menu values are assigned in a row here, 2131362515 to 2131362520, matching
        // the declaration order of the menu_id_chat_ fields.
        menu_id_chat_add_to_favorites = 2131362515;
        menu_id_chat_hide = 2131362516;
        menu_id_chat_leave = 2131362517;
        menu_id_chat_manage_tags = 2131362518;
        menu_id_chat_read_all = 2131362519;
        menu_id_chat_remove_from_favorites = 2131362520;
        menu_id_hide_branch = 2131362541;
        menu_id_open_chat_with_branch = 2131362549;
        menu_id_section_configure = 2131362559;
        orgAvatar = 2131362666;
        orgIncomingCall = 2131362669;
        orgInvite = 2131362670;
        orgsListLayout = 2131362674;
        orgsListRV = 2131362675;
        otherOrganizationsText = 2131362676;
        phones_separator = 2131362701;
        progressBar = 2131362737;
        remindersCount = 2131362767;
        // These four search values, 2131362834 to 2131362837, are adjacent to the literal
        // searchNavButton (2131362838). Moving any of them must keep them distinct from that
        // literal.
        searchCancelButton = 2131362834;
        searchClearIcon = 2131362835;
        searchContainer = 2131362836;
        searchEditText = 2131362837;
        sectionName = 2131362856;
        sectionNameGroup = 2131362857;
        separator = 2131362871;
        serviceHealthIcon = 2131362872;
        showOrgsList = 2131362892;
        swipeLayout = 2131362949;
        tagName = 2131362956;
        tagsFilter = 2131362972;
        text = 2131362973;
        textView2 = 2131362986;
        // The unread values are assigned here as a consecutive run, after textView2 (2131362986)
        // and before userCustomStatus (2131363079).
        unreadBubble = 2131363062;
        unreadCount = 2131363063;
        unreadIcon = 2131363064;
        userCustomStatus = 2131363079;
        userStatus = 2131363085;
        waitingNetworkIcon = 2131363120;
        waitingNetworkLayout = 2131363121;
        // The last assignment, waitingNetworkText at 2131363122, completes initialization. Only
        // after the block finishes can other classes read any of the blank finals.
        waitingNetworkText = 2131363122;
    }
}
