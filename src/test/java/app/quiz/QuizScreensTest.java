/*
 * Drives the quiz module's screens under Robolectric against a CampusServer started on a free port
 * for each test. Each test opens QuizMainActivity through newIntent with that server's base and
 * quiz API URLs, then polls the main looper with await until cards, fragments or dialogs appear.
 * The helpers page, firstCard and current reach a list page or the current screen by walking the
 * nested fragment managers down from the activity's primary navigation fragment. Before each test
 * the quiz data-binding mapper is installed and the static QuizDatabase reference is cleared. The
 * attempted-quiz tests first submit Capitals through QuizSubmitTest, and several tests reuse the
 * whole flow of another test before adding their own step.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.adapter.QuizListAdapter;
import app.quiz.binding.MarksDialogBinding;
import app.quiz.binding.QuizQuestionBinding;
import app.quiz.binding.RadioOptionBinding;
import app.quiz.binding.SummaryBaseBinding;
import app.quiz.ids.view.bottomsheet.QuizMarksBottomSheet;
import app.quiz.observers.QuizPageFragment;
import app.quiz.observers2.InstructionsFragment;
import com.quaralix.student.quiz.data_layer.room.QuizDatabase;
import com.quaralix.student.quiz.ui.activities.QuizMainActivity;
import com.quaralix.student.quiz.ui.fragments.AnswerSheetDashboardFragment;
import com.quaralix.student.quiz.ui.fragments.QuizListFragment;
import com.quaralix.student.quiz.ui.fragments.ViewAnswerSheetFragment;
import com.quaralix.student.quiz.ui.fragments.ViewQuestionWiseSummaryFragment;
import com.quaralix.student.quiz.adapter.QuestionOptionsAdapter;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.CampusServer;

/**
 * The quiz screens as the dashboard opens them (QuizMainActivity.newIntent with the quiz client base
 * of the stand-in server), under the manifest's Application.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /**
     * Set by openQuizModule. QuizTakeTest also reads activity, controller and server directly,
     * because it drives these helpers on an instance that JUnit does not set up.
     */
    QuizMainActivity activity;
    org.robolectric.android.controller.ActivityController<QuizMainActivity> controller;
    CampusServer server;

    /**
     * Runs before each test. The mapper must be in place before any layout inflates through
     * DataBindingUtil, and the database reference must be cleared before the activity opens it.
     * Port 0 lets the server take any free port, and its files go into a new temporary directory.
     */
    @Before
    public void startServer() throws Exception {
        installQuizMapper();
        freshQuizDatabase();
        server = CampusServer.start(0, Files.createTempDirectory("quiz").toFile());
    }

    /**
     * The quiz database is a static singleton: without this, every test after the first reads the rows earlier
     * tests left (the answer sheet of the same quiz), and the dashboard shows those counts while its own fetch has
     * emptied the table and waits for the server - a screen opened then finds no answer sheet. Each test gets the
     * database of its own (fresh) application, as a new install would; the old one stays open for late threads.
     */
    static void freshQuizDatabase() {
        QuizDatabase.instance = null;
    }

    /** The quiz module's own data-binding mapper, while the app's waits for other parts' bindings. */
    static void installQuizMapper() throws Exception {
        // The class lookup decides which mapper is used. When app.classroom.DataBinderMapperImpl
        // is on the classpath, the default mapper is left as it is. Otherwise a
        // MergedDataBinderMapper holding only the quiz module's mapper replaces it.
        try {
            Class.forName("app.classroom.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            MergedDataBinderMapper mapper = new MergedDataBinderMapper();
            mapper.addMapper(new app.quiz.ids.DataBinderMapperImpl());
            // The mapper is written by reflection into DataBindingUtil's private static sMapper
            // field. The target is null because the field is static, and every binding inflated
            // afterwards in this JVM goes through the replacement.
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            field.set(null, mapper);
        }
    }

    /**
     * Builds QuizMainActivity with the intent the dashboard uses and runs it through setup, which
     * covers create, start and resume. Both URLs end in '/': the first is the server root and the
     * second is under /quiz/api/.
     */
    void openQuizModule() {
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(QuizMainActivity.class,
                QuizMainActivity.newIntent(app, "5101", "1", "1", "d1", server.baseUrl + "/", server.baseUrl + "/quiz/api/")).setup();
        activity = controller.get();
    }

    /**
     * Polls for at most 1200 rounds with a 25 ms sleep each, so about 30 s plus looper time. Each
     * round first idles the main looper so that posted work and LiveData updates run, and the
     * sleep leaves time for work on other threads. It returns the first non-null value. On timeout
     * it returns null instead of throwing, so callers follow it with assertNotNull and a message.
     */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Returns the list page whose view model has the given view type, such as InProgress or
     * Completed. The QuizListFragment is the host's primary navigation child, or the host's first
     * child when no primary child is set yet. Null means no such page is attached, which keeps
     * await polling.
     */
    QuizPageFragment page(String viewType) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(list instanceof QuizListFragment)) list = host.getChildFragmentManager().getFragments().get(0);
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (f instanceof QuizPageFragment && viewType.equals(((QuizPageFragment) f).getViewModel().getViewType())) return (QuizPageFragment) f;
        }
        return null;
    }

    /**
     * Waits until the page's adapter has at least one item. It then measures the RecyclerView and
     * lays it out at 1080 by 1920, because findViewHolderForAdapterPosition only finds holders
     * after a layout pass.
     */
    RecyclerView.ViewHolder firstCard(String viewType) throws InterruptedException {
        return await(() -> {
            QuizPageFragment page = page(viewType);
            if (page == null || page.quizListAdapter == null || page.quizListAdapter.getItemCount() == 0) return null;
            RecyclerView list = page.getBinding().mRecyclerView;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0);
        });
    }

    /** The label stands on the value's line, before it (not among all labels after all values). */
    static void besideItsLabel(View value, View label) {
        // An equal top means the label and value share a line. A label right edge at or left of
        // the value's left edge means the label comes first.
        assertEquals(label.getTop(), value.getTop());
        assertTrue(label.getRight() <= value.getLeft());
    }

    /**
     * The first open card shows Capitals in endDateText. Tapping statusIcon must change
     * expandLayout's visibility, in either direction, and executePendingBindings applies the
     * change before it is read. The last check joins the three state views' visibilities, and 8 is
     * View.GONE, so all three must be hidden.
     */
    @Test
    public void todaysQuizzesAreListed() throws Exception {
        openQuizModule();
        RecyclerView.ViewHolder card = firstCard("InProgress");
        assertNotNull("no quiz listed", card);
        assertEquals("Capitals", ((QuizListAdapter.OpenQuizListViewHolder) card).binding.endDateText.getText().toString());
        // its details control shows with its word and opens the card's details
        app.quiz.binding.CardQuizOpenBinding open = ((QuizListAdapter.OpenQuizListViewHolder) card).binding;
        assertEquals(activity.getString(in.privevex.student.R.string.see_details), app.attendance.ScreenTestSupport.word(open.statusIcon));
        int folded = open.expandLayout.getVisibility();
        open.statusIcon.performClick();
        open.executePendingBindings();
        assertTrue(folded != open.expandLayout.getVisibility());
        besideItsLabel(((QuizListAdapter.OpenQuizListViewHolder) card).binding.negativeMarkingText, card.itemView.findViewById(in.privevex.student.R.id.tvLabelSubject)); // the subject
        app.quiz.binding.QuizListStateBaseBinding b = page("InProgress").getBinding(); // no data / no internet / error hidden under a filled list
        assertEquals("8 8 8", b.mNoDataBinding.getRoot().getVisibility() + " " + b.mNoInternetBinding.getRoot().getVisibility() + " " + b.mSomethingWentWrongBinding.getRoot().getVisibility());
    }

    /**
     * actionButton adds an InstructionsFragment to the page's parent fragment manager. The dialog
     * is taken only once its duration reads 00:10:00, so its data is bound before the other
     * checks. The instructions text is read from the WebView shadow's last loadDataWithBaseURL
     * call. Closing is confirmed by waiting for isAdded to turn false.
     */
    @Test
    public void pickingAQuizShowsItsInstructions() throws Exception {
        openQuizModule();
        RecyclerView.ViewHolder card = firstCard("InProgress");
        ((QuizListAdapter.OpenQuizListViewHolder) card).binding.actionButton.performClick();
        FragmentManager fm = page("InProgress").getParentFragmentManager();
        InstructionsFragment dialog = await(() -> {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof InstructionsFragment && "00:10:00".equals(((InstructionsFragment) f).binding.durationView.getText().toString())) return (InstructionsFragment) f;
            }
            return null;
        });
        assertNotNull("no instructions shown", dialog);
        assertEquals("03", dialog.binding.questionCountView.getText().toString());
        besideItsLabel(dialog.binding.questionCountView, dialog.binding.getRoot().findViewById(in.privevex.student.R.id.labelTotalNoOfQue));
        assertEquals("Answer every question before the time runs out.", shadowOf(dialog.binding.instructionsWebView).getLastLoadDataWithBaseURL().data);
        assertEquals(activity.getString(in.privevex.student.R.string.close), app.attendance.ScreenTestSupport.word(dialog.binding.closeButton)); // its close, shown with its word, closes it
        dialog.binding.closeButton.performClick();
        assertNotNull("instructions not closed", await(() -> dialog.isAdded() ? null : dialog));
    }

    @Test
    public void deviceClockOffTheServersShowsItsMessage() throws Exception {
        // GetCurrentTime is routed after the module opens and before the start tap. It answers UTC
        // now plus 10 minutes, formatted as yyyy-MM-dd'T'HH:mm:ss. await returns once the latest
        // toast equals the clock message, and the assertion repeats the check so that a timeout
        // fails showing both strings.
        openQuizModule();
        server.route("GetCurrentTime", c -> CampusServer.Reply.json(200, java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                .plusMinutes(10).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))); // device 10 min behind
        ((QuizListAdapter.OpenQuizListViewHolder) firstCard("InProgress")).binding.actionButton.performClick();
        String error = "The date and time of your device differ from the server's. Set the correct date and time, then try again.";
        await(() -> error.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) ? error : null);
        assertEquals(error, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * buttonSecond on the attempted card opens QuizMarksBottomSheet. The sheet is taken only once
     * its view exists, because DataBindingUtil.getBinding needs the inflated root. The expected 1
     * of 10 is the sum given in attemptedCapitals.
     */
    @Test
    public void attemptedQuizShowsTheServersMarks() throws Exception {
        RecyclerView.ViewHolder card = attemptedCapitals();
        ((QuizListAdapter.AttemptedQuizListViewHolder) card).binding.buttonSecond.performClick();
        QuizMarksBottomSheet sheet = await(() -> (QuizMarksBottomSheet) page("Completed").getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuizMarksBottomSheet && f.getView() != null).findFirst().orElse(null));
        assertNotNull("no marks shown", sheet);
        MarksDialogBinding marks = DataBindingUtil.getBinding(sheet.getView());
        marks.executePendingBindings();
        assertEquals("10", marks.totalMarksView.getText().toString());
        assertEquals("1", marks.obtainedMarksView.getText().toString());
    }

    /** Capitals taken and submitted, then its card on the "Attempted" tab. */
    RecyclerView.ViewHolder attemptedCapitals() throws Exception {
        QuizSubmitTest.submitCapitals(RuntimeEnvironment.getApplication(), server); // right, wrong, descriptive: 2 - 1 + 0 of 10
        openQuizModule();
        QuizListFragment list = (QuizListFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        list.getBinding().viewPager.setCurrentItem(2); // "Attempted"
        // The Attempted tab's page answers to the view type Completed.
        return firstCard("Completed");
    }

    /**
     * buttonFirst opens the answer sheet dashboard. The wait needs all three counts at 1 together
     * with view state VISIBLE; testing one count alone could return while the others still show
     * earlier text. With all three questions answered, the not-attempted count is 0.
     */
    @Test
    public void answerSheetDashboardCountsTheAnswers() throws Exception {
        ((QuizListAdapter.AttemptedQuizListViewHolder) attemptedCapitals()).binding.buttonFirst.performClick();
        SummaryBaseBinding summary = await(() -> {
            Fragment f = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
            return f instanceof AnswerSheetDashboardFragment && "1".contentEquals(((AnswerSheetDashboardFragment) f).getBinding().textWrongCount.getText())
                    && Integer.valueOf(View.VISIBLE).equals(((AnswerSheetDashboardFragment) f).getViewModel().getViewState().getValue()) // tiles shown: fetch done
                    && "1".contentEquals(((AnswerSheetDashboardFragment) f).getBinding().textCorrectCount.getText()) // each count is its own query
                    && "1".contentEquals(((AnswerSheetDashboardFragment) f).getBinding().textDescriptiveCount.getText())
                    ? ((AnswerSheetDashboardFragment) f).getBinding() : null;
        });
        assertNotNull("no answer sheet counts", summary);
        assertEquals("1", summary.textCorrectCount.getText().toString());
        assertEquals("1", summary.textDescriptiveCount.getText().toString());
        assertEquals("0", summary.textNotAttemptedCount.getText().toString());
        assertEquals("8 8", summary.includeNoInternet.getRoot().getVisibility() + " " + summary.includeSomethingWrong.getRoot().getVisibility()); // no Retry under the counts
    }

    /**
     * Repeats the dashboard flow, then looks up the wrong-answer count by the id in the quiz
     * module's ViewIds instead of through the binding field.
     */
    @Test
    public void wrongAnswersCountShowsInItsOwnView() throws Exception {
        answerSheetDashboardCountsTheAnswers();
        View dashboard = ((AnswerSheetDashboardFragment) current()).getBinding().getRoot();
        assertEquals("1", ((TextView) dashboard.findViewById(app.quiz.ids.ViewIds.tvWrongAnsCount)).getText().toString());
    }

    /**
     * The correct-answers tile opens ViewAnswerSheetFragment, which is recognised by statusText
     * reading 2, the marks of the right answer. The options list is laid out by hand so that
     * position 0 has a holder, where Paris, the submitted answer, must show checked.
     */
    @Test
    public void correctAnswersOpenQuestionByQuestion() throws Exception {
        answerSheetDashboardCountsTheAnswers();
        ((AnswerSheetDashboardFragment) current()).getBinding().layoutCorrectAnswers.performClick();
        QuizQuestionBinding sheet = await(() -> current() instanceof ViewAnswerSheetFragment
                && "2".contentEquals(((ViewAnswerSheetFragment) current()).getBinding().statusText.getText()) // the question's marks
                ? ((ViewAnswerSheetFragment) current()).getBinding() : null);
        assertNotNull("no answer sheet question", sheet);
        sheet.optionsList.measure(0, 0);
        sheet.optionsList.layout(0, 0, 1080, 1920);
        RadioOptionBinding paris = ((QuestionOptionsAdapter.OptionViewHolder) sheet.optionsList.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("Paris", paris.optionButton.getText().toString());
        assertTrue(paris.optionButton.isChecked());
    }

    /**
     * Builds on the previous test's flow and flushes pending bindings before reading the header.
     * The obtained 1 is the same total the marks sheet shows.
     */
    @Test
    public void answerSheetHeaderShowsTheObtainedMarks() throws Exception {
        correctAnswersOpenQuestionByQuestion();
        QuizQuestionBinding sheet = ((ViewAnswerSheetFragment) current()).getBinding();
        sheet.executePendingBindings();
        assertEquals("Marks obtained: 1", sheet.questionNumberText.getText().toString()); // of 10
        assertEquals("Total Marks: 10", sheet.labelText.getText().toString());
    }

    /**
     * btnAction opens the question-wise summary, whose grid has one cell per question, so 3 for
     * Capitals. Position 1 is the second question, and the sheet it opens is recognised by its 3
     * marks.
     */
    @Test
    public void questionWiseSummaryOpensAQuestion() throws Exception {
        answerSheetDashboardCountsTheAnswers();
        ((AnswerSheetDashboardFragment) current()).getBinding().btnAction.performClick();
        RecyclerView grid = await(() -> current() instanceof ViewQuestionWiseSummaryFragment
                && ((ViewQuestionWiseSummaryFragment) current()).getBinding().questionNumbersList.getAdapter() != null
                ? ((ViewQuestionWiseSummaryFragment) current()).getBinding().questionNumbersList : null);
        assertNotNull("no question-wise summary", grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // question 02: "Capital of Japan", 3 marks
        assertNotNull("question 02 not shown", await(() -> current() instanceof ViewAnswerSheetFragment
                && "3".contentEquals(((ViewAnswerSheetFragment) current()).getBinding().statusText.getText()) ? current() : null));
    }

    /**
     * The screen the nav host shows now, taken as its first child fragment. The answer-sheet tests
     * call it again after each navigation.
     */
    Fragment current() {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
    }

    /** With its secondary flag off, the alert shows its primary button only. */
    @Test
    public void alertHidesTheSecondaryButtonWhenAsked() {
        // Inflates the alert layout under the light theme and binds a BaseViewModel. showDialog
        // gets a title, the primary label OK, and false as the argument before the last.
        app.binding.layouts.FinishTestBinding alert = DataBindingUtil.inflate(android.view.LayoutInflater.from(new android.view.ContextThemeWrapper(
                org.robolectric.RuntimeEnvironment.getApplication(), in.privevex.student.R.style.AppThemeLight)), in.privevex.student.R.layout.alert, null, false);
        app.viewmodel.BaseViewModel model = new app.viewmodel.BaseViewModel(org.robolectric.RuntimeEnvironment.getApplication());
        model.showDialog("Time is up", null, true, "OK", null, null, null, false, 0);
        alert.setViewModel(model);
        alert.executePendingBindings();
        assertEquals(View.VISIBLE, alert.primaryButton.getVisibility());
        assertEquals(View.GONE, alert.secondaryButton.getVisibility());
    }
}
