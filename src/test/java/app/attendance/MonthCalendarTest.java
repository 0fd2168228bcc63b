/*
 * Checks the month calendar page against days saved through CalendarDatabase, and the host's
 * month/year picker. Each test signs in and saves MonthCalendarModel rows tagged with a month
 * pager position. It then hosts a MonthCalendarFragment and compares its adapter count with the
 * rows saved for the page it shows. The picker tests open the dialog from the host and read what
 * it writes or whether it shows.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import app.database.AcademicPatternDao;
import app.database.CalendarDatabase;

import in.privevex.models.MonthCalendarModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a month page shows the stored days, and the month/year picker sets the chosen month. */
@RunWith(RobolectricTestRunner.class)
public class MonthCalendarTest {

    @Test
    public void monthPageAndPicker() throws Exception {
        ScreenTestSupport.signIn();
        ArrayList<MonthCalendarModel> days = new ArrayList<>();
        // All 35 rows are tagged pager position 0, the page this fragment shows when given no
        // position argument.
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
        ScreenTestSupport.Host host = ScreenTestSupport.show(page);
        // One adapter item per saved row of page 0.
        assertEquals(35, page.calendarAdapter.getItemCount());

        // The picker opens on the host's month and year; confirming writes them to the label.
        TextView label = new TextView(host);
        // The label is never added to a layout; the picker writes its choice into it directly.
        host.showMonthYearPicker(host, label);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming without moving the wheels keeps the month and year the picker opened on.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.await(() -> label.getText().length() > 0);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Expected text is the current month and year as "MMM yyyy" in the US locale, proving the
        // picker opened on today's month.
        assertEquals(new java.text.SimpleDateFormat("MMM yyyy", java.util.Locale.US).format(now.getTime()), label.getText().toString());
    }

    @Test
    public void recreatedPageKeepsItsMonth() throws Exception {
        ScreenTestSupport.signIn();
        ArrayList<MonthCalendarModel> days = new ArrayList<>();
        for (int i = 1; i <= 42; i++) { // 35 days on page 0, 7 on page 1
            MonthCalendarModel day = new MonthCalendarModel();
            day.setDate(String.format("12-%02d-2026", i));
            day.setMonthPagerPosition(i > 35 ? 1 : 0);
            days.add(day);
        }
        new CalendarDatabase().saveCalendar(days);
        MonthCalendarFragment page = new MonthCalendarFragment();
        android.os.Bundle args = new android.os.Bundle();
        // The "position" argument selects pager page 1, which holds the 7 rows tagged 1.
        args.putInt("position", 1);
        page.setArguments(args);
        // The ActivityController is kept, unlike with show(), so the activity can be recreated
        // below.
        org.robolectric.android.controller.ActivityController<ScreenTestSupport.Host> host = org.robolectric.Robolectric.buildActivity(ScreenTestSupport.Host.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().replace(in.privevex.student.R.id.dashboardFragmentContainer, page).commitNow();
        host.recreate(); // a rotation: the page comes back with saved state
        // Recreation builds a new fragment instance from saved state, so it is looked up again by
        // its container id.
        MonthCalendarFragment again = (MonthCalendarFragment) host.get().getSupportFragmentManager().findFragmentById(in.privevex.student.R.id.dashboardFragmentContainer);
        assertEquals(7, again.calendarAdapter.getItemCount());
    }

    /** The month/year picker for the signed-in student's academic pattern opens. */
    @Test
    public void pickerForAPatternIsShown() throws Exception {
        ScreenTestSupport.signIn();
        ScreenTestSupport.Host host = ScreenTestSupport.show(new MonthCalendarFragment());
        // signIn waited until at least one academic pattern was stored, so get(0) exists.
        host.showMonthYearPickerFor(host, new TextView(host), new AcademicPatternDao().getAllPatterns().get(0).getPatternId());
        assertTrue("picker not shown", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
