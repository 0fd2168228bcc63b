package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.adapter.QuizListAdapter;
import app.quiz.binding.MarksDialogBinding;
import app.quiz.ids.view.bottomsheet.QuizMarksBottomSheet;
import app.quiz.observers.QuizPageFragment;
import app.quiz.observers2.InstructionsFragment;
import com.quaralix.student.quiz.ui.activities.QuizMainActivity;
import com.quaralix.student.quiz.ui.fragments.QuizListFragment;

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

import quiz.di.QuizConstantsKt;
import server.CampusServer;

/**
 * The quiz screens as the dashboard opens them (QuizMainActivity.newIntent with the quiz client base
 * of the stand-in server). The Application chain is not in the build yet, so they run on
 * QuizSubmitTest.App; while the app's data-binding mapper waits for other parts' bindings, the quiz
 * module's own mapper is installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QuizSubmitTest.App.class)
public class QuizScreensTest {

    QuizMainActivity activity;
    CampusServer server;

    @Before
    public void startServer() throws Exception {
        installQuizMapper();
        server = CampusServer.start(0, Files.createTempDirectory("quiz").toFile());
    }

    /** The quiz module's own data-binding mapper, while the app's waits for other parts' bindings. */
    static void installQuizMapper() throws Exception {
        try {
            Class.forName("app.classroom.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            MergedDataBinderMapper mapper = new MergedDataBinderMapper();
            mapper.addMapper(new app.quiz.ids.DataBinderMapperImpl());
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            field.set(null, mapper);
        }
    }

    void openQuizModule() {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(QuizMainActivity.class,
                QuizMainActivity.newIntent(app, "5101", "1", "1", "d1", server.baseUrl + "/", server.baseUrl + "/quiz/api/")).setup().get();
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(25);
        }
        return null;
    }

    QuizPageFragment page(String viewType) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(list instanceof QuizListFragment)) list = host.getChildFragmentManager().getFragments().get(0);
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (f instanceof QuizPageFragment && viewType.equals(((QuizPageFragment) f).getViewModel().getViewType())) return (QuizPageFragment) f;
        }
        return null;
    }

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

    @Test
    public void todaysQuizzesAreListed() throws Exception {
        openQuizModule();
        RecyclerView.ViewHolder card = firstCard("InProgress");
        assertNotNull("no quiz listed", card);
        assertEquals("Capitals", ((QuizListAdapter.OpenQuizListViewHolder) card).binding.endDateText.getText().toString());
    }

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
    }

    @Test
    public void attemptedQuizShowsTheServersMarks() throws Exception {
        QuizConstantsKt.setClientBase(server.baseUrl + "/quiz/api/");
        QuizSubmitTest.submitCapitals(RuntimeEnvironment.getApplication()); // right, wrong, descriptive: 2 - 1 + 0 of 10
        openQuizModule();
        QuizListFragment list = (QuizListFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        list.getBinding().viewPager.setCurrentItem(2); // "Attempted"
        RecyclerView.ViewHolder card = firstCard("Completed");
        ((QuizListAdapter.AttemptedQuizListViewHolder) card).binding.buttonSecond.performClick();
        QuizMarksBottomSheet sheet = await(() -> (QuizMarksBottomSheet) page("Completed").getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuizMarksBottomSheet && f.getView() != null).findFirst().orElse(null));
        assertNotNull("no marks shown", sheet);
        MarksDialogBinding marks = DataBindingUtil.getBinding(sheet.getView());
        marks.executePendingBindings();
        assertEquals("10", marks.totalMarksView.getText().toString());
        assertEquals("1", marks.obtainedMarksView.getText().toString());
    }
}
