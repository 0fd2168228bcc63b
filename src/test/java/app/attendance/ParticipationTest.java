/*
 * Checks the student's class participation screens against the campus server's scores. The first
 * test reaches NoticesFragment through dashboard menu 4, reads the overall score, its band and the
 * top-subjects list, then steps to the previous term with the arrow. The second opens
 * StudentClassParticipationsViewActivity for semester 11 and reads per-subject scores, the date
 * range popup and the band given to a 7.5 score. Both sign in first.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.StudentClassParticipationsViewActivity;
import in.privevex.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the participation score, its band, the top subjects, and the scores by subject. */
@RunWith(RobolectricTestRunner.class)
public class ParticipationTest {

    @Test
    public void overallScoreBandAndTopSubjects() throws Exception {
        ScreenTestSupport.signIn();
        // Seeds the terms' data that both the score and the previous-term step below read.
        AttendanceFragmentTest.twoTerms();
        // Menu 4 of the dashboard: NoticesFragment, hosted (and cast) as the DashBoardActivity it is.
        DashBoardActivity dashboard = ScreenTestSupport.fromMenu(4);
        ScreenTestSupport.await(() -> dashboard.getVisibleFragment() instanceof NoticesFragment);
        NoticesFragment participation = (NoticesFragment) dashboard.getVisibleFragment();
        // Scores arrive asynchronously; the list's adapter being set is taken as the sign that the
        // text fields are filled.
        ScreenTestSupport.await(() -> participation.binding.recyclerView.getAdapter() != null);
        // 8 points of 12 (HP 2, MP 1): 6.7 of 10, a moderate participant.
        assertEquals("6.7 / 10", participation.binding.countText.getText().toString());
        assertEquals(participation.getString(R.string.moderate_participant), participation.binding.statusText.getText().toString());
        // Physics (10) and Chemistry (7.5) are the top subjects.
        assertEquals(2, participation.binding.recyclerView.getAdapter().getItemCount());
        // The previous-term arrow shows with its word; a tap shows the earlier term, and the next-term arrow.
        assertEquals(participation.getString(R.string.previous), ScreenTestSupport.word(participation.binding.previousButton));
        participation.binding.previousButton.performClick();
        // The step to pattern "9" is asynchronous; the wait also needs the next arrow to show its
        // word, since word() is "" until it is laid out.
        ScreenTestSupport.await(() -> "9".equals(participation.patternId) && !ScreenTestSupport.word(participation.binding.nextButton).isEmpty());
        // Joining both values gives one assertion that reports both on failure.
        assertEquals("9 " + participation.getString(R.string.next), participation.patternId + " " + ScreenTestSupport.word(participation.binding.nextButton));
    }

    @Test
    public void scoresBySubject() throws Exception {
        ScreenTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentClassParticipationsViewActivity.class)
                .putExtra("class_participation_source", 3).putExtra("semester_id", "11");
        StudentClassParticipationsViewActivity activity = Robolectric.buildActivity(StudentClassParticipationsViewActivity.class, intent).setup().get();
        // Waits for the fragment, its subject list and all three subjects, in that order, so the
        // later casts and get() calls cannot fail on a half-loaded screen.
        ScreenTestSupport.await(() -> activity.getVisibleFragment() instanceof SubjectParticipationFragment
                && ((SubjectParticipationFragment) activity.getVisibleFragment()).subjects != null
                && ((SubjectParticipationFragment) activity.getVisibleFragment()).subjects.size() == 3);
        SubjectParticipationFragment subjects = (SubjectParticipationFragment) activity.getVisibleFragment();
        // Scores are kept as strings, so 10 appears as "10.0".
        assertEquals("10.0", subjects.subjects.get(0).getOverallScore());
        assertEquals("7.5", subjects.subjects.get(1).getOverallScore());
        // the date range control shows with its word and opens the ranges
        assertEquals(activity.getString(R.string.menu_date_range_title), ScreenTestSupport.word(subjects.binding.headerImage));
        subjects.binding.headerImage.performClick();
        // The tap shows the ranges in a PopupWindow, which Robolectric records on the
        // application's shadow.
        android.widget.PopupWindow ranges = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertTrue(ranges != null && ranges.isShowing());
        // 7.5 is in the moderate band (5 to below 8), not high.
        ScreenTestSupport.await(() -> subjects.subjects.get(1).getOverallParticipation() != null);
        assertEquals(activity.getString(R.string.moderate_participant), subjects.subjects.get(1).getOverallParticipation());
    }
}
