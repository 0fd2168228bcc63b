/*
 * Runs the same download set-up as DownloadWorker, but as a coroutine worker that is itself the
 * transfer listener. Instead of a separate listener, it rebroadcasts each progress and state event
 * as an intent whose action comes from the tag_download input. The fields state and
 * downloadProgress keep the latest callback values so that every broadcast carries both. Errors go
 * out under a fixed failure action with their own extras. Set-up exceptions return failure after a
 * stack trace, with no file log.
 */
package com.quaralix.aws_s3_android.service;

import android.content.Intent;

import androidx.work.ListenableWorker;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;
import java.util.Objects;

import app.s3.transfer.FileLogger;
import app.s3.transfer.FileLogger2;
import app.s3.transfer.NotificationHelper;
import app.s3.transfer.TransferRegistry;

public final class DownloadWorkerV2 extends androidx.work.CoroutineWorker implements com.amazonaws.mobileconnectors.s3.transferutility.TransferListener {
    public final android.content.Context mContext;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String TAG;
    @org.jetbrains.annotations.Nullable
    public com.amazonaws.mobileconnectors.s3.transferutility.TransferState state;
    /**
     * Last percentage computed in onProgressChanged; it starts at 0 and is reused by
     * onStateChanged so a state broadcast still carries progress.
     */
    public int downloadProgress;
    @org.jetbrains.annotations.NotNull
    public java.lang.String broadcastAction;
    
    @java.lang.Override
    @org.jetbrains.annotations.Nullable
    public java.lang.Object doWork(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super androidx.work.ListenableWorker.Result> $completion) {
        try {
            FileLogger2 logger = new FileLogger2();
            FileLogger.log(TAG, "doWork called start");
            logger.writeLog(TAG + " doWork called");
            new TransferRegistry().initDownload(mContext);
            TransferUtility transferUtility = logger.getTransferUtility(mContext);
            FileLogger2.Companion.setAccessKey(getInputData().getString("access_key"));
            FileLogger2.Companion.setSecretKey(getInputData().getString("secret_key"));
            String fileKey = getInputData().getString("file_key");
            String filePath = getInputData().getString("file_path");
            getInputData().getString("notification_message");
            int downloadId = getInputData().getInt("id_download", 0);
            new NotificationHelper(mContext).createNotification(downloadId);
            String downloadTag = getInputData().getString("tag_download");
            broadcastAction = downloadTag == null ? "" : downloadTag;
            // a missing file key or transfer utility fails the work
            logger.getFileName(Objects.requireNonNull(fileKey));
            FileLogger.log(TAG, "Downloading " + fileKey);
            logger.writeLog(TAG + " Downloading " + fileKey);
            TransferObserver observer = Objects.requireNonNull(transferUtility).download(fileKey, new File(filePath));
            // With this worker as the listener, callbacks keep arriving and using its fields after
            // doWork has already returned success.
            observer.setTransferListener(this);
            TransferRegistry.Companion.refreshDownloads(mContext, downloadId);
            FileLogger.log(TAG, "doWork called end");
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            return ListenableWorker.Result.failure();
        }
    }
    
    @java.lang.Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Example: 512 of 2048 bytes gives 512/2048 = 0.25, times 100 is 25. The float cast keeps
        // the division from truncating to 0. A bytesTotal of 0 gives NaN or infinity, which the
        // int cast turns into 0 or Integer.MAX_VALUE.
        int progress = downloadProgress = (int) ((float) bytesCurrent / bytesTotal * 100);
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("key_progress", progress);
        // state holds the last value from onStateChanged and is null before the first one, so the
        // extra is then null.
        intent.putExtra("key_op_state", state != null ? state.name() : null);
        mContext.sendBroadcast(intent);
    }
    
    @java.lang.Override
    public void onStateChanged(int id, @org.jetbrains.annotations.Nullable
    com.amazonaws.mobileconnectors.s3.transferutility.TransferState state) {
        // Stored so that later progress broadcasts can report the current state.
        this.state = state;
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("key_progress", downloadProgress);
        intent.putExtra("key_op_state", state != null ? state.name() : null);
        mContext.sendBroadcast(intent);
    }
    
    @java.lang.Override
    public void onError(int id, @org.jetbrains.annotations.Nullable
    java.lang.Exception ex) {
        // This uses a fixed action rather than broadcastAction, and key_progress carries the
        // transfer id here instead of a percentage.
        Intent intent = new Intent("com.quaralix.ACTION_FAILED");
        intent.putExtra("key_progress", id);
        intent.putExtra("key_op_state", "File not found!");
        mContext.sendBroadcast(intent);
        if (ex != null) {
            ex.printStackTrace();
        }
        FileLogger.log(TAG, " onError " + (ex != null ? ex.getMessage() : null));
    }
    
    public DownloadWorkerV2(@org.jetbrains.annotations.NotNull
    android.content.Context mContext, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(mContext, workerParams);
        this.mContext = mContext;
        this.TAG = DownloadWorkerV2.class.getSimpleName();
        // Set to empty here so the non-null field has a value before doWork assigns it.
        this.broadcastAction = "";
    }
}
