/*
 * Robolectric tests for the attendance screens. StudentAttendanceViewActivity is opened for
 * semester "11" with attendance_source 0 for the month view or 1 for the per-subject list, and
 * SessionWiseAttendanceActivity is opened either from a subject or directly with a subject and
 * date range. Each screen test signs in first and polls fragment state with
 * ScreenTestSupport.await, because the data arrives asynchronously. The expected counts and
 * statuses come from the data the test server returns after signIn. The last two tests inflate
 * data-binding layouts on their own and check that values set after a first binding pass reach the
 * views.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import in.privevex.activities.SessionWiseAttendanceActivity;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.student.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 4: attendance by date (month view), by subject, and a subject's sessions. */
@RunWith(RobolectricTestRunner.class)
public class StudentAttendanceTest {

    /**
     * The source picks the first fragment: the tests below wait for DateWiseAttendanceFragment
     * after 0 and SubjectWiseAttendanceFragment after 1.
     */
    private StudentAttendanceViewActivity open(int source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentAttendanceViewActivity.class)
                .putExtra("attendance_source", source).putExtra("semester_id", "11");
        return Robolectric.buildActivity(StudentAttendanceViewActivity.class, intent).setup().get();
    }

    @Test
    public void emptyDayShowsMessageAndAnEarlierDayItsSessions() throws Exception {
        ScreenTestSupport.signIn();
        StudentAttendanceViewActivity activity = open(0);
        // Waits for both conditions: the date-wise fragment is showing and its empty layout is
        // visible.
        ScreenTestSupport.await(() -> activity.getVisibleFragment() instanceof DateWiseAttendanceFragment
                && ((DateWiseAttendanceFragment) activity.getVisibleFragment()).binding.layoutEmpty.container.getVisibility() == View.VISIBLE);
        DateWiseAttendanceFragment month = (DateWiseAttendanceFragment) activity.getVisibleFragment();
        // Nothing was recorded today: the screen says so.
        assertEquals(activity.getString(R.string.no_subjects), month.binding.layoutEmpty.title.getText().toString());
        // A tap on yesterday's tab lists its three sessions: Physics present, the other two absent.
        month.onString(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1));
        ScreenTestSupport.await(() -> month.timetableItems.size() == 3);
        assertEquals("P", month.timetableItems.get(0).getAttendanceStatus());
        assertEquals("A", month.timetableItems.get(1).getAttendanceStatus());
        // the session's more control shows with its word; a tap says it is not there yet
        ScreenTestSupport.await(() -> month.binding.layoutRecycler.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // iconTwo of the first row's holder is the "more" control.
        android.widget.ImageView more = ((app.adapters.AttendanceAdapter.AttendanceHolder) month.binding.layoutRecycler.recyclerView.findViewHolderForAdapterPosition(0)).binding.iconTwo;
        assertEquals(activity.getString(R.string.view_more), ScreenTestSupport.word(more));
        more.performClick();
        // The snackbar's text view is found by Material's snackbar_text id once the snackbar has
        // been shown.
        ScreenTestSupport.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.under_development), ((android.widget.TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void subjectsThenOneSubjectsSessions() throws Exception {
        ScreenTestSupport.signIn();
        StudentAttendanceViewActivity activity = open(1);
        // The null check comes before size() because subjects stays null until the list has
        // loaded.
        ScreenTestSupport.await(() -> activity.getVisibleFragment() instanceof SubjectWiseAttendanceFragment
                && ((SubjectWiseAttendanceFragment) activity.getVisibleFragment()).subjects != null
                && ((SubjectWiseAttendanceFragment) activity.getVisibleFragment()).subjects.size() == 3);
        SubjectWiseAttendanceFragment subjects = (SubjectWiseAttendanceFragment) activity.getVisibleFragment();
        // Chemistry: 1 present + 1 exempted of 4 completed sessions.
        assertEquals("50", subjects.subjects.get(1).getAttendancePercentage());
        // the date range control shows with its word and opens the ranges
        assertEquals(activity.getString(R.string.menu_date_range_title), ScreenTestSupport.word(subjects.binding.imageView));
        subjects.binding.imageView.performClick();
        // The date-range popup is read back as the application shadow's latest PopupWindow.
        android.widget.PopupWindow ranges = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertTrue(ranges != null && ranges.isShowing());
        // Choosing the first subject starts SessionWiseAttendanceActivity. Its intent is taken
        // from the shadow and built by hand, since Robolectric does not launch it.
        subjects.onObject(subjects.subjects.get(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        SessionWiseAttendanceActivity sessions = Robolectric.buildActivity(SessionWiseAttendanceActivity.class, opened).setup().get();
        ScreenTestSupport.await(() -> sessions.binding.projectInfo.recyclerView.getAdapter() != null);
        // Physics met 4 times, one of them late.
        assertEquals(4, sessions.binding.projectInfo.recyclerView.getAdapter().getItemCount());
        // A custom range is kept as MM-dd-yyyy, the format the URL and the session screen take.
        new SubjectAttendanceRangeListener(subjects, null).onDateRangeSelected(1, 11, 2026, 2, 11, 2026);
        assertEquals("12-01-2026", subjects.startDate);
    }

    @Test
    public void failedTokenRefreshShowsRetryInsteadOfAskingAgain() throws Exception {
        ScreenTestSupport.signIn();
        StudentAttendanceViewActivity activity = open(1);
        ScreenTestSupport.await(() -> activity.getVisibleFragment() instanceof SubjectWiseAttendanceFragment
                && ((SubjectWiseAttendanceFragment) activity.getVisibleFragment()).subjects != null);
        SubjectWiseAttendanceFragment subjects = (SubjectWiseAttendanceFragment) activity.getVisibleFragment();
        // the token has expired and the kept sign-in no longer gets a new one
        new app.database.UserStore().insertUserAuth("asha", "an-old-password");
        // A token date in 2000 makes the token count as expired, so the next request first tries
        // to refresh it.
        app.util.AppUtils.savePreference("TOKEN_DATE_TIME", "2000-01-01T00:00:00");
        // Choosing the "overall" range reloads the subjects, and that reload hits the failing
        // refresh.
        subjects.dateRangeMenu.getMenu().performIdentifierAction(R.id.menu_overall, 0);
        ScreenTestSupport.await(() -> subjects.binding.includedNoInternet.layout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, subjects.binding.includedNoInternet.layout.getVisibility());
        // The progress dialog must also be closed, not left spinning behind the retry layout.
        org.junit.Assert.assertFalse(subjects.progressDialog.isShowing());
    }

    @Test
    public void exemptedSessionShowsItsReason() throws Exception {
        ScreenTestSupport.signIn();
        Intent chemistry = new Intent(RuntimeEnvironment.getApplication(), SessionWiseAttendanceActivity.class)
                .putExtra("subject_id", "32").putExtra("IS_STUDNET", true).putExtra("start_date", "01-01-2020").putExtra("end_date", "12-31-2030");
        SessionWiseAttendanceActivity sessions = Robolectric.buildActivity(SessionWiseAttendanceActivity.class, chemistry).setup().get();
        androidx.recyclerview.widget.RecyclerView list = sessions.binding.projectInfo.recyclerView;
        ScreenTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        app.adapters.SessionWiseAttendanceAdapter adapter = (app.adapters.SessionWiseAttendanceAdapter) list.getAdapter();
        // One holder is created and rebound for each "E" session, so it ends up showing the last
        // exempted one.
        androidx.recyclerview.widget.RecyclerView.ViewHolder card = adapter.createViewHolder(list, 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if ("E".equals(adapter.sessions.get(i).getAttendanceStatus())) adapter.bindViewHolder(card, i);
        }
        ((app.adapters.SessionWiseAttendanceAdapter.SessionWiseAttendanceViewHolder) card).binding.executePendingBindings();
        // the reason shows in the card's exemption reason line
        assertEquals("Sports meet", ((android.widget.TextView) card.itemView.findViewById(R.id.exemption_reason)).getText().toString());
    }

    /** An exemption set on a row after its first pass shows on the next one. */
    @Test
    public void exemptionSetAfterTheFirstPassShows() {
        // Inflated with a null parent and not attached, as a row standing alone.
        app.databinding.ExemptionItemBinding row = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.row_exemption, null, false);
        // The first pass runs while no exemption is set.
        row.executePendingBindings();
        in.privevex.models.ExemptionModel exemption = new in.privevex.models.ExemptionModel();
        exemption.setExemption("Medical leave");
        row.setExemption(exemption);
        // Without this second pass, the text set through setExemption would not yet be in
        // exemptionText.
        row.executePendingBindings();
        assertEquals("Medical leave", row.exemptionText.getText().toString());
    }

    /** The student history screen takes its name, date and session through setVariable. */
    @Test
    public void historyTakesItsVariablesThroughSetVariable() {
        // The ContextThemeWrapper with AppThemeLight lets the layout's theme attributes resolve
        // outside an activity.
        app.databinding.TimeTableBinding2 history = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppThemeLight)), R.layout.activity_student_history, null, false);
        in.privevex.models.TimeTablePojo session = new in.privevex.models.TimeTablePojo();
        session.setBatch("2020");
        // setVariable returns true only when the binding accepts that variable id, and && stops at
        // the first false.
        assertTrue(history.setVariable(9, "Asha") && history.setVariable(15, "01-01-2020") && history.setVariable(71, session));
        history.executePendingBindings();
        assertEquals("Asha", history.mboundView3.getText().toString());
        assertEquals("01-01-2020", history.dateView.getText().toString());
        assertEquals("2020", history.mboundView5.getText().toString());
    }
}
