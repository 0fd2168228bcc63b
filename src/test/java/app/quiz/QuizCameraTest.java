/*
 * Drives the quiz module's camera screens against a CampusServer created for each test.
 * freshQuizServer gives each test a new quiz database, signIn adds student 5101, and
 * openQuizModule returns the nav host. A photo is taken by writing four bytes to a file and
 * passing it to the screen's CameraController callback. Close is checked to discard it, then the
 * photo is written again and the screen's go-on button pressed. Results are polled with
 * QuizScreensTest.await from the server's data JSON and the S3Server. The permission test answers
 * each request the way the activity would route it to the fragment.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkManagerImpl;

import app.attendance.ScreenTestSupport;
import app.quiz.camera.CameraController;
import app.quiz.ids.ViewIds;
import app.quiz.repository.online.AddNewQuestionRepository;
import app.quiz.repository.online.GetAllQuestionsSuspend;
import app.quiz.repository.online.UpdateAnswerSuspend;
import app.quiz.repository.online.UpdateEvaluationSuspend;
import com.app.res.config.core.AppConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaralix.student.quiz.data_layer.room.QuizDatabase;
import com.quaralix.student.quiz.models.QuizQuestionModel;
import com.quaralix.student.quiz.models.QuizUserEntity;
import com.quaralix.student.quiz.ui.fragments.AllTheBestFragment;
import com.quaralix.student.quiz.ui.fragments.QuizCameraFragment;
import com.quaralix.student.quiz.ui.fragments.QuizSubmissionCameraFragment;

import in.privevex.student.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import quiz.di.QuizConstantsKt;
import server.CampusServer;
import server.S3Server;

/**
 * The quiz camera screens. The entry photo of a photo-enabled quiz goes on with the quiz (its path as the loading
 * screen's file_path). The answer-sheet photo at the end of a quiz: the submission camera screen (opened with the arguments the quiz
 * screen passes) sends the captured file to S3, and MarkAttendanceWorker records it as the attempt's exit photo and
 * submits the stored answers to the stand-in server. Robolectric has no camera frames: the test hands the screen's
 * camera controller a JPEG file as its capture callback would.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizCameraTest {

    /** Later tests get WorkManager as a fresh process has it (not this test's, bound to its Application). */
    @After
    public void stopWorkManager() {
        // Clears the WorkManagerImpl singleton so a later test's WorkManager is not tied to this
        // test's Application.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void answerSheetPhotoIsUploadedAndTheQuizSubmitted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CampusServer server = freshQuizServer();
        S3Server s3 = S3Server.start();
        // The S3 endpoint property is set before freshProcess, so it is in place when the process
        // setup runs.
        System.setProperty("s3.endpoint", s3.endpoint);
        // WorkManager as the manifest's provider starts it, on a validated network, running work at once
        ScreenTestSupport.freshProcess();
        // Both permissions are granted before the camera screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Student 5101 has Capitals (quiz 3) loaded and "Paris" chosen, not yet sent
        QuizDatabase db = signIn(app, server);
        // One repository serves all three calls, run one after another. The answer and evaluation
        // steps need the stored question (paris) that the load writes.
        AddNewQuestionRepository questions = new AddNewQuestionRepository(app);
        QuizSubmitTest.run(c -> new GetAllQuestionsSuspend(questions, 0, 3, "N", 3, "00:10:00", "00:10:00", 5101, "N", 1, "Y").invoke(c));
        // The first stored question of test 3, after the load above.
        QuizQuestionModel paris = db.getQuizQuestionsDao().getQuestionsByTestId(3).get(0);
        QuizSubmitTest.run(c -> new UpdateAnswerSuspend(questions, paris.getId(), 3, 311, "Paris").invoke(c));
        QuizSubmitTest.run(c -> new UpdateEvaluationSuspend(questions, paris, 3, "Paris").invoke(c));

        NavHostFragment host = openQuizModule(server);
        Bundle args = new Bundle();
        args.putInt("test_id", 3);
        args.putString("remaining_time", "00:04:00");
        // These are the arguments the quiz screen passes. The remaining time "00:04:00" comes back
        // later as the attendance row's remainingTime.
        host.getNavController().navigate(ViewIds.quizSubmissionCameraFragment, args);
        // Returns the fragment only when it is the primary navigation fragment and its view
        // exists. A null keeps the await polling.
        QuizSubmissionCameraFragment camera = QuizScreensTest.await(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof QuizSubmissionCameraFragment && f.getView() != null ? (QuizSubmissionCameraFragment) f : null;
        });
        assertNotNull("no submission camera", camera);

        File photo = new File(app.getExternalFilesDir(null), "IMG_sheet.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // ccv2WithPreview is private in this fragment, so it is read by reflection. Its callback's
        // onPictureSaved is what a real capture calls.
        Field controller = QuizSubmissionCameraFragment.class.getDeclaredField("ccv2WithPreview");
        controller.setAccessible(true);
        ((CameraController) controller.get(camera)).callback.onPictureSaved(photo);
        // its close, shown with its word, throws the photo away; then the sheet is taken again
        assertEquals(app.getString(R.string.close), ScreenTestSupport.word(camera.getBinding().closeImage));
        assertEquals(app.getString(R.string.strCamera), ScreenTestSupport.word(camera.getBinding().captureImage));
        // Close deletes the captured file, as asserted next, so the bytes are written again before
        // the second capture.
        camera.getBinding().closeImage.performClick();
        assertFalse(photo.exists());
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ((CameraController) controller.get(camera)).callback.onPictureSaved(photo);
        // Submitting starts the upload and the work that records the exit photo and sends the
        // answers.
        camera.getBinding().submitButton.performClick();

        // row() returns an attendance row only when its exitPhoto is non-empty. So this waits past
        // any entry row that has none.
        JsonObject attendance = QuizScreensTest.await(() -> row(server, "attendance"));
        assertNotNull("no exit photo recorded", attendance);
        String key = attendance.get("exitPhoto").getAsString();
        // Only the part after the last '/' is compared. For example, a key ending "/IMG_sheet.jpg"
        // gives "IMG_sheet.jpg".
        assertEquals("IMG_sheet.jpg", key.substring(key.lastIndexOf('/') + 1));
        assertEquals("00:04:00", attendance.get("remainingTime").getAsString());
        // The object is looked up in bucket "campus-files" under the key AppConfig.key derives
        // from the recorded key.
        assertNotNull("photo not in S3", QuizScreensTest.await(() -> s3.object("campus-files", AppConfig.getInstance(app).key(key))));
        assertNotNull("quiz not submitted", QuizScreensTest.await(() -> row(server, "submitted")));
    }

    @Test
    public void entryPhotoGoesOnToTheQuiz() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No S3Server or freshProcess here: the entry photo goes on as a screen argument, not as
        // an upload.
        CampusServer server = freshQuizServer();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn(app, server);
        NavHostFragment host = openQuizModule(server);
        Bundle args = new Bundle(); // as the instructions of a photo-enabled quiz pass them
        args.putInt("quizId", 3);
        args.putString("testDuration", "10");
        args.putInt("totalQuestions", 3);
        host.getNavController().navigate(ViewIds.quizCameraFragment, args);
        QuizCameraFragment camera = QuizScreensTest.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QuizCameraFragment
                ? (QuizCameraFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertNotNull("no entry camera", camera);
        File photo = new File(app.getExternalFilesDir(null), "IMG_entry.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // QuizCameraFragment exposes ccv2WithPreview directly, so no reflection is needed.
        camera.ccv2WithPreview.callback.onPictureSaved(photo);
        // its close, shown with its word, throws the photo away; then it is taken again
        assertEquals(app.getString(R.string.close), ScreenTestSupport.word(camera.getBinding().closeButton));
        assertEquals(app.getString(R.string.strCamera), ScreenTestSupport.word(camera.getBinding().captureButton));
        camera.getBinding().closeButton.performClick();
        // Closing clears capturedFile, and the file is written again below.
        assertEquals(null, camera.capturedFile);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        camera.ccv2WithPreview.callback.onPictureSaved(photo);
        camera.getBinding().startQuizButton.performClick();
        Fragment next = QuizScreensTest.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AllTheBestFragment
                ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertNotNull("not on to the quiz", next);
        // The next screen receives the photo's absolute path as file_path.
        assertEquals(photo.getAbsolutePath(), next.requireArguments().getString("file_path"));
        // the loading screen starts the attempt with it as the entry photo
        JsonArray attendance = server.data.getAsJsonObject("quiz").getAsJsonArray("attendance");
        // Polls until the server's attendance list has a row. Its entryPhoto must be the same
        // absolute local path.
        assertNotNull("attempt not started", QuizScreensTest.await(() -> attendance.size() > 0 ? attendance : null));
        assertEquals(photo.getAbsolutePath(), attendance.get(0).getAsJsonObject().get("entryPhoto").getAsString());
    }

    /** First launch: camera granted when asked, then storage; the sheet's preview then opens. */
    @Test
    public void previewOpensOnceCameraAndStorageAreGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CampusServer server = freshQuizServer();
        signIn(app, server);
        NavHostFragment host = openQuizModule(server);
        Bundle args = new Bundle();
        args.putInt("test_id", 3);
        host.getNavController().navigate(ViewIds.quizSubmissionCameraFragment, args);
        QuizSubmissionCameraFragment camera = QuizScreensTest.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QuizSubmissionCameraFragment
                ? (QuizSubmissionCameraFragment) host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertNotNull("no submission camera", camera);
        // The screen asks one permission at a time. After camera is answered, its next request
        // must be storage.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            ShadowActivity.PermissionsRequest asked = shadowOf(camera.requireActivity()).getLastRequestedPermission();
            assertEquals(permission, asked.requestedPermissions[0]);
            // A request made through the fragment puts a non-zero value in the request code's
            // upper 16 bits.
            assertTrue("asked for the activity, so the answer never reaches the screen", asked.requestCode >> 16 != 0);
            shadowOf(app).grantPermissions(permission);
            // Only the lower 16 bits, the fragment's own code, are passed to the fragment.
            camera.onRequestPermissionsResult(asked.requestCode & 0xffff, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED}); // as the activity routes it
        }
        Field controller = QuizSubmissionCameraFragment.class.getDeclaredField("ccv2WithPreview");
        controller.setAccessible(true);
        // The preview controller is set only once both answers were granted.
        assertNotNull("no preview", controller.get(camera));
    }

    /** The quiz module's mapper and an empty quiz database, with a stand-in server of its own. */
    static CampusServer freshQuizServer() throws Exception {
        // Installs the quiz mapper and empties the quiz database, then starts a server on a new
        // temporary directory so each test has its own files.
        QuizScreensTest.installQuizMapper();
        QuizScreensTest.freshQuizDatabase();
        return CampusServer.start(0, Files.createTempDirectory("quiz").toFile());
    }

    /** Student 5101 signed in to the quiz module's database, its services on the stand-in server. */
    static QuizDatabase signIn(Application app, CampusServer server) {
        // The quiz client's base URL must point at this server before any quiz call is made.
        QuizConstantsKt.setClientBase(server.baseUrl + "/quiz/api/");
        QuizDatabase db = QuizDatabase.getInstance(app);
        // Student 5101, with ref id 1 and device "d1", is the user that the row() lookups and the
        // question load use.
        QuizUserEntity user = new QuizUserEntity();
        user.setUserId(5101);
        user.setUserRefId(1);
        user.setDeviceId("d1");
        db.getQuizUserDao().insert(user);
        return db;
    }

    static NavHostFragment openQuizModule(CampusServer server) {
        // A QuizScreensTest instance is reused only to open the module. Its server must be set
        // before openQuizModule is called.
        QuizScreensTest screens = new QuizScreensTest();
        screens.server = server;
        screens.openQuizModule();
        return (NavHostFragment) screens.activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** Student 5101's row for quiz 3 in one of the stand-in server's quiz lists (the exit photo's, for attendance). */
    static JsonObject row(CampusServer server, String list) {
        // Reads the named list under "quiz" in the server's data.
        JsonArray rows = server.data.getAsJsonObject("quiz").getAsJsonArray(list);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i).getAsJsonObject();
            // && binds tighter than ||, so lists other than "attendance" match on student and test
            // alone. Attendance rows also need a non-empty exitPhoto.
            if (o.get("studentId").getAsString().equals("5101") && o.get("testId").getAsString().equals("3")
                    && (!list.equals("attendance") || o.has("exitPhoto") && !o.get("exitPhoto").getAsString().isEmpty())) return o;
        }
        return null;
    }
}
