package app.common;

import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import java.util.ArrayList;

public class AppPaths {

    public static final String appFileName= AppUtils.getString(R.string.app_name_file);

    /**
     * Resolved once at class load. ClassRoomAppController.appContext must already be set when this
     * class is first used.
     */
    public static final String externalFilesDir = ClassRoomAppController.appContext.getExternalFilesDir(null).
            getAbsolutePath();

    /**
     * The timestamp is fixed at class load.
     */
    public static final String oldAppStoragePath = "_5_6_9" + DateUtils.getTimestamp();

    static {
        new ArrayList<>();
    }
}
