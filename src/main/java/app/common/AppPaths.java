/*
 * Holds app-wide names and paths, each fixed once when the class is first loaded: the app's file
 * name from a string resource, the absolute external files directory, and a marker string ending
 * in a timestamp, along with several aliases for each.
 */
package app.common;

import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import java.util.ArrayList;

public class AppPaths {

    public static final String appFileName= AppUtils.getString(R.string.app_name_file);

    /**
     * Read during class initialization, so ClassRoomAppController.appContext must already be set
     * before any field of this class is first used.
     */
    public static final String externalFilesDir = ClassRoomAppController.appContext.getExternalFilesDir(null).
            getAbsolutePath();

    public static final String oldAppStoragePath = "_5_6_9" + DateUtils.getTimestamp();

    /** Other names callers use: the marker put before a file's extension, the app's folder name, and the external files directory. */
    public static final String appStoragePath = oldAppStoragePath;
    public static final String ATTACHMENT_SUFFIX = oldAppStoragePath;
    public static final String appFolderName = appFileName;
    public static final String STORAGE_FOLDER = appFileName;
    public static final String appFileDir = externalFilesDir;
    public static final String EXTERNAL_FILES_DIR = externalFilesDir;
    public static final String FILES_DIRECTORY = externalFilesDir;

    static {
        new ArrayList<>();
    }
}
