/*
 * Writes messages to Android's Log under the tag from LogConfig, through static helpers and
 * instance methods on one shared object. Each instance method rejects null required input with an
 * exception. An exception thrown while logging is printed and then passed to handleError.
 */
package app.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * The helper object for logging
 *
 */
public final class Logger {

    /**
     * instance, INSTANCE and Companion all refer to this one object.
     */
    public static final Logger instance = new Logger();
    public static final Logger INSTANCE = instance;
    public static final Logger Companion = instance;

    /** Logs an info message under the configured tag. */
    public static void log(String strMsg) {
        // String.valueOf turns a null message into "null", so info never receives null from here.
        instance.info(String.valueOf(strMsg));
    }

    /** Logs an info message under the given tag. */
    public static void log(String tag, String strMsg) {
        Log.i(String.valueOf(tag), String.valueOf(strMsg));
    }

    public final void debug(String strMsg) {
        if (strMsg == null) {
            Intrinsics.throwJavaNpe("strMsg");
            throw null;
        }
        try {
            Log.d(LogConfig.INSTANCE.getTag(), strMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
            handleError(e2);
        }
    }

    public final void info(String strMsg) {
        if (strMsg == null) {
            Intrinsics.throwJavaNpe("strMsg");
            throw null;
        }
        try {
            Log.i(LogConfig.INSTANCE.getTag(), strMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
            handleError(e2);
        }
    }

    /**
     * A null message is logged as "Null message"; the throwable must be non-null, and only the
     * message text goes to Log.e.
     */
    public final void error(String str, Throwable th) {
        if (th == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        }
        try {
            if (str == null) {
                str = "Null message";
            }
            Log.e(LogConfig.INSTANCE.getTag(), str);
        } catch (Exception e2) {
            e2.printStackTrace();
            handleError(e2);
        }
    }

    public final void handleError(Throwable th) {
        if (th == null) {
            Intrinsics.throwJavaNpe("e");
            throw null;
        }
    }

}
