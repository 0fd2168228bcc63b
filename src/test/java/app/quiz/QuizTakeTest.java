/*
 * Runs full quiz attempts under Robolectric using QuizScreensTest's helpers on an instance that
 * this class builds itself, so answerParis repeats that class's per-test setup. From the first
 * question with Paris stored, the tests go on in different ways: one submits through the questions
 * list and the confirm dialog, one pauses the activity so the attempt is submitted in the
 * background, one cuts and restores the network, and one rebinds the options list. WorkManager's
 * delegate is cleared after each test.
 */
package app.quiz;

import static app.quiz.QuizScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import app.attendance.ScreenTestSupport;

import app.quiz.adapter.OptionsAdapter;
import app.quiz.adapter.QuizListAdapter;
import app.quiz.binding.MarksDialogBinding;
import app.quiz.binding.QuizQuestionBaseBinding;
import app.quiz.ids.view.bottomsheet.QuizMarksBottomSheet;
import app.quiz.observers2.InstructionsFragment;
import com.quaralix.student.quiz.R;
import com.quaralix.student.quiz.data_layer.room.QuizDatabase;
import com.quaralix.student.quiz.models.QuizQuestionModel;
import com.quaralix.student.quiz.ui.fragments.QuizFragment;
import com.quaralix.student.quiz.ui.fragments.QuizListFragment;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.CampusServer;

/**
 * Taking a quiz as the app does: Capitals picked from the quiz list, started from its instructions,
 * loaded (attendance, questions), one question answered, the last one picked from the questions
 * list and the quiz submitted; the "Attempted" tab
 * then shows the marks the stand-in server computed from that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTakeTest {

    /**
     * Clears the WorkManager delegate so that a later test does not reuse this test's instance or
     * its queued work.
     */
    @After
    public void stopWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Each step waits for the state the next step needs. The bottom sheet's adapter must exist
     * before its rows are laid out. Question 33 must be shown, with the sheet gone, before submit
     * is tapped. The last shown AlertDialog must exist before its positive button is pressed. The
     * marks are then read from the Attempted tab, the same way QuizScreensTest reads them.
     */
    @Test
    public void takenQuizShowsTheServersMarks() throws Exception {
        QuizScreensTest screens = new QuizScreensTest();
        QuizFragment quiz = answerParis(screens);
        QuizQuestionBaseBinding binding = QuizFragment.getLayoutBinding(quiz);

        // The questions list (toolbar) jumps to the last question, whose button submits.
        shadowOf(screens.activity).clickMenuItem(R.id.questions_list);
        RecyclerView rows = await(() -> quiz.getQuestionsListBottomSheet() != null && quiz.getQuestionsListBottomSheet().getLayoutBinding() != null
                && quiz.getQuestionsListBottomSheet().getLayoutBinding().recyclerView.getAdapter() != null
                ? quiz.getQuestionsListBottomSheet().getLayoutBinding().recyclerView : null);
        assertNotNull("no questions list", rows);
        assertEquals(quiz.getString(R.string.close), ScreenTestSupport.word(quiz.getQuestionsListBottomSheet().getLayoutBinding().iconView));
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Position 2 is the third question, id 33. The layout call just before this creates its
        // holder.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNotNull("question 3 not shown", await(() -> quiz.getQuestionId() == 33 && !quiz.getQuestionsListBottomSheet().isAdded() ? quiz : null));
        binding.executePendingBindings();
        binding.btnSubmit.performClick();
        // reduce((a, b) -> b) keeps the last matching dialog, because dialogs shown earlier stay
        // in ShadowDialog's list.
        AlertDialog confirm = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing())
                .map(d -> (AlertDialog) d).reduce((a, b) -> b).orElse(null));
        assertNotNull("no submit confirmation", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        QuizListFragment list = await(() -> {
            Fragment f = screens.activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof QuizListFragment && f.getView() != null ? (QuizListFragment) f : null;
        });
        assertNotNull("not back on the quiz list", list);
        list.getBinding().viewPager.setCurrentItem(2); // "Attempted"
        ((QuizListAdapter.AttemptedQuizListViewHolder) screens.firstCard("Completed")).binding.buttonSecond.performClick();
        QuizMarksBottomSheet sheet = await(() -> (QuizMarksBottomSheet) screens.page("Completed").getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuizMarksBottomSheet && f.getView() != null).findFirst().orElse(null));
        assertNotNull("no marks shown", sheet);
        MarksDialogBinding marks = DataBindingUtil.getBinding(sheet.getView());
        marks.executePendingBindings();
        assertEquals("10", marks.totalMarksView.getText().toString());
        assertEquals("2", marks.obtainedMarksView.getText().toString()); // Paris right (+2), the others unanswered
        assertEquals(sheet.getString(R.string.close), ScreenTestSupport.word(marks.closeIcon)); // its close, shown with its word, closes it
        marks.closeIcon.performClick();
        assertNotNull("marks not closed", await(() -> sheet.isAdded() ? null : sheet));
    }

    /** Left 10 s in the background, the attempt ends and is submitted by SyncQuizWorker. */
    @Test
    public void attemptLeftInTheBackgroundIsSubmitted() throws Exception {
        QuizScreensTest screens = new QuizScreensTest();
        answerParis(screens);
        // Pausing the controller sends the activity to the background. Idling the main looper for
        // 11 s, one second past the 10 s, advances Robolectric's clock so that work delayed by up
        // to that time runs. The submission is then checked on the server through
        // QuizCameraTest.row.
        screens.controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotNull("quiz not submitted", await(() -> QuizCameraTest.row(screens.server, "submitted")));
    }

    /** All networks lost: the attempt stops with the offline message; a network back resumes its timer. */
    @Test
    public void networkLostStopsTheAttemptUntilItIsBack() throws Exception {
        QuizFragment quiz = answerParis(new QuizScreensTest());
        // the clear control shows with its word and clears the answer
        QuizQuestionBaseBinding question = QuizFragment.getLayoutBinding(quiz);
        assertEquals(quiz.getString(R.string.clear), ScreenTestSupport.word(question.ivQuestionImage));
        question.ivQuestionImage.performClick();
        // The cleared answer is checked in Room: question 31 of quiz 3 must have a null or empty
        // selected answer.
        QuizDatabase db = QuizDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull("answer not cleared", await(() -> db.getQuizQuestionsDao().getQuestionsByTestId(3).stream()
                .filter(q -> q.getId() == 31 && (q.getSelectedAnsString() == null || q.getSelectedAnsString().isEmpty())).findFirst().orElse(null)));
        // the whole-question control shows with its word and opens the question in a sheet, whose close shows with its word and closes it
        assertEquals(quiz.getString(R.string.view_more), ScreenTestSupport.word(question.ivZoomOut));
        question.ivZoomOut.performClick();
        // The question sheet is a child of QuizFragment's own fragment manager, and it is taken
        // only once its view exists.
        Fragment sheet = await(() -> quiz.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof app.quiz.observers2.ViewQuestionDetailsSheet && f.getView() != null).findFirst().orElse(null));
        assertNotNull("no question sheet", sheet);
        android.widget.ImageView close = sheet.requireView().findViewById(R.id.ivClose);
        assertEquals(quiz.getString(R.string.close), ScreenTestSupport.word(close));
        close.performClick();
        assertNotNull("question sheet not closed", await(() -> sheet.isAdded() ? null : sheet));
        // Network loss is simulated on the ConnectivityManager shadow. The active network info is
        // cleared, every registered callback gets onLost, and 2 s of looper time lets the app
        // react. The original network and its info are kept so they can be restored.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onLost(network));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog offline = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing())
                .map(d -> (AlertDialog) d).reduce((a, b) -> b).orElse(null));
        assertNotNull("no offline message", offline);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_offline_message), shadowOf(offline).getMessage().toString());
        // The timer text read while offline must stay the same over 3 more seconds of looper time.
        // After the info is restored and onAvailable is sent, another 3 s must change it.
        String stopped = quiz.viewModel.getTimerText().getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(stopped, quiz.viewModel.getTimerText().getValue());

        shadowOf(cm).setActiveNetworkInfo(connected);
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(stopped, quiz.viewModel.getTimerText().getValue());
    }

    /** An option chosen by a tap on its text stays the checked one when the list binds its rows again. */
    @Test
    public void optionTappedByItsTextStaysCheckedOnRebind() throws Exception {
        // An ACTION_UP touch at (0, 0) on row 1's optionText, rather than a click, chooses that
        // option. notifyDataSetChanged and a fresh layout then rebind every row. Row 1's radio
        // must stay checked, and row 0, Paris, which answerParis checked, must not.
        RecyclerView options = QuizFragment.getLayoutBinding(answerParis(new QuizScreensTest())).rvOptions;
        ((OptionsAdapter.SingleChoiceOptionViewHolder) options.findViewHolderForAdapterPosition(1)).binding.optionText
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        options.getAdapter().notifyDataSetChanged();
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        assertTrue(((OptionsAdapter.SingleChoiceOptionViewHolder) options.findViewHolderForAdapterPosition(1)).binding.optionRadio.isChecked());
        assertFalse(((OptionsAdapter.SingleChoiceOptionViewHolder) options.findViewHolderForAdapterPosition(0)).binding.optionRadio.isChecked());
    }

    /** Capitals (quiz 3) picked from the quiz list, started from its instructions, and "Paris" chosen for its first question. */
    private static QuizFragment answerParis(QuizScreensTest screens) throws Exception {
        // Repeats by hand what QuizScreensTest's @Before method does, because this instance is not
        // run by JUnit, and adds freshProcess.
        QuizScreensTest.installQuizMapper();
        QuizDatabase.instance = null; // a fresh database: the static one keeps earlier tests' rows
        screens.server = CampusServer.start(0, Files.createTempDirectory("quiz").toFile());
        ScreenTestSupport.freshProcess(); // WorkManager runs work at once, on a validated network
        screens.openQuizModule();

        ((QuizListAdapter.OpenQuizListViewHolder) screens.firstCard("InProgress")).binding.actionButton.performClick();
        // The instructions are taken only once startQuizButton is enabled. Pending bindings are
        // flushed before the tap.
        InstructionsFragment instructions = await(() -> (InstructionsFragment) screens.page("InProgress").getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InstructionsFragment && ((InstructionsFragment) f).binding.startQuizButton.isEnabled()).findFirst().orElse(null));
        assertNotNull("no instructions", instructions);
        instructions.binding.executePendingBindings();
        instructions.binding.startQuizButton.performClick();

        // The loading screen loads the questions and marks the attempt, then the first question shows.
        QuizFragment quiz = await(() -> {
            Fragment f = screens.activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof QuizFragment && f.getView() != null && ((QuizFragment) f).getOptionsAdapter() != null ? (QuizFragment) f : null;
        });
        assertNotNull("no question shown", quiz);
        // The options list is laid out by hand so that its holders exist before positions are
        // read.
        RecyclerView options = QuizFragment.getLayoutBinding(quiz).rvOptions;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        assertEquals("", ((OptionsAdapter.SingleChoiceOptionViewHolder) options.findViewHolderForAdapterPosition(0)).binding.optionRadio.getText().toString()); // the answer is on its own line
        ((OptionsAdapter.SingleChoiceOptionViewHolder) options.findViewHolderForAdapterPosition(0)).binding.optionRadio.performClick(); // "Paris"
        // The choice is confirmed in Room rather than on screen: question 31 of quiz 3 must store
        // Paris before the fragment is returned to the caller.
        QuizDatabase db = QuizDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull("answer not stored", await(() -> {
            for (QuizQuestionModel q : db.getQuizQuestionsDao().getQuestionsByTestId(3)) {
                if (q.getId() == 31 && "Paris".equals(q.getSelectedAnsString())) return q;
            }
            return null;
        }));

        return quiz;
    }
}
