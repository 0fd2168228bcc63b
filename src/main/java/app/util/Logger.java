package app.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * The helper object for logging
 *
 */
public final class Logger {

    /**
     * Single shared instance; every message is logged under the tag supplied by LogConfig.
     */
    public static final Logger instance = new Logger();

    public final void debug(String strMsg) {
        if (strMsg == null) {
            Intrinsics.throwParameterIsNullException("strMsg");
            throw null;
        }
        // An Exception thrown by the log call is printed and passed to handleError, never rethrown
        // to the caller.
        try {
            Log.d(LogConfig.INSTANCE.getTag(), strMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
            handleError(e2);
        }
    }

    public final void info(String strMsg) {
        if (strMsg == null) {
            Intrinsics.throwParameterIsNullException("strMsg");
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
     * A null message is logged as "Null message"; a null throwable throws before anything is
     * logged, and only the message text is written.
     */
    public final void error(String str, Throwable th) {
        if (th == null) {
            Intrinsics.throwParameterIsNullException("e");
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

    /**
     * Only checks its argument for null; nothing else is done with it.
     */
    public final void handleError(Throwable th) {
        if (th == null) {
            Intrinsics.throwParameterIsNullException("e");
            throw null;
        }
    }

}
