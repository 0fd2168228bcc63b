package app.application;

import android.content.Context;

import app.util.KeyboardUtil;
import s.h.c.r.h;

import b0.b.k.o;

import t.a.a.a.t0.m.z0;

import z.a.a.l;
import z.a.a.p;
import z.a.a.u;

public abstract class BaseMultiDexApplication extends b0.t.b_2 implements l  {

    public static BaseMultiDexApplication instance;

    /**
     * Separate from BaseApplication.kodein; setting one does not change the other.
     */
    public static h kodein;

    /**
     * The label is set before attachBaseContext and onCreate run.
     */
    public BaseMultiDexApplication(String appName) {
        super();
        KeyboardUtil.instance.setLabel(appName);
    }

    @Override
    public p<?> g() {
       return z0.a();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The superclass must attach the base context before b0.t.a.b receives this.
        super.attachBaseContext(base);
        b0.t.a.b(this);
    }

    @Override
    public u f() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until onCreate has run.
        instance = this;
        o.a(true);
        g0.a.a.a.a.a(this);
    }


    public static final Companion companion = new Companion();
    public static final class Companion  {
        public Companion() {
        }


        public final void setKodein(h preferenceStore) {
            BaseMultiDexApplication.kodein = preferenceStore;
        }

        /**
         *
         * @return BaseMultiDexApplication instance
         */
        public final synchronized BaseMultiDexApplication getInstance(){
            return instance;
        }

        public final synchronized h getKodein(){
            return kodein;
        }
    }

}
