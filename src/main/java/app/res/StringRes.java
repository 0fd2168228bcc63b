/*
 * Declares integer constants, one per name, with names in character-code order and values that
 * rise strictly along with them. Each field is a public static final int set from a literal, so
 * Java compilers copy its value into every class that reads it. A changed value therefore reaches
 * those classes only when they are recompiled. Being constants, the fields can also serve as
 * switch case labels.
 */
package app.res;

public final class StringRes {
    /**
     * The 27 abc_ constants form one unbroken run, stepping by one from 2131951640 up to
     * 2131951666.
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
     * app_name at 2131951747 sits 81 above abc_toolbar_collapse_description, so the values are not
     * dense and none can be worked out from its neighbour by adding one.
     */
    public static final int app_name = 2131951747;
    /**
     * btn_cancel_not and btn_retry_not differ by 4 (2131951823 and 2131951827), although no name
     * lies between them here.
     */
    public static final int btn_cancel_not = 2131951823;
    public static final int btn_retry_not = 2131951827;
    /**
     * The first six common_google_play_services_ constants step by one from 2131951897 to
     * 2131951902.
     */
    public static final int common_google_play_services_enable_button = 2131951897;
    public static final int common_google_play_services_enable_text = 2131951898;
    public static final int common_google_play_services_enable_title = 2131951899;
    public static final int common_google_play_services_install_button = 2131951900;
    public static final int common_google_play_services_install_text = 2131951901;
    public static final int common_google_play_services_install_title = 2131951902;
    /**
     * notification_ticker, at 2131951904, is two above install_title rather than one. From here
     * through common_signin_button_text_long at 2131951914, the eleven values again step by one.
     */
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
    /**
     * From email_address_text at 2131952077, the gaps to the next four values are 62, 130, 2 and
     * 12, ending at force_change_password_body, 2131952283.
     */
    public static final int email_address_text = 2131952077;
    public static final int error_upload_failed = 2131952139;
    public static final int file_downloaded_successful = 2131952269;
    public static final int file_upload_successful = 2131952271;
    /**
     * The three force_change_password_ values are consecutive, 2131952283 to 2131952285. The four
     * forgot_password_ values that follow, 2131952287 to 2131952290, are consecutive too, with a
     * gap of two between the groups.
     */
    public static final int force_change_password_body = 2131952283;
    public static final int force_change_password_button_hint = 2131952284;
    public static final int force_change_password_header = 2131952285;
    public static final int forgot_password_body = 2131952287;
    public static final int forgot_password_button_hint = 2131952288;
    public static final int forgot_password_header = 2131952289;
    public static final int forgot_password_input_code_hint = 2131952290;
    public static final int given_name_text = 2131952309;
    public static final int in_progress = 2131952352;
    public static final int incorrect_username_or_password = 2131952355;
    public static final int login_failed = 2131952463;
    /**
     * message_failed through mfa_header form a run of seven, 2131952520 to 2131952526, even though
     * they span two name prefixes.
     */
    public static final int message_failed = 2131952520;
    public static final int message_upload_failed = 2131952521;
    public static final int message_upload_success = 2131952522;
    public static final int mfa_code_empty = 2131952523;
    public static final int mfa_code_sent_message = 2131952524;
    public static final int mfa_failed = 2131952525;
    public static final int mfa_header = 2131952526;
    public static final int noti_channel_default = 2131952760;
    public static final int package_name = 2131952825;
    /**
     * The three password_change_ values are consecutive, 2131952842 to 2131952844, while
     * password_length_validation_failed sits three above them at 2131952847.
     */
    public static final int password_change_failed = 2131952842;
    public static final int password_change_no_verification_failed = 2131952843;
    public static final int password_change_success = 2131952844;
    public static final int password_length_validation_failed = 2131952847;
    public static final int phone_number_text = 2131952890;
    public static final int please_wait = 2131952931;
    public static final int preparing_files_to_upload = 2131952949;
    public static final int search_menu_title = 2131953092;
    /**
     * All eight sign_in_ and thirteen sign_up_ constants run together, stepping by one from
     * 2131953200 to 2131953220.
     */
    public static final int sign_in_button_text = 2131953200;
    public static final int sign_in_failure_message_format = 2131953201;
    public static final int sign_in_forgot_password = 2131953202;
    public static final int sign_in_hide_password = 2131953203;
    public static final int sign_in_new_account = 2131953204;
    public static final int sign_in_password = 2131953205;
    public static final int sign_in_show_password = 2131953206;
    public static final int sign_in_username = 2131953207;
    public static final int sign_up_confirm_code = 2131953208;
    public static final int sign_up_confirm_code_missing = 2131953209;
    public static final int sign_up_confirm_code_sent = 2131953210;
    public static final int sign_up_confirm_enter_code = 2131953211;
    public static final int sign_up_confirm_failed = 2131953212;
    public static final int sign_up_confirm_success = 2131953213;
    public static final int sign_up_confirm_text = 2131953214;
    public static final int sign_up_confirm_title = 2131953215;
    public static final int sign_up_failed = 2131953216;
    public static final int sign_up_header = 2131953217;
    public static final int sign_up_in_progress = 2131953218;
    public static final int sign_up_success = 2131953219;
    public static final int sign_up_username_missing = 2131953220;
    /**
     * status_bar_notification_info_overflow at 2131953246 is 26 above sign_up_username_missing.
     */
    public static final int status_bar_notification_info_overflow = 2131953246;
    /**
     * The six title_activity_ values step by one from 2131953439 to 2131953444;
     * title_dialog_sign_up_failed then sits three higher at 2131953447.
     */
    public static final int title_activity_force_change_password = 2131953439;
    public static final int title_activity_forgot_password = 2131953440;
    public static final int title_activity_mfa = 2131953441;
    public static final int title_activity_sign_in = 2131953442;
    public static final int title_activity_sign_up = 2131953443;
    public static final int title_activity_sign_up_confirm = 2131953444;
    public static final int title_dialog_sign_up_failed = 2131953447;
    /**
     * uploading, user_does_not_exist and username_text differ by 6 and 4 (2131953505, 2131953511,
     * 2131953515). The underscore sorts before n, which places user_does_not_exist ahead of
     * username_text.
     */
    public static final int uploading = 2131953505;
    public static final int user_does_not_exist = 2131953511;
    public static final int username_text = 2131953515;
    public static final int verify_button_text = 2131953518;
    /**
     * waiting_for_network, at 2131953551, holds the largest value, so every constant is below
     * Integer.MAX_VALUE (2147483647) and none is negative.
     */
    public static final int waiting_for_network = 2131953551;
}
