/*
 * Builds and posts system notifications, either from plain text or from a JSON push message. Both
 * entry points store the NotificationManager in a shared field before calling
 * createNotificationChannel, which registers the channel only when that field is set. They then
 * post through one fixed channel. The JSON path also saves the message in NotificationStore and
 * announces it with two broadcasts.
 */
package app.common

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.classroom.ActivityTracker as ForegroundDetector
import app.database.NotificationStore
import app.database.UserStore
import app.util.ErrorLogger
import app.util.AppUtils
import `in`.privevex.ClassRoomAppController
import `in`.privevex.activities.DashBoardActivity
import `in`.privevex.models.NotificationModel
import `in`.privevex.student.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NotificationHelper(private val context: Context) {

    /**
     * Null until a show method runs, and reassigned on every show call.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Every notification uses this single channel id, so the channel settings apply to all of
     * them.
     */
    private val channelId = "channelId"

    /**
     * Posts under the caller's id, so a later call with the same id replaces the notification.
     * summeryText fills the big-text summary line. Any failure is only logged.
     */
    fun showNotification(notificationTitle: String, summeryText: String, notificationMessage: String, id: Int, isOngoing: Boolean) {

        try {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26 on. On older releases the builder ignores the
            // channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_white_notification)
            notificationBuilder.setContentTitle(notificationTitle)
            notificationBuilder.setOngoing(isOngoing)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setSummaryText(summeryText)
            bigTextStyle.bigText(notificationMessage)
            notificationBuilder.setStyle(bigTextStyle)

            notificationManager!!.notify(id, notificationBuilder.build())
        } catch (e: Exception){
            ErrorLogger.logError(e,e)
        }
    }

    /**
     * Returns silently when no user is selected or the selected user has no auth token. The JSON
     * must hold message, date and time strings plus an integer last_notification_id. A missing key
     * throws JSONException, which is logged, and then nothing is posted, stored or broadcast.
     */
    fun showNotificationFromJson(messageJsonString: String) {
        try {
            val model = UserStore().selectedUser
            if (model != null) {
                if (model.authToken.isNullOrEmpty()){
                    return
                }
            } else {
                return
            }

            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }

            val notification = JSONObject(messageJsonString)
            val notificationModel = NotificationModel()

            notificationModel.notificationMessage = notification.getString("message")
            notificationModel.notificationDate = notification.getString("date")
            notificationModel.notificationTime = notification.getString("time")
            notificationModel.serverId = notification.getInt("last_notification_id")

            //notification action intent
            val intent = Intent(context, DashBoardActivity::class.java)
            intent.putExtra("notification_intent_source", "intent_notification")

            // The current time, truncated to Int, serves as the request code so that successive
            // pending intents get different codes.
            val pendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, 0)

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.color = ContextCompat.getColor(context, R.color.colorPrimary)
            notificationBuilder.setSmallIcon(R.drawable.ic_white_notification)
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
            notificationBuilder.setColorized(true)
            notificationBuilder.setColor(ContextCompat.getColor(ClassRoomAppController.getInstance(), R.color.colorPrimary))
            notificationBuilder.setContentText(notificationModel.notificationMessage)
            notificationBuilder.setOngoing(true)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(notificationModel.notificationMessage)
            notificationBuilder.setStyle(bigTextStyle)

            // Check if the current activity is visible or not
            // if visible then don't show notification bubble
            // on none visible activity show notification
            val foregroundDetector = ForegroundDetector.instance
            if (foregroundDetector.activityCount == 0) {
                notificationBuilder.setContentIntent(pendingIntent)
                // The fixed id 0 means each new message replaces the previous bubble rather than
                // stacking.
                notificationManager!!.notify(0, notificationBuilder.build())
            }


            val notificationStore = NotificationStore()
            // Storing and broadcasting happen whether or not a bubble was shown.
            notificationStore.insertNotification(notificationModel)


            val updateLocalIntent = Intent("update_read_status")
            context.sendBroadcast(updateLocalIntent)
            val newNotificationIntent = Intent("new_not")
            newNotificationIntent.setPackage(context.packageName)
            // new_not is limited to this package and carries the original JSON wrapped in a
            // one-element array. update_read_status is sent with no package set and no extras.
            newNotificationIntent.putExtra("new_not", JSONArray().put(notification).toString())
            context.sendBroadcast(newNotificationIntent)
        } catch (e: JSONException) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }

    }

    /**
     * Creates a high-importance channel with no sound, no vibration and badges on. Re-creating an
     * existing id updates only its name and description. Nothing happens if notificationManager is
     * still null.
     */
    @TargetApi(26)
    fun createNotificationChannel() {
        val channelName: CharSequence = AppUtils.getString(R.string.notifications_channel_name)
        val channelDescription: String = AppUtils.getString(R.string.notifications_channel_no_sound)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.description = channelDescription
        notificationChannel.setSound(null, null)
        notificationChannel.setShowBadge(true)
        notificationChannel.enableVibration(false)
        if (notificationManager != null) {
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
    }

}
