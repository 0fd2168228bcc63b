/*
 * Runs as a WorkManager job that pushes attendance recorded offline to the server, and reports
 * progress through the local timetable store, broadcasts and notifications. doWork checks
 * connectivity and a stored auth token, then startSyncAttendanceToServer builds a JSON body for
 * one pending session, records its id in lastSessionId and posts it with request choice 6. The
 * reply handlers use lastSessionId to mark that session finished, delete it, or roll its status
 * back through updateLocalDBAfterFail. A "Network Error" failure fetches a new token through
 * authorizeUser, which starts the upload again if the token arrives.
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
import app.common.AppUtils
import app.util.AppUtils as BindingUtils
import app.common.DateUtils
import app.common.NotificationHelper
import app.filter.callbacks.ObjectFlagListener
import app.network.wrapper.VolleyNetworkCall
import app.database.OfflineAttendanceStore as OfflineAttendanceDbo
import app.database.OfflineTimeTableDbo
import app.database.TechnicalDetailStore
import app.database.UserStore as UserDbo
import `in`.privevex.models.StudentPojo
import `in`.privevex.models.UserModel
import app.network.NetworkCallWrapper
import `in`.privevex.student.R
import org.json.JSONArray
import org.json.JSONObject
import java.util.Random

/**
 * Uploads pending offline attendance one session at a time. Each server reply for request choice 6
 * that echoes the session's id starts the next upload, so the queue drains through a chain of
 * callbacks rather than a loop.
 */
class PeriodicAttendanceSyncWorker(val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams), NetworkCallWrapper.NetworkResponseCallback {

    /**
     * Shared id for general sync notifications. Per-session notifications use the session id
     * instead.
     */
    private val notificationId = 83
    private val offlineAttendanceDbo = OfflineAttendanceDbo()
    private val offlineTimeTableDbo = OfflineTimeTableDbo()
    /**
     * Replaced in doWork with the stored user, whose auth token decides whether a sync runs at
     * all.
     */
    private var userModel = UserModel()
    /**
     * Id of the session last sent. Replies and the fail path use it to find which local rows to
     * update. It stays 0 until a session has been sent, which the success handler treats as
     * "nothing sent".
     */
    private var lastSessionId = 0
    /**
     * Caches the date-time text shown in notifications. It is read from the timetable store only
     * while it is still empty.
     */
    private var sessionDateTime = ""

    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        when (requestChoice) {
            6 -> {
                try {
                    // Only the exact text "Network Error" triggers a token refresh. Every other
                    // failure message just shows the failure notice.
                    when (message) {
                        "Network Error" -> {
                            showNotification(BindingUtils.string(R.string.poor_connection), notificationId, false)
                            // Requests a new token, which re-sends a pending session if it
                            // succeeds. The status rollback below still runs right away, so the
                            // session is shown as pending until the re-send marks it as in
                            // progress again.
                            authorizeUser()
                        }
                        else -> {
                            showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
                }

                // Runs for every failure of choice 6, including when the notification itself
                // threw.
                updateLocalDBAfterFail()
            }
        }
    }

    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        when (requestChoice) {
            6 -> {
                try {
                    // Despite its name, this holds the whole reply body. An empty body is treated
                    // as a failure.
                    val errorMsg: String = responseObject.toString()
                    if (errorMsg.isNotEmpty()) {
                        val jObj = JSONObject(errorMsg)
                        // Both conditions are needed: a session must have been sent (id above 0),
                        // and the reply must carry lastInsertedId. Otherwise the branch at the
                        // else below reports failure and stops the chain.
                        if (lastSessionId > 0 && jObj.has("lastInsertedId")) {
                            if (jObj.getInt("lastInsertedId") == lastSessionId) {
                                // The flag is read again from the store, not kept from the send,
                                // so it matches whatever is stored now.
                                val saveFlag = offlineAttendanceDbo.getAttendanceFlags(lastSessionId.toString())
                                if (saveFlag == "Success") {
                                    // Marks the attendance row as synced (1) and the timetable row
                                    // as finished (2). Listeners for OFFLINE_TIMETABLE_SYNC get
                                    // the same status 2.
                                    offlineAttendanceDbo.updateSyncStatus(lastSessionId.toString(), 1)
                                    offlineTimeTableDbo.updateSyncStatus(lastSessionId.toString(), 2)

                                    val intent = Intent("OFFLINE_TIMETABLE_SYNC")
                                    intent.putExtra("sessionId", lastSessionId.toString())
                                    intent.putExtra("OFFLINE_SYNC_STATUS", 2)
                                    mContext.sendBroadcast(intent)

                                    if (sessionDateTime.isEmpty()) {
                                        sessionDateTime = offlineTimeTableDbo.getSessionDateTime(lastSessionId.toString())
                                    }
                                    showNotification("$sessionDateTime attendance synchronization Finished", lastSessionId, false)
                                } else if (saveFlag == "ManualDiscard" || saveFlag == "CameraDiscard" || saveFlag == "SystemDiscard" || saveFlag == "AutoSave") {
                                    offlineAttendanceDbo.deleteSession(lastSessionId.toString())
                                }
                            } else {
                                showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
                                updateLocalDBAfterFail()
                                return
                            }
                        } else {
                            showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
                            updateLocalDBAfterFail()
                            return
                        }
                        // Moves to the next pending session once this reply matched; a failed one
                        // stays pending for the next run instead of being resent at once. The chain
                        // ends when getPendingAttendance returns null.
                        startSyncAttendanceToServer()
                    } else {
                        showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
                        updateLocalDBAfterFail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                    showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
                    updateLocalDBAfterFail()
                }
            }
        }
    }

    override fun doWork(): Result {
        try {
            // Returning success rather than retry when offline, or when there is no token, leaves
            // the pending rows for a later periodic run.
            if (!BindingUtils.isNetworkAvailable()) {
                return Result.success()
            }

            userModel = UserDbo().userData
            if (userModel.authToken == null) {
                return Result.success()
            }

            if (userModel.authToken!!.isEmpty()) {
                return Result.success()
            }

            // Only starts the first upload. Later sessions are sent from networkResponseSuccess.
            // doWork does not wait for those callbacks and reports success once this call returns.
            if (offlineAttendanceDbo.hasPendingAttendance()) {
                startSyncAttendanceToServer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logError(e.message, e)
            // Failure is reported only for exceptions thrown here. Errors inside the upload are
            // caught in startSyncAttendanceToServer.
            return Result.failure()
        }

        return Result.success()
    }

    private fun startSyncAttendanceToServer() {
        try {
            val offlineAttendanceModel = offlineAttendanceDbo.getPendingAttendance()
            // A null result means nothing is pending, which ends the chain of uploads.
            if (offlineAttendanceModel != null) {
                val paramObj = JSONObject()
                val leadArrayObj = JSONArray()
                val studentArrayObj = JSONArray()
                val studentArray = ArrayList<StudentPojo>()
                studentArray.addAll(offlineAttendanceModel.listStudent)

                var mIMEINumber = BindingUtils.getPreference("DEVICE_IMEI_NUMBER")
                // Fall back to a random 15-letter identifier when no IMEI is stored
                if (mIMEINumber.isNullOrEmpty()) {
                    val sb = StringBuffer()
                    var temp: Int
                    for (i in 0..14) {
                        temp = Random().nextInt(10) - 1
                        sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ"[if (temp == -1) temp + 1 else temp])
                    }
                    mIMEINumber = sb.toString()
                }

                // The same flag goes into every student object and at the top level of the body.
                // It also decides whether the started notification, status change and image upload
                // happen.
                val saveFlag = offlineAttendanceDbo.getAttendanceFlags(offlineAttendanceModel.sessionId)

                // Keep only the parent folder and the file name of the picture path
                var imageFilePath = offlineAttendanceModel.fileName
                // Example: "/storage/emulated/0/Pics/img.jpg" splits into six parts, so the result
                // is "Pics" plus "/img.jpg", giving "Pics/img.jpg". A path with one slash, such as
                // "Pics/img.jpg", splits into two parts and is kept as is.
                if (imageFilePath.isNotEmpty() && imageFilePath.contains("/")) {
                    val arr = imageFilePath.split("/")
                    if (arr.size > 2) {
                        val folderName = arr[arr.size - 2]
                        val fileName = imageFilePath.substring(imageFilePath.lastIndexOf("/"))
                        imageFilePath = "$folderName$fileName"
                    }
                }

                // Builds one object per student, repeating the session fields in each. The date is
                // converted from yyyy-MM-dd to MM-dd-yyyy. An empty student list still sends a
                // body, with an empty inner array.
                for (studentObj: StudentPojo in studentArray) {
                    val jobj1 = JSONObject()
                    jobj1.put("date", DateUtils.convertDateFormat(offlineAttendanceModel.selectedDate, "yyyy-MM-dd", "MM-dd-yyyy"))
                    jobj1.put("session_id", offlineAttendanceModel.sessionId)
                    jobj1.put("slot_id", offlineAttendanceModel.slotId)
                    jobj1.put("batch_id", offlineAttendanceModel.batchId)
                    jobj1.put("semester_id", offlineAttendanceModel.semesterId)
                    jobj1.put("section_id", offlineAttendanceModel.sectionId)
                    jobj1.put("student_id", studentObj.mainId)
                    jobj1.put("UserReffId", studentObj.userId)
                    jobj1.put("faculty_id", offlineAttendanceModel.facultyId)
                    jobj1.put("attendance_pic", imageFilePath)
                    jobj1.put("Imeinumber", mIMEINumber)
                    jobj1.put("attendanceStatus", studentObj.attendanceStatus)
                    jobj1.put("ExemptionReason", studentObj.exemptionReason)
                    jobj1.put("lateBy", studentObj.lateComingReason)
                    jobj1.put("saveFlag", saveFlag)
                    jobj1.put("User_reff_id", studentObj.userId)
                    jobj1.put("subjectId", offlineAttendanceModel.subjectId)
                    jobj1.put("batchName", offlineAttendanceModel.batchName)
                    jobj1.put("semesterName", offlineAttendanceModel.semesterName)
                    jobj1.put("sectionName", offlineAttendanceModel.sectionName)
                    jobj1.put("subjectName", offlineAttendanceModel.subjectName)
                    jobj1.put("topicId", offlineAttendanceModel.topicId)
                    jobj1.put("topicName", offlineAttendanceModel.topicName)
                    jobj1.put("attendanceFrom", "Mobile")
                    jobj1.put("attendanceBy", "Mobile")
                    jobj1.put("modifiedDate", "")
                    jobj1.put("ipAddress", AppUtils.getIpAddress())
                    studentArrayObj.put(jobj1)
                }

                // "Lead" holds a single-element array whose only element is the array of student
                // objects.
                leadArrayObj.put(studentArrayObj)
                paramObj.put("Lead", leadArrayObj)
                paramObj.put("session_id", offlineAttendanceModel.sessionId)
                paramObj.put("saveFlag", saveFlag)
                // Set before the request goes out, so the reply handlers compare against this
                // session. A non-numeric id throws here and is caught below, and no request is
                // sent.
                lastSessionId = offlineAttendanceModel.getSessionId().toInt()

                if (saveFlag == "Success") {
                    if (sessionDateTime.isEmpty()) {
                        sessionDateTime = offlineTimeTableDbo.getSessionDateTime(offlineAttendanceModel.sessionId)
                    }
                    // The notification uses the session id as its id, so it is separate from the
                    // general one. It is marked ongoing while the upload runs.
                    showNotification("$sessionDateTime attendance synchronization Started", offlineAttendanceModel.sessionId.toInt(), true)

                    // Status 1 means in progress. The success path moves it to 2, and
                    // updateLocalDBAfterFail resets it to 0.
                    offlineTimeTableDbo.updateSyncStatus(lastSessionId.toString(), 1)
                    val intent = Intent("OFFLINE_TIMETABLE_SYNC")
                    intent.putExtra("sessionId", offlineAttendanceModel.sessionId)
                    intent.putExtra("OFFLINE_SYNC_STATUS", 1)
                    mContext.sendBroadcast(intent)

                    val imageLocalPath = offlineAttendanceModel.imagePath
                    if (imageLocalPath.isNotEmpty()) {
                        // The image is uploaded only when both the local file and the shortened
                        // remote path exist, and only for "Success" sessions.
                        if (imageFilePath.isNotEmpty()) {
                            AppUtils.uploadFileOnAWS(mContext, imageFilePath, imageLocalPath, "Attendance image is uploading...", "tag_upload", 256)
                        }
                    }
                }

                // Connectivity is checked again because this also runs from callbacks, long after
                // doWork's own check. When offline, lastSessionId is already set but no reply will
                // come, so the statuses set above are not rolled back here.
                if (BindingUtils.isNetworkAvailable()) {
                    val nw = VolleyNetworkCall(6, this)
                    nw.doWebAPIRequestWithBody(1, WebConfig.WebAPIEndPoints.INSERT_ATTENDANCE, paramObj)
                } else {
                    showNotification(BindingUtils.string(R.string.check_connection), notificationId, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logError(e.message, e)
            showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
        }
    }

    private fun showNotification(notificationMessage: String, notificationId: Int, isOnGoing: Boolean) {
        val nm = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app is showing, so each call leaves only the newest sync
        // message visible.
        nm.cancelAll() // delete all Notification
        val myNotification = NotificationHelper(mContext)
        myNotification.showNotification(BindingUtils.string(R.string.synchronization), "", notificationMessage, notificationId, isOnGoing)
    }

    private fun authorizeUser() {
        if (BindingUtils.isNetworkAvailable()) {
            val shortCodeObj = JSONObject()
            // Element 0 is used as the user name and element 1 as the password in the token
            // request body.
            val authInfo = UserDbo().getUserAuth()
            shortCodeObj.put("user_username", authInfo[0])
            shortCodeObj.put("user_password", authInfo[1])

            val url = app.api.ApiBase.tokenUrl("https://webapp.attendance-portal.example", TechnicalDetailStore().getBasePath())

            val apiRequest = ApiRequester(-1, object : ObjectFlagListener {
                override fun onFlaggedObject(b: Boolean, `object`: Any?, choice: Int) {
                    // In this callback, a false flag is the success case that carries the token
                    // object. A true flag falls through to the failure notice.
                    if (!b) {
                        val json = `object` as JSONObject
                        try {
                            WebAuthToken.setAuthToken(json.getString("token"))
                            WebAuthToken.setAuthTokenExpireDateTime(json.getString("expiration"))

                            // The new token and its expiry are stored in preferences and set on
                            // the network wrapper before the upload restarts, so the re-sent
                            // request carries them.
                            BindingUtils.setPreference("AUTH_TOKEN", WebAuthToken.getAuthToken())
                            BindingUtils.setPreference("TOKEN_DATE_TIME", WebAuthToken.getAuthTokenExpireDateTime())

                            VolleyNetworkCall.setAuthorizationToken(WebAuthToken.getAuthToken())
                            startSyncAttendanceToServer()
                            // Returns so that the failure notice below shows only when there was
                            // no token or parsing it threw.
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            BindingUtils.logError(e.message, e)
                        }
                    }
                    showNotification(BindingUtils.string(R.string.synchronization_fail), notificationId, false)
                }
            })
            apiRequest.postJsonObject(1, url, shortCodeObj)
        } else {
            showNotification(BindingUtils.string(R.string.check_connection), notificationId, false)
        }
    }

    private fun updateLocalDBAfterFail() {
        // Only "Success" sessions have their status changed by the send path, so only they are
        // rolled back to 0. Rows with other flags are left unchanged. If nothing was sent yet, the
        // lookup uses the id "0".
        val saveFlag = offlineAttendanceDbo.getAttendanceFlags(lastSessionId.toString())
        if (saveFlag == "Success") {
            offlineAttendanceDbo.updateSyncStatus(lastSessionId.toString(), 0)
            offlineTimeTableDbo.updateSyncStatus(lastSessionId.toString(), 0)

            val intent = Intent("OFFLINE_TIMETABLE_SYNC")
            intent.putExtra("sessionId", lastSessionId.toString())
            intent.putExtra("OFFLINE_SYNC_STATUS", 0)
            mContext.sendBroadcast(intent)
        }
    }
}
