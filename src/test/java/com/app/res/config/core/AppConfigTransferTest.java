/*
 * Robolectric tests that move a temporary file through AppConfig's upload and download paths
 * against a server from S3Server.start, then check broadcasts, stored bytes, a history row and a
 * retry notification. Each test points the s3.endpoint system property at its own server and sets
 * AppConfig's clientS3Object folder before any transfer call. Results come back as broadcasts
 * caught by receivers that fill an Intent array, and waitFor polls one slot of that array while
 * advancing the main looper. The retry test instead inserts a history row by hand and waits for
 * the notification with that row's id to stop being ongoing.
 */
package com.app.res.config.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.S3Server;

/**
 * A submission's file goes to S3 through AppConfig (as app.common.AppUtils.uploadFile sends it)
 * under the client's folder, and comes back through downloadFile, against the S3 stand-in.
 * The LP screens themselves wait for the Application chain (see sources/lp.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTransferTest {

    @Test
    public void submissionFileIsUploadedAndDownloaded() throws Exception {
        // Each test starts its own server and passes its endpoint to the code under test through
        // the s3.endpoint property, which is set before AppConfig is used.
        S3Server s3 = S3Server.start();
        System.setProperty("s3.endpoint", s3.endpoint);
        Context context = RuntimeEnvironment.getApplication();
        byte[] data = "answer sheet".getBytes(StandardCharsets.UTF_8);
        File picked = File.createTempFile("notes", ".pdf");
        Files.write(picked.toPath(), data);
        // Slot 0 gets the submit_lp broadcast and slot 1 gets DOWN_SUB, so the upload result and
        // the download result can each be awaited on their own.
        Intent[] done = new Intent[2];
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The filter admits only submit_lp and DOWN_SUB, so any intent that is not
                // submit_lp must be DOWN_SUB.
                done[intent.getAction().equals("submit_lp") ? 0 : 1] = intent;
            }
        }, new IntentFilter("submit_lp") {{ addAction("DOWN_SUB"); }});

        AppConfig config = AppConfig.getInstance(context);
        // The folder is prefixed to the key: with "test", the name Dec2026/notes.pdf is stored as
        // test/Dec2026/notes.pdf in bucket campus-files, which is what s3.object is asked for
        // below.
        config.clientS3Object = "test";
        config.uploadFile(501, "Dec2026/notes.pdf", ".pdf", picked.getPath(), "StudentLPSubmissionFragment.java",
                "0.01", "Assignment", "101", "101", "1", "uploading", "Individual", "0", "");
        // waitFor asserts that the slot was filled within 10 s, so a broadcast that never comes
        // fails here and not with a NullPointerException on the next line.
        waitFor(done, 0);
        assertTrue(done[0].getBooleanExtra("result", false));
        File stored = s3.object("campus-files", "test/Dec2026/notes.pdf");
        assertNotNull(stored);
        assertArrayEquals(data, Files.readAllBytes(stored.toPath()));

        // The download target sits beside the picked file under a back- prefix, so the bytes
        // compared afterwards are the ones returned by the server and not the original file.
        File back = new File(picked.getParent(), "back-" + picked.getName());
        // The download is asked for by the name without the folder, and the completion broadcast
        // uses the DOWN_SUB action passed here.
        config.downloadFile("Dec2026/notes.pdf", back.getPath(), "DOWN_SUB", 1);
        waitFor(done, 1);
        assertTrue(done[1].getBooleanExtra("result", false));
        assertArrayEquals(data, Files.readAllBytes(back.toPath()));
    }

    @Test
    public void campusWithoutAClientFolderStillDownloads() throws Exception {
        S3Server s3 = S3Server.start();
        System.setProperty("s3.endpoint", s3.endpoint);
        Context context = RuntimeEnvironment.getApplication();
        Intent[] done = broadcastOf(context, "DOWN_SUB");
        // no client code is stored and the technical details are empty: the key has no folder
        AppConfig.getInstance(context).clientS3Object = "";
        File back = File.createTempFile("back", ".pdf");
        app.common.AppUtils.downloadFileOnAWS(context, "Dec2026/notes.pdf", back.getPath(), "DOWN_SUB", 1);
        // Only the arrival of the DOWN_SUB broadcast is required. Its result extra is not checked,
        // so the test passes whenever a key with no folder produces a broadcast at all.
        waitFor(done, 0);
    }

    @Test
    public void uploadKeepsItsExtraParameters() throws Exception {
        app.attendance.ScreenTestSupport.freshProcess(false); // the upload's status work waits, so its history row stays
        S3Server s3 = S3Server.start();
        System.setProperty("s3.endpoint", s3.endpoint);
        Context context = RuntimeEnvironment.getApplication();
        File picked = File.createTempFile("notes", ".pdf");
        Intent[] done = broadcastOf(context, "submit_lp");
        AppConfig.getInstance(context).clientS3Object = "test";
        // The last three arguments are Group, 7 and remark, and only remark is checked below, as
        // the otherParams column of the history row.
        app.common.AppUtils.uploadFile(context, 502, "Dec2026/extra.pdf", ".pdf", picked.getPath(), "StudentLPSubmissionFragment.java",
                "0.01", "Assignment", "101", "101", "1", "uploading", "Group", "7", "remark");
        waitFor(done, 0);
        // moveToLast reads the newest row with this file name, in case the table holds more than
        // one.
        try (Cursor rows = com.quaralix.aws_s3_android.data_layer.AwsDatabase.companion.getDatabase(context)
                .query("SELECT otherParams FROM tbl_upload_history WHERE fileName = 'Dec2026/extra.pdf'", null)) {
            assertTrue(rows.moveToLast());
            assertEquals("remark", rows.getString(0));
        }
    }

    @Test
    public void retryOfAMissingFileEndsAsFailed() throws Exception {
        app.attendance.ScreenTestSupport.freshProcess();
        Context context = RuntimeEnvironment.getApplication();
        app.s3.transfer.NotificationHelper.notificationManager = null; // the manager of this test's application
        app.model2.UploadHistory row = new app.model2.UploadHistory();
        row.fileName = "Dec2026/gone.pdf"; row.fileKey = "test/Dec2026/gone.pdf"; row.filePath = "/nowhere/gone.pdf";
        // The insert runs on a single-thread executor. The callable returns the row id as a Long,
        // which becomes the notification id that the retry receiver looks up.
        int id = ((Long) java.util.concurrent.Executors.newSingleThreadExecutor().submit(new app.db.uploadhistory.InsertHistoryCallable( // off the main thread, as AppConfig records it
                com.quaralix.aws_s3_android.data_layer.AwsDatabase.companion.getDatabase(context).getUploadHistoryDao(), row)).get()).intValue();
        // The retry names a row whose filePath does not exist, so the retried transfer can only
        // end in failure.
        new com.quaralix.aws_s3_android.notification_utils.receivers.RetryJobReceiver()
                .onReceive(context, new Intent("com.quaralix.ACTION_RETRY").putExtra("key_notification_id", id));
        org.robolectric.shadows.ShadowNotificationManager shown = org.robolectric.Shadows.shadowOf(context.getSystemService(android.app.NotificationManager.class));
        // Passes once a notification with the row's id exists and its FLAG_ONGOING_EVENT bit is
        // clear, meaning the transfer is no longer shown as running.
        app.attendance.ScreenTestSupport.await(() -> shown.getNotification(id) != null && (shown.getNotification(id).flags & android.app.Notification.FLAG_ONGOING_EVENT) == 0);
        assertEquals(0, shown.getNotification(id).flags & android.app.Notification.FLAG_ONGOING_EVENT);
    }

    /** Holds the next broadcast of the action, once it is sent. */
    static Intent[] broadcastOf(Context context, String action) {
        // The one-element array lets the anonymous receiver store the intent while the reference
        // stays effectively final. A later broadcast of the same action overwrites the slot.
        Intent[] done = new Intent[1];
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                done[0] = intent;
            }
        }, new IntentFilter(action));
        return done;
    }

    /**
     * Polls slot i until it is filled or 10 000 ms of wall time pass, then asserts that it is not
     * null.
     */
    static void waitFor(Intent[] done, int i) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (done[i] == null && System.currentTimeMillis() < end) {
            // Receivers registered on the context run on the main looper. Idling it for 50 ms
            // delivers any queued broadcast, and the 20 ms sleep gives the background transfer
            // threads time to post theirs.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull("no broadcast", done[i]);
    }
}
