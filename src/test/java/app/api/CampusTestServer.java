/*
 * Prepares the app for tests and runs the Android main looper until a condition holds. start
 * initialises the app's utilities and context, starts CampusServer and publishes its base address
 * in the ApiBase.SERVER_SETTING system property. await then drains queued main-thread callbacks so
 * that replies reach the test.
 */
package app.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.AppUtils;
import in.privevex.ClassRoomAppController;

import org.robolectric.RuntimeEnvironment;

import server.CampusServer;

/** Starts the campus stand-in once, points the app's hosts at it, and waits for replies. */
final class CampusTestServer {

    static String start() throws Exception {
        // What the Application's onCreate sets up, in case it has not.
        AppUtils.init(RuntimeEnvironment.getApplication());
        if (ClassRoomAppController.appContext == null) {
            ClassRoomAppController.appContext = RuntimeEnvironment.getApplication();
        }
        String base = CampusServer.start();
        System.setProperty(ApiBase.SERVER_SETTING, base);
        return base;
    }

    /** Runs the main looper (where Volley delivers) until done() is true or 10 s have passed. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 500 rounds of a 20 ms sleep make the 10 s bound; the loop returns quietly on timeout, so
        // callers must assert on the result afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
