/*
 * Builds GET URLs by joining a base from ApiUrls, fixed path segments and the caller's values with
 * slashes. Values go into the path as text, exactly as given. getCompetenciesUrl is an instance
 * method reached through the shared instance, while the other builders are static.
 */
package app.api.endpoints;

import app.api.ApiUrls;

/**
 * Server URLs that ApiUrls does not hold. The dashboard's timetable of one day answers with
 * {"studentDashBoardTimeTableList": [...]}. The grievance list and the competency URLs have no
 * ApiUrls constant either.
 */
public class GrievanceEndpoints {

    public static String timetableUrl(int accountId, String date) {
        // For accountId 42 and date d this gives mobileBaseUrl +
        // "MobileAppService/GetStudentDashBoardTimeTable/42/" + d; no slash is added after
        // mobileBaseUrl.
        return ApiUrls.mobileBaseUrl + "MobileAppService" + "/" + "GetStudentDashBoardTimeTable" + "/" + accountId + "/" + date;
    }

    /**
     * The shared instance through which callers reach the instance method getCompetenciesUrl.
     */
    private static final GrievanceEndpoints INSTANCE = new GrievanceEndpoints();

    public static GrievanceEndpoints getInstance() {
        return INSTANCE;
    }

    /** One page (1-based) of an account's grievances, newest first. */
    public static String getGrievancesUrl(int accountId, int page, int size) {
        // For account 42, page 1 and size 20 this ends in
        // "Grievance/GetStudentGrievances/42/1/20".
        return ApiUrls.grievanceBaseUrl + "Grievance" + "/" + "GetStudentGrievances" + "/" + accountId + "/" + page + "/" + size;
    }

    public String getCompetenciesUrl(String userRefId, String campusId) {
        return ApiUrls.mobileBaseUrl + "Competency" + "/" + "GetStudentCompetencies" + "/" + userRefId + "/" + campusId;
    }

    /** (competencyId, userRefId, campusId) -> the URL of one competency's sub-competencies. */
    public static kotlin.jvm.functions.Function3<Object, String, String, String> getCompetencyDetails() {
        // Returned as a Kotlin Function3 so Kotlin callers can invoke it like a function;
        // competencyId is an Object and enters the URL through string conversion.
        return (competencyId, userRefId, campusId) -> ApiUrls.mobileBaseUrl + "Competency" + "/" + "GetCompetencyDetails" + "/" + competencyId + "/" + userRefId + "/" + campusId;
    }
}
