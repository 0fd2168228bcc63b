/*
 * Downloads the offline time table and then the students of each session, page by page, saves both
 * in local databases and reports progress through one notification that each update replaces.
 * doWork starts the chain by requesting the time table (request code 124). When that response is
 * saved, the student walk starts at page 1 (request code 269). Each student response then asks for
 * the next page or restarts at page 1, and the walk ends when no session id is found. The current
 * session id and page number are kept in preferences, so the token refresh in authorizeUser can
 * resume the walk where it stopped. userModel, loaded in doWork, supplies the token that both
 * fetch methods read, and isTokenRetried allows one token refresh for each run of failures.
 */
package `in`.privevex.workers

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.ApiRequester
import app.api.WebAuthToken
import `in`.privevex.api.WebConfig
import app.filter.callbacks.ObjectFlagListener
import app.common.NotificationHelper
import app.database.OfflineTimeTableDbo
import app.database.OfflineTimeTableStudentDbo
import app.database.TechnicalDetailStore
import app.database.UserStore as UserDbo
import `in`.privevex.models.UserModel
import app.network.NetworkCallWrapper
import app.network.wrapper.VolleyNetworkCall
import `in`.privevex.student.R
import app.util.AppUtils as BindingUtils
import org.json.JSONObject

/**
 * Both VolleyNetworkCall requests report back through the callback methods here, which tell them
 * apart by request code.
 */
class PeriodicTimeTableStudentSyncWorker(val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams),
    NetworkCallWrapper.NetworkResponseCallback {


    /**
     * doWork replaces this with the stored user. Its auth token goes into the time table URL and
     * into the page-1 session lookup.
     */
    private var userModel = UserModel()

    /**
     * Saves the time table and is also asked for the session id and the notification text of each
     * student walk.
     */
    private val offlineTimeTableDbo = OfflineTimeTableDbo()

    private val offlineTimeTableStudentDbo = OfflineTimeTableStudentDbo()

    /**
     * Notification id shown while the time table is fetched and saved. TIME_TABLE_SYNC is the id
     * shown during the student pages.
     */
    private val STUDENT_SYNC = 80
    private val TIME_TABLE_SYNC = 81

    /**
     * Set on the first failure so that a second failure does not request another token. Any
     * success clears it, so each run of failures gets one refresh.
     */
    private var isTokenRetried = false

    /**
     * Each branch shows a failure message under the id of the phase that failed, then makes at
     * most one token refresh that retries that same phase.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        when (requestChoice) {
            // Offline students request
            269 -> {
                try {
                    // A "Network Error" message is shown as a poor connection and any other
                    // message as a sync failure; both use the student-phase id.
                    var body = message
                    var id = TIME_TABLE_SYNC
                    when (message) {
                        "Network Error" -> {
                            body = BindingUtils.string(R.string.poor_connection)
                            id = TIME_TABLE_SYNC
                        }
                        else -> {
                            // Failure Message
                            body = BindingUtils.string(R.string.synchronization_fail)
                            id = TIME_TABLE_SYNC
                        }

                    }
                    showNotification(body, id, false)
                    // The first failure after a success fetches a fresh token. If that succeeds,
                    // the walk resumes at the stored page number.
                    if (!isTokenRetried) {
                        // The flag is set before the call, so if the retried request fails too, it
                        // falls through without another refresh.
                        isTokenRetried = true
                        authorizeUser(true)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    val result = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(result, TIME_TABLE_SYNC, false)
                }

            }
            // Offline time table request
            124 -> {
                try {
                    // Only the exact message "Invalid Token" gets the poor-connection text here;
                    // every other message gets the sync-failure text.
                    var body = message
                    var id = STUDENT_SYNC
                    when (message) {
                        "Invalid Token" -> {
                            // Invalid token
                            body = BindingUtils.string(R.string.poor_connection)
                            id = STUDENT_SYNC
                        }
                        else -> {
                            // Failure Message
                            body = BindingUtils.string(R.string.synchronization_fail)
                            id = STUDENT_SYNC
                        }
                    }
                    showNotification(body, id, false)
                    // The first failure after a success fetches a fresh token. If that
                    // succeeds, the time table is requested again.
                    if (!isTokenRetried) {
                        isTokenRetried = true
                        authorizeUser(false)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    val result = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(result, STUDENT_SYNC, false)
                }

            }
        }

    }

    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        // Cleared on every success, even one whose body later fails to parse, so the next failure
        // may refresh the token again.
        isTokenRetried = false

        when (requestChoice) {
            // Offline time table request
            124 -> {

                try {
                    // An empty body counts as nothing to sync and ends with the finish message,
                    // without starting the student phase.
                    val response = responseObject.toString()
                    var body = ""
                    var id = STUDENT_SYNC
                    if (response.isNotEmpty()) {
                        val jsonObject = JSONObject(response)
                        // getJSONArray throws if the key is missing, which lands in the catch and
                        // shows a sync failure.
                        val offlineTimeTableList = jsonObject.getJSONArray("offlineTimeTableList")
                        if (offlineTimeTableList.length() > 0) {
                            val isSaved = offlineTimeTableDbo.onAddTimeTableData(offlineTimeTableList)
                            if (isSaved) {
                                // The finish message is cancelled at once by the next
                                // showNotification call, so the ongoing student-phase message is
                                // the one left visible.
                                body = BindingUtils.string(R.string.finish_successfully)
                                id = STUDENT_SYNC
                                showNotification(body, id, false)
                                body = BindingUtils.string(R.string.stay_connected)
                                id = TIME_TABLE_SYNC
                                showNotification(body, id, true)
                                // Starting at page 1 makes fetchOfflineStudents look up the
                                // session id in the time table database rather than in
                                // preferences. The return skips the final notification.
                                fetchOfflineStudents(1)
                                return
                            } else {
                                body = BindingUtils.string(R.string.synchronization_fail)
                                id = STUDENT_SYNC
                            }
                        } else {
                            // An empty list also ends as a success and fetches no students.
                            body = BindingUtils.string(R.string.finish_successfully)
                            id = STUDENT_SYNC
                        }

                    } else {
                        body = BindingUtils.string(R.string.finish_successfully)
                        id = STUDENT_SYNC
                    }
                    showNotification(body, id, false)

                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    val result = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(result, STUDENT_SYNC, false)
                }


            }
            // Offline students request
            269 -> {
                try {
                    val response = responseObject.toString()
                    var body = ""
                    var id = TIME_TABLE_SYNC
                    if (response.isNotEmpty()) {
                        val jsonObject = JSONObject(response)
                        val studentArray = jsonObject.getJSONArray("studentData")

                        // An empty page restarts at page 1, where a new session id lookup runs.
                        // The walk ends when that lookup returns an empty id.
                        if (studentArray.length() == 0) {
                            fetchOfflineStudents(1)
                            return
                        } else {
                            // Rows are stored under the session id that fetchOfflineStudents saved
                            // before sending this request.
                            val sessionId = BindingUtils.getIntPreference("SINGLE_TIME_TABLE_SESSION_ID")
                            val isDataSaved = offlineTimeTableStudentDbo
                                .onAddTimeTableStudent(studentArray, sessionId)
                            if (isDataSaved) {
                                // Exactly 10 rows count as a full page, so more may follow: 10
                                // rows on stored page 3 lead to a request for page 4. Fewer rows,
                                // say 7, finish this session and go back to page 1.
                                if (studentArray.length() == 10) {
                                    fetchOfflineStudents(BindingUtils.getIntPreference("PERIODIC_TIME_TABLE_PAGE_NUMBER") + 1)
                                } else {
                                    fetchOfflineStudents(1)
                                }
                                return
                            } else {
                                // If saving fails, the walk stops here with the offline time table
                                // error message.
                                body = BindingUtils.string(R.string.offline_time_table_error_msg)
                                id = TIME_TABLE_SYNC
                            }
                        }

                    } else {
                        body = BindingUtils.string(R.string.finish_successfully)
                        id = TIME_TABLE_SYNC
                    }

                    showNotification(body, id, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    val result = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(result, TIME_TABLE_SYNC, false)

                }
            }

        }

    }

    /**
     * Returns success once the time table request is handed to the network layer. Later results
     * arrive through the callbacks and only change the notification. With no network or no usable
     * token it returns success without doing anything.
     */
    override fun doWork(): Result {
        try {

            if (BindingUtils.isNetworkAvailable()) {
                userModel = UserDbo().userData
                userModel.run {
                    // trim with it <= ' ' also strips control characters, so a token made only of
                    // whitespace or control characters skips the sync.
                    if (authToken != null && authToken.isNotEmpty() && authToken.trim { it <= ' ' }.isNotEmpty()) {
                        var body = BindingUtils.string(R.string.stay_connected)
                        var id = STUDENT_SYNC
                        showNotification(body, id, true)
                        fetchOfflineTimeTable()
                    }
                }

            }
            return Result.success()

        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logError(e.message, e)
        }
        return Result.failure()
    }

    private fun showNotification(notificationMessage: String, notificationId: Int, isOnGoing: Boolean) {
        // Cancelling every notification this app has posted before each new one means each call
        // replaces the previous sync message, whatever its id.
        with((mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)) {
            cancelAll()
        }
        val notificationHelper = NotificationHelper(mContext)
        val title = BindingUtils.string(R.string.synchronization)
        notificationHelper.showNotification(title, "", notificationMessage, notificationId, isOnGoing)
    }

    private fun fetchOfflineStudents(pageNumber: Int) {
        try {
            var message = ""
            var id = TIME_TABLE_SYNC
            if (BindingUtils.isNetworkAvailable()) {
                // Page 1 asks the time table database for a session id using the user's token.
                // Later pages reuse the id stored in preferences, so the whole walk stays on one
                // session.
                var sessionId = if (pageNumber == 1) {
                    offlineTimeTableDbo.getSessionIdForOfflineStudent(
                        userModel.authToken
                    )
                } else
                    BindingUtils.getIntPreference("SINGLE_TIME_TABLE_SESSION_ID").toString()
                // An empty id means no session is left, and the walk ends with the finish message.
                if (sessionId.isNotEmpty()) {
                    message = offlineTimeTableDbo.getSessionDataFromSessionId(sessionId)
                    id = TIME_TABLE_SYNC
                    showNotification(message, id, true)
                    // Both values are stored before the request so that the success handler and
                    // the resume in authorizeUser can read them. toInt throws for a non-numeric
                    // id, which falls into the catch.
                    BindingUtils.setIntPreference("SINGLE_TIME_TABLE_SESSION_ID", sessionId.toInt())
                    BindingUtils.setIntPreference("PERIODIC_TIME_TABLE_PAGE_NUMBER", pageNumber)
                    // Request code 269 sends the response to the student branches of both
                    // callbacks.
                    val networkCallWrapper = VolleyNetworkCall(269, this)
                    val url = WebConfig.WebAPIEndPoint.getOfflineStudentsUrl(sessionId, pageNumber)
                    // 0 = GET
                    networkCallWrapper.doWebAPIRequest(0, url)
                    return
                } else {
                    message = BindingUtils.string(R.string.finish_successfully)
                    id = TIME_TABLE_SYNC
                }

            } else {
                // Response For No Internet
                message = BindingUtils.string(R.string.check_connection)
                id = TIME_TABLE_SYNC
            }
            showNotification(message, id, false)
        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logError(e.message, e)
            var result = BindingUtils.string(R.string.synchronization_fail)
            showNotification(result, TIME_TABLE_SYNC, false)
        }


    }

    /**
     * Logs in again with the stored credentials, then resumes the phase that failed: the student
     * walk at its stored page when isForStudents is true, otherwise the time table request.
     */
    private fun authorizeUser(isForStudents: Boolean) {
        if (BindingUtils.isNetworkAvailable()) {
            val jsonObject = JSONObject()
            // userAuth is read as a list with the username at index 0 and the password at index 1.
            val list = UserDbo().userAuth
            jsonObject.put("user_username", list[0])
            jsonObject.put("user_password", list[1])
            val basePath = TechnicalDetailStore().basePath
            val url = app.api.ApiBase.tokenUrl("https://webapp.school.example", basePath)
            // Request Server
            ApiRequester(-1, object : ObjectFlagListener {
                override fun onFlaggedObject(isFailure: Boolean, response: Any?, requestChoice: Int) {

                    if (!isFailure) {
                        val jsonObject = response as JSONObject
                        try {

                            // Set Auth Token
                            val token = jsonObject.getString("token")
                            // The new token and its expiry are kept in the WebAuthToken holder,
                            // saved to preferences and set on VolleyNetworkCall, so later requests
                            // send it.
                            WebAuthToken.authToken = token
                            // Set Token Expire DateTime
                            val expireDateTime = jsonObject.getString("expiration")
                            WebAuthToken.authTokenExpireDateTime = expireDateTime
                            BindingUtils.setStringPreference("AUTH_TOKEN", WebAuthToken.authToken)
                            BindingUtils.setStringPreference("TOKEN_DATE_TIME", WebAuthToken.authTokenExpireDateTime)
                            VolleyNetworkCall.setAuthorizationToken(WebAuthToken.authToken)
                            if (isForStudents) {
                                var notificationMsg = BindingUtils.string(R.string.stay_connected)
                                showNotification(notificationMsg, TIME_TABLE_SYNC, true)
                                // Resumes at the stored page, not at page 1. For any page above 1
                                // the session id is also read from preferences.
                                fetchOfflineStudents(BindingUtils.getIntPreference("PERIODIC_TIME_TABLE_PAGE_NUMBER"))
                            } else {
                                var notificationMsg = BindingUtils.string(R.string.stay_connected)
                                showNotification(notificationMsg, STUDENT_SYNC, true)
                                fetchOfflineTimeTable()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            BindingUtils.logError(e.message, e)
                            if (isForStudents) {
                                var message = BindingUtils.string(R.string.synchronization_fail)
                                showNotification(message, TIME_TABLE_SYNC, false)
                            } else {
                                var message = BindingUtils.string(R.string.synchronization_fail)
                                showNotification(message, STUDENT_SYNC, false)
                            }
                        }
                    } else {
                        // A failed login shows a sync failure under the id of the phase being
                        // retried, and the chain stops there.
                        if (isForStudents) {
                            var message = BindingUtils.string(R.string.synchronization_fail)
                            showNotification(message, TIME_TABLE_SYNC, false)
                        } else {
                            var message = BindingUtils.string(R.string.synchronization_fail)
                            showNotification(message, STUDENT_SYNC, false)
                        }
                    }
                }
            }).apply {
                // 1 = POST
                postJsonObject(1, url, jsonObject)
            }
        } else {
            // Without network no login is tried, and the chain ends with a check-connection
            // message under the id of the phase that failed.
            var message = ""
            var id = TIME_TABLE_SYNC
            if (isForStudents) {
                message = BindingUtils.string(R.string.check_connection)
                id = TIME_TABLE_SYNC
            } else {
                message = BindingUtils.string(R.string.check_connection)
                id = STUDENT_SYNC
            }
            showNotification(message, id, false)
        }


    }

    /**
     * Request code 124 sends the response to the time-table branches of both callbacks. The token
     * in the URL comes from userModel.
     */
    private fun fetchOfflineTimeTable() {
        if (BindingUtils.isNetworkAvailable()) {
            val networkCallWrapper = VolleyNetworkCall(124, this)
            val url = WebConfig.WebAPIEndPoint.getOfflineTimeTableUrl(userModel.authToken)
            // 0 = GET
            networkCallWrapper.doWebAPIRequest(0, url)
        } else {
            val result = BindingUtils.string(R.string.check_connection)
            showNotification(result, STUDENT_SYNC, false)
        }
    }

}
