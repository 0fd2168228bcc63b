// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.offline.Download;

import java.util.List;

/** Builds the download notifications: progress, completed and failed. */
public final class DownloadNotificationHelper {
    private final Context context;
    private final String channelId;

    public DownloadNotificationHelper(Context context, String channelId) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
    }

    public Notification buildProgressNotification(int smallIcon, PendingIntent contentIntent, String message,
            List<Download> downloads) {
        float total = 0;
        int known = 0;
        boolean active = false;
        for (Download download : downloads) {
            if (download.state != Download.STATE_QUEUED && download.state != Download.STATE_DOWNLOADING) continue;
            active = true;
            if (download.getPercentDownloaded() >= 0) {
                total += download.getPercentDownloaded();
                known++;
            }
        }
        // Titles are fixed English text, whereas ExoPlayer takes them from its string resources
        // and also gives removals their own title.
        NotificationCompat.Builder builder = builder(smallIcon, contentIntent, message, active ? "Downloading" : "");
        builder.setProgress(100, known > 0 ? (int) (total / known) : 0, active && known == 0);
        return builder.setOngoing(true).setShowWhen(false).build();
    }

    public Notification buildDownloadCompletedNotification(int smallIcon, PendingIntent contentIntent, String message) {
        return builder(smallIcon, contentIntent, message, "Download completed").build();
    }

    public Notification buildDownloadFailedNotification(int smallIcon, PendingIntent contentIntent, String message) {
        return builder(smallIcon, contentIntent, message, "Download failed").build();
    }

    private NotificationCompat.Builder builder(int smallIcon, PendingIntent contentIntent, String message, String title) {
        return new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon)
                .setContentIntent(contentIntent).setContentTitle(title)
                .setContentText(message == null || message.isEmpty() ? null : message);
    }
}
