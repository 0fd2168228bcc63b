package app.application;

import android.app.Application;

import s.h.c.r.h;

import z.a.a.l;

public  abstract class BaseApplication extends Application implements l{



    /**
     * Static and shared process-wide; it stays null until setKodein is called.
     */
    public static h kodein;

    public static final Companion companion = new Companion();
    public static final class Companion  {
        public Companion() {
        }

        public final void setKodein(h preferenceStore) {
            BaseApplication.kodein = preferenceStore;
        }


        public final synchronized h getKodein(){
           return kodein;
        }

        public final synchronized void release(){
            BaseApplication.reset();
        }
    }

    public static final void reset(){
    }


}
