/*
 * Holds integer identifiers for named drawable items as public static final int constants, with no
 * methods and no per-instance state. Values strictly increase from top to bottom. They form
 * contiguous runs broken by gaps, so the lowest value is the first constant and the highest is the
 * last. Each field is a compile-time constant, so Java copies its value into every class that
 * reads it when that class is compiled. Changing a value here therefore has no effect on
 * already-compiled readers until they are rebuilt. No two constants share a value, and that keeps
 * them usable together as case labels in one switch.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed; every member is static, so callers read the constants through
 * the class name and never need an instance. All 360 values are positive and below
 * Integer.MAX_VALUE (2147483647), so they fit in an int, and the difference of any two of them
 * cannot overflow.
 */
public final class DrawableResources {

	/**
	 * Starts the first contiguous run, which goes up by exactly one per field from 2131230898 here
	 * to 2131230976 at abc_vector_test, 79 constants in all. Adding a name inside this run by
	 * reusing a neighbour's value would give two names one value, and a switch listing both would
	 * then fail to compile with a duplicate case label.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230898;

	public static final int abc_action_bar_item_background_material = 2131230899;

	public static final int abc_btn_borderless_material = 2131230900;

	public static final int abc_btn_check_material = 2131230901;

	public static final int abc_btn_check_material_anim = 2131230902;

	/**
	 * The numeric suffix in a name plays no part in the value: _000 gets 2131230903 and _015 on
	 * the next line gets 2131230904, just one apart, not fifteen.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230903;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230904;

	public static final int abc_btn_colored_material = 2131230905;

	public static final int abc_btn_default_mtrl_shape = 2131230906;

	public static final int abc_btn_radio_material = 2131230907;

	public static final int abc_btn_radio_material_anim = 2131230908;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230909;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230910;

	/**
	 * Same pattern as the check and radio pairs: suffixes 00001 and 00012 map to the adjacent
	 * values 2131230911 and 2131230912.
	 */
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

	/**
	 * Still inside the first run: this value minus the run start is 2131230946 − 2131230898 = 48,
	 * which matches the 49th constant of the run counted from one.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230946;

	public static final int abc_popup_background_mtrl_mult = 2131230947;

	public static final int abc_ratingbar_indicator_material = 2131230948;

	public static final int abc_ratingbar_material = 2131230949;

	public static final int abc_ratingbar_small_material = 2131230950;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230951;

	/**
	 * Suffixes _000 and _005 again give neighbouring values, 2131230952 and 2131230953, so nothing
	 * in the value encodes the suffix.
	 */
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

	public static final int abc_text_cursor_material = 2131230967;

	public static final int abc_text_select_handle_left_mtrl = 2131230968;

	public static final int abc_text_select_handle_middle_mtrl = 2131230969;

	public static final int abc_text_select_handle_right_mtrl = 2131230970;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230971;

	public static final int abc_textfield_default_mtrl_alpha = 2131230972;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230973;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230974;

	public static final int abc_textfield_search_material = 2131230975;

	/**
	 * Ends the first run at 2131230976; the next constant jumps to 2131231009, a gap of 33, so 32
	 * values in between belong to no field here.
	 */
	public static final int abc_vector_test = 2131230976;

	/**
	 * Begins an eight-value run, 2131231009 through 2131231016, covering the four static states
	 * and the four transition entries that alternate with them.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231009;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231010;

	public static final int btn_checkbox_unchecked_mtrl = 2131231011;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231012;

	public static final int btn_radio_off_mtrl = 2131231013;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131231014;

	public static final int btn_radio_on_mtrl = 2131231015;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131231016;

	/**
	 * Stands alone: 2131231023 is 7 above the previous field, so six values are skipped before it
	 * and another 127 after it before fastscroll__default_bubble at 2131231151.
	 */
	public static final int ccp_ic_arrow_drop_down = 2131231023;

	/**
	 * Together with the next field, 2131231151 and 2131231152 run straight on into the flag_ run,
	 * so these two and all flag_ fields form one unbroken stretch of 249 values.
	 */
	public static final int fastscroll__default_bubble = 2131231151;

	public static final int fastscroll__default_handle = 2131231152;

	/**
	 * Opens the flag_ run at 2131231153; it continues by one per field up to flag_zimbabwe at
	 * 2131231399, 247 constants with no gap. A field's offset from this first value is its
	 * position in the run, for example 2131231399 − 2131231153 = 246 for the last one.
	 */
	public static final int flag_afghanistan = 2131231153;

	public static final int flag_aland = 2131231154;

	public static final int flag_albania = 2131231155;

	public static final int flag_algeria = 2131231156;

	public static final int flag_american_samoa = 2131231157;

	public static final int flag_andorra = 2131231158;

	public static final int flag_angola = 2131231159;

	public static final int flag_anguilla = 2131231160;

	public static final int flag_antarctica = 2131231161;

	public static final int flag_antigua_and_barbuda = 2131231162;

	public static final int flag_argentina = 2131231163;

	public static final int flag_armenia = 2131231164;

	public static final int flag_aruba = 2131231165;

	public static final int flag_australia = 2131231166;

	public static final int flag_austria = 2131231167;

	public static final int flag_azerbaijan = 2131231168;

	public static final int flag_bahamas = 2131231169;

	public static final int flag_bahrain = 2131231170;

	public static final int flag_bangladesh = 2131231171;

	public static final int flag_barbados = 2131231172;

	public static final int flag_belarus = 2131231173;

	public static final int flag_belgium = 2131231174;

	public static final int flag_belize = 2131231175;

	public static final int flag_benin = 2131231176;

	public static final int flag_bermuda = 2131231177;

	public static final int flag_bhutan = 2131231178;

	public static final int flag_bolivia = 2131231179;

	public static final int flag_bosnia = 2131231180;

	public static final int flag_botswana = 2131231181;

	public static final int flag_brazil = 2131231182;

	public static final int flag_british_indian_ocean_territory = 2131231183;

	public static final int flag_british_virgin_islands = 2131231184;

	public static final int flag_brunei = 2131231185;

	public static final int flag_bulgaria = 2131231186;

	public static final int flag_burkina_faso = 2131231187;

	public static final int flag_burundi = 2131231188;

	public static final int flag_cambodia = 2131231189;

	public static final int flag_cameroon = 2131231190;

	public static final int flag_canada = 2131231191;

	public static final int flag_cape_verde = 2131231192;

	public static final int flag_cayman_islands = 2131231193;

	public static final int flag_central_african_republic = 2131231194;

	public static final int flag_chad = 2131231195;

	public static final int flag_chile = 2131231196;

	public static final int flag_china = 2131231197;

	public static final int flag_christmas_island = 2131231198;

	public static final int flag_cocos = 2131231199;

	public static final int flag_colombia = 2131231200;

	public static final int flag_comoros = 2131231201;

	public static final int flag_cook_islands = 2131231202;

	public static final int flag_costa_rica = 2131231203;

	public static final int flag_cote_divoire = 2131231204;

	public static final int flag_croatia = 2131231205;

	public static final int flag_cuba = 2131231206;

	public static final int flag_curacao = 2131231207;

	public static final int flag_cyprus = 2131231208;

	public static final int flag_czech_republic = 2131231209;

	public static final int flag_democratic_republic_of_the_congo = 2131231210;

	public static final int flag_denmark = 2131231211;

	public static final int flag_djibouti = 2131231212;

	public static final int flag_dominica = 2131231213;

	public static final int flag_dominican_republic = 2131231214;

	public static final int flag_ecuador = 2131231215;

	public static final int flag_egypt = 2131231216;

	public static final int flag_el_salvador = 2131231217;

	public static final int flag_equatorial_guinea = 2131231218;

	public static final int flag_eritrea = 2131231219;

	public static final int flag_estonia = 2131231220;

	public static final int flag_ethiopia = 2131231221;

	public static final int flag_falkland_islands = 2131231222;

	public static final int flag_faroe_islands = 2131231223;

	public static final int flag_fiji = 2131231224;

	public static final int flag_finland = 2131231225;

	public static final int flag_france = 2131231226;

	public static final int flag_french_polynesia = 2131231227;

	public static final int flag_gabon = 2131231228;

	public static final int flag_gambia = 2131231229;

	public static final int flag_georgia = 2131231230;

	public static final int flag_germany = 2131231231;

	public static final int flag_ghana = 2131231232;

	public static final int flag_gibraltar = 2131231233;

	public static final int flag_greece = 2131231234;

	public static final int flag_greenland = 2131231235;

	public static final int flag_grenada = 2131231236;

	public static final int flag_guadeloupe = 2131231237;

	public static final int flag_guam = 2131231238;

	public static final int flag_guatemala = 2131231239;

	public static final int flag_guernsey = 2131231240;

	public static final int flag_guinea = 2131231241;

	public static final int flag_guinea_bissau = 2131231242;

	public static final int flag_guyana = 2131231243;

	/**
	 * Two near-identical names hold separate adjacent values, 2131231243 above and 2131231244
	 * here, so the exact name decides which value a caller gets.
	 */
	public static final int flag_guyane = 2131231244;

	public static final int flag_haiti = 2131231245;

	public static final int flag_honduras = 2131231246;

	public static final int flag_hong_kong = 2131231247;

	public static final int flag_hungary = 2131231248;

	public static final int flag_iceland = 2131231249;

	public static final int flag_india = 2131231250;

	public static final int flag_indonesia = 2131231251;

	public static final int flag_iran = 2131231252;

	public static final int flag_iraq = 2131231253;

	/**
	 * flag_iraq (2131231253) and flag_iraq_new (2131231254) are separate constants; code that
	 * wants one of them must name it explicitly, since neither value refers to the other.
	 */
	public static final int flag_iraq_new = 2131231254;

	public static final int flag_ireland = 2131231255;

	public static final int flag_isleof_man = 2131231256;

	public static final int flag_israel = 2131231257;

	public static final int flag_italy = 2131231258;

	public static final int flag_jamaica = 2131231259;

	public static final int flag_japan = 2131231260;

	public static final int flag_jersey = 2131231261;

	public static final int flag_jordan = 2131231262;

	public static final int flag_kazakhstan = 2131231263;

	public static final int flag_kenya = 2131231264;

	public static final int flag_kiribati = 2131231265;

	public static final int flag_kosovo = 2131231266;

	public static final int flag_kuwait = 2131231267;

	public static final int flag_kyrgyzstan = 2131231268;

	public static final int flag_laos = 2131231269;

	public static final int flag_latvia = 2131231270;

	public static final int flag_lebanon = 2131231271;

	public static final int flag_lesotho = 2131231272;

	public static final int flag_liberia = 2131231273;

	public static final int flag_libya = 2131231274;

	public static final int flag_liechtenstein = 2131231275;

	public static final int flag_lithuania = 2131231276;

	public static final int flag_luxembourg = 2131231277;

	public static final int flag_macao = 2131231278;

	public static final int flag_macedonia = 2131231279;

	public static final int flag_madagascar = 2131231280;

	public static final int flag_malawi = 2131231281;

	public static final int flag_malaysia = 2131231282;

	public static final int flag_maldives = 2131231283;

	public static final int flag_mali = 2131231284;

	public static final int flag_malta = 2131231285;

	public static final int flag_marshall_islands = 2131231286;

	public static final int flag_martinique = 2131231287;

	public static final int flag_mauritania = 2131231288;

	public static final int flag_mauritius = 2131231289;

	public static final int flag_mexico = 2131231290;

	public static final int flag_micronesia = 2131231291;

	public static final int flag_moldova = 2131231292;

	public static final int flag_monaco = 2131231293;

	public static final int flag_mongolia = 2131231294;

	public static final int flag_montserrat = 2131231295;

	public static final int flag_morocco = 2131231296;

	public static final int flag_mozambique = 2131231297;

	public static final int flag_myanmar = 2131231298;

	public static final int flag_namibia = 2131231299;

	public static final int flag_nauru = 2131231300;

	public static final int flag_nepal = 2131231301;

	public static final int flag_netherlands = 2131231302;

	public static final int flag_netherlands_antilles = 2131231303;

	public static final int flag_new_caledonia = 2131231304;

	public static final int flag_new_zealand = 2131231305;

	public static final int flag_nicaragua = 2131231306;

	public static final int flag_niger = 2131231307;

	public static final int flag_nigeria = 2131231308;

	public static final int flag_niue = 2131231309;

	public static final int flag_norfolk_island = 2131231310;

	public static final int flag_north_korea = 2131231311;

	public static final int flag_northern_mariana_islands = 2131231312;

	public static final int flag_norway = 2131231313;

	/**
	 * The values follow where the name sits in the list, not the words inside it:
	 * flag_of_montenegro lies between flag_norway and flag_oman, at 2131231314.
	 */
	public static final int flag_of_montenegro = 2131231314;

	public static final int flag_oman = 2131231315;

	public static final int flag_pakistan = 2131231316;

	public static final int flag_palau = 2131231317;

	public static final int flag_palestine = 2131231318;

	public static final int flag_panama = 2131231319;

	public static final int flag_papua_new_guinea = 2131231320;

	public static final int flag_paraguay = 2131231321;

	public static final int flag_peru = 2131231322;

	public static final int flag_philippines = 2131231323;

	public static final int flag_pitcairn_islands = 2131231324;

	public static final int flag_poland = 2131231325;

	public static final int flag_portugal = 2131231326;

	public static final int flag_puerto_rico = 2131231327;

	public static final int flag_qatar = 2131231328;

	public static final int flag_republic_of_the_congo = 2131231329;

	public static final int flag_romania = 2131231330;

	public static final int flag_russian_federation = 2131231331;

	public static final int flag_rwanda = 2131231332;

	public static final int flag_saint_barthelemy = 2131231333;

	public static final int flag_saint_helena = 2131231334;

	public static final int flag_saint_kitts_and_nevis = 2131231335;

	public static final int flag_saint_lucia = 2131231336;

	public static final int flag_saint_martin = 2131231337;

	public static final int flag_saint_pierre = 2131231338;

	public static final int flag_saint_vicent_and_the_grenadines = 2131231339;

	public static final int flag_samoa = 2131231340;

	public static final int flag_san_marino = 2131231341;

	public static final int flag_sao_tome_and_principe = 2131231342;

	public static final int flag_saudi_arabia = 2131231343;

	public static final int flag_senegal = 2131231344;

	public static final int flag_serbia = 2131231345;

	/**
	 * flag_serbia (2131231345) and flag_serbia_and_montenegro (2131231346) are distinct entries
	 * one apart, just as flag_of_montenegro has its own value further up.
	 */
	public static final int flag_serbia_and_montenegro = 2131231346;

	public static final int flag_seychelles = 2131231347;

	public static final int flag_sierra_leone = 2131231348;

	public static final int flag_singapore = 2131231349;

	public static final int flag_sint_maarten = 2131231350;

	public static final int flag_slovakia = 2131231351;

	public static final int flag_slovenia = 2131231352;

	public static final int flag_soloman_islands = 2131231353;

	public static final int flag_somalia = 2131231354;

	public static final int flag_south_africa = 2131231355;

	public static final int flag_south_georgia = 2131231356;

	public static final int flag_south_korea = 2131231357;

	public static final int flag_south_sudan = 2131231358;

	public static final int flag_soviet_union = 2131231359;

	public static final int flag_spain = 2131231360;

	public static final int flag_sri_lanka = 2131231361;

	public static final int flag_sudan = 2131231362;

	public static final int flag_suriname = 2131231363;

	public static final int flag_swaziland = 2131231364;

	public static final int flag_sweden = 2131231365;

	public static final int flag_switzerland = 2131231366;

	public static final int flag_syria = 2131231367;

	public static final int flag_taiwan = 2131231368;

	public static final int flag_tajikistan = 2131231369;

	public static final int flag_tanzania = 2131231370;

	public static final int flag_thailand = 2131231371;

	public static final int flag_tibet = 2131231372;

	public static final int flag_timor_leste = 2131231373;

	public static final int flag_togo = 2131231374;

	public static final int flag_tokelau = 2131231375;

	public static final int flag_tonga = 2131231376;

	/**
	 * flag_transparent lies inside the contiguous flag_ run at 2131231377, between flag_tonga and
	 * flag_trinidad_and_tobago, so any test that treats the whole run as a range from 2131231153
	 * to 2131231399 also accepts this value.
	 */
	public static final int flag_transparent = 2131231377;

	public static final int flag_trinidad_and_tobago = 2131231378;

	public static final int flag_tunisia = 2131231379;

	public static final int flag_turkey = 2131231380;

	public static final int flag_turkmenistan = 2131231381;

	public static final int flag_turks_and_caicos_islands = 2131231382;

	public static final int flag_tuvalu = 2131231383;

	public static final int flag_uae = 2131231384;

	public static final int flag_uganda = 2131231385;

	public static final int flag_ukraine = 2131231386;

	public static final int flag_united_kingdom = 2131231387;

	public static final int flag_united_states_of_america = 2131231388;

	public static final int flag_uruguay = 2131231389;

	public static final int flag_us_virgin_islands = 2131231390;

	public static final int flag_uzbekistan = 2131231391;

	public static final int flag_vanuatu = 2131231392;

	public static final int flag_vatican_city = 2131231393;

	public static final int flag_venezuela = 2131231394;

	public static final int flag_vietnam = 2131231395;

	public static final int flag_wallis_and_futuna = 2131231396;

	public static final int flag_yemen = 2131231397;

	public static final int flag_zambia = 2131231398;

	/**
	 * Last of the flag_ run at 2131231399; the next field is 14 higher at 2131231413, leaving 13
	 * unassigned values between them.
	 */
	public static final int flag_zimbabwe = 2131231399;

	public static final int ic_backspace_black_24dp = 2131231413;

	/**
	 * Starts a four-value run, 2131231426 to 2131231429, covering the normal and _low forms of
	 * answer and video answer.
	 */
	public static final int ic_call_answer = 2131231426;

	public static final int ic_call_answer_low = 2131231427;

	public static final int ic_call_answer_video = 2131231428;

	public static final int ic_call_answer_video_low = 2131231429;

	/**
	 * Two values, 2131231430 and 2131231431, are skipped before this one, so the decline pair
	 * 2131231432–2131231433 is not contiguous with the answer run above.
	 */
	public static final int ic_call_decline = 2131231432;

	public static final int ic_call_decline_low = 2131231433;

	/**
	 * 2131231466 is 33 above the previous field and 252 below the next one, so this constant sits
	 * alone.
	 */
	public static final int ic_clear_black_24dp = 2131231466;

	/**
	 * Opens a run of eight values from 2131231718 to 2131231725, ending at
	 * notification_icon_background.
	 */
	public static final int notification_action_background = 2131231718;

	public static final int notification_bg = 2131231719;

	public static final int notification_bg_low = 2131231720;

	public static final int notification_bg_low_normal = 2131231721;

	public static final int notification_bg_low_pressed = 2131231722;

	public static final int notification_bg_normal = 2131231723;

	public static final int notification_bg_normal_pressed = 2131231724;

	public static final int notification_icon_background = 2131231725;

	/**
	 * Skips 2131231726; the run starting here continues through notify_panel_notification_icon_bg
	 * at 2131231730, so all fields from notification_action_background to that one cover
	 * 2131231718–2131231730 with a single hole.
	 */
	public static final int notification_template_icon_bg = 2131231727;

	public static final int notification_template_icon_low_bg = 2131231728;

	public static final int notification_tile_bg = 2131231729;

	public static final int notify_panel_notification_icon_bg = 2131231730;

	/**
	 * Follows a gap of 45 from 2131231730 and begins the last run, 2131231775 to 2131231777, which
	 * also holds the two tooltip_frame_ fields.
	 */
	public static final int test_level_drawable = 2131231775;

	public static final int tooltip_frame_dark = 2131231776;

	/**
	 * Holds the highest value in the class. All fields fall in 2131230898–2131231777, a span of
	 * 880 values of which 360 are used and 520 are not, so a new field with an unused value in
	 * that span keeps every value distinct.
	 */
	public static final int tooltip_frame_light = 2131231777;

}
