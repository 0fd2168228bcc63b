/*
 * Downloads the offline timetable students of one session into local storage, page by page, while
 * showing a status notification. doWork checks for a connection and a stored auth token, reads
 * "session_id" from the input data, requests page 1 and then blocks on a one-shot latch. Each page
 * arrives in networkResponseSuccess, which stores the students and requests the next page whenever
 * a page is full. The session id and current page are saved in int preferences so a later request
 * can resume from them. Every finishing path calls showNotification with isOnGoing false, which
 * records failure and releases doWork.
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
import app.database.OfflineTimeTableStudentDbo
import app.database.TechnicalDetailStore
import app.database.UserStore as UserDbo
import app.network.NetworkCallWrapper
import app.network.wrapper.VolleyNetworkCall
import `in`.privevex.ClassRoomAppController
import `in`.privevex.models.UserModel
import `in`.privevex.student.R
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import app.util.ErrorLogger
import app.util.AppUtils as BindingUtils

class SingleSessionStudentSyncWorker(val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams), NetworkCallWrapper.NetworkResponseCallback {
    /**
     * Notification id used for every status notification this worker shows.
     */
    private val STUDENT_SYNC = 81
    private var userModel = UserModel()
    private val offlineStudentDbo = OfflineTimeTableStudentDbo()
    private var sessionId = ""
    /**
     * doWork waits on this latch with no timeout, and only showNotification with isOnGoing false
     * counts it down. Every ending path must make that call, or doWork never returns.
     */
    private val syncDone = CountDownLatch(1)
    /**
     * Set on the network callback path inside showNotification and read by doWork once the latch
     * opens.
     */
    @Volatile
    private var syncFailed = false
    /**
     * Allows one re-login for each page. It is reset when a full page moves the sync on to the
     * next page.
     */
    @Volatile
    private var reloginTried = false
    override fun doWork(): Result {
        return try {
            if (BindingUtils.isConnected()) {
                userModel = UserDbo().userData

                //fetch offline data
                if (userModel.getAuthToken() != null && userModel.getAuthToken().trim { it <= ' ' }.isNotEmpty()) {
                    showNotification(BindingUtils.string(R.string.stay_connected), STUDENT_SYNC, true)
                    sessionId = inputData.getString("session_id").toString()
                    // An empty id skips the request and the wait, so the worker returns success.
                    if (sessionId.length > 0) {
                        val workerStatus = "Is Worker Running ------- " + ClassRoomAppController.isWorkScheduled("worker_single_session_sync_background")
                        fetchOfflineStudents(1)
                        // Blocks the worker thread while requests and callbacks run, until a final
                        // notification counts down the latch.
                        syncDone.await()
                    }
                }
            }
            // Reached once paging has finished, or right away when there was nothing to sync.
            // Later pages are requested from networkResponseSuccess, not from here.
            if (syncFailed) Result.failure() else Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logError(e.message, e)
            Result.failure()
        }
    }

    /**
     * Cancels all notifications before showing the new one. A non-ongoing call ends the run, and
     * any message other than the finish_successfully text counts as failure; for example, the
     * check_connection text makes doWork return failure.
     */
    fun showNotification(notificationMessage: String?, notificationId: Int, isOnGoing: Boolean) {
        val notificationManager = mContext.getSystemService("notification") as NotificationManager
        notificationManager.cancelAll()
        val notificationHelper = NotificationHelper(mContext)
        notificationHelper.showNotification(BindingUtils.string(R.string.synchronization), "", notificationMessage ?: "", notificationId, isOnGoing)
        if (!isOnGoing) {
            syncFailed = notificationMessage != BindingUtils.string(R.string.finish_successfully)
            syncDone.countDown()
        }
    }

    /**
     * Saves the session and page to preferences before the request, because the success and
     * re-login paths read them from there. The request returns at once, and its result comes back
     * through the callbacks with request code 269.
     */
    private fun fetchOfflineStudents(pageNumber: Int) {
        try {
            var message = BindingUtils.string(R.string.finish_successfully)
            // If connected but sessionId is empty, the message stays finish_successfully and the
            // run ends as a success.
            if (BindingUtils.isConnected()) {
                if (sessionId.length > 0) {

                    //set sessionId and pageNumber
                    BindingUtils.setIntPref("SINGLE_TIME_TABLE_SESSION_ID", sessionId.toInt())
                    BindingUtils.setIntPref("SINGLE_TIME_TABLE_PAGE_NUMBER", pageNumber)

                    //get offline students via api
                    val volleyNetworkCall = VolleyNetworkCall(269, this) // 269 - api call
                    volleyNetworkCall.doWebAPIRequest(0, WebConfig.WebAPIEndPoint.GET_OFFLINE_STUDENTS(sessionId, pageNumber))
                    return
                }
            } else {
                message = BindingUtils.string(R.string.check_connection)
            }
            showNotification(message, STUDENT_SYNC, false)
        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logError(e.message, e)
            showNotification(BindingUtils.string(R.string.synchronization_fail), STUDENT_SYNC, false)
        }
    }

    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        when (requestChoice) {
            269 -> {
                try {
                    // Only the exact message "Network Error" maps to poor_connection; every other
                    // failure message maps to synchronization_fail.
                    var notificationMessage = if (message != "Network Error") BindingUtils.string(R.string.synchronization_fail) else BindingUtils.string(R.string.poor_connection)
                    val willRetry = !reloginTried
                    // If a re-login was already tried for this page, the notification is
                    // non-ongoing, so this failure ends the run.
                    showNotification(notificationMessage, STUDENT_SYNC, willRetry)
                    // The first failure of request 269 for a page triggers a login with the stored
                    // credentials. A new token then re-requests the saved page.
                    if (willRetry) {
                        reloginTried = true
                        // An exception thrown inside authorizeUser, such as a credential list with
                        // fewer than two entries, lands in the catch below.
                        authorizeUser()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    showNotification(BindingUtils.string(R.string.synchronization_fail), STUDENT_SYNC, false)
                }
            }
        }
    }

    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        when (requestChoice) {
            269 -> {
                try {
                    val status = responseObject.toString()
                    val offlineStudentResponseArray: JSONArray
                    val notificationMessage: String
                    if (status.length > 0) {
                        // The body must be an object with a "studentData" array. A missing key
                        // throws, and the catch reports a sync failure.
                        offlineStudentResponseArray = JSONObject(status).getJSONArray("studentData")
                        // An empty page means the previous full page was the last one, so the sync
                        // ends as a success.
                        if (offlineStudentResponseArray.length() == 0) {
                            notificationMessage = BindingUtils.string(R.string.finish_successfully)
                        } else {
                            val timeTableSessionId = BindingUtils.getIntPref("SINGLE_TIME_TABLE_SESSION_ID")
                            // The session id is read from preferences, as saved by
                            // fetchOfflineStudents, rather than from the field.
                            val studentAdded = offlineStudentDbo.onAddTimeTableStudent(offlineStudentResponseArray, timeTableSessionId)
                            if (studentAdded) {
                                //a full page of 10 students means more may follow
                                if (offlineStudentResponseArray.length() == 10) {
                                    reloginTried = false
                                    fetchOfflineStudents(BindingUtils.getIntPref("SINGLE_TIME_TABLE_PAGE_NUMBER") + 1)
                                    return
                                } else {
                                    notificationMessage = BindingUtils.string(R.string.finish_successfully)
                                }
                            } else {
                                notificationMessage = BindingUtils.string(R.string.offline_time_table_error_msg)
                            }
                        }
                    } else {
                        // An empty response body is treated as a successful finish.
                        notificationMessage = BindingUtils.string(R.string.finish_successfully)
                    }
                    showNotification(notificationMessage, STUDENT_SYNC, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    showNotification(BindingUtils.string(R.string.synchronization_fail), STUDENT_SYNC, false)
                }
            }
        }
    }

    /**
     * Logs in with the stored username and password. On success, it stores the new token and its
     * expiry in WebAuthToken, in preferences and in the shared Volley header, and then re-requests
     * the saved page.
     */
    private fun authorizeUser() {
        if (BindingUtils.isConnected()) {
            //get stored username and password
            val authDetails: MutableList<String> = UserDbo().getUserAuth()
            val authBody = JSONObject()
            authBody.put("user_username", authDetails[0])
            authBody.put("user_password", authDetails[1])
            val url = app.api.ApiBase.tokenUrl("https://webapp.example", TechnicalDetailStore().getBasePath())
            // The callback ends the run with a failure notification if the request reports an
            // error or the response lacks "token" or "expiration".
            val apiRequester = ApiRequester(-1, ObjectFlagListener { flagError, responseObject, requestCode ->
                var isTokenRegenerated = false
                if (!flagError) {
                    val serverResponseObject = responseObject as JSONObject
                    try {
                        WebAuthToken.Companion.setAuthToken(serverResponseObject.getString("token"))
                        WebAuthToken.Companion.setAuthTokenExpireDateTime(serverResponseObject.getString("expiration"))
                        BindingUtils.setStringPref("AUTH_TOKEN", WebAuthToken.Companion.getAuthToken())
                        BindingUtils.setStringPref("TOKEN_DATE_TIME", WebAuthToken.Companion.getAuthTokenExpireDateTime())
                        VolleyNetworkCall.Companion.setAuthorizationToken(WebAuthToken.Companion.getAuthToken())
                        showNotification(BindingUtils.string(R.string.stay_connected), STUDENT_SYNC, true)
                        // reloginTried stays true here, so a second failure on this same page ends
                        // the run.
                        fetchOfflineStudents(BindingUtils.getIntPref("SINGLE_TIME_TABLE_PAGE_NUMBER"))
                        // This flag is set only after every step above succeeds, so a partial
                        // update still ends the run as a failure.
                        isTokenRegenerated = true
                    } catch (e: Exception) {
                        ErrorLogger.logError(e, e)
                    }
                }
                if (!isTokenRegenerated) {
                    showNotification(BindingUtils.string(R.string.synchronization_fail), STUDENT_SYNC, false)
                }
            })
            apiRequester.postJsonObject(1, url, authBody)
        } else {
            showNotification(BindingUtils.string(R.string.check_connection), STUDENT_SYNC, false)
        }
    }
}
