package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the month's day tabs open on today, whose page lists the sessions the server holds for the day. */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    @Test
    public void todaysSessionsShow() throws Exception {
        ScreenTestSupport.signIn();
        // Menu 2 of the dashboard: the month of the dashboard's calendar (this month).
        in.privevex.activities.DashBoardActivity dashboard = ScreenTestSupport.fromMenu(2);
        ScreenTestSupport.await(() -> dashboard.getVisibleFragment() instanceof CalendarFragment);
        CalendarFragment calendar = (CalendarFragment) dashboard.getVisibleFragment();
        ScreenTestSupport.await(() -> calendar.currentDayFragment != null
                && ((TimeTableFragment) calendar.currentDayFragment).adapter != null);
        TimeTableFragment day = (TimeTableFragment) calendar.currentDayFragment;
        RecyclerView list = day.binding.headerInclude.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Physics (PHY101)", day.timeTablePojos.get(0).getSubjectName());
        assertEquals("01", day.timeTablePojos.get(0).getSessionRowNo());
        // the session's more control shows with its word; a tap says it is not there yet
        android.widget.ImageView more = ((app.adapters.TimeTableAdapter.TimeTableHolder) list.findViewHolderForAdapterPosition(0)).mBinding.iconTeacher;
        assertEquals(day.getString(in.privevex.student.R.string.view_more), ScreenTestSupport.word(more));
        more.performClick();
        ScreenTestSupport.await(() -> dashboard.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(day.getString(in.privevex.student.R.string.under_development), ((android.widget.TextView) dashboard.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /** The attendance content takes its session through setVariable and shows it on the next pass. */
    @Test
    public void attendanceContentTakesItsSessionThroughSetVariable() {
        app.databinding.TimeTableBinding3 content = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(new android.view.ContextThemeWrapper(
                org.robolectric.RuntimeEnvironment.getApplication(), in.privevex.student.R.style.AppThemeLight)), in.privevex.student.R.layout.content_attendance, null, false);
        in.privevex.models.TimeTablePojo session = new in.privevex.models.TimeTablePojo();
        session.setSubjectName("Physics (PHY101)");
        assertTrue(content.setVariable(71, session));
        content.executePendingBindings();
        assertEquals("Physics (PHY101)", content.tvPeriod6.getText().toString());
    }
}
