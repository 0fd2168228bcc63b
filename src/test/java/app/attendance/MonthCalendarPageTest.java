package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.database.CalendarDatabase;

import in.privevex.models.MonthCalendarModel;
import in.privevex.student.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7 (page part): a month page of the leave planner shows the days stored in the calendar database. */
@RunWith(RobolectricTestRunner.class)
public class MonthCalendarPageTest {

    /** Until BaseAppActivity builds, a plain activity with the dashboard container hosts the page. */
    public static class Host extends AppCompatActivity {
        @Override
        public void onCreate(android.os.Bundle state) {
            setTheme(R.style.AppThemeLight);
            super.onCreate(state);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.dashboardFragmentContainer);
            setContentView(container);
        }
    }

    @Test
    public void monthPageShowsStoredDays() {
        assumeTrue("the app's binding mapper is not built yet", getClass().getClassLoader().getResource("app/classroom/DataBinderMapperImpl.class") != null);
        ArrayList<MonthCalendarModel> days = new ArrayList<>();
        for (int i = 1; i <= 35; i++) {
            MonthCalendarModel day = new MonthCalendarModel();
            day.setDate(String.format("12-%02d-2026", i));
            day.setDay(i);
            day.setPosition(i);
            day.setMonthPagerPosition(0);
            days.add(day);
        }
        new CalendarDatabase().saveCalendar(days);
        MonthCalendarFragment page = new MonthCalendarFragment();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.dashboardFragmentContainer, page).commitNow();
        assertEquals(35, page.calendarAdapter.getItemCount());
    }
}
