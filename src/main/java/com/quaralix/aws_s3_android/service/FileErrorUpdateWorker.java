/*
 * Hands a file-error post to PostFileErrorCoroutine on a freshly created single-thread executor
 * and reports success once the task is submitted. It writes file log lines before and after the
 * submission. The worker passes itself to the coroutine, which can reach the context and tag
 * through the public getters.
 */
package com.quaralix.aws_s3_android.service;

import androidx.work.ListenableWorker;

import app.s3.transfer.FileLogger2;
import app.transfer.PostFileErrorCoroutine;

import java.util.concurrent.Executors;

import java.util.concurrent.ExecutorService;

public final class FileErrorUpdateWorker extends androidx.work.Worker {
    @org.jetbrains.annotations.NotNull
    public final android.content.Context mContext;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String TAG;
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.work.ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        try {
            new FileLogger2().writeLog(TAG + " doWork before");
            // posts the file error in a coroutine without waiting for it
            Executors.newSingleThreadExecutor().execute(() -> new PostFileErrorCoroutine(this).invokeSuspend());
            new FileLogger2().writeLog(TAG + " doWork after api");
            // Success reflects only the submission; the coroutine's own outcome is never observed
            // by this method.
            result = ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            new FileLogger2().writeLog(TAG + " doWork Exception");
            // Only an exception from logging or from submitting the task lands here; errors thrown
            // inside the coroutine occur on the executor thread instead.
            result = ListenableWorker.Result.failure();
        }
        return result;
    }
    
    @org.jetbrains.annotations.NotNull
    public final android.content.Context getMContext() {
        return mContext;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getTAG() {
        return TAG;
    }
    
    public FileErrorUpdateWorker(@org.jetbrains.annotations.NotNull
    android.content.Context mContext, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(mContext, workerParams);
        this.mContext = mContext;
        // TAG is the simple class name, used as the prefix for this worker's log lines.
        this.TAG = FileErrorUpdateWorker.class.getSimpleName();
    }
}
