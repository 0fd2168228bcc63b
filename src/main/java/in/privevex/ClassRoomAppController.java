/*
 * Application entry point that wires the app's shared services: on start it stores the application
 * instance, context, analytics and job dispatcher in static fields, then initialises storage,
 * networking and UI helpers inside one guarded block. Static helpers then use that state: the
 * WorkManager methods schedule and cancel tagged background work, and they call isWorkScheduled
 * first to check for running or enqueued work. getRemoteConfig builds the remote config lazily
 * from the stored context and a defaults XML resource, so it needs onCreate to have run first. The
 * transition helpers apply slide animations to a given activity.
 */
package in.privevex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.application.BaseApplication;
import app.application.BaseMultiDexApplication;
import app.classroom.ActivityTracker;
import app.classroom.ClassroomApplication;
import app.quiz.ids.QuizApplicationController;
import com.app.res.config.core.AppConfig;
import com.crashlytics.android.Crashlytics;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.common.FileUtility;
import app.databinding.DataBindingComponentImpl;
import app.network.NetworkCallWrapper;
import app.network.wrapper.VolleyNetworkCall;
import app.util.AppUtils;
import app.util.ErrorLogger;
import in.privevex.student.R;
import in.privevex.workers.AuthRefreshWorker;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.danlew.android.joda.JodaTimeAndroid;
import net.sqlcipher.database.SQLiteDatabase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ClassRoomAppController extends ClassroomApplication {

    /**
     * Created on the first getRemoteConfig call and reused after that; volatile so other threads
     * see the assigned instance.
     */
    public static volatile FirebaseRemoteConfig remoteConfig;
    public static ClassRoomAppController instance2;
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Assigned in onCreate; cancelJob dereferences it directly, so calling cancelJob before
     * onCreate throws a NullPointerException.
     */
    public static FirebaseJobDispatcher jobDispatcher;
    /**
     * Set in onCreate and read by getRemoteConfig to load the defaults XML, so remote config must
     * not be requested before the application has started.
     */
    public static volatile Context appContext;


    /**
     * Cancels the background workers that are still running or enqueued.
     */
    public static void cancelBackgroundWork() {

        // Each tag is checked before it is cancelled; every check blocks on a WorkManager query.
        if (ClassRoomAppController.isWorkScheduled("auth_token_updated_background"))
            WorkManager.getInstance().cancelAllWorkByTag("auth_token_updated_background");
        if (ClassRoomAppController.isWorkScheduled("worker_time_table_student_sync_background"))
            WorkManager.getInstance().cancelAllWorkByTag("worker_time_table_student_sync_background");
        if (ClassRoomAppController.isWorkScheduled("worker_attendance_sync_background"))
            WorkManager.getInstance().cancelAllWorkByTag("worker_attendance_sync_background");
    }

    public static void scheduleAuthRefresh() {
        // Skipping the enqueue when work with this tag is already running or enqueued stops
        // repeated calls from stacking duplicate periodic requests under the same tag.
        boolean workScheduled = ClassRoomAppController.isWorkScheduled("auth_token_updated_background");
        if (!workScheduled) {
            // Only a connected network is required; charging, battery and storage levels are
            // explicitly not constraints.
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiresCharging(false);
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            builder.setRequiresBatteryNotLow(false);
            builder.setRequiresStorageNotLow(false);
            Constraints constraints = builder.build();

            // Fifteen minutes is the smallest repeat interval WorkManager allows for periodic
            // work.
            WorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(AuthRefreshWorker.class, 15, TimeUnit.MINUTES);
            requestBuilder.setConstraints(constraints);
            PeriodicWorkRequest.Builder builder2 = (PeriodicWorkRequest.Builder) requestBuilder;
            String tag = "auth_token_updated_background";
            builder2.addTag(tag);
            PeriodicWorkRequest myWorkRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) builder2).build();
            WorkManager.getInstance().enqueue(myWorkRequest);
        }
    }

    /**
     * Broadcasts a cancel request for the job with this tag to the Google Play scheduler.
     */
    public static void cancelJob(String tag) {
        FirebaseJobDispatcher dispatcher = jobDispatcher;
        dispatcher.cancel(tag);
    }

    /**
     * Returns true if any work with this tag is running or enqueued.
     */
    public static boolean isWorkScheduled(final String tag) {
        // get() on this future blocks the calling thread until WorkManager returns the list for
        // the tag.
        final Future<List<WorkInfo>> statuses = WorkManager.getInstance().getWorkInfosByTag(tag);
        boolean running = false;
        try {
            for (WorkInfo workStatus : statuses.get()) {
                // Only RUNNING and ENQUEUED count as scheduled, so a tag whose work is SUCCEEDED,
                // FAILED, CANCELLED or BLOCKED reads as not scheduled; with [CANCELLED, ENQUEUED]
                // the loop returns true on the second item.
                running = workStatus.getState() == WorkInfo.State.RUNNING | WorkInfo.State.ENQUEUED== workStatus.getState();
                if (running) return true;
            }
        } catch (ExecutionException | InterruptedException e) {
            // A failed or interrupted query reports false, so scheduleAuthRefresh would then
            // enqueue a new request.
            e.printStackTrace();
            return false;
        }
        // Reached only when no item matched, including when the tag has no work at all.
        return running;
    }

    /**
     * <p>Getter for the field <code>instance2</code>.</p>
     *
     * @return a {@link in.privevex.ClassRoomAppController} object.
     */
    public static synchronized ClassRoomAppController getInstance() {
        // Null until onCreate has assigned the instance.
        return instance2;
    }

    /**
     * <p>Getter for the field <code>firebaseAnalytics</code>.</p>
     *
     * @return a {@link com.google.firebase.analytics.FirebaseAnalytics} object.
     */
    public static synchronized FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // The same remote config instance is passed to both base application companions before
            // it is configured.
            BaseApplication.Companion.setKodein(remoteConfig);
            BaseMultiDexApplication.Companion.setKodein(remoteConfig);
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            // 2400 seconds, so fetches are throttled to at most one every 40 minutes.
            builder.setMinimumFetchIntervalInSeconds(2400L);
            FirebaseRemoteConfigSettings settings = builder.build();
            FirebaseRemoteConfig config = remoteConfig;
            config.setConfigSettingsAsync(settings);
            // Reads the key/value entries of the in-app defaults XML.
            Context context = appContext;
            Map<String, Object> defaults = new HashMap<>();
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    // The loop remembers the last opened tag, captures its text as key or value,
                    // and commits the pair when an entry closes; for example an entry with key "a"
                    // and value "b" becomes defaults {"a": "b"}, and a repeated key overwrites the
                    // earlier one.
                    XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = parser.getEventType();
                    String tagName = null;
                    String key = null;
                    String value = null;
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = parser.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (parser.getName().equals("entry")) {
                                // An entry missing its key or value is dropped with a warning
                                // instead of adding a null.
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                // Cleared after each entry so values from one entry never leak
                                // into the next.
                                key = null;
                                value = null;
                            }
                            // Resetting on every end tag keeps whitespace text between tags from
                            // being read as a key or value.
                            tagName = null;
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            switch (tagName) {
                                case "key":
                                    key = parser.getText();
                                    break;
                                case "value":
                                    value = parser.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // Entries parsed before the error stay in the map and are still applied below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            // Applied even when the map is empty, for example when resources could not be read.
            config.setDefaultsAsync(defaults);
        }

        return remoteConfig;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Started outside the try block so crash reporting is active even if a later step fails.
        Fabric.with(this, new Crashlytics());
        // One try block wraps all later steps, so the first exception skips every step after it
        // and is logged instead of stopping the application.
        try {
            // The static fields are set first because later steps and the static getters read
            // them.
            instance2 = this;
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            appContext = getApplicationContext();
            AppUtils.init(appContext);

            getFirebaseAnalytics().setAnalyticsCollectionEnabled(true);

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            DataBindingUtil.setDefaultComponent(new DataBindingComponentImpl());

            new ActivityTracker(this);

            // Loads the SQLCipher native libraries, which must happen before any encrypted
            // database is opened.
            SQLiteDatabase.loadLibs(this);

            JodaTimeAndroid.init(this);

            resetFontScale();
            // Create a new dispatcher using the Google Play driver.
            jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(appContext));
            NetworkCallWrapper.companion.init(this);
            // Restores the saved token so network calls made after a restart are sent with it.
            VolleyNetworkCall.Companion.setAuthorizationToken(AppUtils.getPreference("AUTH_TOKEN"));
            FileUtility.createNoMediaFile();
            AppConfig.getInstance(this).configure(100);
            QuizApplicationController.Companion.getInstance(this);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Pins the font scale to 1 so the system font size setting does not change the layout.
     */
    public final void resetFontScale() {
        try {
            Configuration configuration = getResources().getConfiguration();
            // Forcing a scale of 1 ignores the user's system font size.
            configuration.fontScale = 1;

            DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
            // Setting scaledDensity equal to density makes sp sizes match dp; with density 2.0,
            // scaledDensity becomes 1 × 2.0 = 2.0.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // The changed configuration and metrics are written to the base context's resources so
            // that later layout inflation uses them.
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * @param activity a {@link android.app.Activity} object.
     */
    public static void applyForwardTransition(Activity activity) {
        try {
            // The new screen enters from the right while the old one leaves to the left;
            // overridePendingTransition takes effect when called right after startActivity or
            // finish.
            activity.overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * @param activity a {@link android.app.Activity} object.
     */
    public static void applyBackwardTransition(Activity activity) {
        try {
            // The reverse of the forward slide, used when returning to the previous screen.
            activity.overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
}
