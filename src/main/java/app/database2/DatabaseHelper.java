/*
 * Opens and maintains the app's encrypted SQLite database, named class_room_plus, at schema
 * version 17. The constructor writes the key into a static field that every instance and the
 * Companion share, so a helper must be constructed before any open call reads the key.
 * openDatabase builds the file path under the app's private data folder and opens the file
 * directly. The inherited helper path instead runs onCreate with the statements in Schema.TABLES
 * on first open, and runs onUpgrade when the stored version is below 17.
 */
package app.database2;

import android.content.Context;

import java.util.Objects;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    // SQLCipher key of the encrypted database
    public static String databasePassword = "";
    /**
     * openDatabase returns this when the direct open throws; if it is still null at that point,
     * openDatabase throws instead of returning.
     */
    public static SQLiteDatabase cachedDatabase;
    public static final Companion Companion = new Companion(null);
    /**
     * openDatabase uses it to look up the package name for the file path.
     */
    public final Context mContext;

    // Opens the database file read-write; falls back to the cached database on failure
    public final SQLiteDatabase openDatabase() {
        try {
            Context context = this.mContext;
            String databasePath;
            try {
                String rootPath;
                try {
                    // For a package named a.b the root is /data/data/a.b/databases/; a failure
                    // here leaves the root null instead of aborting the method.
                    rootPath = "/data/data/" + context.getPackageName() + "/databases/";
                } catch (Exception e) {
                    e.printStackTrace();
                    rootPath = null;
                }
                databasePath = Intrinsics.stringPlus(rootPath, "class_room_plus");
            } catch (Exception e) {
                e.printStackTrace();
                databasePath = null;
            }
            // Flags 0 opens read-write without creating the file, so a missing file ends in the
            // outer catch; requireNonNull also sends a null path there as an exception.
            SQLiteDatabase database = SQLiteDatabase.openDatabase(Objects.requireNonNull(databasePath), databasePassword, null, 0);
            Intrinsics.checkNotNullExpressionValue(database, "SQLiteDatabase.openDatab\u2026eDatabase.OPEN_READWRITE)");
            return database;
        } catch (Exception e) {
            // Any failure from the steps above is logged, and the cached database is returned in
            // place of a fresh one.
            app.util.ErrorLogger.log(e, e);
            SQLiteDatabase database = cachedDatabase;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return database;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // A fresh database gets the schema of every table the stores use.
        if (sQLiteDatabase == null) {
            // A null database throws here, before any table statement runs.
            Intrinsics.checkNotNullParameter(sQLiteDatabase, "sqLiteDatabase");
            throw null;
        }
        for (String table : Schema.TABLES) {
            sQLiteDatabase.execSQL(table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        if (sQLiteDatabase == null) {
            Intrinsics.checkNotNullParameter(sQLiteDatabase, "db");
            throw null;
        }
        String str;
        // The two literals are equal, so this branch runs; IF NOT EXISTS leaves an existing
        // OFFLINE_MEDIA table untouched if the statement is run again.
        if (Intrinsics.areEqual("student", "student")) {
            str = "CREATE TABLE IF NOT EXISTS OFFLINE_MEDIA(mediaId INTEGER,mediaUrl TEXT,duration INTEGER,seekPosition INTEGER,mediaStatus TEXT,mediaType TEXT,expirationDate TEXT,syncStatus INTEGER,divisionId INTEGER,chapterId INTEGER,courseId INTEGER,requestId INTEGER,courseName TEXT,topicName TEXT,divisionName TEXT,mediaLink TEXT,createdDateTime TEXT,modifiedDateTime TEXT)";
        } else {
            sQLiteDatabase.execSQL("ALTER TABLE OFFLINE_SESSION_ATTENDANCE ADD COLUMN subjectId TEXT NOT NULL DEFAULT 'NA'");
            sQLiteDatabase.execSQL("ALTER TABLE OFFLINE_SESSION_ATTENDANCE ADD COLUMN batchName TEXT NOT NULL DEFAULT 'NA'");
            sQLiteDatabase.execSQL("ALTER TABLE OFFLINE_SESSION_ATTENDANCE ADD COLUMN semesterName TEXT NOT NULL DEFAULT 'NA'");
            sQLiteDatabase.execSQL("ALTER TABLE OFFLINE_SESSION_ATTENDANCE ADD COLUMN sectionName TEXT NOT NULL DEFAULT 'NA'");
            sQLiteDatabase.execSQL("ALTER TABLE OFFLINE_SESSION_ATTENDANCE ADD COLUMN subjectName TEXT NOT NULL DEFAULT 'NA'");
            sQLiteDatabase.execSQL("ALTER TABLE OFFLINE_SESSION_ATTENDANCE ADD COLUMN topicId TEXT NOT NULL DEFAULT 'NA'");
            sQLiteDatabase.execSQL("ALTER TABLE OFFLINE_SESSION_ATTENDANCE ADD COLUMN topicName TEXT NOT NULL DEFAULT 'NA'");
            str = "ALTER TABLE OFFLINE_ATTENDANCE_STUDENT_LIST ADD COLUMN User_reff_id TEXT NOT NULL DEFAULT 'NA'";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("alterOfflineAttendanceStudentList -------- ");
            stringBuilder.append(str);
            stringBuilder.toString();
        }
        // Executes the chosen statement; oldVersion and newVersion are not consulted, so every
        // upgrade performs the same work.
        sQLiteDatabase.execSQL(str);
    }

    public DatabaseHelper(Context context) {
        // The inherited helper compares 17 with the version stored in the file to decide between
        // onCreate and onUpgrade.
        super(context, "class_room_plus", null, 17);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // Written on every construction, so all helpers and the Companion see the value set by the
        // most recent one.
        databasePassword = "DATABASE_PASSWORD_PLACEHOLDER";
        this.mContext = context;
    }

    /**
     * Holds no state of its own; getDatabasePassword reads the static field at call time rather
     * than keeping a copy.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker fVar) {
        }

        public final String getDatabasePassword() {
            return DatabaseHelper.databasePassword;
        }
    }
}
