package app.api.endpoints;

import app.api.ApiUrls;

/**
 * Server URLs that ApiUrls does not hold. The dashboard's timetable of one day answers with
 * {"studentDashBoardTimeTableList": [...]}.
 */
public class GrievanceEndpoints {

    public static String timetableUrl(int accountId, String date) {
        return ApiUrls.mobileBaseUrl + "MobileAppService" + "/" + "GetStudentDashBoardTimeTable" + "/" + accountId + "/" + date;
    }
}
