/*
 * Turns the callbacks of one S3 transfer into a single status notification keyed by
 * notificationId, and logs each callback through FileLogger2. Progress updates and most state
 * changes go through a new NotificationHelper each time, and because they share the id, each call
 * replaces the previous notification. A completed transfer fills the bar. A failed one builds a
 * notification with a retry action. Both then call enqueueStatusWorker, which schedules a
 * network-bound worker carrying the notification id and a status key.
 */
package app.s3.transfer

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.s3.R
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.quaralix.aws_s3_android.notification_utils.receivers.RetryJobReceiver
import com.quaralix.aws_s3_android.service.FileErrorUpdateWorker
import com.quaralix.aws_s3_android.service.UpdateFileNameWorker

class UploadStatusListener(
    private val fileName: String,
    private val detailMessage: String,
    private val context: Context,
    private val notificationId: Int
) : TransferListener {
    /**
     * Log prefix taken from the runtime class name.
     */
    private val tag : String = javaClass.simpleName
    private val logger = FileLogger2()
    /**
     * Only the transfer id is logged; the exception is not recorded and the notification is left
     * as it was.
     */
    override fun onError(id: Int, e: Exception) {
        logger.log("$tag onError: $id")
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Percent of bytes sent, computed in float and truncated: 512 of 2048 bytes gives 25. When
        // both counts are 0 the division yields NaN, which toInt turns into 0.
        val percentage = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
        val msg = "onProgressChanged: %d, total: %d, current: %d".format(id,bytesTotal,bytesCurrent)
        logger.log(msg)
        NotificationHelper(context).updateProgress(notificationId = notificationId,
            progress = percentage, fileName = fileName)
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        logger.log("$tag onStateChanged: $id, $state")
        when (state) {
            // Each state below reuses notificationId, so its icon and text replace whatever the
            // previous state showed, with the bar reset to 0.
            TransferState.WAITING -> {
                logger.log("$tag WAITING")
                NotificationHelper(context).showNotification(notificationId = notificationId,
                    icon = android.R.drawable.stat_sys_upload, fileName = fileName,
                    progress = 0, message = "File upload waiting for resume")
            }
            TransferState.WAITING_FOR_NETWORK-> {
                logger.log("$tag WAITING_FOR_NETWORK")
                NotificationHelper(context).showNotification(notificationId = notificationId,
                    icon = android.R.drawable.stat_sys_upload_done, fileName = fileName,
                    progress = 0, message = context.getString(R.string.waiting_for_network))
            }
            TransferState.IN_PROGRESS -> {
                logger.log("$tag IN_PROGRESS")
                NotificationHelper(context).showNotification(notificationId = notificationId,
                    icon = android.R.drawable.stat_sys_upload, fileName = fileName,
                    progress = 0, message = detailMessage)
            }
            TransferState.PAUSED -> {
                logger.log("$tag PAUSED")
                NotificationHelper(context).showNotification(notificationId = notificationId,
                    icon = android.R.drawable.stat_sys_upload, fileName = fileName,
                    progress = 0, message = "File upload paused")
            }
            TransferState.RESUMED_WAITING -> {
                logger.log("$tag RESUMED_WAITING")
                NotificationHelper(context).showNotification(notificationId = notificationId,
                    icon = android.R.drawable.stat_sys_upload_done, fileName = fileName,
                    progress = 0, message = "File upload waiting for resume")
            }
            TransferState.CANCELED -> {
                logger.log("$tag CANCELED")
                NotificationHelper(context).showNotification(notificationId = notificationId,
                    icon = android.R.drawable.stat_sys_upload_done, fileName = fileName,
                    progress = 0, message = "File upload waiting for resume")
            }

            // This is the only state that shows a full bar; the success worker then runs once the
            // device is connected.
            TransferState.COMPLETED -> {
                NotificationHelper(context).showNotification(notificationId = notificationId,
                    icon = android.R.drawable.stat_sys_upload_done, fileName = fileName,
                    progress = 100, message = context.getString(R.string.file_upload_successful))
                enqueueStatusWorker(context, notificationId, "key_success")
            }

            TransferState.FAILED -> {
                logger.log("$tag FAILED $notificationId")
                // Failure notification with a retry action
                val helper = NotificationHelper(context)
                val message = context.getString(R.string.message_upload_failed)
                FileLogger2().log("${helper.tag} showUploadFailNotification init")
                FileLogger2().log("${helper.tag} notiId: $notificationId fName: $fileName")
                // notificationManager and builder are shared fields on NotificationHelper, so the
                // manager is fetched once and reused by later calls.
                if (NotificationHelper.notificationManager == null) {
                    NotificationHelper.notificationManager =
                        helper.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                }
                // Notification channels exist only from Android O, so older versions skip creating
                // one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    helper.createNotificationChannel()
                }
                val retryIntent = Intent(helper.context, RetryJobReceiver::class.java)
                retryIntent.putExtra("key_notification_id", notificationId)
                retryIntent.putExtra("fileName", fileName)
                retryIntent.action = "com.quaralix.ACTION_RETRY"
                // PendingIntents match on action and component, not extras. With a fixed request
                // code of 0, every failed upload shares one PendingIntent, and FLAG_UPDATE_CURRENT
                // gives it the extras of the most recent failure.
                val retryPendingIntent = PendingIntent.getBroadcast(helper.context, 0, retryIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
                // A fresh builder replaces the shared one, so actions from an earlier notification
                // do not carry over.
                NotificationHelper.builder = NotificationCompat.Builder(helper.context, "channelId")
                val builder = NotificationHelper.builder!!
                builder.setSmallIcon(android.R.drawable.stat_sys_upload_done)
                builder.setContentTitle(fileName)
                // Neither ongoing nor auto-cancelled, so tapping the notification leaves it and
                // its retry action in place.
                builder.setOngoing(false)
                builder.setAutoCancel(false)
                // Max 100 and progress 0, with indeterminate off, draws an empty determinate bar.
                builder.setProgress(100, 0, false)
                builder.addAction(android.R.drawable.ic_menu_revert,
                    helper.context.getString(R.string.btn_retry_not), retryPendingIntent)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(message)
                builder.setStyle(bigTextStyle)
                val notification = NotificationHelper.builder!!.build()
                // The notification cannot be cleared by the user
                notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
                NotificationHelper.notificationManager!!.notify(notificationId, notification)
                FileLogger2().log("${helper.tag} showUploadFailNotification exit")
                enqueueStatusWorker(context, notificationId, "key_failed")
            }
            // These intermediate states are only logged and leave the notification untouched.
            TransferState.PART_COMPLETED -> {
                logger.log("$tag PART_COMPLETED")
            }
            TransferState.PENDING_CANCEL -> {
                logger.log("$tag PENDING_CANCEL")
            }
            TransferState.PENDING_PAUSE -> {
                logger.log("$tag PENDING_PAUSE")
            }
            TransferState.PENDING_NETWORK_DISCONNECT -> {
                logger.log("$tag PENDING_NETWORK_DISCONNECT")
            }
            TransferState.UNKNOWN -> {
                logger.log("$tag UNKNOWN")
            }
        }
    }

    /**
     * Input data holds the notification id under key_notification_id and the status under
     * key_upload_status. Only the exact string key_success selects UpdateFileNameWorker; any other
     * value selects FileErrorUpdateWorker. Each call enqueues a separate request, so repeated
     * COMPLETED or FAILED callbacks schedule repeated jobs.
     */
    fun enqueueStatusWorker(context : Context, notificationId : Int, uploadStatus : String) {
        // Adding constraints for the worker to initiate only when network is available
        val inputData = Data.Builder()
            .putInt("key_notification_id", notificationId)
            .putString("key_upload_status", uploadStatus)
            .build()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workClazz : Class<out ListenableWorker> = if (uploadStatus == "key_success") UpdateFileNameWorker::class.java else FileErrorUpdateWorker::class.java
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(workClazz)
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        // WorkManager holds the request until the connectivity constraint is met, so a job queued
        // while offline still runs later.
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}
