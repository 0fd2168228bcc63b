/*
 * Runs one S3 download as a WorkManager job. It reads credentials, the object key, the target
 * path, a notification message and a download id from the input data, then shows a notification
 * for that id. It starts the transfer through the transfer utility and attaches a DownloadListener
 * to it. doWork returns as soon as the transfer is started, so success means the download was
 * begun, not finished. An exception during this set-up is printed, logged to file and turned into
 * failure.
 */
package com.quaralix.aws_s3_android.service;

import androidx.work.ListenableWorker;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;
import java.util.Objects;

import app.s3.transfer.DownloadListener;
import app.s3.transfer.FileLogger;
import app.s3.transfer.FileLogger2;
import app.s3.transfer.NotificationHelper;
import app.s3.transfer.TransferRegistry;

public final class DownloadWorker extends androidx.work.Worker {
    public final android.content.Context mContext;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String TAG;
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.work.ListenableWorker.Result doWork() {
        try {
            FileLogger2 logger = new FileLogger2();
            FileLogger.log(TAG, "doWork called start");
            logger.writeLog(TAG + " doWork called");
            new TransferRegistry().initDownload(mContext);
            TransferUtility transferUtility = logger.getTransferUtility(mContext);
            // The keys are stored on the FileLogger2 companion rather than on this worker, so they
            // are shared with any other code that reads them there.
            FileLogger2.Companion.setAccessKey(getInputData().getString("access_key"));
            FileLogger2.Companion.setSecretKey(getInputData().getString("secret_key"));
            String fileKey = getInputData().getString("file_key");
            String filePath = getInputData().getString("file_path");
            String notificationMessage = getInputData().getString("notification_message");
            // A missing id reads as 0, and that 0 is then used for the notification, the listener
            // and the refresh alike.
            int downloadId = getInputData().getInt("id_download", 0);
            new NotificationHelper(mContext).createNotification(downloadId);
            // a missing file key, transfer utility or message fails the work
            Objects.requireNonNull(fileKey);
            FileLogger.log(TAG, "Downloading " + fileKey);
            logger.writeLog("Downloading " + fileKey);
            // filePath is not checked first; new File(null) throws NullPointerException, which the
            // catch below turns into failure.
            TransferObserver observer = Objects.requireNonNull(transferUtility).download(fileKey, new File(filePath));
            // The listener gets the same downloadId as the notification, so its events are tied to
            // that download.
            observer.setTransferListener(new DownloadListener(Objects.requireNonNull(notificationMessage),
                    logger.getFileName(fileKey), mContext, downloadId));
            TransferRegistry.Companion.refreshDownloads(mContext, downloadId);
            FileLogger.log(TAG, "doWork called end");
            // Reached right after the transfer is started and registered, before any bytes arrive.
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            new FileLogger2().writeLog(TAG + " doWork Exception");
            FileLogger.log(TAG, "doWork Exception" + e.getMessage());
            return ListenableWorker.Result.failure();
        }
    }
    
    public DownloadWorker(@org.jetbrains.annotations.NotNull
    android.content.Context mContext, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(mContext, workerParams);
        this.mContext = mContext;
        // TAG is the class's simple name and prefixes every log line written here.
        this.TAG = DownloadWorker.class.getSimpleName();
    }
}
