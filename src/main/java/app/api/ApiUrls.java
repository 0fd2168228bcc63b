/*
 * Builds the endpoint URL strings for the app's services. Each service base joins the host(...)
 * result, a service segment, the base path from TechnicalDetailStore and "/api/". Every endpoint
 * then appends a controller name, an action name and path values separated by slashes; the ratings
 * service separates its values with commas. The base fields are static, so they are computed once
 * when ApiUrls is first initialized. LeaveApi and MobileApi read them, which makes the outer class
 * initialize before their own fields are set. getLeaveImageName maps a leave type label to an icon
 * file name.
 */
package app.api;

import app.database.TechnicalDetailStore;

/**
 * A class for the app API calls
 *
 */
public class ApiUrls extends ApiBase {


    /**
     * All the base API URLs.
     */

    public static final String leaveBaseUrl = host("http://app.learning-portal.example") + "/leave" + new TechnicalDetailStore().getBasePath()+ "/api/";
    /**
     * Every base is built the same way with its own new TechnicalDetailStore. Because these are
     * static final, a base path that changes after class initialization is never reflected in any
     * URL built from them.
     */
    public static final String internshipBaseUrl = host("http://app.learning-portal.example") + "/Internship" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String mobileBaseUrl = host("http://app.learning-portal.example") + "/mobile" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String mobileV2BaseUrl = host("http://app.learning-portal.example") + "/Mobile-V2" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String functionalBaseUrl = host("http://app.learning-portal.example") + "/functional" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String attendanceBaseUrl = host("http://app.learning-portal.example") + "/attendance" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String masterBaseUrl = host("http://app.learning-portal.example") + "/master" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String userMgmtBaseUrl = host("http://app.learning-portal.example") + "/UserMgmt" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String grievanceBaseUrl = host("http://app.learning-portal.example") + "/Grivenace" + new TechnicalDetailStore().getBasePath()+ "/api/";
    public static final String courseBaseUrl = host("http://app.learning-portal.example") + "/CourseMgmt" + new TechnicalDetailStore().getBasePath()+ "/api/";

    /**
     * This method provides the file name of the icon for a leave type.
     *
     * @param type : type of leave for which the leave icon is required.
     * @return : file name of the leave icon.
     */
    public static String getLeaveImageName(String type) {

        // Lower-casing makes the match case-insensitive. For example, "Medical Leave" becomes
        // "medical leave" and returns medical_leave.jpg. A null type throws NullPointerException
        // here, and the conversion uses the default locale.
        switch ((type.toLowerCase())) {

            case "family emergency":
                return "family.jpg";
            case "medical leave":
                return "medical_leave.jpg";
            // Some labels share an icon: student leave and personal work both give personal.jpg,
            // and maternity leave gives the same medical_leave.jpg as medical leave.
            case "student leave":
                return "personal.jpg";
            case "bank loans":
                return "loan.png";
            case "personal work":
                return "personal.jpg";
            case "maternity leave":
                return "medical_leave.jpg";
        }
        // Any other non-null label, including an empty string or a label with extra spaces, falls
        // back to family.jpg. So the method never returns null.
        return "family.jpg";
    }

    /**
     * A class containing all API URLs used in leaves and internship section.
     */
    public static class LeaveApi {

        /**
         * Unlike the other fields here, this value is not built from a host and service base. It
         * is read once from a fresh TechnicalDetailStore's technical details when LeaveApi
         * initializes.
         */
        public static final String baseUrl = new TechnicalDetailStore().getTechnicalDetails().getFtP_Access_URL();
        /**
         * Only this fixed URL is final. The public fields below it are static but not final, so
         * any code can reassign them after initialization.
         */
        public final static String leaveUrl = leaveBaseUrl + "Leave" + "/" + "InsertLeave";
        /**
         * The internship endpoints share internshipBaseUrl. Their controller segments (Mentor,
         * Student, ExternalMentor) choose which service part handles the call.
         */
        public static String publishWeeklyLogBookUrl = internshipBaseUrl + "InternshipProjectInternalMentor" + "/" + "PublishWeeklyLogBook";
        public static String putInternshipObjectUrl = internshipBaseUrl + "InternshipProjectStudent" + "/" + "PutInternshipObjectAndTask";
        public static String internalPostWeeklyReviewUrl = internshipBaseUrl + "InternshipProjectExternalMentor" + "/" + "InternalPostWeeklyReview";
        public static String externalPostWeeklyReviewUrl = internshipBaseUrl + "InternshipProjectExternalMentor" + "/" + "ExternalPostWeeklyReview";

        /**
         * Arguments are concatenated as given, with no encoding. A null argument appears as the
         * text "null", and a value containing "/" or "?" changes the path. For example, "42" gives
         * leaveBaseUrl + "Leave/EditLeave/42".
         */
        public static String getEditLeaveUrl(String leaveId) {
            return leaveBaseUrl + "Leave" + "/" + "EditLeave" + "/" + leaveId;
        }

        /**
         * The four values appear in parameter order. yearEndDate is inserted as given, so a date
         * written with slashes would split into extra path segments.
         */
        public static String getLeavesUrl(String facultyId, String campusId, String year, String yearEndDate) {
            return leaveBaseUrl + "Leave" + "/" + "GetLeaves" + "/" + facultyId + "/" + campusId + "/" + year + "/" + yearEndDate;
        }

        /**
         * The approval lookup uses the LeaveApproval controller rather than Leave, on the same
         * leave base.
         */
        public static String getApprovalUrl(String leaveId) {
            return leaveBaseUrl + "LeaveApproval" + "/" + "GetApproval" + "/" + leaveId;
        }


        /**
         * This has the same shape as putWithdrawUrl; the two differ only in the action segment.
         */
        public static String putForPokeUrl(String leaveId) {
            return leaveBaseUrl + "Leave" + "/" + "PutForPoke" + "/" + leaveId;
        }


        public static String putWithdrawUrl(String leaveId) {
            return leaveBaseUrl + "Leave" + "/" + "PutWithdraw" + "/" + leaveId;
        }

        /**
         * Although it sits in LeaveApi, this URL is built on the internship base under the
         * ExternalMentor controller.
         */
        public static String updateMentorCommentUrl(String commentId) {
            return internshipBaseUrl + "InternshipProjectExternalMentor" + "/" + "UpdateMentorComment" + "/" + commentId;
        }


        /**
         * The segment order is academicPatternId, appliedById, facultyId, yearId. All four are
         * Strings, so passing them in the wrong order still compiles and silently builds a
         * different path.
         */
        public static String getAllLeaveDetailsUrl(String academicPatternId, String appliedById, String facultyId, String yearId) {
            return leaveBaseUrl + "Leave" + "/" + "GetAllLeaveDetails" + "/" + academicPatternId + "/" +
                    appliedById + "/" + facultyId + "/" + yearId;
        }


        /**
         * The leave id comes before the academic pattern id, which is the reverse of the order
         * used in getAllLeaveDetailsUrl.
         */
        public static String getLeaveFileDetailsUrl(String leaveId, String academicPatternId) {
            return leaveBaseUrl + "Leave" + "/" + "GetLeaveFileDetailsById" + "/" + leaveId + "/" + academicPatternId;
        }

        /**
         * This has the same shape as getAllLeaveDetailsUrl, but the third segment is a student id
         * and the action is GetstudentdetailsLeaves.
         */
        public static String getStudentLeavesUrl(String academicPatternId, String appliedById, String studentId, String yearId) {
            return leaveBaseUrl + "Leave" + "/" + "GetstudentdetailsLeaves" + "/" + academicPatternId + "/" +
                    appliedById + "/" + studentId + "/" + yearId;
        }

        /**
         * The segment order is approval type, academic pattern id, faculty id, under the
         * LeaveDefineDetails controller.
         */
        public static String getApprovalListUrl(String approvalType, String academicPatternId, String facultyId) {
            return leaveBaseUrl + "LeaveDefineDetails" + "/" + "GetApprovalList" + "/" + approvalType + "/" + academicPatternId + "/" + facultyId;
        }

        /**
         * The int ids are written in decimal and userType and reportId are inserted as given. For
         * example, (3, 8, 5, "E", "1") ends in "GetExternalViewHistory/3/8/5/E/1".
         */
        public static String getExternalViewHistoryUrl(int studentId, int projectId, int mentorId, String userType, String reportId) {
            return internshipBaseUrl + "InternshipProjectStudent" + "/" + "GetExternalViewHistory" + "/" + studentId + "/" + projectId + "/" + mentorId + "/" +
                    userType + "/" + reportId;
        }

        /**
         * This takes no arguments and ends with a trailing slash after the action name.
         */
        public static String getLeaveTypeUrl() {
            return leaveBaseUrl + "LeaveType" + "/" + "GetLeaveType" + "/";
        }


        /**
         * The two values are joined leave id first, then student id.
         */
        public static String getDetailsByIdUrl(String leaveId, String studentId) {
            return leaveBaseUrl + "Leave" + "/" + "GetDetailsById" + "/" + leaveId + "/" + studentId;

        }


        /**
         * All seven values become separate segments. path comes last, so any slashes inside it
         * simply lengthen the URL.
         */
        public static String getHistoryUrl(String fileName, String extension, String size, String fileId, String leaveId, String type, String path) {
            return leaveBaseUrl + "Leave" + "/" + "GetHistory" + "/" + fileName + "/" + extension + "/" + size + "/" + fileId + "/" + leaveId + "/" + type + "/" + path;
        }

        /**
         * For example, (5, 9) gives internshipBaseUrl +
         * "InternshipProjectStudent/GetProjectDetailsByStudent/5/9".
         */
        public static String getProjectDetailsByStudentUrl(int studentId, int projectId) {
            return internshipBaseUrl +
                    "InternshipProjectStudent" + "/" +
                    "GetProjectDetailsByStudent" + "/" +
                    studentId + "/" + projectId;
        }


        /**
         * Only projectId is an int. The six String values follow it in parameter order, so eight
         * path values in all follow the action name.
         */
        public static String getProjectObjectivesByStudentUrl(int projectId,
                                                              String studentId,
                                                              String courseRegId,
                                                              String projectObjectiveId,
                                                              String category,
                                                              String type,
                                                              String reportId) {
            return internshipBaseUrl + "InternshipProjectStudent" + "/" +
                    "GetProjectObjectivesByStudent" + "/" + projectId + "/" + studentId + "/" + courseRegId + "/" +
                    projectObjectiveId + "/" + category + "/" + type + "/" + reportId;
        }


        /*_________________________________________Feedback System Api Urls______________________________________*/

        private final static String feedbackWebApiUrl = host("http://ratings.learning-portal.example") + "/api/" + "FeedbackRatingDetailsServices" + "/";

        /**
         * The feedback URLs use feedbackWebApiUrl, a private base from a separate host(...) call
         * with no TechnicalDetailStore base path. It is declared below the fields but only read
         * inside methods, so its position in the class does not matter.
         */
        public static String getFacultyProfileDetailsUrl(String facultyId) {
            return feedbackWebApiUrl + "GetFacultyProfileDetals" + "/" + facultyId;
        }

        /**
         * The three values form one comma-separated segment: ("S", "12", "7") gives
         * ".../GetRatingsByTopicId/S,12,7". A comma inside a value cannot be told apart from a
         * separator.
         */
        public static String getRatingsByTopicIdUrl(String userType, String userId, String topicId) {
            return feedbackWebApiUrl + "GetRatingsByTopicId" + "/" + userType + "," + userId + "," + topicId;
        }

        /**
         * This uses the same comma convention as above, with the topic id followed by the question
         * id in one segment.
         */
        public static String getQuestionsByTopicIdUrl(String topicId, String questionId) {
            return feedbackWebApiUrl + "GetQuestionsByTopicId" + "/" + topicId + "," + questionId;
        }

        /**
         * The student id and month are joined by a comma into a single segment after the action.
         */
        public static String insertRatingDetailsAndroidUrl(String studentId, String month) {
            return feedbackWebApiUrl + "InsertRatingDetailsAndroid" + "/" + studentId + "," + month;
        }
    }

    /**** _____________________________________ Mobile Api Urls Used Are Given Below _____________________________________***/

    public static class MobileApi {

        /**
         * Endpoints on mobileV2BaseUrl append the action straight after the base, with no
         * MobileAppService controller segment.
         */
        public final static String latestSubmissionAddUrl = mobileV2BaseUrl + "LatesubmissionAdd";
        /**
         * This takes no arguments, so the endpoint is the same for every caller.
         */
        public static String getLoginUrl() {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetLogin";
        }

        // Attendance is inserted through the v1 mobile API
        public static String insertAttendanceUrl = mobileBaseUrl.replaceAll("/v3", "/v1") + "MobileAppService" + "/" + "InsertAttendance";

        public static String getBatchUrl(String batchId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetBatch" + "/" + batchId;
        }

        /**
         * Although it is in MobileApi, this uses the master base with the ConfigurationSettings
         * controller.
         */
        public static String getConfigurationSettingsUrl(String campusId) {
            return masterBaseUrl + "ConfigurationSettings" + "/" + "ConfigurationSettingsByCampusId" + "/" + campusId;
        }

        public static String getStudentSectionUrl(String studentId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentSectionById" + "/" + studentId;
        }


        /**
         * The mobile number is inserted as given. A leading "+" or spaces would reach the path
         * unencoded.
         */
        public static String generateOtpUrl(String studentMobile) {
            return mobileV2BaseUrl + "GenerateOTP" + "/" + studentMobile;
        }

        public static String getOfflineTimeTableUrl(String courseRegId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "offlineTimeTable" + "/" + courseRegId;
        }

        /**
         * The grievance endpoints use grievanceBaseUrl with the controller name GrievanceCategory
         * or Grievance.
         */
        public static String getGrievanceCategoryUrl(String categoryType) {
            return grievanceBaseUrl + "GrievanceCategory" + "/" + "category" + "/" + categoryType;
        }

        /**
         * This is a v2 endpoint with no parameters, and the action is appended directly to the
         * base.
         */
        public static String getAuthorizeParentLoginUrl() {
            return mobileV2BaseUrl + "authorizeParentLogin";
        }

        public static String getForgotPasswordUrl(String studentEntityId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "ForgotPassword" + "/" + studentEntityId;
        }

        public static String getParentLoginUrl() {
            return mobileV2BaseUrl + "ParentLogin";
        }

        /**
         * The segment order is student id, academic pattern id, category id.
         * getStudentLpSubmissionUrl below puts the academic pattern id first.
         */
        public static String getStudentLpPatternWiseUrl(String studentId, String academicPatternId, String categoryId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentLPPatternWise" + "/" + studentId + "/" + academicPatternId + "/" + categoryId;
        }

        public static String getStudentLpSubmissionUrl(String academicPatternId, String studentId, String courseRegId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentLPSubmission" + "/" + academicPatternId + "/" + studentId + "/" + courseRegId;
        }

        /**
         * limit and the criteria value are inserted as given strings, in that order.
         */
        public static String getTopBottomClassParticipantUrl(String limit, String critiriatype) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetTopBottomClassParticipant" + "/" + limit + "/" + critiriatype;
        }

        public static String getLpGroupMembersUrl(String studentId, String lpId, String lpSubmissionId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetLpGroupMembers" + "/" + studentId + "/" + lpId + "/" + lpSubmissionId;
        }

        public static String updateGrievanceStatusUrl(String grievanceId, String empId) {
            return grievanceBaseUrl + "Grievance" + "/" + "UpdateStatus" + "/" + grievanceId + "/" + empId;
        }

        /**
         * A fixed "Y" segment always follows the role id. For example, "3" gives
         * ".../User/GetDataForRoleAccessRight/3/Y".
         */
        public static String getRoleAccessRightsUrl(String applicationRoleId) {
            return userMgmtBaseUrl + "User" + "/" + "GetDataForRoleAccessRight" + "/" + applicationRoleId + "/" + "Y";
        }


        public static String getChildrenDetailsUrl(String campusId, String studentId) {
            return mobileV2BaseUrl + "GetChildrenDetails" + "/" + campusId + "/" + studentId;
        }

        /**
         * The date is inserted as given, so its format must already suit a single path segment.
         */
        public static String getDateWiseAttendanceUrl(String studentId, String date) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetDateWiseAttendace" + "/" + studentId + "/" + date;
        }

        /**
         * This is a v2 endpoint: role id, then student id, appended straight after the action.
         */
        public static String getAllocatedSubjectUrl(String applicationRoleId, String studentId) {
            return mobileV2BaseUrl + "allocatedSubject" + "/" + applicationRoleId + "/" + studentId;
        }

        public static String getTimeTableUrl(String studentId, String academicPatternId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetTimeTable" + "/" + studentId + "/" + academicPatternId;
        }

        public static String getUpcomingLpUrl(String studentId, String courseRegId, String lpId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetUpcomingLP" + "/" + studentId + "/" + courseRegId + "/" + lpId;
        }

        public static String getGrievanceChatsUrl(String grievanceId, String empId) {
            return grievanceBaseUrl + "Grievance" + "/" + "GetGrievanceChats" + "/" + grievanceId + "/" + empId;
        }


        /**
         * The three int arguments are written in decimal. The order is academicPatternId,
         * devicePlatform, categoryId, subjectId, studentId.
         */
        public static String getPatternWiseAttendanceUrl(int academicPatternId, int devicePlatform, int categoryId, String subjectId, String studentId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentPatternWiseAttendance" + "/" + academicPatternId + "/" + devicePlatform + "/" + categoryId + "/" + subjectId + "/" + studentId;
        }

        /**
         * This is built on the course base under the Course controller, with yearEndDate inserted
         * as given.
         */
        public static String getCourseListByStudentAndTermUrl(String academicPatternId, String courseTermId, String yearEndDate) {
            return courseBaseUrl + "Course" + "/" + "GetCourseListByStudentandTermId" + "/" + academicPatternId + "/" + courseTermId + "/" + yearEndDate;
        }

        public static String viewStudentLearningParameterUrl(String academicPatternId, String tertiary, String studentId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "ViewStudentLearningParameter" + "/" + academicPatternId + "/" + tertiary + "/" + studentId;
        }

        /**
         * The action name carries a V2 suffix but is built on the v1 mobile base with the
         * MobileAppService controller.
         */
        public static String manageUserDevicesUrl() {
            return mobileBaseUrl + "MobileAppService" + "/" + "ManageUserDevicesV2";
        }

        /**
         * The five Strings become segments in parameter order after the action.
         */
        public static String getClassParticipantPatternWiseUrl(String days, String participantCritiria, String lastClassParticipant, String studentId, String lastTwoWeekAttendance) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentClassParticipantPatternWise" + "/" + days + "/" + participantCritiria + "/" + lastClassParticipant + "/" + studentId + "/" + lastTwoWeekAttendance;
        }

        /**
         * studentEntityId is an int written in decimal after the academic pattern id.
         */
        public static String getStudentLpDetailsUrl(String academicPatternId, int studentEntityId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentLpDetails" + "/" + academicPatternId + "/" + studentEntityId;
        }


        public static String getSubjectSessionWiseSessionsClassParticipationUrl(String days, String studentId, String numberOfRecords, String canOverLap) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentSubjectWiseSessionsClassParticipation" + "/" + days + "/" + studentId + "/" + numberOfRecords + "/" + canOverLap;
        }


        /**
         * This uses the v2 base with four segments in parameter order after "sections".
         */
        public static String getSectionsUrl(String allocationStatus, String applicationRoleEntityId,
                                            String campusId, String facultyEntityId) {
            return mobileV2BaseUrl + "sections" + "/" + allocationStatus + "/" + applicationRoleEntityId + "/" + campusId + "/" + facultyEntityId;
        }

        /**
         * The int student id is the only segment after the action.
         */
        public static String getAcademicPatternsUrl(int studentId) {

            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentAcademicPatterns" + "/" + studentId;
        }

        public static String getSubjectWiseAttendanceUrl(String checkSection, String academicPatternId, String deviceId, String studentId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetSubjectListWithAttendanceCountByStudentId" + "/" + checkSection + "/" + academicPatternId + "/" + deviceId + "/" + studentId;
        }

        /**
         * fromSection is an int and sits between the two String values.
         */
        public static String getNotificationHistoryUrl(String academicPatternId, int fromSection, String deviceId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetNotificationHistory" + "/" + academicPatternId + "/" + fromSection + "/" + deviceId;
        }

        /**
         * This is built on the attendance base, with the semester before the campus id.
         */
        public static String getBenchmarkBySemesterAndCampusUrl(String semester, String campusId) {
            return attendanceBaseUrl + "Attendance" + "/" + "GetBenchmarkBySemesterAndCapusId" + "/" + semester + "/" + campusId;
        }

        /**
         * The segment order differs from the parameter order: courseTertiaryId comes before
         * devicePlatform. For example, ("4", 2, "11", 30) ends in "TopicCourse/4/11/2/30".
         */
        public static String getTopicCourseUrl(String academicPatternId, int devicePlatform, String courseTertiaryId, int courseRegId) {
            return courseBaseUrl + "Course" + "/" + "TopicCourse" + "/" + academicPatternId + "/" + courseTertiaryId + "/" + devicePlatform + "/" + courseRegId;
        }

        /**
         * tertiaryRecord is a Character, written as its single character, or as "null" when it is
         * null.
         */
        public static String getLpGroupMembersWithLpDetailsUrl(int studentId, String academicPatternId, String lpId, int tertiaryCourseRegId, Character tertiaryRecord) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetLpGroupMembersWithLpdetails" + "/" + studentId + "/" + academicPatternId + "/" + lpId + "/" + tertiaryCourseRegId + "/" + tertiaryRecord;
        }

        public static String getOfflineStudentsUrl(String studentId, int courseRegId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "OfflineStudents" + "/" + studentId + "/" + courseRegId;
        }

        /**
         * lpType is the only String, placed between the int ids.
         */
        public static String getRubricsMarksUrl(int lpId, int userRefId, int campusId, String lpType, int rubricsId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentRubricsMarks" + "/" + lpId + "/" + userRefId + "/" + campusId + "/" + lpType + "/" + rubricsId;
        }

        public static String getStudentLpObtainedMarksUrl(String academicPatternId, String studentId, String courseRegId) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentLPObtainedMarks" + "/" + academicPatternId + "/" + studentId + "/" + courseRegId;
        }

        /**
         * The parameter named Date is inserted as given, after the int student id.
         */
        public static String getDateWiseClassParticipantUrl(int studentId, String Date) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetDateWiseClassParticipant" + "/" + studentId + "/" + Date;
        }

        public static String getSubjectWiseAttendanceSessionUrl(String academicPatternId, String studentId, String courseRegId, String lastTwoWeeks) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentSubjectSessionWiseAttendance" + "/" + academicPatternId + "/" + studentId + "/" + courseRegId + "/" + lastTwoWeeks;
        }

        /**
         * Two ints are followed by two Strings, all in parameter order.
         */
        public static String getSubjectWiseClassParticipationUrl(int studentId, int courseRegId, String days, String canOverLap) {
            return mobileBaseUrl + "MobileAppService" + "/" + "GetStudentSubjectWiseClassParticipation" + "/" + studentId + "/" + courseRegId + "/" + days + "/" + canOverLap;
        }

        /**
         * All four ints are written in decimal on the course base, under the contentTopics action.
         */
        public static String getContentTopicsUrl(int contentTertiaryId, int studentId, int contentTopicId, int academicPatternId) {
            return courseBaseUrl + "Course" + "/" + "contentTopics" + "/" + contentTertiaryId + "/" + studentId + "/" + contentTopicId + "/" + academicPatternId;
        }

        /**
         * These fixed endpoints are computed once when MobileApi initializes, from the outer
         * bases. Some are private and some public, but none is final.
         */
        private static String studentsUrl = mobileBaseUrl + "MobileAppService" + "/" + "GetStudents";
        private static String insertLpEvaluationParamUrl = mobileBaseUrl + "MobileAppService" + "/" + "InsertLPEvaluationParam";
        private static String lpCreationUrl = mobileBaseUrl + "MobileAppService" + "/" + "LPCreation";
        public static String studentLpSubmissionUrl = mobileBaseUrl + "MobileAppService" + "/" + "StudentLPSubmission";
        private static String insertTopicsUrl = mobileBaseUrl + "MobileAppService" + "/" + "InsertTopics";
        private static String evaluationOfAllLpUrl = mobileBaseUrl + "MobileAppService" + "/" + "EvaluationOfAllLp";
        private static String lpAllocationUrl = mobileBaseUrl + "MobileAppService" + "/" + "LpAllocation";
        /**
         * This is a v2 action appended straight to mobileV2BaseUrl, like latestSubmissionAddUrl.
         */
        private static String updateLateSubmissionUrl = mobileV2BaseUrl + "UpdateLatesubmission";
        private static String insertClassParticipantUrl = mobileBaseUrl + "MobileAppService" + "/" + "InsertClassParticipant";
        public static String timeTableForFeedbackUrl = mobileBaseUrl + "MobileAppService" + "/" + "GetTimeTableForFeedback";
        public static String oldPasswordUrl = mobileBaseUrl + "MobileAppService" + "/" + "OldPassword";
        public static String changePasswordUrl = mobileBaseUrl + "MobileAppService" + "/" + "ChangePassword";
        public static String changeProfilePicUrl = mobileV2BaseUrl + "ChangeProfilePic";
        public static String updateDeviceIdUrl = mobileV2BaseUrl + "UpdateDeviceId";
        /**
         * The path puts studentId before category, the reverse of the parameter order. For
         * example, (2, 15) gives ".../SearchStudentDetails/15/2".
         */
        public static String getSearchStudentDetailsUrl(int category, int studentId) {
            return grievanceBaseUrl + "Grievance" + "/" + "SearchStudentDetails" + "/" + studentId + "/" + category;
        }

        /**
         * This stops at the Attendance controller with no action segment.
         */
        private static String attendanceUrl = attendanceBaseUrl + "Attendance";
        private static String notificationAfterAttendanceUrl = mobileBaseUrl + "MobileAppService" + "/" + "NotificationAfterAttendance";
        private static String courseUrl = masterBaseUrl + "course";
        private static String subcourseUrl = masterBaseUrl + "subcourse";
        private static String classroomUrl = masterBaseUrl + "classroom";
        /**
         * These end in a slash, unlike their neighbours, so a segment appended to them needs no
         * separator.
         */
        private static String facultyUrl = masterBaseUrl + "Faculty" + "/";
        private static String designationUrl = functionalBaseUrl + "Designation";
        private static String facultyEducationUrl = functionalBaseUrl + "faculty-profile" + "/" + "education" + "/";
        private static String educationLevelUrl = functionalBaseUrl + "educationLevel" + "/";
        private static String degreeUrl = functionalBaseUrl + "degree" + "/";
        private static String streamUrl = functionalBaseUrl + "stream" + "/";
        private static String countryUrl = masterBaseUrl + "Country";
        /**
         * This extends the same Country path with a CountryCode action.
         */
        private static String countryCodeUrl = masterBaseUrl + "Country" + "/" + "CountryCode";
        private static String collegeTypeUrl = functionalBaseUrl + "collegetype";
        private static String domainUrl = masterBaseUrl + "Domain";
        private static String createConfigurationSettingUrl = masterBaseUrl + "ConfigurationSettings" + "/" + "CreateConfigurationSetting";
        private static String createPeoUrl = masterBaseUrl + "Competency" + "/" + "CreatePEO";
        private static String updatePeoUrl = masterBaseUrl + "Competency" + "/" + "UpdatePEO";

        /**
         * This is the host(...) result alone, with no service segment, base path or "/api/". It
         * serves as the root for the static page path built below.
         */
        public static String webappBaseUrl = host("http://app.learning-portal.example");
        /**
         * Each path piece ends with a slash, so concatenating them in order yields nested folders.
         */
        public static String photoPath = "APhoto/";
        public static String mobilePath = "mobile/";
        public static String formPath = "form/";

        /**
         * This must stay below the four fields it reads. A simple-name forward reference in a
         * static initializer does not compile. The value is captured at initialization, so later
         * reassigning photoPath or the others does not change it. The result is webappBaseUrl +
         * "APhoto/mobile/form/faculty_profile.html".
         */
        private static String facultyProfileHtmlUrl = (webappBaseUrl + photoPath) + (mobilePath + formPath) + "faculty_profile.html";
        /**
         * The four religion and caste endpoints share the master "religion-caste-subcaste" prefix
         * and differ only in the last segment.
         */
        private static String religionUrl = masterBaseUrl + "religion-caste-subcaste" + "/" + "religion";
        private static String casteCategoryUrl = masterBaseUrl + "religion-caste-subcaste" + "/" + "casteCategory";
        private static String casteUrl = masterBaseUrl + "religion-caste-subcaste" + "/" + "caste";
        private static String subcasteUrl = masterBaseUrl + "religion-caste-subcaste" + "/" + "subcaste";
        /**
         * The two grievance insert URLs are public and share the Grievance controller.
         */
        public static String insertGrievanceDetailsUrl = grievanceBaseUrl + "Grievance" + "/" + "InsertGrievanceDetails";
        public static String insertGrievanceChatUrl = grievanceBaseUrl + "Grievance" + "/" + "InsertGrievanceChat";
        /**
         * This is a v2 action with no controller segment and no parameters.
         */
        public static String currentTimeUrl = mobileV2BaseUrl + "GetCurrentTime";
        /**
         * This is built on the course base under the Course controller, like the other course
         * content endpoints.
         */
        private static String insertCourseContentDetailsUrl = courseBaseUrl + "Course" +"/"+ "InsertCourseContentDetails";
    }
}
