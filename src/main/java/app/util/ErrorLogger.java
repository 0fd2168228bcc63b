/*
 * Gathers static helpers for logging a throwable, inflating a layout from a parent's context,
 * building strings and filling a label. The overloads share bodies: log(Throwable, Throwable) is
 * the only logging path, while concat(Object, Object) and builder do the string work, and the
 * other names forward to them.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The small helpers the build had outlined from repeated code: log a caught exception, inflate
 * an item layout, join strings. Each operation has one body; the other names are delegates.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /** Prints the stack trace and logs the first throwable's message with the second one. */
    public static void log(Throwable error, Throwable cause) {
        if (error != null) {
            error.printStackTrace();
        }
        // A null error prints nothing and passes a null message; the cause is passed on unchanged.
        AppUtils.logError(error != null ? error.getMessage() : null, cause);
    }

    public static void log(Throwable error) {
        // The throwable is passed as its own cause.
        log(error, error);
    }

    public static void logError(Throwable error, Throwable cause) {
        log(error, cause);
    }

    public static void logException(Throwable error, Throwable cause) {
        log(error, cause);
    }

    /** Inflates a layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static String concat(Object first, Object second) {
        // String.valueOf and string concatenation turn nulls into "null", so concat(null, 5) gives
        // "null5".
        return String.valueOf(first) + second;
    }

    public static String concat(String first, Object middle, String last) {
        // Joins left to right: concat("a", 1, "b") gives "a1b".
        return concat(concat(first, middle), last);
    }

    /** A builder that starts with the given text. */
    public static StringBuilder builder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder buildMessage(String start) {
        return builder(start);
    }

    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Linear interpolation: (end - start) * fraction + start. */
    public static float lerp(float end, float start, float fraction, float offset) {
        // start is only subtracted, and offset is what gets added back, so lerp(10, 2, 0.5f, 2) is
        // 8 * 0.5 + 2 = 6.
        return (end - start) * fraction + offset;
    }

    /** Sets on target the label string of source's resources followed by suffix. */
    public static void setLabel(TextView source, int stringId, StringBuilder builder, String suffix, TextView target) {
        // Appends to the caller's builder, so any earlier content stays in front and the builder
        // still holds the new text after the call.
        builder.append(source.getResources().getString(stringId));
        builder.append(suffix);
        target.setText(builder.toString());
    }
}
