/*
 * Submits the upload work to UploadFileCoroutine on a new single-thread executor and returns
 * success right away, with no file logging. The coroutine receives this worker, and TAG is exposed
 * to it through a getter.
 */
package com.quaralix.aws_s3_android.service;

import androidx.work.ListenableWorker;

import app.s3.work.UploadFileCoroutine;

import java.util.concurrent.Executors;

import java.util.concurrent.ExecutorService;

public final class UploadWorker extends androidx.work.Worker {
    public final android.content.Context mContext;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String TAG;
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.work.ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        try {
            // uploads the files in a coroutine without waiting for it
            Executors.newSingleThreadExecutor().execute(() -> new UploadFileCoroutine(this).invokeSuspend());
            // The upload has only been submitted at this point, so success does not mean the files
            // were sent.
            result = ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            // Only a failure to submit the task can reach this branch; exceptions inside the
            // upload occur on the executor thread.
            result = ListenableWorker.Result.failure();
        }
        return result;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getTAG() {
        return TAG;
    }
    
    public UploadWorker(@org.jetbrains.annotations.NotNull
    android.content.Context mContext, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(mContext, workerParams);
        this.mContext = mContext;
        // TAG is set to the simple class name.
        this.TAG = UploadWorker.class.getSimpleName();
    }
}
