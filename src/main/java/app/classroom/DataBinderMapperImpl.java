/*
 * Maps an inflated, tagged root view to the binding object for its layout, and maps tags back to
 * layout resource ids. A static SparseIntArray turns each R.layout id into a local id from 1 to
 * 201. getDataBinder reads the view's tag and splits the local id into blocks of 50, handing
 * blocks 2 and 3 to createBindingFromTag and createBindingFromTagSecond. Each case builds one
 * binding class only when the tag equals its exact literal, and throws for any other tag.
 * getLayoutId runs the lookup the other way through the lazily loaded TagLayoutIds table, and
 * collectDependencies lists three further mappers.
 */
package app.classroom;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.GrievanceFormBinding;
import app.databinding.AboutAppBinding;
import app.databinding.StepperedPagerBinding;
import app.databinding.AttendanceActivityBinding;
import app.databinding.ClientCodeBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChatBinding;
import app.databinding.CourseTopicsBinding;
import app.databinding.DashboardBinding3;
import app.databinding.NavDrawerBinding;
import app.databinding.MentorFeedbackBinding;
import app.databinding.AppBarContainerBinding;
import app.databinding.ActivityFileViewerBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ImageCropBinding;
import app.databinding.AttendanceProgressBinding;
import app.databinding.WelcomeBinding;
import app.databinding.LeaveHistoryBinding2;
import app.databinding.LoginBinding;
import app.databinding.LpFilterFragmentBinding;
import app.databinding.PlayerBinding;
import app.databinding.LogbookBinding;
import app.databinding.PinViewDialogBinding;
import app.databinding.DashboardBinding4;
import app.databinding.SubjectListBinding;
import app.databinding.SettingsBinding;
import app.databinding.FeedbackQuestionsBinding;
import app.databinding.TimeTableBinding2;
import app.databinding.LeaveStatusBinding;
import app.databinding.TabbedPagerBinding2;
import app.databinding.ClientDetailsBinding3;
import app.databinding.DashboardBinding;
import app.databinding.DashboardBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.CardContainerBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.CardBinding3;
import app.databinding.ExpandableBinding;
import app.databinding.BottomSheetAlertBinding;
import app.databinding.MarksSheetBinding;
import app.databinding.LpFilterBinding;
import app.databinding.EvaluationSortBinding;
import app.databinding.ReasonsDialogBinding;
import app.databinding.FeedbackFilterBottomSheetBinding;
import app.databinding.FacultyLpFilterBinding;
import app.databinding.SortOptionsBinding2;
import app.databinding.GrievanceFilterBinding2;
import app.databinding.LeaveHistoryItemBinding4;
import app.databinding.SubCompetencySheetBinding;
import app.databinding.ToolbarSelectAllBinding;
import app.databinding.RequestBinding;
import app.databinding.BottomSheetStudentFeedbackFilterBinding;
import app.databinding.WeekTabsBinding;
import app.databinding.CalendarDialogBinding;
import app.databinding.TodayAssessmentBinding;
import app.databinding.TopicItemBinding;
import app.databinding.CourseItemBinding;
import app.databinding.TopicCardBinding;
import app.databinding.TimeTableItemBinding4;
import app.databinding.DashboardEventBinding;
import app.databinding.TimeTableItemBinding5;
import app.databinding.TopicSessionBinding;
import app.databinding.ResultItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CardHorizontalSingleEdittextBinding;
import app.databinding.LearningParameterRemarkBinding;
import app.databinding.SubjectLpCardBinding;
import app.databinding.StudentGroupItemBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatAttachmentItemBinding;
import app.databinding.CompetencyCardBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.RecentLeaveItemBinding;
import app.databinding.FacultySessionTopicBinding;
import app.databinding.StudentHistoryItemBinding;
import app.databinding.SubmitFileBinding;
import app.databinding.CardSingleFacultySessionWiseAttendanceBinding;
import app.databinding.StudentLearningParameterBinding;
import app.databinding.ObtainedMarksBinding3;
import app.databinding.SubjectAttendanceBinding3;
import app.databinding.SubjectParticipationBinding;
import app.databinding.TimeTableItemBinding;
import app.databinding.TopicItemBinding2;
import app.databinding.LeaveHistoryItemBinding2;
import app.databinding.SubmitFileItemBinding;
import app.databinding.ChildDetailItemBinding;
import app.databinding.SessionAttendanceBinding2;
import app.databinding.SessionAttendanceBinding4;
import app.databinding.CompetencyBinding;
import app.databinding.CardTextEditorBinding;
import app.databinding.TopBottomSubjectItemBinding;
import app.databinding.SubjectAttendanceBinding;
import app.databinding.ContentItemBinding;
import app.databinding.UpcomingLessonPlanBinding;
import app.databinding.RubricsEvaluationItemBinding;
import app.databinding.StudentCardBinding;
import app.databinding.GrievanceItemBinding2;
import app.databinding.ObjectiveItemBinding;
import app.databinding.CardViewBinding;
import app.databinding.TimeTableBinding4;
import app.databinding.DashboardFragmentBinding;
import app.databinding.LpPatternwiseBinding;
import app.databinding.ContentViewAttendanceBinding;
import app.databinding.DateItemBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.StudentTabBinding;
import app.databinding.AttendanceNotificationBinding;
import app.databinding.DateFilterDialogBinding;
import app.databinding.ExemptionListBinding;
import app.databinding.LateByDialogBinding;
import app.databinding.LoaderBinding;
import app.databinding.LoaderBinding2;
import app.databinding.ExemptionDialogBinding;
import app.databinding.TitleHeaderBinding;
import app.databinding.SubmittedFileBinding;
import app.databinding.FileLayoutProfileFacultyBinding;
import app.databinding.LeaveApplyBinding;
import app.databinding.ApproverItemBinding2;
import app.databinding.AppUpdateBinding;
import app.databinding.ResetPasswordBinding2;
import app.databinding.AttendanceBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.TopicItemBinding4;
import app.databinding.CourseContentBinding;
import app.databinding.PerformanceChartBinding3;
import app.databinding.TimeTableItemBinding6;
import app.databinding.DownloadsBinding;
import app.databinding.QuestionRatingBinding;
import app.databinding.FragmentFeedbackQuestionBinding;
import app.databinding.StudentDashboardBinding;
import app.databinding.LeaveDetailBinding;
import app.databinding.CalendarBinding;
import app.databinding.ReferenceLinksBinding;
import app.databinding.MonthCalendarBinding;
import app.databinding.RecyclerMonthCalendarBinding;
import app.databinding.AttendanceFragmentBinding;
import app.databinding.ClassParticipantBinding;
import app.databinding.LeavesBinding;
import app.databinding.ClassParticipantBinding2;
import app.databinding.TimeTableTabsBinding;
import app.databinding.RecyclerStatesBinding;
import app.databinding.FragmentOverallParameterWisePerformanceBinding;
import app.databinding.PerformanceChartBinding;
import app.databinding.PerformanceChartBinding2;
import app.databinding.GrievanceListBinding;
import app.databinding.InternshipBinding2;
import app.databinding.HorizontalListBinding;
import app.databinding.StudentLpSubmissionBinding;
import app.databinding.FilterBarListBinding;
import app.databinding.OverallCPFilterBinding;
import app.databinding.AttachmentBinding;
import app.databinding.EditorBinding;
import app.databinding.DashboardsBinding;
import app.databinding.HorizontalRecyclerBinding;
import app.databinding.FragmentTimeTablePagerBinding;
import app.databinding.LearningParameterDetailBinding2;
import app.databinding.LeaveWeeksBinding;
import app.databinding.InternshipBinding;
import app.databinding.PerformanceBinding;
import app.databinding.LegendItemBinding;
import app.databinding.AddSubmissionBinding;
import app.databinding.LeaveAttachmentBinding2;
import app.databinding.AllocationProcessBinding;
import app.databinding.FilterChildBinding;
import app.databinding.SortOptionsBinding3;
import app.databinding.TextItemBinding;
import app.databinding.UserProfileBinding;
import app.databinding.NumberPickerDialogBinding;
import app.databinding.FeedbackFilterBinding3;
import app.databinding.LearningParameterItemBinding;
import app.databinding.SingleCardBinding2;
import app.databinding.RefreshableListBinding;
import app.databinding.RecyclerViewFragmentBinding;
import app.databinding.AcademicPatternBinding;
import app.databinding.ApproverItemBinding3;
import app.databinding.ExemptionItemBinding2;
import app.databinding.InternshipParamBinding;
import app.databinding.InternshipParameterBinding2;
import app.databinding.ShowCaseCustomBinding;
import app.databinding.TextViewOnlyBinding;
import app.databinding.LearningTaskBinding;
import app.databinding.SingleCardBinding;
import app.databinding.UpcomingTimeTableBinding;
import app.databinding.RubricsMarksBinding;
import app.databinding.ReportDetailsBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.TimeTableItemBinding3;
import app.databinding.MentorCardBinding;
import app.databinding.InternshipFeedbackBinding3;
import app.databinding.InternDetailBinding2;
import app.databinding.SectionListBinding;
import app.databinding.ViewNoInternetBinding;
import app.databinding.PaginationBinding;
import app.databinding.AttendancePieBinding;
import app.databinding.StepIndicatorBinding;
import app.databinding.GroupMembersBinding;
import app.databinding.TaskRemarkBinding;
import app.databinding.InternshipFeedbackBinding;
import app.databinding.HorizontalListBinding2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.LayoutBinderMapper;

/**
 * Holds no instance fields. Both lookup tables are static and filled in static initializers, so
 * every instance shares them and getDataBinder gives the same result on any instance. The four
 * overridden methods are the DataBinderMapper contract. Within this class, createBindingFromTag
 * and createBindingFromTagSecond are called only from getDataBinder. Because they are public, they
 * accept any local id and return null for one outside their own range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and run without gaps up to 201. The value 0 is reserved because both
   * layoutIds.get and getLayoutId(String) use 0 to mean "not found", so a constant of 0 could never be
   * dispatched. The block arithmetic in getDataBinder(DataBindingComponent, View, int) also depends on this numbering. (id - 1) /
   * 50 puts 1–50 in block 0, 51–100 in block 1, 101–150 in block 2, 151–200 in block 3, and 201
   * alone in block 4.
   */
  private static final int LAYOUT_ACTIVITYADDSTUDENTGRIEVANCES = 1;

  /**
   * Each constant's value is read in two places: as a value put into layoutIds and as a case
   * label. Changing a number here therefore changes both the lookup result and the branch that
   * handles it. For 2, (2 - 1) / 50 = 0, so this layout stays in the inline block-0 switch.
   */
  private static final int LAYOUT_ACTIVITYAPPINFO = 2;

  private static final int LAYOUT_ACTIVITYAPPLYLEAVE = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 4;

  private static final int LAYOUT_ACTIVITYCAMPUSCONFIGURATION = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYCHAT = 7;

  private static final int LAYOUT_ACTIVITYCOURSETOPIC = 8;

  private static final int LAYOUT_ACTIVITYCOURSETOPICCONTENT = 9;

  /**
   * The local ids follow the alphabetical order of the layout names in the static block below.
   * That is why activity_dashboard is 10 and the app_bar_ layouts only start at 33, after every
   * activity_ name. Keeping that order when adding a layout means renumbering every later
   * constant. Any id that crosses a multiple of 50 then changes block and needs its case moved.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 10;

  private static final int LAYOUT_ACTIVITYEXTERNALMENTORWEEKLYFEEDBACKINTERNSHIP = 11;

  private static final int LAYOUT_ACTIVITYFACULTYINTERNDETAILLS = 12;

  private static final int LAYOUT_ACTIVITYFILEVIEWER = 13;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYIMAGECROPPING = 15;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 16;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 17;

  private static final int LAYOUT_ACTIVITYLEAVEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYLPFILTER = 20;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYBACK = 21;

  private static final int LAYOUT_ACTIVITYMYLOGBOOK = 22;

  private static final int LAYOUT_ACTIVITYPINVIEW = 23;

  private static final int LAYOUT_ACTIVITYSELECTSTUDENT = 24;

  private static final int LAYOUT_ACTIVITYSESSIONWISEATTENDANCE = 25;

  private static final int LAYOUT_ACTIVITYSETTINGS = 26;

  private static final int LAYOUT_ACTIVITYSTUDENTGIVEFEEDBACK = 27;

  private static final int LAYOUT_ACTIVITYSTUDENTHISTORY = 28;

  private static final int LAYOUT_ACTIVITYSTUDENTLEAVEHISTORY = 29;

  private static final int LAYOUT_ACTIVITYSTUDENTLPDETAIL = 30;

  private static final int LAYOUT_ACTIVITYUSERSELECTION = 31;

  private static final int LAYOUT_ACTIVITYVIEWSTUDENTLPS = 32;

  /**
   * The local ids have no arithmetic link to the R.layout values they are paired with; only
   * layoutIds connects the two. app_bar_dashboard gets 33 here whatever resource id the build
   * gives R.layout.app_bar_dashboard.
   */
  private static final int LAYOUT_APPBARDASHBOARD = 33;

  /**
   * app_bar_layout (34) and app_bar_layout_new (35) have names where one is a prefix of the other.
   * The name without the suffix sorts first. Their tags differ by the trailing part, and the exact
   * equals check in each case keeps them apart.
   */
  private static final int LAYOUT_APPBARLAYOUT = 34;

  private static final int LAYOUT_APPBARLAYOUTNEW = 35;

  private static final int LAYOUT_ASSESSMENTDASHBOARD = 36;

  private static final int LAYOUT_ASSESSMENTREFLINK = 37;

  private static final int LAYOUT_ATTENDANCEDASHBOARD = 38;

  private static final int LAYOUT_BOTTOMSHEETADDFACULTYPROFILEDETAILS = 39;

  private static final int LAYOUT_BOTTOMSHEETALERT = 40;

  private static final int LAYOUT_BOTTOMSHEETDIALOGVIEWLPSMARKS = 41;

  private static final int LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTFILTERS = 42;

  private static final int LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTSORT = 43;

  private static final int LAYOUT_BOTTOMSHEETEXEMPTIONDIALOG = 44;

  private static final int LAYOUT_BOTTOMSHEETFACULTYFEEDBACKFILTER = 45;

  private static final int LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONFILTER = 46;

  private static final int LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONSORT = 47;

  private static final int LAYOUT_BOTTOMSHEETGRIEVANCESFILTER = 48;

  private static final int LAYOUT_BOTTOMSHEETLEAVEHISTORY = 49;

  /**
   * 50 is the last id of block 0, since (50 - 1) / 50 = 0. Its case is the final case of the first
   * inline switch in getDataBinder.
   */
  private static final int LAYOUT_BOTTOMSHEETMYPERFORMANCECHARTSUBCOMPENTENCY = 50;

  /**
   * 51 is the first id of block 1, since (51 - 1) / 50 = 1. If a layout moved from 50 to 51, its
   * case would have to move from the first inline switch to the second. Otherwise getDataBinder
   * would reach the block-1 switch, find no case and return null for it.
   */
  private static final int LAYOUT_BOTTOMSHEETRELEVANCETOPIC = 51;

  private static final int LAYOUT_BOTTOMSHEETREQUESTLATELPSUBMISSION = 52;

  private static final int LAYOUT_BOTTOMSHEETSTUDENTFEEDBACKFILTER = 53;

  private static final int LAYOUT_BOTTOMSHEETWEEKLYINTERNSHIPFEEDBACK = 54;

  private static final int LAYOUT_CALENDARDIALOGLAYOUT = 55;

  private static final int LAYOUT_CARDASSESSMENTSSTUDENTDASHBOARD = 56;

  private static final int LAYOUT_CARDCOURSECONTENT = 57;

  /**
   * card_course_content (57) and card_course_content_v2 (58) sit next to each other because the
   * shorter name is a prefix of the longer. Their tags differ only by the v2 part, and each case
   * accepts only its own full literal.
   */
  private static final int LAYOUT_CARDCOURSECONTENTV2 = 58;

  private static final int LAYOUT_CARDCOURSETOPIC = 59;

  private static final int LAYOUT_CARDDAILYATTENDANCENOTIFICATION = 60;

  private static final int LAYOUT_CARDDASHBOARDLATESTEVENTS = 61;

  private static final int LAYOUT_CARDDATEWISEATTENDANCE = 62;

  private static final int LAYOUT_CARDDETAILS = 63;

  private static final int LAYOUT_CARDDOWNLOADEDMEDIA = 64;

  private static final int LAYOUT_CARDHORIZONTALSINGLE = 65;

  private static final int LAYOUT_CARDHORIZONTALSINGLEEDITTEXT = 66;

  private static final int LAYOUT_CARDINTERNSHIPLEARNING = 67;

  private static final int LAYOUT_CARDLEARNINGPARAMETERMYSUBJECTSECTION = 68;

  private static final int LAYOUT_CARDLEARNINGPARAMETERSTUDENTGROUP = 69;

  /**
   * card_message_received (70) and card_message_sent (71) are separate ids with separate literals.
   * A view tagged as one of them can never be bound by the other's case, even though both cases
   * are in the block-1 switch.
   */
  private static final int LAYOUT_CARDMESSAGERECEIVED = 70;

  private static final int LAYOUT_CARDMESSAGESENT = 71;

  private static final int LAYOUT_CARDMYPERFORMANCECHART = 72;

  private static final int LAYOUT_CARDNOTIFICATIONDATE = 73;

  private static final int LAYOUT_CARDNOTIFICATIONMESSAGE = 74;

  private static final int LAYOUT_CARDRECENTLEAVES = 75;

  private static final int LAYOUT_CARDRELEVANCETOPIC = 76;

  private static final int LAYOUT_CARDSESSIONHISTORY = 77;

  private static final int LAYOUT_CARDSHOWSELECTEDFILEHORIZONTAL = 78;

  private static final int LAYOUT_CARDSINGLEFACULTYSESSIONWISEATTENDANCE = 79;

  private static final int LAYOUT_CARDSINGLELEARNINGPARAMETER = 80;

  private static final int LAYOUT_CARDSINGLELPSVIEWOBTAINEDMARKS = 81;

  private static final int LAYOUT_CARDSINGLESUBJECTATTENDANCEVIEW = 82;

  private static final int LAYOUT_CARDSINGLESUBJECTCLASSPARTICIPATIONVIEW = 83;

  private static final int LAYOUT_CARDSINGLETIMETABLESESSION = 84;

  private static final int LAYOUT_CARDSTUDENTINTERNSHIPTASKDETAIL = 85;

  private static final int LAYOUT_CARDSTUDENTLEAVEHISTORY = 86;

  private static final int LAYOUT_CARDSTUDENTLPSUBMISSIONIMAGE = 87;

  private static final int LAYOUT_CARDSTUDENTSELECT = 88;

  private static final int LAYOUT_CARDSTUDENTSESSIONWISEATTENDANCE = 89;

  private static final int LAYOUT_CARDSTUDENTSESSIONWISECLASSPARTICIPATION = 90;

  private static final int LAYOUT_CARDSUBCOMPENTENCYLEGENDS = 91;

  private static final int LAYOUT_CARDTEXTEDITOR = 92;

  private static final int LAYOUT_CARDTOPBOTTOMSUBJECTS = 93;

  private static final int LAYOUT_CARDTOPBOTTOMSUBJECTSATTENDANCE = 94;

  private static final int LAYOUT_CARDTOPICCONTENT = 95;

  private static final int LAYOUT_CARDUPCOMINGSTUDENTLP = 96;

  /**
   * card_view_assessments_rubrics_marks_fragment (97, block 1) and
   * view_assessments_rubrics_marks_fragment (187, block 3) share most of their names. They are
   * handled in different switches and give different binding classes, so editing one does not
   * touch the other.
   */
  private static final int LAYOUT_CARDVIEWASSESSMENTSRUBRICSMARKSFRAGMENT = 97;

  private static final int LAYOUT_CARDVIEWATTENDANCE = 98;

  private static final int LAYOUT_CARDVIEWGRIEVANCES = 99;

  /**
   * 100 closes block 1, because (100 - 1) / 50 = 1 once integer division drops the fraction of
   * 1.98. cardview_add_objective comes after every card_ name because '_' sorts before 'v' at the
   * fifth character.
   */
  private static final int LAYOUT_CARDVIEWADDOBJECTIVE = 100;

  /**
   * 101 opens block 2, since (101 - 1) / 50 = 2. getDataBinder does not test this id inline; it
   * passes it to createBindingFromTag.
   */
  private static final int LAYOUT_CLASSPARTICIPATIONDASHBOARD = 101;

  private static final int LAYOUT_CONTENTATTENDANCE = 102;

  private static final int LAYOUT_CONTENTDASHBOARD = 103;

  private static final int LAYOUT_CONTENTLPBAR = 104;

  private static final int LAYOUT_CONTENTVIEWATTENDANCE = 105;

  private static final int LAYOUT_CUSTOMDATETABVIEW = 106;

  private static final int LAYOUT_CUSTOMDIALOGLAYOUT = 107;

  private static final int LAYOUT_CUSTOMSTUDENTLPTAB = 108;

  private static final int LAYOUT_DAILYATTENDANCENOTIFICATIONDAILOG = 109;

  private static final int LAYOUT_DATERANGEPICKER = 110;

  private static final int LAYOUT_DIALOGEXEMPTION = 111;

  private static final int LAYOUT_DIALOGLATEATTENDANCE = 112;

  /**
   * dialog_loading (113) sorts just before dialog_loading_vertical (114) because its name is a
   * prefix of the other. Both are in createBindingFromTag, and only the exact tag picks between
   * LoaderBinding and LoaderBinding2.
   */
  private static final int LAYOUT_DIALOGLOADING = 113;

  private static final int LAYOUT_DIALOGLOADINGVERTICAL = 114;

  private static final int LAYOUT_DIALOGOTHEREXEMPTION = 115;

  private static final int LAYOUT_FEEDBACKCHILDLIST = 116;

  /**
   * file_layout (117) and file_layout_profile_faculty (118) are another prefix pair. A view tagged
   * "layout/file_layout_profile_faculty_0" never matches the file_layout case, because equals
   * compares whole strings rather than prefixes.
   */
  private static final int LAYOUT_FILELAYOUT = 117;

  private static final int LAYOUT_FILELAYOUTPROFILEFACULTY = 118;

  private static final int LAYOUT_FRAGMENTAPPLYLEAVE = 119;

  private static final int LAYOUT_FRAGMENTAPPROVALS = 120;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETINAPPUPDATE = 121;

  private static final int LAYOUT_FRAGMENTCHANGEYOURPASSWORD = 122;

  private static final int LAYOUT_FRAGMENTCHILDATTENDANCE = 123;

  private static final int LAYOUT_FRAGMENTCOURSECONTENT = 124;

  private static final int LAYOUT_FRAGMENTCOURSECONTENTDETAILSPAGE = 125;

  private static final int LAYOUT_FRAGMENTCOURSECONTENTV2 = 126;

  private static final int LAYOUT_FRAGMENTCOURSEWISEPERFORMANCECHART = 127;

  private static final int LAYOUT_FRAGMENTDASHBOARDTIMETABLE = 128;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 129;

  private static final int LAYOUT_FRAGMENTEXTERNALMENTORFEEDBACKQUESTION = 130;

  private static final int LAYOUT_FRAGMENTFEEDBACKQUESTION = 131;

  private static final int LAYOUT_FRAGMENTHOME = 132;

  private static final int LAYOUT_FRAGMENTLEAVEAPPLICATIONSUMMERY = 133;

  private static final int LAYOUT_FRAGMENTLEAVEPLANNING = 134;

  private static final int LAYOUT_FRAGMENTLINKS = 135;

  private static final int LAYOUT_FRAGMENTMONTHCALENDAR = 136;

  private static final int LAYOUT_FRAGMENTMONTHCALENDARPAGER = 137;

  private static final int LAYOUT_FRAGMENTMYATTENDANCE = 138;

  private static final int LAYOUT_FRAGMENTMYCLASSPARTICIPANT = 139;

  private static final int LAYOUT_FRAGMENTMYLEAVE = 140;

  private static final int LAYOUT_FRAGMENTMYSUBMISSION = 141;

  private static final int LAYOUT_FRAGMENTNEWTIMETABLE = 142;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 143;

  private static final int LAYOUT_FRAGMENTOVERALLPARAMETERWISEPERFORMANCE = 144;

  private static final int LAYOUT_FRAGMENTOVERALLPERFORMANCECHART = 145;

  private static final int LAYOUT_FRAGMENTPERFORMANCECHART = 146;

  private static final int LAYOUT_FRAGMENTSTUDENTGRIEVANCE = 147;

  private static final int LAYOUT_FRAGMENTSTUDENTINTERNSHIP = 148;

  private static final int LAYOUT_FRAGMENTSTUDENTLEAVEHISTORY = 149;

  /**
   * 150 is the last id createBindingFromTag handles. fragment_student_lpsubmission follows
   * fragment_student_leave_history (149) because 'e' sorts before 'p' after the shared
   * "fragment_student_l".
   */
  private static final int LAYOUT_FRAGMENTSTUDENTLPSUBMISSION = 150;

  /**
   * 151 is the first id of block 3, since (151 - 1) / 50 = 3. getDataBinder hands it to
   * createBindingFromTagSecond.
   */
  private static final int LAYOUT_FRAGMENTSTUDENTSUBJECTWISEATTENDANCE = 151;

  private static final int LAYOUT_FRAGMENTSTUDENTSUBJECTWISECLASSPARTICIPATION = 152;

  private static final int LAYOUT_FRAGMENTSTUDENTUPLOADSUBMISSION = 153;

  private static final int LAYOUT_FRAGMENTSTUDENTUPLOADTEXTSUBMISSION = 154;

  private static final int LAYOUT_FRAGMENTSUMMARYDASHBOARD = 155;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 156;

  private static final int LAYOUT_FRAGMENTTIMETABLEPAGER = 157;

  private static final int LAYOUT_FRAGMENTVIEWSTUDENTLP = 158;

  private static final int LAYOUT_FRAGMENTWEEKLOG = 159;

  private static final int LAYOUT_FRAGMENTWEEKLYINTERNSHIPFEEDBACKPAGER = 160;

  private static final int LAYOUT_FRAGMENTWEEKLYPARAMETERWISEPERFORMANCE = 161;

  private static final int LAYOUT_ITEMLEGEND = 162;

  private static final int LAYOUT_LATESUBMISSIONDATETIMEALLOCATIONBOTTOMSHEET = 163;

  private static final int LAYOUT_LEAVEATTACHMENTVIEW = 164;

  private static final int LAYOUT_LPALLOCATIONPROCESSDIALOG = 165;

  private static final int LAYOUT_LPFILTERCHILD = 166;

  private static final int LAYOUT_LPSORTBOTTOMSHEETDIALOG = 167;

  private static final int LAYOUT_MONTHDAY = 168;

  private static final int LAYOUT_NAVHEADERMAIN = 169;

  private static final int LAYOUT_NUMBERPICKERDIALOG = 170;

  private static final int LAYOUT_OVERALLTOPICFEEDBACKFILTER = 171;

  private static final int LAYOUT_PARENTCARDSINGLELEARNINGPARAMETER = 172;

  private static final int LAYOUT_QUIZDASHBOARD = 173;

  /**
   * recycler_view (174) and recycler_view_horizontal (175) are both in block 3, because 173 / 50
   * and 174 / 50 both round down to 3. Each has its own literal in createBindingFromTagSecond.
   */
  private static final int LAYOUT_RECYCLERVIEW = 174;

  private static final int LAYOUT_RECYCLERVIEWHORIZONTAL = 175;

  private static final int LAYOUT_ROWACADEMICPATTERN = 176;

  private static final int LAYOUT_ROWAPPROVALSLIST = 177;

  private static final int LAYOUT_ROWEXEMPTION = 178;

  private static final int LAYOUT_ROWINTERNSHIPPARAMETER = 179;

  private static final int LAYOUT_ROWWEEKLYINTERNSHIPFEEDBACKPARAMETER = 180;

  private static final int LAYOUT_SHOWCASECUSTOM = 181;

  private static final int LAYOUT_SINGLETEXTVIEW = 182;

  private static final int LAYOUT_STUDENTINTERSHIPTASKDETAILDAILOG = 183;

  private static final int LAYOUT_TIMETABLEDASHBOARD = 184;

  private static final int LAYOUT_UPCOMINGTIMETABLELAYOUT = 185;

  private static final int LAYOUT_VIEWASSESSMENTSRUBRICSMARKSACTIVITY = 186;

  private static final int LAYOUT_VIEWASSESSMENTSRUBRICSMARKSFRAGMENT = 187;

  private static final int LAYOUT_VIEWEMPTY = 188;

  private static final int LAYOUT_VIEWFEEDBACKFACULTYDETAILSCARD = 189;

  private static final int LAYOUT_VIEWINTERNSHIPMENTORREMARK = 190;

  private static final int LAYOUT_VIEWINTERNSHIPWEEKLYFEEDBACKCHARTS = 191;

  private static final int LAYOUT_VIEWLOGBOOKCOLLAPSINGHEADER = 192;

  private static final int LAYOUT_VIEWMYSUBJECTLPSECTIONDIALOG = 193;

  private static final int LAYOUT_VIEWNOINTERNET = 194;

  private static final int LAYOUT_VIEWPAGINATIONLOADER = 195;

  private static final int LAYOUT_VIEWPIECHART = 196;

  private static final int LAYOUT_VIEWSTEPVIEW = 197;

  private static final int LAYOUT_VIEWSTUDENTGROUPLPSDIALOG = 198;

  private static final int LAYOUT_VIEWTASKDETAILBOTTOMSHEET = 199;

  /**
   * 200 is the last id createBindingFromTagSecond handles. (200 - 1) / 50 = 3, while 201 already
   * gives (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWWEEKFEEDBACKBOTTOMSHEET = 200;

  /**
   * 201 is the only id in block 4, since (201 - 1) / 50 = 4. It is tested directly in getDataBinder(DataBindingComponent, View,
   * int), not in either helper switch.
   */
  private static final int LAYOUT_ZIPIMAGEBOTTOMSHEET = 201;

  /**
   * Maps each R.layout id to its local id, with values from 1 to 201. SparseIntArray.get(key)
   * returns 0 for a key it does not hold. The capacity of 201 equals the number of puts in the
   * static block, so the backing arrays are not regrown while it is filled. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts has no effect on
   * lookups. The field is public and not wrapped, so a put from outside this class would change
   * what getDataBinder dispatches.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(201);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Each put pairs a resource id with the constant of the
    // same name. For activity_add_student_grievances that constant is 1, so getDataBinder sends
    // the layout to the first case of block 0.
    layoutIds.put(R.layout.activity_add_student_grievances, LAYOUT_ACTIVITYADDSTUDENTGRIEVANCES);
    layoutIds.put(R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    layoutIds.put(R.layout.activity_apply_leave, LAYOUT_ACTIVITYAPPLYLEAVE);
    layoutIds.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    layoutIds.put(R.layout.activity_campus_configuration, LAYOUT_ACTIVITYCAMPUSCONFIGURATION);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIds.put(R.layout.activity_course_topic, LAYOUT_ACTIVITYCOURSETOPIC);
    layoutIds.put(R.layout.activity_course_topic_content, LAYOUT_ACTIVITYCOURSETOPICCONTENT);
    layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    layoutIds.put(R.layout.activity_external_mentor_weekly_feedback_internship, LAYOUT_ACTIVITYEXTERNALMENTORWEEKLYFEEDBACKINTERNSHIP);
    layoutIds.put(R.layout.activity_faculty_intern_detaills, LAYOUT_ACTIVITYFACULTYINTERNDETAILLS);
    layoutIds.put(R.layout.activity_file_viewer, LAYOUT_ACTIVITYFILEVIEWER);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_image_cropping, LAYOUT_ACTIVITYIMAGECROPPING);
    layoutIds.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    layoutIds.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    layoutIds.put(R.layout.activity_leave_detail, LAYOUT_ACTIVITYLEAVEDETAIL);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_lp_filter, LAYOUT_ACTIVITYLPFILTER);
    layoutIds.put(R.layout.activity_media_playback, LAYOUT_ACTIVITYMEDIAPLAYBACK);
    layoutIds.put(R.layout.activity_my_log_book, LAYOUT_ACTIVITYMYLOGBOOK);
    layoutIds.put(R.layout.activity_pin_view, LAYOUT_ACTIVITYPINVIEW);
    layoutIds.put(R.layout.activity_select_student, LAYOUT_ACTIVITYSELECTSTUDENT);
    layoutIds.put(R.layout.activity_session_wise_attendance, LAYOUT_ACTIVITYSESSIONWISEATTENDANCE);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_student_give_feed_back, LAYOUT_ACTIVITYSTUDENTGIVEFEEDBACK);
    layoutIds.put(R.layout.activity_student_history, LAYOUT_ACTIVITYSTUDENTHISTORY);
    layoutIds.put(R.layout.activity_student_leave_history, LAYOUT_ACTIVITYSTUDENTLEAVEHISTORY);
    layoutIds.put(R.layout.activity_student_lp_detail, LAYOUT_ACTIVITYSTUDENTLPDETAIL);
    layoutIds.put(R.layout.activity_user_selection, LAYOUT_ACTIVITYUSERSELECTION);
    layoutIds.put(R.layout.activity_view_student_lps, LAYOUT_ACTIVITYVIEWSTUDENTLPS);
    // Adding a layout takes three edits that must agree: a put here, a case whose literal is
    // "layout/" plus the name plus "_0", and the same string in TagLayoutIds. If the put exists
    // without the case, getDataBinder returns null for a tagged view. If the case exists without
    // the put, the case is never reached.
    layoutIds.put(R.layout.app_bar_dashboard, LAYOUT_APPBARDASHBOARD);
    layoutIds.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    layoutIds.put(R.layout.app_bar_layout_new, LAYOUT_APPBARLAYOUTNEW);
    layoutIds.put(R.layout.assessment_dashboard, LAYOUT_ASSESSMENTDASHBOARD);
    layoutIds.put(R.layout.assessment_ref_link, LAYOUT_ASSESSMENTREFLINK);
    layoutIds.put(R.layout.attendance_dashboard, LAYOUT_ATTENDANCEDASHBOARD);
    layoutIds.put(R.layout.bottom_sheet_add_faculty_profile_details, LAYOUT_BOTTOMSHEETADDFACULTYPROFILEDETAILS);
    layoutIds.put(R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    layoutIds.put(R.layout.bottom_sheet_dialog_view_lps_marks, LAYOUT_BOTTOMSHEETDIALOGVIEWLPSMARKS);
    layoutIds.put(R.layout.bottom_sheet_evaluation_student_list_filters, LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTFILTERS);
    layoutIds.put(R.layout.bottom_sheet_evaluation_student_list_sort, LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTSORT);
    layoutIds.put(R.layout.bottom_sheet_exemption_dialog, LAYOUT_BOTTOMSHEETEXEMPTIONDIALOG);
    layoutIds.put(R.layout.bottom_sheet_faculty_feedback_filter, LAYOUT_BOTTOMSHEETFACULTYFEEDBACKFILTER);
    layoutIds.put(R.layout.bottom_sheet_faculty_lp_evaluation_filter, LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONFILTER);
    layoutIds.put(R.layout.bottom_sheet_faculty_lp_evaluation_sort, LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONSORT);
    layoutIds.put(R.layout.bottom_sheet_grievances_filter, LAYOUT_BOTTOMSHEETGRIEVANCESFILTER);
    layoutIds.put(R.layout.bottom_sheet_leave_history, LAYOUT_BOTTOMSHEETLEAVEHISTORY);
    layoutIds.put(R.layout.bottom_sheet_my_performance_chart_sub_compentency, LAYOUT_BOTTOMSHEETMYPERFORMANCECHARTSUBCOMPENTENCY);
    layoutIds.put(R.layout.bottom_sheet_relevance_topic, LAYOUT_BOTTOMSHEETRELEVANCETOPIC);
    layoutIds.put(R.layout.bottom_sheet_request_late_lp_submission, LAYOUT_BOTTOMSHEETREQUESTLATELPSUBMISSION);
    layoutIds.put(R.layout.bottom_sheet_student_feedback_filter, LAYOUT_BOTTOMSHEETSTUDENTFEEDBACKFILTER);
    layoutIds.put(R.layout.bottom_sheet_weekly_internship_feedback, LAYOUT_BOTTOMSHEETWEEKLYINTERNSHIPFEEDBACK);
    layoutIds.put(R.layout.calendar_dialog_layout, LAYOUT_CALENDARDIALOGLAYOUT);
    layoutIds.put(R.layout.card_assessments_student_dashboard, LAYOUT_CARDASSESSMENTSSTUDENTDASHBOARD);
    layoutIds.put(R.layout.card_course_content, LAYOUT_CARDCOURSECONTENT);
    layoutIds.put(R.layout.card_course_content_v2, LAYOUT_CARDCOURSECONTENTV2);
    layoutIds.put(R.layout.card_course_topic, LAYOUT_CARDCOURSETOPIC);
    layoutIds.put(R.layout.card_daily_attendance_notification, LAYOUT_CARDDAILYATTENDANCENOTIFICATION);
    layoutIds.put(R.layout.card_dashboard_latest_events, LAYOUT_CARDDASHBOARDLATESTEVENTS);
    layoutIds.put(R.layout.card_date_wise_attendance, LAYOUT_CARDDATEWISEATTENDANCE);
    // card_details maps to 63. (63 - 1) / 50 = 1, so it is checked in the second inline switch,
    // where only the tag "layout/card_details_0" yields a binding.
    layoutIds.put(R.layout.card_details, LAYOUT_CARDDETAILS);
    layoutIds.put(R.layout.card_downloaded_media, LAYOUT_CARDDOWNLOADEDMEDIA);
    layoutIds.put(R.layout.card_horizontal_single, LAYOUT_CARDHORIZONTALSINGLE);
    layoutIds.put(R.layout.card_horizontal_single_edittext, LAYOUT_CARDHORIZONTALSINGLEEDITTEXT);
    layoutIds.put(R.layout.card_internship_learning, LAYOUT_CARDINTERNSHIPLEARNING);
    layoutIds.put(R.layout.card_learning_parameter_mysubject_section, LAYOUT_CARDLEARNINGPARAMETERMYSUBJECTSECTION);
    layoutIds.put(R.layout.card_learning_parameter_student_group, LAYOUT_CARDLEARNINGPARAMETERSTUDENTGROUP);
    layoutIds.put(R.layout.card_message_received, LAYOUT_CARDMESSAGERECEIVED);
    layoutIds.put(R.layout.card_message_sent, LAYOUT_CARDMESSAGESENT);
    layoutIds.put(R.layout.card_my_performance_chart, LAYOUT_CARDMYPERFORMANCECHART);
    layoutIds.put(R.layout.card_notification_date, LAYOUT_CARDNOTIFICATIONDATE);
    layoutIds.put(R.layout.card_notification_message, LAYOUT_CARDNOTIFICATIONMESSAGE);
    layoutIds.put(R.layout.card_recent_leaves, LAYOUT_CARDRECENTLEAVES);
    layoutIds.put(R.layout.card_relevance_topic, LAYOUT_CARDRELEVANCETOPIC);
    layoutIds.put(R.layout.card_session_history, LAYOUT_CARDSESSIONHISTORY);
    layoutIds.put(R.layout.card_show_selected_file_horizontal, LAYOUT_CARDSHOWSELECTEDFILEHORIZONTAL);
    layoutIds.put(R.layout.card_single_faculty_session_wise_attendance, LAYOUT_CARDSINGLEFACULTYSESSIONWISEATTENDANCE);
    layoutIds.put(R.layout.card_single_learning_parameter, LAYOUT_CARDSINGLELEARNINGPARAMETER);
    layoutIds.put(R.layout.card_single_lps_view_obtained_marks, LAYOUT_CARDSINGLELPSVIEWOBTAINEDMARKS);
    layoutIds.put(R.layout.card_single_subject_attendance_view, LAYOUT_CARDSINGLESUBJECTATTENDANCEVIEW);
    layoutIds.put(R.layout.card_single_subject_class_participation_view, LAYOUT_CARDSINGLESUBJECTCLASSPARTICIPATIONVIEW);
    layoutIds.put(R.layout.card_single_time_table_session, LAYOUT_CARDSINGLETIMETABLESESSION);
    layoutIds.put(R.layout.card_student_internship_task_detail, LAYOUT_CARDSTUDENTINTERNSHIPTASKDETAIL);
    layoutIds.put(R.layout.card_student_leave_history, LAYOUT_CARDSTUDENTLEAVEHISTORY);
    layoutIds.put(R.layout.card_student_lp_submission_image, LAYOUT_CARDSTUDENTLPSUBMISSIONIMAGE);
    layoutIds.put(R.layout.card_student_select, LAYOUT_CARDSTUDENTSELECT);
    layoutIds.put(R.layout.card_student_session_wise_attendance, LAYOUT_CARDSTUDENTSESSIONWISEATTENDANCE);
    layoutIds.put(R.layout.card_student_session_wise_class_participation, LAYOUT_CARDSTUDENTSESSIONWISECLASSPARTICIPATION);
    layoutIds.put(R.layout.card_sub_compentency_legends, LAYOUT_CARDSUBCOMPENTENCYLEGENDS);
    layoutIds.put(R.layout.card_text_editor, LAYOUT_CARDTEXTEDITOR);
    layoutIds.put(R.layout.card_top_bottom_subjects, LAYOUT_CARDTOPBOTTOMSUBJECTS);
    layoutIds.put(R.layout.card_top_bottom_subjects_attendance, LAYOUT_CARDTOPBOTTOMSUBJECTSATTENDANCE);
    layoutIds.put(R.layout.card_topic_content, LAYOUT_CARDTOPICCONTENT);
    layoutIds.put(R.layout.card_up_coming_student_lp, LAYOUT_CARDUPCOMINGSTUDENTLP);
    layoutIds.put(R.layout.card_view_assessments_rubrics_marks_fragment, LAYOUT_CARDVIEWASSESSMENTSRUBRICSMARKSFRAGMENT);
    layoutIds.put(R.layout.card_view_attendance, LAYOUT_CARDVIEWATTENDANCE);
    layoutIds.put(R.layout.card_view_grievances, LAYOUT_CARDVIEWGRIEVANCES);
    // SparseIntArray.put replaces the value of a key already present. If two puts ever used the
    // same resource id, only the later local id would survive, and the earlier layout's case could
    // no longer be reached through this table.
    layoutIds.put(R.layout.cardview_add_objective, LAYOUT_CARDVIEWADDOBJECTIVE);
    // class_participation_dashboard maps to 101. It is the first layout that getDataBinder hands
    // to createBindingFromTag instead of testing inline.
    layoutIds.put(R.layout.class_participation_dashboard, LAYOUT_CLASSPARTICIPATIONDASHBOARD);
    layoutIds.put(R.layout.content_attendance, LAYOUT_CONTENTATTENDANCE);
    layoutIds.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    layoutIds.put(R.layout.content_lp_bar, LAYOUT_CONTENTLPBAR);
    layoutIds.put(R.layout.content_view_attendance, LAYOUT_CONTENTVIEWATTENDANCE);
    layoutIds.put(R.layout.custom_date_tab_view, LAYOUT_CUSTOMDATETABVIEW);
    layoutIds.put(R.layout.custom_dialog_layout, LAYOUT_CUSTOMDIALOGLAYOUT);
    layoutIds.put(R.layout.custom_student_lp_tab, LAYOUT_CUSTOMSTUDENTLPTAB);
    layoutIds.put(R.layout.daily_attendance_notification_dailog, LAYOUT_DAILYATTENDANCENOTIFICATIONDAILOG);
    layoutIds.put(R.layout.date_range_picker, LAYOUT_DATERANGEPICKER);
    layoutIds.put(R.layout.dialog_exemption, LAYOUT_DIALOGEXEMPTION);
    layoutIds.put(R.layout.dialog_late_attendance, LAYOUT_DIALOGLATEATTENDANCE);
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_loading_vertical, LAYOUT_DIALOGLOADINGVERTICAL);
    layoutIds.put(R.layout.dialog_other_exemption, LAYOUT_DIALOGOTHEREXEMPTION);
    layoutIds.put(R.layout.feedback_child_list, LAYOUT_FEEDBACKCHILDLIST);
    layoutIds.put(R.layout.file_layout, LAYOUT_FILELAYOUT);
    layoutIds.put(R.layout.file_layout_profile_faculty, LAYOUT_FILELAYOUTPROFILEFACULTY);
    layoutIds.put(R.layout.fragment_apply_leave, LAYOUT_FRAGMENTAPPLYLEAVE);
    layoutIds.put(R.layout.fragment_approvals, LAYOUT_FRAGMENTAPPROVALS);
    layoutIds.put(R.layout.fragment_bottom_sheet_in_app_update, LAYOUT_FRAGMENTBOTTOMSHEETINAPPUPDATE);
    layoutIds.put(R.layout.fragment_change_your_password, LAYOUT_FRAGMENTCHANGEYOURPASSWORD);
    layoutIds.put(R.layout.fragment_child_attendance, LAYOUT_FRAGMENTCHILDATTENDANCE);
    layoutIds.put(R.layout.fragment_course_content, LAYOUT_FRAGMENTCOURSECONTENT);
    layoutIds.put(R.layout.fragment_course_content_details_page, LAYOUT_FRAGMENTCOURSECONTENTDETAILSPAGE);
    layoutIds.put(R.layout.fragment_course_content_v2, LAYOUT_FRAGMENTCOURSECONTENTV2);
    layoutIds.put(R.layout.fragment_course_wise_performance_chart, LAYOUT_FRAGMENTCOURSEWISEPERFORMANCECHART);
    layoutIds.put(R.layout.fragment_dashboard_timetable, LAYOUT_FRAGMENTDASHBOARDTIMETABLE);
    layoutIds.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    layoutIds.put(R.layout.fragment_external_mentor_feedback_question, LAYOUT_FRAGMENTEXTERNALMENTORFEEDBACKQUESTION);
    layoutIds.put(R.layout.fragment_feedback_question, LAYOUT_FRAGMENTFEEDBACKQUESTION);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_leave_application_summery, LAYOUT_FRAGMENTLEAVEAPPLICATIONSUMMERY);
    layoutIds.put(R.layout.fragment_leave_planning, LAYOUT_FRAGMENTLEAVEPLANNING);
    layoutIds.put(R.layout.fragment_links, LAYOUT_FRAGMENTLINKS);
    layoutIds.put(R.layout.fragment_month_calendar, LAYOUT_FRAGMENTMONTHCALENDAR);
    layoutIds.put(R.layout.fragment_month_calendar_pager, LAYOUT_FRAGMENTMONTHCALENDARPAGER);
    layoutIds.put(R.layout.fragment_my_attendance, LAYOUT_FRAGMENTMYATTENDANCE);
    layoutIds.put(R.layout.fragment_my_class_participant, LAYOUT_FRAGMENTMYCLASSPARTICIPANT);
    layoutIds.put(R.layout.fragment_my_leave, LAYOUT_FRAGMENTMYLEAVE);
    layoutIds.put(R.layout.fragment_my_submission, LAYOUT_FRAGMENTMYSUBMISSION);
    layoutIds.put(R.layout.fragment_new_time_table, LAYOUT_FRAGMENTNEWTIMETABLE);
    layoutIds.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    layoutIds.put(R.layout.fragment_overall_parameter_wise_performance, LAYOUT_FRAGMENTOVERALLPARAMETERWISEPERFORMANCE);
    layoutIds.put(R.layout.fragment_overall_performance_chart, LAYOUT_FRAGMENTOVERALLPERFORMANCECHART);
    layoutIds.put(R.layout.fragment_performance_chart, LAYOUT_FRAGMENTPERFORMANCECHART);
    layoutIds.put(R.layout.fragment_student_grievance, LAYOUT_FRAGMENTSTUDENTGRIEVANCE);
    layoutIds.put(R.layout.fragment_student_internship, LAYOUT_FRAGMENTSTUDENTINTERNSHIP);
    layoutIds.put(R.layout.fragment_student_leave_history, LAYOUT_FRAGMENTSTUDENTLEAVEHISTORY);
    layoutIds.put(R.layout.fragment_student_lpsubmission, LAYOUT_FRAGMENTSTUDENTLPSUBMISSION);
    // fragment_student_subject_wise_attendance maps to 151. It is the first layout routed to
    // createBindingFromTagSecond.
    layoutIds.put(R.layout.fragment_student_subject_wise_attendance, LAYOUT_FRAGMENTSTUDENTSUBJECTWISEATTENDANCE);
    layoutIds.put(R.layout.fragment_student_subject_wise_class_participation, LAYOUT_FRAGMENTSTUDENTSUBJECTWISECLASSPARTICIPATION);
    layoutIds.put(R.layout.fragment_student_upload_submission, LAYOUT_FRAGMENTSTUDENTUPLOADSUBMISSION);
    layoutIds.put(R.layout.fragment_student_upload_text_submission, LAYOUT_FRAGMENTSTUDENTUPLOADTEXTSUBMISSION);
    layoutIds.put(R.layout.fragment_summary_dashboard, LAYOUT_FRAGMENTSUMMARYDASHBOARD);
    layoutIds.put(R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    layoutIds.put(R.layout.fragment_time_table_pager, LAYOUT_FRAGMENTTIMETABLEPAGER);
    layoutIds.put(R.layout.fragment_view_student_lp, LAYOUT_FRAGMENTVIEWSTUDENTLP);
    layoutIds.put(R.layout.fragment_week_log, LAYOUT_FRAGMENTWEEKLOG);
    layoutIds.put(R.layout.fragment_weekly_internship_feedback_pager, LAYOUT_FRAGMENTWEEKLYINTERNSHIPFEEDBACKPAGER);
    layoutIds.put(R.layout.fragment_weekly_parameter_wise_performance, LAYOUT_FRAGMENTWEEKLYPARAMETERWISEPERFORMANCE);
    layoutIds.put(R.layout.item_legend, LAYOUT_ITEMLEGEND);
    layoutIds.put(R.layout.late_submission_date_time_allocation_bottom_sheet, LAYOUT_LATESUBMISSIONDATETIMEALLOCATIONBOTTOMSHEET);
    layoutIds.put(R.layout.leave_attachment_view, LAYOUT_LEAVEATTACHMENTVIEW);
    layoutIds.put(R.layout.lp_allocation_process_dialog, LAYOUT_LPALLOCATIONPROCESSDIALOG);
    layoutIds.put(R.layout.lp_filter_child, LAYOUT_LPFILTERCHILD);
    layoutIds.put(R.layout.lp_sort_bottom_sheet_dialog, LAYOUT_LPSORTBOTTOMSHEETDIALOG);
    layoutIds.put(R.layout.month_day, LAYOUT_MONTHDAY);
    layoutIds.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    layoutIds.put(R.layout.number_picker_dialog, LAYOUT_NUMBERPICKERDIALOG);
    layoutIds.put(R.layout.overall_topic_feedback_filter, LAYOUT_OVERALLTOPICFEEDBACKFILTER);
    layoutIds.put(R.layout.parent_card_single_learning_parameter, LAYOUT_PARENTCARDSINGLELEARNINGPARAMETER);
    layoutIds.put(R.layout.quiz_dashboard, LAYOUT_QUIZDASHBOARD);
    // recycler_view maps to 174. The lookup runs from R.layout.recycler_view to 174, then to block
    // 3, then to the LAYOUT_RECYCLERVIEW case in createBindingFromTagSecond, which expects
    // "layout/recycler_view_0".
    layoutIds.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    layoutIds.put(R.layout.recycler_view_horizontal, LAYOUT_RECYCLERVIEWHORIZONTAL);
    layoutIds.put(R.layout.row_academic_pattern, LAYOUT_ROWACADEMICPATTERN);
    layoutIds.put(R.layout.row_approvals_list, LAYOUT_ROWAPPROVALSLIST);
    layoutIds.put(R.layout.row_exemption, LAYOUT_ROWEXEMPTION);
    layoutIds.put(R.layout.row_internship_parameter, LAYOUT_ROWINTERNSHIPPARAMETER);
    layoutIds.put(R.layout.row_weekly_internship_feedback_parameter, LAYOUT_ROWWEEKLYINTERNSHIPFEEDBACKPARAMETER);
    layoutIds.put(R.layout.show_case_custom, LAYOUT_SHOWCASECUSTOM);
    layoutIds.put(R.layout.single_textview, LAYOUT_SINGLETEXTVIEW);
    layoutIds.put(R.layout.student_intership_task_detail_dailog, LAYOUT_STUDENTINTERSHIPTASKDETAILDAILOG);
    layoutIds.put(R.layout.timetable_dashboard, LAYOUT_TIMETABLEDASHBOARD);
    layoutIds.put(R.layout.upcoming_time_table_layout, LAYOUT_UPCOMINGTIMETABLELAYOUT);
    layoutIds.put(R.layout.view_assessments_rubrics_marks_activity, LAYOUT_VIEWASSESSMENTSRUBRICSMARKSACTIVITY);
    layoutIds.put(R.layout.view_assessments_rubrics_marks_fragment, LAYOUT_VIEWASSESSMENTSRUBRICSMARKSFRAGMENT);
    layoutIds.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    layoutIds.put(R.layout.view_feedback_faculty_details_card, LAYOUT_VIEWFEEDBACKFACULTYDETAILSCARD);
    layoutIds.put(R.layout.view_internship_mentor_remark, LAYOUT_VIEWINTERNSHIPMENTORREMARK);
    layoutIds.put(R.layout.view_internship_weekly_feedback_charts, LAYOUT_VIEWINTERNSHIPWEEKLYFEEDBACKCHARTS);
    layoutIds.put(R.layout.view_logbook_collapsing_header, LAYOUT_VIEWLOGBOOKCOLLAPSINGHEADER);
    layoutIds.put(R.layout.view_mysubject_lp_section_dialog, LAYOUT_VIEWMYSUBJECTLPSECTIONDIALOG);
    layoutIds.put(R.layout.view_no_internet, LAYOUT_VIEWNOINTERNET);
    layoutIds.put(R.layout.view_pagination_loader, LAYOUT_VIEWPAGINATIONLOADER);
    layoutIds.put(R.layout.view_pie_chart, LAYOUT_VIEWPIECHART);
    layoutIds.put(R.layout.view_stepview, LAYOUT_VIEWSTEPVIEW);
    layoutIds.put(R.layout.view_student_group_lps_dialog, LAYOUT_VIEWSTUDENTGROUPLPSDIALOG);
    layoutIds.put(R.layout.view_task_detail_bottomsheet, LAYOUT_VIEWTASKDETAILBOTTOMSHEET);
    layoutIds.put(R.layout.view_week_feedback_bottom_sheet, LAYOUT_VIEWWEEKFEEDBACKBOTTOMSHEET);
    // The last put maps zip_image_bottom_sheet to 201. It is the only id whose block index is 4,
    // and getDataBinder tests it directly without a switch.
    layoutIds.put(R.layout.zip_image_bottom_sheet, LAYOUT_ZIPIMAGEBOTTOMSHEET);
  }

  /**
   * Builds the binding for a single root view. It looks up the local id, requires a non-null tag,
   * picks a block from the id and runs the switch for that block. The chosen case returns a new
   * binding when the tag is exactly the expected literal and throws IllegalArgumentException for
   * any other tag. An R.layout id that is not in layoutIds gives null. Each successful call
   * constructs a new binding object, and this mapper keeps no reference to it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId missing from layoutIds gives 0. The whole body is then skipped, so the method
    // returns null without reading the view, even when the view has no tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive local ids are dispatched; 0 is the only value get returns for an unknown key.
    if(localizedLayoutId > 0) {
      // View.getTag() returns the view's unkeyed tag as an Object. The cases compare it with
      // String.equals, so a tag of any non-String type fails to match and leads to that layout's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // The null check runs before any block is chosen. A known layout inflated without its tag
      // fails here with a plain RuntimeException, not with the per-layout IllegalArgumentException
      // the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 ids
      int blockIndex = (localizedLayoutId - 1) / 50;
      // Blocks 0 and 1 are switched inline. A local id of 37 gives (37 - 1) / 50 = 0 and is
      // handled in this branch. An id of 87 gives 86 / 50 = 1 and skips to the next test.
      if(blockIndex == 0) {
        // Every case follows one pattern. It compares the literal tag with the view's tag, literal
        // on the left, returns the binding on a match, and otherwise throws, naming the layout and
        // the received tag. No case falls through to the next, because each ends in a return or a
        // throw.
        switch(localizedLayoutId) {
          // For activity_add_student_grievances the view must carry exactly
          // "layout/activity_add_student_grievances_0". A tag that differs only in letter case, or
          // has a trailing space, does not match, because String.equals compares every character.
          case  LAYOUT_ACTIVITYADDSTUDENTGRIEVANCES: {
            if("layout/activity_add_student_grievances_0".equals(tag)) {
              // The binding gets the component passed to getDataBinder and the root view itself.
              // The class returned for each layout is fixed only by this case, and nothing here
              // checks it against the layout's name.
              return new GrievanceFormBinding(bindingComponent, view);
            }
            // The message builds the received tag in by string concatenation. A tag of another
            // type shows up through its toString(), which helps tell a wrong type from a wrong
            // string.
            throw new IllegalArgumentException("The tag for activity_add_student_grievances is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPPINFO: {
            if("layout/activity_app_info_0".equals(tag)) {
              return new AboutAppBinding(bindingComponent, view);
            }
            // Each message names the layout without the "layout/" prefix and the "_0" suffix, here
            // activity_app_info. The received value is printed in full, so comparing the two shows
            // which part of the tag differed.
            throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPPLYLEAVE: {
            if("layout/activity_apply_leave_0".equals(tag)) {
              return new StepperedPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_apply_leave is invalid. Received: " + tag);
          }
          // Local id 4 gives (4 - 1) / 50 = 0, so activity_attendance is matched in this first
          // switch. On success it returns AttendanceActivityBinding.
          case  LAYOUT_ACTIVITYATTENDANCE: {
            if("layout/activity_attendance_0".equals(tag)) {
              return new AttendanceActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMPUSCONFIGURATION: {
            if("layout/activity_campus_configuration_0".equals(tag)) {
              return new ClientCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_campus_configuration is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
            if("layout/activity_change_password_0".equals(tag)) {
              return new ChangePasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHAT: {
            if("layout/activity_chat_0".equals(tag)) {
              return new ChatBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOURSETOPIC: {
            if("layout/activity_course_topic_0".equals(tag)) {
              return new CourseTopicsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_topic is invalid. Received: " + tag);
          }
          // activity_course_topic (8) and activity_course_topic_content (9) are prefix pairs. The
          // shorter tag "layout/activity_course_topic_0" is not a prefix of the longer one,
          // because its "_0" comes where the longer one has "_content", so neither case can accept
          // the other's view.
          case  LAYOUT_ACTIVITYCOURSETOPICCONTENT: {
            if("layout/activity_course_topic_content_0".equals(tag)) {
              return new DashboardBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_topic_content is invalid. Received: " + tag);
          }
          // activity_dashboard gives NavDrawerBinding. The binding class does not have to share
          // the layout's name, so the pairing in each case has to be read here rather than
          // inferred.
          case  LAYOUT_ACTIVITYDASHBOARD: {
            if("layout/activity_dashboard_0".equals(tag)) {
              return new NavDrawerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXTERNALMENTORWEEKLYFEEDBACKINTERNSHIP: {
            if("layout/activity_external_mentor_weekly_feedback_internship_0".equals(tag)) {
              return new MentorFeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_external_mentor_weekly_feedback_internship is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYINTERNDETAILLS: {
            if("layout/activity_faculty_intern_detaills_0".equals(tag)) {
              return new AppBarContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_intern_detaills is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFILEVIEWER: {
            if("layout/activity_file_viewer_0".equals(tag)) {
              return new ActivityFileViewerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_file_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if("layout/activity_forgot_password_0".equals(tag)) {
              return new ResetPasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGECROPPING: {
            if("layout/activity_image_cropping_0".equals(tag)) {
              return new ImageCropBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_cropping is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGEVIEW: {
            if("layout/activity_image_view_0".equals(tag)) {
              return new AttendanceProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
          }
          // activity_launcher is local id 17, and (17 - 1) / 50 = 0. A view inflated from that
          // layout but carrying another layout's tag ends in IllegalArgumentException here; it is
          // not redirected to the other layout's case.
          case  LAYOUT_ACTIVITYLAUNCHER: {
            if("layout/activity_launcher_0".equals(tag)) {
              return new WelcomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLEAVEDETAIL: {
            if("layout/activity_leave_detail_0".equals(tag)) {
              return new LeaveHistoryBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_leave_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if("layout/activity_login_0".equals(tag)) {
              return new LoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLPFILTER: {
            if("layout/activity_lp_filter_0".equals(tag)) {
              return new LpFilterFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_lp_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMEDIAPLAYBACK: {
            if("layout/activity_media_playback_0".equals(tag)) {
              return new PlayerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_media_playback is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYLOGBOOK: {
            if("layout/activity_my_log_book_0".equals(tag)) {
              return new LogbookBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_log_book is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPINVIEW: {
            if("layout/activity_pin_view_0".equals(tag)) {
              return new PinViewDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pin_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTSTUDENT: {
            if("layout/activity_select_student_0".equals(tag)) {
              return new DashboardBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_student is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSESSIONWISEATTENDANCE: {
            if("layout/activity_session_wise_attendance_0".equals(tag)) {
              return new SubjectListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_session_wise_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
            if("layout/activity_settings_0".equals(tag)) {
              return new SettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTGIVEFEEDBACK: {
            if("layout/activity_student_give_feed_back_0".equals(tag)) {
              return new FeedbackQuestionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_give_feed_back is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTHISTORY: {
            if("layout/activity_student_history_0".equals(tag)) {
              return new TimeTableBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTLEAVEHISTORY: {
            if("layout/activity_student_leave_history_0".equals(tag)) {
              return new LeaveStatusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_leave_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTLPDETAIL: {
            if("layout/activity_student_lp_detail_0".equals(tag)) {
              return new TabbedPagerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_lp_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERSELECTION: {
            if("layout/activity_user_selection_0".equals(tag)) {
              return new ClientDetailsBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_selection is invalid. Received: " + tag);
          }
          // activity_view_student_lps is local id 32. Its case returns DashboardBinding, while
          // app_bar_dashboard (33) in the next case returns DashboardBinding2. These neighbouring
          // cases are not interchangeable even though the class names are close.
          case  LAYOUT_ACTIVITYVIEWSTUDENTLPS: {
            if("layout/activity_view_student_lps_0".equals(tag)) {
              return new DashboardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_student_lps is invalid. Received: " + tag);
          }
          case  LAYOUT_APPBARDASHBOARD: {
            if("layout/app_bar_dashboard_0".equals(tag)) {
              return new DashboardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
          }
          // app_bar_layout and app_bar_layout_new (the next case) have the tags
          // "layout/app_bar_layout_0" and "layout/app_bar_layout_new_0". Neither is a prefix of
          // the other, because "_0" and "_new" differ at the character after "app_bar_layout".
          case  LAYOUT_APPBARLAYOUT: {
            if("layout/app_bar_layout_0".equals(tag)) {
              return new ToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_APPBARLAYOUTNEW: {
            if("layout/app_bar_layout_new_0".equals(tag)) {
              return new ToolbarBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_bar_layout_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ASSESSMENTDASHBOARD: {
            if("layout/assessment_dashboard_0".equals(tag)) {
              return new CardContainerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for assessment_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ASSESSMENTREFLINK: {
            if("layout/assessment_ref_link_0".equals(tag)) {
              return new SingleTextBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for assessment_ref_link is invalid. Received: " + tag);
          }
          case  LAYOUT_ATTENDANCEDASHBOARD: {
            if("layout/attendance_dashboard_0".equals(tag)) {
              return new CardBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for attendance_dashboard is invalid. Received: " + tag);
          }
          // bottom_sheet_add_faculty_profile_details is local id 39. The tag test here is the same
          // as for activities: the view's tag string alone decides, and the kind of screen the
          // layout is used in plays no part.
          case  LAYOUT_BOTTOMSHEETADDFACULTYPROFILEDETAILS: {
            if("layout/bottom_sheet_add_faculty_profile_details_0".equals(tag)) {
              return new ExpandableBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_add_faculty_profile_details is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETALERT: {
            if("layout/bottom_sheet_alert_0".equals(tag)) {
              return new BottomSheetAlertBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETDIALOGVIEWLPSMARKS: {
            if("layout/bottom_sheet_dialog_view_lps_marks_0".equals(tag)) {
              return new MarksSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_dialog_view_lps_marks is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTFILTERS: {
            if("layout/bottom_sheet_evaluation_student_list_filters_0".equals(tag)) {
              return new LpFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_evaluation_student_list_filters is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTSORT: {
            if("layout/bottom_sheet_evaluation_student_list_sort_0".equals(tag)) {
              return new EvaluationSortBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_evaluation_student_list_sort is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETEXEMPTIONDIALOG: {
            if("layout/bottom_sheet_exemption_dialog_0".equals(tag)) {
              return new ReasonsDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_exemption_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFACULTYFEEDBACKFILTER: {
            if("layout/bottom_sheet_faculty_feedback_filter_0".equals(tag)) {
              return new FeedbackFilterBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_faculty_feedback_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONFILTER: {
            if("layout/bottom_sheet_faculty_lp_evaluation_filter_0".equals(tag)) {
              return new FacultyLpFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_faculty_lp_evaluation_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONSORT: {
            if("layout/bottom_sheet_faculty_lp_evaluation_sort_0".equals(tag)) {
              return new SortOptionsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_faculty_lp_evaluation_sort is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETGRIEVANCESFILTER: {
            if("layout/bottom_sheet_grievances_filter_0".equals(tag)) {
              return new GrievanceFilterBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_grievances_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETLEAVEHISTORY: {
            if("layout/bottom_sheet_leave_history_0".equals(tag)) {
              return new LeaveHistoryItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_leave_history is invalid. Received: " + tag);
          }
          // The final block-0 case is id 50, the upper edge of (id - 1) / 50 = 0. Any id of 51 or
          // more never reaches this switch.
          case  LAYOUT_BOTTOMSHEETMYPERFORMANCECHARTSUBCOMPENTENCY: {
            if("layout/bottom_sheet_my_performance_chart_sub_compentency_0".equals(tag)) {
              return new SubCompetencySheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_my_performance_chart_sub_compentency is invalid. Received: " + tag);
          }
        }
        // Reached only when a local id from 1 to 50 has no case above. The method returns null
        // here and does not go on to test block 1.
        return null;
      }
      // Block 1 covers 51 to 100. For example, card_recent_leaves (75) gives (75 - 1) / 50 = 1 and
      // is matched in this switch.
      if(blockIndex == 1) {
        // This switch keeps exactly the same tag rules as block 0; only its id range differs.
        // Splitting the cases across several switches does not change what any case accepts.
        switch(localizedLayoutId) {
          // bottom_sheet_relevance_topic, id 51, is the first case of block 1. Its literal
          // "layout/bottom_sheet_relevance_topic_0" is the only tag that yields
          // ToolbarSelectAllBinding.
          case  LAYOUT_BOTTOMSHEETRELEVANCETOPIC: {
            if("layout/bottom_sheet_relevance_topic_0".equals(tag)) {
              return new ToolbarSelectAllBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_relevance_topic is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETREQUESTLATELPSUBMISSION: {
            if("layout/bottom_sheet_request_late_lp_submission_0".equals(tag)) {
              return new RequestBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_request_late_lp_submission is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETSTUDENTFEEDBACKFILTER: {
            if("layout/bottom_sheet_student_feedback_filter_0".equals(tag)) {
              return new BottomSheetStudentFeedbackFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_student_feedback_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETWEEKLYINTERNSHIPFEEDBACK: {
            if("layout/bottom_sheet_weekly_internship_feedback_0".equals(tag)) {
              return new WeekTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_weekly_internship_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_CALENDARDIALOGLAYOUT: {
            if("layout/calendar_dialog_layout_0".equals(tag)) {
              return new CalendarDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for calendar_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDASSESSMENTSSTUDENTDASHBOARD: {
            if("layout/card_assessments_student_dashboard_0".equals(tag)) {
              return new TodayAssessmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_assessments_student_dashboard is invalid. Received: " + tag);
          }
          // card_course_content (57) and card_course_content_v2 in the next case both live in
          // block 1. Each accepts only its own tag, so a v2 view can't be bound as
          // TopicItemBinding.
          case  LAYOUT_CARDCOURSECONTENT: {
            if("layout/card_course_content_0".equals(tag)) {
              return new TopicItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_course_content is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDCOURSECONTENTV2: {
            if("layout/card_course_content_v2_0".equals(tag)) {
              return new CourseItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_course_content_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDCOURSETOPIC: {
            if("layout/card_course_topic_0".equals(tag)) {
              return new TopicCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_course_topic is invalid. Received: " + tag);
          }
          // card_daily_attendance_notification is id 60, and (60 - 1) / 50 = 1. On a match it
          // returns TimeTableItemBinding4. On a mismatch the thrown message repeats the layout
          // name and the tag received.
          case  LAYOUT_CARDDAILYATTENDANCENOTIFICATION: {
            if("layout/card_daily_attendance_notification_0".equals(tag)) {
              return new TimeTableItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_daily_attendance_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDDASHBOARDLATESTEVENTS: {
            if("layout/card_dashboard_latest_events_0".equals(tag)) {
              return new DashboardEventBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_dashboard_latest_events is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDDATEWISEATTENDANCE: {
            if("layout/card_date_wise_attendance_0".equals(tag)) {
              return new TimeTableItemBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_date_wise_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDDETAILS: {
            if("layout/card_details_0".equals(tag)) {
              return new TopicSessionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_details is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDDOWNLOADEDMEDIA: {
            if("layout/card_downloaded_media_0".equals(tag)) {
              return new ResultItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_downloaded_media is invalid. Received: " + tag);
          }
          // card_horizontal_single (65) and card_horizontal_single_edittext (66) form a prefix
          // pair. The "_0" that ends the first tag comes where the second has "_edittext", so the
          // strings differ there and neither case matches the other's view.
          case  LAYOUT_CARDHORIZONTALSINGLE: {
            if("layout/card_horizontal_single_0".equals(tag)) {
              return new SingleTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_horizontal_single is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDHORIZONTALSINGLEEDITTEXT: {
            if("layout/card_horizontal_single_edittext_0".equals(tag)) {
              return new CardHorizontalSingleEdittextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_horizontal_single_edittext is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDINTERNSHIPLEARNING: {
            if("layout/card_internship_learning_0".equals(tag)) {
              return new LearningParameterRemarkBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_internship_learning is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDLEARNINGPARAMETERMYSUBJECTSECTION: {
            if("layout/card_learning_parameter_mysubject_section_0".equals(tag)) {
              return new SubjectLpCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_learning_parameter_mysubject_section is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDLEARNINGPARAMETERSTUDENTGROUP: {
            if("layout/card_learning_parameter_student_group_0".equals(tag)) {
              return new StudentGroupItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_learning_parameter_student_group is invalid. Received: " + tag);
          }
          // Received and sent message cards are separate cases with separate literals, so the tag
          // carried by the inflated view alone decides which of ChatMessageBinding and
          // ChatAttachmentItemBinding is built.
          case  LAYOUT_CARDMESSAGERECEIVED: {
            if("layout/card_message_received_0".equals(tag)) {
              return new ChatMessageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_message_received is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDMESSAGESENT: {
            if("layout/card_message_sent_0".equals(tag)) {
              return new ChatAttachmentItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_message_sent is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDMYPERFORMANCECHART: {
            if("layout/card_my_performance_chart_0".equals(tag)) {
              return new CompetencyCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_my_performance_chart is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDNOTIFICATIONDATE: {
            if("layout/card_notification_date_0".equals(tag)) {
              return new SingleTextBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_notification_date is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDNOTIFICATIONMESSAGE: {
            if("layout/card_notification_message_0".equals(tag)) {
              return new NotificationItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_notification_message is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDRECENTLEAVES: {
            if("layout/card_recent_leaves_0".equals(tag)) {
              return new RecentLeaveItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_recent_leaves is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDRELEVANCETOPIC: {
            if("layout/card_relevance_topic_0".equals(tag)) {
              return new FacultySessionTopicBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_relevance_topic is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSESSIONHISTORY: {
            if("layout/card_session_history_0".equals(tag)) {
              return new StudentHistoryItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_session_history is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSHOWSELECTEDFILEHORIZONTAL: {
            if("layout/card_show_selected_file_horizontal_0".equals(tag)) {
              return new SubmitFileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_show_selected_file_horizontal is invalid. Received: " + tag);
          }
          // card_single_faculty_session_wise_attendance (79) returns a binding class named after
          // the layout. Whatever the class is called, the tag string is still the only test.
          case  LAYOUT_CARDSINGLEFACULTYSESSIONWISEATTENDANCE: {
            if("layout/card_single_faculty_session_wise_attendance_0".equals(tag)) {
              return new CardSingleFacultySessionWiseAttendanceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_single_faculty_session_wise_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSINGLELEARNINGPARAMETER: {
            if("layout/card_single_learning_parameter_0".equals(tag)) {
              return new StudentLearningParameterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_single_learning_parameter is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSINGLELPSVIEWOBTAINEDMARKS: {
            if("layout/card_single_lps_view_obtained_marks_0".equals(tag)) {
              return new ObtainedMarksBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_single_lps_view_obtained_marks is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSINGLESUBJECTATTENDANCEVIEW: {
            if("layout/card_single_subject_attendance_view_0".equals(tag)) {
              return new SubjectAttendanceBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_single_subject_attendance_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSINGLESUBJECTCLASSPARTICIPATIONVIEW: {
            if("layout/card_single_subject_class_participation_view_0".equals(tag)) {
              return new SubjectParticipationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_single_subject_class_participation_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSINGLETIMETABLESESSION: {
            if("layout/card_single_time_table_session_0".equals(tag)) {
              return new TimeTableItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_single_time_table_session is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSTUDENTINTERNSHIPTASKDETAIL: {
            if("layout/card_student_internship_task_detail_0".equals(tag)) {
              return new TopicItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_student_internship_task_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSTUDENTLEAVEHISTORY: {
            if("layout/card_student_leave_history_0".equals(tag)) {
              return new LeaveHistoryItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_student_leave_history is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSTUDENTLPSUBMISSIONIMAGE: {
            if("layout/card_student_lp_submission_image_0".equals(tag)) {
              return new SubmitFileItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_student_lp_submission_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSTUDENTSELECT: {
            if("layout/card_student_select_0".equals(tag)) {
              return new ChildDetailItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_student_select is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSTUDENTSESSIONWISEATTENDANCE: {
            if("layout/card_student_session_wise_attendance_0".equals(tag)) {
              return new SessionAttendanceBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_student_session_wise_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSTUDENTSESSIONWISECLASSPARTICIPATION: {
            if("layout/card_student_session_wise_class_participation_0".equals(tag)) {
              return new SessionAttendanceBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_student_session_wise_class_participation is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSUBCOMPENTENCYLEGENDS: {
            if("layout/card_sub_compentency_legends_0".equals(tag)) {
              return new CompetencyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_sub_compentency_legends is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDTEXTEDITOR: {
            if("layout/card_text_editor_0".equals(tag)) {
              return new CardTextEditorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_text_editor is invalid. Received: " + tag);
          }
          // card_top_bottom_subjects (93) and card_top_bottom_subjects_attendance (94) are a
          // prefix pair in the same switch. They give TopBottomSubjectItemBinding and
          // SubjectAttendanceBinding respectively, chosen only by the full tag.
          case  LAYOUT_CARDTOPBOTTOMSUBJECTS: {
            if("layout/card_top_bottom_subjects_0".equals(tag)) {
              return new TopBottomSubjectItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_top_bottom_subjects is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDTOPBOTTOMSUBJECTSATTENDANCE: {
            if("layout/card_top_bottom_subjects_attendance_0".equals(tag)) {
              return new SubjectAttendanceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_top_bottom_subjects_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDTOPICCONTENT: {
            if("layout/card_topic_content_0".equals(tag)) {
              return new ContentItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_topic_content is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDUPCOMINGSTUDENTLP: {
            if("layout/card_up_coming_student_lp_0".equals(tag)) {
              return new UpcomingLessonPlanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_up_coming_student_lp is invalid. Received: " + tag);
          }
          // card_view_assessments_rubrics_marks_fragment, id 97, stays in block 1. The similarly
          // named view_assessments_rubrics_marks_fragment, id 187, is handled in
          // createBindingFromTagSecond with a different literal and class.
          case  LAYOUT_CARDVIEWASSESSMENTSRUBRICSMARKSFRAGMENT: {
            if("layout/card_view_assessments_rubrics_marks_fragment_0".equals(tag)) {
              return new RubricsEvaluationItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_view_assessments_rubrics_marks_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDVIEWATTENDANCE: {
            if("layout/card_view_attendance_0".equals(tag)) {
              return new StudentCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_view_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDVIEWGRIEVANCES: {
            if("layout/card_view_grievances_0".equals(tag)) {
              return new GrievanceItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_view_grievances is invalid. Received: " + tag);
          }
          // cardview_add_objective, id 100, is the last case of block 1, since (100 - 1) / 50 = 1.
          // The next id, 101, already belongs to createBindingFromTag.
          case  LAYOUT_CARDVIEWADDOBJECTIVE: {
            if("layout/cardview_add_objective_0".equals(tag)) {
              return new ObjectiveItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cardview_add_objective is invalid. Received: " + tag);
          }
        }
        // Reached only when a local id from 51 to 100 has no case above. Like block 0, it returns
        // null and does not try the later blocks.
        return null;
      }
      // Block 2 (101 to 150) is delegated. The tag passed along is already known to be non-null,
      // and the helper's binding, null or exception goes back to the caller unchanged.
      if(blockIndex == 2) {
        return createBindingFromTag(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 3 (151 to 200) goes to the second helper in the same way, with the same arguments.
      if(blockIndex == 3) {
        return createBindingFromTagSecond(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 4 is tested without a helper, because it holds one id: 201 gives (201 - 1) / 50 = 4.
      if(blockIndex == 4) {
        // Any id that also gives block 4 but is not 201 skips this test and returns null below.
        if(localizedLayoutId == LAYOUT_ZIPIMAGEBOTTOMSHEET) {
          // The tag rule is the same as in every switch case: only
          // "layout/zip_image_bottom_sheet_0" yields HorizontalListBinding2, and any other tag
          // throws.
          if("layout/zip_image_bottom_sheet_0".equals(tag)) {
            return new HorizontalListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for zip_image_bottom_sheet is invalid. Received: " + tag);
        }
        return null;
      }
    }
    // Reached when layoutIds has no entry for layoutId, so the local id was 0, or when the block
    // index is above 4. Either way this mapper builds nothing for the view.
    return null;
  }

  /**
   * Turns a root tag string back into an R.layout id, or 0 when the tag is null or not in
   * TagLayoutIds. Reading TagLayoutIds.layoutIdByTag here first loads that nested class, so its
   * 201 puts run on the first call to this method rather than when this outer class is loaded.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. This is the same answer an unknown tag gets, so
    // callers cannot tell the two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // tmpVal stays boxed so that a missing key can be seen as null. Returning the map's result
    // straight into the int return type would unbox null and throw NullPointerException.
    Integer tmpVal = TagLayoutIds.layoutIdByTag.get(tag);
    // For "layout/fragment_home_0" this returns R.layout.fragment_home. layoutIds turns that into
    // 132, which getDataBinder sends to createBindingFromTag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local ids 101 to 150 (block 2) for getDataBinder. It expects a tag already checked to
   * be non-null. Called directly with a null tag, the matching case compares its literal with
   * null, gets false, and throws IllegalArgumentException ending in "Received: null". An id
   * outside 101 to 150 matches no case and returns null.
   */
  public final ViewDataBinding createBindingFromTag(final DataBindingComponent bindingComponent,
      final View view, final int localizedLayoutId, final Object tag) {
    // The case labels are the same static constants that layoutIds holds, so a value changed in a
    // constant moves the layout into or out of this switch's range.
    switch(localizedLayoutId) {
      // class_participation_dashboard, id 101, is the first case here. It returns CardViewBinding
      // only for "layout/class_participation_dashboard_0".
      case  LAYOUT_CLASSPARTICIPATIONDASHBOARD: {
        if("layout/class_participation_dashboard_0".equals(tag)) {
          return new CardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for class_participation_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTATTENDANCE: {
        if("layout/content_attendance_0".equals(tag)) {
          return new TimeTableBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDASHBOARD: {
        if("layout/content_dashboard_0".equals(tag)) {
          return new DashboardFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLPBAR: {
        if("layout/content_lp_bar_0".equals(tag)) {
          return new LpPatternwiseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_lp_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVIEWATTENDANCE: {
        if("layout/content_view_attendance_0".equals(tag)) {
          return new ContentViewAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_view_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDATETABVIEW: {
        if("layout/custom_date_tab_view_0".equals(tag)) {
          return new DateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_date_tab_view is invalid. Received: " + tag);
      }
      // custom_dialog_layout (107) returns ConfirmDialogBindingImpl. The case only calls that
      // constructor with the component and view, exactly as the other cases call theirs.
      case  LAYOUT_CUSTOMDIALOGLAYOUT: {
        if("layout/custom_dialog_layout_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTUDENTLPTAB: {
        if("layout/custom_student_lp_tab_0".equals(tag)) {
          return new StudentTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_student_lp_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYATTENDANCENOTIFICATIONDAILOG: {
        if("layout/daily_attendance_notification_dailog_0".equals(tag)) {
          return new AttendanceNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_attendance_notification_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_DATERANGEPICKER: {
        if("layout/date_range_picker_0".equals(tag)) {
          return new DateFilterDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_range_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXEMPTION: {
        if("layout/dialog_exemption_0".equals(tag)) {
          return new ExemptionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exemption is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLATEATTENDANCE: {
        if("layout/dialog_late_attendance_0".equals(tag)) {
          return new LateByDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_late_attendance is invalid. Received: " + tag);
      }
      // dialog_loading (113) and dialog_loading_vertical in the next case give LoaderBinding and
      // LoaderBinding2. A vertical loader view tagged "layout/dialog_loading_vertical_0" fails
      // this equals test and is matched by the next case instead.
      case  LAYOUT_DIALOGLOADING: {
        if("layout/dialog_loading_0".equals(tag)) {
          return new LoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGVERTICAL: {
        if("layout/dialog_loading_vertical_0".equals(tag)) {
          return new LoaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTHEREXEMPTION: {
        if("layout/dialog_other_exemption_0".equals(tag)) {
          return new ExemptionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_exemption is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKCHILDLIST: {
        if("layout/feedback_child_list_0".equals(tag)) {
          return new TitleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FILELAYOUT: {
        if("layout/file_layout_0".equals(tag)) {
          return new SubmittedFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILELAYOUTPROFILEFACULTY: {
        if("layout/file_layout_profile_faculty_0".equals(tag)) {
          return new FileLayoutProfileFacultyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_layout_profile_faculty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYLEAVE: {
        if("layout/fragment_apply_leave_0".equals(tag)) {
          return new LeaveApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVALS: {
        if("layout/fragment_approvals_0".equals(tag)) {
          return new ApproverItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approvals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETINAPPUPDATE: {
        if("layout/fragment_bottom_sheet_in_app_update_0".equals(tag)) {
          return new AppUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_in_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEYOURPASSWORD: {
        if("layout/fragment_change_your_password_0".equals(tag)) {
          return new ResetPasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_your_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDATTENDANCE: {
        if("layout/fragment_child_attendance_0".equals(tag)) {
          return new AttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_attendance is invalid. Received: " + tag);
      }
      // fragment_course_content (124), fragment_course_content_details_page (125) and
      // fragment_course_content_v2 (126) share a prefix. Each of the three literals ends
      // differently after "fragment_course_content", so exactly one case accepts any given tag.
      case  LAYOUT_FRAGMENTCOURSECONTENT: {
        if("layout/fragment_course_content_0".equals(tag)) {
          return new CollapsingToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECONTENTDETAILSPAGE: {
        if("layout/fragment_course_content_details_page_0".equals(tag)) {
          return new TopicItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_content_details_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECONTENTV2: {
        if("layout/fragment_course_content_v2_0".equals(tag)) {
          return new CourseContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_content_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEWISEPERFORMANCECHART: {
        if("layout/fragment_course_wise_performance_chart_0".equals(tag)) {
          return new PerformanceChartBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_wise_performance_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDTIMETABLE: {
        if("layout/fragment_dashboard_timetable_0".equals(tag)) {
          return new TimeTableItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_timetable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if("layout/fragment_downloads_0".equals(tag)) {
          return new DownloadsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTERNALMENTORFEEDBACKQUESTION: {
        if("layout/fragment_external_mentor_feedback_question_0".equals(tag)) {
          return new QuestionRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_mentor_feedback_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKQUESTION: {
        if("layout/fragment_feedback_question_0".equals(tag)) {
          return new FragmentFeedbackQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_question is invalid. Received: " + tag);
      }
      // fragment_home is id 132, and (132 - 1) / 50 = 2. That is why it is matched in this helper
      // rather than in getDataBinder itself.
      case  LAYOUT_FRAGMENTHOME: {
        if("layout/fragment_home_0".equals(tag)) {
          return new StudentDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEAPPLICATIONSUMMERY: {
        if("layout/fragment_leave_application_summery_0".equals(tag)) {
          return new LeaveDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_application_summery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEPLANNING: {
        if("layout/fragment_leave_planning_0".equals(tag)) {
          return new CalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKS: {
        if("layout/fragment_links_0".equals(tag)) {
          return new ReferenceLinksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
      }
      // fragment_month_calendar (136) and fragment_month_calendar_pager (137) are a prefix pair.
      // They return MonthCalendarBinding and RecyclerMonthCalendarBinding, chosen only by the
      // exact tag.
      case  LAYOUT_FRAGMENTMONTHCALENDAR: {
        if("layout/fragment_month_calendar_0".equals(tag)) {
          return new MonthCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHCALENDARPAGER: {
        if("layout/fragment_month_calendar_pager_0".equals(tag)) {
          return new RecyclerMonthCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_calendar_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYATTENDANCE: {
        if("layout/fragment_my_attendance_0".equals(tag)) {
          return new AttendanceFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCLASSPARTICIPANT: {
        if("layout/fragment_my_class_participant_0".equals(tag)) {
          return new ClassParticipantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_class_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLEAVE: {
        if("layout/fragment_my_leave_0".equals(tag)) {
          return new LeavesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSUBMISSION: {
        if("layout/fragment_my_submission_0".equals(tag)) {
          return new ClassParticipantBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWTIMETABLE: {
        if("layout/fragment_new_time_table_0".equals(tag)) {
          return new TimeTableTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if("layout/fragment_notification_0".equals(tag)) {
          return new RecyclerStatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERALLPARAMETERWISEPERFORMANCE: {
        if("layout/fragment_overall_parameter_wise_performance_0".equals(tag)) {
          return new FragmentOverallParameterWisePerformanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overall_parameter_wise_performance is invalid. Received: " + tag);
      }
      // fragment_overall_performance_chart (145) and fragment_performance_chart (146) give
      // PerformanceChartBinding and PerformanceChartBinding2. A third chart layout,
      // fragment_course_wise_performance_chart (127), gives PerformanceChartBinding3, so the
      // numeric suffixes do not follow the local ids.
      case  LAYOUT_FRAGMENTOVERALLPERFORMANCECHART: {
        if("layout/fragment_overall_performance_chart_0".equals(tag)) {
          return new PerformanceChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overall_performance_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERFORMANCECHART: {
        if("layout/fragment_performance_chart_0".equals(tag)) {
          return new PerformanceChartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTGRIEVANCE: {
        if("layout/fragment_student_grievance_0".equals(tag)) {
          return new GrievanceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_grievance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTINTERNSHIP: {
        if("layout/fragment_student_internship_0".equals(tag)) {
          return new InternshipBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_internship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTLEAVEHISTORY: {
        if("layout/fragment_student_leave_history_0".equals(tag)) {
          return new HorizontalListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_leave_history is invalid. Received: " + tag);
      }
      // fragment_student_lpsubmission, id 150, is the last case this helper holds. (150 - 1) / 50
      // = 2, while 151 already moves to createBindingFromTagSecond.
      case  LAYOUT_FRAGMENTSTUDENTLPSUBMISSION: {
        if("layout/fragment_student_lpsubmission_0".equals(tag)) {
          return new StudentLpSubmissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_lpsubmission is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 fall through every case and get null, including ids that belong to
    // the other blocks.
    return null;
  }

  /**
   * Array form of getDataBinder. It never returns a binding. It throws RuntimeException when the
   * array is non-empty, the layout is in layoutIds and the first view has no tag, and it returns
   * null in every other case. Only views[0] is read; tags on later views are not checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The && chain is evaluated left to right and stops at the first false test. A null array, an
    // empty array and an unknown layout all stop before views[0] is read, so no element is taken
    // from an empty array.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw returns null, including a known layout whose first view is
    // tagged correctly.
    return null;
  }

  /**
   * Returns the other mappers this one depends on. It builds a new list and new mapper instances
   * on every call, so changes a caller makes to one result do not carry into the next. The
   * capacity of 3 matches the three adds that follow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper from the androidx data binding base adapters package. The list
    // keeps insertion order, so it stays at index 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // LayoutBinderMapper comes from the app.binding package and is added second.
    result.add(new LayoutBinderMapper());
    // Written with its full package because its simple name, DataBinderMapperImpl, is the same as
    // this class's. Java cannot import a type whose simple name clashes with the class being
    // declared.
    result.add(new app.quiz.ids.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 151–200 (block 3) with the same rules as createBindingFromTag. Id 201 is not
   * handled here; it is tested separately in block 4 of getDataBinder(DataBindingComponent, View, int).
   */
  public final ViewDataBinding createBindingFromTagSecond(final DataBindingComponent bindingComponent,
      final View view, final int localizedLayoutId, final Object tag) {
    // The tag rules are the same as in the other switches. This switch covers the ids from 151 up
    // to 200, and the constants used as labels keep it in step with layoutIds.
    switch(localizedLayoutId) {
      // fragment_student_subject_wise_attendance, id 151, is this helper's first case. It returns
      // FilterBarListBinding for "layout/fragment_student_subject_wise_attendance_0".
      case  LAYOUT_FRAGMENTSTUDENTSUBJECTWISEATTENDANCE: {
        if("layout/fragment_student_subject_wise_attendance_0".equals(tag)) {
          return new FilterBarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_subject_wise_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTSUBJECTWISECLASSPARTICIPATION: {
        if("layout/fragment_student_subject_wise_class_participation_0".equals(tag)) {
          return new OverallCPFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_subject_wise_class_participation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTUPLOADSUBMISSION: {
        if("layout/fragment_student_upload_submission_0".equals(tag)) {
          return new AttachmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_upload_submission is invalid. Received: " + tag);
      }
      // fragment_student_upload_submission (153) and fragment_student_upload_text_submission (154)
      // differ only by the word text. They give AttachmentBinding and EditorBinding respectively,
      // and the exact tag chooses between them.
      case  LAYOUT_FRAGMENTSTUDENTUPLOADTEXTSUBMISSION: {
        if("layout/fragment_student_upload_text_submission_0".equals(tag)) {
          return new EditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_upload_text_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYDASHBOARD: {
        if("layout/fragment_summary_dashboard_0".equals(tag)) {
          return new DashboardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLE: {
        if("layout/fragment_time_table_0".equals(tag)) {
          return new HorizontalRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
      }
      // fragment_time_table (156) and fragment_time_table_pager (157) are a prefix pair. The pager
      // tag fails the equals test against "layout/fragment_time_table_0" in the case above and
      // only matches here.
      case  LAYOUT_FRAGMENTTIMETABLEPAGER: {
        if("layout/fragment_time_table_pager_0".equals(tag)) {
          return new FragmentTimeTablePagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWSTUDENTLP: {
        if("layout/fragment_view_student_lp_0".equals(tag)) {
          return new LearningParameterDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_student_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLOG: {
        if("layout/fragment_week_log_0".equals(tag)) {
          return new LeaveWeeksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYINTERNSHIPFEEDBACKPAGER: {
        if("layout/fragment_weekly_internship_feedback_pager_0".equals(tag)) {
          return new InternshipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_internship_feedback_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYPARAMETERWISEPERFORMANCE: {
        if("layout/fragment_weekly_parameter_wise_performance_0".equals(tag)) {
          return new PerformanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_parameter_wise_performance is invalid. Received: " + tag);
      }
      // item_legend is id 162, and (162 - 1) / 50 = 3. This places it in the second helper, even
      // though its name sorts far from the fragment_ layouts around it.
      case  LAYOUT_ITEMLEGEND: {
        if("layout/item_legend_0".equals(tag)) {
          return new LegendItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_LATESUBMISSIONDATETIMEALLOCATIONBOTTOMSHEET: {
        if("layout/late_submission_date_time_allocation_bottom_sheet_0".equals(tag)) {
          return new AddSubmissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for late_submission_date_time_allocation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEATTACHMENTVIEW: {
        if("layout/leave_attachment_view_0".equals(tag)) {
          return new LeaveAttachmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leave_attachment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LPALLOCATIONPROCESSDIALOG: {
        if("layout/lp_allocation_process_dialog_0".equals(tag)) {
          return new AllocationProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lp_allocation_process_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LPFILTERCHILD: {
        if("layout/lp_filter_child_0".equals(tag)) {
          return new FilterChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lp_filter_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LPSORTBOTTOMSHEETDIALOG: {
        if("layout/lp_sort_bottom_sheet_dialog_0".equals(tag)) {
          return new SortOptionsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lp_sort_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // month_day, id 168, returns TextItemBinding. The thrown message for a wrong tag names
      // month_day, so the layout can be found from the error even when the class name gives no
      // hint.
      case  LAYOUT_MONTHDAY: {
        if("layout/month_day_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_day is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if("layout/nav_header_main_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NUMBERPICKERDIALOG: {
        if("layout/number_picker_dialog_0".equals(tag)) {
          return new NumberPickerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERALLTOPICFEEDBACKFILTER: {
        if("layout/overall_topic_feedback_filter_0".equals(tag)) {
          return new FeedbackFilterBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overall_topic_feedback_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTCARDSINGLELEARNINGPARAMETER: {
        if("layout/parent_card_single_learning_parameter_0".equals(tag)) {
          return new LearningParameterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parent_card_single_learning_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZDASHBOARD: {
        if("layout/quiz_dashboard_0".equals(tag)) {
          return new SingleCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quiz_dashboard is invalid. Received: " + tag);
      }
      // recycler_view (174) and recycler_view_horizontal in the next case return
      // RefreshableListBinding and RecyclerViewFragmentBinding. A horizontal list view tagged with
      // its own tag never reaches this constructor.
      case  LAYOUT_RECYCLERVIEW: {
        if("layout/recycler_view_0".equals(tag)) {
          return new RefreshableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWHORIZONTAL: {
        if("layout/recycler_view_horizontal_0".equals(tag)) {
          return new RecyclerViewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACADEMICPATTERN: {
        if("layout/row_academic_pattern_0".equals(tag)) {
          return new AcademicPatternBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_academic_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAPPROVALSLIST: {
        if("layout/row_approvals_list_0".equals(tag)) {
          return new ApproverItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_approvals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXEMPTION: {
        if("layout/row_exemption_0".equals(tag)) {
          return new ExemptionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_exemption is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINTERNSHIPPARAMETER: {
        if("layout/row_internship_parameter_0".equals(tag)) {
          return new InternshipParamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_internship_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEEKLYINTERNSHIPFEEDBACKPARAMETER: {
        if("layout/row_weekly_internship_feedback_parameter_0".equals(tag)) {
          return new InternshipParameterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_weekly_internship_feedback_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWCASECUSTOM: {
        if("layout/show_case_custom_0".equals(tag)) {
          return new ShowCaseCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_case_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETEXTVIEW: {
        if("layout/single_textview_0".equals(tag)) {
          return new TextViewOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTINTERSHIPTASKDETAILDAILOG: {
        if("layout/student_intership_task_detail_dailog_0".equals(tag)) {
          return new LearningTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for student_intership_task_detail_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMETABLEDASHBOARD: {
        if("layout/timetable_dashboard_0".equals(tag)) {
          return new SingleCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timetable_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGTIMETABLELAYOUT: {
        if("layout/upcoming_time_table_layout_0".equals(tag)) {
          return new UpcomingTimeTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_time_table_layout is invalid. Received: " + tag);
      }
      // view_assessments_rubrics_marks_activity (186) and view_assessments_rubrics_marks_fragment
      // (187) differ only in their last word. They give RubricsMarksBinding and
      // ReportDetailsBinding.
      case  LAYOUT_VIEWASSESSMENTSRUBRICSMARKSACTIVITY: {
        if("layout/view_assessments_rubrics_marks_activity_0".equals(tag)) {
          return new RubricsMarksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_assessments_rubrics_marks_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSESSMENTSRUBRICSMARKSFRAGMENT: {
        if("layout/view_assessments_rubrics_marks_fragment_0".equals(tag)) {
          return new ReportDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_assessments_rubrics_marks_fragment is invalid. Received: " + tag);
      }
      // view_empty, id 188, returns EmptyStateBinding. The failure rule is the same as everywhere
      // else: a null tag cannot arrive from getDataBinder, and any other wrong tag throws.
      case  LAYOUT_VIEWEMPTY: {
        if("layout/view_empty_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKFACULTYDETAILSCARD: {
        if("layout/view_feedback_faculty_details_card_0".equals(tag)) {
          return new TimeTableItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_faculty_details_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTERNSHIPMENTORREMARK: {
        if("layout/view_internship_mentor_remark_0".equals(tag)) {
          return new MentorCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_internship_mentor_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTERNSHIPWEEKLYFEEDBACKCHARTS: {
        if("layout/view_internship_weekly_feedback_charts_0".equals(tag)) {
          return new InternshipFeedbackBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_internship_weekly_feedback_charts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGBOOKCOLLAPSINGHEADER: {
        if("layout/view_logbook_collapsing_header_0".equals(tag)) {
          return new InternDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_logbook_collapsing_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYSUBJECTLPSECTIONDIALOG: {
        if("layout/view_mysubject_lp_section_dialog_0".equals(tag)) {
          return new SectionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mysubject_lp_section_dialog is invalid. Received: " + tag);
      }
      // view_no_internet (194) is one of the few layouts whose binding class shares its name,
      // ViewNoInternetBinding. The tag check is the same as in every other case.
      case  LAYOUT_VIEWNOINTERNET: {
        if("layout/view_no_internet_0".equals(tag)) {
          return new ViewNoInternetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGINATIONLOADER: {
        if("layout/view_pagination_loader_0".equals(tag)) {
          return new PaginationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pagination_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPIECHART: {
        if("layout/view_pie_chart_0".equals(tag)) {
          return new AttendancePieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pie_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPVIEW: {
        if("layout/view_stepview_0".equals(tag)) {
          return new StepIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stepview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUDENTGROUPLPSDIALOG: {
        if("layout/view_student_group_lps_dialog_0".equals(tag)) {
          return new GroupMembersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_student_group_lps_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKDETAILBOTTOMSHEET: {
        if("layout/view_task_detail_bottomsheet_0".equals(tag)) {
          return new TaskRemarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_detail_bottomsheet is invalid. Received: " + tag);
      }
      // view_week_feedback_bottom_sheet, id 200, is the last case of this helper, since (200 - 1)
      // / 50 = 3. Layout 201 is tested separately in getDataBinder.
      case  LAYOUT_VIEWWEEKFEEDBACKBOTTOMSHEET: {
        if("layout/view_week_feedback_bottom_sheet_0".equals(tag)) {
          return new InternshipFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_week_feedback_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 fall through every case and get null. That includes 201, which
    // getDataBinder never passes here.
    return null;
  }

  /**
   * Holds the reverse table from tag string to R.layout id, used only by getLayoutId(String). Each key must
   * equal, character for character, the literal that the matching switch case compares against.
   * Each value must be a key in layoutIds. The chain then closes: "layout/card_course_topic_0"
   * gives R.layout.card_course_topic, which gives 59, which leads to the case that accepts that
   * same tag.
   */
  public static class TagLayoutIds {
    /**
     * Keys are full tag strings and values are R.layout ids, with one entry for each layoutIds
     * key, 201 in all. HashMap.get matches whole strings through hashCode and equals, so a lookup
     * needs the exact tag, as the switch cases do. final fixes only the reference; the map's
     * contents can still be changed through this public field.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(201);

    static {

      // This block runs when TagLayoutIds is first used, which getLayoutId triggers; it is
      // separate from the outer class's static block. HashMap.put replaces the value of a key
      // already present, so a repeated tag string here would keep only its last layout id.
      layoutIdByTag.put("layout/activity_add_student_grievances_0", R.layout.activity_add_student_grievances);

      layoutIdByTag.put("layout/activity_app_info_0", R.layout.activity_app_info);

      layoutIdByTag.put("layout/activity_apply_leave_0", R.layout.activity_apply_leave);

      layoutIdByTag.put("layout/activity_attendance_0", R.layout.activity_attendance);

      layoutIdByTag.put("layout/activity_campus_configuration_0", R.layout.activity_campus_configuration);

      layoutIdByTag.put("layout/activity_change_password_0", R.layout.activity_change_password);

      layoutIdByTag.put("layout/activity_chat_0", R.layout.activity_chat);

      layoutIdByTag.put("layout/activity_course_topic_0", R.layout.activity_course_topic);

      layoutIdByTag.put("layout/activity_course_topic_content_0", R.layout.activity_course_topic_content);

      layoutIdByTag.put("layout/activity_dashboard_0", R.layout.activity_dashboard);

      layoutIdByTag.put("layout/activity_external_mentor_weekly_feedback_internship_0", R.layout.activity_external_mentor_weekly_feedback_internship);

      layoutIdByTag.put("layout/activity_faculty_intern_detaills_0", R.layout.activity_faculty_intern_detaills);

      layoutIdByTag.put("layout/activity_file_viewer_0", R.layout.activity_file_viewer);

      layoutIdByTag.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);

      layoutIdByTag.put("layout/activity_image_cropping_0", R.layout.activity_image_cropping);

      layoutIdByTag.put("layout/activity_image_view_0", R.layout.activity_image_view);

      // "layout/activity_launcher_0" maps to R.layout.activity_launcher. layoutIds turns that into
      // 17, block 0, whose case accepts this same string and returns WelcomeBinding.
      layoutIdByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);

      layoutIdByTag.put("layout/activity_leave_detail_0", R.layout.activity_leave_detail);

      layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);

      layoutIdByTag.put("layout/activity_lp_filter_0", R.layout.activity_lp_filter);

      layoutIdByTag.put("layout/activity_media_playback_0", R.layout.activity_media_playback);

      layoutIdByTag.put("layout/activity_my_log_book_0", R.layout.activity_my_log_book);

      layoutIdByTag.put("layout/activity_pin_view_0", R.layout.activity_pin_view);

      layoutIdByTag.put("layout/activity_select_student_0", R.layout.activity_select_student);

      layoutIdByTag.put("layout/activity_session_wise_attendance_0", R.layout.activity_session_wise_attendance);

      layoutIdByTag.put("layout/activity_settings_0", R.layout.activity_settings);

      layoutIdByTag.put("layout/activity_student_give_feed_back_0", R.layout.activity_student_give_feed_back);

      layoutIdByTag.put("layout/activity_student_history_0", R.layout.activity_student_history);

      layoutIdByTag.put("layout/activity_student_leave_history_0", R.layout.activity_student_leave_history);

      layoutIdByTag.put("layout/activity_student_lp_detail_0", R.layout.activity_student_lp_detail);

      layoutIdByTag.put("layout/activity_user_selection_0", R.layout.activity_user_selection);

      layoutIdByTag.put("layout/activity_view_student_lps_0", R.layout.activity_view_student_lps);

      layoutIdByTag.put("layout/app_bar_dashboard_0", R.layout.app_bar_dashboard);

      layoutIdByTag.put("layout/app_bar_layout_0", R.layout.app_bar_layout);

      // "layout/app_bar_layout_new_0" and "layout/app_bar_layout_0" are separate keys. Since
      // HashMap compares whole strings, getLayoutId never confuses the prefix pair.
      layoutIdByTag.put("layout/app_bar_layout_new_0", R.layout.app_bar_layout_new);

      layoutIdByTag.put("layout/assessment_dashboard_0", R.layout.assessment_dashboard);

      layoutIdByTag.put("layout/assessment_ref_link_0", R.layout.assessment_ref_link);

      layoutIdByTag.put("layout/attendance_dashboard_0", R.layout.attendance_dashboard);

      layoutIdByTag.put("layout/bottom_sheet_add_faculty_profile_details_0", R.layout.bottom_sheet_add_faculty_profile_details);

      layoutIdByTag.put("layout/bottom_sheet_alert_0", R.layout.bottom_sheet_alert);

      layoutIdByTag.put("layout/bottom_sheet_dialog_view_lps_marks_0", R.layout.bottom_sheet_dialog_view_lps_marks);

      layoutIdByTag.put("layout/bottom_sheet_evaluation_student_list_filters_0", R.layout.bottom_sheet_evaluation_student_list_filters);

      layoutIdByTag.put("layout/bottom_sheet_evaluation_student_list_sort_0", R.layout.bottom_sheet_evaluation_student_list_sort);

      layoutIdByTag.put("layout/bottom_sheet_exemption_dialog_0", R.layout.bottom_sheet_exemption_dialog);

      layoutIdByTag.put("layout/bottom_sheet_faculty_feedback_filter_0", R.layout.bottom_sheet_faculty_feedback_filter);

      layoutIdByTag.put("layout/bottom_sheet_faculty_lp_evaluation_filter_0", R.layout.bottom_sheet_faculty_lp_evaluation_filter);

      layoutIdByTag.put("layout/bottom_sheet_faculty_lp_evaluation_sort_0", R.layout.bottom_sheet_faculty_lp_evaluation_sort);

      layoutIdByTag.put("layout/bottom_sheet_grievances_filter_0", R.layout.bottom_sheet_grievances_filter);

      layoutIdByTag.put("layout/bottom_sheet_leave_history_0", R.layout.bottom_sheet_leave_history);

      layoutIdByTag.put("layout/bottom_sheet_my_performance_chart_sub_compentency_0", R.layout.bottom_sheet_my_performance_chart_sub_compentency);

      layoutIdByTag.put("layout/bottom_sheet_relevance_topic_0", R.layout.bottom_sheet_relevance_topic);

      layoutIdByTag.put("layout/bottom_sheet_request_late_lp_submission_0", R.layout.bottom_sheet_request_late_lp_submission);

      layoutIdByTag.put("layout/bottom_sheet_student_feedback_filter_0", R.layout.bottom_sheet_student_feedback_filter);

      layoutIdByTag.put("layout/bottom_sheet_weekly_internship_feedback_0", R.layout.bottom_sheet_weekly_internship_feedback);

      layoutIdByTag.put("layout/calendar_dialog_layout_0", R.layout.calendar_dialog_layout);

      layoutIdByTag.put("layout/card_assessments_student_dashboard_0", R.layout.card_assessments_student_dashboard);

      layoutIdByTag.put("layout/card_course_content_0", R.layout.card_course_content);

      layoutIdByTag.put("layout/card_course_content_v2_0", R.layout.card_course_content_v2);

      layoutIdByTag.put("layout/card_course_topic_0", R.layout.card_course_topic);

      layoutIdByTag.put("layout/card_daily_attendance_notification_0", R.layout.card_daily_attendance_notification);

      layoutIdByTag.put("layout/card_dashboard_latest_events_0", R.layout.card_dashboard_latest_events);

      layoutIdByTag.put("layout/card_date_wise_attendance_0", R.layout.card_date_wise_attendance);

      layoutIdByTag.put("layout/card_details_0", R.layout.card_details);

      layoutIdByTag.put("layout/card_downloaded_media_0", R.layout.card_downloaded_media);

      layoutIdByTag.put("layout/card_horizontal_single_0", R.layout.card_horizontal_single);

      layoutIdByTag.put("layout/card_horizontal_single_edittext_0", R.layout.card_horizontal_single_edittext);

      layoutIdByTag.put("layout/card_internship_learning_0", R.layout.card_internship_learning);

      layoutIdByTag.put("layout/card_learning_parameter_mysubject_section_0", R.layout.card_learning_parameter_mysubject_section);

      layoutIdByTag.put("layout/card_learning_parameter_student_group_0", R.layout.card_learning_parameter_student_group);

      layoutIdByTag.put("layout/card_message_received_0", R.layout.card_message_received);

      layoutIdByTag.put("layout/card_message_sent_0", R.layout.card_message_sent);

      layoutIdByTag.put("layout/card_my_performance_chart_0", R.layout.card_my_performance_chart);

      layoutIdByTag.put("layout/card_notification_date_0", R.layout.card_notification_date);

      layoutIdByTag.put("layout/card_notification_message_0", R.layout.card_notification_message);

      layoutIdByTag.put("layout/card_recent_leaves_0", R.layout.card_recent_leaves);

      layoutIdByTag.put("layout/card_relevance_topic_0", R.layout.card_relevance_topic);

      layoutIdByTag.put("layout/card_session_history_0", R.layout.card_session_history);

      layoutIdByTag.put("layout/card_show_selected_file_horizontal_0", R.layout.card_show_selected_file_horizontal);

      layoutIdByTag.put("layout/card_single_faculty_session_wise_attendance_0", R.layout.card_single_faculty_session_wise_attendance);

      layoutIdByTag.put("layout/card_single_learning_parameter_0", R.layout.card_single_learning_parameter);

      layoutIdByTag.put("layout/card_single_lps_view_obtained_marks_0", R.layout.card_single_lps_view_obtained_marks);

      layoutIdByTag.put("layout/card_single_subject_attendance_view_0", R.layout.card_single_subject_attendance_view);

      layoutIdByTag.put("layout/card_single_subject_class_participation_view_0", R.layout.card_single_subject_class_participation_view);

      layoutIdByTag.put("layout/card_single_time_table_session_0", R.layout.card_single_time_table_session);

      layoutIdByTag.put("layout/card_student_internship_task_detail_0", R.layout.card_student_internship_task_detail);

      layoutIdByTag.put("layout/card_student_leave_history_0", R.layout.card_student_leave_history);

      layoutIdByTag.put("layout/card_student_lp_submission_image_0", R.layout.card_student_lp_submission_image);

      layoutIdByTag.put("layout/card_student_select_0", R.layout.card_student_select);

      layoutIdByTag.put("layout/card_student_session_wise_attendance_0", R.layout.card_student_session_wise_attendance);

      layoutIdByTag.put("layout/card_student_session_wise_class_participation_0", R.layout.card_student_session_wise_class_participation);

      layoutIdByTag.put("layout/card_sub_compentency_legends_0", R.layout.card_sub_compentency_legends);

      layoutIdByTag.put("layout/card_text_editor_0", R.layout.card_text_editor);

      layoutIdByTag.put("layout/card_top_bottom_subjects_0", R.layout.card_top_bottom_subjects);

      layoutIdByTag.put("layout/card_top_bottom_subjects_attendance_0", R.layout.card_top_bottom_subjects_attendance);

      layoutIdByTag.put("layout/card_topic_content_0", R.layout.card_topic_content);

      layoutIdByTag.put("layout/card_up_coming_student_lp_0", R.layout.card_up_coming_student_lp);

      layoutIdByTag.put("layout/card_view_assessments_rubrics_marks_fragment_0", R.layout.card_view_assessments_rubrics_marks_fragment);

      layoutIdByTag.put("layout/card_view_attendance_0", R.layout.card_view_attendance);

      layoutIdByTag.put("layout/card_view_grievances_0", R.layout.card_view_grievances);

      // The tag for cardview_add_objective closes the block-1 group of tags. Its layout id leads
      // to local id 100 and the last case of the second inline switch.
      layoutIdByTag.put("layout/cardview_add_objective_0", R.layout.cardview_add_objective);

      // "layout/class_participation_dashboard_0" leads to local id 101, the first id handled by
      // createBindingFromTag. The order of these puts does not matter to the HashMap; it only
      // mirrors the order of layoutIds.
      layoutIdByTag.put("layout/class_participation_dashboard_0", R.layout.class_participation_dashboard);

      layoutIdByTag.put("layout/content_attendance_0", R.layout.content_attendance);

      layoutIdByTag.put("layout/content_dashboard_0", R.layout.content_dashboard);

      layoutIdByTag.put("layout/content_lp_bar_0", R.layout.content_lp_bar);

      layoutIdByTag.put("layout/content_view_attendance_0", R.layout.content_view_attendance);

      layoutIdByTag.put("layout/custom_date_tab_view_0", R.layout.custom_date_tab_view);

      layoutIdByTag.put("layout/custom_dialog_layout_0", R.layout.custom_dialog_layout);

      layoutIdByTag.put("layout/custom_student_lp_tab_0", R.layout.custom_student_lp_tab);

      layoutIdByTag.put("layout/daily_attendance_notification_dailog_0", R.layout.daily_attendance_notification_dailog);

      layoutIdByTag.put("layout/date_range_picker_0", R.layout.date_range_picker);

      layoutIdByTag.put("layout/dialog_exemption_0", R.layout.dialog_exemption);

      layoutIdByTag.put("layout/dialog_late_attendance_0", R.layout.dialog_late_attendance);

      layoutIdByTag.put("layout/dialog_loading_0", R.layout.dialog_loading);

      layoutIdByTag.put("layout/dialog_loading_vertical_0", R.layout.dialog_loading_vertical);

      layoutIdByTag.put("layout/dialog_other_exemption_0", R.layout.dialog_other_exemption);

      layoutIdByTag.put("layout/feedback_child_list_0", R.layout.feedback_child_list);

      layoutIdByTag.put("layout/file_layout_0", R.layout.file_layout);

      // "layout/file_layout_profile_faculty_0" and "layout/file_layout_0" map to different
      // R.layout ids. They reach local ids 118 and 117, each matched by its own case in
      // createBindingFromTag.
      layoutIdByTag.put("layout/file_layout_profile_faculty_0", R.layout.file_layout_profile_faculty);

      layoutIdByTag.put("layout/fragment_apply_leave_0", R.layout.fragment_apply_leave);

      layoutIdByTag.put("layout/fragment_approvals_0", R.layout.fragment_approvals);

      layoutIdByTag.put("layout/fragment_bottom_sheet_in_app_update_0", R.layout.fragment_bottom_sheet_in_app_update);

      layoutIdByTag.put("layout/fragment_change_your_password_0", R.layout.fragment_change_your_password);

      layoutIdByTag.put("layout/fragment_child_attendance_0", R.layout.fragment_child_attendance);

      layoutIdByTag.put("layout/fragment_course_content_0", R.layout.fragment_course_content);

      layoutIdByTag.put("layout/fragment_course_content_details_page_0", R.layout.fragment_course_content_details_page);

      layoutIdByTag.put("layout/fragment_course_content_v2_0", R.layout.fragment_course_content_v2);

      layoutIdByTag.put("layout/fragment_course_wise_performance_chart_0", R.layout.fragment_course_wise_performance_chart);

      layoutIdByTag.put("layout/fragment_dashboard_timetable_0", R.layout.fragment_dashboard_timetable);

      layoutIdByTag.put("layout/fragment_downloads_0", R.layout.fragment_downloads);

      layoutIdByTag.put("layout/fragment_external_mentor_feedback_question_0", R.layout.fragment_external_mentor_feedback_question);

      layoutIdByTag.put("layout/fragment_feedback_question_0", R.layout.fragment_feedback_question);

      // "layout/fragment_home_0" gives R.layout.fragment_home, then 132, then block 2, then the
      // case that returns StudentDashboardBinding. A change to any link in that chain has to be
      // made in all three places.
      layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);

      layoutIdByTag.put("layout/fragment_leave_application_summery_0", R.layout.fragment_leave_application_summery);

      layoutIdByTag.put("layout/fragment_leave_planning_0", R.layout.fragment_leave_planning);

      layoutIdByTag.put("layout/fragment_links_0", R.layout.fragment_links);

      layoutIdByTag.put("layout/fragment_month_calendar_0", R.layout.fragment_month_calendar);

      layoutIdByTag.put("layout/fragment_month_calendar_pager_0", R.layout.fragment_month_calendar_pager);

      layoutIdByTag.put("layout/fragment_my_attendance_0", R.layout.fragment_my_attendance);

      layoutIdByTag.put("layout/fragment_my_class_participant_0", R.layout.fragment_my_class_participant);

      layoutIdByTag.put("layout/fragment_my_leave_0", R.layout.fragment_my_leave);

      layoutIdByTag.put("layout/fragment_my_submission_0", R.layout.fragment_my_submission);

      layoutIdByTag.put("layout/fragment_new_time_table_0", R.layout.fragment_new_time_table);

      layoutIdByTag.put("layout/fragment_notification_0", R.layout.fragment_notification);

      layoutIdByTag.put("layout/fragment_overall_parameter_wise_performance_0", R.layout.fragment_overall_parameter_wise_performance);

      layoutIdByTag.put("layout/fragment_overall_performance_chart_0", R.layout.fragment_overall_performance_chart);

      layoutIdByTag.put("layout/fragment_performance_chart_0", R.layout.fragment_performance_chart);

      layoutIdByTag.put("layout/fragment_student_grievance_0", R.layout.fragment_student_grievance);

      layoutIdByTag.put("layout/fragment_student_internship_0", R.layout.fragment_student_internship);

      layoutIdByTag.put("layout/fragment_student_leave_history_0", R.layout.fragment_student_leave_history);

      layoutIdByTag.put("layout/fragment_student_lpsubmission_0", R.layout.fragment_student_lpsubmission);

      // "layout/fragment_student_subject_wise_attendance_0" is the first tag whose layout reaches
      // block 3, through local id 151, in createBindingFromTagSecond.
      layoutIdByTag.put("layout/fragment_student_subject_wise_attendance_0", R.layout.fragment_student_subject_wise_attendance);

      layoutIdByTag.put("layout/fragment_student_subject_wise_class_participation_0", R.layout.fragment_student_subject_wise_class_participation);

      layoutIdByTag.put("layout/fragment_student_upload_submission_0", R.layout.fragment_student_upload_submission);

      layoutIdByTag.put("layout/fragment_student_upload_text_submission_0", R.layout.fragment_student_upload_text_submission);

      layoutIdByTag.put("layout/fragment_summary_dashboard_0", R.layout.fragment_summary_dashboard);

      layoutIdByTag.put("layout/fragment_time_table_0", R.layout.fragment_time_table);

      layoutIdByTag.put("layout/fragment_time_table_pager_0", R.layout.fragment_time_table_pager);

      layoutIdByTag.put("layout/fragment_view_student_lp_0", R.layout.fragment_view_student_lp);

      layoutIdByTag.put("layout/fragment_week_log_0", R.layout.fragment_week_log);

      layoutIdByTag.put("layout/fragment_weekly_internship_feedback_pager_0", R.layout.fragment_weekly_internship_feedback_pager);

      layoutIdByTag.put("layout/fragment_weekly_parameter_wise_performance_0", R.layout.fragment_weekly_parameter_wise_performance);

      layoutIdByTag.put("layout/item_legend_0", R.layout.item_legend);

      layoutIdByTag.put("layout/late_submission_date_time_allocation_bottom_sheet_0", R.layout.late_submission_date_time_allocation_bottom_sheet);

      layoutIdByTag.put("layout/leave_attachment_view_0", R.layout.leave_attachment_view);

      layoutIdByTag.put("layout/lp_allocation_process_dialog_0", R.layout.lp_allocation_process_dialog);

      layoutIdByTag.put("layout/lp_filter_child_0", R.layout.lp_filter_child);

      layoutIdByTag.put("layout/lp_sort_bottom_sheet_dialog_0", R.layout.lp_sort_bottom_sheet_dialog);

      layoutIdByTag.put("layout/month_day_0", R.layout.month_day);

      layoutIdByTag.put("layout/nav_header_main_0", R.layout.nav_header_main);

      layoutIdByTag.put("layout/number_picker_dialog_0", R.layout.number_picker_dialog);

      layoutIdByTag.put("layout/overall_topic_feedback_filter_0", R.layout.overall_topic_feedback_filter);

      layoutIdByTag.put("layout/parent_card_single_learning_parameter_0", R.layout.parent_card_single_learning_parameter);

      layoutIdByTag.put("layout/quiz_dashboard_0", R.layout.quiz_dashboard);

      // "layout/recycler_view_0" maps to R.layout.recycler_view, which layoutIds turns into 174.
      // createBindingFromTagSecond checks that same literal before returning
      // RefreshableListBinding.
      layoutIdByTag.put("layout/recycler_view_0", R.layout.recycler_view);

      layoutIdByTag.put("layout/recycler_view_horizontal_0", R.layout.recycler_view_horizontal);

      layoutIdByTag.put("layout/row_academic_pattern_0", R.layout.row_academic_pattern);

      layoutIdByTag.put("layout/row_approvals_list_0", R.layout.row_approvals_list);

      layoutIdByTag.put("layout/row_exemption_0", R.layout.row_exemption);

      layoutIdByTag.put("layout/row_internship_parameter_0", R.layout.row_internship_parameter);

      layoutIdByTag.put("layout/row_weekly_internship_feedback_parameter_0", R.layout.row_weekly_internship_feedback_parameter);

      layoutIdByTag.put("layout/show_case_custom_0", R.layout.show_case_custom);

      layoutIdByTag.put("layout/single_textview_0", R.layout.single_textview);

      layoutIdByTag.put("layout/student_intership_task_detail_dailog_0", R.layout.student_intership_task_detail_dailog);

      layoutIdByTag.put("layout/timetable_dashboard_0", R.layout.timetable_dashboard);

      layoutIdByTag.put("layout/upcoming_time_table_layout_0", R.layout.upcoming_time_table_layout);

      layoutIdByTag.put("layout/view_assessments_rubrics_marks_activity_0", R.layout.view_assessments_rubrics_marks_activity);

      layoutIdByTag.put("layout/view_assessments_rubrics_marks_fragment_0", R.layout.view_assessments_rubrics_marks_fragment);

      layoutIdByTag.put("layout/view_empty_0", R.layout.view_empty);

      layoutIdByTag.put("layout/view_feedback_faculty_details_card_0", R.layout.view_feedback_faculty_details_card);

      layoutIdByTag.put("layout/view_internship_mentor_remark_0", R.layout.view_internship_mentor_remark);

      layoutIdByTag.put("layout/view_internship_weekly_feedback_charts_0", R.layout.view_internship_weekly_feedback_charts);

      layoutIdByTag.put("layout/view_logbook_collapsing_header_0", R.layout.view_logbook_collapsing_header);

      layoutIdByTag.put("layout/view_mysubject_lp_section_dialog_0", R.layout.view_mysubject_lp_section_dialog);

      layoutIdByTag.put("layout/view_no_internet_0", R.layout.view_no_internet);

      layoutIdByTag.put("layout/view_pagination_loader_0", R.layout.view_pagination_loader);

      layoutIdByTag.put("layout/view_pie_chart_0", R.layout.view_pie_chart);

      layoutIdByTag.put("layout/view_stepview_0", R.layout.view_stepview);

      layoutIdByTag.put("layout/view_student_group_lps_dialog_0", R.layout.view_student_group_lps_dialog);

      layoutIdByTag.put("layout/view_task_detail_bottomsheet_0", R.layout.view_task_detail_bottomsheet);

      // The last block-3 tag leads to local id 200, the final case of createBindingFromTagSecond.
      // Only the zip image tag below follows it.
      layoutIdByTag.put("layout/view_week_feedback_bottom_sheet_0", R.layout.view_week_feedback_bottom_sheet);

      // Tag for the single block-4 layout. It must match the literal tested in getDataBinder(DataBindingComponent, View, int),
      // since that layout has no switch case.
      layoutIdByTag.put("layout/zip_image_bottom_sheet_0", R.layout.zip_image_bottom_sheet);
    }
  }
}
