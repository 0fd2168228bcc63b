/*
 * Abstract multidex application base that passes a subclass-supplied name to KeyboardUtil at
 * construction, installs MultiDex when the base context attaches, and on creation records itself
 * and initializes vector compatibility and Joda-Time. A FirebaseRemoteConfig is held in a static
 * field, set and read through the nested Companion, and stays null until setKodein runs.
 */
package app.application;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.util.KeyboardUtil;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import net.danlew.android.joda.JodaTimeAndroid;

import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

public abstract class BaseMultiDexApplication extends MultiDexApplication implements KodeinAware  {

    public static BaseMultiDexApplication instance;

    public static FirebaseRemoteConfig kodein;

    /**
     * Subclasses supply the name through super(appName); it reaches KeyboardUtil before any
     * lifecycle callback runs.
     */
    public BaseMultiDexApplication(String appName) {
        super();
        KeyboardUtil.INSTANCE.setLabel(appName);
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
       // Returns the library's any-context value rather than a context bound to this application.
       return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The superclass must attach the base context before MultiDex.install receives this.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initialization calls, so Companion.getInstance returns this object from
        // here on; before onCreate it returns null.
        instance = this;
        // Lets AppCompat use vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Joda-Time needs this call with a context before its time-zone handling can be used.
        JodaTimeAndroid.init(this);
    }


    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    public static final class Companion  {
        public Companion() {
        }


        public final void setKodein(FirebaseRemoteConfig preferenceStore) {
            BaseMultiDexApplication.kodein = preferenceStore;
        }

        /**
         *
         * @return BaseMultiDexApplication instance
         */
        public final synchronized BaseMultiDexApplication getInstance(){
            return instance;
        }

        public final synchronized FirebaseRemoteConfig getKodein(){
            return kodein;
        }
    }

}
