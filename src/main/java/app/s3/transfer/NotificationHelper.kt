/*
 * Draws transfer notifications on one low-importance channel, each keyed by its transfer id. The
 * NotificationManager and the last Builder live in the companion, so every instance (one per
 * callback) shares them. showNotification builds a new Builder each time, while updateProgress
 * reuses whichever was built last and changes only its title and progress. manager() must run
 * before the channel is created, because createNotificationChannel reads the cached manager.
 */
package app.s3.transfer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The S3 transfers' notifications: one per transfer id, on the "channelId" channel, showing the
 * file name, a message and a progress bar. The manager and the last builder are shared.
 */
class NotificationHelper(val context: Context) {
    val tag: String = javaClass.simpleName

    companion object {
        @JvmField var notificationManager: NotificationManager? = null
        @JvmField var builder: NotificationCompat.Builder? = null
    }

    private fun manager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // The channel is requested on every call, ahead of any notify, since from Android O a
        // notification needs an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()
        return notificationManager!!
    }

    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager!!.createNotificationChannel(
                NotificationChannel("channelId", "File transfers", NotificationManager.IMPORTANCE_LOW))
        }
    }

    /** A download starts: an ongoing notification with an indeterminate bar. */
    fun createNotification(notificationId: Int) {
        showNotification(notificationId, android.R.drawable.stat_sys_download, "", -1, "")
    }

    /** An upload starts: an ongoing notification with an indeterminate bar. */
    fun showNotification(notificationId: Int) {
        showNotification(notificationId, android.R.drawable.stat_sys_upload, "", -1, "")
    }

    /** progress 0..100 draws that much of the bar; a negative one an indeterminate bar. */
    fun showNotification(notificationId: Int, icon: Int, fileName: String, progress: Int, message: String) {
        val manager = manager()
        builder = NotificationCompat.Builder(context, "channelId")
            .setSmallIcon(icon)
            .setContentTitle(fileName)
            .setContentText(message)
            .setOngoing(progress in 0..99 || progress < 0)
            .setProgress(100, maxOf(progress, 0), progress < 0)
        manager.notify(notificationId, builder!!.build())
    }

    fun updateProgress(notificationId: Int, progress: Int, fileName: String) {
        // With no earlier builder, a plain ongoing one with the upload icon is made. Otherwise the
        // last builder keeps its icon, text and ongoing flag.
        val current = builder ?: NotificationCompat.Builder(context, "channelId")
            .setSmallIcon(android.R.drawable.stat_sys_upload).setOngoing(true)
        builder = current.setContentTitle(fileName).setProgress(100, progress, false)
        manager().notify(notificationId, current.build())
    }

    fun cancelNotification(notificationId: Int) {
        manager().cancel(notificationId)
    }
}
