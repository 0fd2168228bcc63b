/*
 * Counts the activities that are started and not yet stopped, by registering itself for the
 * application's lifecycle callbacks. Registered listeners are told when that count goes from zero
 * to one (foreground) or from one to zero (background). A stop caused by a configuration change is
 * remembered in a flag, so it fires no background event and the restart after it fires no
 * foreground event. On a real background transition it also records the time and enqueues one-time
 * WorkManager requests chosen by the stored "user_type" preference.
 */
package app.classroom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import in.privevex.services.AuthorizeParent;
import in.privevex.services.ConfigurationSettingsService;
import in.privevex.services.FetchMyAcademicPatternService;

import java.util.concurrent.CopyOnWriteArrayList;

import app.util.AppUtils;
import app.util.ErrorLogger;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    /**
     * Other code adds listeners to this list directly; each one is called in insertion order, and
     * a listener added twice is called twice.
     */
    public CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();
    public int activityCount = 0;
    public long lastStoppedTime = 0;
    /**
     * Every stop sets this flag and the next start clears it, so it only carries a
     * configuration-change stop over to the start that immediately follows.
     */
    private boolean changingConfiguration = false;

    public ActivityTracker(Application application) {
        // Stores itself in the static field, so the most recently constructed tracker is the one
        // reached through instance.
        this.instance = this;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // Rotation example: the stop takes the count from 1 to 0 with the flag true, so no
        // background event fires; the recreated activity's start brings it back to 1 with
        // recreated true, so no foreground event fires either.
        boolean recreated = changingConfiguration;
        changingConfiguration = false;
        // Moving between two activities fires nothing: the new one starts before the old one
        // stops, so the count goes 1, 2, 1.
        if (activityCount==1 && !recreated) {
            long timeStillApp = System.currentTimeMillis()-lastStoppedTime;
            for(ActivityListener l:listeners) {
                // A throwing listener is passed to ErrorLogger.log and the rest still run.
                try {
                    l.onForeground();
                } catch (Exception E) {
                    ErrorLogger.log(E,E);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        changingConfiguration = activity.isChangingConfigurations();
        if (activityCount==0 && !changingConfiguration) {
            lastStoppedTime = System.currentTimeMillis();
            for(ActivityListener l:listeners) {
                try {
                    l.onBackground();
                } catch (Exception E) {
                    ErrorLogger.log(E,E);
                }
            }

            // App went to background: schedule the sync work for the user's type
            String user_type = AppUtils.getPreference("user_type");
            // With no stored preference, or any value other than the three checked, nothing is
            // enqueued.
            if (user_type!=null) {
                if (user_type.equals("FTL")) {
                    OneTimeWorkRequest mRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(ConfigurationSettingsService.class)
                            .build();
                    WorkManagerImpl.getInstance(activity).enqueue((WorkRequest) mRequest);

                } else if (user_type.equals("STF")||user_type.equals("PRT")) {

                    // Both "STF" and "PRT" enqueue this request; "PRT" then enqueues a second,
                    // separate request, and nothing orders the two.
                    OneTimeWorkRequest serviceRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(FetchMyAcademicPatternService.class)
                            .build();
                    WorkManagerImpl.getInstance(activity).enqueue((WorkRequest) serviceRequest);
                    if (user_type.equals("PRT")) {
                        //if parents
                        OneTimeWorkRequest mRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(AuthorizeParent.class)
                                .build();
                        WorkManagerImpl.getInstance(activity).enqueue((WorkRequest) mRequest);
                    }
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface ActivityListener {
        public void onForeground();
        public void onBackground();
    }
}
