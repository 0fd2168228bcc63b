/*
 * Stores calendar day rows in the CALENDAR table, reads them back per month, tracks which days are
 * selected, and derives selected-day totals and runs of selected days. Every method first calls
 * openDatabase, which fills the static database field from DatabaseHandler only when it is null or
 * closed, so all instances share one connection. Every method ends with releaseDatabase, which
 * leaves that connection open. saveCalendar replaces the whole table, and the update methods
 * change selection, selection_type and leave_type on existing rows. getSelectedDayCount and
 * getSelectionRanges read those columns back.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.database2.DatabaseHandler;
import app.filter.callbacks.EmptyListenerD;
import in.privevex.ClassRoomAppController;
import in.privevex.models.MonthCalendarModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import app.util.ErrorLogger;
import app.util.AppUtils;

public class CalendarDatabase implements EmptyListenerD {
    /**
     * Static, so every CalendarDatabase instance reads and writes through the same connection;
     * openDatabase replaces it only when it is null or closed.
     */
    public static SQLiteDatabase database;

    /**
     * Replaces the stored calendar with the given days and returns true only when the transaction
     * was marked successful. The delete in clearCalendar runs outside the insert transaction, so
     * the old rows stay removed even when the inserts are rolled back.
     */
    public boolean saveCalendar(ArrayList<MonthCalendarModel> arrayList) {
        boolean isOperationSuccess = false;
        try {
            clearCalendar();
            openDatabase();
            if (!database.inTransaction())
                database.beginTransaction();
            // Holds only the row id of the last insert, and insert returns -1 on failure, so
            // success depends on the final row alone. An empty list leaves it at 0, returns false
            // and commits nothing.
            long addCalendarDate = 0;
            for (MonthCalendarModel monthCalendarModel : arrayList) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("dates_to_select", monthCalendarModel.getDate());
                contentValues.put("selection", monthCalendarModel.getDateSelection());
                contentValues.put("day_position", monthCalendarModel.getPosition());
                contentValues.put("month_index", monthCalendarModel.getMonthPagerPosition());
                addCalendarDate = database.insert("CALENDAR", null, contentValues);
            }
            if (addCalendarDate > 0) {
                database.setTransactionSuccessful();
                isOperationSuccess = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        } finally {
            // Ends the transaction whether or not it succeeded; without setTransactionSuccessful
            // the inserts are rolled back.
            if (database.isOpen() && database.inTransaction()) {
                database.endTransaction();
            }
            releaseDatabase();
        }
        return isOperationSuccess;
    }


    /**
     * Returns in every path without closing the connection, so the shared connection stays open
     * for the next openDatabase call; only an exception thrown by isOpen is logged.
     */
    public final void releaseDatabase() {
        try {
            if (database != null && database.isOpen())
                return;
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    public final void openDatabase() {
        if (database == null || (database != null && !database.isOpen())) {
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext).getWritableDb();
        }
    }

    public void clearCalendar() {
        try {
            openDatabase();
            // A null where clause deletes every row of CALENDAR.
            database.delete("CALENDAR", null, null);
            database.rawQuery("VACUUM", null);
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        } finally {
            releaseDatabase();
        }
    }

    /**
     * Clears selection and selection_type to 0 on every row whose selection is not 2, 3 or 4, and
     * returns true if at least one row changed. Rows with a NULL selection are also left alone,
     * because a comparison with NULL is never true in SQL.
     */
    public boolean resetSelections() {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("selection", 0);
            contentValues.put("selection_type", 0);
            openDatabase();
            if (database.update("CALENDAR", contentValues, "selection<>2 AND selection<>3 AND selection<>4", null) <= 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);

            return false;
        } finally {
            releaseDatabase();
        }
    }

    /**
     * Returns the rows whose month_index equals index, in the order the query yields them. On a
     * read error the catch logs it, and the list holds only the rows read before the error.
     */
    public ArrayList<MonthCalendarModel> getMonthCalendar(int index) {
        openDatabase();
        Cursor cursor = database.query("CALENDAR", null, "month_index=?", new String[]{String.valueOf(index)}, null, null, null);

        ArrayList<MonthCalendarModel> monthCalendarModels = new ArrayList<>();

        try {
            if (cursor != null) {

                if (cursor.getCount() > (0)) {
                    cursor.moveToFirst();
                    cursor.getPosition();
                    // moveToNext past the last row leaves the position equal to getCount, which
                    // ends the loop.
                    while (cursor.getPosition() < cursor.getCount()) {
                        MonthCalendarModel monthCalendarModel = new MonthCalendarModel();
                        monthCalendarModel.setDbTableId(cursor.getInt(cursor.getColumnIndex("date_id")));
                        monthCalendarModel.setDate(cursor.getString(cursor.getColumnIndex("dates_to_select")));
                        // Takes the second dash-separated field of the stored date as the day, so
                        // "a-7-b" gives 7. A date with no dash or a non-numeric second field
                        // throws and stops the loop.
                        monthCalendarModel.setDay(Integer.parseInt(monthCalendarModel.getDate().split("-")[1]));
                        monthCalendarModel.setDateSelection(cursor.getInt(cursor.getColumnIndex("selection")));
                        monthCalendarModel.setDateSelectionType(cursor.getInt(cursor.getColumnIndex("selection_type")));
                        monthCalendarModel.setPosition(cursor.getInt(cursor.getColumnIndex("day_position")));
                        monthCalendarModel.setMonthPagerPosition(cursor.getInt(cursor.getColumnIndex("month_index")));
                        monthCalendarModel.setLeaveType(cursor.getString(cursor.getColumnIndex("leave_type")));
                        monthCalendarModels.add(monthCalendarModel);
                        cursor.moveToNext();
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        } finally {
            if (cursor != null)
                cursor.close();
            releaseDatabase();
        }
        return monthCalendarModels;
    }

    /**
     * Sums selected days over rows with a non-zero selection_type and no leave_type, grouping by
     * selection_type so each result row carries one type and its row count. For 3 rows of type 1,
     * 2 of type 2 and 1 of type 3, the total is 3 + 1 + 0.5 = 4.5. Any other type adds nothing,
     * and rows with a NULL selection_type are excluded by the <> test.
     */
    public float getSelectedDayCount() {
        Cursor rangeCursor = null;
        float selectedDayCount = 0;
        int selectionType;
        try {
            String[] columns = new String[]{"selection_type", "count(*) AS count"};
            openDatabase();
            rangeCursor = database.query("CALENDAR", columns,
                    "selection_type<>? AND leave_type IS NULL", new String[]{String.valueOf(0)}, "selection_type", null, null);

            if (rangeCursor != null) {

                if (rangeCursor.getCount() > (0)) {
                    rangeCursor.moveToFirst();
                    rangeCursor.getPosition();
                    while (rangeCursor.getPosition() < rangeCursor.getCount()) {
                        selectionType = rangeCursor.getInt(rangeCursor.getColumnIndex("selection_type"));
                        // Type 1 counts a whole day, types 2 and 3 count half a day
                        switch (selectionType) {
                            case 1:
                                selectedDayCount += rangeCursor.getFloat(rangeCursor.getColumnIndex("count"));
                                break;
                            case 2:
                                selectedDayCount += (rangeCursor.getFloat(rangeCursor.getColumnIndex("count")) / 2);
                                break;
                            case 3:
                                selectedDayCount += (rangeCursor.getFloat(rangeCursor.getColumnIndex("count")) / 2);
                                break;
                            default:
                                break;
                        }
                        rangeCursor.moveToNext();
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        } finally {
            if (rangeCursor != null)
                rangeCursor.close();
            releaseDatabase();
        }

        return selectedDayCount;
    }

    /**
     * Finds runs of consecutive selected rows by date_id and returns the start date, end date and
     * selection_type of each run.
     */
    public ArrayList<MonthCalendarModel> getSelectionRanges() {
        ArrayList<MonthCalendarModel> selectedRanges = new ArrayList<>();

        // calendar_1 is a row outside the run, calendar_2 is the row directly after it that starts
        // the run, and calendar_3 is any later row outside the run; grouping keeps the smallest
        // such calendar_3. Under SQLite's rule for bare columns beside MIN, end_date comes from
        // that row. For ids 4 (selection 0), 5 (1), 6 (1) and 7 (0), the range runs from the date
        // of 5 to the date of 7, while the unread second column is 6. A run is reported only when
        // an unselected row lies both before and after it.
        String selectQuery = "SELECT (calendar_1.date_id) + 1, MIN(calendar_3.date_id )-1, calendar_2.selection_type, calendar_2.selection, "
                + "calendar_2.dates_to_select AS start_date, calendar_3.dates_to_select AS end_date"
                + " FROM CALENDAR AS calendar_1 LEFT OUTER JOIN CALENDAR AS calendar_2"
                + " ON calendar_1.date_id = calendar_2.date_id- 1"
                + " LEFT OUTER JOIN CALENDAR AS calendar_3"
                + " ON calendar_1.date_id < calendar_3.date_id"
                + " WHERE calendar_2.selection = 1 AND calendar_3.selection <> 1 AND calendar_1.selection <> 1"
                + " OR calendar_2.selection_type = 1 AND calendar_3.selection_type <> 1 AND calendar_1.selection_type <> 1"
                + " OR calendar_2.selection_type = 2 AND calendar_3.selection_type <> 2 AND calendar_1.selection_type <> 2"
                + " OR calendar_2.selection_type = 3 AND calendar_3.selection_type <> 3 AND calendar_1.selection_type <> 3"
                + " GROUP BY calendar_1.date_id, calendar_2.date_id";

        new StringBuilder().append("Selection Query: ").append(selectQuery).toString();
        openDatabase();
        Cursor rangeCursor = database.rawQuery(selectQuery, null);
        try {
            if (rangeCursor != null) {
                if (rangeCursor.getCount() > 0) {
                    rangeCursor.moveToFirst();
                    rangeCursor.getPosition();
                    while (rangeCursor.getPosition() < rangeCursor.getCount()) {
                        // Rows with selection 2 are skipped, so they never appear as ranges.
                        if (rangeCursor.getInt(rangeCursor.getColumnIndex("selection")) != 2) {
                            MonthCalendarModel monthCalendarModel = new MonthCalendarModel();
                            monthCalendarModel.setRangeStartDate(rangeCursor.getString(rangeCursor.getColumnIndex("start_date")));
                            monthCalendarModel.setRangeEndDate(rangeCursor.getString(rangeCursor.getColumnIndex("end_date")));
                            monthCalendarModel.setDateSelectionType(rangeCursor.getInt(rangeCursor.getColumnIndex("selection_type")));
                            selectedRanges.add(monthCalendarModel);
                        }
                        rangeCursor.moveToNext();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        } finally {
            if (rangeCursor != null)
                rangeCursor.close();
            releaseDatabase();
        }
        return selectedRanges;
    }

    /**
     * Writes selection, selection_type and leave_type onto every row whose date_id lies between
     * the ids of start_date and end_date, inclusive. The id lookups ignore rows with selection 3.
     * If either date finds no row, BETWEEN compares with NULL and nothing is updated; a start
     * later than the end also matches nothing.
     */
    public void updateSelectionRange(String start_date, String end_date, String leaveType, int date_selection, int selection_type) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("selection", date_selection);
            contentValues.put("selection_type", selection_type);
            contentValues.put("leave_type", leaveType);

            String where = "selection = 0 AND date_id BETWEEN "
                    + "(SELECT date_id FROM CALENDAR WHERE dates_to_select= ? AND selection <> 3)"
                    + " AND (SELECT date_id FROM CALENDAR WHERE dates_to_select= ? AND selection <> 3)";
            // Without a leave type, rows with selection 2 are overwritten too, and leave_type is
            // set to NULL, which makes those rows count in getSelectedDayCount.
            if (leaveType == null)
                where = "(selection = 0 OR selection = 2) AND date_id BETWEEN "
                        + "(SELECT date_id FROM CALENDAR WHERE dates_to_select= ? AND selection <> 3)"
                        + " AND (SELECT date_id FROM CALENDAR WHERE dates_to_select= ? AND selection <> 3)";
            openDatabase();
            database.update("CALENDAR", contentValues, where, new String[]{String.valueOf(start_date), String.valueOf(end_date)});
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        } finally {
            releaseDatabase();
        }
    }

    /**
     * Sets selection and selection_type on the row with this date_id. Returns false when no row
     * matched or an exception was logged, and true otherwise.
     */
    public boolean updateDateSelection(int id, int type, int date_selection) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("selection", date_selection);
            contentValues.put("selection_type", type);
            openDatabase();
            if (database.update("CALENDAR", contentValues, "date_id=?", new String[]{String.valueOf(id)}) <= 0) {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
            return false;
        } finally {
            releaseDatabase();
        }
        return true;
    }
}
