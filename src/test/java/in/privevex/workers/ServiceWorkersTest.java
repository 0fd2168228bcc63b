/*
 * Starts each worker in one of two ways: by enqueuing it with the input Data its callers put, or
 * by opening the screen or activity that enqueues it. Each test then polls until the effect
 * appears: a stored preference, a field of the screen, or a broadcast plus database rows. last
 * reads Robolectric's record of every broadcast the application has sent, so a reply is found even
 * if it went out before the test began waiting.
 */
package in.privevex.workers;

import static in.privevex.workers.WorkTestSupport.await;
import static in.privevex.workers.WorkTestSupport.count;
import static in.privevex.workers.WorkTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;


import app.attendance.AttendanceFragment;
import app.util.AppUtils;
import app.attendance.ScreenTestSupport;

import in.privevex.activities.ApplyLeaveActivity;
import in.privevex.services.GetUserRoleAccess;
import in.privevex.services.MangeUserDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-off service workers, enqueued with the input their callers give them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceWorkersTest {

    private static void enqueue(Class<? extends ListenableWorker> worker, Data input) {
        // A plain one-time request with no constraints, so nothing holds it back once WorkManager
        // runs.
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .enqueue(new OneTimeWorkRequest.Builder(worker).setInputData(input).build());
    }

    /** The last broadcast of that action, once sent. */
    private static Intent broadcast(String action) throws InterruptedException {
        await(() -> last(action) != null);
        // last is called again because the await condition can only report a boolean, not the
        // intent it found.
        return last(action);
    }

    private static Intent last(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Broadcasts are listed oldest first, so scanning from the end returns the most recent one
        // with that action; the result is null when none was sent.
        for (int i = sent.size() - 1; i >= 0; i--) if (action.equals(sent.get(i).getAction())) return sent.get(i);
        return null;
    }

    /**
     * Enqueued as SettingsActivity's and DashBoardActivity's logout enqueue it: their clean-up
     * waits for its end, as it reads the user from the database they clear.
     */
    @Test
    public void signOutReportsTheDeviceAndKeepsItsServerId() throws Exception {
        signIn("101", "5101", "STF");
        enqueue(MangeUserDevice.class, new Data.Builder().putInt("loginLogOutStatus", 0).build());
        // DEVICE_ID becomes positive once the worker has stored the id the server gave the device.
        assertTrue(await(() -> AppUtils.getIntPreference("DEVICE_ID") > 0));
    }

    /** The attendance screen's retry asks for the benchmark; the broadcast reply sets it. */
    @Test
    public void theAttendanceScreenGetsTheBenchmark() throws Exception {
        signIn("101", "5101", "STF");
        ScreenTestSupport.signIn();
        AttendanceFragment screen = new AttendanceFragment();
        ScreenTestSupport.show(screen);
        // A click made before the screen attaches its retry listener would do nothing, so the test
        // waits for the listener.
        assertTrue(await(() -> screen.binding.noInternetInclude.button.hasOnClickListeners()));
        screen.binding.noInternetInclude.button.performClick();
        assertTrue(await(() -> screen.benchmarkPercent == 75f));
    }

    @Test
    public void theLeaveFormLearnsTheStudentsCurrentSection() throws Exception {
        signIn("101", "5101", "STF");
        ApplyLeaveActivity form = Robolectric.buildActivity(ApplyLeaveActivity.class).setup().get();
        assertTrue(await(() -> form.sectionId == 5));
    }

    /** Nothing in the app enqueues GetUserRoleAccess: enqueued as its own code reads its input. */
    @Test
    public void roleRightsAreStoredWithTheirModule() throws Exception {
        signIn("101", "5101", "FTL");
        enqueue(GetUserRoleAccess.class, new Data.Builder().putString("UserId", "101").build());
        // The default of -1 tells a missing extra apart from any value the worker sends.
        assertEquals(1, broadcast("USER_ROLE_ACCESS_BROADCAST").getIntExtra("KEY_USER_ROLE_ACCESS_SYNC", -1));
        assertEquals(2, count("USER_ROLE_ACCESS", "pageModuleId > 0"));
    }
}
