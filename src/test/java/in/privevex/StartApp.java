/*
 * Launches the launcher activity under Robolectric, then follows the activities it starts,
 * building each from the intent the previous one fired, for at most five hops. The campus server's
 * address goes in through the campus.server system property. When no further activity starts, the
 * last screen's decor view is written as an indented view tree to target/screen.txt and drawn with
 * native graphics into target/screen.png. A class-level check skips the test while the Application
 * or the launcher cannot be loaded.
 */
package in.privevex;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.CampusServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would (the manifest's Application, then the launcher activity, then
 * each screen it opens) against the stand-in campus server, and writes what the last screen
 * shows to target/screen.txt (view tree) and target/screen.png:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Skipped while the Application or the launcher is not in the build. */
    @BeforeClass
    public static void appInBuild() {
        try {
            Class.forName("in.privevex.ClassRoomAppController");
            Class.forName("in.privevex.activities.LauncherActivity");
        } catch (ClassNotFoundException e) {
            // assumeTrue with false marks the test skipped rather than failed, and the exception
            // message names the missing class.
            assumeTrue(e.getMessage() + " is not in the build yet", false);
        }
    }

    @Test
    public void start() throws Exception {
        System.setProperty("campus.server", CampusServer.start());
        Activity activity = Robolectric.buildActivity(Class.forName("in.privevex.activities.LauncherActivity").asSubclass(Activity.class)).setup().get();
        // Five hops cap the walk, so two screens that keep opening each other cannot loop forever.
        for (int step = 0; step < 5; step++) {
            Intent next = null;
            // Up to 100 rounds of 100 ms of looper time, about 10 s of queued work, before
            // deciding that the screen stays put.
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // No new activity started, so the current one is the final screen.
            if (next == null) break;
            // The started intent is passed to the new activity so it sees the extras its caller
            // set.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        try (PrintWriter out = new PrintWriter(new File("target/screen.txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            dump(root, "", out);
        }
        // Width and height are clamped to at least 1 because createBitmap rejects zero sizes, as
        // for a decor view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    static void dump(View view, String indent, PrintWriter out) {
        // Only positive ids are looked up; a view without an id (NO_ID is -1) prints no name.
        String id = view.getId() > 0 ? resourceName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Each line is the indent, the simple class name, an optional #entry name, the quoted text
        // for a TextView and "(hidden)" when not VISIBLE; children are indented two more spaces.
        out.println(indent + view.getClass().getSimpleName() + id + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    static String resourceName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
