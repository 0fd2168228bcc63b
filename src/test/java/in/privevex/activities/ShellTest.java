/*
 * Robolectric tests that drive the app's screens from the launcher through campus setup, sign-in,
 * password reset, settings, dashboard, notifications and logout against a server from
 * CampusServer.start. Each screen is loaded by name through screen, which turns a missing class
 * into a skipped test through assumeTrue, and applicationInBuild does the same once for the
 * Application class. Flows build on one another: configureCampus stores the campus, login adds
 * signIn, and parentSettings adds the parent's one-time code. Each step waits in waitFor, which
 * advances the main looper for up to 10 s. Outcomes are read from views, dialogs, toasts, local
 * stores and the server's JSON data, with find, shows and box walking view trees and measuring
 * positions.
 */
package in.privevex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import in.privevex.student.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.CampusServer;

/**
 * The shell's jobs from the launcher on, against the stand-in campus server started in-process.
 * Each test is skipped while the screens it needs are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /** The manifest's Application must be in the build, or Robolectric cannot start the app. */
    @BeforeClass
    public static void applicationInBuild() {
        // Class.forName throws when the class cannot be loaded, and assumeTrue(false) then reports
        // every test in the class as skipped rather than failed.
        try {
            Class.forName("in.privevex.ClassRoomAppController");
        } catch (ClassNotFoundException e) {
            assumeTrue("the Application (ClassRoomAppController) is not in the build yet", false);
        }
    }

    @Before
    public void startServer() throws Exception {
        // Each test gets a server address through the campus.server property before any screen
        // starts.
        System.setProperty("campus.server", CampusServer.start());
        // the shell's jobs only schedule work: no worker runs here (none outlives its test)
        app.attendance.ScreenTestSupport.freshProcess(false);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) {
        // Resolves a simple name within the activities package. On failure assumeTrue(false)
        // throws, so the return null is never reached and the calling test is skipped.
        try {
            return (Class<? extends Activity>) Class.forName("in.privevex.activities." + name);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    /** Runs the main looper (and its delayed posts) until the condition holds or 10 s pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs main-looper posts due within 100 ms of simulated time, then sleeps
            // 20 ms of real time so background threads can post their results.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A final idle runs anything posted after the last check. waitFor never fails by itself,
        // so callers assert afterwards, and on a timeout they see the state as it stands.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so the lambda
     * keeps it in the array for the caller. After 10 s with no start the result is null.
     */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * setup takes the activity through create, start, post-create, resume and visible before it is
     * returned, so its views are inflated and attached.
     */
    static Activity start(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Looks the campus code up and proceeds; returns the screen that opens next. */
    public static Intent configureCampus(String code) throws InterruptedException {
        // Started with no intent, as the launcher would open it.
        Activity activity = start(screen("CampusConfigurationActivity"), null);
        ((EditText) activity.findViewById(R.id.edtCode)).setText(code);
        activity.findViewById(R.id.layoutNext).performClick();
        // Because && binds tighter than ||, this waits until either the campus details are visible
        // (code accepted) or the message view is visible with non-empty text (code refused).
        waitFor(() -> activity.findViewById(R.id.layoutCampusDetails).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE && activity.findViewById(R.id.tvMessage) != null
                && ((TextView) activity.findViewById(R.id.tvMessage)).getText().length() > 0);
        // A refused code returns null without pressing proceed, and callers that ignore the result
        // carry on regardless.
        if (activity.findViewById(R.id.layoutCampusDetails).getVisibility() != View.VISIBLE) return null;
        activity.findViewById(R.id.btnProceed).performClick();
        // The intent started by proceed is returned, and with it the test learns which screen
        // comes next.
        return nextStarted(activity);
    }

    @Test
    public void launcherWithEmptyDatabaseOpensCampusConfiguration() throws Exception {
        Activity launcher = start(screen("LauncherActivity"), null);
        // The class name of the first activity the launcher starts must match the campus
        // configuration screen.
        assertEquals(screen("CampusConfigurationActivity").getName(), nextStarted(launcher).getComponent().getClassName());
    }

    @Test
    public void clientCodeConfiguresTheCampus() throws Exception {
        Intent next = configureCampus("DEMO");
        // An accepted code followed by proceed must lead to the user selection screen.
        assertEquals(screen("UserSelectionActivity").getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongClientCodeShowsTheServerMessage() throws Exception {
        Activity activity = start(screen("CampusConfigurationActivity"), null);
        ((EditText) activity.findViewById(R.id.edtCode)).setText("NOPE");
        activity.findViewById(R.id.layoutNext).performClick();
        TextView message = activity.findViewById(R.id.tvMessage);
        waitFor(() -> message.getText().length() > 0);
        // The message view must show the server's text exactly.
        assertEquals("Invalid client code", message.getText().toString());
    }

    @Test
    public void studentTileOpensStudentLogin() throws Exception {
        configureCampus("DEMO");
        // The selection screen is built directly, because Robolectric records started activities
        // but does not launch them.
        Activity selection = start(screen("UserSelectionActivity"), null);
        selection.findViewById(R.id.layoutStudent).performClick();
        Intent next = nextStarted(selection);
        assertEquals(screen("LoginActivity").getName(), next.getComponent().getClassName());
        // The student tile must pass UserType STF, the same extra that signIn gives the login
        // screen.
        assertEquals("STF", next.getStringExtra("UserType"));
    }

    static Activity login(String user, String password) throws InterruptedException {
        // Configures campus DEMO and signs in. The caller then waits for the next screen or for an
        // error.
        configureCampus("DEMO");
        return signIn(user, password);
    }

    static Activity signIn(String user, String password) {
        // The click only sends the request. The returned activity has not necessarily moved on, so
        // callers use nextStarted or waitFor.
        Activity login = start(screen("LoginActivity"), new Intent().putExtra("UserType", "STF"));
        ((EditText) login.findViewById(R.id.edtEmail)).setText(user);
        ((EditText) login.findViewById(R.id.edtPswd)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void rightPasswordOpensTheDashboard() throws Exception {
        // A correct password must start the dashboard.
        Activity login = login("asha", "asha@101");
        assertEquals(screen("DashBoardActivity").getName(), nextStarted(login).getComponent().getClassName());
    }

    /** A campus colour that Color.parseColor refuses leaves sign-in working. */
    @Test
    public void malformedCampusColourLeavesSignInWorking() throws Exception {
        configureCampus("DEMO");
        // The colour is broken after the campus is stored and before signIn, so the sign-in screen
        // reads the rejected value.
        malformCampusColour();
        assertEquals(screen("DashBoardActivity").getName(), nextStarted(signIn("asha", "asha@101")).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        Activity login = login("asha", "wrong");
        EditText user = login.findViewById(R.id.edtEmail);
        waitFor(() -> user.getError() != null);
        // The server's message is shown as the user-name field's error, not in a separate view.
        assertEquals("Invalid user name or password", String.valueOf(user.getError()));
    }

    @Test
    public void emptyUserNameAsksForTheUserName() throws Exception {
        // The empty-name error is asserted straight after the click with no waiting, so that check
        // must run synchronously, before any request.
        EditText user = login("", "x").findViewById(R.id.edtEmail);
        assertEquals(user.getContext().getString(R.string.username_require), String.valueOf(user.getError()));
    }

    @Test
    public void signInStoresTheTerms() throws Exception {
        app.attendance.ScreenTestSupport.freshProcess(); // the work sign-in enqueues runs
        // the syncs already scheduled, as after an earlier sign-in: sign-in's background threads enqueue nothing
        // while this thread runs work (WorkManager's locks, taken in both orders, could hang the test)
        unnamed.WorkerScheduler.timeTableTask.run();
        unnamed.WorkerScheduler.attendanceTask.run();
        // Runs before sign-in, so the wait below only passes once patterns are readable after this
        // sign-in.
        new app.database.AcademicPatternDao().saveAcademicPatterns(null);
        nextStarted(login("asha", "asha@101"));
        // The patterns are written by background work, so the DAO is polled. The first pattern's
        // full name must be Semester 1.
        waitFor(() -> !new app.database.AcademicPatternDao().getAllPatterns().isEmpty());
        assertEquals("Semester 1", new app.database.AcademicPatternDao().getAllPatterns().get(0).getPatternFullName());
    }
    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        configureCampus("DEMO");
        sendsTheResetMail();
    }

    /** A campus colour that Color.parseColor refuses leaves the reset button working. */
    @Test
    public void forgotPasswordWithAMalformedCampusColourSendsTheResetMail() throws Exception {
        configureCampus("DEMO");
        malformCampusColour();
        sendsTheResetMail();
    }

    /** Gives the stored campus a colour code that Color.parseColor refuses. */
    static void malformCampusColour() {
        // Opens the client details store and sets clientColorCode in every row (the null where
        // clause) to #12345. That has five hex digits, and Color.parseColor accepts only six
        // (#RRGGBB) or eight (#AARRGGBB).
        app.database.ClientDetailsDatabase details = new app.database.ClientDetailsDatabase();
        details.openDatabase();
        android.content.ContentValues colour = new android.content.ContentValues();
        colour.put("clientColorCode", "#12345");
        details.database.update("CLIENT_DETAILS", colour, null, null);
    }

    static void sendsTheResetMail() throws Exception {
        Activity forgot = start(screen("ForgotPasswordActivity"), null);
        ((EditText) forgot.findViewById(R.id.edtEmail)).setText("asha.rao@campus.example");
        forgot.findViewById(R.id.btnResetPswd).performClick();
        // Waits until the newest dialog is a MessageDialog and is showing. Its message field must
        // equal the sent_email string.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.feedback.MessageDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(forgot.getString(R.string.sent_email), ((app.feedback.MessageDialog) ShadowDialog.getLatestDialog()).message);
    }

    @Test
    public void parentSwitchesToTheSecondChild() throws Exception {
        Activity settings = parentSettings();
        settings.findViewById(R.id.tvSwitchKids).performClick();
        // The intent that settings started is used to build the selection screen, since started
        // activities are only recorded and not launched.
        Activity select = start(screen("SelectStudentActivity"), nextStarted(settings));
        // The first RecyclerView found in a depth-first walk of the window's views holds the
        // children.
        androidx.recyclerview.widget.RecyclerView list = find(select.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // The children load asynchronously, so the list is polled until it has two rows. The row
        // at adapter position 1 is the second child.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        ((app.adapters.ChildrenSelectAdapter.Holder) list.findViewHolderForAdapterPosition(1)).binding.cardView.performClick(); // Ravi
        Intent next = nextStarted(select);
        assertEquals(screen("DashBoardActivity").getName(), next.getComponent().getClassName());
        // The dashboard is built from the selection's intent, and its navigation header must come
        // to show the chosen child's full name.
        View header = ((com.google.android.material.navigation.NavigationView) start(screen("DashBoardActivity"), next).findViewById(R.id.nav_view)).getHeaderView(0);
        waitFor(() -> shows(header, "Ravi Rao"));
        assertTrue(shows(header, "Ravi Rao"));
    }

    @Test
    public void parentsChildrenLoadOnceAnExpiredTokenIsRefreshed() throws Exception {
        Activity settings = parentSettings();
        // Marks the locally stored token time as long past, and the next statement marks every
        // token on the server as expired. The children list can then load only after a token
        // refresh.
        app.util.AppUtils.savePreference("TOKEN_DATE_TIME", "2000-01-01T00:00:00");
        CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("tokens").entrySet()
                .forEach(token -> token.getValue().getAsJsonObject().addProperty("expiration", "2000-01-01T00:00:00Z"));
        settings.findViewById(R.id.tvSwitchKids).performClick();
        Activity select = start(screen("SelectStudentActivity"), nextStarted(settings));
        androidx.recyclerview.widget.RecyclerView list = find(select.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
    }

    /** Parent 9000000201 signed in with the one-time code the stand-in sent; the settings screen. */
    private static Activity parentSettings() throws Exception {
        configureCampus("DEMO");
        // UserType PRT sends the login screen down the parent's path, where the first click asks
        // for a one-time code and does not sign in.
        Activity login = start(screen("LoginActivity"), new Intent().putExtra("UserType", "PRT"));
        ((EditText) login.findViewById(R.id.edtEmail)).setText("9000000201");
        login.findViewById(R.id.btnLogin).performClick(); // the one-time code is sent
        // The server's data holds the sent codes keyed by phone number. The wait needs both the
        // code to be recorded and the password field to be visible, since the code is typed there
        // next.
        com.google.gson.JsonObject otps = CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("otps");
        waitFor(() -> otps.has("9000000201") && login.findViewById(R.id.passwordInputLayout).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.edtPswd)).setText(otps.get("9000000201").getAsString());
        login.findViewById(R.id.btnLogin).performClick();
        nextStarted(login);
        // SettingsActivity is started with no intent and relies on what the parent's sign-in
        // stored.
        return start(screen("SettingsActivity"), null);
    }

    @Test
    public void settingsChecksTheCurrentPasswordAndKeepsTheNewOne() throws Exception {
        nextStarted(login("asha", "asha@101"));
        Activity settings = start(screen("SettingsActivity"), null);
        settings.findViewById(R.id.tvChangePassword).performClick();
        ((EditText) settings.findViewById(R.id.etCurrentPassword)).setText("asha@101");
        // The button's words are read only once it has been laid out, that is, once its width is
        // above zero.
        waitFor(() -> settings.findViewById(R.id.btnGoToNewPassword).getWidth() > 0);
        assertEquals(settings.getString(R.string.next) + settings.getString(R.string.ui_back), app.attendance.ScreenTestSupport.word(settings.findViewById(R.id.btnGoToNewPassword)) + app.attendance.ScreenTestSupport.word(settings.findViewById(R.id.btnGoToMainSettings1)));
        settings.findViewById(R.id.btnGoToNewPassword).performClick();
        View next = settings.findViewById(R.id.layoutNewPassword);
        waitFor(() -> next.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, next.getVisibility());
        ((EditText) settings.findViewById(R.id.etNewPassword)).setText("asha@202");
        ((EditText) settings.findViewById(R.id.etConfirmNewPassword)).setText("asha@202");
        assertEquals(settings.getString(R.string.save) + settings.getString(R.string.ui_back), app.attendance.ScreenTestSupport.word(settings.findViewById(R.id.btnStoreNewPassword)) + app.attendance.ScreenTestSupport.word(settings.findViewById(R.id.btnGoToMainSettings2)));
        settings.findViewById(R.id.btnStoreNewPassword).performClick();
        // The finally block puts the user's old password back into the server record and saves it,
        // so that later tests signing in with it still work even when the assertion fails.
        try {
            waitFor(() -> next.getVisibility() == View.GONE);
            assertEquals(java.util.Arrays.asList("asha", "asha@202"), new app.database.UserStore().getUserAuth()); // for the next token
        } finally {
            CampusServer campus = CampusServer.start(0, new java.io.File("target/campus-server"));
            server.AccountEndpoints.user(campus, "userName", "asha").addProperty("password", "asha@101");
            campus.save();
        }
    }

    @Test
    public void settingsPictureIsUploadedToTheFileServer() throws Exception {
        nextStarted(login("asha", "asha@101"));
        Activity settings = start(screen("SettingsActivity"), null);
        // Both permissions are granted up front so that the chooser click starts an activity for
        // result and no permission prompt is shown.
        shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(settings.getString(R.string.pick_image_intent_chooser_title), app.attendance.ScreenTestSupport.word(settings.findViewById(R.id.imageButtonPictureChooser)));
        settings.findViewById(R.id.imageButtonPictureChooser).performClick();
        java.io.File picture = new java.io.File(settings.getCacheDir(), "face" + System.nanoTime() + ".png"); // a new name each run
        java.nio.file.Files.write(picture.toPath(), "a face".getBytes());
        // The chooser's request is answered with RESULT_OK and a file URI for the picture, as a
        // picker would.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        android.app.Dialog crop = ShadowDialog.getLatestDialog(); // its two buttons' words
        assertEquals(settings.getString(R.string.strOk) + settings.getString(R.string.cancel),
                ((TextView) crop.findViewById(R.id.tertiaryText)).getText() + "" + ((TextView) crop.findViewById(R.id.quaternaryText)).getText());
        ((app.feedback.MessageDialog) ShadowDialog.getLatestDialog()).actionListener.onPrimaryAction(); // crop
        // The second request is the crop screen. It is answered with a cropImagePath extra
        // pointing at the same file.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("cropImagePath", picture.getPath()));
        // The upload is done once the selected user's picture path ends with /uploads/5101_ plus
        // the file name. That URL is then opened, and it must return the bytes that were written.
        waitFor(() -> new app.database.UserStore().getSelectedUser().getProfilePic().endsWith("/uploads/5101_" + picture.getName()));
        String shown = new app.database.UserStore().getSelectedUser().getProfilePic(); // the server's path under ftP_Access_URL
        assertTrue(shown, shown.endsWith("/uploads/5101_" + picture.getName()));
        assertEquals("a face", new String(new java.net.URL(shown).openStream().readAllBytes()));
    }

    @Test
    public void changePasswordAsksForTheCodeAfterTheTokenRefresh() throws Exception {
        nextStarted(login("asha", "asha@101"));
        // A token time long in the past makes the sheet's resend go through a token refresh first.
        app.util.AppUtils.savePreference("TOKEN_DATE_TIME", "2000-01-01T00:00:00");
        // ScreenTestSupport.Host is a FragmentActivity that hosts the bottom sheet.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(app.attendance.ScreenTestSupport.Host.class).setup().get();
        in.privevex.fragments.ChangeYourPassword sheet = in.privevex.fragments.ChangeYourPassword.Companion.newInstance("", "asha.rao@campus.example", "asha@101", "101");
        sheet.show(host.getSupportFragmentManager(), "password");
        // Idling runs the pending fragment transaction, so getDialog is not null on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.txtResendOTP).performClick();
        // The resend is confirmed only by the sentOTP toast, so the latest toast text is polled.
        waitFor(() -> host.getString(R.string.sentOTP).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(host.getString(R.string.sentOTP), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appLockAsksForANewPin() throws Exception {
        Activity pin = start(screen("PinViewActivity"), null);
        // With nothing stored, the PIN screen opens in set-lock mode.
        assertEquals(pin.getString(R.string.setlock), ((TextView) pin.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void shortPinIsNotTaken() throws Exception {
        Activity pin = start(screen("PinViewActivity"), null);
        ((TextView) pin.findViewById(R.id.pinView)).setText("12");
        // Two digits are entered before next is pressed. The screen must stay open, which shows
        // the short PIN was refused.
        pin.findViewById(R.id.btnNext).performClick();
        assertFalse(pin.isFinishing());
    }

    @Test
    public void appInfoShowsTheVersion() throws Exception {
        Activity info = start(screen("AppInfoActivity"), null);
        // shows searches every TextView in the window for the version text.
        assertTrue(shows(info.getWindow().getDecorView(), "2.2.89"));
    }

    @Test
    public void dashboardMenuHasTheStudentEntries() throws Exception {
        nextStarted(login("asha", "asha@101"));
        Activity dashboard = start(screen("DashBoardActivity"), null);
        android.widget.ExpandableListView menu = dashboard.findViewById(R.id.navigationListView);
        // The menu is filled asynchronously. The wait needs an adapter with more than one group.
        waitFor(() -> menu.getExpandableListAdapter() != null && menu.getExpandableListAdapter().getGroupCount() > 1);
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        // Collects each group's menu id in display order, so the assertion checks both which
        // entries appear and their order.
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            ids.add(((in.privevex.models.MenuPojo) menu.getExpandableListAdapter().getGroup(i)).getMenuId());
        }
        assertEquals(java.util.Arrays.asList(1, 2, 3, 4, 20, 21, 5, 23, 22, 7, 9, 6), ids); // internship, grievances; leaves last
    }

    @Test
    public void dashboardShowsTodaysAttendance() throws Exception {
        nextStarted(login("ravi", "ravi@102")); // two sessions today
        start(screen("DashBoardActivity"), null);
        // The attendance dialog comes up after the dashboard loads. The wait needs the latest
        // dialog to contain the session list.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvAttendanceNotification) != null);
        androidx.recyclerview.widget.RecyclerView sessions = ShadowDialog.getLatestDialog().findViewById(R.id.rvAttendanceNotification);
        assertEquals(2, sessions.getAdapter().getItemCount());
        assertEquals(sessions.getContext().getString(R.string.close), app.attendance.ScreenTestSupport.word(ShadowDialog.getLatestDialog().findViewById(R.id.imgClose)));
        View row = sessions.getChildAt(0); // the first session's headings
        assertEquals("Subject Time Reason Late by", java.util.stream.Stream.of(R.id.tvSubjectHeader, R.id.tvTimeHeader, R.id.tvReasonHeader, R.id.tvLateByHeader)
                .map(id -> ((TextView) row.findViewById(id)).getText().toString()).collect(java.util.stream.Collectors.joining(" ")));
        app.databinding.TimeTableRowBinding first = androidx.databinding.DataBindingUtil.getBinding(row);
        // Each box is {left, top, right, bottom} in window pixels. Subject and time are headings,
        // while thirdLabel and firstLabel hold the first session's values.
        int[] subject = box(row.findViewById(R.id.tvSubjectHeader)), physics = box(first.thirdLabel), time = box(row.findViewById(R.id.tvTimeHeader)), hours = box(first.firstLabel);
        // The subject heading and its value share a top edge, and the heading ends at or before
        // the point where the value starts.
        assertTrue(subject[1] == physics[1] && subject[2] <= physics[0]); // the value beside its heading
        // The time row starts at or below the lower bottom edge of the subject heading and its
        // value.
        assertTrue(Math.min(time[1], hours[1]) >= Math.max(subject[3], physics[3])); // the next row below it
        assertTrue(row.getWidth() * 2 > row.getResources().getDisplayMetrics().widthPixels); // not a narrow strip
    }

    @Test
    public void dashboardTilesNameTheScreensTheyOpen() throws Exception {
        // The dashboard fragment is shown inside a host activity with no sign-in.
        app.attendance.ScreenTestSupport.Host host = app.attendance.ScreenTestSupport.show(new app.attendance.DashboardFragment());
        app.databinding.DashboardBinding6 tiles = androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) host.findViewById(R.id.dashboardFragmentContainer)).getChildAt(0));
        // Tile i must show the string at index i of screens. For example, the middle binding is
        // attendance and the footer binding is quiz.
        View[] byIndex = {tiles.middleBinding.getRoot(), tiles.extraBinding.getRoot(), tiles.topBinding.getRoot(), tiles.bottomBinding.getRoot(), tiles.footerBinding.getRoot()};
        int[] screens = {R.string.attendance, R.string.my_time_table, R.string.my_submissions, R.string.my_class_participants, R.string.quiz};
        // Waits until the last tile has been laid out with a height, so all five heights can be
        // compared.
        waitFor(() -> byIndex[4].getHeight() > 0);
        for (int i = 0; i < 5; i++) {
            assertTrue(shows(byIndex[i], host.getString(screens[i])));
            // 48 dp is converted to pixels through the display density. At density 2.0, for
            // example, each tile must be at least 96 px tall.
            assertTrue(byIndex[i].getHeight() >= 48 * host.getResources().getDisplayMetrics().density); // a finger's size
        }
    }

    @Test
    public void logoutClearsAllAndTellsTheServer() throws Exception {
        nextStarted(login("asha", "asha@101"));
        app.attendance.ScreenTestSupport.freshProcess(); // the device work runs
        com.google.gson.JsonObject sync = CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("sync");
        // The server's devices list is emptied, so its first entry after logout is the report this
        // logout sent.
        sync.add("devices", new com.google.gson.JsonArray());
        com.quaralix.student.quiz.data_layer.room.QuizDatabase.instance = null; // this test's own database
        app.quiz.dao.QuizUserDao quiz = com.quaralix.student.quiz.data_layer.room.QuizDatabase.getInstance(RuntimeEnvironment.getApplication()).getQuizUserDao();
        com.quaralix.student.quiz.models.QuizUserEntity user = new com.quaralix.student.quiz.models.QuizUserEntity();
        user.setUserId(101);
        // A quiz user with id 101 is inserted so the test can check that logout clears the quiz
        // store.
        quiz.insert(user);
        Activity settings = start(screen("SettingsActivity"), null);
        assertEquals(settings.getString(R.string.ui_back) + settings.getString(R.string.logout), app.attendance.ScreenTestSupport.word(settings.findViewById(R.id.imageButtonBack)) + app.attendance.ScreenTestSupport.word(settings.findViewById(R.id.imageButtonLogout)));
        settings.findViewById(R.id.imageButtonLogout).performClick();
        assertEquals(screen("UserSelectionActivity").getName(), nextStarted(settings).getComponent().getClassName());
        // Logout must have removed the quiz user by the time the selection screen has started.
        assertEquals(null, quiz.getByUserId(101));
        waitFor(() -> sync.getAsJsonArray("devices").size() > 0);
        // The device report reaches the server asynchronously, and its activeStatus must be 0.
        assertEquals(0, sync.getAsJsonArray("devices").get(0).getAsJsonObject().get("activeStatus").getAsInt());
    }

    @Test
    public void notificationOpensTheNotificationsScreen() throws Exception {
        nextStarted(login("asha", "asha@101"));
        // The notification_intent_source extra marks the start as coming from a notification.
        Activity dashboard = start(screen("DashBoardActivity"), new Intent().putExtra("notification_intent_source", "intent_notification"));
        // The fragment is added asynchronously, so the container is polled until it holds one.
        waitFor(() -> ((androidx.fragment.app.FragmentActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) != null);
        assertEquals("NotificationFragment", ((androidx.fragment.app.FragmentActivity) dashboard).getSupportFragmentManager()
                .findFragmentById(R.id.dashboardFragmentContainer).getClass().getSimpleName());
    }

    /**
     * Searches depth-first, the view itself before its children and children in index order, and
     * returns the first view of the given type or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Left, top, right, bottom in the window. */
    static int[] box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow fills in left and top, and right and bottom add the view's width and
        // height. A 200 by 48 view at (16, 300), for example, gives {16, 300, 216, 348}.
        return new int[] {at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    public static boolean shows(View view, String text) {
        // Matches a substring in any TextView, including subclasses such as buttons, by searching
        // depth-first. A view that is neither a TextView nor a group gives false.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
