/*
 * Runs a one-off background sync that downloads the timetable for one selected date and then, page
 * by page, the students of its sessions, storing both in the local offline stores. doWork only
 * starts the first request; each later step is chained from networkResponseSuccess or
 * networkResponseFailed, keyed by the request code given to VolleyNetworkCall. On a failed
 * request, authorizeUser fetches a new token with the stored credentials and repeats the step that
 * failed. Progress is kept in the preferences SINGLE_TIME_TABLE_PAGE_NUMBER and
 * SINGLE_TIME_TABLE_SESSION_ID, so a retry can resume the student paging. Each step posts a
 * notification, and each new one clears the ones before it.
 */
package `in`.privevex.workers

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import `in`.privevex.ClassRoomAppController
import app.api.ApiRequester
import app.api.WebAuthToken
import `in`.privevex.api.WebConfig
import app.filter.callbacks.ObjectFlagListener
import app.database.OfflineTimeTableDbo
import app.database.OfflineTimeTableStudentDbo
import app.database.TechnicalDetailStore
import app.database.UserStore as UserDbo
import app.util.ErrorLogger
import `in`.privevex.models.UserModel
import app.network.NetworkCallWrapper
import app.network.wrapper.VolleyNetworkCall
import app.common.NotificationHelper
import `in`.privevex.student.R
import app.util.AppUtils as BindingUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements NetworkResponseCallback, so this worker gets the responses of the requests it starts
 * and decides the next step inside those callbacks.
 */
class SingleTimeTableStudentSyncWorker(val mContext: Context, workerParams: WorkerParameters)
    : Worker(mContext, workerParams), NetworkCallWrapper.NetworkResponseCallback {

    /**
     * Request codes passed to VolleyNetworkCall and returned as requestChoice, so the callbacks
     * can tell a timetable response from a student-page response.
     */
    private val REQUEST_SYNC_SINGLE_TIME_TABLE = 124
    private val REQUEST_SYNC_SINGLE_TIME_TABLE_STUDENTS = 269
    /**
     * Notification ids, one per phase, so that timetable and student messages use separate ids.
     */
    private val TIME_TABLE_SYNC = 80
    private val STUDENT_SYNC = 81
    /**
     * Starts empty and is replaced in doWork by the stored user, whose token is later used to
     * build both the timetable URL and the session-id lookup.
     */
    private var userModel: UserModel
    private val offlineTimeTableDbo: OfflineTimeTableDbo
    private val offlineTimeTableStudentDbo: OfflineTimeTableStudentDbo
    /**
     * Date taken from the worker input in doWork; used both in the timetable URL and when the
     * timetable rows are stored.
     */
    private var sessionDate: String

    init {
        userModel = UserModel()
        offlineTimeTableDbo = OfflineTimeTableDbo()
        offlineTimeTableStudentDbo = OfflineTimeTableStudentDbo()
        sessionDate = ""
    }

    /**
     * Returns success once the first request has been started; the outcome of the sync is reported
     * only through notifications, never through the Result.
     */
    override fun doWork(): Result {

        try {
            if (BindingUtils.isNetworkAvailable()) {

                // Resets the page counter, so a retry after a token refresh cannot resume a page
                // left from an earlier run.
                BindingUtils.saveIntegerPreference("SINGLE_TIME_TABLE_PAGE_NUMBER", 0)

                userModel = UserDbo().userData

                val token = userModel.authToken

                // The trim predicate strips every character up to and including space, so a token
                // made only of blanks or control characters is treated as missing and nothing is
                // fetched.
                if (token != null && token.trim({ it <= ' ' }).isNotEmpty()) {
                    val message = BindingUtils.string(R.string.stay_connected)
                    // Ongoing notification shown before the request, so the user sees that the
                    // timetable download is in progress.
                    showNotification(message, TIME_TABLE_SYNC, true)

                    // Reads selectedDate from the worker's input data; the sync runs only when
                    // this text is not empty.
                    sessionDate = "${inputData.getString("selectedDate")}"


                    if (sessionDate.isNotEmpty()) {
                        val isWorkerRunning = ClassRoomAppController.isWorkScheduled("worker_single_time_table_sync_background")
                        val msss = "Is Worker Running ------- $isWorkerRunning"
                        fetchOfflineTimeTable()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logException(e.message, e)
            // Only exceptions thrown while starting the sync give failure here; errors inside the
            // callbacks are shown as notifications instead.
            return Result.failure()
        }

        return Result.success()
    }

    /**
     * Both branches report the error, then call authorizeUser to fetch a new token and repeat the
     * step that failed.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        when (requestChoice) {
            REQUEST_SYNC_SINGLE_TIME_TABLE -> {
                try {
                    val mMessage: String
                    val mNotificationId: Int

                    when (message) {
                        "Invalid Token" -> {
                            mMessage = BindingUtils.string(R.string.poor_connection)
                            mNotificationId = TIME_TABLE_SYNC
                        }
                        else -> {
                            mMessage = BindingUtils.string(R.string.synchronization_fail)
                            mNotificationId = TIME_TABLE_SYNC
                        }
                    }

                    showNotification(mMessage, mNotificationId, false)
                    // false tells authorizeUser to restart the timetable download after the token
                    // refresh.
                    authorizeUser(false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    BindingUtils.logException(ex.message, ex)
                    val mMessage = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(mMessage, TIME_TABLE_SYNC, false)
                }
            }
            REQUEST_SYNC_SINGLE_TIME_TABLE_STUDENTS -> {
                try {
                    val mMessage: String
                    val mNotificationId: Int

                    when (message) {
                        "Network Error" -> {
                            mMessage = BindingUtils.string(R.string.poor_connection)
                            mNotificationId = STUDENT_SYNC
                        }
                        else -> {
                            mMessage = BindingUtils.string(R.string.synchronization_fail)
                            mNotificationId = STUDENT_SYNC
                        }
                    }

                    showNotification(mMessage, mNotificationId, false)
                    // true tells authorizeUser to resume student paging at the saved page number.
                    authorizeUser(true)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    BindingUtils.logException(ex.message, ex)
                    val mMessage = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(mMessage, STUDENT_SYNC, false)
                }
            }
        }
    }

    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        when (requestChoice) {
            REQUEST_SYNC_SINGLE_TIME_TABLE -> {
                try {

                    var mMessage: String
                    var mNotificationId: Int

                    val response = responseObject.toString()

                    if (response.isNotEmpty()) {

                        // The timetable response is parsed as a JSON array; a non-array body
                        // throws and ends in the catch with a failure message.
                        val jsonArray = JSONArray(response)
                        if (jsonArray.length() > 0) {
                            // Stores the rows under the selected date; only when the store reports
                            // success does the worker go on to the student phase.
                            val isSyncSuccess = offlineTimeTableDbo.onAddManuallyTimeTableData(jsonArray, sessionDate)

                            if (isSyncSuccess) {
                                // ---------------  getting  offline session students -----------------
                                mMessage = BindingUtils.string(R.string.finish_successfully)
                                mNotificationId = TIME_TABLE_SYNC
                                // Two notifications are posted in turn; because showNotification
                                // cancels all notifications first, only the ongoing student-sync
                                // message stays visible.
                                showNotification(mMessage, mNotificationId, false)

                                mMessage = BindingUtils.string(R.string.stay_connected)
                                mNotificationId = STUDENT_SYNC
                                showNotification(mMessage, mNotificationId, true)

                                // Student paging starts at page 1, which makes
                                // fetchOfflineStudents take its session id from the timetable
                                // store.
                                fetchOfflineStudents(1)
                                return
                            } else {
                                mMessage = BindingUtils.string(R.string.synchronization_fail)
                                mNotificationId = TIME_TABLE_SYNC
                            }
                        } else {
                            // An empty array, like an empty body below, counts as a finished sync
                            // with nothing to store.
                            mMessage = BindingUtils.string(R.string.finish_successfully)
                            mNotificationId = TIME_TABLE_SYNC
                        }
                    } else {
                        mMessage = BindingUtils.string(R.string.finish_successfully)
                        mNotificationId = TIME_TABLE_SYNC
                    }

                    showNotification(mMessage, mNotificationId, false)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    BindingUtils.logException(ex.message, ex)
                    val mMessage = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(mMessage, TIME_TABLE_SYNC, false)
                }
            }

            REQUEST_SYNC_SINGLE_TIME_TABLE_STUDENTS -> {

                try {

                    var mMessage: String
                    var mNotificationId: Int

                    val response = responseObject.toString()

                    if (response.isNotEmpty()) {

                        val jsonObject = JSONObject(response)
                        // The student page must be an object with a studentData array; a missing
                        // key throws and lands in the catch.
                        val studentDataArray = jsonObject.getJSONArray("studentData")

                        // An empty page is not stored; the worker goes back to page 1, where
                        // fetchOfflineStudents looks up the session id again and reports finished
                        // if the lookup returns nothing.
                        if (studentDataArray.length() == 0) {
                            fetchOfflineStudents(1)
                            return
                        }

                        // The session id saved by fetchOfflineStudents links these students to the
                        // session they were fetched for.
                        val sessionId = BindingUtils.getIntegerPreference("SINGLE_TIME_TABLE_SESSION_ID")

                        val isAdded = offlineTimeTableStudentDbo.onAddTimeTableStudent(studentDataArray, sessionId)

                        if (isAdded) {
                            // A full page of 10 means more may follow. For a session of 23
                            // students, pages 1 and 2 return 10 each, page 3 returns 3, and the
                            // worker then restarts at page 1 for the next session id.
                            if (studentDataArray.length() == 10) {
                                // The next page number is taken from the saved preference, not
                                // from the response, so it matches the page that was just
                                // requested.
                                val nextPage = BindingUtils.getIntegerPreference("SINGLE_TIME_TABLE_PAGE_NUMBER") + 1
                                fetchOfflineStudents(nextPage)
                                return
                            } else {
                                fetchOfflineStudents(1)
                                return
                            }

                        } else {
                            // A store failure ends the loop with the offline-timetable error
                            // message; no further pages are requested.
                            mMessage = BindingUtils.string(R.string.offline_time_table_error_msg)
                            mNotificationId = STUDENT_SYNC

                        }

                    } else {
                        mMessage = BindingUtils.string(R.string.finish_successfully)
                        mNotificationId = STUDENT_SYNC
                    }
                    showNotification(mMessage, mNotificationId, false)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    BindingUtils.logException(ex.message, ex)
                    val mMessage = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(mMessage, STUDENT_SYNC, false)
                }

            }
        }

    }

    /*-------------------  Three Important Functions ---------------------*/
    private fun fetchOfflineTimeTable() {
        if (BindingUtils.isNetworkAvailable()) {
            val networkCall = VolleyNetworkCall(REQUEST_SYNC_SINGLE_TIME_TABLE, this)

            // The URL is built from the current user's token and the selected date.
            val url = WebConfig.WebAPIEndPoint.getTimeTableUrl(userModel.authToken, sessionDate)
            networkCall.doWebAPIRequest(0, url)

        } else {
            val message = BindingUtils.string(R.string.check_connection)
            showNotification(message, TIME_TABLE_SYNC, false)
        }
    }

    /**
     * Fetches a new auth token with the stored username and password and, on success, repeats the
     * timetable fetch or resumes student paging, chosen by isForStudents.
     */
    private fun authorizeUser(isForStudents: Boolean) {

        if (BindingUtils.isNetworkAvailable()) {

            val requestObject = JSONObject()
            // Index 0 holds the username and index 1 the password, as placed into the request body
            // below.
            val user = UserDbo().getUserAuth()
            requestObject.put("user_username", user[0])
            requestObject.put("user_password", user[1])
            val tech = TechnicalDetailStore()
            // The token URL is built from the base path stored in the technical details.
            val basPath = tech.getBasePath()
            val url = app.api.ApiBase.tokenUrl("https://webapp.example", basPath)
            ApiRequester(-1, object : ObjectFlagListener {

                override fun onFlaggedObject(b: Boolean, `object`: Any?, failedId: Int) {

                    var mMessage: String
                    var mNotificationId: Int

                    // A false flag is handled as success: the listener's object is cast to a
                    // JSONObject and read for token and expiration.
                    if (!b) {
                        val responseObject = `object` as JSONObject
                        try {
                            // The new token is stored in WebAuthToken, in preferences and as the
                            // Volley authorization header, so every later request, including the
                            // retry below, sends it.
                            WebAuthToken.setAuthToken(responseObject.getString("token"))
                            WebAuthToken.setAuthTokenExpireDateTime(responseObject.getString("expiration"))
                            BindingUtils.saveStringPreference("AUTH_TOKEN", WebAuthToken.getAuthToken())
                            BindingUtils.saveStringPreference("TOKEN_DATE_TIME", WebAuthToken.getAuthTokenExpireDateTime())
                            VolleyNetworkCall.setAuthorizationToken(WebAuthToken.getAuthToken())

                            if (isForStudents) {
                                mMessage = BindingUtils.string(R.string.stay_connected)
                                mNotificationId = STUDENT_SYNC
                                showNotification(mMessage, mNotificationId, true)

                                // Resumes at the saved page; when that page is 1,
                                // fetchOfflineStudents looks up the session id again instead of
                                // reusing the saved one.
                                fetchOfflineStudents(BindingUtils.getIntegerPreference("SINGLE_TIME_TABLE_PAGE_NUMBER"))

                            } else {
                                mMessage = BindingUtils.string(R.string.stay_connected)
                                mNotificationId = TIME_TABLE_SYNC
                                showNotification(mMessage, mNotificationId, true)

                                fetchOfflineTimeTable()
                            }


                        } catch (ex: Exception) {
                            // A missing token or expiration field ends here, with a failure
                            // message for the phase being retried.
                            ErrorLogger.log(ex, ex)
                            if (!isForStudents) {
                                mMessage = BindingUtils.string(R.string.synchronization_fail)
                                mNotificationId = TIME_TABLE_SYNC
                            } else {
                                mMessage = BindingUtils.string(R.string.synchronization_fail)
                                mNotificationId = STUDENT_SYNC
                            }

                            showNotification(mMessage, mNotificationId, false)
                        }

                    } else {

                        if (!isForStudents) {
                            mMessage = BindingUtils.string(R.string.synchronization_fail)
                            mNotificationId = TIME_TABLE_SYNC
                        } else {
                            mMessage = BindingUtils.string(R.string.synchronization_fail)
                            mNotificationId = STUDENT_SYNC
                        }
                        showNotification(mMessage, mNotificationId, false)
                    }
                }
            }).postJsonObject(1, url, requestObject)
        } else {
            val mMessage: String
            val mNotificationId: Int
            // With no network, only a check-connection message is shown and the step is not
            // retried.
            if (isForStudents) {
                mMessage = BindingUtils.string(R.string.check_connection)
                mNotificationId = STUDENT_SYNC
            } else {
                mMessage = BindingUtils.string(R.string.check_connection)
                mNotificationId = TIME_TABLE_SYNC
            }
            showNotification(mMessage, mNotificationId, false)
        }
    }

    /**
     * Requests one page of students; page 1 looks up a session id from the timetable store, while
     * later pages reuse the saved id.
     */
    private fun fetchOfflineStudents(pageNumber: Int) {

        try {
            if (BindingUtils.isNetworkAvailable()) {

                val sessionId: String

                var mMessage: String
                val mNotificationId: Int

                if (pageNumber == 1) {
                    // The lookup uses the user's token; an empty result means no session is left
                    // to fetch and ends the student phase as finished.
                    sessionId = offlineTimeTableDbo.getSessionIdForOfflineStudent(userModel.authToken)
                } else {
                    sessionId = BindingUtils.getIntegerPreference("SINGLE_TIME_TABLE_SESSION_ID").toString()
                }


                if (sessionId.isNotEmpty()) {

                    // The id must be numeric: toInt throws on other text, and the catch below
                    // shows a failure message. Both values are saved before the request, so the
                    // success callback and a retry after re-authentication read the same session
                    // and page.
                    BindingUtils.saveIntegerPreference("SINGLE_TIME_TABLE_SESSION_ID", sessionId.toInt())
                    BindingUtils.saveIntegerPreference("SINGLE_TIME_TABLE_PAGE_NUMBER", pageNumber)

                    val networkCall = VolleyNetworkCall(REQUEST_SYNC_SINGLE_TIME_TABLE_STUDENTS, this)

                    // The URL carries the session id and page number; the reply is handled under
                    // REQUEST_SYNC_SINGLE_TIME_TABLE_STUDENTS.
                    val url = WebConfig.WebAPIEndPoint.getOfflineStudentsUrl(sessionId, pageNumber)
                    networkCall.doWebAPIRequest(0, url)

                } else {
                    // An empty session id is the normal end of the paging loop and is reported as
                    // finished.
                    mMessage = BindingUtils.string(R.string.finish_successfully)
                    mNotificationId = STUDENT_SYNC
                    showNotification(mMessage, mNotificationId, false)
                }

            } else {
                val message = BindingUtils.string(R.string.check_connection)
                showNotification(message, STUDENT_SYNC, false)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            BindingUtils.logException(ex.message, ex)
            val message = BindingUtils.string(R.string.synchronization_fail)
            showNotification(message, STUDENT_SYNC, false)
        }

    }


    /*-------------------  Show Notification -------------------*/
    private fun showNotification(notificationMessage: String, notificationId: Int, isOnGoing: Boolean) {

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification of the app before posting, so each step replaces the last
        // message and, at most, one sync notification is left.
        notificationManager.cancelAll()
        val nn = NotificationHelper(mContext)
        val title = BindingUtils.string(R.string.synchronization)
        // Every message shares the synchronization title, and an empty string is passed as the
        // second argument.
        nn.showNotification(title, "", notificationMessage, notificationId, isOnGoing)
    }

}
