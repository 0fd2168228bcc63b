/*
 * Holds named integer id constants and nothing else: no methods and no other state. Each field is
 * a static final int with a literal initializer, so it is a compile-time constant that the
 * compiler copies into every class that reads it, and a changed value only takes effect once those
 * readers are recompiled. The names are listed in character-code order, and the values rise
 * strictly in that same order, from 2131361794 to 2131363660, so no two names share a value.
 */
package app.binding;

/**
 * Declared final so it cannot be subclassed; with no declared constructor, the implicit public one
 * still allows instances, though an instance carries nothing because every member is static.
 */
public final class ViewIds {

  /**
   * Names that start with an upper-case letter come first because 'A' to 'Z' sort before 'a' to
   * 'z' by character code, so BOTTOM_END through TOP_START precede accelerate and hold lower
   * values. An id of 0 matches no constant, since the lowest value is 2131361794.
   */
  public static final int BOTTOM_END = 2131361794;
  public static final int BOTTOM_START = 2131361795;
  /**
   * Identifiers are case-sensitive, so CropOverlayView must be written exactly as it stands here;
   * a reference with different case names a different field and will not compile.
   */
  public static final int CropOverlayView = 2131361799;
  public static final int CropProgressBar = 2131361800;
  public static final int ImageView_image = 2131361803;
  public static final int NO_DEBUG = 2131361807;
  public static final int SHOW_ALL = 2131361810;
  public static final int SHOW_PATH = 2131361811;
  public static final int SHOW_PROGRESS = 2131361812;
  /**
   * Values are not contiguous: SHOW_PROGRESS is 2131361812 and TOP_END is 2131361818, a gap of 6,
   * so no id may be worked out from a neighbour by adding or subtracting.
   */
  public static final int TOP_END = 2131361818;
  public static final int TOP_START = 2131361819;
  public static final int accelerate = 2131361822;
  public static final int accessibility_action_clickable_span = 2131361823;
  /**
   * The accessibility_custom_action_ names run 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to
   * 9, because the suffixes sort as text rather than as numbers, and the values are consecutive in
   * that text order.
   */
  public static final int accessibility_custom_action_0 = 2131361824;
  public static final int accessibility_custom_action_1 = 2131361825;
  /**
   * Arithmetic on the suffix therefore gives the wrong field: _0 is 2131361824, and adding 10
   * gives 2131361834, which is _18, not _10.
   */
  public static final int accessibility_custom_action_10 = 2131361826;
  public static final int accessibility_custom_action_11 = 2131361827;
  public static final int accessibility_custom_action_12 = 2131361828;
  public static final int accessibility_custom_action_13 = 2131361829;
  public static final int accessibility_custom_action_14 = 2131361830;
  public static final int accessibility_custom_action_15 = 2131361831;
  public static final int accessibility_custom_action_16 = 2131361832;
  public static final int accessibility_custom_action_17 = 2131361833;
  public static final int accessibility_custom_action_18 = 2131361834;
  public static final int accessibility_custom_action_19 = 2131361835;
  /**
   * _2 is 2131361836, eleven above _1 at 2131361825, because _10 through _19 sit between them.
   */
  public static final int accessibility_custom_action_2 = 2131361836;
  public static final int accessibility_custom_action_20 = 2131361837;
  public static final int accessibility_custom_action_21 = 2131361838;
  public static final int accessibility_custom_action_22 = 2131361839;
  public static final int accessibility_custom_action_23 = 2131361840;
  public static final int accessibility_custom_action_24 = 2131361841;
  public static final int accessibility_custom_action_25 = 2131361842;
  public static final int accessibility_custom_action_26 = 2131361843;
  public static final int accessibility_custom_action_27 = 2131361844;
  public static final int accessibility_custom_action_28 = 2131361845;
  public static final int accessibility_custom_action_29 = 2131361846;
  public static final int accessibility_custom_action_3 = 2131361847;
  public static final int accessibility_custom_action_30 = 2131361848;
  public static final int accessibility_custom_action_31 = 2131361849;
  /**
   * _4 through _9 come after _31 and take 2131361850 to 2131361855, the last values in this run.
   */
  public static final int accessibility_custom_action_4 = 2131361850;
  public static final int accessibility_custom_action_5 = 2131361851;
  public static final int accessibility_custom_action_6 = 2131361852;
  public static final int accessibility_custom_action_7 = 2131361853;
  public static final int accessibility_custom_action_8 = 2131361854;
  public static final int accessibility_custom_action_9 = 2131361855;
  /**
   * The action_ names that follow are not contiguous either: action_context_bar is 2131361867 and
   * action_divider is 2131361870, so two values are skipped, and the run picks up again at
   * action_bar after a gap of four from _9.
   */
  public static final int action_bar = 2131361859;
  public static final int action_bar_activity_content = 2131361860;
  public static final int action_bar_container = 2131361861;
  public static final int action_bar_root = 2131361862;
  public static final int action_bar_spinner = 2131361863;
  public static final int action_bar_subtitle = 2131361864;
  public static final int action_bar_title = 2131361865;
  public static final int action_container = 2131361866;
  public static final int action_context_bar = 2131361867;
  public static final int action_divider = 2131361870;
  public static final int action_image = 2131361871;
  public static final int action_menu_divider = 2131361872;
  public static final int action_menu_presenter = 2131361873;
  public static final int action_mode_bar = 2131361874;
  public static final int action_mode_bar_stub = 2131361875;
  public static final int action_mode_close_button = 2131361876;
  public static final int action_text = 2131361881;
  public static final int actions = 2131361883;
  public static final int activity_chooser_view_content = 2131361884;
  /**
   * Short names such as add, auto and cut share one namespace with every other field, so each name
   * appears once and ViewIds.add always means this single value.
   */
  public static final int add = 2131361885;
  public static final int adjust_height = 2131361886;
  public static final int adjust_width = 2131361887;
  public static final int alertMainContainer = 2131361889;
  public static final int alertTitle = 2131361890;
  public static final int aligned = 2131361891;
  public static final int animateToEnd = 2131361896;
  public static final int animateToStart = 2131361897;
  public static final int asConfigured = 2131361906;
  public static final int async = 2131361912;
  public static final int auto = 2131361920;
  public static final int autoComplete = 2131361921;
  public static final int autoCompleteToEnd = 2131361922;
  public static final int autoCompleteToStart = 2131361923;
  public static final int baseline = 2131361929;
  public static final int blocking = 2131361935;
  public static final int bottom = 2131361937;
  public static final int bounce = 2131361940;
  public static final int btnNo = 2131361956;
  public static final int btnTryAgain = 2131361981;
  public static final int btnYes = 2131361987;
  public static final int buttonPanel = 2131362006;
  public static final int cancel_button = 2131362014;
  /**
   * center, centerCrop and centerInside hold 2131362058 to 2131362060; centerCrop sorts before
   * centerInside because 'C' comes before 'I'.
   */
  public static final int center = 2131362058;
  public static final int centerCrop = 2131362059;
  public static final int centerInside = 2131362060;
  public static final int chain = 2131362063;
  public static final int checkbox = 2131362070;
  public static final int checked = 2131362071;
  public static final int chip = 2131362072;
  /**
   * chip1 to chip3 follow chip at 2131362072 with consecutive values up to 2131362075, and
   * chip_group comes after chip3 because '_' sorts after every digit.
   */
  public static final int chip1 = 2131362073;
  public static final int chip2 = 2131362074;
  public static final int chip3 = 2131362075;
  public static final int chip_group = 2131362076;
  public static final int chronometer = 2131362077;
  public static final int clear_text = 2131362088;
  public static final int confirm_button = 2131362103;
  public static final int constraintLayoutFinishTest = 2131362105;
  public static final int container = 2131362106;
  public static final int content = 2131362110;
  public static final int contentPanel = 2131362112;
  public static final int coordinator = 2131362115;
  public static final int cos = 2131362117;
  /**
   * cropImageView sorts before the crop_image_menu_ run because 'I' (73) comes before '_' (95);
   * the menu run then takes 2131362121 to 2131362126 in a row.
   */
  public static final int cropImageView = 2131362120;
  public static final int crop_image_menu_crop = 2131362121;
  public static final int crop_image_menu_flip = 2131362122;
  public static final int crop_image_menu_flip_horizontally = 2131362123;
  public static final int crop_image_menu_flip_vertically = 2131362124;
  public static final int crop_image_menu_rotate_left = 2131362125;
  public static final int crop_image_menu_rotate_right = 2131362126;
  public static final int custom = 2131362134;
  public static final int customPanel = 2131362135;
  public static final int cut = 2131362136;
  public static final int dark = 2131362142;
  public static final int dataBinding = 2131362151;
  public static final int date_picker_actions = 2131362155;
  public static final int decelerate = 2131362156;
  public static final int decelerateAndComplete = 2131362157;
  public static final int decor_content_parent = 2131362158;
  public static final int default_activity_button = 2131362159;
  public static final int default_style = 2131362160;
  public static final int deltaRelative = 2131362161;
  public static final int design_bottom_sheet = 2131362164;
  public static final int design_menu_item_action_area = 2131362165;
  public static final int design_menu_item_action_area_stub = 2131362166;
  public static final int design_menu_item_text = 2131362167;
  public static final int design_navigation_view = 2131362168;
  public static final int dialogContainer = 2131362170;
  public static final int dialog_button = 2131362171;
  /**
   * Because every value here is a distinct constant, any of these fields may serve as case labels
   * in one switch with no duplicate-label compile error.
   */
  public static final int divider = 2131362178;
  /**
   * The six drag names take 2131362179 to 2131362184 without a gap, directly after divider, while
   * dropdown_menu skips 2131362185 and takes 2131362186.
   */
  public static final int dragDown = 2131362179;
  public static final int dragEnd = 2131362180;
  public static final int dragLeft = 2131362181;
  public static final int dragRight = 2131362182;
  public static final int dragStart = 2131362183;
  public static final int dragUp = 2131362184;
  public static final int dropdown_menu = 2131362186;
  /**
   * easeIn, easeInOut and easeOut hold 2131362191 to 2131362193; easeInOut sorts between the other
   * two because "easeIn" is its prefix and 'O' comes before 'u'.
   */
  public static final int easeIn = 2131362191;
  public static final int easeInOut = 2131362192;
  public static final int easeOut = 2131362193;
  public static final int edit_query = 2131362196;
  public static final int end = 2131362215;
  public static final int expand_activities_button = 2131362267;
  public static final int expanded_menu = 2131362272;
  public static final int fade = 2131362279;
  public static final int fill = 2131362282;
  public static final int filled = 2131362285;
  public static final int fitCenter = 2131362288;
  public static final int fixed = 2131362290;
  public static final int flip = 2131362293;
  public static final int floating = 2131362294;
  public static final int forever = 2131362300;
  public static final int fragment_container_view_tag = 2131362302;
  public static final int ghost_view = 2131362305;
  public static final int ghost_view_holder = 2131362306;
  public static final int glide_custom_view_target_tag = 2131362308;
  public static final int gone = 2131362309;
  public static final int group_divider = 2131362313;
  public static final int home = 2131362323;
  public static final int honorRequest = 2131362325;
  public static final int icon = 2131362343;
  public static final int icon_group = 2131362344;
  public static final int icon_only = 2131362345;
  public static final int ignore = 2131362347;
  public static final int ignoreRequest = 2131362348;
  public static final int image = 2131362349;
  /**
   * imgAlert and imgAlertSuccessFail are neighbours at 2131362371 and 2131362372; the shorter name
   * comes first because it is a prefix of the longer one.
   */
  public static final int imgAlert = 2131362371;
  public static final int imgAlertSuccessFail = 2131362372;
  public static final int info = 2131362412;
  public static final int invisible = 2131362416;
  public static final int italic = 2131362417;
  public static final int item_touch_helper_previous_elevation = 2131362418;
  public static final int ivNoData = 2131362439;
  public static final int ivNoInternet = 2131362440;
  public static final int jumpToEnd = 2131362454;
  public static final int jumpToStart = 2131362455;
  public static final int labeled = 2131362468;
  public static final int largeLabel = 2131362475;
  public static final int layout = 2131362481;
  /**
   * layout is 2131362481 and left is 2131362602, a gap of 121, the widest gap between neighbours
   * in this part of the list.
   */
  public static final int left = 2131362602;
  public static final int light = 2131362611;
  /**
   * line1 and line3 hold the consecutive values 2131362613 and 2131362614 and there is no line2,
   * so a digit in a name says nothing about its value.
   */
  public static final int line1 = 2131362613;
  public static final int line3 = 2131362614;
  public static final int linear = 2131362616;
  public static final int linearLayout4 = 2131362622;
  public static final int listMode = 2131362637;
  public static final int list_item = 2131362639;
  public static final int masked = 2131362720;
  public static final int message = 2131362756;
  public static final int messageContainer = 2131362757;
  public static final int middle = 2131362765;
  public static final int mini = 2131362766;
  public static final int month_grid = 2131362769;
  public static final int month_navigation_bar = 2131362770;
  public static final int month_navigation_fragment_toggle = 2131362771;
  public static final int month_navigation_next = 2131362772;
  public static final int month_navigation_previous = 2131362773;
  public static final int month_title = 2131362774;
  public static final int motion_base = 2131362776;
  /**
   * The mtrl_ run takes 2131362779 to 2131362799 with no gap, and multiply follows at 2131362800.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362779;
  public static final int mtrl_calendar_days_of_week = 2131362780;
  public static final int mtrl_calendar_frame = 2131362781;
  public static final int mtrl_calendar_main_pane = 2131362782;
  public static final int mtrl_calendar_months = 2131362783;
  public static final int mtrl_calendar_selection_frame = 2131362784;
  public static final int mtrl_calendar_text_input_frame = 2131362785;
  public static final int mtrl_calendar_year_selector_frame = 2131362786;
  public static final int mtrl_card_checked_layer_id = 2131362787;
  public static final int mtrl_child_content_container = 2131362788;
  public static final int mtrl_internal_children_alpha_tag = 2131362789;
  public static final int mtrl_motion_snapshot_view = 2131362790;
  public static final int mtrl_picker_fullscreen = 2131362791;
  public static final int mtrl_picker_header = 2131362792;
  public static final int mtrl_picker_header_selection_text = 2131362793;
  public static final int mtrl_picker_header_title_and_selection = 2131362794;
  public static final int mtrl_picker_header_toggle = 2131362795;
  public static final int mtrl_picker_text_input_date = 2131362796;
  public static final int mtrl_picker_text_input_range_end = 2131362797;
  public static final int mtrl_picker_text_input_range_start = 2131362798;
  public static final int mtrl_picker_title_text = 2131362799;
  public static final int multiply = 2131362800;
  public static final int nav_controller_view_tag = 2131362803;
  public static final int nav_host_fragment_container = 2131362805;
  public static final int navigation_header_container = 2131362811;
  public static final int none = 2131362822;
  public static final int normal = 2131362823;
  public static final int notification_background = 2131362824;
  public static final int notification_main_column = 2131362826;
  public static final int notification_main_column_container = 2131362827;
  /**
   * off, on and the three names that start with on take 2131362829 to 2131362833 in a row.
   */
  public static final int off = 2131362829;
  public static final int on = 2131362830;
  public static final int onAttachStateChangeListener = 2131362831;
  public static final int onDateChanged = 2131362832;
  public static final int onTouch = 2131362833;
  public static final int outline = 2131362835;
  public static final int oval = 2131362836;
  public static final int packed = 2131362841;
  public static final int parallax = 2131362846;
  public static final int parent = 2131362847;
  public static final int parentPanel = 2131362848;
  public static final int parentRelative = 2131362849;
  public static final int parent_matrix = 2131362850;
  public static final int password_toggle = 2131362853;
  public static final int path = 2131362854;
  public static final int pathRelative = 2131362855;
  public static final int percent = 2131362858;
  public static final int pin = 2131362868;
  public static final int position = 2131362871;
  public static final int postLayout = 2131362872;
  /**
   * progress_circular is 2131362881 and progress_horizontal is 2131362883, so even names that sort
   * next to each other may skip a value.
   */
  public static final int progress_circular = 2131362881;
  public static final int progress_horizontal = 2131362883;
  public static final int progress_percentage = 2131362884;
  public static final int radio = 2131362898;
  public static final int rectangle = 2131362944;
  public static final int rectangles = 2131362945;
  public static final int reverseSawtooth = 2131362970;
  public static final int right = 2131362974;
  public static final int right_icon = 2131362975;
  public static final int right_side = 2131362976;
  public static final int rounded = 2131362995;
  public static final int rounded_rectangle = 2131362996;
  public static final int rounded_right = 2131362997;
  public static final int row_index_key = 2131362998;
  public static final int save_non_transition_alpha = 2131363022;
  public static final int save_overlay_view = 2131363023;
  public static final int sawtooth = 2131363024;
  public static final int scale = 2131363025;
  public static final int screen = 2131363027;
  public static final int scrollIndicatorDown = 2131363030;
  public static final int scrollIndicatorUp = 2131363031;
  public static final int scrollView = 2131363032;
  public static final int scrollable = 2131363034;
  /**
   * The ten search_ names take 2131363035 to 2131363044 in a row, directly after scrollable at
   * 2131363034.
   */
  public static final int search_badge = 2131363035;
  public static final int search_bar = 2131363036;
  public static final int search_button = 2131363037;
  public static final int search_close_btn = 2131363038;
  public static final int search_edit_frame = 2131363039;
  public static final int search_go_btn = 2131363040;
  public static final int search_mag_icon = 2131363041;
  public static final int search_plate = 2131363042;
  public static final int search_src_text = 2131363043;
  public static final int search_voice_btn = 2131363044;
  public static final int select_dialog_listview = 2131363050;
  public static final int selected = 2131363051;
  public static final int shortcut = 2131363064;
  public static final int sin = 2131363076;
  public static final int slide = 2131363078;
  public static final int smallLabel = 2131363080;
  public static final int snackbar_action = 2131363081;
  public static final int snackbar_text = 2131363082;
  public static final int spacer = 2131363094;
  public static final int spline = 2131363102;
  public static final int split_action_bar = 2131363103;
  public static final int spread = 2131363104;
  public static final int spread_inside = 2131363105;
  public static final int square = 2131363106;
  public static final int src_atop = 2131363107;
  public static final int src_in = 2131363108;
  public static final int src_over = 2131363109;
  public static final int standard = 2131363110;
  public static final int start = 2131363111;
  public static final int startHorizontal = 2131363112;
  public static final int startVertical = 2131363113;
  public static final int staticLayout = 2131363116;
  public static final int staticPostLayout = 2131363117;
  public static final int stop = 2131363124;
  public static final int stretch = 2131363125;
  public static final int submenuarrow = 2131363143;
  public static final int submit_area = 2131363146;
  public static final int tabMode = 2131363154;
  /**
   * The tag_ names take 2131363162 to 2131363169, and the test_ names start at 2131363171 after
   * skipping one value.
   */
  public static final int tag_accessibility_actions = 2131363162;
  public static final int tag_accessibility_clickable_spans = 2131363163;
  public static final int tag_accessibility_heading = 2131363164;
  public static final int tag_accessibility_pane_title = 2131363165;
  public static final int tag_screen_reader_focusable = 2131363166;
  public static final int tag_transition_group = 2131363167;
  public static final int tag_unhandled_key_event_manager = 2131363168;
  public static final int tag_unhandled_key_listeners = 2131363169;
  public static final int test_checkbox_android_button_tint = 2131363171;
  public static final int test_checkbox_app_button_tint = 2131363172;
  public static final int test_radiobutton_android_button_tint = 2131363173;
  public static final int test_radiobutton_app_button_tint = 2131363174;
  public static final int text = 2131363175;
  public static final int text2 = 2131363177;
  public static final int textSpacerNoButtons = 2131363179;
  public static final int textSpacerNoTitle = 2131363180;
  public static final int textWatcher = 2131363186;
  /**
   * text_input_end_icon sorts before textinput_counter because '_' (95) comes before 'i' (105),
   * and the textSpacer and textWatcher names sort before both because upper-case letters come
   * first.
   */
  public static final int text_input_end_icon = 2131363187;
  public static final int text_input_start_icon = 2131363188;
  public static final int textinput_counter = 2131363192;
  public static final int textinput_error = 2131363193;
  public static final int textinput_helper_text = 2131363194;
  public static final int textinput_placeholder = 2131363195;
  public static final int textinput_prefix_text = 2131363196;
  public static final int textinput_suffix_text = 2131363197;
  public static final int time = 2131363210;
  public static final int title = 2131363214;
  public static final int titleDividerNoCustom = 2131363216;
  public static final int title_template = 2131363217;
  public static final int top = 2131363226;
  public static final int topPanel = 2131363227;
  public static final int touch_outside = 2131363232;
  /**
   * transition_current_scene through transition_transform take 2131363235 to 2131363239, then
   * triangle and tvAlertMessage follow at 2131363240 and 2131363241.
   */
  public static final int transition_current_scene = 2131363235;
  public static final int transition_layout_save = 2131363236;
  public static final int transition_position = 2131363237;
  public static final int transition_scene_layoutid_cache = 2131363238;
  public static final int transition_transform = 2131363239;
  public static final int triangle = 2131363240;
  public static final int tvAlertMessage = 2131363241;
  /**
   * tvMessage is 2131363364, 123 above tvAlertMessage, even though the two names sit side by side.
   */
  public static final int tvMessage = 2131363364;
  public static final int tvNoInternetMsg = 2131363370;
  public static final int tvSpinnerItem = 2131363425;
  public static final int txtLoaderMessage = 2131363530;
  /**
   * unchecked, uniform, unlabeled and up take 2131363599 to 2131363602 in a row.
   */
  public static final int unchecked = 2131363599;
  public static final int uniform = 2131363600;
  public static final int unlabeled = 2131363601;
  public static final int up = 2131363602;
  public static final int view_offset_helper = 2131363635;
  public static final int visible = 2131363641;
  public static final int visible_removing_fragment_view_tag = 2131363642;
  public static final int wide = 2131363649;
  public static final int withinBounds = 2131363651;
  public static final int wrap = 2131363652;
  public static final int wrap_content = 2131363653;
  /**
   * zero_corner_chip holds the largest value, 2131363660, which is 1866 above BOTTOM_END, yet only
   * 369 names are listed, so most values in that range have no name here. All values are positive
   * and fit in an int, with 16119987 to spare below Integer.MAX_VALUE.
   */
  public static final int zero_corner_chip = 2131363660;
}
