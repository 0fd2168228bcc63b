/*
 * A foreground ExoPlayer DownloadService gets its DownloadManager from ExoMediaDownloadUtil,
 * schedules with a PlatformScheduler on API 21 and up, and shows a progress notification. Each
 * download state change is written to the ContentRepository data source by request ID and kept in
 * an in-memory map keyed by URI. Completed or failed downloads, and removals seen in the removing
 * state, post separate notifications whose text is decoded from the request data. The notification
 * helper is created in onCreate, so the callbacks that use it depend on onCreate having run.
 */
package `in`.privevex.video_tutorials

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import app.content.ContentRepository
import app.content.ExoMediaDownloadUtil
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.Util
import `in`.privevex.student.R

class ExoDownloadService : DownloadService(
        FOREGROUND_NOTIFICATION_ID, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        CHANNEL_DOWNLOAD,
        R.string.exo_download_notification_channel_name) {

    val contentRepository = ContentRepository(0)
    private var notificationHelper: DownloadNotificationHelper? = null
    /**
     * Keyed by request URI, so a later change for the same URI overwrites the entry and a removal
     * deletes it.
     */
    val downloads = HashMap<Uri, Download>()

    init {
        // Each new service instance resets the shared counter to 2, so IDs from an earlier
        // instance can be posted again.
        notificationId = 2
    }

    companion object {

        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val JOB_ID = 1
        private const val CHANNEL_DOWNLOAD = "download_channel"
        /**
         * Starting at 2 keeps per-download notifications off FOREGROUND_NOTIFICATION_ID 1. Each
         * posted notification takes the next number, so none replaces an earlier one.
         */
        private var notificationId = 2

    }

    override fun getDownloadManager(): DownloadManager {

        return ExoMediaDownloadUtil
                .getDownloadManager(this)

    }

    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {

        // Create a notification for foreground service.
        return notificationHelper!!.buildProgressNotification(
                android.R.drawable.stat_sys_download, null, null, downloads)
    }


    override fun onDownloadChanged(download: Download) {

        // Update the stored download state
        contentRepository.dataSource
                .updateMediaStatus(download.state, download.request.id)

        // Store the download state in the downloads collection.
        downloads[download.request.uri] = download

        var notification: Notification? = null

        // Show a notification when the download has completed or failed.

        if (download.state == Download.STATE_COMPLETED) {

            // Util.fromUtf8Bytes decodes the request's custom data bytes into the notification
            // message.
            notification = notificationHelper!!.buildDownloadCompletedNotification(
                    android.R.drawable.stat_sys_download_done,
                    null,
                    Util.fromUtf8Bytes(download.request.data))

        } else if (download.state == Download.STATE_FAILED) {

            notification = notificationHelper!!.buildDownloadFailedNotification(
                    android.R.drawable.stat_sys_download_done,
                    null,
                    Util.fromUtf8Bytes(download.request.data)
            )

        }


        notification?.let {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(notificationId++,
                            it)
        }



    }


    override fun onDownloadRemoved(download: Download?) {
        downloads.remove(download?.request?.uri)

        var notification: Notification? = null

        // Only a download still in STATE_REMOVING gets a notification, built with the
        // failed-download template.
        if(download != null && download.state == Download.STATE_REMOVING){

            notification = notificationHelper!!.buildDownloadFailedNotification(
                    android.R.drawable.stat_sys_download_done,
                    null,
                    Util.fromUtf8Bytes(download.request.data)
            )

        }


        notification?.let {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(notificationId++,
                            it)
        }

    }

    override fun onCreate() {
        super.onCreate()
        //Exo notification helper for download
        notificationHelper = DownloadNotificationHelper(this,
                CHANNEL_DOWNLOAD)
    }

}
