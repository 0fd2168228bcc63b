/*
 * Gives names to 223 fixed int identifiers, so other code can write a name such as
 * DrawableIds.ic_alert where a number is expected. No method reads or changes them: each field is
 * a static final int set from a literal, which makes it a compile-time constant that the Java
 * compiler copies into every class that uses it. Code compiled against an old value therefore
 * keeps the old number until it is recompiled. The values lie between 2131230753 and 2131231510
 * and rise with each declaration, with some numbers skipped.
 */
package app.quiz.ids;

/**
 * Being final, the class cannot be subclassed, but with no constructor written Java supplies a
 * public no-argument one. An instance holds no state of its own, so reading a field through the
 * class name gives the same value as through any instance.
 */
public final class DrawableIds {
	/**
	 * From here through abc_vector_test the values run without a gap: 86 constants cover
	 * 2131230753 to 2131230838, since 2131230838 minus 2131230753 is 85, and each value in that
	 * run is one more than the one above it.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230753;

	public static final int abc_action_bar_item_background_material = 2131230754;

	public static final int abc_btn_borderless_material = 2131230755;

	public static final int abc_btn_check_material = 2131230756;

	/**
	 * These are plain int values, so the compiler does not stop one of them from being passed
	 * where a FontIds or MenuIds value is expected. Only the number tells them apart, and the
	 * three classes here use ranges that do not overlap.
	 */
	public static final int abc_btn_check_material_anim = 2131230757;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131230758;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230759;

	public static final int abc_btn_colored_material = 2131230760;

	public static final int abc_btn_default_mtrl_shape = 2131230761;

	public static final int abc_btn_radio_material = 2131230762;

	public static final int abc_btn_radio_material_anim = 2131230763;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230764;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230765;

	/**
	 * Every value in this class is distinct, so any of them can serve as a case label in the same
	 * switch statement without a duplicate-label compile error. A new constant that reused an
	 * existing number would break such a switch.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230766;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230767;

	public static final int abc_cab_background_internal_bg = 2131230768;

	public static final int abc_cab_background_top_material = 2131230769;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230770;

	public static final int abc_control_background_material = 2131230771;

	public static final int abc_dialog_material_background = 2131230772;

	public static final int abc_edit_text_material = 2131230773;

	/**
	 * Renaming a field here breaks, at compile time, every caller that names it. Changing only its
	 * number breaks nothing at compile time, but callers built earlier keep the number they
	 * inlined.
	 */
	public static final int abc_ic_ab_back_material = 2131230774;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230775;

	public static final int abc_ic_clear_material = 2131230776;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230777;

	public static final int abc_ic_go_search_api_material = 2131230778;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230779;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230780;

	public static final int abc_ic_menu_overflow_material = 2131230781;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230782;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230783;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230784;

	public static final int abc_ic_search_api_material = 2131230785;

	public static final int abc_ic_star_black_16dp = 2131230786;

	public static final int abc_ic_star_black_36dp = 2131230787;

	public static final int abc_ic_star_black_48dp = 2131230788;

	public static final int abc_ic_star_half_black_16dp = 2131230789;

	public static final int abc_ic_star_half_black_36dp = 2131230790;

	public static final int abc_ic_star_half_black_48dp = 2131230791;

	public static final int abc_ic_voice_search_api_material = 2131230792;

	public static final int abc_item_background_holo_dark = 2131230793;

	public static final int abc_item_background_holo_light = 2131230794;

	public static final int abc_list_divider_material = 2131230795;

	public static final int abc_list_divider_mtrl_alpha = 2131230796;

	public static final int abc_list_focused_holo = 2131230797;

	public static final int abc_list_longpressed_holo = 2131230798;

	public static final int abc_list_pressed_holo_dark = 2131230799;

	public static final int abc_list_pressed_holo_light = 2131230800;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230801;

	public static final int abc_list_selector_background_transition_holo_light = 2131230802;

	public static final int abc_list_selector_disabled_holo_dark = 2131230803;

	public static final int abc_list_selector_disabled_holo_light = 2131230804;

	public static final int abc_list_selector_holo_dark = 2131230805;

	public static final int abc_list_selector_holo_light = 2131230806;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230807;

	public static final int abc_popup_background_mtrl_mult = 2131230808;

	public static final int abc_ratingbar_indicator_material = 2131230809;

	public static final int abc_ratingbar_material = 2131230810;

	public static final int abc_ratingbar_small_material = 2131230811;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230812;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230813;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230814;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230815;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230816;

	public static final int abc_seekbar_thumb_material = 2131230817;

	public static final int abc_seekbar_tick_mark_material = 2131230818;

	public static final int abc_seekbar_track_material = 2131230819;

	public static final int abc_spinner_mtrl_am_alpha = 2131230820;

	public static final int abc_spinner_textfield_background_material = 2131230821;

	public static final int abc_switch_thumb_material = 2131230822;

	public static final int abc_switch_track_mtrl_alpha = 2131230823;

	public static final int abc_tab_indicator_material = 2131230824;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230825;

	public static final int abc_text_cursor_material = 2131230826;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230827;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230828;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230829;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230830;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230831;

	public static final int abc_text_select_handle_right_mtrl_light = 2131230832;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230833;

	public static final int abc_textfield_default_mtrl_alpha = 2131230834;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230835;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230836;

	public static final int abc_textfield_search_material = 2131230837;

	public static final int abc_vector_test = 2131230838;

	/**
	 * The gapless run ends just above. avd_hide_password takes 2131230853, which is 15 above
	 * abc_vector_test's 2131230838, so the fourteen numbers between them belong to no field in
	 * this class.
	 */
	public static final int avd_hide_password = 2131230853;

	public static final int avd_show_password = 2131230854;

	/**
	 * Another skip: avd_show_password is 2131230854 and this field is 2131230872, leaving the 17
	 * numbers from 2131230855 to 2131230871 unused here.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230872;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230873;

	public static final int btn_checkbox_unchecked_mtrl = 2131230874;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230875;

	/**
	 * This follows btn_checkbox_unchecked_to_checked_mtrl_animation at 2131230875 with 2131230878,
	 * so 2131230876 and 2131230877 are absent from this list.
	 */
	public static final int btn_radio_off_mtrl = 2131230878;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230879;

	public static final int btn_radio_on_mtrl = 2131230880;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230881;

	/**
	 * The step from btn_radio_on_to_off_mtrl_animation at 2131230881 to 2131230885 is 4. The four
	 * button_with fields then run one apart up to 2131230888.
	 */
	public static final int button_with_teal_bg = 2131230885;

	public static final int button_with_teal_bg_rounded_corner = 2131230886;

	public static final int button_with_transperent_bg_teal_border = 2131230887;

	public static final int button_with_white_bg_teal_border = 2131230888;

	public static final int capsule_with_white_bg_teal_border = 2131230894;

	public static final int card_white_bg = 2131230896;

	public static final int cell_border = 2131230898;

	/**
	 * From cell_border at 2131230898 to here at 2131230899 the step is one, but
	 * circle_mark_for_review jumps to 2131230901. Neighbouring names are therefore not consecutive
	 * numbers in general: adding 1 to circle_attempted gives 2131230900, which no field here
	 * holds.
	 */
	public static final int circle_attempted = 2131230899;

	public static final int circle_mark_for_review = 2131230901;

	public static final int circle_not_attempted = 2131230902;

	public static final int circle_text_view = 2131230903;

	public static final int circle_text_view_attempted = 2131230904;

	public static final int circle_text_view_mark_for_review = 2131230905;

	public static final int circle_text_view_teal_bg = 2131230906;

	/**
	 * circle_text_view_teal_bg ends a run at 2131230906, and this field skips to 2131230909. The
	 * next field then jumps a further 14, to 2131230923.
	 */
	public static final int circle_white_stroke_background = 2131230909;

	public static final int common_full_open_on_phone = 2131230923;

	/**
	 * The 18 constants from here to common_google_signin_btn_text_light_normal_background are
	 * gapless, from 2131230924 to 2131230941, since 941 minus 924 is 17.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131230924;

	public static final int common_google_signin_btn_icon_dark_focused = 2131230925;

	public static final int common_google_signin_btn_icon_dark_normal = 2131230926;

	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230927;

	public static final int common_google_signin_btn_icon_disabled = 2131230928;

	public static final int common_google_signin_btn_icon_light = 2131230929;

	public static final int common_google_signin_btn_icon_light_focused = 2131230930;

	public static final int common_google_signin_btn_icon_light_normal = 2131230931;

	public static final int common_google_signin_btn_icon_light_normal_background = 2131230932;

	public static final int common_google_signin_btn_text_dark = 2131230933;

	public static final int common_google_signin_btn_text_dark_focused = 2131230934;

	public static final int common_google_signin_btn_text_dark_normal = 2131230935;

	public static final int common_google_signin_btn_text_dark_normal_background = 2131230936;

	public static final int common_google_signin_btn_text_disabled = 2131230937;

	public static final int common_google_signin_btn_text_light = 2131230938;

	public static final int common_google_signin_btn_text_light_focused = 2131230939;

	public static final int common_google_signin_btn_text_light_normal = 2131230940;

	public static final int common_google_signin_btn_text_light_normal_background = 2131230941;

	/**
	 * The three crop_image_menu fields sit at 2131230945, 2131230946 and 2131230947, four above
	 * the end of the common run. custom_radio then follows at 2131230951, again four further on.
	 */
	public static final int crop_image_menu_flip = 2131230945;

	public static final int crop_image_menu_rotate_left = 2131230946;

	public static final int crop_image_menu_rotate_right = 2131230947;

	public static final int custom_radio = 2131230951;

	public static final int design_bottom_navigation_item_background = 2131230952;

	public static final int design_fab_background = 2131230953;

	public static final int design_ic_visibility = 2131230954;

	public static final int design_ic_visibility_off = 2131230955;

	public static final int design_password_eye = 2131230956;

	public static final int design_snackbar_background = 2131230957;

	public static final int dialog_background_top_corner_rounded = 2131230958;

	public static final int divider = 2131230959;

	public static final int dot_icon = 2131230960;

	/**
	 * This is 2131231012, which is 52 above dot_icon's 2131230960. It is the second widest step
	 * between neighbouring fields in this class.
	 */
	public static final int googleg_disabled_color_18 = 2131231012;

	public static final int googleg_standard_color_18 = 2131231013;

	public static final int ic_alert = 2131231023;

	public static final int ic_all_the_best_element = 2131231024;

	public static final int ic_arrow_down_black = 2131231028;

	public static final int ic_arrow_right = 2131231035;

	public static final int ic_arrow_white = 2131231039;

	public static final int ic_baseline_fullscreen = 2131231045;

	public static final int ic_calendar_clock_turquoise = 2131231062;

	public static final int ic_camera = 2131231070;

	public static final int ic_clear_black = 2131231099;

	public static final int ic_close_black = 2131231103;

	public static final int ic_dialog_finish_element = 2131231122;

	public static final int ic_element_api_exception = 2131231130;

	public static final int ic_eraser = 2131231133;

	public static final int ic_feedback_given = 2131231145;

	public static final int ic_feedback_not_given = 2131231146;

	/**
	 * This is 2131231222, while ic_feedback_not_given above it is 2131231146. That step of 76 is
	 * the widest between any two neighbouring fields in this class.
	 */
	public static final int ic_mtrl_checked_circle = 2131231222;

	public static final int ic_mtrl_chip_checked_black = 2131231223;

	public static final int ic_mtrl_chip_checked_circle = 2131231224;

	public static final int ic_mtrl_chip_close_circle = 2131231225;

	public static final int ic_no_connection = 2131231230;

	public static final int ic_no_data = 2131231231;

	public static final int ic_no_internet = 2131231233;

	public static final int ic_no_workload = 2131231235;

	public static final int ic_photo_camera = 2131231251;

	public static final int ic_question_list = 2131231264;

	/**
	 * The three ic_radio_button fields take 2131231268, 2131231269 and 2131231270 with no gap, and
	 * ic_right_arrow then follows nine higher at 2131231279.
	 */
	public static final int ic_radio_button_checked = 2131231268;

	public static final int ic_radio_button_unchecked = 2131231269;

	public static final int ic_radio_button_wrong_option = 2131231270;

	public static final int ic_right_arrow = 2131231279;

	public static final int ic_something_went_wrong = 2131231300;

	public static final int ic_test_quiz = 2131231324;

	public static final int ic_tick_checked = 2131231329;

	public static final int ic_tick_checked_with_box = 2131231330;

	public static final int ic_tick_unchecked_with_box = 2131231332;

	public static final int ic_user_gray = 2131231341;

	public static final int ic_watch = 2131231342;

	public static final int image_placeholder = 2131231348;

	public static final int instruction_pledge_selector = 2131231349;

	public static final int instruction_selector = 2131231350;

	/**
	 * The seven material_ic fields run gapless from 2131231376 to 2131231382. The nine mtrl fields
	 * from mtrl_dialog_background resume at 2131231384 and run gapless to 2131231392.
	 */
	public static final int material_ic_calendar_black_24dp = 2131231376;

	public static final int material_ic_clear_black_24dp = 2131231377;

	public static final int material_ic_edit_black_24dp = 2131231378;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231379;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231380;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131231381;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131231382;

	public static final int mtrl_dialog_background = 2131231384;

	public static final int mtrl_dropdown_arrow = 2131231385;

	public static final int mtrl_ic_arrow_drop_down = 2131231386;

	public static final int mtrl_ic_arrow_drop_up = 2131231387;

	public static final int mtrl_ic_cancel = 2131231388;

	public static final int mtrl_ic_error = 2131231389;

	public static final int mtrl_popupmenu_background = 2131231390;

	public static final int mtrl_popupmenu_background_dark = 2131231391;

	public static final int mtrl_tabs_default_indicator = 2131231392;

	public static final int navigation_empty_icon = 2131231394;

	public static final int navigation_item_background_default = 2131231395;

	public static final int navigation_item_background_rounded_rect = 2131231396;

	public static final int navigation_item_background_rounded_right = 2131231397;

	/**
	 * This is 2131231401, and notification_bg follows at 2131231403, so 2131231402 is skipped. The
	 * fields from notification_bg to notify_panel_notification_icon_bg then run gapless to
	 * 2131231413.
	 */
	public static final int notification_action_background = 2131231401;

	public static final int notification_bg = 2131231403;

	public static final int notification_bg_low = 2131231404;

	public static final int notification_bg_low_normal = 2131231405;

	public static final int notification_bg_low_pressed = 2131231406;

	public static final int notification_bg_normal = 2131231407;

	public static final int notification_bg_normal_pressed = 2131231408;

	public static final int notification_icon_background = 2131231409;

	public static final int notification_template_icon_bg = 2131231410;

	public static final int notification_template_icon_low_bg = 2131231411;

	public static final int notification_tile_bg = 2131231412;

	public static final int notify_panel_notification_icon_bg = 2131231413;

	public static final int progress_dialog_bg = 2131231425;

	public static final int review_selector = 2131231437;

	public static final int round_left_background_teal_capsule = 2131231456;

	/**
	 * This is 2131231499, a step of 43 above round_left_background_teal_capsule at 2131231456.
	 */
	public static final int test_custom_background = 2131231499;

	public static final int tooltip_frame_dark = 2131231503;

	public static final int tooltip_frame_light = 2131231504;

	/**
	 * This last field holds the highest value, 2131231510, which is 757 above the first field's
	 * 2131230753. The 223 constants thus use fewer than a third of the 758 numbers in that span.
	 * It is also 16252137 below the int maximum of 2147483647; a literal above that maximum would
	 * not compile as an int.
	 */
	public static final int whitebg_capsule_no_border = 2131231510;

}
