/*
 * Static helpers only, and the private constructor blocks instances. Each call fetches the
 * FirebaseAnalytics instance for the activity and names the screen after the activity's simple
 * class name, so renaming a class renames its reported screen.
 */
package app.common;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports the screen from which the next one is started to analytics. initialize also turns
 * collection on, once a campus is configured.
 */
public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void initialize(Activity activity) {
        FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true);
        startFrom(activity);
    }

    public static void startFrom(Activity activity) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, activity.getClass().getSimpleName(), null);
    }
}
