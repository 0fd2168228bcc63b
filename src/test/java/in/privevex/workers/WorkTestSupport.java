/*
 * Gives the worker tests a signed-in user and ways to wait for background results. signIn points
 * the API at the server, resets state, and writes and selects a user row. It also hooks the app's
 * Volley queue so that every queued request sits in open until it finishes. answered, ran, count
 * and await then let a test poll that set, WorkManager's work infos and the database. signIn must
 * come first in each test, because it clears open and installs the listener.
 */
package in.privevex.workers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.api.ApiBase;
import app.api.RequestManager;
import app.database.UserStore;
import app.util.AppUtils;

import in.privevex.models.UserModel;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.CampusServer;

/** Signs a user in locally (as the sign-in screens store it) against the in-process stand-in server. */
final class WorkTestSupport {

    static CampusServer server() throws Exception {
        String base = CampusServer.start();
        // The started server's base address is published under ApiBase.SERVER_SETTING before the
        // app makes any request.
        System.setProperty(ApiBase.SERVER_SETTING, base);
        return CampusServer.start(0, new java.io.File("target/campus-server"));
    }

    /**
     * WorkManager as the manifest's startup provider sets it up (Robolectric does not run that
     * provider), with work run on the calling thread so a test can wait for its results.
     */
    static void signIn(String id, String refId, String type) throws Exception {
        server();
        app.attendance.ScreenTestSupport.freshProcess();
        new UserStore().clearUsers();
        UserModel user = new UserModel();
        // The token is the sign-in id itself, which is how a test picks the account the server
        // answers for, such as 101 or 999.
        user.setAuthToken(id);
        user.setUserRefId(refId);
        user.setUserType(type);
        user.setCampusId("1");
        user.setfName("Test");
        user.setUserName("user" + id);
        user.setProfilePic("pics/" + id + ".png");
        new UserStore().insertUser(user);
        new UserStore().setSelectedUser(id);
        AppUtils.savePreference("user_type", type);
        RequestQueue queue = RequestManager.getInstance(RuntimeEnvironment.getApplication()).requestQueue;
        // The listener is added only when the queue differs from the one already tracked. A queue
        // kept between tests therefore never gets a second listener that would add and remove each
        // request twice.
        if (tracked != queue) queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) open.add(request);
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) open.remove(request);
        });
        tracked = queue;
        // Clearing after the hook forgets requests left from earlier tests, so answered() waits
        // only for this sign-in's traffic.
        open.clear();
    }

    private static RequestQueue tracked;
    private static final Set<Request<?>> open = ConcurrentHashMap.newKeySet();

    /** True once every request the app has queued since sign-in has been answered and delivered. */
    static boolean answered() {
        // This is also true before any request has been queued, which is why tests pair it with
        // ran().
        return open.isEmpty();
    }

    /** Rows of a table of the app's database. */
    static int count(String table, String where) {
        // where is pasted in as it stands, so callers quote text values themselves; COUNT(*)
        // always yields one row, so moveToFirst cannot miss.
        android.database.Cursor c = UserStore.getDatabase().rawQuery("SELECT COUNT(*) FROM " + table + " WHERE " + where, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    /** Runs the main looper (Volley's deliveries) until done() or 30 s. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Each pass idles the main looper for 100 ms of looper time, which runs due deliveries,
        // then sleeps 50 ms of real time so background threads can progress; the 30 s deadline is
        // measured in real nanoseconds.
        for (long end = System.nanoTime() + 30_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** True once every work of that worker class has run (periodic work: has run once and waits again). */
    static boolean ran(Class<?> worker) {
        List<WorkInfo> infos;
        try {
            // WorkManager tags every request with its worker's class name, so this finds all of
            // that class's work, however it was enqueued.
            infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(worker.getName()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished() && info.getRunAttemptCount() == 0) return false;
            if (info.getState() == WorkInfo.State.RUNNING) return false;
        }
        // No work at all gives false, so a worker that was never enqueued never counts as run.
        return !infos.isEmpty();
    }
}
