/*
 * Drives the student's leave screens under Robolectric against a running test server. The tests
 * sign in, open my leaves from the dashboard, walk the apply stepper, and then check the history
 * tabs, the detail screen's poke and withdraw, editing, attachments, term limits and the month
 * grid. Each screen is built from the intent that the screen before it started.
 * ScreenTestSupport.await then polls until asynchronous loads fill the fields the next step reads.
 * The server keeps leaves between runs, so counts are compared as differences from what was read
 * just before.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.core.content.FileProvider;

import app.api.ApiRequester;
import app.api.ApiUrls;
import app.common.AppPaths;
import app.database.AcademicPatternDao;
import app.database.CalendarDatabase;
import app.feedback.MessageDialog;
import app.util.AppUtils;

import in.privevex.activities.ApplyLeaveActivity;
import in.privevex.activities.StudentLeaveDetailActivity;
import in.privevex.activities.StudentLeaveHistoryActivity;
import in.privevex.student.R;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Leaves (menu 6) against the stand-in server: apply, history and totals, detail with poke and withdraw. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /**
     * Waits until the newest dialog is a MessageDialog carrying exactly this text. That way a
     * dialog left over from an earlier step, or one not yet filled, is never taken. It returns the
     * dialog so the caller can dismiss it or fire its primary action.
     */
    private static MessageDialog dialog(String message) throws Exception {
        ScreenTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog
                && message.equals(((MessageDialog) ShadowDialog.getLatestDialog()).message));
        Dialog latest = ShadowDialog.getLatestDialog();
        assertEquals(message, ((MessageDialog) latest).message);
        return (MessageDialog) latest;
    }

    /**
     * Takes the fragment from the dashboard's container rather than building its own, so it runs
     * inside the real dashboard activity. Callers use its leave counts, its date range and its
     * floating button.
     */
    private static MyLeaveFragment myLeaves() throws Exception {
        // menu 6 of the dashboard
        MyLeaveFragment leaves = (MyLeaveFragment) ScreenTestSupport.fromMenu(6).getSupportFragmentManager()
                .findFragmentById(R.id.dashboardFragmentContainer);
        // The wait needs both parts. recentLeaves marks the server load as done, and the click
        // listener must be in place because the helpers click the floating button next. A click
        // before the listener is set starts no activity, and getNextStartedActivity would then
        // return null.
        ScreenTestSupport.await(() -> leaves.recentLeaves != null && leaves.binding.floatingButton.hasOnClickListeners());
        return leaves;
    }

    /** The apply-leave form as my leaves' button opens it, once its leave types are loaded. */
    private static ApplyLeaveActivity applyForm() throws Exception {
        MyLeaveFragment leaves = myLeaves();
        leaves.binding.floatingButton.performClick();
        // Under Robolectric the click only records the intent it started. Building
        // ApplyLeaveActivity from that recorded intent gives it the extras my leaves put there.
        ApplyLeaveActivity apply = Robolectric.buildActivity(ApplyLeaveActivity.class, shadowOf(leaves.getActivity()).getNextStartedActivity()).setup().get();
        // Tests that use this form pick a leave type or attach files. The wait keeps them from
        // acting before the types arrive.
        ScreenTestSupport.await(() -> apply.formFragment != null && apply.formFragment.leaveTypes != null);
        return apply;
    }

    /** The apply stepper as the FAB opens it: form (a missing reason is refused), one day, summary, submit. */
    private static void apply(MyLeaveFragment leaves) throws Exception {
        leaves.binding.floatingButton.performClick();
        // The next started activity is read right after the click, so no other activity may be
        // started in between.
        Intent intent = shadowOf(leaves.getActivity()).getNextStartedActivity();
        ApplyLeaveActivity apply = Robolectric.buildActivity(ApplyLeaveActivity.class, intent).setup().get();
        // Approvers are awaited as well as leave types, because the checks below read approvers 0
        // and 1. The server must therefore return at least two approvers.
        ScreenTestSupport.await(() -> apply.formFragment != null && apply.formFragment.approvers != null
                && apply.formFragment.leaveTypes != null);
        ApplyLeaveFragment form = apply.formFragment;
        // an approver whose picture is already a full URL keeps it
        assertTrue(form.approvers.get(1).getFacultyImageUrl().startsWith("http://127.0.0.1:"));
        // the approvers' pager is high enough to show the first approver's name
        ScreenTestSupport.await(() -> form.binding.viewpager.getChildCount() > 0);
        // Builds the name as first name, one space, last name. This is the text the pager is
        // searched for.
        String approver = form.approvers.get(0).getFacultyFirstname() + " " + form.approvers.get(0).getFacultyLastname();
        // The pager's height is put in the failure message, so a zero-height pager shows its
        // measured size when the check fails.
        assertTrue(form.binding.viewpager.getHeight() + " px", form.binding.viewpager.getHeight() > 0 && in.privevex.activities.ShellTest.shows(form.binding.viewpager, approver));
        // attach and camera show with their words: the camera asks for its permission, attach opens the file picker
        assertEquals(AppUtils.getString(R.string.select_file) + AppUtils.getString(R.string.strCamera), ScreenTestSupport.word(form.binding.nxt) + ScreenTestSupport.word(form.binding.prev));
        form.binding.prev.performClick();
        // Only the first requested permission is checked. At this point no storage permission has
        // been granted yet.
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(apply).getLastRequestedPermission().requestedPermissions[0]);
        // Storage permissions are granted before the attach tap, so that the tap leads to the
        // GET_CONTENT picker that the next assert reads.
        shadowOf(apply.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.binding.nxt.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(apply).getNextStartedActivityForResult().intent.getAction());
        // Picks leave type position 1 by calling the listener directly. It passes null for the
        // parent and the view, so no spinner view is involved.
        form.leaveTypeSelectedListener.onItemSelected(null, null, 1, 1);
        // etdes gets text but ettype, the reason field, stays empty. The first step attempt below
        // must therefore be refused with the enter-message dialog.
        form.binding.etdes.setText("Fever");
        // onPageDeleted(0) is what moves the stepper on from its form page, both here and in the
        // edit test.
        apply.onPageDeleted(0);
        dialog(AppUtils.getString(R.string.enterMessage)).dismiss();
        form.binding.ettype.setText("Doctor advised rest");
        // With ettype filled, the same call now passes the form and moves to the dates page.
        apply.onPageDeleted(0);
        // the month arrows show with their words and move the month shown
        LeavePlanningFragment dates = apply.datesFragment;
        // Keeps the month label's text so the arrow taps can be checked against it. One tap back
        // must change it, and one tap forward must restore it exactly.
        String month = dates.binding.tvYourPresentHours.getText().toString();
        assertEquals(AppUtils.getString(R.string.previous) + AppUtils.getString(R.string.next), ScreenTestSupport.word(dates.binding.imgPreviousArrow) + ScreenTestSupport.word(dates.binding.imgNextArrow));
        dates.binding.imgPreviousArrow.performClick();
        assertTrue(month, !month.equals(dates.binding.tvYourPresentHours.getText().toString()));
        dates.binding.imgNextArrow.performClick();
        assertEquals(month, dates.binding.tvYourPresentHours.getText().toString());
        // the next weekday as a full day, marked as a tap on the month grid marks it
        Calendar day = Calendar.getInstance();
        // The do-while moves at least one day, so today is never used, and it also skips Sundays.
        // For example, if today is Saturday, Sunday is skipped and Monday is chosen.
        do day.add(Calendar.DAY_OF_MONTH, 1); while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        // MM-dd-yyyy with Locale.US is the date form the calendar database uses. The month-grid
        // test reads back a date in the same form.
        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(day.getTime());
        // Writes the selection straight into the calendar database with the same date as start and
        // end, so no grid cell needs to be tapped. The last three arguments are passed as the
        // app's own tap would pass them.
        new CalendarDatabase().updateSelectionRange(date, date, null, 1, 1);
        // Moves from the dates page to the summary. noteView then shows the day count, which is 1
        // for the single day chosen.
        apply.onPageDeleted(1);
        assertEquals("1", apply.reviewFragment.binding.noteView.getText().toString());
        // the summary's calendar shows with its word and opens the leave calendar
        ScreenTestSupport.await(() -> apply.reviewFragment.getView().getWidth() > 0);
        assertEquals(AppUtils.getString(R.string.ui_calendar), ScreenTestSupport.word(apply.reviewFragment.binding.iconView));
        apply.reviewFragment.binding.iconView.performClick();
        // The calendar opens as a fragment tagged "CalendarDialog". It is dismissed before
        // submitting, so only the success dialog is left to look for.
        ScreenTestSupport.await(() -> apply.getSupportFragmentManager().findFragmentByTag("CalendarDialog") != null);
        ((androidx.fragment.app.DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("CalendarDialog")).dismiss();
        // onPageRefresh submits the leave. The success dialog's primary action must then finish
        // the activity.
        apply.onPageRefresh();
        dialog(AppUtils.getString(R.string.leave_apply_success)).actionListener.onPrimaryAction();
        assertTrue(apply.isFinishing());
    }

    private static StudentLeaveHistoryActivity history() throws Exception {
        // The history screen is built without an intent, as a direct open of the screen would
        // start it.
        StudentLeaveHistoryActivity history = Robolectric.buildActivity(StudentLeaveHistoryActivity.class).setup().get();
        // pagerAdapter is set once the history has loaded. Tests read its titles and pages only
        // after this point.
        ScreenTestSupport.await(() -> history.pagerAdapter != null);
        return history;
    }

    /** The pending page's newest row (the leave just posted), once shown. */
    private static app.adapters.LeaveHistoryAdapter.LeaveHistoryHolder newestPending(StudentLeaveHistoryActivity history) throws Exception {
        // Page 1 is the pending tab; the other tests check its title against the pending word.
        LeaveHistoryFragment pending = (LeaveHistoryFragment) history.pagerAdapter.getItem(1);
        // The fragment's binding is null until its view exists, so the wait checks that first and
        // then checks that position 0, the newest row, has a holder.
        ScreenTestSupport.await(() -> pending.binding != null && pending.binding.firstInclude.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return (app.adapters.LeaveHistoryAdapter.LeaveHistoryHolder) pending.binding.firstInclude.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void appliedLeaveShowsInHistoryAndTotals() throws Exception {
        ScreenTestSupport.signIn();
        MyLeaveFragment leaves = myLeaves();
        // the seed's approved leave of 2 days; the server keeps what earlier runs applied
        assertEquals(2f, leaves.approvedDays, 0f);
        // Keeps the counts from before one more one-day leave is applied. For example, 3 pending
        // leaves of 4 days must become 4 leaves and 5 days.
        float pending = leaves.pendingLeaves, days = leaves.pendingDays;
        apply(leaves);
        // Reloads over the fragment's own start and end dates, so the count includes the leave
        // just submitted.
        leaves.loadLeaves(leaves.startDate, leaves.endDate);
        ScreenTestSupport.await(() -> leaves.pendingLeaves == pending + 1);
        assertEquals(days + 1, leaves.pendingDays, 0f);
        StudentLeaveHistoryActivity history = history();
        // The title reads "<pending word> (n)". The float count is cast to int, so a count of 4.0
        // shows as "4".
        assertEquals(AppUtils.getString(R.string.pending) + " (" + (int) (pending + 1) + ")", history.pagerAdapter.titles.get(1));
        // the history's apply button shows with its word, and opens the apply stepper
        assertEquals(AppUtils.getString(R.string.apply_leave), ScreenTestSupport.word(history.binding.fab));
        history.binding.fab.performClick();
        // Only the class of the started activity is compared; its extras are not checked.
        assertEquals(ApplyLeaveActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pokedThenWithdrawnLeaveLeavesThePendingList() throws Exception {
        ScreenTestSupport.signIn();
        apply(myLeaves());
        StudentLeaveHistoryActivity history = history();
        // Keeps the pending tab's title so its number can be compared after the withdraw.
        String before = history.pagerAdapter.titles.get(1);
        LeaveHistoryFragment pending = (LeaveHistoryFragment) history.pagerAdapter.getItem(1);
        pending.onJumpIndex(0); // the newest pending leave, the one just applied
        // Builds the detail screen from the intent that the row jump started on the history
        // screen.
        StudentLeaveDetailActivity detail = Robolectric.buildActivity(StudentLeaveDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        ScreenTestSupport.await(() -> detail.approversAdapter != null);
        // The detail shows the same two approvers the apply form listed.
        assertEquals(2, detail.approvers.size());
        // an approver's row shows no comment counter to the student ("null/100"): it stands in the approver's comment box
        androidx.recyclerview.widget.RecyclerView rows = detail.binding.toolbarLp.recyclerView;
        ScreenTestSupport.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(!((app.adapters.ApproversAdapter.ApproverViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.statusText.isShown());
        assertEquals(AppUtils.getString(R.string.ui_poke) + AppUtils.getString(R.string.ui_calendar),
                ScreenTestSupport.word(detail.binding.imgSupervisorIcon) + ScreenTestSupport.word(detail.binding.feedBackStatusImage));
        // imgSupervisorIcon is the poke button. Its success dialog is dismissed, and the leave
        // model must then be marked as poked.
        detail.binding.imgSupervisorIcon.performClick();
        dialog(AppUtils.getString(R.string.pokeSuccessfull)).dismiss();
        assertTrue(detail.leave.isPoked());
        // the leave's days open in the leave calendar
        detail.binding.feedBackStatusImage.performClick();
        ScreenTestSupport.await(() -> detail.getSupportFragmentManager().findFragmentByTag("CalendarDialog") != null);
        app.feedback.PagerFragment calendar = (app.feedback.PagerFragment) detail.getSupportFragmentManager().findFragmentByTag("CalendarDialog");
        // indiType3 is the calendar's close and indiType1 its next. Both words are checked in one
        // joined string.
        assertEquals(AppUtils.getString(R.string.close) + AppUtils.getString(R.string.next), ScreenTestSupport.word(calendar.binding.indiType3) + ScreenTestSupport.word(calendar.binding.indiType1));
        // the leave's one month has no earlier one: the previous arrow fades out, and its word with it
        android.view.ViewGroup bar = (android.view.ViewGroup) calendar.binding.indiType2.getParent();
        // The previous arrow has no binding field. It is found as the view right after indiType2
        // in the same parent.
        android.view.View previous = bar.getChildAt(bar.indexOfChild(calendar.binding.indiType2) + 1);
        // The fade is animated, so the wait lasts until the alpha reaches 0 before both values are
        // read.
        ScreenTestSupport.await(() -> previous.getAlpha() == 0f);
        // Both alphas go into one string, so a failure shows them side by side.
        assertEquals("0.0 0.0", calendar.binding.indiType2.getAlpha() + " " + previous.getAlpha());
        // The leave applied here has exactly one day in its details.
        assertEquals(1, detail.leaveDetails.length());
        // tvInternFeedBackText starts the withdraw. A confirm dialog and then a success dialog
        // follow, and each is answered with its primary action.
        detail.binding.tvInternFeedBackText.performClick();
        dialog(AppUtils.getString(R.string.areYouSureYouWantToWithdrawLeave)).actionListener.onPrimaryAction();
        dialog(AppUtils.getString(R.string.withDrawSuccessfull)).actionListener.onPrimaryAction();
        assertTrue(detail.isFinishing());
        // Strips every non-digit from the old title, so "(4)" after the pending word gives 4. This
        // holds only while the pending word itself has no digits.
        int count = Integer.parseInt(before.replaceAll("\\D", ""));
        // A fresh history screen must show one pending leave fewer than before, since the one just
        // applied was withdrawn.
        assertEquals(AppUtils.getString(R.string.pending) + " (" + (count - 1) + ")", history().pagerAdapter.titles.get(1));
    }

    @Test
    public void formLoadsOnceAnExpiredTokenIsRefreshed() throws Exception {
        ScreenTestSupport.signIn();
        MyLeaveFragment leaves = myLeaves();
        new app.database.UserStore().insertUserAuth("asha", "asha@101"); // as sign-in keeps them for the next token
        // Sets the saved token time far in the past. The form's loads then meet an old token, and
        // the stored credentials are there for getting a new one.
        AppUtils.savePreference("TOKEN_DATE_TIME", "2000-01-01T00:00:00");
        leaves.binding.floatingButton.performClick();
        ApplyLeaveActivity apply = Robolectric.buildActivity(ApplyLeaveActivity.class, shadowOf(leaves.getActivity()).getNextStartedActivity()).setup().get();
        ScreenTestSupport.await(() -> apply.formFragment != null && apply.formFragment.leaveTypes != null);
        // Repeats the awaited condition as an assert, so the test fails if the wait ended without
        // the leave types.
        assertNotNull(apply.formFragment.leaveTypes);
    }

    @Test
    public void failedTokenRefreshHidesTheFormsLoader() throws Exception {
        ScreenTestSupport.signIn();
        ApplyLeaveActivity apply = applyForm();
        ApplyLeaveFragment form = apply.formFragment;
        form.showProgress(); // as while the token is refreshed
        // A broadcast of "auth_token_updated" with result false is how the form learns that the
        // token refresh failed.
        apply.sendBroadcast(new Intent("auth_token_updated").putExtra("result", false));
        // Runs the queued receiver on the main looper before the loader is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!form.progressDialog.isShowing());
    }

    @Test
    public void rejectedTabKeepsItsCountWhenAPendingLeaveGoes() throws Exception {
        ScreenTestSupport.signIn();
        StudentLeaveHistoryActivity history = history();
        String rejected = history.pagerAdapter.titles.get(2);
        history.onLeaveHistorySelected(new in.privevex.models.LeaveHistoryPojo(), 7); // as a withdrawn leave leaves 7 pending
        // Tab 2 is the rejected tab. Its text after the pending-count callback must still equal
        // its title from before.
        assertEquals(rejected, history.binding.tabLayout.getTabAt(2).getText().toString());
    }

    /** A leave of our own on the stand-in: one full day, with an attachment when file is not empty. */
    private static void post(LocalDate day, String file) throws Exception {
        // Builds a one-day leave body with the same from and to date and leave_Day "f".
        // leave_filename is "" when no attachment is wanted.
        JSONObject leave = new JSONObject().put("student_Id", "5101").put("subject", "Trip").put("reason", "Family trip")
                .put("leaveType_id", "2").put("other", "").put("leave_filename", file).put("leave_FileString", "bm90ZQ==")
                .put("leaveDetails", new JSONArray().put(new JSONObject().put("leave_From", day + "T00:00:00").put("leave_To", day + "T00:00:00").put("leave_Day", "f")));
        // A one-element array lets the callback lambda hand the reply back to this thread. The
        // wait then polls until it is set.
        Object[] reply = new Object[1];
        // Posts straight to the leave API, not through the screens. This puts a known leave on the
        // server for the edit and attachment tests.
        new ApiRequester(0, (failed, body, tag) -> reply[0] = body).postJsonObject(1, ApiUrls.LeaveApi.leaveUrl, leave);
        ScreenTestSupport.await(() -> reply[0] != null);
    }

    @Test
    public void editedLeaveKeepsItsDayAndSavesItsNewReason() throws Exception {
        ScreenTestSupport.signIn();
        myLeaves();
        // a Saturday that the month grid before its own also shows (its month starts on no Sunday)
        LocalDate day = LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.SATURDAY));
        while (day.getDayOfMonth() == 7) day = day.plusMonths(1).with(TemporalAdjusters.firstInMonth(DayOfWeek.SATURDAY));
        // Posts the leave with an empty file name, so it carries no attachment.
        post(day, "");
        StudentLeaveHistoryActivity history = history();
        ((LeaveHistoryFragment) history.pagerAdapter.getItem(1)).onHideIndex(0); // edits the leave just posted
        // Opens the apply screen in edit mode from the intent the pending row's edit started.
        ApplyLeaveActivity edit = Robolectric.buildActivity(ApplyLeaveActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        ScreenTestSupport.await(() -> edit.formFragment != null && edit.formFragment.leaveTypes != null);
        // The edit form must come filled with the reason that was posted.
        assertEquals("Family trip", edit.formFragment.binding.ettype.getText().toString());
        edit.formFragment.binding.ettype.setText("Rest at home");
        // Steps through form and dates unchanged and then submits. Only the reason differs from
        // what was posted.
        edit.onPageDeleted(0);
        edit.onPageDeleted(1);
        edit.onPageRefresh();
        dialog(AppUtils.getString(R.string.leave_edit_success)).actionListener.onPrimaryAction();
        JSONObject[] saved = new JSONObject[1];
        // Reads the saved leave back from the server by the edit screen's leaveId, so the check
        // does not depend on what the screen shows.
        new ApiRequester(0, (failed, reply, tag) -> saved[0] = (JSONObject) reply).getJsonObject(0, ApiUrls.LeaveApi.getDetailsByIdUrl(edit.leaveId, "1"));
        ScreenTestSupport.await(() -> saved[0] != null);
        assertEquals("Rest at home", saved[0].getString("reason"));
        JSONArray days = saved[0].getJSONArray("leaveDetails"); // the leave's own day, not its grid neighbours
        // Count, from and to are joined into one string. A leave that picked up the neighbouring
        // grid days would show a larger count.
        assertEquals("1 " + day + "T00:00:00 " + day + "T00:00:00", days.length() + " "
                + days.getJSONObject(0).getString("leave_From") + " " + days.getJSONObject(0).getString("leave_To"));
    }

    @Test
    public void leaveAttachmentOpensInAViewer() throws Exception {
        ScreenTestSupport.signIn();
        // a process has one external files folder, the one AppPaths read (Robolectric gives each test its own)
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(AppPaths.externalFilesDir, "../../..").normalize());
        Field roots = FileProvider.class.getDeclaredField("sCache"); // and FileProvider's roots of an earlier test go
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        myLeaves();
        // Posts a leave for tomorrow whose attachment is named note.txt.
        post(LocalDate.now().plusDays(1), "note.txt");
        StudentLeaveHistoryActivity history = history();
        app.adapters.LeaveHistoryAdapter.LeaveHistoryHolder row = newestPending(history);
        assertEquals(AppUtils.getString(R.string.see_details), ScreenTestSupport.word(row.binding.secondIcon));
        row.binding.secondIcon.performClick(); // the leave's details
        StudentLeaveDetailActivity detail = Robolectric.buildActivity(StudentLeaveDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // btnActionDocument asks before opening the attached file, and the primary action on that
        // question starts the viewer.
        detail.binding.btnActionDocument.performClick();
        dialog("Do you want to open this file?").actionListener.onPrimaryAction();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer gets a content URI whose path is the provider's root name followed by the
        // file's name.
        assertEquals("/external_files/note.txt", view.getData().getPath());
    }

    @Test
    public void outsideTheTermApplyingIsRefused() throws Exception {
        ScreenTestSupport.signIn();
        // Saves two terms that have both ended, the later one marked current. Applying therefore
        // falls outside the current term.
        new AcademicPatternDao().saveAcademicPatterns(new JSONArray("[{\"pattern_id\":\"8\",\"PatternName\":\"Older\","
                + "\"start_date\":\"2019-07-01T00:00:00\",\"end_date\":\"2019-12-31T00:00:00\",\"isCurrent\":\"N\"},{\"pattern_id\":\"9\",\"PatternName\":\"Old\","
                + "\"start_date\":\"2020-01-01T00:00:00\",\"end_date\":\"2020-06-30T00:00:00\",\"isCurrent\":\"Y\"}]"));
        MyLeaveFragment leaves = myLeaves();
        assertEquals(AppUtils.getString(R.string.apply_leave), ScreenTestSupport.word(leaves.binding.floatingButton));
        leaves.binding.floatingButton.performClick();
        // The floating button refuses with the cannot-apply dialog instead of opening the apply
        // form.
        dialog(AppUtils.getString(R.string.cannot_apply_for_leave)).dismiss();
        // the previous-term arrow shows with its word; a tap shows the earlier term, and the next-term arrow
        assertEquals(AppUtils.getString(R.string.previous), ScreenTestSupport.word(leaves.binding.imageButtonOne));
        leaves.binding.imageButtonOne.performClick();
        // Waits for the pattern id to become 8 (the earlier term) and for the next arrow to have a
        // word before both are checked.
        ScreenTestSupport.await(() -> "8".equals(leaves.patternId) && !ScreenTestSupport.word(leaves.binding.imageButtonTwo).isEmpty());
        assertEquals("8 " + AppUtils.getString(R.string.next), leaves.patternId + " " + ScreenTestSupport.word(leaves.binding.imageButtonTwo));
    }

    @Test
    public void leaveCalendarHasSixWeeksAMonth() throws Exception {
        ScreenTestSupport.signIn();
        new AcademicPatternDao().saveAcademicPatterns(new JSONArray("[{\"pattern_id\":\"9\",\"PatternName\":\"Spring\","
                + "\"start_date\":\"2026-02-01T00:00:00\",\"end_date\":\"2026-04-30T00:00:00\",\"isCurrent\":\"Y\"}]"));
        // buildCalendarData runs on a fragment that is never attached. It fills the calendar
        // database from the saved term, and the check reads that database.
        new MyLeaveFragment().buildCalendarData();
        // the second page is March 2026, which starts on a Sunday: 6 rows of 7 days from March 1
        java.util.ArrayList<in.privevex.models.MonthCalendarModel> march = new CalendarDatabase().getMonthCalendar(1);
        // 42 entries are 6 weeks of 7 days. The first entry is March 1 itself, because the month
        // starts on a Sunday.
        assertEquals("42 03-01-2026", march.size() + " " + march.get(0).getDate());
    }

    @Test
    public void approversSortByTheirIds() {
        java.util.List<in.privevex.models.ApproversPojo> approvers = new java.util.ArrayList<>();
        // Ids 7, 3, 7 and 5 include a duplicate. Sorting must order them by id and keep both 7s,
        // giving "3 5 7 7".
        for (int id : new int[] {7, 3, 7, 5}) {
            in.privevex.models.ApproversPojo approver = new in.privevex.models.ApproversPojo();
            approver.setApproval_id(id);
            approvers.add(approver);
        }
        approvers.sort(in.privevex.models.StudentLearningParameterViewPojo.SORT_BY_USER_ID_CURRENT_LAST);
        assertEquals("3 5 7 7", approvers.stream().map(a -> String.valueOf(a.getApproval_id())).collect(java.util.stream.Collectors.joining(" ")));
    }

    /** The downloads provider of newer systems: a picked file has a type and a display name. */
    public static class Downloads extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every URI reports a PDF type, whatever document it names.
         */
        @Override public String getType(Uri uri) { return "application/pdf"; }
        /**
         * Every query returns one row with only _display_name, whatever columns were asked for.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(new String[] {"_display_name"});
            row.addRow(new Object[] {"note.pdf"});
            return row;
        }
        /**
         * Inserts, deletes and updates do nothing; the test only reads.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void fileFromTheDownloadsProviderIsAttached() throws Exception {
        ScreenTestSupport.signIn();
        ApplyLeaveActivity apply = applyForm();
        // the picker hands back a downloads document whose id has a prefix ("msf:42"), as newer systems give it
        ProviderInfo provider = new ProviderInfo();
        // The provider is registered under the downloads documents authority with a
        // PROVIDER_INTERFACE filter. The platform's document checks then find a documents provider
        // for the picked URI.
        provider.authority = "com.android.providers.downloads.documents";
        provider.packageName = "com.android.providers.downloads";
        provider.name = "DownloadStorageProvider";
        shadowOf(apply.getPackageManager()).addOrUpdateProvider(provider);
        shadowOf(apply.getPackageManager()).addIntentFilterForProvider(new ComponentName(provider.packageName, provider.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // Makes Downloads the provider that answers for that authority.
        Robolectric.setupContentProvider(Downloads.class, provider.authority);
        Uri picked = DocumentsContract.buildDocumentUri(provider.authority, "msf:42");
        // Gives the picked URI readable contents, so the form can copy the file.
        shadowOf(apply.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("note".getBytes()));
        // Calls the result handler directly with request code 1001 and RESULT_OK, as the picker's
        // return would.
        apply.formFragment.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(picked));
        // The name must come from the provider's display name, not from the "msf:42" document id.
        assertEquals("note.pdf", apply.formFragment.attachmentAdapter.files.get(0).getFileName());
    }

    @Test
    public void attachmentsOverFiveMegabytesTogetherAreRefused() throws Exception {
        ScreenTestSupport.signIn();
        ApplyLeaveActivity apply = applyForm();
        ApplyLeaveFragment form = apply.formFragment;
        // Each pass writes a new 900 KB temp file into selectedFile and then lists it.
        for (int i = 0; i < 6; i++) { // six picked files of 900 KB: 5.3 MB together
            form.selectedFile = java.io.File.createTempFile("scan", ".pdf");
            java.nio.file.Files.write(form.selectedFile.toPath(), new byte[900 * 1024]);
            form.refreshAttachmentList();
        }
        // Five files make 4500 KB, which is still under 5 MB. The sixth would make 5400 KB, so it
        // is left out.
        assertEquals(5, form.attachmentAdapter.files.size());
        // The refusal shows the file-size error dialog.
        dialog(AppUtils.getString(R.string.fileSizeError));
    }

    /** The leave history sheet takes its leave through setVariable and shows it on the next pass. */
    @Test
    public void leaveHistorySheetTakesItsLeaveThroughSetVariable() {
        app.databinding.LeaveHistoryItemBinding3 sheet = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication()),
                R.layout.bottom_sheet_leave_history, null, false);
        in.privevex.models.LeaveHistoryPojo leave = new in.privevex.models.LeaveHistoryPojo();
        leave.setMessage("Fever");
        // setVariable returns true only when the binding has variable id 23.
        assertTrue(sheet.setVariable(23, leave));
        // Runs the pending binding now, so the reason text can be read without waiting for a
        // frame.
        sheet.executePendingBindings();
        assertEquals("Fever", sheet.leaveReason.getText().toString());
    }
}
