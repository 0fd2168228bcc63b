/*
 * Holds a fixed table of named int identifiers in one final class, where every member is static
 * and final, so callers read them as ColorResources.field without creating an instance. Most
 * fields get their value in the declaration and are therefore compile-time constants. Seven are
 * blank finals that the static initializer at the bottom fills in. Values rise strictly in
 * declaration order, so no two fields share a number, and gaps in the sequence mark numbers that
 * no field here holds. Nothing is computed or changed after class initialization finishes.
 */
package app.quiz.ids;

/**
 * Final, so it cannot be subclassed. With no explicit constructor, Java supplies a public
 * no-argument one, but an instance would carry no state because every field is static. Placing a
 * new entry by value keeps the rising sequence that holds across all fields below, including the
 * ones assigned in the static initializer.
 */
public final class ColorResources {
    /**
     * A constant initializer like this makes the field a compile-time constant, so javac copies
     * the number into each class that reads it, and a changed value only reaches those readers
     * once they are recompiled too. The abc_ through accent_ fields run without a gap from
     * 2131099652 to 2131099678, one field per number.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
    public static final int abc_background_cache_hint_selector_material_light = 2131099653;
    public static final int abc_btn_colored_borderless_text_material = 2131099654;
    public static final int abc_btn_colored_text_material = 2131099655;
    public static final int abc_color_highlight_material = 2131099656;
    public static final int abc_decor_view_status_guard = 2131099657;
    public static final int abc_decor_view_status_guard_light = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_primary_text_disable_only_material_dark = 2131099661;
    public static final int abc_primary_text_disable_only_material_light = 2131099662;
    public static final int abc_primary_text_material_dark = 2131099663;
    public static final int abc_primary_text_material_light = 2131099664;
    public static final int abc_search_url_text = 2131099665;
    public static final int abc_search_url_text_normal = 2131099666;
    public static final int abc_search_url_text_pressed = 2131099667;
    public static final int abc_search_url_text_selected = 2131099668;
    public static final int abc_secondary_text_material_dark = 2131099669;
    public static final int abc_secondary_text_material_light = 2131099670;
    public static final int abc_tint_btn_checkable = 2131099671;
    public static final int abc_tint_default = 2131099672;
    public static final int abc_tint_edittext = 2131099673;
    public static final int abc_tint_seek_thumb = 2131099674;
    public static final int abc_tint_spinner = 2131099675;
    public static final int abc_tint_switch_track = 2131099676;
    public static final int accent_material_dark = 2131099677;
    public static final int accent_material_light = 2131099678;
    /**
     * The sequence jumps here from 2131099678 to 2131099682, so no field in this class holds
     * 2131099679 through 2131099681.
     */
    public static final int androidx_core_ripple_material_light = 2131099682;
    public static final int androidx_core_secondary_text_default_material_light = 2131099683;
    public static final int appBackgroundColor = 2131099684;
    public static final int appBarColor = 2131099685;
    public static final int background_floating_material_dark = 2131099694;
    public static final int background_floating_material_light = 2131099695;
    public static final int background_material_dark = 2131099696;
    public static final int background_material_light = 2131099697;
    public static final int bright_foreground_disabled_material_dark = 2131099701;
    public static final int bright_foreground_disabled_material_light = 2131099702;
    public static final int bright_foreground_inverse_material_dark = 2131099703;
    public static final int bright_foreground_inverse_material_light = 2131099704;
    public static final int bright_foreground_material_dark = 2131099705;
    public static final int bright_foreground_material_light = 2131099706;
    public static final int button_material_dark = 2131099707;
    public static final int button_material_light = 2131099708;
    public static final int cardBackgroundColor = 2131099709;
    public static final int cardview_dark_background = 2131099711;
    public static final int cardview_light_background = 2131099712;
    public static final int cardview_shadow_end_color = 2131099713;
    public static final int cardview_shadow_start_color = 2131099714;
    public static final int checkbox_themeable_attribute_color = 2131099716;
    public static final int chip_state_background_color = 2131099717;
    public static final int chip_state_text_color = 2131099718;
    public static final int colorAbsent = 2131099720;
    public static final int colorAccent = 2131099722;
    public static final int colorAssessmentApproved = 2131099725;
    public static final int colorAssessmentPending = 2131099726;
    public static final int colorAssessmentRejected = 2131099727;
    public static final int colorBlack = 2131099733;
    public static final int colorBlackOnWhiteBg = 2131099734;
    public static final int colorBlackWhite = 2131099737;
    public static final int colorBlue = 2131099739;
    /**
     * Declared without a value, so this is a blank final rather than a compile-time constant. The
     * static initializer assigns 2131099740, which still falls between colorBlue 2131099739 and
     * colorCatalinaBlue 2131099746. Because it is not a constant expression, it cannot serve as a
     * switch case label or an annotation element, and readers fetch it at run time instead of
     * having it copied in.
     */
    public static final int colorBlueWhite;
    public static final int colorCatalinaBlue = 2131099746;
    public static final int colorChipCheck = 2131099747;
    public static final int colorChipUncheck = 2131099748;
    public static final int colorDarkBlue = 2131099749;
    public static final int colorDarkGreen = 2131099751;
    public static final int colorDarkPurple = 2131099752;
    public static final int colorDarkRed = 2131099753;
    public static final int colorDividerGrayOnWhiteBackground = 2131099759;
    public static final int colorDividerOnWhite = 2131099760;
    public static final int colorExemption = 2131099765;
    public static final int colorGrayBlue = 2131099778;
    /**
     * A blank final set to 2131099785 in the static initializer. Reading it from another class
     * first runs this class's initialization, so the caller sees 2131099785 rather than the
     * default 0.
     */
    public static final int colorLate;
    /**
     * A blank final given 2131099787 by the static initializer. That is one below
     * colorLightGrayLightWhite 2131099788, declared next, so ascending order holds across both
     * ways of assigning a value.
     */
    public static final int colorLightGray;
    public static final int colorLightGrayLightWhite = 2131099788;
    public static final int colorLightGrayShade = 2131099789;
    public static final int colorLiteBlue = 2131099796;
    public static final int colorLiteGreen = 2131099797;
    public static final int colorLitePurple = 2131099798;
    public static final int colorLiteRed = 2131099799;
    public static final int colorLogoPurple = 2131099805;
    public static final int colorOrange = 2131099811;
    public static final int colorPresent = 2131099819;
    public static final int colorPrimary = 2131099823;
    public static final int colorPrimaryDark = 2131099824;
    public static final int colorSecondaryText = 2131099832;
    public static final int colorTealBlack = 2131099844;
    public static final int colorTransparent = 2131099854;
    /**
     * A blank final whose value, 2131099855, comes from the static initializer and sits one above
     * colorTransparent 2131099854.
     */
    public static final int colorTutorial;
    public static final int colorWaikawaGreyDivider = 2131099861;
    /**
     * A blank final assigned 2131099863, between colorWaikawaGreyDivider 2131099861 and
     * colorWhiteBg 2131099865. Like the other six fields declared without an initializer, it
     * cannot be named in a case label, since only constant expressions are allowed there.
     */
    public static final int colorWhite;
    public static final int colorWhiteBg = 2131099865;
    public static final int colorWhiteBlack = 2131099866;
    public static final int colorgray = 2131099869;
    /**
     * The common_google_signin_btn_ group runs through the consecutive numbers 2131099870 to
     * 2131099880 with no gap, one field per number.
     */
    public static final int common_google_signin_btn_text_dark = 2131099870;
    public static final int common_google_signin_btn_text_dark_default = 2131099871;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099872;
    public static final int common_google_signin_btn_text_dark_focused = 2131099873;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099874;
    public static final int common_google_signin_btn_text_light = 2131099875;
    public static final int common_google_signin_btn_text_light_default = 2131099876;
    public static final int common_google_signin_btn_text_light_disabled = 2131099877;
    public static final int common_google_signin_btn_text_light_focused = 2131099878;
    public static final int common_google_signin_btn_text_light_pressed = 2131099879;
    public static final int common_google_signin_btn_tint = 2131099880;
    public static final int darkTeal = 2131099889;
    public static final int darkTurquoise = 2131099890;
    public static final int design_bottom_navigation_shadow_color = 2131099899;
    public static final int design_box_stroke_color = 2131099900;
    /**
     * The thirteen design_dark_default_color_ fields occupy 2131099901 through 2131099913 without
     * gaps.
     */
    public static final int design_dark_default_color_background = 2131099901;
    public static final int design_dark_default_color_error = 2131099902;
    public static final int design_dark_default_color_on_background = 2131099903;
    public static final int design_dark_default_color_on_error = 2131099904;
    public static final int design_dark_default_color_on_primary = 2131099905;
    public static final int design_dark_default_color_on_secondary = 2131099906;
    public static final int design_dark_default_color_on_surface = 2131099907;
    public static final int design_dark_default_color_primary = 2131099908;
    public static final int design_dark_default_color_primary_dark = 2131099909;
    public static final int design_dark_default_color_primary_variant = 2131099910;
    public static final int design_dark_default_color_secondary = 2131099911;
    public static final int design_dark_default_color_secondary_variant = 2131099912;
    public static final int design_dark_default_color_surface = 2131099913;
    /**
     * Each design_default_color_ field sits exactly 13 above its design_dark_default_color_
     * counterpart with the same suffix, because both groups list the same thirteen suffixes in the
     * same order. For example, background is 2131099901 in the dark group and 2131099914 here, and
     * surface is 2131099913 and 2131099926.
     */
    public static final int design_default_color_background = 2131099914;
    public static final int design_default_color_error = 2131099915;
    public static final int design_default_color_on_background = 2131099916;
    public static final int design_default_color_on_error = 2131099917;
    public static final int design_default_color_on_primary = 2131099918;
    public static final int design_default_color_on_secondary = 2131099919;
    public static final int design_default_color_on_surface = 2131099920;
    public static final int design_default_color_primary = 2131099921;
    public static final int design_default_color_primary_dark = 2131099922;
    public static final int design_default_color_primary_variant = 2131099923;
    public static final int design_default_color_secondary = 2131099924;
    public static final int design_default_color_secondary_variant = 2131099925;
    public static final int design_default_color_surface = 2131099926;
    public static final int design_error = 2131099927;
    public static final int design_fab_shadow_end_color = 2131099928;
    public static final int design_fab_shadow_mid_color = 2131099929;
    public static final int design_fab_shadow_start_color = 2131099930;
    public static final int design_fab_stroke_end_inner_color = 2131099931;
    public static final int design_fab_stroke_end_outer_color = 2131099932;
    public static final int design_fab_stroke_top_inner_color = 2131099933;
    public static final int design_fab_stroke_top_outer_color = 2131099934;
    public static final int design_icon_tint = 2131099935;
    public static final int design_snackbar_background_color = 2131099936;
    public static final int dim_foreground_disabled_material_dark = 2131099941;
    public static final int dim_foreground_disabled_material_light = 2131099942;
    public static final int dim_foreground_material_dark = 2131099943;
    public static final int dim_foreground_material_light = 2131099944;
    public static final int dividerOnwhite = 2131099946;
    public static final int drawer_item_selector = 2131099949;
    public static final int error_color_material_dark = 2131099952;
    public static final int error_color_material_light = 2131099953;
    public static final int foreground_material_dark = 2131099980;
    public static final int foreground_material_light = 2131099981;
    public static final int highlighted_text_material_dark = 2131099983;
    public static final int highlighted_text_material_light = 2131099984;
    public static final int iconColorBackOnWhiteBackground = 2131099985;
    public static final int instruction_text_color_selector = 2131099986;
    public static final int lightGrayOnWhite = 2131099999;
    public static final int linkColorBlue = 2131100004;
    public static final int material_blue_grey_800 = 2131100006;
    public static final int material_blue_grey_900 = 2131100007;
    public static final int material_blue_grey_950 = 2131100008;
    public static final int material_deep_teal_200 = 2131100009;
    public static final int material_deep_teal_500 = 2131100010;
    public static final int material_grey_100 = 2131100011;
    public static final int material_grey_300 = 2131100012;
    /**
     * Order follows the name as text, not the numeric suffix, so grey_50 comes after grey_300 and
     * gets the larger value, 2131100013 against 2131100012.
     */
    public static final int material_grey_50 = 2131100013;
    public static final int material_grey_600 = 2131100014;
    public static final int material_grey_800 = 2131100015;
    public static final int material_grey_850 = 2131100016;
    public static final int material_grey_900 = 2131100017;
    public static final int material_on_background_disabled = 2131100018;
    public static final int material_on_background_emphasis_high_type = 2131100019;
    public static final int material_on_background_emphasis_medium = 2131100020;
    public static final int material_on_primary_disabled = 2131100021;
    public static final int material_on_primary_emphasis_high_type = 2131100022;
    public static final int material_on_primary_emphasis_medium = 2131100023;
    public static final int material_on_surface_disabled = 2131100024;
    public static final int material_on_surface_emphasis_high_type = 2131100025;
    public static final int material_on_surface_emphasis_medium = 2131100026;
    public static final int material_on_surface_stroke = 2131100027;
    public static final int material_slider_active_tick_marks_color = 2131100028;
    public static final int material_slider_active_track_color = 2131100029;
    public static final int material_slider_halo_color = 2131100030;
    public static final int material_slider_inactive_tick_marks_color = 2131100031;
    public static final int material_slider_inactive_track_color = 2131100032;
    public static final int material_slider_thumb_color = 2131100033;
    /**
     * A blank final that the static initializer sets to 2131100034, filling the single slot
     * between material_slider_thumb_color 2131100033 and middleTurquoiseGray 2131100035.
     */
    public static final int middleTurquoise;
    public static final int middleTurquoiseGray = 2131100035;
    /**
     * The mtrl_ fields form one unbroken run from 2131100036 to 2131100086, fifty-one fields on
     * fifty-one consecutive numbers, so inserting one here without renumbering would break either
     * the ordering or the one-number-per-field pattern.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100036;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100037;
    public static final int mtrl_bottom_nav_item_tint = 2131100038;
    public static final int mtrl_bottom_nav_ripple_color = 2131100039;
    public static final int mtrl_btn_bg_color_selector = 2131100040;
    public static final int mtrl_btn_ripple_color = 2131100041;
    public static final int mtrl_btn_stroke_color_selector = 2131100042;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100043;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100044;
    public static final int mtrl_btn_text_color_disabled = 2131100045;
    public static final int mtrl_btn_text_color_selector = 2131100046;
    public static final int mtrl_btn_transparent_bg_color = 2131100047;
    public static final int mtrl_calendar_item_stroke_color = 2131100048;
    public static final int mtrl_calendar_selected_range = 2131100049;
    public static final int mtrl_card_view_foreground = 2131100050;
    public static final int mtrl_card_view_ripple = 2131100051;
    public static final int mtrl_chip_background_color = 2131100052;
    public static final int mtrl_chip_close_icon_tint = 2131100053;
    public static final int mtrl_chip_ripple_color = 2131100054;
    public static final int mtrl_chip_surface_color = 2131100055;
    public static final int mtrl_chip_text_color = 2131100056;
    public static final int mtrl_choice_chip_background_color = 2131100057;
    public static final int mtrl_choice_chip_ripple_color = 2131100058;
    public static final int mtrl_choice_chip_text_color = 2131100059;
    public static final int mtrl_error = 2131100060;
    public static final int mtrl_fab_bg_color_selector = 2131100061;
    public static final int mtrl_fab_icon_text_color_selector = 2131100062;
    public static final int mtrl_fab_ripple_color = 2131100063;
    public static final int mtrl_filled_background_color = 2131100064;
    public static final int mtrl_filled_icon_tint = 2131100065;
    public static final int mtrl_filled_stroke_color = 2131100066;
    public static final int mtrl_indicator_text_color = 2131100067;
    public static final int mtrl_navigation_item_background_color = 2131100068;
    public static final int mtrl_navigation_item_icon_tint = 2131100069;
    public static final int mtrl_navigation_item_text_color = 2131100070;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100071;
    public static final int mtrl_outlined_icon_tint = 2131100072;
    public static final int mtrl_outlined_stroke_color = 2131100073;
    public static final int mtrl_popupmenu_overlay_color = 2131100074;
    public static final int mtrl_scrim_color = 2131100075;
    public static final int mtrl_tabs_colored_ripple_color = 2131100076;
    public static final int mtrl_tabs_icon_color_selector = 2131100077;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100078;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100079;
    public static final int mtrl_tabs_ripple_color = 2131100080;
    public static final int mtrl_text_btn_text_color_selector = 2131100081;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100082;
    public static final int mtrl_textinput_disabled_color = 2131100083;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100084;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100085;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100086;
    public static final int navigation_item_background_tint = 2131100087;
    public static final int notification_action_color_filter = 2131100088;
    public static final int notification_icon_bg_color = 2131100089;
    public static final int paleTurquoise = 2131100092;
    public static final int paleTurquoiseGray = 2131100093;
    public static final int primary_dark_material_dark = 2131100098;
    public static final int primary_dark_material_light = 2131100099;
    public static final int primary_material_dark = 2131100100;
    public static final int primary_material_light = 2131100101;
    public static final int primary_text_default_material_dark = 2131100102;
    public static final int primary_text_default_material_light = 2131100103;
    public static final int primary_text_disabled_material_dark = 2131100104;
    public static final int primary_text_disabled_material_light = 2131100105;
    public static final int radiobutton_themeable_attribute_color = 2131100107;
    public static final int ripple_material_dark = 2131100109;
    public static final int ripple_material_light = 2131100110;
    public static final int secondary_text_default_material_dark = 2131100114;
    public static final int secondary_text_default_material_light = 2131100115;
    public static final int secondary_text_disabled_material_dark = 2131100116;
    public static final int secondary_text_disabled_material_light = 2131100117;
    public static final int switch_thumb_disabled_material_dark = 2131100129;
    public static final int switch_thumb_disabled_material_light = 2131100130;
    public static final int switch_thumb_material_dark = 2131100131;
    public static final int switch_thumb_material_light = 2131100132;
    public static final int switch_thumb_normal_material_dark = 2131100133;
    public static final int switch_thumb_normal_material_light = 2131100134;
    public static final int tab_text_selector = 2131100137;
    public static final int test_mtrl_calendar_day = 2131100138;
    public static final int test_mtrl_calendar_day_selected = 2131100139;
    /**
     * A blank final assigned 2131100140 by the static initializer. The next field,
     * textColorGrayOnWhiteBackground, holds 2131100142, so no field here holds 2131100141.
     */
    public static final int textColorBackOnWhiteBackground;
    public static final int textColorGrayOnWhiteBackground = 2131100142;
    public static final int textHintColor = 2131100148;
    public static final int text_color_selector = 2131100149;
    public static final int time_table_card_view_selector = 2131100152;
    public static final int time_table_drawable_selector = 2131100153;
    public static final int time_table_text_selector = 2131100154;
    public static final int timetable_text_selector = 2131100155;
    public static final int tooltip_background_dark = 2131100156;
    public static final int tooltip_background_light = 2131100157;
    public static final int transPaleTurquoise = 2131100158;
    /**
     * The highest value in the class, 2131100165, seven above transPaleTurquoise 2131100158, with
     * no field holding the numbers between them.
     */
    public static final int viewPagerBlackWhite = 2131100165;

    static {
        // Runs once when the class is initialized. It is the only place the seven blank finals
        // receive their values, and Java requires each to be assigned exactly once here or the
        // class does not compile. The order of these assignments does not matter, because none of
        // them reads another field.
        colorBlueWhite = 2131099740;
        colorLate = 2131099785;
        colorLightGray = 2131099787;
        colorTutorial = 2131099855;
        colorWhite = 2131099863;
        middleTurquoise = 2131100034;
        textColorBackOnWhiteBackground = 2131100140;
    }
}
