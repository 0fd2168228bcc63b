package com.quaralix.aws_s3_android.notification_utils.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.s3.transfer.FileLogger2;
import app.s3.transfer.NotificationHelper;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;

import com.quaralix.aws_s3_android.service.UploadWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;


@kotlin.Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u0000 \u00102\u00020\u0001:\u0001\u0010B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u0018\u0010\r\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\u000fH\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011"}, d2 = {"Lcom/quaralix/aws_s3_android/notification_utils/receivers/RetryJobReceiver;", "Landroid/content/BroadcastReceiver;", "()V", "TAG", "", "getTAG", "()Ljava/lang/String;", "onReceive", "", "mContext", "Landroid/content/Context;", "intent", "Landroid/content/Intent;", "retryUpload", "notificationId", "", "Companion", "aws_s3_android_release"}, mv = {1, 1, 15})
public final class RetryJobReceiver extends BroadcastReceiver {
    public final String TAG;

    @Override()
    public void onReceive(Context mContext, Intent intent) {
        int notificationId = intent.getIntExtra("key_notification_id", 0);
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals("com.quaralix.ACTION_RETRY")) {
            new FileLogger2().log(TAG + " ACTION_RETRY notificationId " + notificationId);
            new FileLogger2().log(TAG + " ACTION_RETRY fileName " + intent.getStringExtra("fileName"));
            new FileLogger2().log(TAG + " notificationId " + notificationId);
            // Schedule a one-time upload job that runs once a network connection is available.
            Map<String, Object> values = new HashMap<>();
            values.put("id_upload", notificationId);
            Data inputData = new Data.Builder().putAll(values).build();
            Data.toByteArrayInternal(inputData);
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UploadWorker.class);
            requestBuilder.setConstraints(constraints);
            requestBuilder.setInputData(inputData);
            WorkRequest request = requestBuilder.build();
            OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) request;
            WorkManager.getInstance(mContext).enqueue((WorkRequest) oneTimeRequest);
        } else if (action.equals("com.quaralix.ACTION_CLEAR")) {
            new FileLogger2().log(TAG + " ACTION_CLEAR notificationId " + notificationId);
            new NotificationHelper(mContext).cancelNotification(notificationId);
        }
    }

    public RetryJobReceiver() {
        super();
        TAG = RetryJobReceiver.class.getSimpleName();
    }
}
