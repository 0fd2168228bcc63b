package app.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.api.ApiBase;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.filter.callbacks.StringBooleanListener;
import app.ui.actions.BaseAppActivity;
import app.util.AppUtils;

import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.CampusServer;

/** Signs the seed student in against the in-process stand-in server and hosts a screen. */
public final class ScreenTestSupport {

    /** Hosts fragments as the dashboard does: a BaseAppActivity with the dashboard container. */
    public static class Host extends BaseAppActivity implements StringBooleanListener {
        public String title;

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
            title = text;
        }
    }

    /** Student 101 (ref 5101) is the selected user; the academic patterns come as after sign-in. */
    public static void signIn() throws Exception {
        System.setProperty(ApiBase.SERVER_SETTING, CampusServer.start());
        UserModel user = new UserModel();
        user.setAuthToken("101");
        user.setUserRefId("5101");
        user.setUserType("STF");
        user.setCampusId("1");
        user.setfName("Asha");
        user.setProfilePic("");
        user.setUserName("asha");
        new UserStore().insertUser(user);
        new UserStore().setSelectedUser("101");
        AppUtils.savePreference("user_type", "STF");
        new AcademicPatternDao().saveAcademicPatterns(null); // none yet (a store handle may outlive the last test), so the wait below waits for the reply
        new ApiRequester(0, (failed, reply, tag) -> new AcademicPatternDao().saveAcademicPatterns((org.json.JSONArray) reply))
                .getJsonArray(0, ApiUrls.MobileApi.getAcademicPatternsUrl(101));
        await(() -> new AcademicPatternDao().getAllPatterns().size() > 0);
    }

    public static Host show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.dashboardFragmentContainer, fragment).commitNow();
        return host;
    }

    /** Runs the main looper (delayed posts and Volley's deliveries) until done() or 30 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 30_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
