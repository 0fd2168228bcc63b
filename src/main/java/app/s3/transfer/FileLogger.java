/*
 * Writes each log line to a file in the app's external files directory, prefixed with a
 * millisecond timestamp, and also to Logcat when enabled. The constructor must run first, because
 * it sets the shared static logFile that every static method writes to. It also creates the file
 * if absent and records device details. Each write reopens the file in append mode, so lines from
 * earlier runs are kept.
 */
package app.s3.transfer;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Appends timestamped lines to a log file in the app's external files directory.
public class FileLogger {
    /**
     * Only gates Logcat output; the file line is written either way.
     */
    public static boolean enabled = true;
    public static File logFile;
    public static final String lineSeparator = System.getProperty("line.separator");

    public FileLogger(Context context) {
        Log.i("FileLogger", "Initiated");
        logFile = new File(context.getExternalFilesDir(null), "classroom_aws_logs.log");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        writeLine("Model : " + Build.MODEL);
        writeLine("Brand : " + Build.BRAND);
        writeLine("Product : " + Build.PRODUCT);
        writeLine("Device : " + Build.DEVICE);
        writeLine("Codename : " + Build.VERSION.CODENAME);
        writeLine("Release : " + Build.VERSION.RELEASE);
    }

    public static void logDebug(String tag, String content) {
        writeLine(tag + " : " + content);
        if (enabled) {
            Log.d(tag, content);
        }
    }

    /** The workers' name for logDebug. */
    public static void log(String tag, String content) {
        logDebug(tag, content);
    }

    public static void logError(String tag, String content) {
        writeLine(tag + " : " + content);
        if (enabled) {
            Log.e(tag, content);
        }
    }

    /**
     * Synchronized on the class so concurrent callers append whole lines one at a time. The writer
     * is opened and closed for each line, and an IOException is printed, not thrown.
     */
    public static synchronized void writeLine(String line) {
        try {
            FileWriter fw = new FileWriter(logFile, true);
            fw.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " : " + line + lineSeparator);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
