/*
 * Gives Java callers fixed endpoint strings and static URL builders. Each builder turns its Any?
 * arguments into text with toString, so null becomes "null", and passes them to the matching
 * ApiUrls.MobileApi method. Int arguments are passed unchanged. Nothing is cached or shared: every
 * function call asks ApiUrls again. The vals, however, are read only once.
 */
package `in`.privevex.api

import app.api.ApiUrls

/**
 * The endpoint names the services and screens use, over [ApiUrls.MobileApi]: each member hands
 * its arguments to the ApiUrls method of the same job. WebAPIEndPoint is a second name for
 * WebAPIEndPoints.
 */
object WebConfig {

    @JvmField
    val WebAPIEndPoint = WebAPIEndPoints

    object WebAPIEndPoints {
        /**
         * These vals are evaluated once, when WebAPIEndPoints is first loaded. Later changes in
         * what ApiUrls returns are not seen here.
         */
        @JvmField val POST_GRIEVANCES_CHAT: String = ApiUrls.MobileApi.insertGrievanceChatUrl
        @JvmField val POST_GRIEVANCES_DETAILS: String = ApiUrls.MobileApi.insertGrievanceDetailsUrl
        @JvmField val UPDATE_DEVICE_TOKEN: String = ApiUrls.MobileApi.updateDeviceIdUrl
        @JvmField val INSERT_ATTENDANCE: String = ApiUrls.MobileApi.insertAttendanceUrl

        /** Called with (user id, grievance id); the URL takes the grievance id first. */
        @JvmStatic fun getGrievanceChatsUrl(empId: Any?, grievanceId: Any?): String =
            ApiUrls.MobileApi.getGrievanceChatsUrl(grievanceId.toString(), empId.toString())

        /** The second argument is the new status ("C" closed, "R" reopened). */
        @JvmStatic fun updateGrievanceStatusUrl(grievanceId: Any?, status: Any?): String =
            ApiUrls.MobileApi.updateGrievanceStatusUrl(grievanceId.toString(), status.toString())

        /**
         * The category type is passed on as text.
         */
        @JvmStatic fun getGrievanceCategoryUrl(categoryType: Any?): String =
            ApiUrls.MobileApi.getGrievanceCategoryUrl(categoryType.toString())

        /**
         * Both ints are passed as they are, in the same order.
         */
        @JvmStatic fun getSearchStudentDetailsUrl(category: Int, studentId: Int): String =
            ApiUrls.MobileApi.getSearchStudentDetailsUrl(category, studentId)

        @JvmStatic fun generateOtpUrl(studentMobile: Any?): String = ApiUrls.MobileApi.generateOtpUrl(studentMobile.toString())

        /**
         * These are functions, not vals, so each call builds the URL anew.
         */
        @JvmStatic fun MANAGE_USER_DEVICES_V2(): String = ApiUrls.MobileApi.manageUserDevicesUrl()

        @JvmStatic fun AUTHORIZE_PARENT_LOGIN(): String = ApiUrls.MobileApi.getAuthorizeParentLoginUrl()

        @JvmStatic fun GET_USER_ROLE_ACCESS(applicationRoleId: Any?): String =
            ApiUrls.MobileApi.getRoleAccessRightsUrl(applicationRoleId.toString())

        /**
         * The four arguments are passed on in the same order; getSectionsUrl gives them their
         * meaning.
         */
        @JvmStatic fun GET_SECTIONS_FOR_SUBJECT(first: Any?, second: Any?, third: Any?, fourth: Any?): String =
            ApiUrls.MobileApi.getSectionsUrl(first.toString(), second.toString(), third.toString(), fourth.toString())

        /**
         * The arguments keep their order: applicationRoleId first, studentId second.
         */
        @JvmStatic fun GET_ALLOCATED_SUBJECT_FOR_FACULTY(applicationRoleId: Any?, studentId: Any?): String =
            ApiUrls.MobileApi.getAllocatedSubjectUrl(applicationRoleId.toString(), studentId.toString())

        @JvmStatic fun getOfflineStudentsUrl(studentId: Any?, courseRegId: Int): String =
            ApiUrls.MobileApi.getOfflineStudentsUrl(studentId.toString(), courseRegId)

        /**
         * Returns exactly what getOfflineStudentsUrl returns for the same arguments.
         */
        @JvmStatic fun GET_OFFLINE_STUDENTS(studentId: Any?, courseRegId: Int): String = getOfflineStudentsUrl(studentId, courseRegId)

        @JvmStatic fun getOfflineTimeTableUrl(courseRegId: Any?): String = ApiUrls.MobileApi.getOfflineTimeTableUrl(courseRegId.toString())

        @JvmStatic fun getTimeTableUrl(studentId: Any?, academicPatternId: Any?): String =
            ApiUrls.MobileApi.getTimeTableUrl(studentId.toString(), academicPatternId.toString())

        /**
         * The arguments keep their order, with only the Any? ones turned into text.
         */
        @JvmStatic fun getTopicCourseUrl(academicPatternId: Any?, devicePlatform: Int, courseTertiaryId: Any?, courseRegId: Int): String =
            ApiUrls.MobileApi.getTopicCourseUrl(academicPatternId.toString(), devicePlatform, courseTertiaryId.toString(), courseRegId)

        @JvmStatic fun getBatchUrl(batchId: Any?): String = ApiUrls.MobileApi.getBatchUrl(batchId.toString())

        /** Called with (campus id, semester id); the URL takes the semester first. */
        @JvmStatic fun getBenchmarkBySemesterAndCampusUrl(campusId: Any?, semesterId: Any?): String =
            ApiUrls.MobileApi.getBenchmarkBySemesterAndCampusUrl(semesterId.toString(), campusId.toString())

        @JvmStatic fun getConfigurationSettingsUrl(campusId: Any?): String =
            ApiUrls.MobileApi.getConfigurationSettingsUrl(campusId.toString())
    }
}
