package in.privevex.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiBase;
import app.chat.models.ChatModel;
import app.database.UserStore;
import app.feedback.MessageDialog;
import app.filter.callbacks.StringBooleanListener;
import app.ui.actions.BaseAppActivity;
import app.util.AppUtils;

import in.privevex.activities.AddStudentGrievancesActivity;
import in.privevex.activities.StudentGiveFeedBackActivity;
import in.privevex.models.TimeTablePojo;
import in.privevex.chatutilities.ChatActivity;
import in.privevex.management.OverallPerformanceChartFragment;
import in.privevex.view.PerformanceChartDetailsBottomSheet;
import in.privevex.models.GrievanceModel;
import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import server.CampusServer;

/** Grievances (menu 9) against the stand-in server, the screens started as the dashboard starts them. */
@RunWith(RobolectricTestRunner.class)
public class GrievanceTest {

    /** The dashboard's part for the list: a BaseAppActivity holding the fragment, told the title. */
    public static class Host extends BaseAppActivity implements StringBooleanListener {
        @Override
        public void onCreate(android.os.Bundle state) {
            setTheme(R.style.AppThemeLight);
            super.onCreate(state);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.dashboardFragmentContainer);
            setContentView(container);
        }

        @Override
        public void onStringBoolean(String text, boolean isTitle) {
        }
    }

    @Before
    public void signIn() throws Exception {
        System.setProperty(ApiBase.SERVER_SETTING, CampusServer.start());
        UserModel user = new UserModel();
        user.setAuthToken("101");
        user.setUserRefId("5101");
        user.setUserType("STF");
        user.setCampusId("1");
        new UserStore().insertUser(user);
        new UserStore().setSelectedUser("101");
        AppUtils.savePreference("user_type", "STF");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static Host show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.dashboardFragmentContainer, fragment).commitNow();
        return host;
    }

    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static AddStudentGrievancesActivity submit(String subject, String message) throws Exception {
        AddStudentGrievancesActivity add = Robolectric.buildActivity(AddStudentGrievancesActivity.class).setup().get();
        await(() -> add.activityAddStudentGrievancesBinding.spCategory.getCount() > 1);
        add.activityAddStudentGrievancesBinding.spCategory.setSelection(1);
        add.activityAddStudentGrievancesBinding.etIssueDescription.setText(subject);
        add.activityAddStudentGrievancesBinding.etResolverContact.setText(message);
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_submit));
        return add;
    }

    private static String shownMessage() {
        return ShadowDialog.getLatestDialog() instanceof MessageDialog ? ((MessageDialog) ShadowDialog.getLatestDialog()).message : "";
    }

    @Test
    public void raisedGrievanceShowsInList() throws Exception {
        AddStudentGrievancesActivity add = submit("Bus timing", "The evening bus leaves too early.");
        await(() -> shownMessage().equals(add.getString(R.string.grievance_posted_success)));
        StudentGrievanceFragment list = new StudentGrievanceFragment();
        show(list);
        await(() -> list.getStudentGrievanceListAdapter() != null);
        assertEquals("Bus timing", ((GrievanceModel) list.getStudentGrievanceListAdapter().filterGrievanceList.get(0)).getSubject());
    }

    @Test
    public void chatMessageComesBackInThread() throws Exception {
        GrievanceModel grievance = new GrievanceModel();
        grievance.setId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("GrievanceModel", grievance);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(() -> !chat.getChatAdapter().chatMessageList.isEmpty());
        int before = chat.getChatAdapter().chatMessageList.size();
        assertTrue(chat.onSubmit("Thank you"));
        await(() -> chat.getChatAdapter().chatMessageList.size() == before + 1);
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(() -> again.getChatAdapter().chatMessageList.size() == before + 1);
        assertEquals("Thank you", again.getChatAdapter().chatMessageList.get(before).message);
    }

    @Test
    public void emptyGrievanceTextShowsItsMessage() throws Exception {
        AddStudentGrievancesActivity add = submit("Bus timing", "");
        assertEquals(add.getString(R.string.Please_Enter_The_Messages), shownMessage());
    }

    @Test
    public void competenciesShowAndOpenTheirParts() throws Exception {
        OverallPerformanceChartFragment chart = OverallPerformanceChartFragment.Companion.createInstance();
        show(chart);
        RecyclerView list = chart.requireView().findViewById(R.id.rvMyPerformanceChart);
        await(() -> rows(list) == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> PerformanceChartDetailsBottomSheet.Companion.getInstance() != null
                && PerformanceChartDetailsBottomSheet.Companion.getInstance().getDialog() != null
                && rows(PerformanceChartDetailsBottomSheet.Companion.getInstance().getDialog().findViewById(R.id.rvSubCompetency)) == 2);
        assertEquals(2, rows(PerformanceChartDetailsBottomSheet.Companion.getInstance().getDialog().findViewById(R.id.rvSubCompetency)));
    }

    @Test
    public void sessionFeedbackIsSentAndClosesTheScreen() throws Exception {
        TimeTablePojo session = new TimeTablePojo();
        session.setTopicId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentGiveFeedBackActivity.class).putExtra("timeTablePojo", session);
        StudentGiveFeedBackActivity feedback = Robolectric.buildActivity(StudentGiveFeedBackActivity.class, intent).setup().get();
        await(() -> feedback.questions.size() == 2);
        StudentGiveFeedBackActivity.toggleFeedbackForm(feedback, false);
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) reason.findViewById(R.id.edtExemption)).setText("  I was on medical leave ");
        reason.findViewById(R.id.tvOk).performClick();
        await(feedback::isFinishing);
        assertEquals("I was on medical leave", feedback.exemptionText);
        assertTrue(feedback.isFinishing());
    }
}
