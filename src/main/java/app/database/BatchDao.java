/*
 * Stores batch data in two tables: MY_BATCHES holds one row per batch, and FACULTY_BATCH_PATTERNS
 * holds each batch's patterns keyed by batchID. saveBatches clears both tables and refills them,
 * handing each batch's batchPatternList to saveBatchPatterns. The two getters then read the
 * extreme dates from MY_BATCHES. One public database field is shared across calls: ensureDatabase
 * fills it on demand, and closeDatabase only probes it.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.common.AppUtils2;
import app.common.DateUtils;
import app.database2.DatabaseHandler;

import in.privevex.ClassRoomAppController;

import kotlin.jvm.internal.Intrinsics;

import net.sqlcipher.database.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ErrorLogger;

/**
 * FileName     :   BatchDao
 */
public final class BatchDao {

    //<editor-fold desc="Data Members">

    // Reference to database instance
    public SQLiteDatabase database;

    //</editor-fold>

    //<editor-fold desc="Public API's">

    /**
     * Function to save batch info in MY_BATCHES table and batch patterns in FACULTY_BATCH_PATTERNS table
     * @param jsonArrBatchData - batch data
     */
    public void saveBatches(JSONArray jsonArrBatchData) {
        try {
            ensureDatabase();
            // Both tables are cleared before any insert, so old patterns cannot outlive their
            // batch. With a null or empty array, both tables stay empty.
            database.delete("MY_BATCHES", null, null);
            database.delete("FACULTY_BATCH_PATTERNS", null, null);
            if(jsonArrBatchData != null && jsonArrBatchData.length() > 0) {
                for(int k=0; k < jsonArrBatchData.length(); k++) {
                    JSONObject jsonObjBatch = jsonArrBatchData.getJSONObject(k);
                    ContentValues values = new ContentValues();

                    //Save batch info in values object to save
                    String batchId = jsonObjBatch.getString("batch_id");
                    values.put("batchID", batchId);
                    // A missing BatchName stores the literal text "BatchName" rather than null.
                    values.put("batch", jsonObjBatch.has("BatchName")
                            ? jsonObjBatch.getString("BatchName")
                            : "BatchName");
                    // start_date and end_date are required. They are converted from a timestamp to
                    // yyyy-MM-dd, the text form the getters below rely on when sorting.
                    values.put("startDate", DateUtils.convertDateFormat(jsonObjBatch.getString("start_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                    values.put("endDate", DateUtils.convertDateFormat(jsonObjBatch.getString("end_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));

                    //Insert batch into db
                    ensureDatabase();
                    database.insert("MY_BATCHES", null, values);

                    // getJSONArray throws when batchPatternList is absent. The catch below then
                    // ends the loop, so later batches are not saved and earlier ones stay in
                    // place.
                    JSONArray jsonArrBatchPattern = jsonObjBatch.getJSONArray("batchPatternList");
                    if(jsonArrBatchPattern.length() > 0) {
                        // Errors inside saveBatchPatterns are caught there, so one bad pattern
                        // list does not stop the remaining batches. Its closeDatabase call leaves
                        // the connection usable for the next insert here.
                        saveBatchPatterns(jsonArrBatchPattern, batchId);
                    }
                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
            AppUtils.logError(ae.getMessage(), ae);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Function to save batch pattern info
     * @param jsonArrBatchPattern - pattern information
     * @param batchID - batch id
     */
    public void saveBatchPatterns(JSONArray jsonArrBatchPattern, @NotNull String batchID) {
        try {
            if(jsonArrBatchPattern != null && jsonArrBatchPattern.length() > 0) {
                for(int k=0; k < jsonArrBatchPattern.length(); k++) {
                    JSONObject jsonObjBatchPattern = jsonArrBatchPattern.getJSONObject(k);
                    ContentValues values = new ContentValues();
                    //Save batch pattern info in values object to save
                    values.put("batchID", batchID);
                    // The source keys semester_id and SemesterName are stored under patternID and
                    // patternName.
                    values.put("patternID", jsonObjBatchPattern.getString("semester_id"));
                    values.put("patternName", jsonObjBatchPattern.getString("SemesterName"));
                    String startDate = jsonObjBatchPattern.getString("start_date");
                    String endDate = jsonObjBatchPattern.getString("end_date");
                    // A value of "NA", after AppUtils2.defaultIfEmpty, means no date. Today's
                    // date, read as MM-dd-yyyy, is stored in its place.
                    if(Intrinsics.areEqual(AppUtils2.defaultIfEmpty(startDate), "NA")) {
                        values.put("startDate", DateUtils.convertDateFormat(DateUtils.getTodayDate(), "MM-dd-yyyy", "yyyy-MM-dd"));
                    } else {
                        values.put("startDate", DateUtils.convertDateFormat(jsonObjBatchPattern.getString("start_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                    }

                    // The end date follows the same rule, so a pattern with both dates "NA" spans
                    // only today.
                    values.put("endDate", Intrinsics.areEqual(AppUtils2.defaultIfEmpty(endDate), "NA")
                            ? DateUtils.convertDateFormat(DateUtils.getTodayDate(), "MM-dd-yyyy", "yyyy-MM-dd")
                            : DateUtils.convertDateFormat(jsonObjBatchPattern.getString("end_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));

                    //Insert batch pattern into db
                    ensureDatabase();
                    // A failure partway through the list leaves this batch's earlier patterns
                    // inserted, because no transaction wraps the loop.
                    database.insert("FACULTY_BATCH_PATTERNS", null, values);
                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
            AppUtils.logError(ae.getMessage(), ae);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Function to determine latest end date among saved batches
     * @return {@link String} latestBatchEndDate
     */
    public String getLatestBatchEndDate() {
        String latestBatchEndDate = null;

        ensureDatabase();
        // Dates are stored as yyyy-MM-dd, so text order equals date order, and sorting descending
        // with a limit of 1 gives the latest end date. The result is null when the table is empty.
        Cursor cursor = database.query("MY_BATCHES",
                new String[]{"endDate"},
                null,
                null,
                null,
                null,
                "endDate DESC",
                "1");
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    latestBatchEndDate = cursor.getString(cursor.getColumnIndex("endDate"));
                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
            AppUtils.logError(ae.getMessage(), ae);
        } finally {
            closeDatabase();
        }
        return latestBatchEndDate;
    }

    /**
     * Function to determine earliest start date among saved batches
     * @return {@link String} earliestStartDate
     */
    public String getEarliestBatchStartDate() {
        String earliestStartDate = null;

        ensureDatabase();
        // Ascending order on the same text form gives the earliest start date; null when no
        // batches are saved.
        Cursor cursor = database.query("MY_BATCHES",
                new String[]{"startDate"},
                null,
                null,
                null,
                null,
                "startDate",
                "1");
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    earliestStartDate = cursor.getString(cursor.getColumnIndex("startDate"));
                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
            AppUtils.logError(ae.getMessage(), ae);
        } finally {
            closeDatabase();
        }
        return earliestStartDate;
    }

    //</editor-fold>

    /**
     * Checks the database state; the connection is left open
     */
    public final void closeDatabase() {
        try {
            if (database != null) {
                // An exception from the probe is logged and never rethrown, so callers in finally
                // blocks cannot fail here.
                database.isOpen();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void ensureDatabase() {
        // Fetches the writable database from the DatabaseHandler instance only when no connection
        // is held or the held one reports closed.
        if(database == null || (database != null && !database.isOpen())){
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext).getWritableDb();
        }
    }

}
