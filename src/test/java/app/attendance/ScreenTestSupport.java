/*
 * Test helpers that prepare app state and host screens. signIn resets the statics a real process
 * would start without (freshProcess), points the API at the campus server, stores student 101 as
 * the selected user and waits until the academic patterns are saved. Screen helpers need that
 * state: show hosts a fragment in Host, and fromMenu opens the dashboard and taps a side-menu
 * entry. word reads the label beside an image control, and await pumps the main looper until a
 * condition holds.
 */
package app.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.api.ApiBase;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.database.AcademicPatternDao;
import app.database.CalendarDatabase;
import app.database.OfflineAttendanceStore;
import app.database.OfflineTimeTableDbo;
import app.database.OfflineTimeTableStudentDbo;
import app.database.SectionStore;
import app.database.UserStore;
import app.database2.DatabaseHandler;
import app.database2.DatabaseHelper;
import app.network.NetworkCallWrapper;
import app.filter.callbacks.StringBooleanListener;
import app.ui.actions.BaseAppActivity;
import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.models.MenuPojo;
import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.CampusServer;

/** Signs the seed student in against the in-process stand-in server and hosts a screen. */
public final class ScreenTestSupport {

    /** Hosts fragments as the dashboard does: a BaseAppActivity with the dashboard container. */
    public static class Host extends BaseAppActivity implements StringBooleanListener {
        /**
         * Holds the last text passed to onStringBoolean; the isTitle flag is not kept.
         */
        public String title;

        @Override
        public void onCreate(android.os.Bundle state) {
            // The theme is set before super.onCreate, because AppCompat needs an AppCompat theme
            // in place before the activity sets up its views.
            setTheme(R.style.AppThemeLight);
            super.onCreate(state);
            FrameLayout container = new FrameLayout(this);
            // Fragments are placed through this id, both by show() and by tests that replace them
            // directly.
            container.setId(R.id.dashboardFragmentContainer);
            setContentView(container);
            setSupportActionBar(new Toolbar(this)); // the dashboard's app bar
        }

        @Override
        public void onStringBoolean(String text, boolean isTitle) {
            title = text;
        }
    }

    /**
     * What a new process has (Robolectric keeps the app's statics from test to test): this test's Application behind
     * the network wrapper, no database handle of an earlier test, WorkManager as the manifest's startup provider
     * sets it up (work runs on the calling thread, or not at all) with constraint trackers on this Application, and
     * the device online.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        freshProcess(true);
    }

    /**
     * runWork false gives WorkManager an executor that drops every task, so scheduled work never
     * runs; true runs each task on the calling thread.
     */
    public static void freshProcess(boolean runWork) throws ReflectiveOperationException {
        // The wrapper's singleton is cleared before init so it binds to this test's Application
        // rather than an earlier one.
        NetworkCallWrapper.instance = null;
        NetworkCallWrapper.companion.init(RuntimeEnvironment.getApplication());
        // Cached database handles are cleared, so each store reopens its database on this test's
        // Application.
        UserStore.database = null;
        SectionStore.database = null;
        OfflineAttendanceStore.database = null;
        OfflineTimeTableDbo.Companion.setSqLiteDatabase(null);
        OfflineTimeTableStudentDbo.database = null;
        CalendarDatabase.database = null;
        DatabaseHelper.cachedDatabase = null;
        // DatabaseHandler's instance field is reached by reflection, as the code sets it through
        // no public member.
        java.lang.reflect.Field handler = DatabaseHandler.class.getDeclaredField("instance");
        handler.setAccessible(true);
        handler.set(null, null);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // NET_CAPABILITY_VALIDATED on the active network makes the connectivity check report the
        // device as online.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Clearing the trackers lets the new WorkManager rebuild its constraint trackers on this
        // Application.
        androidx.work.impl.constraints.trackers.Trackers.setInstance(null);
        // The task executor is always synchronous, so WorkManager's own bookkeeping finishes
        // before enqueue calls return.
        Configuration config = new Configuration.Builder().setExecutor(runWork ? Runnable::run : work -> { })
                .setTaskExecutor(Runnable::run).build();
        // setDelegate makes this instance the one that WorkManager lookups return.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    /** Student 101 (ref 5101) is the selected user; the academic patterns come as after sign-in. */
    public static void signIn() throws Exception {
        // start() returns the server's base address, which is stored as the API setting before any
        // request is made.
        System.setProperty(ApiBase.SERVER_SETTING, CampusServer.start());
        freshProcess();
        UserModel user = new UserModel();
        user.setAuthToken("101");
        user.setUserRefId("5101");
        // The user type "STF" is stored on the user and again as the "user_type" preference below.
        user.setUserType("STF");
        user.setCampusId("1");
        user.setfName("Asha");
        user.setUserName("asha");
        user.setProfilePic("pics/101.png"); // as sign-in stores it (the selected user is read back through it)
        new UserStore().insertUser(user);
        new UserStore().setSelectedUser("101");
        AppUtils.savePreference("user_type", "STF");
        new AcademicPatternDao().saveAcademicPatterns(null); // none yet (a store handle may outlive the last test), so the wait below waits for the reply
        // The reply is cast to a JSONArray and saved; the failure flag is not checked, so a failed
        // request leaves the store empty and the wait below runs its full 30 s.
        new ApiRequester(0, (failed, reply, tag) -> new AcademicPatternDao().saveAcademicPatterns((org.json.JSONArray) reply))
                .getJsonArray(0, ApiUrls.MobileApi.getAcademicPatternsUrl(101));
        await(() -> new AcademicPatternDao().getAllPatterns().size() > 0);
        ClassRoomAppController.scheduleAuthRefresh(); // as sign-in does; the dashboard signs out without it
    }

    /** Starts the dashboard and taps its side-menu entry: the drawer closes, then the entry's screen is shown. */
    public static DashBoardActivity fromMenu(int menuId) throws InterruptedException {
        // The menu is built after setup() returns, hence the wait below.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ExpandableListView menu = dashboard.findViewById(R.id.navigationListView);
        android.view.View header = ((com.google.android.material.navigation.NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0);
        // The menu is built, then its taps are wired (the profile header's tap first).
        await(() -> menu.getExpandableListAdapter() != null && header.hasOnClickListeners());
        DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(R.id.nav_view).getParent();
        // Opened without animation, so the drawer is fully open before the tap.
        drawer.openDrawer(GravityCompat.START, false);
        // Every top-level group whose menu id matches is clicked; if none matches, nothing is
        // tapped and the drawer stays open until the wait below gives up after 30 s.
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if (((MenuPojo) menu.getExpandableListAdapter().getGroup(i)).getMenuId() == menuId) {
                // The list position comes from the group's packed position, and the group index is
                // passed as the item id.
                menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), i);
            }
        }
        // Robolectric does not draw: the drawer's closing slide, which drawing steps, is stepped here.
        await(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        return dashboard;
    }

    /** The word shown beside an image control that shows its image (the labelFor TextView after it), else "". */
    public static String word(android.widget.ImageView control) {
        // The label is the next sibling in the same parent; if the control is the last child,
        // getChildAt returns null and the result is "".
        android.view.ViewGroup parent = (android.view.ViewGroup) control.getParent();
        android.view.View label = parent.getChildAt(parent.indexOfChild(control) + 1);
        // Both views must be shown with nonzero size, the control must have a drawable, and the
        // label's labelFor must name the control's id.
        return control.isShown() && control.getDrawable() != null && control.getWidth() > 0 && control.getHeight() > 0
                && label instanceof android.widget.TextView && label.isShown() && label.getWidth() > 0 && ((android.widget.TextView) label).getLabelFor() == control.getId()
                ? ((android.widget.TextView) label).getText().toString() : "";
    }

    /**
     * commitNow attaches the fragment at once, so its views exist when the host is returned.
     */
    public static Host show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.dashboardFragmentContainer, fragment).commitNow();
        return host;
    }

    /** Runs the main looper (delayed posts and Volley's deliveries) until done() or 30 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper by 100 ms of scheduled time, then sleeps 50 ms so
        // background threads can post their results. The 30_000_000_000 ns limit is 30 s; on
        // timeout it returns silently, leaving the caller's assertions to fail.
        for (long end = System.nanoTime() + 30_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
