package in.privevex.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.attendance.ScreenTestSupport;
import app.chat.models.ChatModel;
import app.feedback.MessageDialog;

import in.privevex.activities.AddStudentGrievancesActivity;
import in.privevex.chatutilities.ChatActivity;
import in.privevex.models.GrievanceModel;
import in.privevex.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Grievances (menu 9) against the stand-in server. Pending until StudentGrievanceFragment,
 * AddStudentGrievancesActivity and ChatActivity compile (they wait for the Application and stores);
 * the screens are started directly, with ScreenTestSupport of the leave tests.
 */
@RunWith(RobolectricTestRunner.class)
public class GrievanceTest {

    private static AddStudentGrievancesActivity form(String subject, String message) {
        AddStudentGrievancesActivity add = Robolectric.buildActivity(AddStudentGrievancesActivity.class).setup().get();
        add.activityAddStudentGrievancesBinding.spGrievanceCategory.setSelection(1);
        add.activityAddStudentGrievancesBinding.etGrievanceSubject.setText(subject);
        add.activityAddStudentGrievancesBinding.etGrievanceMessage.setText(message);
        add.activityAddStudentGrievancesBinding.submitButton.performClick();
        return add;
    }

    @Test
    public void raisedGrievanceShowsInList() throws Exception {
        AddStudentGrievancesActivity add = form("Bus timing", "The evening bus leaves too early.");
        ScreenTestSupport.await(add::isFinishing);
        StudentGrievanceFragment list = new StudentGrievanceFragment();
        ScreenTestSupport.show(list);
        ScreenTestSupport.await(() -> list.grievanceListAdapter != null);
        assertEquals("Bus timing", ((GrievanceModel) list.grievanceListAdapter.grievanceList.get(0)).getSubject());
    }

    @Test
    public void chatMessageComesBackInThread() throws Exception {
        GrievanceModel grievance = new GrievanceModel();
        grievance.setId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("GrievanceModel", grievance);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ScreenTestSupport.await(() -> chat.chatAdapter != null && !chat.chatAdapter.chatList.isEmpty());
        int before = chat.chatAdapter.chatList.size();
        assertTrue(chat.onSubmit("Thank you"));
        ScreenTestSupport.await(() -> chat.chatAdapter.chatList.size() == before + 1);
        chat.recreate();
        ScreenTestSupport.await(() -> chat.chatAdapter != null && chat.chatAdapter.chatList.size() == before + 1);
        assertEquals("Thank you", ((ChatModel) chat.chatAdapter.chatList.get(before)).message);
    }

    @Test
    public void emptyGrievanceTextShowsItsMessage() throws Exception {
        AddStudentGrievancesActivity add = form("Bus timing", "");
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals(add.getString(R.string.Please_Enter_The_Messages), dialog.message);
    }
}
