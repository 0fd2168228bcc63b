/*
 * Runs one question and one evaluation through the quiz Room database under Robolectric and checks
 * what the quiz screens would read back. The question is inserted with its option list, marked
 * answered, found among its test's unsynced questions, then marked synced so that list comes back
 * empty. The evaluation is upserted, changed through update and deleted by test id. A status
 * update for a test that has no status row must leave that row absent. Every call goes through the
 * one database from QuizDatabase.getInstance, so each step sees the rows earlier steps wrote.
 */
package app.quiz.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.quaralix.student.quiz.data_layer.room.QuizDatabase;
import com.quaralix.student.quiz.models.QuizOptionsModel;
import com.quaralix.student.quiz.models.QuizQuestionModel;
import com.quaralix.student.quiz.models.requests.TestEvaluationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The kept Room code opens its schema and stores a chosen answer the way the quiz screens read it back. */
@RunWith(RobolectricTestRunner.class)
public class QuizRoomTest {
    @Test
    public void answersAreStoredAndQueuedForSync() {
        QuizDatabase db = QuizDatabase.getInstance(RuntimeEnvironment.getApplication());
        QuizOptionsModel option = new QuizOptionsModel();
        option.setId(31);
        option.setOptions("Paris");
        QuizQuestionModel q = new QuizQuestionModel();
        q.setId(7);
        q.setTestId(3);
        q.setMarks(2.0);
        q.setAnswerStr("Paris");
        // The option list is stored along with the question, and the assertion on the first
        // option's text below shows it survives the round trip.
        q.setQuestionDetailslist(Collections.singletonList(option));
        db.getQuizQuestionsDao().insertOrReplaceAll(Collections.singletonList(q));
        // The arguments are question 7, the answer text, test 3 and option 31; the checks below
        // expect that text and that option id back as the selected answer.
        db.getQuizQuestionsDao().updateQuestionAsDone(7, "Paris", 3, 31);

        // Only question 7 of test 3 was stored and then answered, so exactly one unsynced row is
        // expected.
        List<QuizQuestionModel> pending = db.getQuizQuestionsDao().getUnsyncedQuestions(3, 10);
        assertEquals(1, pending.size());
        assertEquals("Paris", pending.get(0).getSelectedAnsString());
        assertEquals(31, pending.get(0).getSelectedOptionId());
        assertEquals("Paris", pending.get(0).getQuestionDetailslist().get(0).getOptions());

        // Sync status 1 for question 7 of test 3 must take it off the unsynced list that the next
        // line reads.
        db.getQuizQuestionsDao().updateSyncStatusByQuestionIds(3, new Integer[]{7}, 1);
        assertEquals(0, db.getQuizQuestionsDao().getUnsyncedByTestId(3).size());

        TestEvaluationModel e = new TestEvaluationModel();
        e.setQuestionId(7);
        e.setTestId(3);
        e.setObtainedMarks(2.0);
        db.getQuizEvaluationDao().upsertAll(Arrays.asList(e));
        // The same object is changed after the upsert and written with update, so the later read
        // must give 0.0 and not the 2.0 first stored.
        e.setObtainedMarks(0.0);
        db.getQuizEvaluationDao().update(e);
        assertEquals(0.0, db.getQuizEvaluationDao().getUnsyncedEvaluationsByTest(3, 10).get(0).getObtainedMarks(), 0);
        db.getQuizEvaluationDao().deleteByTestId(3);
        assertEquals(0, db.getQuizEvaluationDao().getUnsyncedEvaluations(10).size());

        // Test 3 never got a status row, so updating its statement must not create one and the
        // lookup stays null.
        db.getTestStatusDao().updateStatusStatement("submission_pending", 3);
        assertNull(db.getTestStatusDao().getByTestId(3));
    }
}
