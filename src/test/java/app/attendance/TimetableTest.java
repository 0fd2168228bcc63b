package app.attendance;

import static org.junit.Assert.assertEquals;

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
        Calendar now = Calendar.getInstance();
        CalendarFragment calendar = CalendarFragment.newInstance(now.get(Calendar.MONTH), now.get(Calendar.YEAR));
        ScreenTestSupport.show(calendar);
        ScreenTestSupport.await(() -> calendar.currentDayFragment != null
                && ((TimeTableFragment) calendar.currentDayFragment).adapter != null);
        TimeTableFragment day = (TimeTableFragment) calendar.currentDayFragment;
        RecyclerView list = day.binding.headerInclude.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Physics (PHY101)", day.timeTablePojos.get(0).getSubjectName());
        assertEquals("01", day.timeTablePojos.get(0).getSessionRowNo());
    }
}
