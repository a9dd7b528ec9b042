/*
 * Holds string resource ids as int constants, one per resource name, for code that asks the
 * resource system for text. Every value lies between 2131886081 and 2131886579, which is
 * 0x7F120001 to 0x7F1201F3. All ids therefore share the upper half 0x7F12, and the lower half is
 * the entry index. Across the listing, values rise in the same order as the names sort, with gaps
 * where entries are not listed. Two fields are blank finals that the static block at the end
 * assigns.
 */
package app.lottery.provider;

/**
 * String resource ids.
 */
public final class StringResources {

	/**
	 * 2131886081 is 0x7F120001, entry 1. The capital initial sorts before the lowercase names, so
	 * this field comes first and has the lowest value.
	 */
	public static final int AppCallback = 2131886081;

	/**
	 * These ids run consecutively from 2131886096 to 2131886122, entries 0x10 to 0x2A, in name
	 * order.
	 */
	public static final int abc_action_bar_home_description = 2131886096;

	public static final int abc_action_bar_up_description = 2131886097;

	public static final int abc_action_menu_overflow_description = 2131886098;

	public static final int abc_action_mode_done = 2131886099;

	public static final int abc_activity_chooser_view_see_all = 2131886100;

	public static final int abc_activitychooserview_choose_application = 2131886101;

	public static final int abc_capital_off = 2131886102;

	public static final int abc_capital_on = 2131886103;

	public static final int abc_menu_alt_shortcut_label = 2131886104;

	public static final int abc_menu_ctrl_shortcut_label = 2131886105;

	public static final int abc_menu_delete_shortcut_label = 2131886106;

	public static final int abc_menu_enter_shortcut_label = 2131886107;

	public static final int abc_menu_function_shortcut_label = 2131886108;

	public static final int abc_menu_meta_shortcut_label = 2131886109;

	public static final int abc_menu_shift_shortcut_label = 2131886110;

	public static final int abc_menu_space_shortcut_label = 2131886111;

	public static final int abc_menu_sym_shortcut_label = 2131886112;

	public static final int abc_prepend_shortcut_label = 2131886113;

	public static final int abc_search_hint = 2131886114;

	public static final int abc_searchview_description_clear = 2131886115;

	public static final int abc_searchview_description_query = 2131886116;

	public static final int abc_searchview_description_search = 2131886117;

	public static final int abc_searchview_description_submit = 2131886118;

	public static final int abc_searchview_description_voice = 2131886119;

	public static final int abc_shareactionprovider_share_with = 2131886120;

	public static final int abc_shareactionprovider_share_with_application = 2131886121;

	public static final int abc_toolbar_collapse_description = 2131886122;

	/**
	 * The step from 2131886122 to 2131886128 skips entries 0x2B to 0x2F, which have no field here.
	 */
	public static final int androidx_startup = 2131886128;

	public static final int app_name = 2131886129;

	public static final int appbar_scrolling_view_behavior = 2131886130;

	public static final int bottom_sheet_behavior = 2131886131;

	/**
	 * These four are consecutive, 2131886132 to 2131886135, entries 0x34 to 0x37.
	 */
	public static final int brvah_load_complete = 2131886132;

	public static final int brvah_load_end = 2131886133;

	public static final int brvah_load_failed = 2131886134;

	public static final int brvah_loading = 2131886135;

	/**
	 * Entries 0x36 and 0x37 are missing before this field, and 2131886138 is entry 0x3A.
	 */
	public static final int character_counter_content_description = 2131886138;

	public static final int character_counter_overflowed_content_description = 2131886139;

	public static final int character_counter_pattern = 2131886140;

	public static final int chip_text = 2131886141;

	public static final int clear_text_end_icon_content_description = 2131886143;

	public static final int common_header_title = 2131886144;

	public static final int copy = 2131886147;

	public static final int error_icon_content_description = 2131886151;

	/**
	 * The jump from 2131886151 to 2131886203 leaves 51 entries between them without a field.
	 */
	public static final int expand_button_title = 2131886203;

	public static final int exposed_dropdown_menu_content_description = 2131886204;

	public static final int fab_transformation_scrim_behavior = 2131886205;

	public static final int fab_transformation_sheet_behavior = 2131886206;

	/**
	 * Declared without an initializer, so it must be assigned exactly once in the static block or
	 * the class does not compile. Its value is not a compile-time constant. Other classes read it
	 * at run time instead of inlining it, and it cannot serve as a switch case label.
	 */
	public static final int get_award_err;

	public static final int hide_bottom_view_on_scroll_behavior = 2131886213;

	public static final int icon_content_description = 2131886215;

	public static final int item_view_role_description = 2131886216;

	/**
	 * The ids resume at 2131886250, entry 0xFA, after a gap above 2131886216.
	 */
	public static final int libcommon_dialog_award_tx = 2131886250;

	public static final int libcommon_more_info_tx = 2131886251;

	/**
	 * These four run 2131886255 to 2131886258 in name order. loading_error2 follows loading_error
	 * because the longer name sorts after it.
	 */
	public static final int loading_empty = 2131886255;

	public static final int loading_error = 2131886256;

	public static final int loading_error2 = 2131886257;

	public static final int loading_loading = 2131886258;

	/**
	 * lsEmpty is 2131886261 and lsError is 2131886262. "Empty" sorts before "Error", so their
	 * order matches the values.
	 */
	public static final int lsEmpty = 2131886261;

	public static final int lsError = 2131886262;

	public static final int material_slider_range_end = 2131886271;

	public static final int material_slider_range_start = 2131886272;

	/**
	 * The ids jump from 2131886272 to 2131886298, skipping 25 entries.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131886298;

	public static final int mtrl_chip_close_icon_content_description = 2131886299;

	public static final int mtrl_exceed_max_badge_number_content_description = 2131886300;

	public static final int mtrl_exceed_max_badge_number_suffix = 2131886301;

	/**
	 * These 31 fields are consecutive, 2131886302 to 2131886332, entries 0x12E to 0x14C, with one
	 * value per name in sorted order.
	 */
	public static final int mtrl_picker_a11y_next_month = 2131886302;

	public static final int mtrl_picker_a11y_prev_month = 2131886303;

	public static final int mtrl_picker_announce_current_selection = 2131886304;

	public static final int mtrl_picker_cancel = 2131886305;

	public static final int mtrl_picker_confirm = 2131886306;

	public static final int mtrl_picker_date_header_selected = 2131886307;

	public static final int mtrl_picker_date_header_title = 2131886308;

	public static final int mtrl_picker_date_header_unselected = 2131886309;

	public static final int mtrl_picker_day_of_week_column_header = 2131886310;

	public static final int mtrl_picker_invalid_format = 2131886311;

	public static final int mtrl_picker_invalid_format_example = 2131886312;

	public static final int mtrl_picker_invalid_format_use = 2131886313;

	public static final int mtrl_picker_invalid_range = 2131886314;

	public static final int mtrl_picker_navigate_to_year_description = 2131886315;

	public static final int mtrl_picker_out_of_range = 2131886316;

	public static final int mtrl_picker_range_header_only_end_selected = 2131886317;

	public static final int mtrl_picker_range_header_only_start_selected = 2131886318;

	public static final int mtrl_picker_range_header_selected = 2131886319;

	public static final int mtrl_picker_range_header_title = 2131886320;

	public static final int mtrl_picker_range_header_unselected = 2131886321;

	public static final int mtrl_picker_save = 2131886322;

	public static final int mtrl_picker_text_input_date_hint = 2131886323;

	public static final int mtrl_picker_text_input_date_range_end_hint = 2131886324;

	public static final int mtrl_picker_text_input_date_range_start_hint = 2131886325;

	public static final int mtrl_picker_text_input_day_abbr = 2131886326;

	public static final int mtrl_picker_text_input_month_abbr = 2131886327;

	public static final int mtrl_picker_text_input_year_abbr = 2131886328;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886329;

	public static final int mtrl_picker_toggle_to_day_selection = 2131886330;

	public static final int mtrl_picker_toggle_to_text_input_mode = 2131886331;

	public static final int mtrl_picker_toggle_to_year_selection = 2131886332;

	/**
	 * A blank final like get_award_err. The static block sets it to 2131886333, entry 0x14D, which
	 * lies between its sorted neighbours 2131886332 and 2131886335.
	 */
	public static final int network_cnn_err;

	/**
	 * 2131886335 leaves entry 0x14E unlisted between network_cnn_err and this field.
	 */
	public static final int not_set = 2131886335;

	/**
	 * From here the ids run without gaps up to 2131886374.
	 */
	public static final int open_about_contact_details = 2131886336;

	public static final int open_cs_close_24h_summary = 2131886337;

	public static final int open_cs_close_24h_title = 2131886338;

	public static final int open_cs_close_forever_summary = 2131886339;

	public static final int open_cs_close_forever_title = 2131886340;

	public static final int open_cs_title = 2131886341;

	public static final int open_key_cs_close_24h = 2131886342;

	public static final int open_key_cs_close_forever = 2131886343;

	public static final int open_key_cs_more_settings = 2131886344;

	public static final int open_key_lsc_news_close_24h = 2131886345;

	public static final int open_key_lsc_news_close_forever = 2131886346;

	public static final int open_key_lsc_news_more_settings = 2131886347;

	public static final int open_lsc_news_close_24h_summary = 2131886348;

	public static final int open_lsc_news_close_24h_title = 2131886349;

	public static final int open_lsc_news_close_forever_summary = 2131886350;

	public static final int open_lsc_news_close_forever_title = 2131886351;

	public static final int open_lsc_news_title = 2131886352;

	public static final int open_more_settings = 2131886353;

	/**
	 * The cunchu, shebei and weizhi pairs interleave by sort order. The desc names take 2131886354
	 * to 2131886356 and the name names take 2131886357 to 2131886359.
	 */
	public static final int open_perm_desc_cunchu = 2131886354;

	public static final int open_perm_desc_shebei = 2131886355;

	public static final int open_perm_desc_weizhi = 2131886356;

	public static final int open_perm_name_cunchu = 2131886357;

	public static final int open_perm_name_shebei = 2131886358;

	public static final int open_perm_name_weizhi = 2131886359;

	public static final int open_welcome_confirm_msg = 2131886360;

	public static final int open_welcome_confirm_ok = 2131886361;

	public static final int open_welcome_confirm_title = 2131886362;

	public static final int open_welcome_continue = 2131886363;

	public static final int open_welcome_continue_hint = 2131886364;

	public static final int open_welcome_continue_hint2 = 2131886365;

	public static final int open_welcome_disagree = 2131886366;

	public static final int open_welcome_perm_req = 2131886367;

	public static final int password_toggle_content_description = 2131886368;

	public static final int path_password_eye = 2131886369;

	public static final int path_password_eye_mask_strike_through = 2131886370;

	public static final int path_password_eye_mask_visible = 2131886371;

	public static final int path_password_strike_through = 2131886372;

	/**
	 * 2131886374 skips entry 0x175 after path_password_strike_through at 2131886372.
	 */
	public static final int permission_des_txt = 2131886374;

	/**
	 * 2131886384 is entry 0x180. The next field, at 2131886418, leaves 33 entries between them.
	 */
	public static final int pipe__code_ver = 2131886384;

	public static final int preference_copied = 2131886418;

	public static final int reissue_click_tx = 2131886419;

	public static final int rm_common_toolbar_back = 2131886423;

	public static final int search_menu_title = 2131886427;

	public static final int status_bar_notification_info_overflow = 2131886430;

	public static final int summary_collapsed_preference_list = 2131886431;

	/**
	 * The four tab ids run 2131886439 to 2131886442, in name order.
	 */
	public static final int tab_act = 2131886439;

	public static final int tab_main = 2131886440;

	public static final int tab_news = 2131886441;

	public static final int tab_video = 2131886442;

	public static final int toast_message = 2131886446;

	/**
	 * The jump from 2131886446 to 2131886567 skips 120 entries.
	 */
	public static final int txt_logout_content1 = 2131886567;

	public static final int txt_logout_content2 = 2131886568;

	public static final int txt_logout_title1 = 2131886569;

	public static final int txt_logout_title2 = 2131886570;

	public static final int v7_preference_off = 2131886571;

	public static final int v7_preference_on = 2131886572;

	/**
	 * These three are consecutive, 2131886573 to 2131886575.
	 */
	public static final int vigame_health_msg1 = 2131886573;

	public static final int vigame_health_msg2 = 2131886574;

	public static final int vigame_health_title = 2131886575;

	public static final int web_error_hint1 = 2131886577;

	public static final int web_error_hint2 = 2131886578;

	/**
	 * 2131886579 is 0x7F1201F3, entry 499, the highest id in this class.
	 */
	public static final int web_retry = 2131886579;

	static {
		// 2131886211 is 0x7F120083, entry 0x83. It falls between fab_transformation_sheet_behavior
		// at 2131886206 and hide_bottom_view_on_scroll_behavior at 2131886213, following the same
		// name order as the other fields.
		get_award_err = 2131886211;
		// Each blank final gets exactly one assignment here. Reading either field before the class
		// has finished initializing would see 0.
		network_cnn_err = 2131886333;
	}

}
