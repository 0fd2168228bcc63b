/*
 * Robolectric tests that drive the submit tab of the detail activity for LP 501 against a local S3
 * server and a campus test server. submitTab signs in, points S3 at the local server, launches the
 * activity with the LP's extras and returns the pager's second fragment once it has loaded. The
 * tests pick a file through onLinkPair and tap rightButton. They then check the stored object, the
 * upload-history table, the names recorded by the campus server, the saved submission and the
 * refusal dialogs. Two tests feed a file back through the download paths and read the upload tab's
 * adapter.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.api.ApiRequester;
import app.api.ApiUrls;
import app.feedback.MessageDialog;

import com.app.res.config.core.AppConfig;
import com.google.gson.JsonParser;
import com.quaralix.aws_s3_android.data_layer.AwsDatabase;

import in.privevex.activities.StudentLPDetailActivity;
import in.privevex.services.FTPDownloaderService;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.CampusServer;
import server.S3Server;

/** Submitting LP 501 (an assignment due in two days) from its detail screen's submit tab. */
@RunWith(RobolectricTestRunner.class)
public class LpSubmissionTest {

    /**
     * Each call signs in and starts the S3 server. fileSizeMb becomes the "fileSize" extra:
     * fileOverTheLimitIsRefused passes 1, so a 2 MB pick goes over it.
     */
    private static StudentLpSubmissionFragment submitTab(long fileSizeMb) throws Exception {
        ScreenTestSupport.signIn();
        S3Server s3 = S3Server.start();
        // Set before the activity is built, so anything that reads s3.endpoint during setup
        // already sees the local server.
        System.setProperty("s3.endpoint", s3.endpoint);
        // "test" is the object-key prefix, which is why the upload test looks for "test/" + key in
        // the campus-files bucket.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).clientS3Object = "test";
        // The deadline is two days after today as "dd MMM yyyy". Locale.US keeps the month
        // abbreviation in English whatever the default locale is.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentLPDetailActivity.class)
                .putExtra("learningParameterId", "501").putExtra("learningParametertype", 1)
                .putExtra("deadLine_date", LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)))
                .putExtra("deadLine_time", "11:59 PM").putExtra("isonlinesubmission", true)
                .putExtra("FlagStatus", "Pending").putExtra("GroupId", "7").putExtra("subject_id", "11")
                .putExtra("fileSize", fileSizeMb);
        StudentLPDetailActivity detail = Robolectric.buildActivity(StudentLPDetailActivity.class, intent).setup().get();
        // Index 1 of the adapter's frgList is the submit tab.
        StudentLpSubmissionFragment submit = (StudentLpSubmissionFragment)
                ((StudentLPDetailActivity.TabAdapter) detail.binding.pager.getAdapter()).frgList.get(1);
        // The tests treat a non-null filePaths as the tab having finished loading, and only then
        // call its methods.
        ScreenTestSupport.await(() -> submit.filePaths != null);
        return submit;
    }

    /** A file as the upload tab reports a checked one. */
    private static File pick(StudentLpSubmissionFragment submit, int bytes) throws Exception {
        // The file holds `bytes` zero bytes, so only its size matters. For example, 2 * 1024 *
        // 1024 gives 2 MB against the 1 MB limit.
        File picked = File.createTempFile("answer", ".pdf");
        Files.write(picked.toPath(), new byte[bytes]);
        submit.onLinkPair(picked.getPath(), "add_file");
        return picked;
    }

    /**
     * Reads every fileKey and counts the exact matches in Java. Try-with-resources closes the
     * cursor even if a read throws.
     */
    private static int historyRows(String fileKey) {
        int count = 0;
        try (Cursor rows = AwsDatabase.companion.getDatabase(RuntimeEnvironment.getApplication()).query("SELECT fileKey FROM tbl_upload_history", null)) {
            while (rows.moveToNext()) {
                count += fileKey.equals(rows.getString(0)) ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Waits until the latest dialog is a MessageDialog, then returns its message field.
     */
    private static String shownMessage() throws Exception {
        ScreenTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        return ((MessageDialog) ShadowDialog.getLatestDialog()).message;
    }

    /**
     * The callback writes into a one-element array because a lambda can only capture effectively
     * final locals. await then polls until that slot is filled.
     */
    private static JSONObject get(String url) throws Exception {
        JSONObject[] reply = new JSONObject[1];
        new ApiRequester(0, (failed, body, tag) -> reply[0] = (JSONObject) body).getJsonObject(0, url);
        ScreenTestSupport.await(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void pickedFileIsUploadedPostedWithItsNameAndTheLpShowsSubmitted() throws Exception {
        StudentLpSubmissionFragment submit = submitTab(0);
        // the upload tab's attach and camera show with their words: the camera asks for its permission, attach opens the file picker
        ((StudentLPDetailActivity) submit.getActivity()).binding.pager.setCurrentItem(1);
        LpUploadFragment upload = (LpUploadFragment) submit.uploadFragment;
        assertEquals(submit.getString(in.privevex.student.R.string.select_file) + submit.getString(in.privevex.student.R.string.strCamera),
                ScreenTestSupport.word(upload.binding.imageStart) + ScreenTestSupport.word(upload.binding.imageEnd));
        upload.binding.imageEnd.performClick();
        // A tap on the camera control is expected to request CAMERA, read back from the shadow's
        // last permission request.
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(submit.getActivity()).getLastRequestedPermission().requestedPermissions[0]);
        // Storage permissions are granted first, so the attach tap opens the ACTION_GET_CONTENT
        // picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.binding.imageStart.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(submit.getActivity()).getNextStartedActivityForResult().intent.getAction());
        pick(submit, 1024);
        submit.binding.rightButton.performClick();
        // The upload runs asynchronously; isUploading together with a MessageDialog marks it as
        // started.
        ScreenTestSupport.await(() -> submit.isUploading && ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // The month key plus "/" plus uploadFileName is the key the campus server gets. The object
        // on S3 and the history row carry it behind the "test/" prefix.
        String key = app.common.AppUtils.INSTANCE.getCurrentMonthAsS3KeyObject() + "/" + submit.uploadFileName;
        S3Server s3 = S3Server.start();
        // Polls the bucket until the uploaded object appears.
        ScreenTestSupport.await(() -> s3.object("campus-files", "test/" + key) != null);
        assertNotNull(s3.object("campus-files", "test/" + key));
        // recorded in the upload history; the file-name worker reads the row back, posts the name to the
        // assessment site, and its answer deletes the row
        com.google.gson.JsonArray names = CampusServer.start(0, new File("target/campus-server")).data.getAsJsonObject("lp").getAsJsonArray("fileNames");
        // Both conditions are awaited together: a posted name and the history row for the prefixed
        // key gone.
        ScreenTestSupport.await(() -> names.size() > 0 && historyRows("test/" + key) == 0);
        assertEquals(0, historyRows("test/" + key));
        // The last recorded name must be the unprefixed key, while historyRows above matched the
        // "test/"-prefixed one.
        assertEquals(key, names.get(names.size() - 1).getAsJsonObject().get("fileName").getAsString());
        JSONObject saved = get(ApiUrls.MobileApi.getStudentLpSubmissionUrl("501", "1", "5101"));
        assertEquals(key, saved.getString("Lp_AnswerFile"));
        // FlagStatus moves from the "Pending" passed in the intent to "F" once the file name is
        // posted.
        assertEquals("F", saved.getString("FlagStatus"));
        // no longer among the upcoming assignments
        assertEquals(0, get(ApiUrls.MobileApi.getUpcomingLpUrl("5101", "01-01-2020", "12-31-2030"))
                .getJSONArray("AssignmentLpList").length());
    }

    @Test
    public void downloadedAttachmentShowsInTheUploadTab() throws Exception {
        // LP 501 submitted with a file that is on S3 only
        String key = "Dec2026/sheet" + System.nanoTime() + "_5_6_9.pdf";
        // Writes straight into the S3 server's folder under campus-files/test/, the same bucket
        // and prefix the upload test reads.
        File object = new File(S3Server.start().folder, "campus-files/test/" + key);
        object.getParentFile().mkdirs();
        Files.write(object.toPath(), "sheet".getBytes());
        // Registers a submission under "501/5101" that already has this answer file and FlagStatus
        // "F", so the tab loads it as submitted with a file.
        CampusServer.start(0, new File("target/campus-server")).data.getAsJsonObject("lp").getAsJsonObject("submissions").add("501/5101",
                JsonParser.parseString("{\"IsAnswerSubmit\":\"N\",\"LpAnswer\":\"\",\"Lp_AnswerFile\":\"" + key + "\",\"FlagStatus\":\"F\"}"));
        LpUploadFragment upload = (LpUploadFragment) submitTab(0).uploadFragment;
        // submitButton only turns visible after that submission has loaded.
        ScreenTestSupport.await(() -> upload.binding.submitButton.getVisibility() == View.VISIBLE);
        upload.binding.submitButton.performClick();
        Intent download = shadowOf(upload.getActivity()).getNextStartedService();
        // Robolectric records started services but does not run them, so the recorded intent is
        // handed to onHandleIntent directly.
        Robolectric.buildIntentService(FTPDownloaderService.class, download).get().onHandleIntent(download); // as Android runs it
        ScreenTestSupport.await(() -> upload.adapter.files.size() > 0);
        assertEquals(key.replace("_5_6_9", ""), upload.adapter.files.get(0).getFileName());
        ScreenTestSupport.await(() -> upload.binding.headerBinding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("", ((app.adapters.SubmissionFileAdapter.SubmissionFileHolder) upload.binding.headerBinding.recyclerView
                .findViewHolderForAdapterPosition(0)).binding.checkBox.getText().toString()); // no placeholder word; the name is below
        // Deleting succeeds only if the download really wrote the file at that path.
        assertTrue(new File(upload.adapter.files.get(0).getFileAbsolutePath()).delete()); // saved there (and gone for later tests)
    }

    @Test
    public void fileDownloadedForTheSubmissionShowsInTheUploadTab() throws Exception {
        StudentLpSubmissionFragment submit = submitTab(0);
        LpUploadFragment upload = (LpUploadFragment) submit.uploadFragment;
        // A file that already exists in externalFilesDir; nanoTime keeps its name unique.
        File saved = new File(app.common.AppPaths.externalFilesDir, "answer" + System.nanoTime() + ".pdf");
        Files.write(saved.toPath(), "answer".getBytes());
        // The upload tab reacts to the "DOWN_SUB" broadcast when result is true, taking the file
        // from the file_path extra.
        submit.requireActivity().sendBroadcast(new Intent("DOWN_SUB").putExtra("result", true).putExtra("file_path", saved.getPath()));
        ScreenTestSupport.await(() -> upload.adapter.files.size() > 0);
        assertEquals(saved.getName(), upload.adapter.files.get(0).getFileName());
        assertTrue(saved.delete());
    }

    @Test
    public void emptySubmissionIsRefused() throws Exception {
        StudentLpSubmissionFragment submit = submitTab(0);
        // Color.luminance below 0.5 counts as dark, and the assertion message names the tab whose
        // label fails.
        for (int tab = 0; tab < 3; tab++) { // each tab's label is dark on the tab's white
            android.widget.TextView label = submit.binding.tabLayout.getTabAt(tab).getCustomView().findViewById(in.privevex.student.R.id.student_lp_tab);
            assertTrue(label.getText() + " unreadable", android.graphics.Color.luminance(label.getCurrentTextColor()) < 0.5f);
        }
        // the links tab's blank placeholder row is no submission either
        submit.onLinksLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(new in.privevex.models.LpSubmissionLinkPojo())));
        submit.binding.rightButton.performClick();
        // The expected text keeps its trailing space.
        assertEquals("Insert Submission Data First. ", shownMessage());
    }

    @Test
    public void fileOverTheLimitIsRefused() throws Exception {
        // fileSize is 1 (MB), so the 2 MB pick below is over the limit.
        StudentLpSubmissionFragment submit = submitTab(1);
        pick(submit, 2 * 1024 * 1024);
        submit.binding.rightButton.performClick();
        // Also waits for a non-null message, so the text is not read from a dialog before its
        // message is set.
        ScreenTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog
                && ((MessageDialog) ShadowDialog.getLatestDialog()).message != null);
        assertEquals("You can not upload file size more than 1MB", shownMessage());
    }
}
