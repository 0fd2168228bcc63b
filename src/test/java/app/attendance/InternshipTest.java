/*
 * Robolectric tests that drive the internship screens through the app's own activities, fragments
 * and adapters. ScreenTestSupport handles sign-in, dashboard navigation and polling. Before each
 * test the server data is trimmed back to its seeded state, so what one test saves cannot reach
 * another. The helpers internship() and logBook(week) reach the screens the way a user would.
 * Tests that save something, such as a learning or a weekly rating, check it by opening a fresh
 * log book and reading it back. The last three tests skip the server and drive StudentTaskAdapter
 * directly inside a bare host activity.
 */
package app.attendance;

import static app.attendance.ScreenTestSupport.await;
import static app.attendance.ScreenTestSupport.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StudentInternshipAddTaskDetailAdapter;
import app.databinding.InternDetailBinding2;
import app.databinding.InternshipFeedbackBinding;
import app.databinding.InternshipTaskDetailBinding;
import app.feedback.MessageDialog;
import app.feedback.WeekFeedbackSheet;
import app.util.AppUtils;

import in.privevex.activities.ActivityLogBook;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;
import in.privevex.activities.WeeklyIntershipFeedbackActivity;
import in.privevex.student.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import server.CampusServer;

/** Internship (menu 7), its log book and the weekly reviews, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InternshipTest {

    /**
     * Runs before every test: it signs in, then trims the reviews array to its first two entries
     * and removes the first project's "logbook".
     */
    @Before
    public void signIn() throws Exception {
        ScreenTestSupport.signIn();
        // weeks 1 and 2 are reviewed in the seed; drop reviews an earlier run posted
        com.google.gson.JsonArray reviews = CampusServer.start(0, new File("target/campus-server")).data.getAsJsonObject("internship").getAsJsonArray("reviews");
        while (reviews.size() > 2) reviews.remove(2);
        // Without this, the learning that logBookShowsTheProjectAndKeepsALearning saves would
        // already be present when week 3 is next opened.
        CampusServer.start(0, new File("target/campus-server")).data.getAsJsonObject("internship").getAsJsonArray("projects").get(0).getAsJsonObject().remove("logbook");
    }

    /** The internship screen as the student's dashboard opens it (menu 7); an external mentor's dashboard has no such entry. */
    private static InternshipFragment internship() throws Exception {
        // externalMentorRatesAWeek saves "EXM" as user_type before calling logBook, so it takes
        // the second branch and shows the fragment on its own.
        androidx.fragment.app.FragmentManager screens = "STF".equals(AppUtils.getPreference("user_type"))
                ? ScreenTestSupport.fromMenu(7).getSupportFragmentManager() : show(new InternshipFragment()).getSupportFragmentManager();
        // Polls until the container holds the fragment and its weekly list has more than two
        // entries, so callers read a loaded list.
        await(() -> screens.findFragmentById(R.id.dashboardFragmentContainer) instanceof InternshipFragment
                && ((InternshipFragment) screens.findFragmentById(R.id.dashboardFragmentContainer)).listWeeklyFeedback.size() > 2);
        return (InternshipFragment) screens.findFragmentById(R.id.dashboardFragmentContainer);
    }

    /** Opens the log book from the internship screen's menu, on week n. */
    private static ActivityLogBook logBook(int week) throws Exception {
        InternshipFragment fragment = internship();
        // Robolectric records a started activity but does not launch it, so the log book is built
        // from the recorded intent.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_catlog));
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        ActivityLogBook book = Robolectric.buildActivity(ActivityLogBook.class, intent).setup().get();
        await(() -> book.weeksAdapter != null);
        // Pager pages are zero-based, so week 3 is item 2; the wait lets weekNo catch up with the
        // page change.
        book.binding.pager.setCurrentItem(week - 1);
        await(() -> book.weekNo == week);
        return book;
    }

    @Test
    public void opensFromTheDashboardWithItsLogBookEntry() throws Exception {
        DashBoardActivity dashboard = ScreenTestSupport.fromMenu(7);
        await(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) instanceof InternshipFragment
                && ((InternshipFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer)).listWeeklyFeedback.size() > 2);
        android.view.Menu menu = dashboard.activityBinding.appBar.toolbar.getMenu();
        // The log book entry lives in the dashboard toolbar's menu and is visible once the
        // internship screen has loaded.
        assertTrue(menu.findItem(R.id.menu_catlog).isVisible());
    }

    @Test
    public void weeklyHistoryShowsEachWeeksScore() throws Exception {
        InternshipFragment fragment = internship();
        // week 1 rated 4,3,5,2,4 (18 of 25), week 2 rated 5,5,4,4,5 (23 of 25)
        assertEquals("72%", fragment.listWeeklyFeedback.get(0).getWeeklyPerfomance());
        assertEquals("92%", fragment.listWeeklyFeedback.get(1).getWeeklyPerfomance());
        android.view.ViewGroup weeklySheet = fragment.requireView().findViewById(R.id.llOpenWeeklyBottomSheet);
        // Child 1 of the row is its label, and the row itself is the tap target.
        assertEquals(fragment.getString(R.string.weeklyFeedback), ((android.widget.TextView) weeklySheet.getChildAt(1)).getText().toString());
        weeklySheet.performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        WeeklyIntershipFeedbackActivity weekly = Robolectric.buildActivity(WeeklyIntershipFeedbackActivity.class, intent).setup().get();
        // Index 1 is week 2, the second seeded review.
        assertEquals("The scanner screen works.", weekly.listWeeklyFeedback.get(1).getExtWeeklyReview());
        assertEquals(weekly.getString(R.string.close), ScreenTestSupport.word(weekly.weeklyInternshipFeedbackBinding.image)); // its close, shown with its word, closes it
        weekly.weeklyInternshipFeedbackBinding.image.performClick();
        assertTrue(weekly.isFinishing());
    }

    @Test
    public void weeklyHistoryOpensWithoutWeeks() throws Exception {
        // Built with no intent extras, the activity still opens and its pager simply has no pages.
        WeeklyIntershipFeedbackActivity weekly = Robolectric.buildActivity(WeeklyIntershipFeedbackActivity.class).setup().get();
        assertEquals(0, weekly.fragmentPagerAdapter.getCount());
    }

    @Test
    public void logBookShowsAReviewedWeeksReview() throws Exception {
        ActivityLogBook book = logBook(1);
        assertTrue(book.isWeeklyFeedbackGiven);
        // 8 is View.GONE: both the Retry panel and the empty view are hidden.
        assertEquals("8 8", book.binding.noInternetInclude.getRoot().getVisibility() + " " + book.binding.emptyInclude.getRoot().getVisibility()); // loaded: no Retry / empty view
        assertEquals(book.getString(R.string.weeklyFeedback), ScreenTestSupport.word(book.binding.fab));
        book.binding.fab.performClick();
        await(() -> book.getSupportFragmentManager().findFragmentByTag("ViewWeekFeedback") != null);
        WeekFeedbackSheet sheet = (WeekFeedbackSheet) book.getSupportFragmentManager().findFragmentByTag("ViewWeekFeedback");
        await(() -> sheet.binding != null);
        assertEquals("Good start on the data model.", sheet.binding.firstItem.countText.getText().toString());
        // The date is filled in after the sheet binds; until then the text starts with "null", so
        // the assertion waits for it.
        await(() -> !sheet.binding.thirdSection.textFive.getText().toString().startsWith("null"));
        assertEquals(book.binding.dateText.getText().toString(), sheet.binding.thirdSection.textFive.getText().toString());
        // The cast gives access to feedbackText, whose title ends with the week number, here 1.
        assertEquals(book.getString(R.string.WeeklyFeedBack) + " - 1", ((InternshipFeedbackBinding) sheet.binding).feedbackText.getText().toString());
        assertEquals("8 8", sheet.binding.noInternetBinding.getRoot().getVisibility() + " " + sheet.binding.emptyBinding.getRoot().getVisibility());
        assertEquals(book.getString(R.string.close), ScreenTestSupport.word(sheet.binding.leftIcon));
    }

    /** Row i of the log book's learnings, once shown. */
    private static InternshipTaskDetailBinding learning(ActivityLogBook book, int i) {
        // Returns null while row i is not laid out, so callers can poll with await.
        RecyclerView.ViewHolder row = book.binding.secondListInclude.recyclerView.findViewHolderForAdapterPosition(i);
        return row == null ? null : ((StudentInternshipAddTaskDetailAdapter.StudentInternshipHolder) row).cardStudentInternshipTaskDetaiBinding;
    }

    @Test
    public void logBookShowsTheProjectAndKeepsALearning() throws Exception {
        ActivityLogBook book = logBook(3);
        await(() -> learning(book, 0) != null);
        android.view.ViewGroup days = book.findViewById(R.id.linearLayoutWeeks); // the week's seven days stand in one row
        await(() -> days.getChildCount() == 7 && days.getChildAt(6).getWidth() > 0);
        // Equal tops for the first and seventh day show all seven sit on one line; the width check
        // waits for layout to finish.
        assertEquals(days.getChildAt(0).getTop(), days.getChildAt(6).getTop());
        assertEquals("Stock tracker", ((InternDetailBinding2) book.binding.internDetailInclude).tvProjectName.getText().toString());
        assertEquals("Meera Shah", ((InternDetailBinding2) book.binding.internDetailInclude).tvExternalMentorName.getText().toString());
        assertEquals("Track the store's stock from a phone", book.binding.subtitleText.getText().toString());
        assertEquals("Learning 1", learning(book, 0).labelText.getText().toString());
        learning(book, 0).inputText.setText("Scanned barcodes with the camera");
        assertEquals(book.getString(R.string.ui_add), ScreenTestSupport.word(learning(book, 0).iconFirst));
        learning(book, 0).iconFirst.performClick();
        // Tapping add keeps the typed learning and appends an empty row: 1 becomes 2.
        assertEquals(2, book.binding.secondListInclude.recyclerView.getAdapter().getItemCount());
        ActivityLogBook again = logBook(3);
        // The second log book reloads the week, so the wait covers the saved text arriving.
        await(() -> learning(again, 0) != null && learning(again, 0).inputText.length() > 0);
        assertEquals("Scanned barcodes with the camera", learning(again, 0).inputText.getText().toString());
    }

    @Test
    public void theWeeksFirstDayCanBeSelected() throws Exception {
        ActivityLogBook book = logBook(3);
        // fragments holds one week per page, zero-based, so index 2 is week 3.
        FragmentWeekLog week = (FragmentWeekLog) book.weeksAdapter.fragments.get(2);
        android.view.ViewGroup days = week.requireView().findViewById(R.id.linearLayoutWeeks);
        await(() -> days.getChildCount() == 7);
        // Selecting day 1 first and then day 0 checks that moving the selection also clears the
        // highlight from the day left behind.
        week.setSelectedItem(1);
        week.setSelectedItem(0);
        // the first day is now the highlighted one (its underline gives way to the circle), the second no longer
        assertEquals(android.view.View.GONE, days.getChildAt(0).findViewById(R.id.viewMyDummy).getVisibility());
        assertEquals(android.view.View.GONE, days.getChildAt(1).findViewById(R.id.txtViewCircle).getVisibility());
    }

    @Test
    public void externalMentorRatesAWeek() throws Exception {
        AppUtils.savePreference("user_type", "EXM");
        ActivityLogBook book = logBook(3);
        // With "EXM" saved, the log book allows rating the week, and the fab opens the rating
        // screen instead of a feedback sheet.
        assertTrue(book.canGiveWeeklyFeedback);
        book.binding.fab.performClick();
        Intent intent = shadowOf(book).getNextStartedActivity();
        ExternalMentorWeeklyFeedbackInternshipActivity rate = Robolectric.buildActivity(ExternalMentorWeeklyFeedbackInternshipActivity.class, intent).setup().get();
        for (int page = 0; page < 5; page++) {
            // Each of the five questions is one page; a page must be current before its fragment
            // has a view to click.
            rate.externalMentorWeeklyFeedbackInternshipBinding.calendarPager.setCurrentItem(page);
            Fragment question = rate.viewPagerAdapter.getItem(page);
            await(() -> question.getView() != null);
            ((RadioButton) question.requireView().findViewById(R.id.rb_above)).performClick();
        }
        rate.externalMentorWeeklyFeedbackInternshipBinding.searchEditText.setText("Finished the reports screen.");
        // This tap submits the rating; success is shown in a MessageDialog carrying the
        // ratingAddedSuccessfully text.
        rate.externalMentorWeeklyFeedbackInternshipBinding.calendarLayout.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog
                && rate.getString(R.string.ratingAddedSuccessfully).equals(((MessageDialog) ShadowDialog.getLatestDialog()).message));
        ActivityLogBook again = logBook(3);
        assertTrue(again.isWeeklyFeedbackGiven);
        // The picks come back through a freshly opened log book, showing the rating was stored and
        // not just held on screen.
        assertEquals(4, again.weeklyFeedback.getInt("confidence"));
        assertEquals("Finished the reports screen.", again.weeklyFeedback.getString("externalMentorReview"));
    }
    @Test
    public void plusOnTheLastOfTwoTasksAddsOneRow() throws Exception {
        ScreenTestSupport.Host host = Robolectric.buildActivity(ScreenTestSupport.Host.class).setup().get();
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(rows);
        java.util.ArrayList<Object> tasks = new java.util.ArrayList<>();
        for (String text : new String[] {"Read ch 4", "Write notes"}) {
            in.privevex.models.TaskModel task = new in.privevex.models.TaskModel();
            task.setTask(text);
            tasks.add(task);
        }
        rows.setAdapter(new app.adapters.StudentTaskAdapter(host, tasks, false, true, new app.filter.callbacks.TaskListener() {
            public void onTaskSelected(int i, in.privevex.models.TaskModel task) { }
            public void onTaskRemoved(int i, in.privevex.models.TaskModel task) { }
        }));
        await(() -> rows.getChildCount() == 2);
        // The holder is looked up on every call, since the rebind after the tap may put a
        // different holder at position 1.
        java.util.function.Supplier<android.view.View> plus = () -> ((app.adapters.StudentTaskAdapter.ViewHolderObjective) rows.findViewHolderForAdapterPosition(1)).getCardViewAddObjectiveBinding().leftIcon;
        plus.get().performClick();
        // the list lays out its three rows, and the former last row lost its plus: only the new last row adds
        await(() -> plus.get().getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, plus.get().getVisibility());
        assertEquals(3, rows.getAdapter().getItemCount());
    }
    @Test
    public void aHolderRecycledFromAnInReviewTaskGetsItsPlusBack() throws Exception {
        ScreenTestSupport.Host host = Robolectric.buildActivity(ScreenTestSupport.Host.class).setup().get();
        java.util.ArrayList<Object> tasks = new java.util.ArrayList<>();
        for (String status : new String[] {"IR", null}) {
            in.privevex.models.TaskModel task = new in.privevex.models.TaskModel();
            task.setTask("Read ch 4");
            task.setTaskStatus(status);
            tasks.add(task);
        }
        app.adapters.StudentTaskAdapter adapter = new app.adapters.StudentTaskAdapter(host, tasks, false, true, new app.filter.callbacks.TaskListener() {
            public void onTaskSelected(int i, in.privevex.models.TaskModel task) { }
            public void onTaskRemoved(int i, in.privevex.models.TaskModel task) { }
        });
        // Creating and binding by hand, with no RecyclerView, makes sure the very same holder is
        // reused for the second task.
        app.adapters.StudentTaskAdapter.ViewHolderObjective holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        // The "IR" task is bound first, so any state it set on the holder must be undone when the
        // null-status task is bound.
        adapter.onBindViewHolder(holder, 1); // the same holder now shows the last, new task: its plus adds a row
        android.view.View plus = holder.getCardViewAddObjectiveBinding().leftIcon;
        assertEquals(android.view.View.VISIBLE, plus.getVisibility());
        assertTrue(plus.isEnabled() && plus.isClickable());
    }
    @Test
    public void aTeachersObjectiveRowShowsNoDetailsOfTheTaskBeforeIt() throws Exception {
        ScreenTestSupport.Host host = Robolectric.buildActivity(ScreenTestSupport.Host.class).setup().get();
        java.util.ArrayList<Object> rows = new java.util.ArrayList<>();
        in.privevex.models.TaskModel task = new in.privevex.models.TaskModel();
        task.setTask("Read ch 4");
        rows.add(task);
        in.privevex.models.ObjectiveModel objective = new in.privevex.models.ObjectiveModel();
        objective.setObjectives("Learn the reports screen");
        rows.add(objective);
        app.adapters.StudentTaskAdapter adapter = new app.adapters.StudentTaskAdapter(host, rows, true, false, new app.filter.callbacks.TaskListener() {
            public void onTaskSelected(int i, in.privevex.models.TaskModel task) { }
            public void onTaskRemoved(int i, in.privevex.models.TaskModel task) { }
        });
        // One holder is bound to the task row and then to the objective, so the title the task
        // showed must not carry over.
        app.adapters.StudentTaskAdapter.ViewHolderObjective holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1); // the task row's holder now shows the objective, which has no details
        assertEquals(android.view.View.GONE, holder.getCardViewAddObjectiveBinding().titleText.getVisibility());
    }
}
