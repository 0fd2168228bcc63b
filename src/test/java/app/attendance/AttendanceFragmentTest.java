package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.database.AcademicPatternDao;

import in.privevex.student.R;

import java.time.LocalDate;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the pattern's overall attendance and its subjects, as the server counted them. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {

    /** Two terms, as sign-in stores them: an earlier one (9) and the stand-in's current one (11). */
    static void twoTerms() throws Exception {
        new AcademicPatternDao().saveAcademicPatterns(new JSONArray("[{\"pattern_id\":\"9\",\"batch_id\":\"3\",\"PatternName\":\"Semester 0\",\"start_date\":\""
                + LocalDate.now().minusDays(400) + "T00:00:00\",\"end_date\":\"" + LocalDate.now().minusDays(200) + "T00:00:00\",\"isCurrent\":\"N\"},"
                + "{\"pattern_id\":\"11\",\"batch_id\":\"3\",\"PatternName\":\"Semester 1\",\"start_date\":\"" + LocalDate.now().minusDays(150)
                + "T00:00:00\",\"end_date\":\"" + LocalDate.now().plusDays(150) + "T00:00:00\",\"isCurrent\":\"Y\"}]"));
    }

    /** Menu 3 of the dashboard. */
    private static AttendanceFragment open() throws Exception {
        in.privevex.activities.DashBoardActivity dashboard = ScreenTestSupport.fromMenu(3);
        ScreenTestSupport.await(() -> dashboard.getVisibleFragment() instanceof AttendanceFragment);
        return (AttendanceFragment) dashboard.getVisibleFragment();
    }

    @Test
    public void patternSummaryAndSubjectsShow() throws Exception {
        ScreenTestSupport.signIn();
        twoTerms();
        AttendanceFragment attendance = open();
        ScreenTestSupport.await(() -> attendance.allSubjects != null && attendance.allSubjects.size() == 3);
        // 5 present + 1 exempted of 12, with 1 late added: 58.3 percent.
        assertEquals("58.3", attendance.binding.leaveText.getText().toString());
        assertEquals("Physics", attendance.allSubjects.get(0).getSubjectName());
        assertEquals("100", attendance.allSubjects.get(0).getAttendancePercentage());
        // The subject filters' tabs.
        assertEquals("Top Critical Bottom", attendance.binding.lateText.getText() + " " + attendance.binding.presentText.getText() + " " + attendance.binding.absentText.getText());
        // The line chart now has the subject rows to draw.
        assertEquals(3, attendance.jsonArr.length());
        // The current term is the last: its previous-term arrow shows, with its word; a tap on it shows the earlier term.
        assertEquals(attendance.getString(R.string.previous), ScreenTestSupport.word(attendance.binding.previousButton));
        attendance.binding.previousButton.performClick();
        ScreenTestSupport.await(() -> "9".equals(attendance.patternId) && !ScreenTestSupport.word(attendance.binding.nextButton).isEmpty());
        assertEquals("9 " + attendance.getString(R.string.next), attendance.patternId + " " + ScreenTestSupport.word(attendance.binding.nextButton));
        // the first term has no earlier one: its arrow stands aside, and the arrow's word with it
        android.view.ViewGroup bar = (android.view.ViewGroup) attendance.binding.previousButton.getParent();
        assertEquals(android.view.View.INVISIBLE, bar.getChildAt(bar.indexOfChild(attendance.binding.previousButton) + 1).getVisibility());
    }

    @Test
    public void summaryWithoutACountShowsTheRetryPanel() throws Exception {
        ScreenTestSupport.signIn();
        AttendanceFragment attendance = open();
        ScreenTestSupport.await(() -> attendance.allSubjects != null);
        attendance.showLoader();
        // a summary without the late count
        attendance.onFlaggedObject(false, new org.json.JSONObject("{\"TotalSessions\":12,\"AttendedSessions\":5,\"AbsentSessions\":6,\"ExemptedSessions\":1}"), 10);
        assertFalse(attendance.progressDialog.isShowing());
        assertEquals(android.view.View.VISIBLE, attendance.binding.noInternetInclude.layout.getVisibility());
    }

    @Test
    public void subjectWithoutAnExemptedCountIsListed() throws Exception {
        ScreenTestSupport.signIn();
        AttendanceFragment attendance = open();
        ScreenTestSupport.await(() -> attendance.allSubjects != null && attendance.allSubjects.size() == 3);
        // ExemptedSessions is optional in the subjects' reply
        attendance.onFlaggedObject(false, new org.json.JSONObject("{\"StudentListWithAttendanceCountList\":[{\"subject_id\":\"7\",\"SubjectName\":\"Music\","
                + "\"AttendedSessions\":10,\"TotalSessions\":10,\"LateAttendanceSessions\":0,\"completedsessions\":10}]}"), 7);
        assertTrue(attendance.filterSubjects.stream().anyMatch(subject -> "Music".equals(subject.getSubjectName())));
    }
}
