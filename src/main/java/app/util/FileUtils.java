/*
 * Creates or reuses a named file in the app's external files directory, and pulls the extension or
 * the last segment out of path strings. createFile expects applicationInstance to be set
 * beforehand.
 */
package app.util;

import android.app.Application;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtils {

    /**
     * When null, createFile builds the file from the name alone, which java.io.File resolves
     * against the working directory.
     */
    public static Application applicationInstance;
    public static final FileUtils INSTANCE = new FileUtils();

    /**
     * A null name throws NullPointerException. An existing file is left as it is; otherwise an
     * empty one is created. Returns the absolute path, or "" if an IOException occurs.
     */
    public static final String createFile(String str) {
        boolean z;
        if (str == null) {
            Intrinsics.throwJavaNpe("customFileName");
            throw null;
        }
        if (str.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // No name given: use the prefix plus the current time stamp
            StringBuilder sb2 = new StringBuilder();
            sb2.append("CPM_5_6_9");
            sb2.append(TimeParser.INSTANCE.getCurrentTime("yyyyMMddHHmmss"));
            sb2.append(".jpg");
            str = sb2.toString();
        }
        if (str == null) {
            Intrinsics.throwJavaNpe("fileName");
            throw null;
        }
        String str3 = "";
        try {
            Application application = applicationInstance;
            File file = new File(application != null ? application.getExternalFilesDir(null) : null, str);
            if (!file.exists()) {
                file.createNewFile();
            }
            str3 = file.getAbsolutePath();
            if (str3 != null) {
                return str3;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            Logger.instance.error(e2.getMessage(), e2);
        }
        return str3;
    }
    /** The text after the last dot of a path, or "NA" when there is none. */
    public static String getExtension(String path) {
        // For example "photo.jpg" gives "jpg", while "photo" and "photo." both give "NA".
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return "NA";
        }
        return path.substring(dot + 1);
    }

    /** The last segment of a path. */
    public static String getFileName(String path) {
        // A path with no slash comes back whole, because lastIndexOf returns -1 and the substring
        // starts at 0.
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }
}
