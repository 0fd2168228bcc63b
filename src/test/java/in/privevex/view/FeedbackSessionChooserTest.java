/*
 * Shows StudentFeedbackFilterBottomSheet straight over a bare host fragment and drives it through
 * its binding. The first test waits for the subject list to fill from the server, selects its one
 * subject, then waits for the faculty list. The second clicks apply with nothing selected and
 * checks that the chosen-session callback is never called. Both tests get the sheet from
 * shownSheet, which returns only once the binding exists, so binding fields are never read while
 * still null.
 */
package in.privevex.view;

import static app.attendance.ScreenTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import app.attendance.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feedback session chooser (no screen opens it yet, so it is shown directly) lists the student's subjects, then a subject's faculty. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSessionChooserTest {

    @Test
    public void subjectThenItsFacultyComeFromTheServer() throws Exception {
        StudentFeedbackFilterBottomSheet sheet = shownSheet();
        FeedbackFilterExpandableListItem subjects = sheet.binding.subjectFilterList, faculty = sheet.binding.facultyFilterList;
        // filterList is tested for null before size() because the condition is polled before any
        // reply has arrived.
        await(() -> subjects.filterList != null && subjects.filterList.size() == 1);
        assertEquals("Physics", subjects.filterList.get(0).getFilterChildValues());
        subjects.onSelect(0);
        await(() -> faculty.filterList != null && faculty.filterList.size() == 1);
        assertEquals("R. Rao", faculty.filterList.get(0).getFilterChildValues());
    }

    @Test
    public void applyBeforeASessionIsPickedPassesNoSession() throws Exception {
        StudentFeedbackFilterBottomSheet sheet = shownSheet();
        // A one-element array, because the anonymous listener may only capture effectively final
        // locals but has to record the call.
        boolean[] chosen = {false};
        sheet.initCallback(new app.filter.callbacks.TimeTableChoiceListener() {
            public void onTimeTableChosen(String subject, String faculty, in.privevex.models.TimeTablePojo session) { chosen[0] = true; }
            public void onTimeTableBundle(java.util.HashMap<String, java.util.ArrayList<String>> filters, Bundle bundle, int i) { }
        });
        sheet.binding.applyButton.performClick();
        assertFalse(chosen[0]);
    }

    /** The sheet shown directly for a signed-in student. */
    private static StudentFeedbackFilterBottomSheet shownSheet() throws Exception {
        ScreenTestSupport.signIn();
        StudentFeedbackFilterBottomSheet sheet = new StudentFeedbackFilterBottomSheet();
        sheet.setArguments(new Bundle());
        // The empty host fragment is shown only to get an activity whose fragment manager can host
        // the dialog.
        sheet.show(ScreenTestSupport.show(new androidx.fragment.app.Fragment()).getSupportFragmentManager(), "feedbackFilter");
        // show() commits its transaction asynchronously, so binding is still null right after it.
        await(() -> sheet.binding != null);
        return sheet;
    }
}
