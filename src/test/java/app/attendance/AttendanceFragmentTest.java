package app.attendance;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the pattern's overall attendance and its subjects, as the server counted them. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {

    @Test
    public void patternSummaryAndSubjectsShow() throws Exception {
        ScreenTestSupport.signIn();
        // Menu 3 of the dashboard.
        in.privevex.activities.DashBoardActivity dashboard = ScreenTestSupport.fromMenu(3);
        ScreenTestSupport.await(() -> dashboard.getVisibleFragment() instanceof AttendanceFragment);
        AttendanceFragment attendance = (AttendanceFragment) dashboard.getVisibleFragment();
        ScreenTestSupport.await(() -> attendance.allSubjects != null && attendance.allSubjects.size() == 3);
        // 5 present + 1 exempted of 12, with 1 late added: 58.3 percent.
        assertEquals("58.3", attendance.binding.leaveText.getText().toString());
        assertEquals("Physics", attendance.allSubjects.get(0).getSubjectName());
        assertEquals("100", attendance.allSubjects.get(0).getAttendancePercentage());
        // The subject filters' tabs.
        assertEquals("Top Critical Bottom", attendance.binding.lateText.getText() + " " + attendance.binding.presentText.getText() + " " + attendance.binding.absentText.getText());
        // The line chart now has the subject rows to draw.
        assertEquals(3, attendance.jsonArr.length());
    }
}
