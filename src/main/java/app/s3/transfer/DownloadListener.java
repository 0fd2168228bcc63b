/*
 * Turns TransferUtility callbacks for one download into updates of a single notification. Progress
 * reports redraw its bar as a percentage. The completed state shows a full bar with the done icon
 * and the message, and the failed state shows the error icon with an empty bar. Every callback
 * builds a fresh NotificationHelper, which shares its manager and builder across instances.
 */
package app.s3.transfer;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/**
 * Mirrors one download's progress and end state into the notification with id notificationId.
 */
public class DownloadListener implements TransferListener {
    public final String message, fileName;
    public final Context context;
    public final int notificationId;

    public DownloadListener(String message, String fileName, Context context, int notificationId) {
        this.message = message;
        this.fileName = fileName;
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        new FileLogger2().log("DownloadListener onStateChanged: " + id + ", " + state);
        // Only COMPLETED and FAILED change the notification; every other state is just logged.
        if (state == TransferState.COMPLETED) {
            new NotificationHelper(context).showNotification(notificationId, android.R.drawable.stat_sys_download_done, fileName, 100, message);
        } else if (state == TransferState.FAILED) {
            new NotificationHelper(context).showNotification(notificationId, android.R.drawable.stat_notify_error, fileName, 0,
                    context.getString(app.s3.R.string.message_upload_failed));
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The percentage is bytesCurrent * 100 / total. The total is floored at 1 so that an
        // unknown total of 0 cannot divide by zero; 512 of 2048 bytes gives 25.
        new NotificationHelper(context).updateProgress(notificationId, (int) (bytesCurrent * 100 / Math.max(bytesTotal, 1)), fileName);
    }

    @Override
    public void onError(int id, Exception ex) {
        new FileLogger2().log("DownloadListener onError: " + id + " " + ex.getMessage());
    }
}
