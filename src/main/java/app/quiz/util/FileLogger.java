/*
 * Appends timestamped lines to one log file in the app's external files directory. Constructing a
 * FileLogger points the shared static logFile at that file, creates it if it is absent and writes
 * device and OS build details. writeLine and log are static and rely on a construction having set
 * logFile first.
 */
package app.quiz.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.ErrorLogger;

public class FileLogger {
    /**
     * Static and shared by all instances; each construction reassigns it.
     */
    public static File logFile;

    public static final String lineSeparator = System.getProperty("line.separator");
    public static boolean debugEnabled = true;

    public FileLogger(Context context) {
        Log.i("FileLogger", "Initiated");
        logFile = new File(context.getExternalFilesDir(null), "quiz_logs.log");

        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileLogger.writeLine(ErrorLogger.buildMessage("Model : ").append(Build.MODEL).toString());
        FileLogger.writeLine("Brand : " + Build.BRAND);
        FileLogger.writeLine("Product : " + Build.PRODUCT);
        FileLogger.writeLine("Device : " + Build.DEVICE);
        FileLogger.writeLine("Codename : " + Build.VERSION.CODENAME);
        FileLogger.writeLine("Release : " + Build.VERSION.RELEASE);
    }

    public synchronized static void writeLine(String text) {
        // A new formatter is built on each call, in the default locale; the method is
        // synchronized, so concurrent callers write whole lines one after another.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        try {
            // Append mode keeps earlier lines; each call opens and closes the file.
            FileWriter fw = new FileWriter(logFile, true);
            fw.append(dateFormat.format(new Date()))
                    .append(" : ").append(text).append(lineSeparator);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void log(String message, String message2) {
        writeLine(message + " : " + message2);
        // The line goes to the file in every case; debugEnabled only controls the Logcat copy,
        // which uses the first argument as its tag.
        if (debugEnabled)
            Log.d(message, message2);
    }
}
