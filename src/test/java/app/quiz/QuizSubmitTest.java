/*
 * Exercises the quiz module's data layer mostly without its screens. It checks that opening
 * QuizMainActivity stores the student in Room, that logging out from the dashboard removes that
 * row, and that a submitted attempt comes back with the server's marks. The suspending repository
 * calls run from Java through run, which blocks until each one finishes, so every Room write is
 * done before the next step reads it. submitCapitals is shared with QuizScreensTest, which uses it
 * to put an attempted quiz on the server before opening the list.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.quiz.repository.online.AddNewQuestionRepository;
import app.quiz.repository.online.FetchAnswerSheetCoroutine;
import app.quiz.repository.online.GetAllQuestionsSuspend;
import app.quiz.repository.online.OnlineTestRepository;
import app.quiz.repository.online.UpdateAnswerSuspend;
import app.quiz.repository.online.UpdateEvaluationSuspend;
import app.quiz.util.FileLogger;
import app.util.AppUtils;
import com.quaralix.student.quiz.data_layer.room.QuizDatabase;
import com.quaralix.student.quiz.models.QuizAnswerSheetModel;
import com.quaralix.student.quiz.models.QuizQuestionModel;
import com.quaralix.student.quiz.models.QuizUserEntity;
import com.quaralix.student.quiz.ui.activities.QuizMainActivity;

import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.InstanceBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import quiz.di.QuizConstantsKt;
import server.CampusServer;

/**
 * A quiz taken and submitted gets the marks the stand-in server computed from the chosen answers:
 * questions loaded into Room, answers chosen, packets synced and submitted, answer sheet fetched.
 * The quiz's repositories run directly, under the manifest's Application.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizSubmitTest {

    /**
     * The lambda given to runBlocking receives the coroutine scope, which is unused, and the
     * continuation, which is passed to call so the suspending function can resume. runBlocking
     * holds the test thread until the call completes and returns its result.
     */
    static <T> T run(Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    @Test
    public void openingTheQuizRegistersTheStudent() throws Exception {
        // The mapper is needed here too, because this test opens the activity without
        // QuizScreensTest's setup.
        QuizScreensTest.installQuizMapper(); // its layout binds through the data-binding mapper
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = QuizMainActivity.newIntent(app, "102", "7", "1", "d1", "http://main/", "http://quiz/api/");
        QuizMainActivity activity = Robolectric.buildActivity(QuizMainActivity.class, intent).setup().get();
        QuizUserEntity user = null;
        // The user row is written off the test thread, so this polls up to 50 times, 20 ms apart.
        // If it never appears, user stays null and the next line fails with a
        // NullPointerException.
        for (int i = 0; i < 50 && user == null; i++, Thread.sleep(20)) user = QuizDatabase.getInstance(app).getQuizUserDao().getByUserId(102);
        // 7 is the second argument of newIntent, stored as the user's reference id. The last
        // argument becomes the client base read back below.
        assertEquals(7, user.getUserRefId());
        assertEquals("http://quiz/api/", QuizConstantsKt.getClientBase());
        assertEquals("Quiz", activity.getBinding().titleView.getText().toString());
    }

    @Test
    public void logoutFromTheDashboardWipesTheQuizData() throws Exception {
        app.attendance.ScreenTestSupport.signIn();
        // The preference comes after signIn so it isn't overwritten, and it makes the side menu
        // offer logout.
        AppUtils.savePreference("user_type", "PRT"); // a parent: the side menu has logout
        // Resetting before getInstance makes db the same instance that logout then clears, so the
        // row inserted below is the one checked.
        QuizDatabase.instance = null; // this test's own database
        QuizDatabase db = QuizDatabase.getInstance(RuntimeEnvironment.getApplication());
        QuizUserEntity user = new QuizUserEntity();
        user.setUserId(101);
        db.getQuizUserDao().insert(user);
        app.attendance.ScreenTestSupport.fromMenu(16); // side menu: logout
        // The wipe runs asynchronously; the assert after the wait fails with a clear message if it
        // never happened.
        app.attendance.ScreenTestSupport.await(() -> db.getQuizUserDao().getByUserId(101) == null);
        assertNull(db.getQuizUserDao().getByUserId(101));
    }

    @Test
    public void submittedQuizGetsServerMarks() throws Exception {
        CampusServer server = CampusServer.start(0, Files.createTempDirectory("quiz").toFile());
        Application app = RuntimeEnvironment.getApplication();
        // The reset comes before submitCapitals, which reads the database through getInstance, so
        // both use this database.
        QuizDatabase.instance = null; // this test's own database (an earlier test's attempt may be left pending in it)
        QuizDatabase db = QuizDatabase.getInstance(app);
        OnlineTestRepository online = submitCapitals(app, server);
        // Both checks rely on the sync having removed quiz 3's local questions and status once the
        // server accepted.
        assertTrue(db.getQuizQuestionsDao().getQuestionsByTestId(3).isEmpty()); // cleared once the server accepted
        assertNull(db.getTestStatusDao().getByTestId(3));

        // Fetches the answer sheet from the server into local storage, which
        // getAllQuestionsFromAnswerSheet then filters by "ALL" or "CORRECT".
        run(c -> new FetchAnswerSheetCoroutine(online, 3, 3, 3, 10, 1, "N").invoke(c));
        double total = 0;
        for (QuizAnswerSheetModel a : online.getAllQuestionsFromAnswerSheet(3, "ALL")) total += a.getObtainedmarks();
        // The summed marks must be 2 - 1 + 0 = 1.0; the tolerance absorbs floating-point rounding.
        assertEquals(1.0, total, 0.001);
        assertEquals(1, online.getAllQuestionsFromAnswerSheet(3, "CORRECT").size());
        assertEquals("Paris", online.getAllQuestionsFromAnswerSheet(3, "CORRECT").get(0).getSelectedAnsString());
    }

    /** Student 5101 takes quiz 3 (Capitals) through the repositories: one right, one wrong, one descriptive answer. */
    static OnlineTestRepository submitCapitals(Application app, CampusServer server) throws InterruptedException {
        // signIn returns the database the repositories write to, so the loaded questions are read
        // back from the same instance.
        QuizDatabase db = QuizCameraTest.signIn(app, server);

        AddNewQuestionRepository questions = new AddNewQuestionRepository(app);
        // Loads quiz 3's questions from the server into Room. The assert below then requires
        // exactly three.
        run(c -> new GetAllQuestionsSuspend(questions, 0, 3, "N", 3, "00:10:00", "00:10:00", 5101, "N", 1, "Y").invoke(c));
        List<QuizQuestionModel> loaded = db.getQuizQuestionsDao().getQuestionsByTestId(3);
        assertEquals(3, loaded.size());
        // The answers pair with questions by list position, so the test depends on
        // getQuestionsByTestId returning Capitals' questions in that order. The descriptive answer
        // carries option 0 and only its text.
        String[] chosen = {"Paris", "Osaka", "A city"}; // right (+2), wrong (-1), descriptive (0)
        int[] options = {311, 321, 0};
        for (int i = 0; i < 3; i++) {
            QuizQuestionModel q = loaded.get(i);
            String answer = chosen[i];
            int option = options[i];
            // Each answer is stored before it is evaluated, since UpdateEvaluationSuspend receives
            // the same answer text for the stored question.
            run(c -> new UpdateAnswerSuspend(questions, q.getId(), 3, option, answer).invoke(c));
            run(c -> new UpdateEvaluationSuspend(questions, q, 3, answer).invoke(c));
        }
        OnlineTestRepository online = new OnlineTestRepository(app);
        // Sends the stored attempt and submits it. The repository is returned so callers can fetch
        // the answer sheet with the same instance.
        run(c -> online.syncQuizToServer(3, true, "manual", c));
        return online;
    }
}
