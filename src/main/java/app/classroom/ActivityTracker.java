package app.classroom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import in.privevex.services.AuthorizeParent;
import in.privevex.services.ConfigurationSettingsService;
import in.privevex.services.FetchMyAcademicPatternService;

import java.util.concurrent.CopyOnWriteArrayList;

import s.h.a.d.c0.e;

/**
 * Counts started activities to notice app-wide foreground and background transitions.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    /**
     * Copy-on-write, so listeners can change while being notified.
     */
    public CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();
    public int activityCount = 0;
    public long lastStoppedTime = 0;

    public ActivityTracker(Application application) {
        // The static instance is whichever tracker was constructed last.
        this.instance = this;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // Only the first started activity counts as foreground. Switching activities keeps the
        // count above zero, since the new one starts before the old one stops.
        if (activityCount==1) {
            long timeStillApp = System.currentTimeMillis()-lastStoppedTime;
            for(ActivityListener l:listeners) {
                // A throwing listener is passed to s.b.a.a.a.a and the rest still run.
                try {
                    l.onForeground();
                } catch (Exception E) {
                    s.b.a.a.a.a(E,E);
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
        if (activityCount==0) {
            lastStoppedTime = System.currentTimeMillis();
            for(ActivityListener l:listeners) {
                try {
                    l.onBackground();
                } catch (Exception E) {
                    s.b.a.a.a.a(E,E);
                }
            }

            // App went to background: schedule the sync work for the user's type
            String user_type = e.f("user_type");
            // A null or unknown user type schedules nothing. PRT gets both the pattern and the
            // parent jobs.
            if (user_type!=null) {
                if (user_type.equals("FTL")) {
                    b0.f0.m mRequest = (b0.f0.m) new b0.f0.m.a(ConfigurationSettingsService.class)
                            .a();
                    b0.f0.w.l.a(activity).a((b0.f0.u) mRequest);

                } else if (user_type.equals("STF")||user_type.equals("PRT")) {

                    b0.f0.m serviceRequest = (b0.f0.m) new b0.f0.m.a(FetchMyAcademicPatternService.class)
                            .a();
                    b0.f0.w.l.a(activity).a((b0.f0.u) serviceRequest);
                    if (user_type.equals("PRT")) {
                        //if parents
                        b0.f0.m mRequest = (b0.f0.m) new b0.f0.m.a(AuthorizeParent.class)
                                .a();
                        b0.f0.w.l.a(activity).a((b0.f0.u) mRequest);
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
