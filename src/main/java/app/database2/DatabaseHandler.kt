/*
 * Builds and empties the app's SQLCipher tables through a single shared handler. Callers obtain
 * the one instance with getInstance. createMainTables and createTables issue CREATE TABLE
 * statements, and clearTables deletes every row from four of those tables. Every method takes its
 * handle from readableDb or writableDb, inherited from BaseDatabase, and closes it in a finally
 * block. Each method catches and logs its own exceptions, so callers never see a failed statement.
 */
package app.database2

import android.annotation.SuppressLint
import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import app.util.AppUtils

/**
 * The private constructor forces all access through getInstance, so every caller works on the same
 * BaseDatabase state.
 */
class DatabaseHandler
private constructor(mContext: Context) : BaseDatabase(mContext) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DatabaseHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DatabaseHandler {
            if (instance == null) {
                instance = DatabaseHandler(context)
            }
            return instance as DatabaseHandler
        }
    }


    // Wipes rows in two blocks, each with its own try, so a failure on USER or MY_NOTIFICATION
    // does not stop MY_ACADEMIC_PATTERNS and CALENDAR from being cleared. Table definitions stay
    // in place.
    fun clearTables() {

        // readableDb is nullable here, and the safe calls below skip the deletes when it yields
        // null.
        var db: SQLiteDatabase? = readableDb
        try {
            if (db != null && !db.isOpen) {
                db = readableDb
            }
            // A null where clause deletes every row. If USER does not exist yet, delete throws, so
            // the MY_NOTIFICATION delete is skipped and the catch only logs.
            db?.delete("USER", null, null)
            if (db != null && !db.isOpen) {
                db = readableDb
            }
            db?.delete("MY_NOTIFICATION", null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            db?.close()
        }
        // Taken after the first handle is closed, so the two blocks never share a handle.
        var db2: SQLiteDatabase = writableDb
        try {

            if (!db2.isOpen) {
                // If readableDb returns null here, the !! throws inside the try, and the catch
                // logs it.
                db2 = readableDb!!
            }
            db2.delete("MY_ACADEMIC_PATTERNS", null, null)
            db2.delete("CALENDAR", null, null)

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            db2.close()
        }

    }


    // Creates the core tables in order on one handle. The IF NOT EXISTS clauses let repeated calls
    // leave existing tables and their data untouched.
    fun createMainTables() {
        var db2: SQLiteDatabase = writableDb
        try {
            if (!db2.isOpen) {
                db2 = readableDb!!
            }


            db2.execSQL("CREATE TABLE IF NOT EXISTS TECHNICAL_DETAILS (" +
                    "techId TEXT ," +
                    " clientId TEXT ," +
                    " ftpURL TEXT ," +
                    " ftpUserName TEXT ," +
                    " ftpPassword TEXT ," +
                    " ftpHostDir TEXT , " +
                    "uploadURL TEXT , " +
                    "apiEndPoint TEXT " +
                    ")")
            db2.execSQL(
                "CREATE TABLE IF NOT EXISTS CLIENT_DETAILS (" +
                        "clientId TEXT , " +
                        "clientCode TEXT , " +
                        "clientName TEXT , " +
                        "clientLogo TEXT , " +
                        "clientColorCode TEXT ," +
                        " backgroundLogin TEXT ," +
                        " backgroundSplash TEXT " +
                        ")"
            )
            db2.execSQL(
                "CREATE TABLE IF NOT EXISTS MODULE_DETAILS (" +
                        "moduleName TEXT , " +
                        "moduleStatus INTEGER  DEFAULT 0" +
                        ")"
            )
            // isSelectedUser is NOT NULL with default 0, so inserts that omit it store 0.
            db2.execSQL(
                "CREATE TABLE IF NOT EXISTS USER (" +
                        "auth_token INTEGER  , " +
                        "user_ref_id INTEGER, " +
                        "fname TEXT, " +
                        "lname TEXT, " +
                        "email TEXT, " +
                        "profile_pic TEXT, " +
                        "isSelectedUser INTEGER NOT NULL DEFAULT 0, " +
                        "user_type TEXT, " +
                        "campus_id TEXT, " +
                        "mobilePin TEXT, " +
                        "userName TEXT " +
                        ")"
            )
            // notification_id is generated by AUTOINCREMENT. Message, date, time, server id and
            // sender id have no default and must be supplied on every insert.
            db2.execSQL("CREATE TABLE IF NOT EXISTS MY_NOTIFICATION (" +
                    "notification_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL " +
                    ", notification_message TEXT NOT NULL " +
                    ", notification_date TEXT NOT NULL " +
                    ", notification_time TEXT NOT NULL" +
                    ", notification_isread INTEGER NOT NULL DEFAULT 0" +
                    ", notification_server_id INTEGER NOT NULL" +
                    ", notification_type_id INTEGER NOT NULL DEFAULT 0" +
                    ", notification_sender_id INTEGER NOT NULL" +
                    ", notification_type TEXT" +
                    ", notification_lp_id INTEGER NOT NULL DEFAULT 0" +
                    ", notification_lp_type TEXT " +
                    ")")
            db2.execSQL(
                "CREATE TABLE IF NOT EXISTS USER_MANAGEMENT (" +
                        "pageName TEXT , " +
                        "pageStatus INTEGER  DEFAULT 0" +
                        ")"
            )
            db2.execSQL("CREATE TABLE IF NOT EXISTS USER_ROLE_ACCESS (" +
                    "pageId INTEGER DEFAULT 0 ," +
                    " pageMenuId INTEGER DEFAULT 0 ," +
                    " pageName TEXT NOT NULL ," +
                    " pageFileName TEXT NOT NULL ," +
                    " imagePath TEXT NOT NULL ," +
                    " pageSrNo TEXT NOT NULL ," +
                    " accessFullControl INTEGER DEFAULT 0 ," +
                    " accessView INTEGER DEFAULT 0 ," +
                    " accessAdd INTEGER DEFAULT 0 ," +
                    " accessEdit INTEGER DEFAULT 0 ," +
                    " accessDelete INTEGER DEFAULT 0 ," +
                    " pageModuleId INTEGER DEFAULT 0" +
                    ")")
            db2.execSQL("CREATE TABLE IF NOT EXISTS USER_AUTH (authUserName TEXT NOT NULL, authUserPswd TEXT NOT NULL)")


            // Identical to the previous statement, and IF NOT EXISTS makes it a no-op.
            db2.execSQL("CREATE TABLE IF NOT EXISTS USER_AUTH (authUserName TEXT NOT NULL, authUserPswd TEXT NOT NULL)")

            // Unlike the others, this has no IF NOT EXISTS, so on any call after the first execSQL
            // throws. Because it runs last, every earlier table is already in place and the catch
            // only logs.
            db2.execSQL("CREATE TABLE OFFLINE_MEDIA(mediaId INTEGER, mediaUrl TEXT, duration INTEGER, seekPosition INTEGER, mediaStatus INTEGER, mediaType TEXT, expirationDate TEXT, syncStatus INTEGER, divisionId INTEGER, chapterId INTEGER, courseId INTEGER, requestId INTEGER, courseName TEXT, topicName TEXT, divisionName TEXT,mediaLink TEXT,createdDateTime TEXT,modifiedDateTime TEXT)")

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            // Runs on success and failure alike.
            db2.close()
        }

    }


    // Creates the two tables that clearTables empties in its second block.
    fun createTables() {
        var db2: SQLiteDatabase = writableDb
        try {
            if (!db2.isOpen) {
                db2 = readableDb!!
            }
            // patternID is the primary key, so inserting an existing patternID fails with a
            // constraint error.
            db2.execSQL("CREATE TABLE IF NOT EXISTS MY_ACADEMIC_PATTERNS (patternID INTEGER PRIMARY KEY  NOT NULL , batchID INTEGER NOT NULL , patternName TEXT NOT NULL , startDate TEXT NOT NULL , endDate TEXT NOT NULL, isCurrentPattern TEXT NOT NULL)")
            // date_id autoincrements. leave_type may be null, while selection, day_position and
            // month_index must always be given.
            db2.execSQL("CREATE TABLE IF NOT EXISTS CALENDAR(date_id INTEGER PRIMARY KEY AUTOINCREMENT,dates_to_select TEXT NOT NULL,  selection INTEGER NOT NULL,  selection_type INTEGER NOT NULL DEFAULT 0, day_position INTEGER NOT NULL, month_index INTEGER NOT NULL , leave_type TEXT DEFAULT NULL,  is_last_updated INTEGER NOT NULL DEFAULT 0)")


        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            db2.close()
        }

    }


}
