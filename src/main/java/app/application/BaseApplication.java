/*
 * Abstract application base that keeps the running application object and a FirebaseRemoteConfig
 * in static fields, both read through the nested Companion accessors. onCreate stores instance, so
 * getInstance returns null until the platform has called onCreate, and getKodein returns null
 * until setKodein has been called.
 */
package app.application;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.kodein.di.KodeinAware;

public  abstract class BaseApplication extends Application implements KodeinAware{



    public static FirebaseRemoteConfig kodein;

    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static final Companion companion = new Companion();
    /**
     * Both names refer to the same Companion object.
     */
    public static final Companion Companion = companion;
    public static final class Companion  {
        public Companion() {
        }

        public final void setKodein(FirebaseRemoteConfig preferenceStore) {
            BaseApplication.kodein = preferenceStore;
        }


        public final synchronized BaseApplication getInstance(){
            return instance;
        }

        public final synchronized FirebaseRemoteConfig getKodein(){
           return kodein;
        }

        public final synchronized void release(){
            BaseApplication.reset();
        }
    }

    public static final void reset(){
    }


}
