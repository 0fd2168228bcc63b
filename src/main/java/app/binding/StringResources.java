/*
 * Maps symbolic names to fixed int identifiers, one public static final field per name, with no
 * methods, so callers only read fields and nothing here changes once the class is initialized.
 * Most fields have literal initializers and are compile-time constants, which the Java compiler
 * copies into every class that reads them. Five blank finals instead get their values in the
 * static block at the end, and are read from this class at run time. Values rise strictly in
 * declaration order with no repeats, but the gaps between them are irregular, so no identifier can
 * be derived from a neighbour's value.
 */
package app.binding;

/**
 * Final, so no subclass can add or shadow names; it declares only static fields, so an instance
 * would carry no state of its own.
 */
public final class StringResources {
	/**
	 * This first group takes the consecutive values 2131951640 through 2131951666, one step per
	 * field in declaration order. Inserting a name inside this run without renumbering the fields
	 * after it would give two names the same value, and nothing in Java would reject that.
	 */
	public static final int abc_action_bar_home_description = 2131951640;
	public static final int abc_action_bar_up_description = 2131951641;
	public static final int abc_action_menu_overflow_description = 2131951642;
	public static final int abc_action_mode_done = 2131951643;
	public static final int abc_activity_chooser_view_see_all = 2131951644;
	public static final int abc_activitychooserview_choose_application = 2131951645;
	public static final int abc_capital_off = 2131951646;
	public static final int abc_capital_on = 2131951647;
	public static final int abc_menu_alt_shortcut_label = 2131951648;
	public static final int abc_menu_ctrl_shortcut_label = 2131951649;
	public static final int abc_menu_delete_shortcut_label = 2131951650;
	public static final int abc_menu_enter_shortcut_label = 2131951651;
	public static final int abc_menu_function_shortcut_label = 2131951652;
	public static final int abc_menu_meta_shortcut_label = 2131951653;
	public static final int abc_menu_shift_shortcut_label = 2131951654;
	public static final int abc_menu_space_shortcut_label = 2131951655;
	public static final int abc_menu_sym_shortcut_label = 2131951656;
	public static final int abc_prepend_shortcut_label = 2131951657;
	public static final int abc_search_hint = 2131951658;
	public static final int abc_searchview_description_clear = 2131951659;
	public static final int abc_searchview_description_query = 2131951660;
	public static final int abc_searchview_description_search = 2131951661;
	public static final int abc_searchview_description_submit = 2131951662;
	public static final int abc_searchview_description_voice = 2131951663;
	public static final int abc_shareactionprovider_share_with = 2131951664;
	public static final int abc_shareactionprovider_share_with_application = 2131951665;
	public static final int abc_toolbar_collapse_description = 2131951666;
	/**
	 * The numbering jumps here from 2131951666 to 2131951692, a gap of 26, so outside short runs
	 * like the one above the values are not dense and must be copied exactly rather than computed.
	 */
	public static final int add_linkedin_profile = 2131951692;
	/**
	 * Blank final: it has no initializer, so the static block must assign it exactly once or
	 * compilation fails. Because it is not a constant expression, callers do not inline it;
	 * reading it triggers initialization of this class and fetches 2131951710 at run time.
	 */
	public static final int alert;
	/**
	 * Fields with literal initializers are inlined into the bytecode of the classes that use them.
	 * If one of these values is edited, every such class must be recompiled, or it keeps the old
	 * number.
	 */
	public static final int all_employees = 2131951716;
	public static final int allocated_by = 2131951721;
	public static final int allocated_companies = 2131951722;
	public static final int allocated_to = 2131951725;
	public static final int allocation_date = 2131951732;
	public static final int allocation_date_time = 2131951733;
	public static final int allocation_type = 2131951736;
	public static final int android = 2131951745;
	/**
	 * Like alert, this is not a constant expression, so it cannot be used as a case label in a
	 * switch elsewhere; the fields with literal initializers can.
	 */
	public static final int app_name;
	public static final int appbar_scrolling_view_behavior = 2131951750;
	public static final int assigned_by = 2131951782;
	public static final int assigned_to = 2131951783;
	public static final int bottom_sheet_behavior = 2131951821;
	public static final int btn_end = 2131951825;
	public static final int calling = 2131951829;
	public static final int camera_permission_message = 2131951830;
	public static final int cancel = 2131951832;
	public static final int character = 2131951851;
	public static final int characterSixAbovePlus = 2131951852;
	public static final int character_counter_content_description = 2131951853;
	public static final int character_counter_overflowed_content_description = 2131951854;
	public static final int character_counter_pattern = 2131951855;
	public static final int chip_text = 2131951858;
	public static final int clear = 2131951881;
	public static final int clear_text_end_icon_content_description = 2131951883;
	public static final int close = 2131951885;
	/**
	 * Another consecutive run: eighteen fields from 2131951897 to 2131951914, in declaration
	 * order.
	 */
	public static final int common_google_play_services_enable_button = 2131951897;
	public static final int common_google_play_services_enable_text = 2131951898;
	public static final int common_google_play_services_enable_title = 2131951899;
	public static final int common_google_play_services_install_button = 2131951900;
	public static final int common_google_play_services_install_text = 2131951901;
	public static final int common_google_play_services_install_title = 2131951902;
	public static final int common_google_play_services_notification_channel_name = 2131951903;
	public static final int common_google_play_services_notification_ticker = 2131951904;
	public static final int common_google_play_services_unknown_issue = 2131951905;
	public static final int common_google_play_services_unsupported_text = 2131951906;
	public static final int common_google_play_services_update_button = 2131951907;
	public static final int common_google_play_services_update_text = 2131951908;
	public static final int common_google_play_services_update_title = 2131951909;
	public static final int common_google_play_services_updating_text = 2131951910;
	public static final int common_google_play_services_wear_update_text = 2131951911;
	public static final int common_open_on_phone = 2131951912;
	public static final int common_signin_button_text = 2131951913;
	public static final int common_signin_button_text_long = 2131951914;
	public static final int company_size = 2131951917;
	public static final int completed = 2131951921;
	public static final int completed_task = 2131951923;
	public static final int confirmPassword = 2131951937;
	public static final int consolidated_report = 2131951942;
	/**
	 * contactNumber (2131951944) and contact_number (2131951947) are separate identifiers despite
	 * the similar names. Code that reads one where the other was meant still compiles and quietly
	 * resolves a different value.
	 */
	public static final int contactNumber = 2131951944;
	public static final int contact_number = 2131951947;
	public static final int contact_person = 2131951948;
	public static final int created_by = 2131951976;
	public static final int crop = 2131951980;
	/**
	 * Eight consecutive values, 2131951982 to 2131951989, cover the crop_image_ fields.
	 */
	public static final int crop_image_activity_no_permissions = 2131951982;
	public static final int crop_image_activity_title = 2131951983;
	public static final int crop_image_menu_crop = 2131951984;
	public static final int crop_image_menu_flip = 2131951985;
	public static final int crop_image_menu_flip_horizontally = 2131951986;
	public static final int crop_image_menu_flip_vertically = 2131951987;
	public static final int crop_image_menu_rotate_left = 2131951988;
	public static final int crop_image_menu_rotate_right = 2131951989;
	public static final int date_and_time = 2131951998;
	public static final int deadline = 2131952006;
	public static final int designation = 2131952025;
	public static final int device_and_server_date_error = 2131952030;
	public static final int digits = 2131952031;
	public static final int disable = 2131952034;
	public static final int dummyText = 2131952054;
	public static final int edit = 2131952061;
	public static final int edit_user = 2131952068;
	public static final int email_id = 2131952078;
	public static final int end_date_and_time = 2131952095;
	public static final int error_icon_content_description = 2131952137;
	public static final int exposed_dropdown_menu_content_description = 2131952212;
	public static final int fab_transformation_scrim_behavior = 2131952214;
	public static final int fab_transformation_sheet_behavior = 2131952215;
	public static final int failed_to_add_user = 2131952239;
	public static final int failed_to_update_role_rights = 2131952250;
	public static final int failed_to_update_user = 2131952251;
	public static final int filter = 2131952273;
	public static final int follow_up = 2131952279;
	public static final int full_control = 2131952294;
	public static final int gender = 2131952300;

	public static final int group_details_updated_successfully = 2131952327;
	public static final int hide_bottom_view_on_scroll_behavior = 2131952334;

	public static final int icon_content_description = 2131952344;
	public static final int illegal_arg_message = 2131952345;


	public static final int in_progress_task = 2131952353;
	public static final int invalid_email_id = 2131952368;
	public static final int invalid_username = 2131952371;

	public static final int item_view_role_description = 2131952376;
	/**
	 * Four consecutive values, 2131952377 to 2131952380, cover the joda_time_android_ fields.
	 */
	public static final int joda_time_android_date_time = 2131952377;
	public static final int joda_time_android_preposition_for_date = 2131952378;
	public static final int joda_time_android_preposition_for_time = 2131952379;
	public static final int joda_time_android_relative_time = 2131952380;

	public static final int last_interaction = 2131952391;

	public static final int location = 2131952460;

	public static final int lowercase = 2131952467;
	public static final int lowercaseCharacter = 2131952468;

	public static final int material_slider_range_end = 2131952502;
	public static final int material_slider_range_start = 2131952503;

	/**
	 * The modifier order final static is equivalent to static final in Java; this field is a
	 * compile-time constant like its neighbours.
	 */
	public final static int member_type = 2131952509;
	public static final int module = 2131952537;
	public static final int modules = 2131952538;
	/**
	 * The longest consecutive run in the class: thirty-five fields from 2131952546 to 2131952580,
	 * covering the mtrl_ names in declaration order.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131952546;
	public static final int mtrl_chip_close_icon_content_description = 2131952547;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131952548;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131952549;
	public static final int mtrl_picker_a11y_next_month = 2131952550;
	public static final int mtrl_picker_a11y_prev_month = 2131952551;
	public static final int mtrl_picker_announce_current_selection = 2131952552;
	public static final int mtrl_picker_cancel = 2131952553;
	public static final int mtrl_picker_confirm = 2131952554;
	public static final int mtrl_picker_date_header_selected = 2131952555;
	public static final int mtrl_picker_date_header_title = 2131952556;
	public static final int mtrl_picker_date_header_unselected = 2131952557;
	public static final int mtrl_picker_day_of_week_column_header = 2131952558;
	public static final int mtrl_picker_invalid_format = 2131952559;
	public static final int mtrl_picker_invalid_format_example = 2131952560;
	public static final int mtrl_picker_invalid_format_use = 2131952561;
	public static final int mtrl_picker_invalid_range = 2131952562;
	public static final int mtrl_picker_navigate_to_year_description = 2131952563;
	public static final int mtrl_picker_out_of_range = 2131952564;
	public static final int mtrl_picker_range_header_only_end_selected = 2131952565;
	public static final int mtrl_picker_range_header_only_start_selected = 2131952566;
	public static final int mtrl_picker_range_header_selected = 2131952567;
	public static final int mtrl_picker_range_header_title = 2131952568;
	public static final int mtrl_picker_range_header_unselected = 2131952569;
	public static final int mtrl_picker_save = 2131952570;
	public static final int mtrl_picker_text_input_date_hint = 2131952571;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131952572;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131952573;
	public static final int mtrl_picker_text_input_day_abbr = 2131952574;
	public static final int mtrl_picker_text_input_month_abbr = 2131952575;
	public static final int mtrl_picker_text_input_year_abbr = 2131952576;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952577;
	public static final int mtrl_picker_toggle_to_day_selection = 2131952578;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131952579;
	public static final int mtrl_picker_toggle_to_year_selection = 2131952580;
	public static final int my_task = 2131952596;

	public static final int name = 2131952599;

	public static final int nav_app_bar_navigate_up_description = 2131952606;
	public static final int nav_app_bar_open_drawer_description = 2131952607;
	public static final int negative = 2131952612;
	public static final int newPassword = 2131952617;
	public static final int no_modules_defined_for_role = 2131952694;

	public static final int no_pages_defined_for_module = 2131952704;
	public static final int no_response = 2131952715;
	public static final int not_applicable = 2131952751;
	public static final int not_started_task = 2131952755;
	public static final int not_worked_on = 2131952758;

	public static final int note = 2131952759;
	public static final int number = 2131952766;

	public static final int oldPassword = 2131952799;
	public static final int oneDigit = 2131952802;

	public static final int package_uri = 2131952826;

	public static final int page = 2131952827;
	public static final int passwordInstruction = 2131952839;
	public static final int password_require = 2131952850;
	public static final int password_toggle_content_description = 2131952852;
	/**
	 * The four path_password_ fields take the consecutive values 2131952854 to 2131952857, just
	 * after password_toggle_content_description at 2131952852.
	 */
	public static final int path_password_eye = 2131952854;

	public static final int path_password_eye_mask_strike_through = 2131952855;

	public static final int path_password_eye_mask_visible = 2131952856;

	public static final int path_password_strike_through = 2131952857;
	public static final int phone_state_permission_desc = 2131952891;
	public static final int pick_image_intent_chooser_title = 2131952894;
	public static final int please_select_media = 2131952921;
	public static final int proceed = 2131952963;

	public static final int reset = 2131953059;
	public static final int role_rights_update_success = 2131953066;

	public static final int save = 2131953072;
	public static final int search = 2131953083;
	public static final int search_by_name = 2131953087;
	public static final int search_menu_title = 2131953092;
	public static final int secondStep = 2131953101;

	public static final int sector = 2131953105;
	public static final int select_all_pages = 2131953136;

	public static final int select_user_role_module = 2131953161;
	public static final int setUpPassword = 2131953191;

	public static final int show = 2131953198;

	public static final int special = 2131953230;
	public static final int specialCharacter = 2131953231;

	public static final int start = 2131953235;
	/**
	 * start_date_and_time (2131953237), start_date_time (2131953239) and start_time (2131953242)
	 * are three distinct identifiers. Choosing among them by name alone is error-prone, since any
	 * of them type-checks.
	 */
	public static final int start_date_and_time = 2131953237;

	public static final int start_date_time = 2131953239;

	public static final int start_time = 2131953242;
	public static final int status_bar_notification_info_overflow = 2131953246;
	public static final int storage_permission_message = 2131953249;
	public static final int strCamera = 2131953252;
	/**
	 * Blank final, assigned 2131953253 in the static block. That value falls between strCamera at
	 * 2131953252 and strDocuments at 2131953258, so the ascending order of values still holds
	 * across the blank finals.
	 */
	public static final int strCancel;
	public static final int strDocuments = 2131953258;
	public static final int strGallary = 2131953259;

	public static final int strLoginIn = 2131953265;

	/**
	 * Blank final; its later value 2131953269 sits between strLoginIn (2131953265) and
	 * strRemovePhoto (2131953272).
	 */
	public static final int strOk;

	public static final int strRemovePhoto = 2131953272;
	/**
	 * Blank final; its later value 2131953284 sits between strRemovePhoto (2131953272) and
	 * str_profile (2131953286).
	 */
	public static final int str_loading;
	public static final int str_profile = 2131953286;
	public static final int str_select_from = 2131953289;
	public static final int str_setting_up_app = 2131953291;

	public static final int task_in_progress = 2131953396;
	public static final int task_not_started = 2131953397;
	public static final int task_title = 2131953398;

	public static final int total_companies = 2131953474;

	public static final int try_again_ = 2131953483;

	public static final int updating_user = 2131953499;

	public static final int upload_image_label = 2131953501;

	public static final int upload_visiting_card = 2131953504;
	/**
	 * uppercase and uppercaseCharacter (2131953508, 2131953509) are different identifiers, as are
	 * lowercase and lowercaseCharacter, special and specialCharacter, and character and
	 * characterSixAbovePlus. Each member of a pair must be picked deliberately.
	 */
	public static final int uppercase = 2131953508;
	public static final int uppercaseCharacter = 2131953509;
	public static final int username_require = 2131953514;
	public static final int users_not_available = 2131953516;

	public static final int view = 2131953520;
	public static final int view_more = 2131953541;
	/**
	 * Highest value in the class, 2131953567; every value lies well inside the positive int range,
	 * so no field overflows or is negative.
	 */
	public static final int worked_on = 2131953567;

	// Assigned at class initialization so they are not compile-time constants
	static {
		// Each line assigns one of the five blank finals declared above, and each is assigned
		// exactly once. None reads another, so their order does not matter. A class that reads
		// these fields sees them only after this block has finished as part of class
		// initialization.
		alert = 2131951710;
		app_name = 2131951747;
		strCancel = 2131953253;
		strOk = 2131953269;
		str_loading = 2131953284;
	}
}
