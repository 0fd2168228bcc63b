/*
 * Binds 1871 names to int literals inside one final class, with no methods and no mutable state,
 * so other code reads each one as ViewIds.NAME. The numbers start at 2131361792 and rise by one
 * per field in the listed order, ending at 2131363662, so every value is distinct and value order
 * matches name order. Names are ordered by character code: capitals come before the underscore,
 * the underscore comes before lower-case letters, and digit suffixes sort as text. Every field is
 * a compile-time constant, so Java copies its number into each class that uses it, and those
 * classes see a changed value only after they are recompiled; the names also work as switch case
 * labels.
 */
package app.classroom;

/**
 * Every member is a static int set from a literal, so an instance carries no state and no code
 * runs beyond field initialisation. The final modifier blocks subclasses. With no constructor
 * declared, Java supplies a public no-argument one, but an instance offers nothing that the static
 * fields do not.
 */
public final class ViewIds {
    /**
     * ADD holds the smallest value, and each later field is one higher, so a field's value is
     * 2131361792 plus its zero-based position in the list: ALT at position 1 is 2131361793 and
     * BOTTOM_END at position 2 is 2131361794. Values stay distinct only while no literal is
     * repeated; giving a new name an existing number would make two names compare equal.
     */
    public static final int ADD = 2131361792;
    public static final int ALT = 2131361793;
    /**
     * BOTTOM_END (2131361794) comes before BOTTOM_START (2131361795) because 'E' sorts before 'S'.
     * TOP_END and TOP_START repeat this at 2131361818 and 2131361819, so in both pairs the END
     * field is one below its START partner.
     */
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    public static final int CTRL = 2131361796;
    /**
     * Mixed-case names still sort by raw character code. CardBottomContainerExternal and
     * CardBottomContainerInternal first differ at 'E' versus 'I', which gives 2131361797 and
     * 2131361798. All names that begin with a capital fill 2131361792 to 2131361820 before any
     * lower-case name.
     */
    public static final int CardBottomContainerExternal = 2131361797;
    public static final int CardBottomContainerInternal = 2131361798;
    public static final int CropOverlayView = 2131361799;
    public static final int CropProgressBar = 2131361800;
    public static final int FUNCTION = 2131361801;
    public static final int GroupArrow = 2131361802;
    public static final int ImageView_image = 2131361803;
    public static final int LeaveDetailCard = 2131361804;
    public static final int META = 2131361805;
    /**
     * MULTIPLY (2131361806) and the lower-case multiply (2131362800) are separate fields 994
     * apart. Java names are case-sensitive, so a switch case on one never matches the other.
     */
    public static final int MULTIPLY = 2131361806;
    public static final int NO_DEBUG = 2131361807;
    /**
     * SCREEN is 2131361808 while the lower-case screen is 2131363027, a gap of 1219; each spelling
     * is its own number.
     */
    public static final int SCREEN = 2131361808;
    public static final int SHIFT = 2131361809;
    public static final int SHOW_ALL = 2131361810;
    public static final int SHOW_PATH = 2131361811;
    public static final int SHOW_PROGRESS = 2131361812;
    /**
     * SRC_ATOP, SRC_IN and SRC_OVER take 2131361813 to 2131361815. Their lower-case twins
     * src_atop, src_in and src_over sit at 2131363107 to 2131363109, each exactly 1294 higher. The
     * pairing exists only in the spelling; nothing in the class links the two sets.
     */
    public static final int SRC_ATOP = 2131361813;
    public static final int SRC_IN = 2131361814;
    public static final int SRC_OVER = 2131361815;
    public static final int SYM = 2131361816;
    /**
     * ScrollView (2131361817) differs from scrollView (2131363032) only in the case of its first
     * letter, yet the two values are 1215 apart.
     */
    public static final int ScrollView = 2131361817;
    public static final int TOP_END = 2131361818;
    public static final int TOP_START = 2131361819;
    /**
     * ViewEmpty is the last capitalised name, at 2131361820. The similar names viewEmpty
     * (2131363615) and cviewEmpty (2131362137) are distinct values, so checking one does not cover
     * the others.
     */
    public static final int ViewEmpty = 2131361820;
    /**
     * abc opens the lower-case names at 2131361821, one past ViewEmpty, because every upper-case
     * letter (codes 65 to 90) sorts before every lower-case letter (97 to 122).
     */
    public static final int abc = 2131361821;
    public static final int accelerate = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The custom action names are ordered as text, not as numbers. _0 is 2131361824 and _1 is
     * 2131361825, then _10 to _19 take 2131361826 to 2131361835 before _2 appears at 2131361836.
     * Computing action n as _0 plus n therefore fails for any n of 2 or more: _0 + 2 gives
     * 2131361826, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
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
     * accessibility_custom_action_2 follows _19. In the same way, _3 (2131361847) follows _29
     * (2131361846), and _4 (2131361850) follows _31 (2131361849). Mapping an index to its field
     * therefore needs an explicit lookup, such as an array literal that lists the fields in
     * numeric order.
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
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    /**
     * accessibility_custom_action_9 closes the block at 2131361855. The 32 fields _0 to _31 fill
     * the 32 consecutive values 2131361824 to 2131361855, so a value v belongs to the block
     * exactly when 2131361824 <= v <= 2131361855, even though the suffixes inside are in text
     * order.
     */
    public static final int accessibility_custom_action_9 = 2131361855;
    /**
     * action0 (2131361856) directly follows the accessibility block because "acc" sorts before
     * "act" at the third letter. It also precedes every action_ name, since '0' (48) sorts below
     * '_' (95).
     */
    public static final int action0 = 2131361856;
    /**
     * After the underscore, the action_ names sort on their own next letters. The two
     * action_answerSheetDashboardFragment fields (2131361857, 2131361858) come before action_bar
     * (2131361859). The four action_quiz fields fall at 2131361877 to 2131361880, between
     * action_mode_close_button and action_text.
     */
    public static final int action_answerSheetDashboardFragment_to_viewAnswerSheetFragment = 2131361857;
    public static final int action_answerSheetDashboardFragment_to_viewQuestionWiseSummary = 2131361858;
    public static final int action_bar = 2131361859;
    public static final int action_bar_activity_content = 2131361860;
    public static final int action_bar_container = 2131361861;
    public static final int action_bar_root = 2131361862;
    public static final int action_bar_spinner = 2131361863;
    public static final int action_bar_subtitle = 2131361864;
    public static final int action_bar_title = 2131361865;
    public static final int action_container = 2131361866;
    public static final int action_context_bar = 2131361867;
    public static final int action_copy = 2131361868;
    public static final int action_delete = 2131361869;
    public static final int action_divider = 2131361870;
    public static final int action_image = 2131361871;
    public static final int action_menu_divider = 2131361872;
    public static final int action_menu_presenter = 2131361873;
    public static final int action_mode_bar = 2131361874;
    public static final int action_mode_bar_stub = 2131361875;
    public static final int action_mode_close_button = 2131361876;
    public static final int action_quizAllTheBestFragment_to_quizFragment = 2131361877;
    public static final int action_quizCameraFragment_to_quizAllTheBestFragment = 2131361878;
    public static final int action_quizCameraFragment_to_quizFragment = 2131361879;
    public static final int action_quizFragment_to_quizSubmissionCameraFragment = 2131361880;
    public static final int action_text = 2131361881;
    public static final int action_viewQuestionWiseSummary_to_viewAnswerSheetFragment = 2131361882;
    public static final int actions = 2131361883;
    public static final int activity_chooser_view_content = 2131361884;
    /**
     * add is 2131361885, which is 93 above ADD (2131361792). The two spellings are different
     * constants, so ADD == add is always false.
     */
    public static final int add = 2131361885;
    public static final int adjust_height = 2131361886;
    public static final int adjust_width = 2131361887;
    public static final int ai_progressbar = 2131361888;
    public static final int alertMainContainer = 2131361889;
    public static final int alertTitle = 2131361890;
    public static final int aligned = 2131361891;
    public static final int all = 2131361892;
    public static final int allocated_by_filter_list = 2131361893;
    public static final int allocated_dates_filter_list = 2131361894;
    /**
     * always is 2131361895, never is 2131362812 and forever is 2131362300. A test such as value ==
     * always only compares against 2131361895; the names carry no numeric meaning.
     */
    public static final int always = 2131361895;
    /**
     * animateToEnd (2131361896) is one below animateToStart (2131361897). The same
     * End-before-Start order gives autoCompleteToEnd/autoCompleteToStart at 2131361922/2131361923,
     * jumpToEnd/jumpToStart at 2131362454/2131362455, and transitionToEnd/transitionToStart at
     * 2131363233/2131363234. In each of these pairs, the End field is the smaller value.
     */
    public static final int animateToEnd = 2131361896;
    public static final int animateToStart = 2131361897;
    public static final int answerSheetDashboardFragment = 2131361898;
    public static final int appBar = 2131361899;
    public static final int appBarDashbaord = 2131361900;
    public static final int appBarSetting = 2131361901;
    public static final int app_bar_layout = 2131361902;
    public static final int applicationDateName = 2131361903;
    public static final int applyLeavefab = 2131361904;
    public static final int approverRecyclerView = 2131361905;
    public static final int asConfigured = 2131361906;
    public static final int assessment = 2131361907;
    public static final int assessment_linear = 2131361908;
    public static final int assessment_rubrics_marks_recycler = 2131361909;
    public static final int assfaculty_name = 2131361910;
    public static final int assfaculty_text = 2131361911;
    public static final int async = 2131361912;
    public static final int attachmentButton = 2131361913;
    public static final int attachmentButtonSpace = 2131361914;
    public static final int attendanceTitle = 2131361915;
    public static final int attendance_classroom_imageView = 2131361916;
    public static final int attendance_count = 2131361917;
    public static final int attendance_line_chart = 2131361918;
    public static final int attendance_status = 2131361919;
    public static final int auto = 2131361920;
    public static final int autoComplete = 2131361921;
    public static final int autoCompleteToEnd = 2131361922;
    public static final int autoCompleteToStart = 2131361923;
    /**
     * A name that extends a shorter one sorts right after it, because a prefix sorts before any
     * longer string that starts with it. barrier is 2131361924, and barrierActionButtons,
     * barrierCorrectAnswers, barrierFeedback and barrierLegends follow at 2131361925 to
     * 2131361928.
     */
    public static final int barrier = 2131361924;
    public static final int barrierActionButtons = 2131361925;
    public static final int barrierCorrectAnswers = 2131361926;
    public static final int barrierFeedback = 2131361927;
    public static final int barrierLegends = 2131361928;
    public static final int baseline = 2131361929;
    public static final int batch_filter_list = 2131361930;
    public static final int batch_no = 2131361931;
    public static final int beginOnFirstDraw = 2131361932;
    public static final int beginning = 2131361933;
    public static final int bgToolBar = 2131361934;
    public static final int blocking = 2131361935;
    /**
     * bold (2131361936), italic (2131362417) and normal (2131362823) are unrelated values, 481 and
     * 406 apart. They are not flags, so combining them with arithmetic or bit operators yields no
     * defined meaning.
     */
    public static final int bold = 2131361936;
    /**
     * bottom is 2131361937, end 2131362215, left 2131362602, right 2131362974, start 2131363111
     * and top 2131363226. Their order comes from spelling alone, so a comparison such as value <
     * top says nothing about position.
     */
    public static final int bottom = 2131361937;
    public static final int bottomSheepUp = 2131361938;
    public static final int bottomSheetContainer = 2131361939;
    public static final int bounce = 2131361940;
    /**
     * The btn names run from btnAdd (2131361941) to btnYes (2131361987). Because '_' (95) sorts
     * after 'Y' (89) but before 'c' (99), btn_TryAgain to btn_submit follow at 2131361988 to
     * 2131362003, and btnclose and btnok come last at 2131362004 and 2131362005.
     */
    public static final int btnAdd = 2131361941;
    public static final int btnAddFaculty = 2131361942;
    public static final int btnAgree = 2131361943;
    public static final int btnCamera = 2131361944;
    /**
     * btnCancel (2131361945), btn_cancel (2131361992), cancel_action (2131362013), cancel_button
     * (2131362014) and tvCancel (2131363264) are five separate values. Code that handles any of
     * these names must list each one it means.
     */
    public static final int btnCancel = 2131361945;
    public static final int btnCancelRequest = 2131361946;
    public static final int btnDelete = 2131361947;
    public static final int btnDisAgree = 2131361948;
    public static final int btnDownload = 2131361949;
    public static final int btnFileAttach = 2131361950;
    public static final int btnGoToMainSettings1 = 2131361951;
    public static final int btnGoToMainSettings2 = 2131361952;
    public static final int btnGoToNewPassword = 2131361953;
    public static final int btnLogin = 2131361954;
    /**
     * btnNext (2131361955) and btn_next (2131361997) are distinct, and so are btnPrevious
     * (2131361963) and btn_previous (2131361998). Capital-letter names sort first, so each
     * camel-case field sits below its underscore twin.
     */
    public static final int btnNext = 2131361955;
    public static final int btnNo = 2131361956;
    public static final int btnNotApplicable = 2131361957;
    public static final int btnNotUnderstood = 2131361958;
    /**
     * btnOk (2131361959), btnok (2131362005) and tvOk (2131363378) differ only in case or prefix,
     * yet they are 46 and 1419 apart from btnOk.
     */
    public static final int btnOk = 2131361959;
    public static final int btnPartiallyUnderstood = 2131361960;
    public static final int btnPieOrRadar = 2131361961;
    public static final int btnPreview = 2131361962;
    public static final int btnPrevious = 2131361963;
    public static final int btnProceed = 2131361964;
    public static final int btnPublish = 2131361965;
    public static final int btnQuestionWiseSummary = 2131361966;
    public static final int btnReason = 2131361967;
    public static final int btnRequestLateSubmission = 2131361968;
    public static final int btnResetPswd = 2131361969;
    public static final int btnSave = 2131361970;
    public static final int btnSaveAsDraft = 2131361971;
    public static final int btnSendRequest = 2131361972;
    public static final int btnSessionType = 2131361973;
    public static final int btnStartQuiz = 2131361974;
    public static final int btnStartTest = 2131361975;
    public static final int btnStoreNewPassword = 2131361976;
    public static final int btnStronglyAgree = 2131361977;
    public static final int btnStronglyDisAgree = 2131361978;
    public static final int btnSubmit = 2131361979;
    public static final int btnSubmitQuiz = 2131361980;
    /**
     * btnTryAgain (2131361981) and btn_TryAgain (2131361988) are seven apart. They are separate
     * constants, not aliases.
     */
    public static final int btnTryAgain = 2131361981;
    public static final int btnUnderstood = 2131361982;
    public static final int btnUpdateApp = 2131361983;
    public static final int btnUpload = 2131361984;
    public static final int btnViewAnswerSheet = 2131361985;
    public static final int btnViewMarks = 2131361986;
    public static final int btnYes = 2131361987;
    /**
     * btn_TryAgain keeps a capital T after the underscore. Since 'T' (84) sorts below 'a' (97), it
     * comes before btn_attachment (2131361989).
     */
    public static final int btn_TryAgain = 2131361988;
    public static final int btn_attachment = 2131361989;
    public static final int btn_back_faculty_lp_evaluation = 2131361990;
    public static final int btn_back_to_lp = 2131361991;
    public static final int btn_cancel = 2131361992;
    public static final int btn_download = 2131361993;
    public static final int btn_download_attachment = 2131361994;
    public static final int btn_draft = 2131361995;
    public static final int btn_expand_content = 2131361996;
    public static final int btn_next = 2131361997;
    public static final int btn_previous = 2131361998;
    public static final int btn_radio_today = 2131361999;
    public static final int btn_radio_tomorrow = 2131362000;
    public static final int btn_reset_faculty_lp_evaluation = 2131362001;
    public static final int btn_reset_filters = 2131362002;
    public static final int btn_submit = 2131362003;
    public static final int btnclose = 2131362004;
    public static final int btnok = 2131362005;
    public static final int buttonPanel = 2131362006;
    public static final int button_apply_filter = 2131362007;
    public static final int button_apply_filter_faculty_lp_evaluation = 2131362008;
    public static final int cache_measures = 2131362009;
    /**
     * calendarPager (2131362010), calendar_pager (2131362011) and calenderViewPager (2131362012)
     * are neighbouring but separate values; none of these spellings is an alias of another.
     */
    public static final int calendarPager = 2131362010;
    public static final int calendar_pager = 2131362011;
    public static final int calenderViewPager = 2131362012;
    public static final int cancel_action = 2131362013;
    public static final int cancel_button = 2131362014;
    public static final int cardAssessment = 2131362015;
    public static final int cardAttendance = 2131362016;
    public static final int cardChild = 2131362017;
    public static final int cardClassParticipation = 2131362018;
    public static final int cardEventNotice = 2131362019;
    public static final int cardLeaves = 2131362020;
    public static final int cardMainContainer = 2131362021;
    public static final int cardPerformance = 2131362022;
    public static final int cardPiecharts = 2131362023;
    public static final int cardStudentLeaveHistory = 2131362024;
    public static final int cardTimeTable = 2131362025;
    /**
     * cardTopBottomAttendance (2131362026) and cardTopBottomAttendance1 (2131362027) are one
     * apart, because a digit suffix sorts straight after the bare name. The c-prefixed
     * ccardTopBottomAttendance and ccardTopBottomAttendance1 repeat the pattern at 2131362056 and
     * 2131362057.
     */
    public static final int cardTopBottomAttendance = 2131362026;
    public static final int cardTopBottomAttendance1 = 2131362027;
    /**
     * cardView (2131362028) and card_view (2131362036) are eight apart, with cardViewContainer,
     * cardViewObjective, cardViewTask, card_container and the other card_ names between them.
     */
    public static final int cardView = 2131362028;
    public static final int cardViewContainer = 2131362029;
    public static final int cardViewObjective = 2131362030;
    public static final int cardViewTask = 2131362031;
    public static final int card_container = 2131362032;
    public static final int card_details = 2131362033;
    public static final int card_faculty_session_attendance = 2131362034;
    public static final int card_lp = 2131362035;
    public static final int card_view = 2131362036;
    public static final int card_view_lp = 2131362037;
    public static final int category_filter_list = 2131362038;
    public static final int cattendanceTitle = 2131362039;
    public static final int cattendance_line_chart = 2131362040;
    public static final int cbFilterChild = 2131362041;
    public static final int cbPledge = 2131362042;
    public static final int cbRemove = 2131362043;
    public static final int cbSelectAll = 2131362044;
    /**
     * The cb_ names take 2131362045 to 2131362054, while the checkBox_ names ending in
     * _faculty_lp_evaluation take 2131362065 to 2131362069. For example, cb_assignment is
     * 2131362045 and checkBox_assignment_faculty_lp_evaluation is 2131362065, twenty apart.
     */
    public static final int cb_assignment = 2131362045;
    public static final int cb_case_study = 2131362046;
    public static final int cb_group = 2131362047;
    public static final int cb_group_faculty_lp_evaluation = 2131362048;
    public static final int cb_individual = 2131362049;
    public static final int cb_individual_faculty_lp_evaluation = 2131362050;
    public static final int cb_pre_reading = 2131362051;
    public static final int cb_presentation = 2131362052;
    public static final int cb_toggle_pie_value = 2131362053;
    public static final int cb_viva = 2131362054;
    public static final int ccardAttendance = 2131362055;
    public static final int ccardTopBottomAttendance = 2131362056;
    public static final int ccardTopBottomAttendance1 = 2131362057;
    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical are consecutive,
     * from 2131362058 to 2131362062. The camel-case forms come first because 'C' (67) and 'I' (73)
     * sort below '_' (95).
     */
    public static final int center = 2131362058;
    public static final int centerCrop = 2131362059;
    public static final int centerInside = 2131362060;
    public static final int center_horizontal = 2131362061;
    public static final int center_vertical = 2131362062;
    public static final int chain = 2131362063;
    public static final int chains = 2131362064;
    public static final int checkBox_assignment_faculty_lp_evaluation = 2131362065;
    public static final int checkBox_caseStudy_faculty_lp_evaluation = 2131362066;
    public static final int checkBox_preReading_faculty_lp_evaluation = 2131362067;
    public static final int checkBox_presentation_faculty_lp_evaluation = 2131362068;
    public static final int checkBox_viva_faculty_lp_evaluation = 2131362069;
    public static final int checkbox = 2131362070;
    /**
     * checked (2131362071) sits right after checkbox (2131362070). unchecked is 2131363599, which
     * is 1528 higher; it is neither a negation nor a complement of checked.
     */
    public static final int checked = 2131362071;
    public static final int chip = 2131362072;
    /**
     * chip (2131362072) is followed by chip1, chip2 and chip3 at 2131362073 to 2131362075. Here
     * chip + k does give chipk for k from 1 to 3, but only because no suffix has two digits; the
     * accessibility block above shows how that breaks.
     */
    public static final int chip1 = 2131362073;
    public static final int chip2 = 2131362074;
    public static final int chip3 = 2131362075;
    public static final int chip_group = 2131362076;
    public static final int chronometer = 2131362077;
    public static final int ciBtn_back = 2131362078;
    public static final int ciBtn_forward = 2131362079;
    public static final int cimgGraph = 2131362080;
    public static final int clCollapsed = 2131362081;
    public static final int clExpanded = 2131362082;
    public static final int classParticipation = 2131362083;
    public static final int classroom_no = 2131362084;
    public static final int classroom_text = 2131362085;
    public static final int clayoutAttendance = 2131362086;
    public static final int clayoutPieLabel = 2131362087;
    public static final int clear_text = 2131362088;
    /**
     * clip_horizontal and clip_vertical are 2131362089 and 2131362090. fill, fill_horizontal and
     * fill_vertical are 2131362282 to 2131362284. In each group the horizontal form is one below
     * the vertical.
     */
    public static final int clip_horizontal = 2131362089;
    public static final int clip_vertical = 2131362090;
    public static final int clistAcademicPattern = 2131362091;
    public static final int clistAcademicSubject = 2131362092;
    public static final int code = 2131362093;
    public static final int codeTextInputLayout = 2131362094;
    public static final int collapseActionView = 2131362095;
    public static final int collapsingToolbar = 2131362096;
    public static final int collapsingToolbarLayout = 2131362097;
    public static final int collapsing_toolbar_appbarlayout = 2131362098;
    public static final int confirm_account_button = 2131362099;
    public static final int confirm_account_message1 = 2131362100;
    public static final int confirm_account_message2 = 2131362101;
    public static final int confirm_account_title = 2131362102;
    public static final int confirm_button = 2131362103;
    public static final int constraintContainer = 2131362104;
    public static final int constraintLayoutFinishTest = 2131362105;
    public static final int container = 2131362106;
    public static final int containerConstraint = 2131362107;
    public static final int containerScrollView = 2131362108;
    public static final int container_fragment = 2131362109;
    public static final int content = 2131362110;
    public static final int contentDashboard = 2131362111;
    public static final int contentPanel = 2131362112;
    public static final int contentViewAttendance = 2131362113;
    public static final int content_attendance = 2131362114;
    public static final int coordinator = 2131362115;
    public static final int coordinatorLayout = 2131362116;
    /**
     * cos (2131362117) and sin (2131363076) are 959 apart and hold no trigonometric value; only
     * their spelling sets their place.
     */
    public static final int cos = 2131362117;
    public static final int cpieChartAttendance = 2131362118;
    public static final int create_leave_pager = 2131362119;
    public static final int cropImageView = 2131362120;
    public static final int crop_image_menu_crop = 2131362121;
    public static final int crop_image_menu_flip = 2131362122;
    public static final int crop_image_menu_flip_horizontally = 2131362123;
    public static final int crop_image_menu_flip_vertically = 2131362124;
    public static final int crop_image_menu_rotate_left = 2131362125;
    public static final int crop_image_menu_rotate_right = 2131362126;
    /**
     * The c-prefixed ctoggleBottomCriticalSubjects, ctoggleBottomSubjects and ctoggleTopSubjects
     * (2131362127 to 2131362129) keep the same internal order as toggleBottomCriticalSubjects,
     * toggleBottomSubjects and toggleTopSubjects (2131363219 to 2131363221). Each plain field is
     * exactly 1092 above its c-prefixed partner.
     */
    public static final int ctoggleBottomCriticalSubjects = 2131362127;
    public static final int ctoggleBottomSubjects = 2131362128;
    public static final int ctoggleTopSubjects = 2131362129;
    public static final int ctoggle_layout = 2131362130;
    public static final int ctvAttendancePercentage = 2131362131;
    public static final int ctvNoTopBottom = 2131362132;
    public static final int curvedLineView = 2131362133;
    public static final int custom = 2131362134;
    public static final int customPanel = 2131362135;
    public static final int cut = 2131362136;
    public static final int cviewEmpty = 2131362137;
    public static final int cviewNoInternet = 2131362138;
    public static final int cwQuestion = 2131362139;
    /**
     * cxAxisLabel (2131362140) and cyAxisLabel (2131362141) follow the same order as xAxisLabel
     * and yAxisLabel (2131363657 and 2131363658). In both pairs x is one below y, and each plain
     * field is 1517 above its c-prefixed one.
     */
    public static final int cxAxisLabel = 2131362140;
    public static final int cyAxisLabel = 2131362141;
    /**
     * dark (2131362142) and light (2131362611) are 469 apart. Nothing in the class makes them
     * opposites or adjacent.
     */
    public static final int dark = 2131362142;
    public static final int dashboardAppBar = 2131362143;
    public static final int dashboardFragmentContainer = 2131362144;
    public static final int dashboardToolbar = 2131362145;
    public static final int dashboard_assigement = 2131362146;
    public static final int dashboard_attendance = 2131362147;
    public static final int dashboard_class_participation = 2131362148;
    public static final int dashboard_quiz = 2131362149;
    public static final int dashboard_timetable = 2131362150;
    public static final int dataBinding = 2131362151;
    public static final int dateRecyclerView = 2131362152;
    public static final int date_convocation = 2131362153;
    public static final int date_layout = 2131362154;
    public static final int date_picker_actions = 2131362155;
    public static final int decelerate = 2131362156;
    public static final int decelerateAndComplete = 2131362157;
    public static final int decor_content_parent = 2131362158;
    public static final int default_activity_button = 2131362159;
    public static final int default_style = 2131362160;
    public static final int deltaRelative = 2131362161;
    public static final int dependency_ordering = 2131362162;
    public static final int desc = 2131362163;
    public static final int design_bottom_sheet = 2131362164;
    public static final int design_menu_item_action_area = 2131362165;
    public static final int design_menu_item_action_area_stub = 2131362166;
    public static final int design_menu_item_text = 2131362167;
    public static final int design_navigation_view = 2131362168;
    public static final int detailLayout = 2131362169;
    public static final int dialogContainer = 2131362170;
    public static final int dialog_button = 2131362171;
    public static final int dimensions = 2131362172;
    public static final int direct = 2131362173;
    public static final int disableHome = 2131362174;
    public static final int disablePostScroll = 2131362175;
    public static final int disableScroll = 2131362176;
    public static final int discription_convocation = 2131362177;
    public static final int divider = 2131362178;
    /**
     * dragDown, dragEnd, dragLeft, dragRight, dragStart and dragUp take 2131362179 to 2131362184
     * in alphabetical order. Opposite directions are therefore not always neighbours: dragDown and
     * dragUp are five apart, while dragLeft and dragRight are one apart.
     */
    public static final int dragDown = 2131362179;
    public static final int dragEnd = 2131362180;
    public static final int dragLeft = 2131362181;
    public static final int dragRight = 2131362182;
    public static final int dragStart = 2131362183;
    public static final int dragUp = 2131362184;
    public static final int drawer_layout = 2131362185;
    public static final int dropdown_menu = 2131362186;
    /**
     * dummyView1 (2131362187) comes before dummy_view (2131362188) because 'V' (86) sorts below
     * '_' (95). dummy_view_1 and dummy_view_2 follow at 2131362189 and 2131362190.
     */
    public static final int dummyView1 = 2131362187;
    public static final int dummy_view = 2131362188;
    public static final int dummy_view_1 = 2131362189;
    public static final int dummy_view_2 = 2131362190;
    /**
     * easeIn, easeInOut and easeOut are consecutive, from 2131362191 to 2131362193. easeIn comes
     * first because it is a prefix of easeInOut.
     */
    public static final int easeIn = 2131362191;
    public static final int easeInOut = 2131362192;
    public static final int easeOut = 2131362193;
    /**
     * editText (2131362194), editTextObjective, edit_query, editor, editorControlRecyclerView and
     * edittext (2131362199) follow character order at their fifth character: 'T' (84) < '_' (95) <
     * 'o' (111) < 't' (116). editText and edittext are therefore separate values five apart.
     */
    public static final int editText = 2131362194;
    public static final int editTextObjective = 2131362195;
    public static final int edit_query = 2131362196;
    public static final int editor = 2131362197;
    public static final int editorControlRecyclerView = 2131362198;
    public static final int edittext = 2131362199;
    public static final int edtCode = 2131362200;
    public static final int edtEmail = 2131362201;
    public static final int edtExemption = 2131362202;
    public static final int edtGroupName = 2131362203;
    public static final int edtLateBy = 2131362204;
    public static final int edtLateReason = 2131362205;
    public static final int edtLeaveMessage = 2131362206;
    public static final int edtLeaveOther = 2131362207;
    public static final int edtLeaveSubject = 2131362208;
    public static final int edtPswd = 2131362209;
    public static final int edtTextGroupSize = 2131362210;
    public static final int edtTextLearningParameter = 2131362211;
    public static final int edtTextRemark = 2131362212;
    public static final int edtTextTask = 2131362213;
    public static final int emailInputLayout = 2131362214;
    /**
     * end is 2131362215, and end_date_group and end_date_picker follow at 2131362216 and
     * 2131362217. start_date_group and start_date_picker sit at 2131363114 and 2131363115, each
     * 898 above its end_ partner.
     */
    public static final int end = 2131362215;
    public static final int end_date_group = 2131362216;
    public static final int end_date_picker = 2131362217;
    public static final int end_padder = 2131362218;
    public static final int enterAlways = 2131362219;
    public static final int enterAlwaysCollapsed = 2131362220;
    public static final int etAnswer = 2131362221;
    public static final int etApprovalMessage = 2131362222;
    public static final int etConfirmNewPassword = 2131362223;
    public static final int etConfirmPswd = 2131362224;
    public static final int etCurrentPassword = 2131362225;
    /**
     * etEndDate (2131362226) is 11 below etStartDate (2131362237). The same End-below-Start order
     * holds for llEndDate/llStartDate (2131362654/2131362683) and txtEndDate/txtStartDate
     * (2131363520/2131363538).
     */
    public static final int etEndDate = 2131362226;
    public static final int etFeedback = 2131362227;
    public static final int etGrievanceCategory = 2131362228;
    public static final int etGrievanceMessage = 2131362229;
    public static final int etGrievancePriority = 2131362230;
    public static final int etGrievanceSubject = 2131362231;
    /**
     * etNewPassword (2131362232) and etNewPswd (2131362233) are distinct, as are
     * etConfirmNewPassword (2131362223) and etConfirmPswd (2131362224). Each pair differs only in
     * how the name is spelled.
     */
    public static final int etNewPassword = 2131362232;
    public static final int etNewPswd = 2131362233;
    public static final int etOTP = 2131362234;
    public static final int etOldPswd = 2131362235;
    public static final int etRequestReason = 2131362236;
    public static final int etStartDate = 2131362237;
    public static final int et_search_child = 2131362238;
    public static final int evaluation_dates_filter_list = 2131362239;
    public static final int exemptionInput = 2131362240;
    public static final int exemption_reason = 2131362241;
    public static final int exitUntilCollapsed = 2131362242;
    /**
     * The 23 exo_ names run from exo_ad_overlay (2131362243) to exo_vr (2131362265).
     * Paired-looking names are not always adjacent: exo_pause and exo_play are 2131362254 and
     * 2131362255, but exo_next (2131362252) and exo_prev (2131362257) are five apart, and exo_ffwd
     * (2131362251) and exo_rew (2131362260) are nine apart.
     */
    public static final int exo_ad_overlay = 2131362243;
    public static final int exo_artwork = 2131362244;
    public static final int exo_buffering = 2131362245;
    public static final int exo_content_frame = 2131362246;
    public static final int exo_controller = 2131362247;
    public static final int exo_controller_placeholder = 2131362248;
    public static final int exo_duration = 2131362249;
    public static final int exo_error_message = 2131362250;
    public static final int exo_ffwd = 2131362251;
    public static final int exo_next = 2131362252;
    public static final int exo_overlay = 2131362253;
    public static final int exo_pause = 2131362254;
    public static final int exo_play = 2131362255;
    public static final int exo_position = 2131362256;
    public static final int exo_prev = 2131362257;
    public static final int exo_progress = 2131362258;
    public static final int exo_repeat_toggle = 2131362259;
    public static final int exo_rew = 2131362260;
    public static final int exo_shuffle = 2131362261;
    public static final int exo_shutter = 2131362262;
    public static final int exo_subtitles = 2131362263;
    public static final int exo_track_selection_view = 2131362264;
    public static final int exo_vr = 2131362265;
    public static final int expandView = 2131362266;
    public static final int expand_activities_button = 2131362267;
    public static final int expandableObjectiveLayout = 2131362268;
    public static final int expandablePublications = 2131362269;
    public static final int expandableTaskLayout = 2131362270;
    public static final int expandable_filters_list = 2131362271;
    public static final int expanded_menu = 2131362272;
    public static final int externalMentorWeeklyFeedback_appBar_layout = 2131362273;
    public static final int fabAddGrievance = 2131362274;
    public static final int fabViewRating = 2131362275;
    public static final int faculty_filter_list = 2131362276;
    public static final int faculty_name = 2131362277;
    public static final int faculty_text = 2131362278;
    public static final int fade = 2131362279;
    public static final int feedback_questions_pager = 2131362280;
    public static final int file_Viewer_webview = 2131362281;
    public static final int fill = 2131362282;
    public static final int fill_horizontal = 2131362283;
    public static final int fill_vertical = 2131362284;
    public static final int filled = 2131362285;
    public static final int filter_badge = 2131362286;
    public static final int fit = 2131362287;
    public static final int fitCenter = 2131362288;
    public static final int fitToContents = 2131362289;
    /**
     * fixed, fixed_height and fixed_width are consecutive, from 2131362290 to 2131362292. The bare
     * name comes first because it is a prefix of the other two.
     */
    public static final int fixed = 2131362290;
    public static final int fixed_height = 2131362291;
    public static final int fixed_width = 2131362292;
    public static final int flip = 2131362293;
    public static final int floating = 2131362294;
    public static final int force_change_password_button = 2131362295;
    public static final int force_change_password_form = 2131362296;
    public static final int force_change_password_message = 2131362297;
    public static final int force_change_password_title = 2131362298;
    public static final int force_change_password_view = 2131362299;
    public static final int forever = 2131362300;
    public static final int fragmentContainer = 2131362301;
    public static final int fragment_container_view_tag = 2131362302;
    public static final int frameLayout = 2131362303;
    public static final int frameLayoutContainer = 2131362304;
    public static final int ghost_view = 2131362305;
    public static final int ghost_view_holder = 2131362306;
    public static final int giveFeebackAppbarLayout = 2131362307;
    public static final int glide_custom_view_target_tag = 2131362308;
    /**
     * gone (2131362309), invisible (2131362416) and visible (2131363641) are three unrelated
     * numbers. Their order comes from spelling and implies no ranking.
     */
    public static final int gone = 2131362309;
    public static final int graph = 2131362310;
    public static final int graph_wrap = 2131362311;
    public static final int groupViewVisibility = 2131362312;
    public static final int group_divider = 2131362313;
    public static final int grouping = 2131362314;
    public static final int groups = 2131362315;
    public static final int grpButtons = 2131362316;
    public static final int grpPreview = 2131362317;
    /**
     * guideline (2131362318), guideline2, guideline3 and guidelineToolbar (2131362321) are
     * consecutive, because the digits '2' and '3' (50, 51) sort below 'T' (84).
     */
    public static final int guideline = 2131362318;
    public static final int guideline2 = 2131362319;
    public static final int guideline3 = 2131362320;
    public static final int guidelineToolbar = 2131362321;
    public static final int hideable = 2131362322;
    public static final int home = 2131362323;
    public static final int homeAsUp = 2131362324;
    public static final int honorRequest = 2131362325;
    public static final int horizontalLine = 2131362326;
    public static final int horizontalScrollView = 2131362327;
    public static final int htab_collapse_toolbar = 2131362328;
    public static final int htab_maincontent = 2131362329;
    public static final int htmlLpHotPoints = 2131362330;
    /**
     * iBtn_back (2131362331) and iBtn_forward (2131362332) mirror ciBtn_back (2131362078) and
     * ciBtn_forward (2131362079). In both pairs back is one below forward, and each iBtn field is
     * 253 above its ciBtn partner.
     */
    public static final int iBtn_back = 2131362331;
    public static final int iBtn_forward = 2131362332;
    /**
     * iBtn_next_month (2131362333) is one below iBtn_previous_month (2131362334), because 'n'
     * sorts before 'p'.
     */
    public static final int iBtn_next_month = 2131362333;
    public static final int iBtn_previous_month = 2131362334;
    public static final int icAppSetting = 2131362335;
    public static final int icChat = 2131362336;
    public static final int icSad = 2131362337;
    public static final int ic_action_expand = 2131362338;
    public static final int ic_badge = 2131362339;
    public static final int ic_main_icon = 2131362340;
    public static final int ic_merged = 2131362341;
    public static final int ic_sync = 2131362342;
    public static final int icon = 2131362343;
    public static final int icon_group = 2131362344;
    public static final int icon_only = 2131362345;
    public static final int ifRoom = 2131362346;
    public static final int ignore = 2131362347;
    public static final int ignoreRequest = 2131362348;
    public static final int image = 2131362349;
    public static final int imageButtonBack = 2131362350;
    public static final int imageButtonLogout = 2131362351;
    public static final int imageButtonPictureChooser = 2131362352;
    public static final int imageCalender = 2131362353;
    public static final int imageView = 2131362354;
    public static final int imageView2 = 2131362355;
    public static final int imageViewAdd = 2131362356;
    public static final int imageViewDelete = 2131362357;
    /**
     * imageViewDots (2131362358) and imageViewdots (2131362368) differ only in the case of one
     * letter but are ten apart. imageViewProfilePic and imageViewProfilePic1 are adjacent at
     * 2131362364 and 2131362365.
     */
    public static final int imageViewDots = 2131362358;
    public static final int imageViewDropDown = 2131362359;
    public static final int imageViewFacultyProfile = 2131362360;
    public static final int imageViewFilePic = 2131362361;
    public static final int imageViewMinus = 2131362362;
    public static final int imageViewPriorityApproval = 2131362363;
    public static final int imageViewProfilePic = 2131362364;
    public static final int imageViewProfilePic1 = 2131362365;
    public static final int imageViewTab = 2131362366;
    public static final int imageViewTimer = 2131362367;
    public static final int imageViewdots = 2131362368;
    public static final int image_convocation = 2131362369;
    public static final int image_link = 2131362370;
    public static final int imgAlert = 2131362371;
    public static final int imgAlertSuccessFail = 2131362372;
    public static final int imgBntCalener = 2131362373;
    public static final int imgBullet = 2131362374;
    public static final int imgCampusLogo = 2131362375;
    public static final int imgCapture = 2131362376;
    public static final int imgClose = 2131362377;
    public static final int imgCloseBottomSheet = 2131362378;
    public static final int imgCollapse = 2131362379;
    public static final int imgCropView = 2131362380;
    public static final int imgCurve = 2131362381;
    public static final int imgDateRange = 2131362382;
    public static final int imgEdiotControl = 2131362383;
    public static final int imgExpand = 2131362384;
    public static final int imgExternal = 2131362385;
    public static final int imgGraph = 2131362386;
    public static final int imgInternal = 2131362387;
    public static final int imgLoader = 2131362388;
    public static final int imgLogo = 2131362389;
    public static final int imgMentor = 2131362390;
    public static final int imgNavArrow = 2131362391;
    public static final int imgNavHeader = 2131362392;
    public static final int imgOverFlow = 2131362393;
    public static final int imgPie = 2131362394;
    public static final int imgPreviewImage = 2131362395;
    public static final int imgProfiePic = 2131362396;
    public static final int imgRadar = 2131362397;
    public static final int imgRemark = 2131362398;
    public static final int imgSave = 2131362399;
    public static final int imgSend = 2131362400;
    public static final int imgSessionDropDown = 2131362401;
    public static final int imgSingleParticipant = 2131362402;
    public static final int imgSurface = 2131362403;
    public static final int imgTime = 2131362404;
    public static final int imgTimeDropDown = 2131362405;
    public static final int imgTwoStarOne = 2131362406;
    public static final int imgTwoStarTwo = 2131362407;
    public static final int imgUpdate = 2131362408;
    public static final int imgViewCancel = 2131362409;
    public static final int imgViewPriorityApproval = 2131362410;
    public static final int imgViewSendTask = 2131362411;
    public static final int info = 2131362412;
    public static final int infoMessage = 2131362413;
    public static final int input = 2131362414;
    public static final int internshipTabLayout = 2131362415;
    public static final int invisible = 2131362416;
    public static final int italic = 2131362417;
    public static final int item_touch_helper_previous_elevation = 2131362418;
    public static final int ivAddMore = 2131362419;
    public static final int ivAllTheBest = 2131362420;
    public static final int ivAttach = 2131362421;
    public static final int ivBook = 2131362422;
    public static final int ivCalander = 2131362423;
    public static final int ivCam = 2131362424;
    public static final int ivClearQue = 2131362425;
    public static final int ivClose = 2131362426;
    public static final int ivCorrect = 2131362427;
    public static final int ivDropDown = 2131362428;
    public static final int ivEdit = 2131362429;
    public static final int ivFeedback = 2131362430;
    public static final int ivFullScreenQuestion = 2131362431;
    public static final int ivGoToMainSettings = 2131362432;
    public static final int ivImagesSelected = 2131362433;
    public static final int ivJumpToQuestion = 2131362434;
    public static final int ivLegends = 2131362435;
    public static final int ivLpExpand = 2131362436;
    public static final int ivMarkForReview = 2131362437;
    public static final int ivNextIcon = 2131362438;
    public static final int ivNoData = 2131362439;
    public static final int ivNoInternet = 2131362440;
    public static final int ivPoke = 2131362441;
    public static final int ivProfilePic = 2131362442;
    public static final int ivRemove = 2131362443;
    public static final int ivSpinnerArrowDown = 2131362444;
    public static final int ivSpinnerArrowDownCourse = 2131362445;
    public static final int ivStudentPic = 2131362446;
    public static final int ivStudentProfile = 2131362447;
    public static final int ivSubType = 2131362448;
    public static final int ivWrong = 2131362449;
    public static final int iv_close_sheet = 2131362450;
    public static final int iv_fileIcon = 2131362451;
    public static final int iv_time = 2131362452;
    public static final int ivapplogo = 2131362453;
    public static final int jumpToEnd = 2131362454;
    public static final int jumpToStart = 2131362455;
    public static final int labelInstruction = 2131362456;
    public static final int labelQuestions = 2131362457;
    public static final int labelTimeAllocated = 2131362458;
    public static final int labelTotalNoOfQue = 2131362459;
    public static final int labelTotalTopic = 2131362460;
    /**
     * label_Session_type (2131362461) comes before label_classroom (2131362462) because 'S' (83)
     * sorts below 'c' (99). label_sessionType (2131362463) and label_session_number (2131362465)
     * are further separate fields.
     */
    public static final int label_Session_type = 2131362461;
    public static final int label_classroom = 2131362462;
    public static final int label_sessionType = 2131362463;
    public static final int label_session_num_des = 2131362464;
    public static final int label_session_number = 2131362465;
    public static final int label_subtitle = 2131362466;
    public static final int label_topic = 2131362467;
    public static final int labeled = 2131362468;
    public static final int lableProposedBy = 2131362469;
    public static final int lableRequestDate = 2131362470;
    public static final int lableRequestStatus = 2131362471;
    /**
     * The label and lable spellings are different strings and sort apart: label_session_number is
     * 2131362465, lable_sessionNo is 2131362472, and lableProposedBy starts that run at
     * 2131362469.
     */
    public static final int lable_sessionNo = 2131362472;
    public static final int lapp = 2131362473;
    /**
     * large (2131362474), mini (2131362766) and small (2131363079) are in alphabetical order, so
     * numeric comparisons between them carry no size meaning. largeLabel (2131362475) and
     * smallLabel (2131363080) follow their bare names directly.
     */
    public static final int large = 2131362474;
    public static final int largeLabel = 2131362475;
    public static final int lateByInput = 2131362476;
    public static final int lateLPSubmissionRequestBottomSheet = 2131362477;
    public static final int lateReasonInput = 2131362478;
    public static final int latest_Event_View = 2131362479;
    public static final int latest_Event_ViewFlipper = 2131362480;
    public static final int layout = 2131362481;
    public static final int layoutAddFaculty = 2131362482;
    public static final int layoutAttendance = 2131362483;
    public static final int layoutBackground = 2131362484;
    public static final int layoutBar = 2131362485;
    public static final int layoutBottom = 2131362486;
    public static final int layoutBottomSheet = 2131362487;
    public static final int layoutButton = 2131362488;
    public static final int layoutButtons = 2131362489;
    public static final int layoutCalendarHeader = 2131362490;
    public static final int layoutCampusDetails = 2131362491;
    public static final int layoutCard = 2131362492;
    public static final int layoutCenter = 2131362493;
    public static final int layoutChangePassword = 2131362494;
    public static final int layoutCharts = 2131362495;
    public static final int layoutClassParticipant = 2131362496;
    public static final int layoutClassRoom = 2131362497;
    public static final int layoutCollpase = 2131362498;
    public static final int layoutContent = 2131362499;
    public static final int layoutCurrentPassword = 2131362500;
    public static final int layoutDeadLine = 2131362501;
    public static final int layoutEditor = 2131362502;
    public static final int layoutEmpty = 2131362503;
    public static final int layoutEvaluationPreviousDateTime = 2131362504;
    public static final int layoutEvalution = 2131362505;
    public static final int layoutEvent = 2131362506;
    public static final int layoutExpand = 2131362507;
    public static final int layoutExternalRemark = 2131362508;
    public static final int layoutFilter = 2131362509;
    /**
     * layoutFour (2131362510), layoutOne (2131362532), layoutThree (2131362548) and layoutTwo
     * (2131362550) sort by the spelled word, not by number. layoutOne + 1 is 2131362533, which is
     * layoutOpsBtn, not layoutTwo.
     */
    public static final int layoutFour = 2131362510;
    public static final int layoutGiveFeedBack = 2131362511;
    public static final int layoutHeader = 2131362512;
    public static final int layoutHistory = 2131362513;
    public static final int layoutInfo = 2131362514;
    public static final int layoutInternalRemark = 2131362515;
    public static final int layoutInternshipPager = 2131362516;
    public static final int layoutLPFilter = 2131362517;
    public static final int layoutLPType = 2131362518;
    public static final int layoutLateExemption = 2131362519;
    public static final int layoutLeaves = 2131362520;
    public static final int layoutMainCalendarHeader = 2131362521;
    public static final int layoutMainCourses = 2131362522;
    public static final int layoutMainDays = 2131362523;
    public static final int layoutMainSettings = 2131362524;
    public static final int layoutMainTopic = 2131362525;
    public static final int layoutMentorHeader = 2131362526;
    public static final int layoutNewPassword = 2131362527;
    public static final int layoutNext = 2131362528;
    public static final int layoutNoData = 2131362529;
    public static final int layoutNoInternet = 2131362530;
    public static final int layoutNumericChart = 2131362531;
    public static final int layoutOne = 2131362532;
    public static final int layoutOpsBtn = 2131362533;
    public static final int layoutParent = 2131362534;
    public static final int layoutPercentage = 2131362535;
    public static final int layoutPieLabel = 2131362536;
    public static final int layoutPieRadarChart = 2131362537;
    public static final int layoutRemark = 2131362538;
    public static final int layoutResult = 2131362539;
    public static final int layoutSecondary = 2131362540;
    public static final int layoutStudent = 2131362541;
    public static final int layoutStudentHistory = 2131362542;
    public static final int layoutSubject = 2131362543;
    public static final int layoutSubmission = 2131362544;
    public static final int layoutSubmissionPreviousDateTime = 2131362545;
    public static final int layoutTab = 2131362546;
    public static final int layoutTemp = 2131362547;
    public static final int layoutThree = 2131362548;
    public static final int layoutTimeTable = 2131362549;
    public static final int layoutTwo = 2131362550;
    public static final int layoutViewAttendance = 2131362551;
    public static final int layoutWeeklyChart = 2131362552;
    /**
     * layout_bar_chart (2131362553) starts the layout_ names right after layoutWeeklyChart
     * (2131362552), since '_' sorts above every capital. The layout_ run ends at layout_total
     * (2131362571).
     */
    public static final int layout_bar_chart = 2131362553;
    public static final int layout_content = 2131362554;
    public static final int layout_date_history = 2131362555;
    public static final int layout_feedback = 2131362556;
    public static final int layout_footer = 2131362557;
    public static final int layout_getting_attachemnt = 2131362558;
    /**
     * layout_group1 and layout_group2 are adjacent at 2131362559 and 2131362560, and so are
     * ll_group1_evaluation_sort and ll_group2_evaluation_sort at 2131362698 and 2131362699. In
     * both cases the suffix digit sets the order.
     */
    public static final int layout_group1 = 2131362559;
    public static final int layout_group2 = 2131362560;
    public static final int layout_header = 2131362561;
    public static final int layout_header_days = 2131362562;
    public static final int layout_marks_recycler_view = 2131362563;
    public static final int layout_notification = 2131362564;
    public static final int layout_pie = 2131362565;
    public static final int layout_session_attendance_detail = 2131362566;
    public static final int layout_session_detail = 2131362567;
    public static final int layout_student_dashboard = 2131362568;
    public static final int layout_top_bar = 2131362569;
    public static final int layout_top_bar_faculty_lp_evaluation = 2131362570;
    public static final int layout_total = 2131362571;
    public static final int lblBtn = 2131362572;
    public static final int lblEvalution = 2131362573;
    public static final int lblHelpMsg = 2131362574;
    public static final int lblMentor = 2131362575;
    public static final int lblNavChild = 2131362576;
    public static final int lblNavHeader = 2131362577;
    public static final int lblNegativeMarks = 2131362578;
    public static final int lblObtainedMarks = 2131362579;
    public static final int lblOverallPerformance = 2131362580;
    public static final int lblQuestionMarks = 2131362581;
    public static final int lblSubmission = 2131362582;
    /**
     * The leave names fill 2131362583 to 2131362601 in alphabetical order. For example,
     * leaveEnDate (2131362592) sits three below leaveStartDate (2131362595), with
     * leaveMessageValue and leaveMessageWrapper between them.
     */
    public static final int leaveApprover = 2131362583;
    public static final int leaveApproverName = 2131362584;
    public static final int leaveApproversWrapper = 2131362585;
    public static final int leaveAttachment = 2131362586;
    public static final int leaveAttachmentName = 2131362587;
    public static final int leaveAttachmentsWrapper = 2131362588;
    public static final int leaveCalendarWrapper = 2131362589;
    public static final int leaveDate = 2131362590;
    public static final int leaveDaysApplied = 2131362591;
    public static final int leaveEnDate = 2131362592;
    public static final int leaveMessageValue = 2131362593;
    public static final int leaveMessageWrapper = 2131362594;
    public static final int leaveStartDate = 2131362595;
    public static final int leaveSubjectValue = 2131362596;
    public static final int leaveSubjectWrapper = 2131362597;
    public static final int leaveTime = 2131362598;
    public static final int leaveTimeValue = 2131362599;
    public static final int leaveTypeValue = 2131362600;
    public static final int leaveTypeWrapper = 2131362601;
    public static final int left = 2131362602;
    public static final int legendIndicator = 2131362603;
    public static final int legendLabel = 2131362604;
    /**
     * legendOne (2131362605) and legendTwo (2131362607) are two apart, with legendPending
     * (2131362606) between them. Spelled numbers do not produce consecutive values.
     */
    public static final int legendOne = 2131362605;
    public static final int legendPending = 2131362606;
    public static final int legendTwo = 2131362607;
    public static final int legentsdesign = 2131362608;
    public static final int legentsdesignlayout = 2131362609;
    public static final int lfilter_icon = 2131362610;
    public static final int light = 2131362611;
    /**
     * line (2131362612), line1 (2131362613) and line3 (2131362614) are consecutive because there
     * is no line2, so line1 + 2 does not give line3.
     */
    public static final int line = 2131362612;
    public static final int line1 = 2131362613;
    public static final int line3 = 2131362614;
    public static final int lineSpacing = 2131362615;
    public static final int linear = 2131362616;
    public static final int linearExpandLayout = 2131362617;
    public static final int linearImageAndTextView = 2131362618;
    /**
     * linearLayout and linearLayout2 to linearLayout4 take 2131362619 to 2131362622. linearLayoutN
     * equals linearLayout + (N - 1) for N from 2 to 4. lineatLayout (2131362628) is a separate
     * spelling.
     */
    public static final int linearLayout = 2131362619;
    public static final int linearLayout2 = 2131362620;
    public static final int linearLayout3 = 2131362621;
    public static final int linearLayout4 = 2131362622;
    public static final int linearLayoutLeaveType = 2131362623;
    public static final int linearLayoutMain = 2131362624;
    public static final int linearLayoutWeeks = 2131362625;
    public static final int linearList = 2131362626;
    public static final int linearTimetable = 2131362627;
    public static final int lineatLayout = 2131362628;
    public static final int list = 2131362629;
    public static final int listAcademicPattern = 2131362630;
    public static final int listAcademicSubject = 2131362631;
    /**
     * listAcademicSubject (2131362631) and listAcademicSubject1 (2131362632) are adjacent. The
     * c-prefixed clistAcademicSubject is 2131362092, 539 below.
     */
    public static final int listAcademicSubject1 = 2131362632;
    public static final int listDownloads = 2131362633;
    public static final int listExemption = 2131362634;
    public static final int listGroupMembers = 2131362635;
    public static final int listLeaves = 2131362636;
    public static final int listMode = 2131362637;
    public static final int listSemester = 2131362638;
    public static final int list_item = 2131362639;
    public static final int list_lp_section = 2131362640;
    /**
     * The ll names run from llAddDelete (2131362641) to llchooseFile (2131362704). The ll_ names
     * (2131362696 to 2131362703) fall just before llchooseFile because '_' sorts below 'c' but
     * above every capital.
     */
    public static final int llAddDelete = 2131362641;
    public static final int llAllocationType = 2131362642;
    public static final int llApprovalMessage = 2131362643;
    public static final int llAutomation = 2131362644;
    public static final int llBody = 2131362645;
    public static final int llBottomContainer = 2131362646;
    public static final int llCorrectAnswers = 2131362647;
    public static final int llDate = 2131362648;
    public static final int llDateContainer = 2131362649;
    public static final int llDescriptiveAnswers = 2131362650;
    public static final int llDetail = 2131362651;
    public static final int llDetailContainer = 2131362652;
    public static final int llDetails = 2131362653;
    /**
     * llEndDate/llStartDate (2131362654/2131362683) and llEndTime/llStartTime
     * (2131362655/2131362684) are each 29 apart. Each End field is one below its matching Time
     * partner's End field, and likewise for Start.
     */
    public static final int llEndDate = 2131362654;
    public static final int llEndTime = 2131362655;
    public static final int llExternalMentor = 2131362656;
    public static final int llFilter = 2131362657;
    public static final int llGeneral = 2131362658;
    public static final int llGroupSize = 2131362659;
    public static final int llImageLayout = 2131362660;
    public static final int llImageLayout1 = 2131362661;
    public static final int llInstructions = 2131362662;
    public static final int llInternalMentor = 2131362663;
    public static final int llLPExpandDetails = 2131362664;
    public static final int llLateBy = 2131362665;
    public static final int llLayout = 2131362666;
    public static final int llLpHeader = 2131362667;
    public static final int llLpTypeFilter = 2131362668;
    public static final int llLpsubFilter = 2131362669;
    public static final int llMain = 2131362670;
    public static final int llMainInAppSheet = 2131362671;
    public static final int llNotAttemptedAnswers = 2131362672;
    public static final int llOpenWeeklyBottomSheet = 2131362673;
    public static final int llProposedBy = 2131362674;
    public static final int llPublishControls = 2131362675;
    public static final int llReason = 2131362676;
    public static final int llRemarkContainer = 2131362677;
    public static final int llSelectSection = 2131362678;
    public static final int llSendRemark = 2131362679;
    public static final int llSessionNumberContainer = 2131362680;
    public static final int llSessionTimeContainer = 2131362681;
    public static final int llSort = 2131362682;
    public static final int llStartDate = 2131362683;
    public static final int llStartTime = 2131362684;
    public static final int llStatus = 2131362685;
    public static final int llStudentView = 2131362686;
    public static final int llSubject = 2131362687;
    public static final int llTime = 2131362688;
    public static final int llTimeTaken = 2131362689;
    public static final int llTimecontainer = 2131362690;
    public static final int llTimetable = 2131362691;
    public static final int llTopicWise = 2131362692;
    public static final int llTotalMarks = 2131362693;
    public static final int llViewRemark = 2131362694;
    public static final int llWrongAnswers = 2131362695;
    public static final int ll_Container = 2131362696;
    public static final int ll_faculty_lp_evaluation = 2131362697;
    public static final int ll_group1_evaluation_sort = 2131362698;
    public static final int ll_group2_evaluation_sort = 2131362699;
    public static final int ll_indicatorView = 2131362700;
    public static final int ll_mainContainer = 2131362701;
    public static final int ll_sendFeedback = 2131362702;
    public static final int ll_subFilter_faculty_lp_evaluation = 2131362703;
    public static final int llchooseFile = 2131362704;
    public static final int lnrTwoStar = 2131362705;
    public static final int lnrlytSyncInfo = 2131362706;
    public static final int logbookHeader = 2131362707;
    public static final int lpAssignList = 2131362708;
    public static final int lpType = 2131362709;
    public static final int lp_name = 2131362710;
    public static final int lps_filter = 2131362711;
    public static final int lps_pie_chart = 2131362712;
    public static final int lps_recycler = 2131362713;
    public static final int lsort_icon = 2131362714;
    public static final int mainAppbar = 2131362715;
    public static final int mainCard = 2131362716;
    public static final int mainConstraintLayout = 2131362717;
    public static final int mainContainer = 2131362718;
    public static final int mainLayout = 2131362719;
    public static final int masked = 2131362720;
    public static final int material_target_prompt_view = 2131362721;
    public static final int media_actions = 2131362722;
    public static final int media_card_view = 2131362723;
    public static final int menuInternalSendWeeklyLogBook = 2131362724;
    public static final int menuInternshipEdit = 2131362725;
    public static final int menuInternshipSaveAsDraft = 2131362726;
    public static final int menuInternshipSubmit = 2131362727;
    /**
     * The 28 menu_ names run from menu_absent (2131362728) to menu_take_picture (2131362755).
     * menu_absent, menu_exempted, menu_late and menu_present sit at 2131362728, 2131362739,
     * 2131362744 and 2131362747, so subtracting a base does not give them a compact 0-to-3 range.
     */
    public static final int menu_absent = 2131362728;
    public static final int menu_action_submit = 2131362729;
    public static final int menu_catlog = 2131362730;
    public static final int menu_close_request = 2131362731;
    public static final int menu_close_ticket = 2131362732;
    public static final int menu_customize_range = 2131362733;
    public static final int menu_date_range = 2131362734;
    public static final int menu_date_wise_attendance = 2131362735;
    public static final int menu_edit_attendance = 2131362736;
    public static final int menu_evaluation_filter = 2131362737;
    public static final int menu_evaluation_sort = 2131362738;
    public static final int menu_exempted = 2131362739;
    public static final int menu_filter = 2131362740;
    /**
     * menu_last_fifteen (2131362741), menu_last_month (2131362742) and menu_last_week (2131362743)
     * are ordered by spelling alone.
     */
    public static final int menu_last_fifteen = 2131362741;
    public static final int menu_last_month = 2131362742;
    public static final int menu_last_week = 2131362743;
    public static final int menu_late = 2131362744;
    public static final int menu_late_mark = 2131362745;
    public static final int menu_overall = 2131362746;
    public static final int menu_present = 2131362747;
    public static final int menu_reopen = 2131362748;
    public static final int menu_save_attendance = 2131362749;
    public static final int menu_search = 2131362750;
    public static final int menu_send_question = 2131362751;
    public static final int menu_sort = 2131362752;
    public static final int menu_subject_wise_attendance = 2131362753;
    public static final int menu_sync_time_table = 2131362754;
    public static final int menu_take_picture = 2131362755;
    public static final int message = 2131362756;
    public static final int messageContainer = 2131362757;
    public static final int messageInput = 2131362758;
    public static final int messageSendButton = 2131362759;
    /**
     * The mfa_ names take the five values 2131362760 to 2131362764, in the order button, form,
     * message, title, view. The same suffix order appears in force_change_password_ (2131362295 to
     * 2131362299).
     */
    public static final int mfa_button = 2131362760;
    public static final int mfa_form = 2131362761;
    public static final int mfa_message = 2131362762;
    public static final int mfa_title = 2131362763;
    public static final int mfa_view = 2131362764;
    public static final int middle = 2131362765;
    public static final int mini = 2131362766;
    public static final int monospace = 2131362767;
    /**
     * monthNumberPicker (2131362768) and yearNumberPicker (2131363659) are 891 apart. They are not
     * adjacent despite their parallel names.
     */
    public static final int monthNumberPicker = 2131362768;
    public static final int month_grid = 2131362769;
    public static final int month_navigation_bar = 2131362770;
    public static final int month_navigation_fragment_toggle = 2131362771;
    /**
     * month_navigation_next (2131362772) is one below month_navigation_previous (2131362773),
     * because 'n' sorts before 'p'.
     */
    public static final int month_navigation_next = 2131362772;
    public static final int month_navigation_previous = 2131362773;
    public static final int month_title = 2131362774;
    public static final int moreItems = 2131362775;
    public static final int motion_base = 2131362776;
    public static final int ms_stepDivider = 2131362777;
    public static final int ms_stepNumber = 2131362778;
    /**
     * The 21 mtrl_ names fill 2131362779 to 2131362799. A value v belongs to this group exactly
     * when it lies in that range.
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
    public static final int my_appbar_container = 2131362801;
    public static final int my_subject_layout = 2131362802;
    public static final int nav_controller_view_tag = 2131362803;
    public static final int nav_crop = 2131362804;
    public static final int nav_host_fragment_container = 2131362805;
    public static final int nav_logout = 2131362806;
    public static final int nav_refresh = 2131362807;
    public static final int nav_view = 2131362808;
    public static final int navigationListView = 2131362809;
    public static final int navigation_graph = 2131362810;
    public static final int navigation_header_container = 2131362811;
    public static final int never = 2131362812;
    public static final int noData = 2131362813;
    public static final int noDataLayout = 2131362814;
    public static final int noInternet = 2131362815;
    public static final int noInternetLayout = 2131362816;
    public static final int noInternetMsg = 2131362817;
    public static final int noScroll = 2131362818;
    public static final int no_of_lp_allocation = 2131362819;
    public static final int no_of_students = 2131362820;
    public static final int no_result = 2131362821;
    public static final int none = 2131362822;
    public static final int normal = 2131362823;
    public static final int notification_background = 2131362824;
    public static final int notification_divider = 2131362825;
    public static final int notification_main_column = 2131362826;
    public static final int notification_main_column_container = 2131362827;
    public static final int npMin = 2131362828;
    /**
     * off (2131362829) is one below on (2131362830) because 'f' sorts before 'n'. Neither field
     * holds 0 or 1, so they cannot stand in for booleans.
     */
    public static final int off = 2131362829;
    public static final int on = 2131362830;
    public static final int onAttachStateChangeListener = 2131362831;
    public static final int onDateChanged = 2131362832;
    public static final int onTouch = 2131362833;
    /**
     * The field named one holds 2131362834, not 1, so using it as a count, step or index would
     * jump by about two billion.
     */
    public static final int one = 2131362834;
    public static final int outline = 2131362835;
    public static final int oval = 2131362836;
    public static final int overallCPFilterBar = 2131362837;
    public static final int overallFilterBar = 2131362838;
    public static final int overallPerformancePieChart = 2131362839;
    public static final int overallPerformanceRadarChart = 2131362840;
    public static final int packed = 2131362841;
    public static final int pagerLeaveStatus = 2131362842;
    public static final int pagerViewExternalMentorFeedback = 2131362843;
    public static final int pagerViewLPs = 2131362844;
    public static final int pagerViewStudentLPSubmission = 2131362845;
    public static final int parallax = 2131362846;
    public static final int parent = 2131362847;
    public static final int parentPanel = 2131362848;
    public static final int parentRelative = 2131362849;
    public static final int parent_matrix = 2131362850;
    public static final int passwordCardRoot = 2131362851;
    public static final int passwordInputLayout = 2131362852;
    public static final int password_toggle = 2131362853;
    public static final int path = 2131362854;
    public static final int pathRelative = 2131362855;
    public static final int pb_pagination_loader = 2131362856;
    public static final int peekHeight = 2131362857;
    public static final int percent = 2131362858;
    public static final int percentageText = 2131362859;
    public static final int percentage_progress = 2131362860;
    public static final int percentage_text = 2131362861;
    /**
     * pieChartAttendance (2131362862), pie_Chart_Attendance (2131362865), cpieChartAttendance
     * (2131362118) and view_piechart_Attendance (2131363638) are four distinct values for similar
     * names.
     */
    public static final int pieChartAttendance = 2131362862;
    public static final int pieChartDashboardSubject = 2131362863;
    public static final int pieChartLeaves = 2131362864;
    public static final int pie_Chart_Attendance = 2131362865;
    public static final int pie_layout = 2131362866;
    public static final int pie_loader = 2131362867;
    public static final int pin = 2131362868;
    public static final int pinView = 2131362869;
    public static final int player_view = 2131362870;
    public static final int position = 2131362871;
    /**
     * postLayout (2131362872) and postLunch (2131362873) come before preLunch (2131362875),
     * because "pos" sorts before "pre" at the third letter.
     */
    public static final int postLayout = 2131362872;
    public static final int postLunch = 2131362873;
    public static final int posted_convocation = 2131362874;
    public static final int preLunch = 2131362875;
    public static final int priority_filter_list = 2131362876;
    public static final int progress = 2131362877;
    public static final int progressBar = 2131362878;
    public static final int progressBarCompetency = 2131362879;
    public static final int progress_assessment = 2131362880;
    public static final int progress_circular = 2131362881;
    public static final int progress_draft_download = 2131362882;
    public static final int progress_horizontal = 2131362883;
    public static final int progress_percentage = 2131362884;
    public static final int progress_text = 2131362885;
    public static final int progress_text_view = 2131362886;
    public static final int progress_upcoming_time_table = 2131362887;
    public static final int questions_list = 2131362888;
    public static final int quizAllTheBestFragment = 2131362889;
    public static final int quizCameraFragment = 2131362890;
    public static final int quizFragment = 2131362891;
    public static final int quizListFragment = 2131362892;
    public static final int quizPagerTab = 2131362893;
    public static final int quizSubmissionCameraFragment = 2131362894;
    public static final int rBtnGroup = 2131362895;
    public static final int rBtnSection = 2131362896;
    public static final int rGroupClassTypeSelection = 2131362897;
    public static final int radio = 2131362898;
    /**
     * In each of the four radioBtn sort pairs, the _first_evaluation_sort field is one below its
     * _last_ partner (2131362899/900, 2131362901/902, 2131362903/904, 2131362905/906). The partner
     * of a first field is therefore its value plus one.
     */
    public static final int radioBtn_evaluationStatus_first_evaluation_sort = 2131362899;
    public static final int radioBtn_evaluationStatus_last_evaluation_sort = 2131362900;
    public static final int radioBtn_lpTitle_first_evaluation_sort = 2131362901;
    public static final int radioBtn_lpTitle_last_evaluation_sort = 2131362902;
    public static final int radioBtn_lpType_first_evaluation_sort = 2131362903;
    public static final int radioBtn_lpType_last_evaluation_sort = 2131362904;
    public static final int radioBtn_subjectName_first_evaluation_sort = 2131362905;
    public static final int radioBtn_subjectName_last_evaluation_sort = 2131362906;
    /**
     * radioGroup (2131362907) and radio_Group (2131362908) are adjacent but separate. rBtnGroup
     * (2131362895) and rGroupClassTypeSelection (2131362897) are further unrelated names.
     */
    public static final int radioGroup = 2131362907;
    public static final int radio_Group = 2131362908;
    public static final int ratingInternship = 2131362909;
    public static final int ratio = 2131362910;
    public static final int rbAbsentSelected = 2131362911;
    public static final int rbApplication = 2131362912;
    public static final int rbAutomation = 2131362913;
    public static final int rbCorrect = 2131362914;
    public static final int rbManual = 2131362915;
    public static final int rbOption = 2131362916;
    public static final int rbPresentSelected = 2131362917;
    public static final int rbQuiz = 2131362918;
    public static final int rbRandom = 2131362919;
    public static final int rbSequential = 2131362920;
    public static final int rbWrong = 2131362921;
    /**
     * rb_above (2131362922), rb_below (2131362925), rb_exceed (2131362930), rb_meet (2131362933)
     * and rb_need (2131362934) are spaced unevenly, because the sort-order rb_ names fall between
     * them.
     */
    public static final int rb_above = 2131362922;
    /**
     * Each rb_ first/last and a_z/z_a pair is adjacent, with first or a_z one below its partner.
     * Examples are rb_allocated_latest_first/last at 2131362923/924, rb_lp_a_z/z_a at
     * 2131362931/932, and rb_subject_a_z/z_a at 2131362941/942.
     */
    public static final int rb_allocated_latest_first = 2131362923;
    public static final int rb_allocated_latest_last = 2131362924;
    public static final int rb_below = 2131362925;
    public static final int rb_deadline_latest_first = 2131362926;
    public static final int rb_deadline_latest_last = 2131362927;
    public static final int rb_evaluation_latest_first = 2131362928;
    public static final int rb_evaluation_latest_last = 2131362929;
    public static final int rb_exceed = 2131362930;
    public static final int rb_lp_a_z = 2131362931;
    public static final int rb_lp_z_a = 2131362932;
    public static final int rb_meet = 2131362933;
    public static final int rb_need = 2131362934;
    public static final int rb_roll_no_a_z = 2131362935;
    public static final int rb_roll_no_z_a = 2131362936;
    public static final int rb_status_a_z = 2131362937;
    public static final int rb_status_z_a = 2131362938;
    public static final int rb_student_name_a_z = 2131362939;
    public static final int rb_student_name_z_a = 2131362940;
    public static final int rb_subject_a_z = 2131362941;
    public static final int rb_subject_z_a = 2131362942;
    public static final int reasons_list = 2131362943;
    public static final int rectangle = 2131362944;
    public static final int rectangles = 2131362945;
    public static final int recycler = 2131362946;
    public static final int recyclerApprovers = 2131362947;
    public static final int recyclerAttachments = 2131362948;
    public static final int recyclerCPSubjects = 2131362949;
    public static final int recyclerCourseContent = 2131362950;
    public static final int recyclerInternshipParameter = 2131362951;
    public static final int recyclerNotification = 2131362952;
    public static final int recyclerParamLegends = 2131362953;
    public static final int recyclerRefLinks = 2131362954;
    public static final int recyclerStudents = 2131362955;
    public static final int recyclerSubjects = 2131362956;
    public static final int recyclerView = 2131362957;
    public static final int recyclerViewStudentObjective = 2131362958;
    public static final int recyclerViewStudentTask = 2131362959;
    public static final int recycler_month_calendar = 2131362960;
    public static final int refreshInternship = 2131362961;
    public static final int refreshTaskObjectives = 2131362962;
    public static final int relativeLayout = 2131362963;
    public static final int relativeLayoutBottom = 2131362964;
    public static final int relativeLayoutTop = 2131362965;
    public static final int relativeLayoutViewPager = 2131362966;
    public static final int relativePieOrRadar = 2131362967;
    public static final int relativefragmentviewstudentlp = 2131362968;
    public static final int responderMenu = 2131362969;
    /**
     * reverseSawtooth (2131362970) sits 54 below sawtooth (2131363024), because the prefix
     * "reverse" moves it earlier in the list.
     */
    public static final int reverseSawtooth = 2131362970;
    public static final int rgAllocationProcess = 2131362971;
    public static final int rgAllocationType = 2131362972;
    public static final int rgTab = 2131362973;
    public static final int right = 2131362974;
    public static final int right_icon = 2131362975;
    public static final int right_side = 2131362976;
    public static final int rlClose = 2131362977;
    public static final int rlContainer = 2131362978;
    public static final int rlCourseDropdown = 2131362979;
    public static final int rlDateSelect = 2131362980;
    public static final int rlDateTimeStatus = 2131362981;
    public static final int rlLayout = 2131362982;
    public static final int rlLeaveCenter = 2131362983;
    public static final int rlLpGroup = 2131362984;
    public static final int rlMobCountryCode = 2131362985;
    public static final int rlRequestedDetails = 2131362986;
    public static final int rlSessionNumber = 2131362987;
    public static final int rlSessionTime = 2131362988;
    public static final int rlStatus = 2131362989;
    public static final int rlTextDate = 2131362990;
    public static final int rlThemeMode = 2131362991;
    public static final int rl_AddTaskContainer = 2131362992;
    public static final int rl_mainContainer = 2131362993;
    public static final int rl_overall_score = 2131362994;
    /**
     * rounded, rounded_rectangle and rounded_right are consecutive, from 2131362995 to 2131362997.
     * rectangle (2131362944) and rectangles (2131362945) form a separate adjacent pair.
     */
    public static final int rounded = 2131362995;
    public static final int rounded_rectangle = 2131362996;
    public static final int rounded_right = 2131362997;
    public static final int row_index_key = 2131362998;
    public static final int rubricsMarksContainer = 2131362999;
    /**
     * The rv names fill 2131363000 to 2131363020. rvAttachments (2131363000) and
     * recyclerAttachments (2131362948) are 52 apart and not interchangeable.
     */
    public static final int rvAttachments = 2131363000;
    public static final int rvAttendanceNotification = 2131363001;
    public static final int rvChatList = 2131363002;
    public static final int rvCourseTopics = 2131363003;
    public static final int rvGrievances = 2131363004;
    public static final int rvJumpToQue = 2131363005;
    public static final int rvLearning = 2131363006;
    public static final int rvLeaveHistory = 2131363007;
    public static final int rvLinksList = 2131363008;
    public static final int rvMainContainer = 2131363009;
    public static final int rvMyPerformanceChart = 2131363010;
    public static final int rvOption = 2131363011;
    public static final int rvQuestionNumbers = 2131363012;
    public static final int rvQuestions = 2131363013;
    public static final int rvQuizList = 2131363014;
    public static final int rvRelevanceTopic = 2131363015;
    public static final int rvSelectedImagerecycler = 2131363016;
    public static final int rvStudentList = 2131363017;
    public static final int rvSubCompetency = 2131363018;
    public static final int rvTask = 2131363019;
    public static final int rvTopView = 2131363020;
    /**
     * sans (2131363021), serif (2131363057) and monospace (2131362767) take their places from
     * spelling alone.
     */
    public static final int sans = 2131363021;
    public static final int save_non_transition_alpha = 2131363022;
    public static final int save_overlay_view = 2131363023;
    public static final int sawtooth = 2131363024;
    public static final int scale = 2131363025;
    public static final int score_text = 2131363026;
    public static final int screen = 2131363027;
    public static final int scroll = 2131363028;
    public static final int scrollContainer = 2131363029;
    public static final int scrollIndicatorDown = 2131363030;
    public static final int scrollIndicatorUp = 2131363031;
    public static final int scrollView = 2131363032;
    public static final int scrollViewMain = 2131363033;
    public static final int scrollable = 2131363034;
    /**
     * The ten search_ names fill 2131363035 to 2131363044. A value v belongs to this group exactly
     * when it lies in that range.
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
    /**
     * section_filter_list (2131363045) and sections_filter_list (2131363049) differ by one letter
     * but are four apart, with section_no and section_text between them.
     */
    public static final int section_filter_list = 2131363045;
    public static final int section_no = 2131363046;
    public static final int section_text = 2131363047;
    public static final int sectioning_adapter_tag_key_view_viewholder = 2131363048;
    public static final int sections_filter_list = 2131363049;
    public static final int select_dialog_listview = 2131363050;
    public static final int selected = 2131363051;
    public static final int semester = 2131363052;
    public static final int semester_filter_list = 2131363053;
    public static final int semester_no = 2131363054;
    public static final int semester_text = 2131363055;
    public static final int sendButtonSpace = 2131363056;
    public static final int serif = 2131363057;
    /**
     * sessionNo (2131363058), sessionNum (2131363059), tvSessionNo (2131363423) and tv_session_no
     * (2131363502) are four distinct values.
     */
    public static final int sessionNo = 2131363058;
    public static final int sessionNum = 2131363059;
    public static final int session_attendance_recycler_view = 2131363060;
    public static final int session_details_layout = 2131363061;
    public static final int session_expandable_layout = 2131363062;
    public static final int session_time = 2131363063;
    public static final int shortcut = 2131363064;
    public static final int showConfirmPwdMessage = 2131363065;
    public static final int showCustom = 2131363066;
    public static final int showHome = 2131363067;
    public static final int showTitle = 2131363068;
    /**
     * The seven signup_ names fill 2131363069 to 2131363075. signup_confirm_form and
     * signup_confirm_view sort inside them because "confirm" sorts before "form".
     */
    public static final int signup_button = 2131363069;
    public static final int signup_confirm_form = 2131363070;
    public static final int signup_confirm_view = 2131363071;
    public static final int signup_form = 2131363072;
    public static final int signup_layout = 2131363073;
    public static final int signup_message = 2131363074;
    public static final int signup_view = 2131363075;
    public static final int sin = 2131363076;
    public static final int skipCollapsed = 2131363077;
    public static final int slide = 2131363078;
    public static final int small = 2131363079;
    public static final int smallLabel = 2131363080;
    public static final int snackbar_action = 2131363081;
    public static final int snackbar_text = 2131363082;
    public static final int snap = 2131363083;
    public static final int snapMargins = 2131363084;
    public static final int somethingWentWrong = 2131363085;
    public static final int somethingWrongLayout = 2131363086;
    public static final int sortTitle = 2131363087;
    public static final int sortTitle_evaluation_sort = 2131363088;
    public static final int spAddFaculty = 2131363089;
    public static final int spBatch = 2131363090;
    public static final int spGrievanceCategory = 2131363091;
    public static final int spGrievancePriority = 2131363092;
    public static final int space = 2131363093;
    public static final int spacer = 2131363094;
    public static final int spherical_view = 2131363095;
    public static final int spinnerLeaveType = 2131363096;
    public static final int spinnerSelectStartTime = 2131363097;
    public static final int spinnerSelectTime = 2131363098;
    public static final int spinnerSessionNo = 2131363099;
    public static final int spinner_course = 2131363100;
    public static final int spinner_semester = 2131363101;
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
    public static final int start_date_group = 2131363114;
    public static final int start_date_picker = 2131363115;
    public static final int staticLayout = 2131363116;
    public static final int staticPostLayout = 2131363117;
    public static final int status = 2131363118;
    public static final int status_bar_latest_event_content = 2131363119;
    public static final int status_filter_list = 2131363120;
    public static final int status_filter_list_faculty_lp_evaluation = 2131363121;
    public static final int status_lable = 2131363122;
    public static final int steppers_layout = 2131363123;
    public static final int stop = 2131363124;
    public static final int stretch = 2131363125;
    public static final int stud_name = 2131363126;
    public static final int studentMenu = 2131363127;
    public static final int student_image = 2131363128;
    public static final int student_lp_tab = 2131363129;
    /**
     * stud_name (2131363126), student_name (2131363130), tvStudentName (2131363428) and
     * tv_student_name (2131363505) are separate fields. stud_name comes before studentMenu
     * (2131363127) because '_' sorts below 'e'.
     */
    public static final int student_name = 2131363130;
    public static final int student_no = 2131363131;
    public static final int student_roll_no = 2131363132;
    public static final int student_section = 2131363133;
    public static final int student_text = 2131363134;
    public static final int students_recycler_view = 2131363135;
    public static final int subCompetencyPieChart = 2131363136;
    public static final int subjectCPBar = 2131363137;
    public static final int subjectName = 2131363138;
    public static final int subject_filter_list = 2131363139;
    public static final int subject_name = 2131363140;
    public static final int subjects_filter_list = 2131363141;
    public static final int subjects_filter_list_faculty_lp_evaluation = 2131363142;
    public static final int submenuarrow = 2131363143;
    public static final int submission_dates_filter_list = 2131363144;
    public static final int submitData = 2131363145;
    public static final int submit_area = 2131363146;
    public static final int surface_view = 2131363147;
    public static final int svContainer = 2131363148;
    public static final int swNotification = 2131363149;
    public static final int swipeContainer = 2131363150;
    public static final int switchAnonymusChat = 2131363151;
    public static final int tabHost = 2131363152;
    public static final int tabLeaveStatus = 2131363153;
    public static final int tabMode = 2131363154;
    public static final int tabPerformanceChart = 2131363155;
    public static final int tabStudentLpSubmission = 2131363156;
    public static final int tabTimeTableLayout = 2131363157;
    public static final int tabWeekLayout = 2131363158;
    public static final int tab_lp_layout = 2131363159;
    public static final int tableLayout = 2131363160;
    public static final int tabsViewLPs = 2131363161;
    /**
     * The eight tag_ names fill 2131363162 to 2131363169 in alphabetical order.
     */
    public static final int tag_accessibility_actions = 2131363162;
    public static final int tag_accessibility_clickable_spans = 2131363163;
    public static final int tag_accessibility_heading = 2131363164;
    public static final int tag_accessibility_pane_title = 2131363165;
    public static final int tag_screen_reader_focusable = 2131363166;
    public static final int tag_transition_group = 2131363167;
    public static final int tag_unhandled_key_event_manager = 2131363168;
    public static final int tag_unhandled_key_listeners = 2131363169;
    public static final int takeAttendance = 2131363170;
    /**
     * The four test_ names fill 2131363171 to 2131363174. The checkbox pair comes before the
     * radiobutton pair, and within each pair android sorts before app.
     */
    public static final int test_checkbox_android_button_tint = 2131363171;
    public static final int test_checkbox_app_button_tint = 2131363172;
    public static final int test_radiobutton_android_button_tint = 2131363173;
    public static final int test_radiobutton_app_button_tint = 2131363174;
    /**
     * text (2131363175), text1 and text2 are consecutive. textView1, textView2 and textView6 are
     * also consecutive (2131363182 to 2131363184), so textView6 is textView1 + 2, not + 5.
     */
    public static final int text = 2131363175;
    public static final int text1 = 2131363176;
    public static final int text2 = 2131363177;
    public static final int textEnd = 2131363178;
    public static final int textSpacerNoButtons = 2131363179;
    public static final int textSpacerNoTitle = 2131363180;
    public static final int textStart = 2131363181;
    public static final int textView1 = 2131363182;
    public static final int textView2 = 2131363183;
    public static final int textView6 = 2131363184;
    public static final int textViewRemark = 2131363185;
    public static final int textWatcher = 2131363186;
    public static final int text_input_end_icon = 2131363187;
    public static final int text_input_start_icon = 2131363188;
    public static final int text_message_body = 2131363189;
    public static final int text_message_time = 2131363190;
    public static final int text_user_name = 2131363191;
    /**
     * The six textinput_ names fill 2131363192 to 2131363197. text_input_end_icon and
     * text_input_start_icon (2131363187, 2131363188) are a separately spelled pair.
     */
    public static final int textinput_counter = 2131363192;
    public static final int textinput_error = 2131363193;
    public static final int textinput_helper_text = 2131363194;
    public static final int textinput_placeholder = 2131363195;
    public static final int textinput_prefix_text = 2131363196;
    public static final int textinput_suffix_text = 2131363197;
    public static final int texture_view = 2131363198;
    public static final int textview = 2131363199;
    /**
     * The til names (2131363200 to 2131363209) are not aligned with the matching et names. For
     * example, tilOTP is 2131363208 and etOTP is 2131362234, 974 apart.
     */
    public static final int tilConfirmPassword = 2131363200;
    public static final int tilCurrentPassword = 2131363201;
    public static final int tilFeedback = 2131363202;
    public static final int tilGrievanceCategory = 2131363203;
    public static final int tilGrievanceMessage = 2131363204;
    public static final int tilGrievancePriority = 2131363205;
    public static final int tilGrievanceSubject = 2131363206;
    public static final int tilNewPassword = 2131363207;
    public static final int tilOTP = 2131363208;
    public static final int tilOldPassword = 2131363209;
    public static final int time = 2131363210;
    public static final int timeBarrier = 2131363211;
    public static final int timeTableRecyclerView = 2131363212;
    public static final int time_convocation = 2131363213;
    public static final int title = 2131363214;
    public static final int titleContainer = 2131363215;
    public static final int titleDividerNoCustom = 2131363216;
    public static final int title_template = 2131363217;
    /**
     * toggle_layout (2131363222) is 1092 above ctoggle_layout (2131362130), the same offset that
     * separates the three toggle and ctoggle subject fields.
     */
    public static final int toggle = 2131363218;
    public static final int toggleBottomCriticalSubjects = 2131363219;
    public static final int toggleBottomSubjects = 2131363220;
    public static final int toggleTopSubjects = 2131363221;
    public static final int toggle_layout = 2131363222;
    public static final int toolbar = 2131363223;
    public static final int toolbarSetting = 2131363224;
    public static final int toolbar_title = 2131363225;
    public static final int top = 2131363226;
    public static final int topPanel = 2131363227;
    public static final int topicName = 2131363228;
    public static final int topicName_filter_list = 2131363229;
    public static final int topic_layout = 2131363230;
    public static final int topic_name = 2131363231;
    public static final int touch_outside = 2131363232;
    /**
     * The transition_ names take 2131363235 to 2131363239, just after transitionToEnd and
     * transitionToStart, because 'T' (84) sorts below '_' (95).
     */
    public static final int transitionToEnd = 2131363233;
    public static final int transitionToStart = 2131363234;
    public static final int transition_current_scene = 2131363235;
    public static final int transition_layout_save = 2131363236;
    public static final int transition_position = 2131363237;
    public static final int transition_scene_layoutid_cache = 2131363238;
    public static final int transition_transform = 2131363239;
    public static final int triangle = 2131363240;
    /**
     * The tv names run from tvAlertMessage (2131363241) to tvWrongAnsCount (2131363471). The tv_
     * names follow at 2131363472 to 2131363509, and all-lower-case tvappname to tvspinnerSemester
     * close the run at 2131363510 to 2131363517.
     */
    public static final int tvAlertMessage = 2131363241;
    public static final int tvAllocatedBy = 2131363242;
    public static final int tvAllocatedOn = 2131363243;
    public static final int tvAllocationDate = 2131363244;
    public static final int tvAllocationTime = 2131363245;
    public static final int tvAppInfo = 2131363246;
    public static final int tvAreaOfSpecialization = 2131363247;
    public static final int tvAssFaculty = 2131363248;
    public static final int tvAssessmentRefLink = 2131363249;
    /**
     * tvAssignmenTotal (2131363250), tvAssignmen_count (2131363251) and tvAssignmentPending
     * (2131363252) show the three-way order at one position: 'T' (84), '_' (95), 't' (116).
     */
    public static final int tvAssignmenTotal = 2131363250;
    public static final int tvAssignmen_count = 2131363251;
    public static final int tvAssignmentPending = 2131363252;
    public static final int tvAssignmentSubmitted = 2131363253;
    public static final int tvAttachFileName = 2131363254;
    public static final int tvAttendancePercentage = 2131363255;
    public static final int tvAttendancePercentageSymbol = 2131363256;
    public static final int tvAttendanceStatus = 2131363257;
    public static final int tvAttendedSessions = 2131363258;
    public static final int tvBatch = 2131363259;
    public static final int tvBookPublication = 2131363260;
    public static final int tvCPTitle = 2131363261;
    public static final int tvCampusCode = 2131363262;
    public static final int tvCampusName = 2131363263;
    public static final int tvCancel = 2131363264;
    public static final int tvCaseStudyPending = 2131363265;
    public static final int tvCaseStudySubmitted = 2131363266;
    public static final int tvCaseStudyTotal = 2131363267;
    public static final int tvChangePassword = 2131363268;
    public static final int tvChangePasswordHeader = 2131363269;
    public static final int tvChangePin = 2131363270;
    public static final int tvClassRoom = 2131363271;
    public static final int tvClassroom = 2131363272;
    public static final int tvCompetencyNCriteria = 2131363273;
    public static final int tvCompetencyName = 2131363274;
    public static final int tvCompetencyPercentage = 2131363275;
    public static final int tvConferencePublication = 2131363276;
    public static final int tvContentSubject = 2131363277;
    public static final int tvContentTitle = 2131363278;
    public static final int tvContentTopic = 2131363279;
    public static final int tvCopyRight = 2131363280;
    public static final int tvCorporateExperience = 2131363281;
    public static final int tvCorrectAnsCount = 2131363282;
    public static final int tvCourseCredits = 2131363283;
    public static final int tvCourseName = 2131363284;
    public static final int tvCourseType = 2131363285;
    public static final int tvCurrentQuestionNumber = 2131363286;
    public static final int tvDate = 2131363287;
    public static final int tvDateTitle = 2131363288;
    public static final int tvDay = 2131363289;
    public static final int tvDeadline = 2131363290;
    public static final int tvDescriptiveAnsCount = 2131363291;
    public static final int tvDropDown = 2131363292;
    public static final int tvDropDownNew = 2131363293;
    public static final int tvDuration = 2131363294;
    public static final int tvEditProfile = 2131363295;
    public static final int tvEducationalQualification = 2131363296;
    public static final int tvEmail = 2131363297;
    public static final int tvEmptyMessage = 2131363298;
    public static final int tvEndDateTime = 2131363299;
    public static final int tvEvaluationDate = 2131363300;
    public static final int tvEvaluationTime = 2131363301;
    public static final int tvExemption = 2131363302;
    public static final int tvExemptionHeader = 2131363303;
    public static final int tvExemptionReason = 2131363304;
    public static final int tvFaculty = 2131363305;
    public static final int tvFacultyName = 2131363306;
    public static final int tvFileName = 2131363307;
    public static final int tvFilter = 2131363308;
    public static final int tvHeader = 2131363309;
    public static final int tvInstruction = 2131363310;
    public static final int tvInternational = 2131363311;
    public static final int tvInternshipParamter = 2131363312;
    public static final int tvLPType = 2131363313;
    public static final int tvLPTypeEvaluation = 2131363314;
    public static final int tvLabelAllocatedBy = 2131363315;
    public static final int tvLabelDuration = 2131363316;
    public static final int tvLabelEndDateTime = 2131363317;
    public static final int tvLabelHelp = 2131363318;
    public static final int tvLabelLogbook = 2131363319;
    public static final int tvLabelMarks = 2131363320;
    public static final int tvLabelNegativeMarking = 2131363321;
    public static final int tvLabelStartDateTime = 2131363322;
    public static final int tvLabelSubject = 2131363323;
    public static final int tvLabelTotalMarks = 2131363324;
    public static final int tvLableAccount = 2131363325;
    public static final int tvLableGeneral = 2131363326;
    public static final int tvLableText = 2131363327;
    public static final int tvLableTheme = 2131363328;
    public static final int tvLateBy = 2131363329;
    public static final int tvLateByHeader = 2131363330;
    public static final int tvLblEvaluation = 2131363331;
    public static final int tvLblInstruction = 2131363332;
    public static final int tvLblObtainedMarks = 2131363333;
    public static final int tvLblTotalMarks = 2131363334;
    public static final int tvLblViewMarks = 2131363335;
    public static final int tvLeavePercentage = 2131363336;
    public static final int tvLeaveStatus = 2131363337;
    public static final int tvLeaveTitle = 2131363338;
    public static final int tvLeaveType = 2131363339;
    public static final int tvLegendAttempted = 2131363340;
    public static final int tvLegendMarkForReview = 2131363341;
    public static final int tvLegendNotAttempted = 2131363342;
    public static final int tvLevelOfPerformance = 2131363343;
    public static final int tvLp = 2131363344;
    public static final int tvLpAssFacultyName = 2131363345;
    public static final int tvLpDeadline = 2131363346;
    public static final int tvLpDescription = 2131363347;
    public static final int tvLpDuration = 2131363348;
    public static final int tvLpFacultyName = 2131363349;
    public static final int tvLpFilterSubmission = 2131363350;
    public static final int tvLpHotPoints = 2131363351;
    public static final int tvLpMarks = 2131363352;
    public static final int tvLpMasterFile = 2131363353;
    public static final int tvLpRefBook = 2131363354;
    public static final int tvLpRefFile = 2131363355;
    public static final int tvLpRelTopics = 2131363356;
    public static final int tvLpStatus = 2131363357;
    public static final int tvLpSubjectName = 2131363358;
    public static final int tvLpTitle = 2131363359;
    public static final int tvLpTopic = 2131363360;
    public static final int tvMarks = 2131363361;
    public static final int tvMarksObtained = 2131363362;
    public static final int tvMentor = 2131363363;
    public static final int tvMessage = 2131363364;
    public static final int tvMessageCount = 2131363365;
    public static final int tvName = 2131363366;
    public static final int tvNegativeMarking = 2131363367;
    public static final int tvNegativeMarks = 2131363368;
    public static final int tvNoFileSelected = 2131363369;
    public static final int tvNoInternetMsg = 2131363370;
    public static final int tvNoLeaves = 2131363371;
    public static final int tvNoReferenceLinks = 2131363372;
    public static final int tvNoTopBottom = 2131363373;
    /**
     * tvNotAttempted (2131363374) and tvNotAttemptedCount (2131363375) are adjacent because one
     * name is a prefix of the other. tvLegendNotAttempted (2131363342) is unrelated.
     */
    public static final int tvNotAttempted = 2131363374;
    public static final int tvNotAttemptedCount = 2131363375;
    public static final int tvNumbers = 2131363376;
    public static final int tvObtainedMarks = 2131363377;
    public static final int tvOk = 2131363378;
    public static final int tvOverall = 2131363379;
    public static final int tvOverallPercentage = 2131363380;
    public static final int tvOverallScore = 2131363381;
    public static final int tvOverallclassparticipant = 2131363382;
    public static final int tvPattern = 2131363383;
    public static final int tvPerformanceLevel = 2131363384;
    public static final int tvPreReading_count = 2131363385;
    public static final int tvPrereadingPending = 2131363386;
    public static final int tvPrereadingSubmitted = 2131363387;
    public static final int tvPrereadingTotal = 2131363388;
    public static final int tvPresentationPending = 2131363389;
    public static final int tvPresentationSubmitted = 2131363390;
    public static final int tvPresentationTotal = 2131363391;
    public static final int tvPresentation_count = 2131363392;
    public static final int tvPreviousEvaluationDate = 2131363393;
    public static final int tvPreviousEvaluationTime = 2131363394;
    public static final int tvPreviousSubmissionDate = 2131363395;
    public static final int tvPreviousSubmissionTime = 2131363396;
    public static final int tvProduct = 2131363397;
    public static final int tvProgressMessage = 2131363398;
    public static final int tvProgressPercentage = 2131363399;
    public static final int tvProjectObjective = 2131363400;
    public static final int tvProjects = 2131363401;
    public static final int tvProposedBy = 2131363402;
    public static final int tvPublications = 2131363403;
    /**
     * tvQualification (2131363404) and tvQualification1 (2131363405) are adjacent, a pattern
     * repeated by tvSubjectName/tvSubjectName1 and tvUserName/tvUserName1 further down.
     */
    public static final int tvQualification = 2131363404;
    public static final int tvQualification1 = 2131363405;
    public static final int tvQueNo = 2131363406;
    public static final int tvQuestion = 2131363407;
    public static final int tvQuestionMarks = 2131363408;
    public static final int tvQuestionNo = 2131363409;
    public static final int tvQuestionTime = 2131363410;
    public static final int tvQuizDuration = 2131363411;
    public static final int tvQuizTitle = 2131363412;
    public static final int tvReadStatus = 2131363413;
    public static final int tvReason = 2131363414;
    public static final int tvReasonHeader = 2131363415;
    public static final int tvRemarks = 2131363416;
    public static final int tvRequestDateNtime = 2131363417;
    public static final int tvRequestStatus = 2131363418;
    public static final int tvRollNo = 2131363419;
    public static final int tvSemester = 2131363420;
    public static final int tvSeminar = 2131363421;
    public static final int tvSessionName = 2131363422;
    public static final int tvSessionNo = 2131363423;
    public static final int tvSingle = 2131363424;
    public static final int tvSpinnerItem = 2131363425;
    public static final int tvStartDateTime = 2131363426;
    public static final int tvStatus = 2131363427;
    public static final int tvStudentName = 2131363428;
    public static final int tvStudentRollno = 2131363429;
    public static final int tvSubDeadline = 2131363430;
    public static final int tvSubTitle = 2131363431;
    public static final int tvSubject = 2131363432;
    public static final int tvSubjectHeader = 2131363433;
    /**
     * tvSubjectName (2131363434), tvSubjectName1 (2131363435), tv_subject_name (2131363506),
     * subjectName (2131363138) and subject_name (2131363140) are five distinct values.
     */
    public static final int tvSubjectName = 2131363434;
    public static final int tvSubjectName1 = 2131363435;
    public static final int tvSubmission = 2131363436;
    public static final int tvSubmissionDate = 2131363437;
    public static final int tvSubmissionTime = 2131363438;
    public static final int tvSwitchKids = 2131363439;
    public static final int tvTeachingExperience = 2131363440;
    public static final int tvThemeMode = 2131363441;
    public static final int tvThemeSelected = 2131363442;
    public static final int tvTime = 2131363443;
    public static final int tvTimeAllocated = 2131363444;
    public static final int tvTimeHeader = 2131363445;
    public static final int tvTitle = 2131363446;
    public static final int tvTo = 2131363447;
    public static final int tvTopic = 2131363448;
    public static final int tvTopicDescription = 2131363449;
    public static final int tvTopicName = 2131363450;
    public static final int tvTopicNumber = 2131363451;
    public static final int tvTopicTitle = 2131363452;
    public static final int tvTotalMarks = 2131363453;
    public static final int tvTotalMarksObtained = 2131363454;
    public static final int tvTotalNoOfQue = 2131363455;
    public static final int tvTotalPercentage = 2131363456;
    public static final int tvTotalQuestions = 2131363457;
    public static final int tvTotalTopic = 2131363458;
    public static final int tvUserName = 2131363459;
    public static final int tvUserName1 = 2131363460;
    public static final int tvViewMore = 2131363461;
    public static final int tvVivaPending = 2131363462;
    public static final int tvVivaSubmitted = 2131363463;
    public static final int tvVivaTotal = 2131363464;
    public static final int tvViva_count = 2131363465;
    public static final int tvWeekPercentage = 2131363466;
    public static final int tvWeekRange = 2131363467;
    public static final int tvWelcome1 = 2131363468;
    public static final int tvWelcome2 = 2131363469;
    public static final int tvWithDraw = 2131363470;
    public static final int tvWrongAnsCount = 2131363471;
    public static final int tv_clear_all_selections = 2131363472;
    public static final int tv_clear_current_month_selections = 2131363473;
    public static final int tv_course_title = 2131363474;
    public static final int tv_cp_status = 2131363475;
    public static final int tv_custom_text = 2131363476;
    public static final int tv_day_assessments = 2131363477;
    public static final int tv_days = 2131363478;
    public static final int tv_document = 2131363479;
    public static final int tv_evaluation_date = 2131363480;
    public static final int tv_group_title = 2131363481;
    public static final int tv_header_label = 2131363482;
    public static final int tv_leave_date = 2131363483;
    /**
     * tv_legend_absent, tv_legend_exempted, tv_legend_late and tv_legend_present are consecutive
     * (2131363484 to 2131363487). Subtracting 2131363484 maps them to 0 to 3 in alphabetical
     * order, unlike the scattered menu_ names of the same words.
     */
    public static final int tv_legend_absent = 2131363484;
    public static final int tv_legend_exempted = 2131363485;
    public static final int tv_legend_late = 2131363486;
    public static final int tv_legend_present = 2131363487;
    public static final int tv_lps = 2131363488;
    public static final int tv_noData = 2131363489;
    public static final int tv_no_of_selected_days = 2131363490;
    public static final int tv_no_upcoming_time_table = 2131363491;
    public static final int tv_notification_message = 2131363492;
    public static final int tv_notification_time = 2131363493;
    public static final int tv_pagination_message = 2131363494;
    public static final int tv_roll_no = 2131363495;
    public static final int tv_section_title = 2131363496;
    public static final int tv_selected_month = 2131363497;
    public static final int tv_sessionNum = 2131363498;
    public static final int tv_session_Type = 2131363499;
    public static final int tv_session_date = 2131363500;
    public static final int tv_session_name = 2131363501;
    public static final int tv_session_no = 2131363502;
    public static final int tv_session_timing = 2131363503;
    public static final int tv_status = 2131363504;
    public static final int tv_student_name = 2131363505;
    public static final int tv_subject_name = 2131363506;
    public static final int tv_title = 2131363507;
    public static final int tv_topic_desc = 2131363508;
    public static final int tv_total_days = 2131363509;
    public static final int tvappname = 2131363510;
    public static final int tvappversion = 2131363511;
    public static final int tvbtnLpViewMarks = 2131363512;
    public static final int tvbtnLpViewSubmission = 2131363513;
    public static final int tvcaseStudy_Count = 2131363514;
    public static final int tvpieName = 2131363515;
    public static final int tvspinnerCourse = 2131363516;
    public static final int tvspinnerSemester = 2131363517;
    /**
     * The txt names run from txtAttachmentName (2131363518) to txt_subtitle_desc (2131363598).
     * Within them, the txtView names come before the txtView_ names (2131363589 to 2131363593),
     * which come before the txt_ names (2131363594 to 2131363598).
     */
    public static final int txtAttachmentName = 2131363518;
    public static final int txtEmptyData = 2131363519;
    public static final int txtEndDate = 2131363520;
    public static final int txtEndTime = 2131363521;
    public static final int txtEndTimeValue = 2131363522;
    public static final int txtFilter = 2131363523;
    public static final int txtForgotPswd = 2131363524;
    public static final int txtGrievanceCategory = 2131363525;
    public static final int txtGrievanceId = 2131363526;
    public static final int txtGrievanceSubject = 2131363527;
    public static final int txtInputLayout = 2131363528;
    public static final int txtLearningParameter = 2131363529;
    public static final int txtLoaderMessage = 2131363530;
    public static final int txtMonthDate = 2131363531;
    public static final int txtMonthYear = 2131363532;
    public static final int txtNoDataFound = 2131363533;
    public static final int txtNote = 2131363534;
    public static final int txtRemark = 2131363535;
    public static final int txtResendOTP = 2131363536;
    public static final int txtSort = 2131363537;
    public static final int txtStartDate = 2131363538;
    public static final int txtStartTimeValue = 2131363539;
    /**
     * txtStartTimeValue (2131363539) comes before txtStarttime (2131363540) because 'T' sorts
     * below 't'. txtEndTime and txtEndTimeValue (2131363521, 2131363522) sort by prefix instead.
     */
    public static final int txtStarttime = 2131363540;
    public static final int txtStatus = 2131363541;
    public static final int txtTimeHour = 2131363542;
    public static final int txtTimeMinute = 2131363543;
    public static final int txtTimeRequired = 2131363544;
    public static final int txtTimeTaken = 2131363545;
    public static final int txtTimeTakenValue = 2131363546;
    public static final int txtUpdateMessage = 2131363547;
    public static final int txtUpdateTitle = 2131363548;
    /**
     * The five txtViewApproval names fill 2131363549 to 2131363553 in alphabetical order: Header,
     * Message, Name, Status, TAT.
     */
    public static final int txtViewApprovalHeader = 2131363549;
    public static final int txtViewApprovalMessage = 2131363550;
    public static final int txtViewApprovalName = 2131363551;
    public static final int txtViewApprovalStatus = 2131363552;
    public static final int txtViewApprovalTAT = 2131363553;
    public static final int txtViewAttendanceStatus = 2131363554;
    public static final int txtViewCircle = 2131363555;
    public static final int txtViewDate = 2131363556;
    public static final int txtViewDay = 2131363557;
    public static final int txtViewDetails = 2131363558;
    public static final int txtViewEndLevel = 2131363559;
    public static final int txtViewEndTime = 2131363560;
    public static final int txtViewFileName = 2131363561;
    public static final int txtViewGiveFeedback = 2131363562;
    public static final int txtViewHeader = 2131363563;
    public static final int txtViewHrs = 2131363564;
    public static final int txtViewLabelSection = 2131363565;
    public static final int txtViewLeaveDays = 2131363566;
    public static final int txtViewLeaveMessage = 2131363567;
    public static final int txtViewLeaveSubject = 2131363568;
    public static final int txtViewLeaveType = 2131363569;
    public static final int txtViewMin = 2131363570;
    public static final int txtViewNoApproverList = 2131363571;
    public static final int txtViewNoApprovers = 2131363572;
    public static final int txtViewNoFilesAttachment = 2131363573;
    public static final int txtViewObjectiveHeader = 2131363574;
    public static final int txtViewObjectiveNumber = 2131363575;
    public static final int txtViewObjectiveShow = 2131363576;
    public static final int txtViewOverAllPerformance = 2131363577;
    public static final int txtViewPriority = 2131363578;
    public static final int txtViewQuestionHeading = 2131363579;
    public static final int txtViewSection = 2131363580;
    public static final int txtViewSeeFeedback = 2131363581;
    public static final int txtViewStartTime = 2131363582;
    public static final int txtViewTask = 2131363583;
    public static final int txtViewTaskHeader = 2131363584;
    public static final int txtViewTime = 2131363585;
    public static final int txtViewTitle = 2131363586;
    public static final int txtViewWeek = 2131363587;
    public static final int txtViewWeeklyPercentage = 2131363588;
    public static final int txtView_Submission_faculty_lp_evaluation = 2131363589;
    public static final int txtView_evaluationStatus_evaluation_sort = 2131363590;
    public static final int txtView_lpTitle_evaluation_sort = 2131363591;
    public static final int txtView_lpType_evaluation_sort = 2131363592;
    public static final int txtView_subjectName_evaluation_sort = 2131363593;
    public static final int txt_study_material = 2131363594;
    public static final int txt_subject_outcome = 2131363595;
    public static final int txt_subject_outcome_desc = 2131363596;
    public static final int txt_subtitle = 2131363597;
    public static final int txt_subtitle_desc = 2131363598;
    public static final int unchecked = 2131363599;
    public static final int uniform = 2131363600;
    public static final int unlabeled = 2131363601;
    public static final int up = 2131363602;
    public static final int upcoming_time_table_layout_id = 2131363603;
    public static final int update = 2131363604;
    public static final int updatebtn = 2131363605;
    public static final int useLogo = 2131363606;
    public static final int user_pool_sign_in_view_id = 2131363607;
    public static final int verticalBar = 2131363608;
    /**
     * view (2131363609) and view2 (2131363610) are adjacent, because a digit suffix sorts directly
     * after its bare name.
     */
    public static final int view = 2131363609;
    public static final int view2 = 2131363610;
    public static final int viewAnswerSheetFragment = 2131363611;
    public static final int viewAssesmentsContainer = 2131363612;
    public static final int viewDiv = 2131363613;
    public static final int viewDivider = 2131363614;
    public static final int viewEmpty = 2131363615;
    public static final int viewLine = 2131363616;
    public static final int viewLineApprovalStatus = 2131363617;
    /**
     * viewLpTypeColor and viewLpTypeColor2 to viewLpTypeColor4 fill 2131363618 to 2131363621.
     * Suffix N maps to viewLpTypeColor + (N - 1) for N from 2 to 4.
     */
    public static final int viewLpTypeColor = 2131363618;
    public static final int viewLpTypeColor2 = 2131363619;
    public static final int viewLpTypeColor3 = 2131363620;
    public static final int viewLpTypeColor4 = 2131363621;
    public static final int viewMyDummy = 2131363622;
    public static final int viewNoInternet = 2131363623;
    /**
     * viewPager (2131363624), view_pager (2131363636) and viewpager (2131363639) are three
     * spellings of one phrase, 12 and 15 apart.
     */
    public static final int viewPager = 2131363624;
    public static final int viewPagerCountDots = 2131363625;
    public static final int viewPagerIndicator = 2131363626;
    public static final int viewPagerWeeks = 2131363627;
    public static final int viewQuestionWiseSummary = 2131363628;
    public static final int view_evaluation_sort = 2131363629;
    public static final int view_flipper = 2131363630;
    public static final int view_marks_content_layout = 2131363631;
    public static final int view_marks_progress_bar = 2131363632;
    public static final int view_marks_progress_text = 2131363633;
    public static final int view_marks_toolbar = 2131363634;
    public static final int view_offset_helper = 2131363635;
    public static final int view_pager = 2131363636;
    public static final int view_pager_timetable_layout = 2131363637;
    public static final int view_piechart_Attendance = 2131363638;
    public static final int viewpager = 2131363639;
    public static final int viewpiechart_ClassParticipant = 2131363640;
    public static final int visible = 2131363641;
    public static final int visible_removing_fragment_view_tag = 2131363642;
    public static final int vpQuizPager = 2131363643;
    public static final int webViewOptionText = 2131363644;
    /**
     * weeklyFeedbackPieChart (2131363645) is one below weeklyFeedbackRadarChart (2131363646), as
     * overallPerformancePieChart (2131362839) is one below overallPerformanceRadarChart
     * (2131362840).
     */
    public static final int weeklyFeedbackPieChart = 2131363645;
    public static final int weeklyFeedbackRadarChart = 2131363646;
    public static final int weeklyPerformanceLineChart = 2131363647;
    public static final int when_playing = 2131363648;
    /**
     * wide (2131363649), withText (2131363650) and withinBounds (2131363651) are consecutive.
     * withText precedes withinBounds because 'T' (84) sorts below 'i' (105).
     */
    public static final int wide = 2131363649;
    public static final int withText = 2131363650;
    public static final int withinBounds = 2131363651;
    /**
     * wrap (2131363652) and wrap_content (2131363653) are adjacent because the bare name is a
     * prefix of the longer one.
     */
    public static final int wrap = 2131363652;
    public static final int wrap_content = 2131363653;
    public static final int wvApplicationInstructions = 2131363654;
    public static final int wvQuestion = 2131363655;
    /**
     * The wv names take 2131363654 to 2131363656. webViewOptionText (2131363644) is a separate
     * field ten below.
     */
    public static final int wvQuizInstruction = 2131363656;
    public static final int xAxisLabel = 2131363657;
    public static final int yAxisLabel = 2131363658;
    public static final int yearNumberPicker = 2131363659;
    public static final int zero_corner_chip = 2131363660;
    public static final int zipImageContainer = 2131363661;
    /**
     * zoom holds the largest value, 2131363662, leaving 16119985 values below Integer.MAX_VALUE
     * (2147483647). Adding two fields overflows int: ADD + zoom is 4262725454, which wraps to
     * -32241842. A midpoint is safe as ADD + (zoom - ADD) / 2, which gives 2131361792 + 935 =
     * 2131362727.
     */
    public static final int zoom = 2131363662;
}
