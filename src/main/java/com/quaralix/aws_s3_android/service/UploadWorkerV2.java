package com.quaralix.aws_s3_android.service;

import android.content.Context;
import android.content.Intent;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;

import app.s3.transfer.FileLogger;
import app.s3.transfer.FileLogger2;
import app.s3.transfer.NotificationHelper;
import app.s3.transfer.TransferRegistry;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0011\u0010\u001f\u001a\u00020 H\u0096@\u00f8\u0001\0\u00a2\u0006\u0002\u0010!J\u001a\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020\u001a2\b\u0010%\u001a\u0004\u0018\u00010&H\u0016J \u0010'\u001a\u00020#2\u0006\u0010$\u001a\u00020\u001a2\u0006\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020)H\u0016J\u001a\u0010+\u001a\u00020#2\u0006\u0010$\u001a\u00020\u001a2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001a\u0010\f\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000b\"\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u000b\"\u0004\b\u0012\u0010\u000fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001a\u0010\u0019\u001a\u00020\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001e\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006,", d2 = {"Lcom/quaralix/aws_s3_android/service/UploadWorkerV2;", "Landroidx/work/CoroutineWorker;", "Lcom/amazonaws/mobileconnectors/s3/transferutility/TransferListener;", "mContext", "Landroid/content/Context;", "workerParams", "Landroidx/work/WorkerParameters;", "(Landroid/content/Context;Landroidx/work/WorkerParameters;)V", "TAG", "", "getTAG", "()Ljava/lang/String;", "broadcastAction", "getBroadcastAction", "setBroadcastAction", "(Ljava/lang/String;)V", "fileName", "getFileName", "setFileName", "state", "Lcom/amazonaws/mobileconnectors/s3/transferutility/TransferState;", "getState", "()Lcom/amazonaws/mobileconnectors/s3/transferutility/TransferState;", "setState", "(Lcom/amazonaws/mobileconnectors/s3/transferutility/TransferState;)V", "uploadProgress", "", "getUploadProgress", "()I", "setUploadProgress", "(I)V", "doWork", "Landroidx/work/ListenableWorker$Result;", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "onError", "", "id", "ex", "Ljava/lang/Exception;", "onProgressChanged", "bytesCurrent", "", "bytesTotal", "onStateChanged", "aws_s3_android_release"}, mv = {1, 1, 15})
public final class UploadWorkerV2 extends CoroutineWorker implements TransferListener {
    public String broadcastAction;
    public final Context mContext;
    public final String TAG;
    public TransferState state;
    public int uploadProgress;

    public UploadWorkerV2(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
        this.broadcastAction = "";
        String simpleName = UploadWorkerV2.class.getSimpleName();
        this.TAG = simpleName;
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        try {
            FileLogger2 fileLogger = new FileLogger2();
            FileLogger.logDebug(TAG, "doWork called start");
            fileLogger.log(TAG + " doWork called");
            new TransferRegistry().initUpload(mContext);
            TransferUtility transferUtility = fileLogger.getTransferUtility(mContext);
            FileLogger2.Companion.setAccessKey(getInputData().getString("access_key"));
            FileLogger2.Companion.setSecretKey(getInputData().getString("secret_key"));
            String notificationMessage = getInputData().getString("notification_message");
            int idUpload = getInputData().getInt("id_upload", 0);
            new NotificationHelper(mContext).showNotification(idUpload);

            String fileKey = getInputData().getString("file_key");
            String filePath = getInputData().getString("file_path");
            // A missing file key fails the work through the catch below
            if (fileKey == null) {
                throw new NullPointerException();
            }
            FileLogger.logDebug(TAG, "Uploading " + fileKey);
            fileLogger.log("Uploading " + fileKey);
            String TAG_DOWNLOAD = getInputData().getString("tag_download");
            if (TAG_DOWNLOAD == null) {
                TAG_DOWNLOAD = "";
            }
            broadcastAction = TAG_DOWNLOAD;

            fileLogger.setFileKey(fileKey);
            if (transferUtility == null) {
                throw new NullPointerException();
            }
            TransferObserver uploadObserver = transferUtility.upload(fileKey, new File(filePath));
            uploadObserver.setTransferListener(this);

            TransferRegistry.Companion.refreshUploads(mContext, idUpload);

            FileLogger.logDebug(TAG, "doWork called end");
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.logError(TAG, new StringBuilder("doWork doWork Exception").append(e.getMessage()).toString());
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        new FileLogger2().log(TAG + " onProgressChanged");

        uploadProgress = (int) ((float) bytesCurrent / bytesTotal * 100);
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("key_progress", uploadProgress);
        intent.putExtra("key_op_state", state != null ? state.name() : null);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        new FileLogger2().log(TAG + " onStateChanged");

        this.state = state;
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("key_progress", uploadProgress);
        intent.putExtra("key_op_state", state != null ? state.name() : null);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onError(int id, Exception exception) {
        new FileLogger2().log(TAG + " onError");
    }
}
