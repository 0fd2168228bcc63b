/*
 * Holds int ids that application code uses to find layout views, menu items and navigation actions
 * or destinations. Most fields get their value inline and are compile-time constants. The rest are
 * blank finals that the static initializer fills when the class is first initialized. The class
 * has no methods and no mutable state, so callers only read fields. The numbers act as lookup
 * keys: compare them for equality, and treat gaps and offsets between neighbouring ids as
 * meaningless. Names are case-sensitive, so pairs such as ADD and add are separate fields with
 * different values.
 */
package app.quiz.ids;

/**
 * View, menu item and navigation ids used by the application's layouts and navigation graph.
 */
public final class ViewIds {
    static {
        // The static initializer runs once, when the class is initialized, and assigns the blank
        // finals declared further down. Assigning a field by simple name before its declaration is
        // legal. Reading one of these fields here before its declaration would be rejected as an
        // illegal forward reference. Java also rejects the class if a blank final is left
        // unassigned or is assigned twice. Adding or removing a name here must therefore be
        // matched by its declaration below, and the reverse.
        action_answerSheetDashboardFragment_to_viewAnswerSheetFragment = 2131361857;
        action_answerSheetDashboardFragment_to_viewQuestionWiseSummary = 2131361858;
        // These navigation actions are set here, but action_quizCameraFragment_to_quizFragment
        // (2131361879) is initialized inline, even though its value falls between 2131361878 and
        // 2131361880 set in this block. The same family of actions therefore mixes both forms.
        action_quizAllTheBestFragment_to_quizFragment = 2131361877;
        action_quizCameraFragment_to_quizAllTheBestFragment = 2131361878;
        action_quizFragment_to_quizSubmissionCameraFragment = 2131361880;
        action_viewQuestionWiseSummary_to_viewAnswerSheetFragment = 2131361882;
        // Destination ids assigned in this block are not compile-time constants. A switch over
        // destination ids can use quizFragment (2131362891, inline) as a case label, but not
        // answerSheetDashboardFragment (2131361898, assigned here).
        answerSheetDashboardFragment = 2131361898;
        appBar = 2131361899;
        app_bar_layout = 2131361902;
        barrierActionButtons = 2131361925;
        barrierCorrectAnswers = 2131361926;
        barrierFeedback = 2131361927;
        barrierLegends = 2131361928;
        // Code in other classes reads the button ids set here from this class at run time. A
        // changed value here is therefore seen without recompiling those readers, which is not
        // true of the inline fields.
        btnNext = 2131361955;
        btnOk = 2131361959;
        btnPrevious = 2131361963;
        btnReason = 2131361967;
        btnSave = 2131361970;
        btnStartQuiz = 2131361974;
        btnSubmitQuiz = 2131361980;
        cardMainContainer = 2131362021;
        cbPledge = 2131362042;
        containerConstraint = 2131362107;
        containerScrollView = 2131362108;
        cwQuestion = 2131362139;
        design_bottom_sheet = 2131362164;
        etFeedback = 2131362227;
        grpPreview = 2131362317;
        imgCapture = 2131362376;
        imgClose = 2131362377;
        imgPreviewImage = 2131362395;
        imgSave = 2131362399;
        imgSurface = 2131362403;
        ivClearQue = 2131362425;
        ivClose = 2131362426;
        ivCorrect = 2131362427;
        ivFeedback = 2131362430;
        ivFullScreenQuestion = 2131362431;
        ivJumpToQuestion = 2131362434;
        ivWrong = 2131362449;
        labelInstruction = 2131362456;
        labelQuestions = 2131362457;
        labelTimeAllocated = 2131362458;
        labelTotalNoOfQue = 2131362459;
        lblNegativeMarks = 2131362578;
        lblObtainedMarks = 2131362579;
        lblQuestionMarks = 2131362581;
        llInstructions = 2131362662;
        questions_list = 2131362888;
        quizAllTheBestFragment = 2131362889;
        quizCameraFragment = 2131362890;
        quizListFragment = 2131362892;
        quizPagerTab = 2131362893;
        // rbCorrect, rbOption and rbWrong get their values here, while rbApplication and rbQuiz
        // are inline. An if/else chain on a checked radio button's id works with all of them, but
        // only the inline ones can be switch case labels.
        rbCorrect = 2131362914;
        rbOption = 2131362916;
        rbWrong = 2131362921;
        rgTab = 2131362973;
        rvJumpToQue = 2131363005;
        rvQuestionNumbers = 2131363012;
        rvQuestions = 2131363013;
        space = 2131363093;
        tableLayout = 2131363160;
        tilFeedback = 2131363202;
        timeBarrier = 2131363211;
        toolbar = 2131363223;
        tvCorrectAnsCount = 2131363282;
        tvDescriptiveAnsCount = 2131363291;
        tvLabelAllocatedBy = 2131363315;
        tvLabelDuration = 2131363316;
        tvLabelEndDateTime = 2131363317;
        tvLabelNegativeMarking = 2131363321;
        tvLabelStartDateTime = 2131363322;
        tvLabelSubject = 2131363323;
        tvLabelTotalMarks = 2131363324;
        tvLblEvaluation = 2131363331;
        tvLblInstruction = 2131363332;
        tvLblObtainedMarks = 2131363333;
        tvLblTotalMarks = 2131363334;
        tvLblViewMarks = 2131363335;
        tvLegendAttempted = 2131363340;
        tvLegendNotAttempted = 2131363342;
        tvNegativeMarks = 2131363368;
        tvNotAttemptedCount = 2131363375;
        tvQueNo = 2131363406;
        tvQuestionMarks = 2131363408;
        tvTitle = 2131363446;
        tvWrongAnsCount = 2131363471;
        // view and view2 are assigned consecutive values, 2131363609 and 2131363610. The inline
        // viewAnswerSheetFragment takes the next value, 2131363611.
        view = 2131363609;
        view2 = 2131363610;
        vpQuizPager = 2131363643;
        webViewOptionText = 2131363644;
        wvApplicationInstructions = 2131363654;
        wvQuestion = 2131363655;
        wvQuizInstruction = 2131363656;
    }

    /**
     * ADD (2131361792) and add (2131361885) differ only in letter case and hold different values,
     * so the two cannot be swapped for each other.
     */
    public static final int ADD = 2131361792;

    /**
     * BOTTOM_END, BOTTOM_START, TOP_END and TOP_START are separate from the lowercase bottom
     * (2131361937), end (2131362215), start (2131363111) and top (2131363226).
     */
    public static final int BOTTOM_END = 2131361794;

    public static final int BOTTOM_START = 2131361795;

    public static final int CropOverlayView = 2131361799;

    public static final int CropProgressBar = 2131361800;

    public static final int GroupArrow = 2131361802;

    public static final int ImageView_image = 2131361803;

    /**
     * MULTIPLY (2131361806) and multiply (2131362800) are distinct ids despite the shared
     * spelling.
     */
    public static final int MULTIPLY = 2131361806;

    public static final int NO_DEBUG = 2131361807;

    /**
     * SCREEN (2131361808) and screen (2131363027) are distinct ids.
     */
    public static final int SCREEN = 2131361808;

    public static final int SHOW_ALL = 2131361810;

    public static final int SHOW_PATH = 2131361811;

    public static final int SHOW_PROGRESS = 2131361812;

    /**
     * SRC_ATOP (2131361813) differs from src_atop (2131363107). SRC_IN and src_in, and SRC_OVER
     * and src_over, are likewise separate pairs.
     */
    public static final int SRC_ATOP = 2131361813;

    public static final int SRC_IN = 2131361814;

    public static final int SRC_OVER = 2131361815;

    public static final int TOP_END = 2131361818;

    public static final int TOP_START = 2131361819;

    public static final int accelerate = 2131361822;

    public static final int accessibility_action_clickable_span = 2131361823;

    /**
     * The accessibility_custom_action values follow the text order of the names, not the numeric
     * suffix: _0 is 2131361824, _1 is 2131361825 and _10 is 2131361826. Adding 2 to _0 gives
     * 2131361826, which is _10, not _2 (2131361836). Pick these fields by name and never compute
     * one from _0 plus an index.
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
     * _2 (2131361836) comes straight after _19 (2131361835). The run then continues through _20 to
     * _29, ending at 2131361846, before _3 takes 2131361847.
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
     * _9 (2131361855) closes the run. The 32 suffixes 0 to 31 cover 2131361824 through 2131361855
     * with no gap, but in text order rather than suffix order.
     */
    public static final int accessibility_custom_action_9 = 2131361855;

    /**
     * action0 (2131361856) directly precedes the two navigation actions that the static
     * initializer sets to 2131361857 and 2131361858.
     */
    public static final int action0 = 2131361856;

    /**
     * This field has no initializer; the static initializer sets it to 2131361857. It is therefore
     * not a compile-time constant and cannot be a switch case label. Reading it from another class
     * also triggers initialization of this class if that has not yet happened.
     */
    public static final int action_answerSheetDashboardFragment_to_viewAnswerSheetFragment;

    /**
     * Also a blank final, set to 2131361858 by the static initializer, so it follows the same
     * rules as the field above.
     */
    public static final int action_answerSheetDashboardFragment_to_viewQuestionWiseSummary;

    public static final int action_bar = 2131361859;

    public static final int action_bar_activity_content = 2131361860;

    public static final int action_bar_container = 2131361861;

    public static final int action_bar_root = 2131361862;

    public static final int action_bar_spinner = 2131361863;

    public static final int action_bar_subtitle = 2131361864;

    public static final int action_bar_title = 2131361865;

    public static final int action_container = 2131361866;

    /**
     * action_context_bar (2131361867) is followed by action_divider (2131361870), leaving two
     * values between them unused by any field here. A range check between two fields can therefore
     * take in numbers that name nothing.
     */
    public static final int action_context_bar = 2131361867;

    public static final int action_divider = 2131361870;

    public static final int action_image = 2131361871;

    public static final int action_menu_divider = 2131361872;

    public static final int action_menu_presenter = 2131361873;

    public static final int action_mode_bar = 2131361874;

    public static final int action_mode_bar_stub = 2131361875;

    public static final int action_mode_close_button = 2131361876;

    /**
     * Set to 2131361877 in the static initializer. The inline action two declarations below,
     * 2131361879, sits in the same numeric run.
     */
    public static final int action_quizAllTheBestFragment_to_quizFragment;

    public static final int action_quizCameraFragment_to_quizAllTheBestFragment;

    /**
     * Inline value 2131361879, a compile-time constant. Other classes that use it get the number
     * copied in when they are compiled. Changing it here without recompiling them leaves them
     * holding the old number.
     */
    public static final int action_quizCameraFragment_to_quizFragment = 2131361879;

    /**
     * Blank final set to 2131361880; it leads to quizSubmissionCameraFragment, whose own id
     * (2131362894) is inline.
     */
    public static final int action_quizFragment_to_quizSubmissionCameraFragment;

    public static final int action_text = 2131361881;

    public static final int action_viewQuestionWiseSummary_to_viewAnswerSheetFragment;

    public static final int actions = 2131361883;

    public static final int activity_chooser_view_content = 2131361884;

    public static final int add = 2131361885;

    public static final int adjust_height = 2131361886;

    public static final int adjust_width = 2131361887;

    public static final int alertMainContainer = 2131361889;

    public static final int alertTitle = 2131361890;

    public static final int aligned = 2131361891;

    public static final int always = 2131361895;

    public static final int animateToEnd = 2131361896;

    public static final int animateToStart = 2131361897;

    /**
     * Set to 2131361898 in the static initializer. The related destinations
     * viewAnswerSheetFragment (2131363611) and viewQuestionWiseSummary (2131363628) are inline, so
     * only those two can appear as switch case labels.
     */
    public static final int answerSheetDashboardFragment;

    /**
     * appBar (2131361899) and app_bar_layout (2131361902) are distinct ids with similar names.
     * Both are assigned in the static initializer.
     */
    public static final int appBar;

    public static final int app_bar_layout;

    public static final int asConfigured = 2131361906;

    public static final int async = 2131361912;

    public static final int auto = 2131361920;

    public static final int autoComplete = 2131361921;

    public static final int autoCompleteToEnd = 2131361922;

    public static final int autoCompleteToStart = 2131361923;

    public static final int barrierActionButtons;

    public static final int barrierCorrectAnswers;

    public static final int barrierFeedback;

    public static final int barrierLegends;

    public static final int baseline = 2131361929;

    public static final int beginning = 2131361933;

    public static final int blocking = 2131361935;

    public static final int bold = 2131361936;

    public static final int bottom = 2131361937;

    public static final int bounce = 2131361940;

    public static final int btnNext;

    /**
     * btnNo (2131361956) is inline and comes right after btnNext (2131361955), a blank final.
     * Adjacent values can differ in whether they are compile-time constants.
     */
    public static final int btnNo = 2131361956;

    public static final int btnOk;

    public static final int btnPrevious;

    public static final int btnQuestionWiseSummary = 2131361966;

    public static final int btnReason;

    public static final int btnSave;

    public static final int btnStartQuiz;

    /**
     * btnStartTest (2131361975) is inline, while btnStartQuiz, one value lower at 2131361974, is a
     * blank final.
     */
    public static final int btnStartTest = 2131361975;

    /**
     * btnSubmit (2131361979) and btnSubmitQuiz (2131361980) are separate ids; only btnSubmit is a
     * compile-time constant.
     */
    public static final int btnSubmit = 2131361979;

    public static final int btnSubmitQuiz;

    public static final int btnTryAgain = 2131361981;

    public static final int btnViewAnswerSheet = 2131361985;

    public static final int btnViewMarks = 2131361986;

    public static final int btnYes = 2131361987;

    public static final int buttonPanel = 2131362006;

    public static final int cancel_action = 2131362013;

    public static final int cancel_button = 2131362014;

    public static final int cardMainContainer;

    public static final int cbPledge;

    public static final int center = 2131362058;

    public static final int centerCrop = 2131362059;

    public static final int centerInside = 2131362060;

    public static final int chain = 2131362063;

    public static final int checkbox = 2131362070;

    public static final int checked = 2131362071;

    public static final int chip = 2131362072;

    /**
     * chip (2131362072) is followed by chip1, chip2 and chip3 at 2131362073 to 2131362075, all
     * inline.
     */
    public static final int chip1 = 2131362073;

    public static final int chip2 = 2131362074;

    public static final int chip3 = 2131362075;

    public static final int chip_group = 2131362076;

    public static final int chronometer = 2131362077;

    public static final int clear_text = 2131362088;

    public static final int collapseActionView = 2131362095;

    public static final int confirm_account_button = 2131362099;

    public static final int confirm_account_message1 = 2131362100;

    public static final int confirm_account_message2 = 2131362101;

    public static final int confirm_account_title = 2131362102;

    public static final int confirm_button = 2131362103;

    public static final int constraintLayoutFinishTest = 2131362105;

    public static final int container = 2131362106;

    public static final int containerConstraint;

    public static final int containerScrollView;

    public static final int content = 2131362110;

    public static final int contentPanel = 2131362112;

    public static final int coordinator = 2131362115;

    public static final int cos = 2131362117;

    public static final int cropImageView = 2131362120;

    public static final int crop_image_menu_crop = 2131362121;

    /**
     * crop_image_menu_flip (2131362122) is a separate value from flip_horizontally (2131362123)
     * and flip_vertically (2131362124). An id check that matches one of them does not match the
     * others.
     */
    public static final int crop_image_menu_flip = 2131362122;

    public static final int crop_image_menu_flip_horizontally = 2131362123;

    public static final int crop_image_menu_flip_vertically = 2131362124;

    public static final int crop_image_menu_rotate_left = 2131362125;

    public static final int crop_image_menu_rotate_right = 2131362126;

    public static final int custom = 2131362134;

    public static final int customPanel = 2131362135;

    public static final int cut = 2131362136;

    public static final int cwQuestion;

    public static final int dark = 2131362142;

    public static final int dashboardFragmentContainer = 2131362144;

    public static final int dataBinding = 2131362151;

    public static final int date_picker_actions = 2131362155;

    public static final int decelerate = 2131362156;

    public static final int decelerateAndComplete = 2131362157;

    public static final int decor_content_parent = 2131362158;

    public static final int default_activity_button = 2131362159;

    public static final int default_style = 2131362160;

    public static final int deltaRelative = 2131362161;

    /**
     * design_bottom_sheet (2131362164) is assigned in the static initializer, while the
     * design_menu_item_* ids that follow from 2131362165 are inline.
     */
    public static final int design_bottom_sheet;

    public static final int design_menu_item_action_area = 2131362165;

    public static final int design_menu_item_action_area_stub = 2131362166;

    public static final int design_menu_item_text = 2131362167;

    public static final int design_navigation_view = 2131362168;

    public static final int dialogContainer = 2131362170;

    public static final int dialog_button = 2131362171;

    public static final int disableHome = 2131362174;

    public static final int divider = 2131362178;

    public static final int dragDown = 2131362179;

    public static final int dragEnd = 2131362180;

    public static final int dragLeft = 2131362181;

    public static final int dragRight = 2131362182;

    public static final int dragStart = 2131362183;

    public static final int dragUp = 2131362184;

    public static final int dropdown_menu = 2131362186;

    public static final int easeIn = 2131362191;

    public static final int easeInOut = 2131362192;

    public static final int easeOut = 2131362193;

    public static final int edit_query = 2131362196;

    public static final int end = 2131362215;

    public static final int end_padder = 2131362218;

    /**
     * etAnswer (2131362221) is inline, whereas etFeedback (2131362227) is a blank final.
     */
    public static final int etAnswer = 2131362221;

    public static final int etFeedback;

    public static final int expandView = 2131362266;

    public static final int expand_activities_button = 2131362267;

    public static final int expanded_menu = 2131362272;

    public static final int fade = 2131362279;

    public static final int fill = 2131362282;

    public static final int filled = 2131362285;

    public static final int fitCenter = 2131362288;

    public static final int fixed = 2131362290;

    public static final int flip = 2131362293;

    public static final int floating = 2131362294;

    public static final int force_change_password_button = 2131362295;

    public static final int force_change_password_form = 2131362296;

    public static final int force_change_password_message = 2131362297;

    public static final int force_change_password_title = 2131362298;

    public static final int force_change_password_view = 2131362299;

    public static final int forever = 2131362300;

    public static final int fragment_container_view_tag = 2131362302;

    public static final int ghost_view = 2131362305;

    public static final int ghost_view_holder = 2131362306;

    public static final int glide_custom_view_target_tag = 2131362308;

    public static final int gone = 2131362309;

    public static final int group_divider = 2131362313;

    public static final int grpPreview;

    public static final int home = 2131362323;

    public static final int homeAsUp = 2131362324;

    public static final int honorRequest = 2131362325;

    public static final int icon = 2131362343;

    public static final int icon_group = 2131362344;

    public static final int icon_only = 2131362345;

    public static final int ifRoom = 2131362346;

    public static final int ignore = 2131362347;

    public static final int ignoreRequest = 2131362348;

    public static final int image = 2131362349;

    /**
     * imgAlert (2131362371) and imgAlertSuccessFail (2131362372) are inline. The img* ids from
     * imgCapture (2131362376) to imgSurface (2131362403) are set in the static initializer.
     */
    public static final int imgAlert = 2131362371;

    public static final int imgAlertSuccessFail = 2131362372;

    public static final int imgCapture;

    public static final int imgClose;

    public static final int imgPreviewImage;

    public static final int imgSave;

    public static final int imgSurface;

    public static final int info = 2131362412;

    public static final int invisible = 2131362416;

    public static final int italic = 2131362417;

    public static final int item_touch_helper_previous_elevation = 2131362418;

    public static final int ivAllTheBest = 2131362420;

    public static final int ivClearQue;

    public static final int ivClose;

    public static final int ivCorrect;

    /**
     * ivDropDown (2131362428) is inline but lies between ivCorrect (2131362427) and ivFeedback
     * (2131362430), which are both blank finals.
     */
    public static final int ivDropDown = 2131362428;

    public static final int ivFeedback;

    public static final int ivFullScreenQuestion;

    public static final int ivJumpToQuestion;

    public static final int ivMarkForReview = 2131362437;

    public static final int ivNoData = 2131362439;

    public static final int ivNoInternet = 2131362440;

    public static final int ivWrong;

    public static final int jumpToEnd = 2131362454;

    public static final int jumpToStart = 2131362455;

    public static final int labelInstruction;

    public static final int labelQuestions;

    public static final int labelTimeAllocated;

    public static final int labelTotalNoOfQue;

    public static final int labeled = 2131362468;

    public static final int large = 2131362474;

    public static final int largeLabel = 2131362475;

    public static final int layout = 2131362481;

    public static final int lblNegativeMarks;

    public static final int lblObtainedMarks;

    public static final int lblQuestionMarks;

    public static final int left = 2131362602;

    public static final int light = 2131362611;

    public static final int line1 = 2131362613;

    /**
     * line1 (2131362613) and line3 (2131362614) hold consecutive values even though the suffixes
     * skip 2, so the suffix is not an offset.
     */
    public static final int line3 = 2131362614;

    public static final int linear = 2131362616;

    public static final int linearLayout4 = 2131362622;

    public static final int listMode = 2131362637;

    public static final int list_item = 2131362639;

    /**
     * llCorrectAnswers, llDescriptiveAnswers, llNotAttemptedAnswers and llWrongAnswers are inline,
     * while llInstructions (2131362662) is set in the static initializer.
     */
    public static final int llCorrectAnswers = 2131362647;

    public static final int llDescriptiveAnswers = 2131362650;

    public static final int llInstructions;

    public static final int llNotAttemptedAnswers = 2131362672;

    public static final int llWrongAnswers = 2131362695;

    public static final int mainConstraintLayout = 2131362717;

    public static final int mainContainer = 2131362718;

    public static final int mainLayout = 2131362719;

    public static final int masked = 2131362720;

    public static final int material_target_prompt_view = 2131362721;

    public static final int media_actions = 2131362722;

    public static final int message = 2131362756;

    public static final int messageContainer = 2131362757;

    public static final int mfa_button = 2131362760;

    public static final int mfa_form = 2131362761;

    public static final int mfa_message = 2131362762;

    public static final int mfa_title = 2131362763;

    public static final int mfa_view = 2131362764;

    public static final int middle = 2131362765;

    public static final int mini = 2131362766;

    public static final int monospace = 2131362767;

    public static final int month_grid = 2131362769;

    public static final int month_navigation_bar = 2131362770;

    public static final int month_navigation_fragment_toggle = 2131362771;

    public static final int month_navigation_next = 2131362772;

    public static final int month_navigation_previous = 2131362773;

    public static final int month_title = 2131362774;

    public static final int motion_base = 2131362776;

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

    public static final int navigation_graph = 2131362810;

    public static final int navigation_header_container = 2131362811;

    public static final int never = 2131362812;

    public static final int noData = 2131362813;

    public static final int noDataLayout = 2131362814;

    public static final int noInternet = 2131362815;

    public static final int noInternetLayout = 2131362816;

    public static final int none = 2131362822;

    public static final int normal = 2131362823;

    public static final int notification_background = 2131362824;

    public static final int notification_main_column = 2131362826;

    public static final int notification_main_column_container = 2131362827;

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

    public static final int progressBar = 2131362878;

    public static final int progress_circular = 2131362881;

    public static final int progress_horizontal = 2131362883;

    public static final int progress_percentage = 2131362884;

    public static final int questions_list;

    public static final int quizAllTheBestFragment;

    public static final int quizCameraFragment;

    /**
     * quizFragment (2131362891) is inline, but its neighbours quizCameraFragment (2131362890) and
     * quizListFragment (2131362892) are blank finals.
     */
    public static final int quizFragment = 2131362891;

    public static final int quizListFragment;

    public static final int quizPagerTab;

    /**
     * quizSubmissionCameraFragment (2131362894) is inline. The action that targets it,
     * action_quizFragment_to_quizSubmissionCameraFragment (2131361880), is not.
     */
    public static final int quizSubmissionCameraFragment = 2131362894;

    public static final int radio = 2131362898;

    public static final int rbApplication = 2131362912;

    public static final int rbCorrect;

    public static final int rbOption;

    /**
     * rbQuiz (2131362918) and rbApplication (2131362912) are inline, while their group id rgTab
     * (2131362973) is a blank final.
     */
    public static final int rbQuiz = 2131362918;

    public static final int rbWrong;

    public static final int rectangle = 2131362944;

    public static final int rectangles = 2131362945;

    public static final int reverseSawtooth = 2131362970;

    public static final int rgTab;

    public static final int right = 2131362974;

    public static final int right_icon = 2131362975;

    public static final int right_side = 2131362976;

    public static final int rounded = 2131362995;

    public static final int rounded_rectangle = 2131362996;

    public static final int rounded_right = 2131362997;

    public static final int row_index_key = 2131362998;

    public static final int rvJumpToQue;

    /**
     * rvOption (2131363011) is inline, rvQuestionNumbers (2131363012) and rvQuestions (2131363013)
     * are blank finals, and rvQuizList (2131363014) is inline again. Four consecutive values
     * alternate between the two forms.
     */
    public static final int rvOption = 2131363011;

    public static final int rvQuestionNumbers;

    public static final int rvQuestions;

    public static final int rvQuizList = 2131363014;

    public static final int sans = 2131363021;

    public static final int save_non_transition_alpha = 2131363022;

    public static final int save_overlay_view = 2131363023;

    public static final int sawtooth = 2131363024;

    public static final int scale = 2131363025;

    public static final int screen = 2131363027;

    public static final int scrollIndicatorDown = 2131363030;

    public static final int scrollIndicatorUp = 2131363031;

    public static final int scrollView = 2131363032;

    public static final int scrollable = 2131363034;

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

    public static final int serif = 2131363057;

    public static final int shortcut = 2131363064;

    public static final int showCustom = 2131363066;

    public static final int showHome = 2131363067;

    public static final int showTitle = 2131363068;

    public static final int signup_button = 2131363069;

    public static final int signup_confirm_form = 2131363070;

    public static final int signup_confirm_view = 2131363071;

    public static final int signup_form = 2131363072;

    public static final int signup_layout = 2131363073;

    public static final int signup_message = 2131363074;

    public static final int signup_view = 2131363075;

    public static final int sin = 2131363076;

    public static final int slide = 2131363078;

    public static final int small = 2131363079;

    public static final int smallLabel = 2131363080;

    public static final int snackbar_action = 2131363081;

    public static final int snackbar_text = 2131363082;

    public static final int somethingWentWrong = 2131363085;

    public static final int somethingWrongLayout = 2131363086;

    /**
     * space (2131363093) is a blank final, while spacer, one value higher at 2131363094, is
     * inline.
     */
    public static final int space;

    public static final int spacer = 2131363094;

    public static final int spline = 2131363102;

    public static final int split_action_bar = 2131363103;

    public static final int spread = 2131363104;

    public static final int spread_inside = 2131363105;

    public static final int square = 2131363106;

    /**
     * The lowercase src_atop, src_in and src_over at 2131363107 to 2131363109 are separate from
     * the uppercase SRC_* ids near the start of the class.
     */
    public static final int src_atop = 2131363107;

    public static final int src_in = 2131363108;

    public static final int src_over = 2131363109;

    public static final int standard = 2131363110;

    public static final int start = 2131363111;

    public static final int startHorizontal = 2131363112;

    public static final int startVertical = 2131363113;

    public static final int staticLayout = 2131363116;

    public static final int staticPostLayout = 2131363117;

    public static final int status_bar_latest_event_content = 2131363119;

    public static final int stop = 2131363124;

    public static final int stretch = 2131363125;

    public static final int submenuarrow = 2131363143;

    public static final int submit_area = 2131363146;

    public static final int tabMode = 2131363154;

    public static final int tableLayout;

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

    public static final int textView2 = 2131363183;

    public static final int textWatcher = 2131363186;

    public static final int text_input_end_icon = 2131363187;

    public static final int text_input_start_icon = 2131363188;

    public static final int textinput_counter = 2131363192;

    public static final int textinput_error = 2131363193;

    public static final int textinput_helper_text = 2131363194;

    public static final int textinput_placeholder = 2131363195;

    public static final int textinput_prefix_text = 2131363196;

    public static final int textinput_suffix_text = 2131363197;

    public static final int tilFeedback;

    /**
     * time (2131363210) is inline, while timeBarrier, the next value at 2131363211, is set in the
     * static initializer.
     */
    public static final int time = 2131363210;

    public static final int timeBarrier;

    public static final int title = 2131363214;

    public static final int titleDividerNoCustom = 2131363216;

    public static final int title_template = 2131363217;

    public static final int toolbar;

    public static final int top = 2131363226;

    public static final int topPanel = 2131363227;

    public static final int touch_outside = 2131363232;

    public static final int transition_current_scene = 2131363235;

    public static final int transition_layout_save = 2131363236;

    public static final int transition_position = 2131363237;

    public static final int transition_scene_layoutid_cache = 2131363238;

    public static final int transition_transform = 2131363239;

    public static final int triangle = 2131363240;

    public static final int tvAlertMessage = 2131363241;

    public static final int tvAllocatedBy = 2131363242;

    public static final int tvCorrectAnsCount;

    public static final int tvCurrentQuestionNumber = 2131363286;

    public static final int tvDescriptiveAnsCount;

    public static final int tvDuration = 2131363294;

    public static final int tvEndDateTime = 2131363299;

    public static final int tvInstruction = 2131363310;

    public static final int tvLabelAllocatedBy;

    public static final int tvLabelDuration;

    public static final int tvLabelEndDateTime;

    public static final int tvLabelNegativeMarking;

    public static final int tvLabelStartDateTime;

    public static final int tvLabelSubject;

    public static final int tvLabelTotalMarks;

    public static final int tvLblEvaluation;

    public static final int tvLblInstruction;

    public static final int tvLblObtainedMarks;

    public static final int tvLblTotalMarks;

    public static final int tvLblViewMarks;

    public static final int tvLegendAttempted;

    /**
     * tvLegendMarkForReview (2131363341) is inline and sits between tvLegendAttempted (2131363340)
     * and tvLegendNotAttempted (2131363342), which are both blank finals.
     */
    public static final int tvLegendMarkForReview = 2131363341;

    public static final int tvLegendNotAttempted;

    public static final int tvMarksObtained = 2131363362;

    public static final int tvMessage = 2131363364;

    public static final int tvNegativeMarking = 2131363367;

    public static final int tvNegativeMarks;

    public static final int tvNoInternetMsg = 2131363370;

    public static final int tvNotAttempted = 2131363374;

    public static final int tvNotAttemptedCount;

    /**
     * tvObtainedMarks (2131363377, inline), tvLblObtainedMarks (2131363333) and lblObtainedMarks
     * (2131362579) are three distinct ids with similar names. The last two are assigned in the
     * static initializer.
     */
    public static final int tvObtainedMarks = 2131363377;

    public static final int tvProgressMessage = 2131363398;

    public static final int tvProgressPercentage = 2131363399;

    public static final int tvQueNo;

    public static final int tvQuestionMarks;

    /**
     * tvQuestionNo (2131363409) is inline and differs from tvQueNo (2131363406) and
     * tvQuestionMarks (2131363408), both blank finals.
     */
    public static final int tvQuestionNo = 2131363409;

    public static final int tvQuestionTime = 2131363410;

    public static final int tvQuizDuration = 2131363411;

    public static final int tvQuizTitle = 2131363412;

    public static final int tvSpinnerItem = 2131363425;

    public static final int tvStartDateTime = 2131363426;

    public static final int tvSubTitle = 2131363431;

    public static final int tvSubject = 2131363432;

    public static final int tvTimeAllocated = 2131363444;

    /**
     * tvTitle (2131363446) is a blank final. The similarly named tvQuizTitle (2131363412) and
     * title (2131363214) are inline and hold different values.
     */
    public static final int tvTitle;

    public static final int tvTotalMarks = 2131363453;

    public static final int tvTotalNoOfQue = 2131363455;

    public static final int tvTotalQuestions = 2131363457;

    public static final int tvWrongAnsCount;

    public static final int tv_custom_text = 2131363476;

    public static final int txtLoaderMessage = 2131363530;

    public static final int unchecked = 2131363599;

    public static final int uniform = 2131363600;

    public static final int unlabeled = 2131363601;

    public static final int up = 2131363602;

    public static final int useLogo = 2131363606;

    public static final int user_pool_sign_in_view_id = 2131363607;

    public static final int view;

    public static final int view2;

    public static final int viewAnswerSheetFragment = 2131363611;

    public static final int viewQuestionWiseSummary = 2131363628;

    public static final int view_offset_helper = 2131363635;

    public static final int visible = 2131363641;

    public static final int visible_removing_fragment_view_tag = 2131363642;

    public static final int vpQuizPager;

    /**
     * webViewOptionText (2131363644) is a blank final; it follows vpQuizPager (2131363643), which
     * is also assigned in the static initializer.
     */
    public static final int webViewOptionText;

    public static final int wide = 2131363649;

    public static final int withText = 2131363650;

    public static final int withinBounds = 2131363651;

    public static final int wrap = 2131363652;

    public static final int wrap_content = 2131363653;

    /**
     * wvApplicationInstructions, wvQuestion and wvQuizInstruction take the consecutive values
     * 2131363654 to 2131363656 from the static initializer. The inline wrap_content (2131363653)
     * sits directly before them.
     */
    public static final int wvApplicationInstructions;

    public static final int wvQuestion;

    public static final int wvQuizInstruction;

    /**
     * zero_corner_chip (2131363660) follows wvQuizInstruction (2131363656) with a gap of four, so
     * those values between them name nothing here.
     */
    public static final int zero_corner_chip = 2131363660;
}
