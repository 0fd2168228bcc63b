/*
 * Uploads one offline attendance session, chosen by the "sessionId" work input, to the server as a
 * WorkManager job, and keeps the local sync status and UI in step with the outcome. doWork checks
 * connectivity and a stored auth token. startSyncAttendanceToServer then reads the session, builds
 * a JSON payload with one entry per student and posts it with request code 6. The reply comes back
 * through networkResponseSuccess or networkResponseFailed, which mark the session synced, delete
 * discarded sessions or reset its status. A "Network Error" failure calls authorizeUser, which
 * fetches a fresh token and restarts the upload; attendanceSyncSessionId and sessionDateTime are
 * shared by all these steps.
 */
package `in`.privevex.workers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.ApiRequester
import app.api.WebAuthToken
import `in`.privevex.api.WebConfig
import app.util.AppUtils as BindingUtils
import app.filter.callbacks.ObjectFlagListener
import app.database.OfflineAttendanceStore as OfflineAttendanceDbo
import app.database.OfflineTimeTableDbo
import app.database.TechnicalDetailStore
import app.database.UserStore as UserDbo
import `in`.privevex.models.OfflineAttendanceModel
import `in`.privevex.models.StudentPojo
import `in`.privevex.models.UserModel
import app.network.NetworkCallWrapper
import app.network.wrapper.VolleyNetworkCall
import `in`.privevex.student.R
import app.common.DateUtils
import app.common.AppUtils as NetworkUtils
import app.common.NotificationHelper
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random

class SingleAttendanceSyncWorker(val mContext: Context, workerParams: WorkerParameters) :
    Worker(mContext, workerParams),
    NetworkCallWrapper.NetworkResponseCallback {
    /**
     * Notification id for generic errors and connection messages; start and finish notifications
     * use the session id instead.
     */
    private val ATTENDANCE_SYNC = 84
    private var offlineAttendanceDbo: OfflineAttendanceDbo = OfflineAttendanceDbo()
    private var offlineTimeTableDbo: OfflineTimeTableDbo = OfflineTimeTableDbo()
    /**
     * Session being synced. It is read from the input data, then overwritten with the stored
     * model's sessionId before the request, and the callbacks use it to match lastInsertedId and
     * update status; 0 means none.
     */
    private var attendanceSyncSessionId: Int = 0
    private var userModel: UserModel = UserModel()
    /**
     * Cached label for notifications, filled from the timetable store on first need and reused in
     * the finish message.
     */
    private var sessionDateTime: String = ""

    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        // 6 is the request code given to VolleyNetworkCall in startSyncAttendanceToServer; replies
        // with other codes are ignored.
        if (requestChoice == 6) {
            try {
                // Only the exact "Network Error" message is treated as a connection problem worth
                // retrying with a fresh token; any other message just shows the failure
                // notification.
                if (message.equals("Network Error")) {
                    val notificationMessage: String = BindingUtils.string(R.string.poor_connection)
                    showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                    authorizeUser()
                } else {
                    val notificationMessage: String = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BindingUtils.logError(e.message, e)
                val notificationMessage: String = BindingUtils.string(R.string.synchronization_fail)
                showNotification(notificationMessage, ATTENDANCE_SYNC, false)
            }

            // Runs on every failure path, including right after authorizeUser starts a retry. It
            // resets a "Success" session to status 0 and tells the UI; a retry that reaches the
            // request sets the timetable status to 1 again.
            updateLocalDBAfterFail()
        }
    }

    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        if (requestChoice == 6) {
            try {
                val data: String = responseObject.toString()
                if (data.isNotEmpty()) {
                    val jsonObject = JSONObject(data)
                    // The server confirms the insert by echoing the session id in lastInsertedId.
                    // A missing key, a different id or a session id of 0 falls through to the
                    // failure notification and reset.
                    if (attendanceSyncSessionId > 0 && jsonObject.has("lastInsertedId")) {
                        if (jsonObject.getInt("lastInsertedId") == attendanceSyncSessionId) {
                            val saveFlag: String = offlineAttendanceDbo.getAttendanceFlags(
                                attendanceSyncSessionId.toString()
                            )
                            // The flag decides the local follow-up: "Success" sessions are marked
                            // synced and announce completion under their own id, e.g. session 12
                            // posts notification 12.
                            if (saveFlag == "Success") {
                                updateLocalDBAfterSuccess()
                                if (sessionDateTime.isEmpty()) {
                                    sessionDateTime =
                                        offlineTimeTableDbo.getSessionDateTime(
                                            attendanceSyncSessionId.toString()
                                        )
                                }
                                val notificationMessage: String =
                                    sessionDateTime + " attendance synchronization Finished"
                                showNotification(
                                    notificationMessage,
                                    attendanceSyncSessionId,
                                    false
                                )
                            } else if (saveFlag == "ManualDiscard" || saveFlag == "CameraDiscard" || saveFlag == "SystemDiscard" || saveFlag == "AutoSave") {
                                offlineAttendanceDbo.deleteSession(
                                    attendanceSyncSessionId.toString()
                                )
                            }
                            // Returning here skips updateLocalDBAfterFail, so a confirmed session
                            // is never reset to unsynced, whatever its flag.
                            return
                        } else {
                            val notificationMessage: String =
                                BindingUtils.string(R.string.synchronization_fail)
                            showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                        }
                    } else {
                        val notificationMessage: String = BindingUtils.string(R.string.synchronization_fail)
                        showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                    }
                } else {
                    val notificationMessage: String = BindingUtils.string(R.string.synchronization_fail)
                    showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                }
                // Reached only after one of the failure notifications above.
                updateLocalDBAfterFail()
            } catch (e: Exception) {
                e.printStackTrace()
                BindingUtils.logError(e.message, e)
                val notificationMessage: String = BindingUtils.string(R.string.synchronization_fail)
                showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                updateLocalDBAfterFail()
            }
        }
    }

    /**
     * Returns success even when nothing is sent: no internet, a null or empty token, or a
     * sessionId input that is missing or not positive all end quietly. Errors inside
     * startSyncAttendanceToServer are caught there, so failure comes only from the checks here,
     * such as reading the user record.
     */
    override fun doWork(): Result {
        return try {
            if (BindingUtils.isInternetAvailable()) {
                userModel = UserDbo().userData
                val authToken: String? = userModel.authToken
                if (authToken != null) {
                    if (authToken.isNotEmpty()) {
                        // Missing input defaults to 0, which the next check rejects.
                        attendanceSyncSessionId = inputData.getInt("sessionId", 0)
                        if (attendanceSyncSessionId > 0) {
                            startSyncAttendanceToServer()
                        }
                    }
                }
            }
            Result.success()
        } catch (exception: Exception) {
            exception.printStackTrace()
            BindingUtils.logError(exception.message, exception)
            Result.failure()
        }
    }

    /**
     * Builds and posts the payload. authorizeUser also calls it after a token refresh, so it
     * re-reads the session from the store each time.
     */
    private fun startSyncAttendanceToServer() {
        try {
            val offlineAttendanceModel: OfflineAttendanceModel? =
                offlineAttendanceDbo.getAttendanceBySession(
                    attendanceSyncSessionId.toString()
                )
            // No stored session, or an empty session id, counts as nothing left to send.
            // updateLocalDBAfterSuccess then changes state only if the flag store still reports
            // "Success" for the id.
            if (offlineAttendanceModel == null) {
                updateLocalDBAfterSuccess()
                return
            }
            val sessionId: String = offlineAttendanceModel.sessionId
            if (sessionId.isEmpty()) {
                updateLocalDBAfterSuccess()
                return
            }

            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            val studentArray = JSONArray()
            val studentList: ArrayList<StudentPojo> = ArrayList()
            studentList.addAll(offlineAttendanceModel.listStudent)

            // Get IMEI Number, falling back to a random identifier when none is stored
            var imeiNumber: String? = BindingUtils.getStringPreference("DEVICE_IMEI_NUMBER")
            if (imeiNumber.isNullOrEmpty()) {
                val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                val randStr = StringBuffer()
                for (i in 0 until 15) {
                    val randomNumber = Random().nextInt(10)
                    var index = randomNumber - 1
                    if (index == -1) {
                        index = randomNumber
                    }
                    randStr.append(alphabet[index])
                }
                imeiNumber = randStr.toString()
            }

            // The save flag is read once and sent both per student and at the top level. It also
            // decides below whether the start notification, status 1 and the image upload happen.
            val flag: String = offlineAttendanceDbo.getAttendanceFlags(offlineAttendanceModel.sessionId)
            var finalPicName = ""
            // An empty fileName sends an empty attendance_pic. A name with fewer than two slashes
            // is sent as is; otherwise the next-to-last path segment is joined with everything
            // from the first slash onward.
            if (offlineAttendanceModel.fileName.isNotEmpty()){
               finalPicName = offlineAttendanceModel.fileName
                if (finalPicName.contains("/")) {
                    val dataNew = offlineAttendanceModel.fileName.split("/")
                    if (dataNew.size > 2) {
                        finalPicName =
                            dataNew[dataNew.size - 2] + offlineAttendanceModel.fileName.substring(
                                offlineAttendanceModel.fileName.indexOf("/")
                            )
                    }
                }
            }

            // looping the list to create the parameter for sync
            for (student in studentList) {
                // Each student's object repeats all the session fields, with the date converted
                // from yyyy-MM-dd to MM-dd-yyyy; only the student-specific fields come from each
                // StudentPojo.
                val jsonObjectStudent = JSONObject()
                jsonObjectStudent.put(
                    "date",
                    DateUtils.convertDateFormat(
                        offlineAttendanceModel.selectedDate,
                        "yyyy-MM-dd",
                        "MM-dd-yyyy"
                    )
                )
                jsonObjectStudent.put("session_id", offlineAttendanceModel.sessionId)
                jsonObjectStudent.put("slot_id", offlineAttendanceModel.slotId)
                jsonObjectStudent.put("batch_id", offlineAttendanceModel.batchId)
                jsonObjectStudent.put("semester_id", offlineAttendanceModel.semesterId)
                jsonObjectStudent.put("section_id", offlineAttendanceModel.sectionId)
                jsonObjectStudent.put("student_id", student.mainId)
                jsonObjectStudent.put("faculty_id", offlineAttendanceModel.facultyId)
                jsonObjectStudent.put("attendance_pic", finalPicName)
                jsonObjectStudent.put("Imeinumber", imeiNumber)
                jsonObjectStudent.put("attendanceStatus", student.attendanceStatus)
                jsonObjectStudent.put("ExemptionReason", student.exemptionReason)
                jsonObjectStudent.put("lateBy", student.lateComingReason)
                jsonObjectStudent.put("saveFlag", flag)
                jsonObjectStudent.put("User_reff_id", student.userId)
                jsonObjectStudent.put("subjectId", offlineAttendanceModel.subjectId)
                jsonObjectStudent.put("batchName", offlineAttendanceModel.batchName)
                jsonObjectStudent.put("semesterName", offlineAttendanceModel.semesterName)
                jsonObjectStudent.put("sectionName", offlineAttendanceModel.sectionName)
                jsonObjectStudent.put("subjectName", offlineAttendanceModel.subjectName)
                jsonObjectStudent.put("topicId", offlineAttendanceModel.topicId)
                jsonObjectStudent.put("topicName", offlineAttendanceModel.topicName)
                jsonObjectStudent.put("attendanceFrom", "Mobile")
                jsonObjectStudent.put("attendanceBy", "Mobile")
                jsonObjectStudent.put("modifiedDate", "")
                jsonObjectStudent.put("ipAddress", NetworkUtils.getIpAddress())
                studentArray.put(jsonObjectStudent)
            }

            // The student objects are wrapped in one inner array, so Lead holds a single array of
            // students, e.g. [[{...},{...}]]; a session with no students still sends [[]].
            jsonArray.put(studentArray)
            jsonObject.put("Lead", jsonArray)
            jsonObject.put("session_id", offlineAttendanceModel.sessionId)
            jsonObject.put("saveFlag", flag)

            // The store's session id replaces the input id used by the callbacks. A non-numeric id
            // throws NumberFormatException, which the catch below turns into a failure
            // notification and a reset.
            attendanceSyncSessionId = sessionId.toInt()

            // Only "Success" sessions show the ongoing start notification, move the timetable
            // status to 1 and tell the UI; discard and auto-save flags are sent silently.
            if (flag == "Success") {
                if (sessionDateTime.isEmpty()) {
                    sessionDateTime = offlineTimeTableDbo.getSessionDateTime(sessionId.toString())
                }
                val notificationMessage: String =
                    sessionDateTime + " attendance synchronization Started"
                showNotification(notificationMessage, sessionId.toInt(), true)
                offlineTimeTableDbo.updateSyncStatus(attendanceSyncSessionId.toString(), 1)
                //Send Broadcast for submit update the ui
                val intent = Intent("OFFLINE_TIMETABLE_SYNC")
                intent.putExtra("sessionId", offlineAttendanceModel.sessionId)
                intent.putExtra("OFFLINE_SYNC_STATUS", 1)
                mContext.sendBroadcast(intent)

                // The image is uploaded only when both a local path and a derived name exist,
                // under the same name the payload sends as attendance_pic.
                if (offlineAttendanceModel.imagePath.isNotEmpty()) {
                    if (finalPicName.isNotEmpty()) {
                        NetworkUtils.uploadFileOnAWS(
                            mContext,
                            finalPicName,
                            offlineAttendanceModel.imagePath,
                            "Attendance image is uploading...",
                            "tag_upload",
                            256
                        )
                    }
                }
            }

            // Connectivity is checked again because this method is also reached from the
            // token-refresh callback. Without a connection, any status set above is left as it is
            // and only a check-connection message is shown.
            if (BindingUtils.isInternetAvailable()) {
                // Request code 6 routes the reply to the two callbacks above.
                val networkCall = VolleyNetworkCall(6, this)
                val url: String = WebConfig.WebAPIEndPoints.INSERT_ATTENDANCE
                networkCall.doWebAPIRequestWithBody(
                    1,
                    url,
                    jsonObject
                )
            } else {
                val notificationMessage: String =
                    BindingUtils.string(R.string.check_connection)
                showNotification(notificationMessage, ATTENDANCE_SYNC, false)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            BindingUtils.logError(ex.message, ex)
            val notificationMessage: String = BindingUtils.string(R.string.synchronization_fail)
            showNotification(notificationMessage, ATTENDANCE_SYNC, false)
            updateLocalDBAfterFail()
        }
    }

    private fun showNotification(
        notificationMessage: String,
        notificationId: Int,
        isOnGoing: Boolean
    ) {
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clearing all of the app's notifications first leaves only the newest sync message
        // visible, and removes the ongoing start notification when a result arrives.
        notificationManager.cancelAll()
        val notificationHelper = NotificationHelper(mContext)
        val noticeTitle: String = BindingUtils.string(R.string.synchronization)
        notificationHelper.showNotification(
            noticeTitle,
            "",
            notificationMessage,
            notificationId,
            isOnGoing
        )
    }

    /**
     * Logs in again with the stored username and password, entries 0 and 1 of getUserAuth.
     * Exceptions thrown while building the request reach the catch in networkResponseFailed, which
     * shows the failure notification.
     */
    private fun authorizeUser() {
        if (BindingUtils.isInternetAvailable()) {
            val postData = JSONObject()
            val userAuthData: MutableList<String> = UserDbo().getUserAuth()
            postData.put("user_username", userAuthData[0])
            postData.put("user_password", userAuthData[1])
            val url =
                app.api.ApiBase.tokenUrl("https://webapp.school-portal.example", TechnicalDetailStore().getBasePath())
            ApiRequester(-1, object : ObjectFlagListener {
                override fun onFlaggedObject(hasError: Boolean, response: Any?, requestCode: Int) {
                    if (hasError) {
                        val notificationMessage: String =
                            BindingUtils.string(R.string.synchronization_fail)
                        showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                    } else {
                        val jsonObject: JSONObject = response as JSONObject
                        try {
                            // The token and its expiry are stored in memory, in preferences and in
                            // the network layer before the retry, so the new request carries the
                            // new token.
                            WebAuthToken.authToken = jsonObject.getString("token")
                            WebAuthToken.authTokenExpireDateTime = jsonObject.getString("expiration")
                            BindingUtils.setStringPreference("AUTH_TOKEN", WebAuthToken.authToken)
                            BindingUtils.setStringPreference("TOKEN_DATE_TIME", WebAuthToken.authTokenExpireDateTime)
                            VolleyNetworkCall.setAuthorizationToken(WebAuthToken.authToken)
                            startSyncAttendanceToServer()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            BindingUtils.logError(exception.message, exception)
                            val notificationMessage: String =
                                BindingUtils.string(R.string.synchronization_fail)
                            showNotification(notificationMessage, ATTENDANCE_SYNC, false)
                        }
                    }
                }
            }).postJsonObject(1, url, postData)
        } else {
            val notificationMessage: String =
                BindingUtils.string(R.string.check_connection)
            showNotification(notificationMessage, ATTENDANCE_SYNC, false)
        }
    }

    /**
     * Marks a "Success" session synced: attendance status 1, timetable status 2, and a broadcast
     * with OFFLINE_SYNC_STATUS 2. Other flags leave the store untouched.
     */
    private fun updateLocalDBAfterSuccess() {
        val saveFlag: String = offlineAttendanceDbo.getAttendanceFlags(
            attendanceSyncSessionId.toString()
        )
        if (saveFlag == "Success") {
            offlineAttendanceDbo.updateSyncStatus(attendanceSyncSessionId.toString(), 1)
            offlineTimeTableDbo.updateSyncStatus(attendanceSyncSessionId.toString(), 2)
            //Send Broadcast after success
            val intent = Intent("OFFLINE_TIMETABLE_SYNC")
            intent.putExtra("sessionId", attendanceSyncSessionId.toString())
            intent.putExtra("OFFLINE_SYNC_STATUS", 2)
            mContext.sendBroadcast(intent)
        }
    }

    /**
     * Resets a "Success" session to status 0 in both stores and broadcasts 0 so the UI shows it as
     * unsynced again; other flags are left unchanged.
     */
    private fun updateLocalDBAfterFail() {
        val saveFlag: String = offlineAttendanceDbo.getAttendanceFlags(
            attendanceSyncSessionId.toString()
        )
        if (saveFlag == "Success") {
            offlineAttendanceDbo.updateSyncStatus(attendanceSyncSessionId.toString(), 0)
            offlineTimeTableDbo.updateSyncStatus(attendanceSyncSessionId.toString(), 0)
            //Send Broadcast to update the ui
            val intent = Intent("OFFLINE_TIMETABLE_SYNC")
            intent.putExtra("sessionId", attendanceSyncSessionId.toString())
            intent.putExtra("OFFLINE_SYNC_STATUS", 0)
            mContext.sendBroadcast(intent)
        }
    }

}
