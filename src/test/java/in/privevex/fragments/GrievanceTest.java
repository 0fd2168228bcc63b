/*
 * Exercises the student grievance screens under Robolectric: raising a grievance on the add form,
 * finding it on the dashboard list, chatting on and closing its ticket, and filtering the list,
 * plus the competency chart from menu 22 and the session feedback screen. Before every test,
 * signIn signs in, trims the campus server's stored grievances to at most the first, and waits for
 * a freshly fetched auth token. The helpers build on each other: form fills the add screen, submit
 * also presses its submit item, listed opens the list through the dashboard and waits for its
 * first row, newest returns that row, and newestChat taps it to open the chat. Outcomes are read
 * through shownMessage, which gives the latest MessageDialog's text, and through await, which
 * polls until asynchronous work lands.
 */
package in.privevex.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.attendance.ScreenTestSupport.await;
import static app.attendance.ScreenTestSupport.fromMenu;
import static app.attendance.ScreenTestSupport.show;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import app.api.WebAuthToken;
import app.attendance.ScreenTestSupport;
import app.chat.adapter.ChatAdapter;
import app.chat.models.ChatModel;
import app.database.UserStore;
import app.feedback.MessageDialog;
import app.util.AppUtils;

import in.privevex.activities.AddStudentGrievancesActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.adapters.GrievanceListAdapter;
import in.privevex.activities.StudentGiveFeedBackActivity;
import in.privevex.models.TimeTablePojo;
import in.privevex.chatutilities.ChatActivity;
import in.privevex.management.OverallPerformanceChartFragment;
import in.privevex.view.PerformanceChartDetailsBottomSheet;
import in.privevex.models.GrievanceModel;
import in.privevex.student.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Grievances (menu 9) against the stand-in server, the screens started as the dashboard starts them. */
@RunWith(RobolectricTestRunner.class)
public class GrievanceTest {

    @Before
    public void signIn() throws Exception {
        ScreenTestSupport.signIn();
        // the seed's grievance only: earlier runs' would bring the list's second page (past 20), whose paging is not this test's
        com.google.gson.JsonArray raised = server.CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("grievance").getAsJsonArray("grievances");
        while (raised.size() > 1) raised.remove(1);
        // The credentials are stored before the token refresh below, so the refresh and later chat
        // posts have a user to act for.
        new UserStore().insertUserAuth("asha", "asha@101"); // as sign-in keeps them; the chat posts with the token they get
        // The token is blanked first so that the await below can only pass once a new token has
        // been saved; a token left by an earlier test would otherwise satisfy it at once.
        AppUtils.savePreference("AUTH_TOKEN", "");
        WebAuthToken.refresh("signed_in");
        // Polls until the refresh has written a non-empty token, so no test starts its server
        // calls without one.
        await(() -> !AppUtils.getPreference("AUTH_TOKEN").isEmpty());
    }

    /** The grievance list as the dashboard shows it (menu 9), with its rows. */
    private static StudentGrievanceFragment listed() throws Exception {
        // Opens the dashboard on menu entry 9, the way the app's own menu does.
        DashBoardActivity dashboard = fromMenu(9);
        // The fragment is placed in the container asynchronously, so the cast on the next line is
        // only done once the container holds a StudentGrievanceFragment.
        await(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) instanceof StudentGrievanceFragment);
        StudentGrievanceFragment list = (StudentGrievanceFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        // Both conditions are needed: the adapter is set once the list has loaded, and
        // findViewHolderForAdapterPosition returns null until position 0 has been laid out, so
        // callers can use newest without a null check.
        await(() -> list.getStudentGrievanceListAdapter() != null && list.fragmentStudentGrievanceBinding.includedTop.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * Returns the row at adapter position 0, which these tests treat as the most recently raised
     * grievance; it is null unless the list has laid that row out, which listed guarantees.
     */
    private static GrievanceListAdapter.StudentGrievanceListVH newest(StudentGrievanceFragment list) {
        return (GrievanceListAdapter.StudentGrievanceListVH) list.fragmentStudentGrievanceBinding.includedTop.recyclerView.findViewHolderForAdapterPosition(0);
    }

    /** The newest grievance's chat, opened by a tap on its row in the list. */
    private static ChatActivity newestChat() throws Exception {
        StudentGrievanceFragment list = listed();
        // Taps the chat icon on the row rather than the card itself.
        newest(list).getCardViewStudentGrievance().iconView.performClick();
        // Robolectric only records the intent the tap started, so the ChatActivity is built here
        // from that same intent to receive the grievance extras the list put in it.
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(list.requireActivity()).getNextStartedActivity()).setup().get();
    }

    /**
     * Gives 0 while the list or its adapter is still null, so await conditions can poll a sheet or
     * fragment that is still being set up without throwing.
     */
    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static AddStudentGrievancesActivity submit(String subject, String message) throws Exception {
        // The form comes back filled and waiting, so the submit item is sent to the same activity
        // instance.
        AddStudentGrievancesActivity add = form(subject, message);
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_submit));
        return add;
    }

    private static AddStudentGrievancesActivity form(String subject, String message) throws Exception {
        AddStudentGrievancesActivity add = Robolectric.buildActivity(AddStudentGrievancesActivity.class).setup().get();
        // Waits until the category spinner holds more than one entry, i.e. categories have loaded,
        // then position 1 is picked so that the selection is not left at position 0.
        await(() -> add.activityAddStudentGrievancesBinding.spCategory.getCount() > 1);
        add.activityAddStudentGrievancesBinding.spCategory.setSelection(1);
        // The subject is typed into etIssueDescription and the message into etResolverContact;
        // emptyGrievanceTextShowsItsMessage passes an empty message through here.
        add.activityAddStudentGrievancesBinding.etIssueDescription.setText(subject);
        add.activityAddStudentGrievancesBinding.etResolverContact.setText(message);
        return add;
    }

    private static String shownMessage() {
        // Gives an empty string when no dialog has shown or the latest one is not a MessageDialog,
        // so await conditions can call equals on the result with no null check.
        return ShadowDialog.getLatestDialog() instanceof MessageDialog ? ((MessageDialog) ShadowDialog.getLatestDialog()).message : "";
    }

    @Test
    public void raisedGrievanceShowsInList() throws Exception {
        AddStudentGrievancesActivity add = submit("Bus timing", "The evening bus leaves too early.");
        // the typed subject's hint stands above it at once, not over it
        java.lang.reflect.Field hint = com.google.android.material.textfield.TextInputLayout.class.getDeclaredField("collapsingTextHelper");
        // The helper field is private, so it has to be made accessible before get can read it.
        hint.setAccessible(true);
        // Compared with zero tolerance: any in-between fraction, such as one still animating,
        // fails the test.
        assertEquals(1f, ((com.google.android.material.internal.CollapsingTextHelper) hint.get(add.findViewById(R.id.tilGrievanceSubject))).getExpansionFraction(), 0f);
        // The success dialog marks the post as done, so the list fetched below already includes
        // the new grievance.
        await(() -> shownMessage().equals(add.getString(R.string.grievance_posted_success)));
        // A new fragment is shown on its own host, not through the dashboard, so the row must come
        // from a fresh fetch.
        StudentGrievanceFragment list = new StudentGrievanceFragment();
        show(list);
        await(() -> list.getStudentGrievanceListAdapter() != null);
        // signIn keeps only one earlier grievance, so the new one is expected at position 0, ahead
        // of it.
        assertEquals("Bus timing", ((GrievanceModel) list.getStudentGrievanceListAdapter().getFilterGrievanceList().get(0)).getSubject());
    }

    @Test
    public void failedAttachmentUploadIsReported() throws Exception {
        AddStudentGrievancesActivity add = form("Bus timing", "The evening bus leaves too early.");
        // The form is filled but never submitted, so only this broadcast can produce the failure
        // message awaited next.
        add.sendBroadcast(new Intent("tag_upload_grievance_file").putExtra("result", false)); // as FileUploadTask reports a failed upload
        await(() -> shownMessage().equals(add.getString(R.string.grievance_posted_failed)));
        assertEquals(add.getString(R.string.grievance_posted_failed), shownMessage());
    }

    @Test
    public void chatMessageComesBackInThread() throws Exception {
        // Only the id is set; the await below waits for at least one message, so the thread for id
        // 1 must already hold messages on the server.
        GrievanceModel grievance = new GrievanceModel();
        grievance.setId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("GrievanceModel", grievance);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(() -> !chat.getChatAdapter().chatMessageList.isEmpty());
        // The holder is created and bound by hand with a FrameLayout parent, so the check does not
        // depend on the RecyclerView having laid out row 0.
        RecyclerView.ViewHolder row = chat.getChatAdapter().createViewHolder(new android.widget.FrameLayout(chat), chat.getChatAdapter().getItemViewType(0));
        chat.getChatAdapter().bindViewHolder(row, 0); // the responder's message, as the list shows it
        android.widget.TextView text = ((ChatAdapter.ReceivedMessageHolder) row).receivedMessageBinding.messageText;
        ((ChatAdapter.ReceivedMessageHolder) row).receivedMessageBinding.executePendingBindings();
        // The message view must be shown, not just filled with text.
        assertEquals(android.view.View.VISIBLE, text.getVisibility());
        assertEquals("We are looking into it.", text.getText().toString());
        // The count before sending lets the awaits below expect exactly one more message.
        int before = chat.getChatAdapter().chatMessageList.size();
        assertTrue(chat.onSubmit("Thank you"));
        await(() -> chat.getChatAdapter().chatMessageList.size() == before + 1);
        // A second activity with the same intent reloads the thread, so finding the message at
        // index before shows the server stored it, not only the first screen's list.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(() -> again.getChatAdapter().chatMessageList.size() == before + 1);
        assertEquals("Thank you", again.getChatAdapter().chatMessageList.get(before).message);
    }

    @Test
    public void failedUploadInChatShowsAnError() throws Exception {
        GrievanceModel grievance = new GrievanceModel();
        grievance.setId(1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("GrievanceModel", grievance)).setup().get();
        await(() -> !chat.getChatAdapter().chatMessageList.isEmpty());
        // The same upload-failure broadcast as the add form's, here expected to show the generic
        // error message.
        chat.sendBroadcast(new Intent("tag_upload_grievance_file").putExtra("result", false));
        await(() -> shownMessage().equals(chat.getString(R.string.something_wrong)));
        assertEquals(chat.getString(R.string.something_wrong), shownMessage());
    }

    @Test
    public void closedGrievanceStaysClosed() throws Exception {
        AddStudentGrievancesActivity add = submit("Lab fan", "The fan in lab 2 does not work.");
        await(() -> shownMessage().equals(add.getString(R.string.grievance_posted_success)));
        // Opens the chat of the grievance just raised, which is the list's first row.
        ChatActivity chat = newestChat();
        // The close item asks for confirmation through a MessageDialog; its primary action is then
        // run directly to confirm.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menu_close_ticket));
        ((MessageDialog) ShadowDialog.getLatestDialog()).actionListener.onPrimaryAction();
        await(() -> shownMessage().equals(chat.getString(R.string.ticket_closed_successfully)));
        // The chat is opened again from a fresh list, so its closed state must come from the
        // server: the input row is hidden and the reopen item is offered.
        ChatActivity again = newestChat();
        assertEquals(android.view.View.GONE, again.findViewById(R.id.input).getVisibility());
        assertTrue(shadowOf(again).getOptionsMenu().findItem(R.id.menu_reopen).isVisible());
    }

    @Test
    public void newGrievanceRowShowsItsDate() throws Exception {
        AddStudentGrievancesActivity add = form("Canteen", "The canteen closes early.");
        while (java.time.LocalTime.now().getSecond() != 0) Thread.sleep(20); // raised on a whole minute (seconds 00)
        // The form was filled before the wait above, so the submit lands as close to the start of
        // the minute as the loop allows.
        add.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_submit));
        await(() -> shownMessage().equals(add.getString(R.string.grievance_posted_success)));
        // Today's date in US English with a two-digit day, short month name and four-digit year;
        // the row's description must contain this text.
        String today = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(new java.util.Date());
        // The theme preference is saved before listed opens the dashboard, so the cards are built
        // in the dark theme.
        AppUtils.savePreference("currentAppTheme", "black"); // the dark theme's cards
        StudentGrievanceFragment list = listed();
        GrievanceListAdapter.StudentGrievanceListVH row = newest(list);
        // The icon's spoken word must be the chat label, the icon newestChat taps.
        assertEquals(list.getString(R.string.ui_chat), ScreenTestSupport.word(row.getCardViewStudentGrievance().iconView)); // the chat icon newestChat() taps
        assertTrue(row.getCardViewStudentGrievance().descriptionText.getText().toString().contains(today));
        assertEquals("Subjects : Canteen", row.getCardViewStudentGrievance().categoryText.getText().toString());
        // the subject itself (after "Subjects : ") reads on the card
        android.text.Spanned subject = (android.text.Spanned) row.getCardViewStudentGrievance().categoryText.getText();
        // Takes the first ForegroundColorSpan covering the last character, so the colour checked
        // is the one on the subject's text; the index throws if the text has no such span.
        int value = subject.getSpans(subject.length() - 1, subject.length(), android.text.style.ForegroundColorSpan.class)[0].getForegroundColor();
        // A contrast ratio of at least 4.5 between that colour and the card's default background
        // colour.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(value, ((androidx.cardview.widget.CardView) row.itemView).getCardBackgroundColor().getDefaultColor()) >= 4.5);
        // the filter icon stands clear of the title, at the bar's end
        int[] filter = new int[2], title = new int[2];
        list.requireActivity().findViewById(R.id.menu_evaluation_filter).getLocationOnScreen(filter);
        list.requireActivity().findViewById(R.id.tvSubTitle).getLocationOnScreen(title);
        // The filter icon's left edge must lie past the title's right edge, its x plus its width;
        // a title ending at x 600 needs the icon to start past 600.
        assertTrue(filter[0] > title[0] + list.requireActivity().findViewById(R.id.tvSubTitle).getWidth());
        // the add button shows with its word, and opens the form
        assertEquals(list.getString(R.string.addGrievances), ScreenTestSupport.word(list.fragmentStudentGrievanceBinding.fab));
        list.fragmentStudentGrievanceBinding.fab.performClick();
        // The tap only records the intent, so the started activity's class name is checked instead
        // of a running screen.
        assertEquals(AddStudentGrievancesActivity.class.getName(), shadowOf(list.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterReportsTheTypedStartAndEndDates() throws Exception {
        StudentGrievanceFragment list = listed();
        // Selecting the filter item creates filterBottomSheet; its view is awaited before fields
        // are looked up in it.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_evaluation_filter));
        await(() -> list.filterBottomSheet != null && list.filterBottomSheet.getView() != null);
        java.util.HashMap<String, String> picked = new java.util.HashMap<>();
        // The test's callback replaces the screen's own, so the applied map lands in picked; the
        // count argument is ignored.
        list.filterBottomSheet.setApplyGrievancesFilterCallback((map, count) -> picked.putAll(map));
        android.view.View sheet = list.filterBottomSheet.requireView();
        ((android.widget.EditText) sheet.findViewById(R.id.etStartDate)).setText("01-12-2026");
        ((android.widget.EditText) sheet.findViewById(R.id.etEndDate)).setText("31-12-2026");
        // Applying must hand back the typed texts unchanged under the keys startDate and endDate.
        sheet.findViewById(R.id.button_apply_filter).performClick();
        assertEquals("01-12-2026", picked.get("startDate"));
        assertEquals("31-12-2026", picked.get("endDate"));
    }

    @Test
    public void ownChatMessageShowsAsSent() throws Exception {
        AddStudentGrievancesActivity add = submit("Hostel water", "No hot water in block B.");
        await(() -> shownMessage().equals(add.getString(R.string.grievance_posted_success)));
        ChatActivity chat = newestChat();
        int before = chat.getChatAdapter().chatMessageList.size();
        chat.onSubmit("Any news?");
        await(() -> chat.getChatAdapter().chatMessageList.size() == before + 1);
        // The message just added, at index before, must use the sent view type rather than the
        // received one.
        assertEquals(chat.getChatAdapter().VIEW_TYPE_MESSAGE_SENT, chat.getChatAdapter().getItemViewType(before));
    }

    @Test
    public void emptyGrievanceTextShowsItsMessage() throws Exception {
        AddStudentGrievancesActivity add = submit("Bus timing", "");
        // Read without any wait, so the empty-message dialog has to appear during the submit call
        // itself, before any server request.
        assertEquals(add.getString(R.string.Please_Enter_The_Messages), shownMessage());
    }

    @Test
    public void competenciesShowAndOpenTheirParts() throws Exception {
        // Menu entry 22 opens the overall performance chart fragment in the same dashboard
        // container.
        DashBoardActivity dashboard = fromMenu(22);
        await(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) instanceof OverallPerformanceChartFragment);
        OverallPerformanceChartFragment chart = (OverallPerformanceChartFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        RecyclerView list = chart.requireView().findViewById(R.id.rvMyPerformanceChart);
        // The chart's list is expected to load exactly two competencies.
        await(() -> rows(list) == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each part of the chain is checked in turn, since the instance, its dialog and the
        // sub-competency list all appear at different times after the tap.
        await(() -> PerformanceChartDetailsBottomSheet.Companion.getInstance() != null
                && PerformanceChartDetailsBottomSheet.Companion.getInstance().getDialog() != null
                && rows(PerformanceChartDetailsBottomSheet.Companion.getInstance().getDialog().findViewById(R.id.rvSubCompetency)) == 2);
        assertEquals(2, rows(PerformanceChartDetailsBottomSheet.Companion.getInstance().getDialog().findViewById(R.id.rvSubCompetency)));
        android.widget.ImageView close = PerformanceChartDetailsBottomSheet.Companion.getInstance().getDialog().findViewById(R.id.iv_close_sheet);
        assertEquals(chart.getString(R.string.close), ScreenTestSupport.word(close)); // its close, shown with its word, closes it
        close.performClick();
        // Closing clears the Companion's instance, which the await polls for.
        await(() -> PerformanceChartDetailsBottomSheet.Companion.getInstance() == null);
        assertEquals(null, PerformanceChartDetailsBottomSheet.Companion.getInstance()); // dismissed
    }

    private static StudentGiveFeedBackActivity sessionFeedback() throws Exception {
        // A session with only its topic id set; the screen loads the questions for topic 1.
        TimeTablePojo session = new TimeTablePojo();
        session.setTopicId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentGiveFeedBackActivity.class).putExtra("timeTablePojo", session);
        StudentGiveFeedBackActivity feedback = Robolectric.buildActivity(StudentGiveFeedBackActivity.class, intent).setup().get();
        // Waits until both questions, one general and one topic-wise, have loaded.
        await(() -> feedback.questions.size() == 2);
        return feedback;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void sessionFeedbackPostsTheChosenAnswersLabel() throws Exception {
        StudentGiveFeedBackActivity feedback = sessionFeedback();
        // With the questions loaded, the retry button row must be hidden.
        assertEquals(android.view.View.GONE, feedback.binding.buttonBinding.getRoot().getVisibility()); // no Retry over the loaded questions
        // The step view must still get a height once the session card above it has been laid out.
        assertTrue("questions get no height", feedback.binding.stepView.getHeight() > 0); // what is left below the session card
        // One answer per question page: btnAgree on page 1 and btnUnderstood on page 2.
        int[] choice = {R.id.btnAgree, R.id.btnUnderstood}; // question 1 is general, 2 topic-wise
        for (int i = 0; i < 2; i++) {
            androidx.fragment.app.Fragment page = feedback.binding.stepView.adapter.fragments.get(i);
            // Each page's view is created lazily by the step view's adapter, so it is awaited
            // before its button is clicked.
            await(() -> page.getView() != null);
            page.requireView().findViewById(choice[i]).performClick();
        }
        // an answer not chosen is outlined in a colour that stands out from the page inside it
        android.view.View other = feedback.binding.stepView.adapter.fragments.get(0).requireView().findViewById(R.id.btnStronglyAgree);
        // The whole window is drawn into a bitmap so that the real pixels on screen are sampled.
        android.view.View screen = feedback.getWindow().getDecorView();
        android.graphics.Bitmap shown = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shown));
        int[] at = new int[2];
        other.getLocationInWindow(at);
        // Samples the top edge at mid-width, on the outline, against a point three quarters across
        // and half way down, inside it; a 200 by 80 button at (40, 300) gives pixels (140, 300)
        // and (190, 340), whose contrast must be at least 3.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(shown.getPixel(at[0] + other.getWidth() / 2, at[1]),
                shown.getPixel(at[0] + other.getWidth() * 3 / 4, at[1] + other.getHeight() / 2)) >= 3);
        feedback.binding.stepView.nextButton.performClick(); // to the last step, its button becomes OK
        // The first click moves to the last step, and this second one presses its OK, which sends
        // the answers and closes the screen.
        feedback.binding.stepView.nextButton.performClick();
        await(feedback::isFinishing);
        com.google.gson.JsonArray sent = server.CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("grievance").getAsJsonArray("ratings");
        // With two answers sent, the second-last stored rating is question 1's, which must carry
        // the ui_agree label chosen there.
        assertEquals(feedback.getString(R.string.ui_agree), sent.get(sent.size() - 2).getAsJsonObject().get("Answer").getAsString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn: the card's dots get their height
    public void sessionFeedbackIsSentAndClosesTheScreen() throws Exception {
        StudentGiveFeedBackActivity feedback = sessionFeedback();
        // The card's dots image must carry the exemption word as its spoken label.
        assertEquals(feedback.getString(R.string.exemption), ScreenTestSupport.word(feedback.binding.timeTableBinding.imageView)); // the card's dots open the reason
        feedback.binding.timeTableBinding.imageView.performClick();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) reason.findViewById(R.id.edtExemption)).setText("  I was on medical leave ");
        // Confirming the reason sends the feedback and closes the screen, which is awaited.
        reason.findViewById(R.id.tvOk).performClick();
        await(feedback::isFinishing);
        // The stored reason is trimmed: the leading and trailing spaces typed are gone.
        assertEquals("I was on medical leave", feedback.exemptionText);
        assertTrue(feedback.isFinishing());
    }
}
