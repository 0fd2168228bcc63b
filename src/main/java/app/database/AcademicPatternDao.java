/*
 * Keeps a local copy of academic patterns in the MY_ACADEMIC_PATTERNS table and answers date, id
 * and batch lookups against it. saveAcademicPatterns replaces the whole table from a JSON array.
 * Most readers then query that table for the row whose isCurrentPattern is "Y". All methods share
 * the public database field, which ensureDatabase fills on demand before each query, so callers
 * need no setup step. Errors while reading a cursor are logged, and the reader returns what it had
 * gathered: null, or a partial or empty list.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.filter.callbacks.EmptyListenerT;

import in.privevex.ClassRoomAppController;
import in.privevex.models.AcademicPatternModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.DateUtils;
import app.database2.DatabaseHandler;
import app.util.AppUtils;
import app.util.ErrorLogger;

/**
 * FileName     :   AcademicPatternDao
 */
public class AcademicPatternDao implements EmptyListenerT {

    //<editor-fold desc="Data Members">
    public SQLiteDatabase database = null;


    //</editor-fold>

    //<editor-fold desc="Public API's">

    /**
     * Function to save academic patterns info in database
     *
     * @param jsonArrAcadPatternData - JSONArray
     */
    public void saveAcademicPatterns(JSONArray jsonArrAcadPatternData) {

        try {
            ensureDatabase();
            // Every existing row is deleted first, so the table mirrors the given array; a null or
            // empty array leaves the table empty.
            database.delete("MY_ACADEMIC_PATTERNS", null, null);
            if (jsonArrAcadPatternData != null && jsonArrAcadPatternData.length() > 0) {
                for (int k = 0; k < jsonArrAcadPatternData.length(); k++) {
                    JSONObject jsonObjPattern = jsonArrAcadPatternData.getJSONObject(k);

                    ContentValues values = new ContentValues();
                    // pattern_id, PatternName, start_date, end_date and isCurrent are required,
                    // because getString throws on a missing key. The catch below logs it. Since
                    // the delete already ran and no transaction wraps the loop, only the rows
                    // inserted before the failing element remain.
                    values.put("patternID", jsonObjPattern.getString("pattern_id"));
                    // batch_id is optional and stored as an empty string when absent, so
                    // getCurrentBatchId can return "" rather than null for such a row.
                    values.put("batchID", jsonObjPattern.has("batch_id") ? jsonObjPattern.getString("batch_id") : "");
                    values.put("patternName", jsonObjPattern.getString("PatternName"));
                    // Timestamps in the form yyyy-MM-dd'T'HH:mm:ss are stored as plain yyyy-MM-dd
                    // text. The readers return this text unchanged, and the next-pattern lookups
                    // parse it again with DateUtils.parseDate.
                    values.put("startDate", DateUtils.convertDateFormat(jsonObjPattern.getString("start_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                    values.put("endDate", DateUtils.convertDateFormat(jsonObjPattern.getString("end_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                    // Stored as given. A row counts as current only when this is "Y": the SQL
                    // queries match it exactly, and getAllPatterns ignores case.
                    values.put("isCurrentPattern", jsonObjPattern.getString("isCurrent"));

                    // Checked for each row. When the field is set and the connection reports open,
                    // this costs only an isOpen call; otherwise a new writable connection is
                    // fetched.
                    ensureDatabase();
                    database.insert("MY_ACADEMIC_PATTERNS", null, values);
                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
            AppUtils.logError(ae.getMessage(), ae);
        } finally {
            // Runs on success and on failure. It only probes isOpen, so the shared connection
            // stays open for later calls.
            checkDatabase();
        }
    }

    /**
     * Function to get academic pattern start date
     *
     * @param patternID - pattern id
     * @return {@link String} startDate
     */
    public String getPatternStartDate(String patternID) {
        Cursor cursor = null;
        String patternStartDate = null;

        ensureDatabase();
        // Selects all columns of the rows with this id. If several rows match, the first one
        // returned supplies the start date; an unknown id gives null.
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                "patternID = ?",
                new String[]{patternID},
                null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    patternStartDate = cursor.getString(cursor.getColumnIndex("startDate"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return patternStartDate;
    }

    /**
     * Function to get academic pattern end date
     *
     * @param patternID - pattern id
     * @return {@link String} endDate
     */
    public String getPatternEndDate(String patternID) {
        Cursor cursor = null;
        String patternEndDate = null;

        ensureDatabase();
        // Same lookup as getPatternStartDate but reads endDate; null when no row has this id.
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                "patternID = ?",
                new String[]{patternID},
                null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    patternEndDate = cursor.getString(cursor.getColumnIndex("endDate"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return patternEndDate;
    }

    /**
     * Function to return all patterns from Database up to current pattern
     *
     * @return ArrayList<{@link AcademicPatternModel}>
     */
    public ArrayList<AcademicPatternModel> getAllPatterns() {
        Cursor cursor = null;
        ArrayList<AcademicPatternModel> arrLstAcademicPattern = new ArrayList<>();

        ensureDatabase();
        // Reads every row with no ORDER BY, so the list follows the order SQLite returns the rows
        // in, and the loop cuts it at the current pattern.
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                null,
                null,
                null, null, null);

        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    arrLstAcademicPattern = new ArrayList<>();
                    cursor.moveToFirst();
                    cursor.getPosition();
                    // Runs until the position passes the last row. The moveToNext at the end of
                    // the body is what advances it, and the break below can stop it earlier.
                    while (cursor.getPosition() < cursor.getCount()) {
                        AcademicPatternModel academicPatternModel = new AcademicPatternModel();
                        academicPatternModel.setPatternId(cursor.getString(cursor.getColumnIndex("patternID")));
                        academicPatternModel.setBatchId(cursor.getString(cursor.getColumnIndex("batchID")));
                        academicPatternModel.setPatternFullName(cursor.getString(cursor.getColumnIndex("patternName")));
                        // The short name is the first three characters, a space and the last two,
                        // e.g. "Semester 01" becomes "Sem 01". A name under three characters makes
                        // substring throw; the catch logs it and the list built so far is
                        // returned.
                        academicPatternModel.setPatternShortName(academicPatternModel.getPatternFullName().substring(0, 3)
                                + " " + academicPatternModel.getPatternFullName().substring(academicPatternModel.getPatternFullName().length() - 2));
                        academicPatternModel.setPatternStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
                        academicPatternModel.setPatternEndDate(cursor.getString(cursor.getColumnIndex("endDate")));
                        // Any casing of "Y" counts as current here, whereas the SQL queries in
                        // this class match only the exact text "Y".
                        if (cursor.getString(cursor.getColumnIndex("isCurrentPattern")).equalsIgnoreCase("Y"))
                            academicPatternModel.setInCurrentPattern(true);
                        else
                            academicPatternModel.setInCurrentPattern(false);
                        arrLstAcademicPattern.add(academicPatternModel);
                        // The current pattern is added before the break, so the list ends with it
                        // included. If no row is current, every row is returned.
                        if (academicPatternModel.isInCurrentPattern())
                            break;
                        cursor.moveToNext();
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        // An empty list, never null, when the table has no rows.
        return arrLstAcademicPattern;
    }

    /**
     * Function to get current pattern id
     *
     * @return {@link String} currentPatternId
     */
    public String getCurrentPatternId() {
        Cursor cursor = null;
        String currentPatternId = null;

        ensureDatabase();
        // Matches only the exact text "Y". With several current rows the first one returned wins;
        // with none, the result is null.
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                "isCurrentPattern = ?",
                new String[]{"Y"},
                null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    currentPatternId = cursor.getString(cursor.getColumnIndex("patternID"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return currentPatternId;
    }

    /**
     * Function to get current pattern start date
     *
     * @return {@link String} currentPatternStartDate
     */
    public String getCurrentPatternStartDate() {
        Cursor cursor = null;
        String currentPatternStartDate = null;

        ensureDatabase();
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                "isCurrentPattern = ?",
                new String[]{"Y"},
                null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    // Takes the last matching row, while getCurrentPatternId and
                    // getCurrentPatternEndDate take the first. They agree only while at most one
                    // row is marked current.
                    cursor.moveToLast();
                    currentPatternStartDate = cursor.getString(cursor.getColumnIndex("startDate"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return currentPatternStartDate;
    }

    /**
     * Function to get first pattern start date
     *
     * @return {@link String} firstPatternStartDate
     */
    public String getFirstPatternStartDate() {
        Cursor cursor = null;
        String firstPatternStartDate = null;

        ensureDatabase();
        // No filter and no ORDER BY, so "first" means the first row SQLite returns, not the
        // earliest date.
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                null,
                null,
                null,
                null,
                null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    firstPatternStartDate = cursor.getString(cursor.getColumnIndex("startDate"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return firstPatternStartDate;
    }

    /**
     * Function to get current pattern end date
     *
     * @return {@link String} currentPatternEndDate
     */
    public String getCurrentPatternEndDate() {
        Cursor cursor = null;
        String currentPatternEndDate = null;

        ensureDatabase();
        // Reads endDate of the first row marked "Y"; null when no row is current.
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                "isCurrentPattern = ?",
                new String[]{"Y"},
                null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    currentPatternEndDate = cursor.getString(cursor.getColumnIndex("endDate"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return currentPatternEndDate;
    }

    /**
     * Function to get the day before the next pattern's start date,
     * or the current pattern's end date when there is no next pattern
     *
     * @return {@link String} date in yyyy-MM-dd
     */
    public String getNextPatternStartDate() {
        Cursor cursor = null;
        String nextPatternStartDate = null;

        ensureDatabase();
        // The inner select finds the current pattern's id, and the outer select takes one row with
        // a larger id. LIMIT 1 without ORDER BY yields whichever qualifying row comes first. If no
        // row is current, comparing with NULL matches nothing, and the fallback below runs.
        cursor = database.rawQuery("SELECT startDate FROM MY_ACADEMIC_PATTERNS WHERE patternID > (SELECT patternID FROM  MY_ACADEMIC_PATTERNS WHERE isCurrentPattern = 'Y') LIMIT 1", null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToLast();
                    Calendar nxtPatternEndDate = DateUtils.parseDate(cursor.getString(cursor.getColumnIndex("startDate")));
                    // Steps back one day so the result is the last day before the next pattern
                    // begins. Calendar rolls the month and year, so a start on the 1st of a month
                    // gives the last day of the previous month.
                    nxtPatternEndDate.add(Calendar.DATE, -1);
                    // Locale.US keeps the digits ASCII whatever the device locale, matching the
                    // stored yyyy-MM-dd text.
                    nextPatternStartDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(nxtPatternEndDate.getTimeInMillis()));
                } else {
                    // With no later pattern, the current pattern's stored end date is returned
                    // instead. It is already in yyyy-MM-dd, as saved, so it needs no reformatting.
                    cursor = database.query("MY_ACADEMIC_PATTERNS",
                            null,
                            "isCurrentPattern = ?",
                            new String[]{"Y"},
                            null, null, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToLast();
                            nextPatternStartDate = cursor.getString(cursor.getColumnIndex("endDate"));
                        }
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return nextPatternStartDate;
    }

    /**
     * Function to get end date for before next pattern
     *
     * @param patternId - pattern id
     * @return {@link String} endDate before next pattern
     */
    public String getEndDateBeforeNextPattern(String patternId) {
        Cursor cursor = null;
        String nextPatternStartDate = null;

        ensureDatabase();

        // pattern id is bound as an argument; String.valueOf keeps a null id from throwing here
        cursor = database.rawQuery("SELECT startDate FROM MY_ACADEMIC_PATTERNS WHERE patternID > ? LIMIT 1", new String[]{String.valueOf(patternId)});
        try {
            if (cursor != null) {
                // Same one-day step back as getNextPatternStartDate, but measured from a row whose
                // id is greater than the given id rather than the current pattern's.
                if (cursor.getCount() > 0) {
                    cursor.moveToLast();
                    Calendar nxtPatternEndDate = DateUtils.parseDate(cursor.getString(cursor.getColumnIndex("startDate")));
                    nxtPatternEndDate.add(Calendar.DATE, -1);
                    nextPatternStartDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(nxtPatternEndDate.getTimeInMillis()));
                } else {
                    // With no later pattern, the given pattern's own end date is returned; null if
                    // the id is unknown.
                    cursor = database.query("MY_ACADEMIC_PATTERNS",
                            null,
                            "patternID = ?",
                            new String[]{patternId},
                            null, null, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            nextPatternStartDate = cursor.getString(cursor.getColumnIndex("endDate"));
                        }
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return nextPatternStartDate;
    }

    /**
     * Function to get current batch id
     *
     * @return {@link String} batchID
     */
    public String getCurrentBatchId() {
        Cursor cursor = null;
        String currentBatchID = null;

        ensureDatabase();
        // Returns "" for a current pattern saved without batch_id, and null only when no row is
        // marked "Y".
        cursor = database.query("MY_ACADEMIC_PATTERNS",
                null,
                "isCurrentPattern = ?",
                new String[]{"Y"},
                null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    currentBatchID = cursor.getString(cursor.getColumnIndex("batchID"));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return currentBatchID;
    }

    //</editor-fold>

    //<editor-fold desc="Helper API's">

    public final void checkDatabase() {
        try {
            if (database != null) {
                // The result of isOpen is not used, so nothing is closed or reopened. An exception
                // from the probe is only logged.
                database.isOpen();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void ensureDatabase() {
        // Reuses the shared connection while it is open; otherwise it fetches the writable
        // database from the DatabaseHandler instance with the application context.
        if(database == null || (database != null && !database.isOpen())){
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext).getWritableDb();
        }
    }

//</editor-fold>

}
