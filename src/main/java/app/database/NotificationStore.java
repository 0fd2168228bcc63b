package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.common.DateUtils;
import app.database2.DatabaseHandler;
import app.filter.callbacks.NotificationDao;

import in.privevex.ClassRoomAppController;
import in.privevex.models.NotificationModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import app.util.ErrorLogger;
import app.util.AppUtils;

/**
 * Reads and writes the MY_NOTIFICATION table. Every public method calls openDatabase first and
 * releaseDatabase last. The connection stays open between calls, so later calls reuse the same
 * handle.
 */
public class NotificationStore implements NotificationDao {

    public SQLiteDatabase database = null;
    /**
     * Returns rows whose server id is strictly greater than lastNotificationId. The query has no
     * ORDER BY. The list is never null: it is empty when nothing matches. If reading fails
     * partway, the rows read before the error are kept.
     */
    public ArrayList<NotificationModel> getNotificationsAfterId(int lastNotificationId) {

        String[] selectionArgs = {String.valueOf(lastNotificationId)};
        ArrayList<NotificationModel> notificationModels = new ArrayList<>();
        openDatabase();
        // The comparison is strict, so passing the result of getMaxServerId returns an empty list.
        Cursor c = database.query("MY_NOTIFICATION", null, "notification_server_id> ?", selectionArgs, null, null, null);
        try {
            if (c != null) {
                try {
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        while (c.getPosition() < c.getCount()) {
                            NotificationModel notificationModel = new NotificationModel();
                            String notificationDate = c.getString(c.getColumnIndex("notification_date"));
                            String notificationTime = c.getString(c.getColumnIndex("notification_time"));
                            String notificationMessage = c.getString(c.getColumnIndex("notification_message"));
                            int notificationServerId = c.getInt(c.getColumnIndex("notification_server_id"));
                            String notificationType = c.getString(c.getColumnIndex("notification_type"));
                            String notificationTypeId = c.getString(c.getColumnIndex("notification_type_id"));
                            String notificationSenderId = c.getString(c.getColumnIndex("notification_sender_id"));
                            String formattedDate;

                            // Dates are stored as yyyy-MM-dd, but getDaysFromToday is given
                            // MM-dd-yyyy, so the value is converted first.
                            int offset = DateUtils.getDaysFromToday(DateUtils.convertDateFormat(notificationDate, "yyyy-MM-dd", "MM-dd-yyyy"));
                            // An offset of 0 means the date is today, which gets relative wording;
                            // any other day gets "dd MMM yyyy" plus the stored time.
                            if (offset == 0)
                                formattedDate = DateUtils.getRelativeTime(notificationTime);
                            else
                                formattedDate = DateUtils.convertDateFormat(notificationDate, "yyyy-MM-dd", "dd MMM yyyy") + " " + notificationTime;

                            notificationModel.setNotificationTime(formattedDate);
                            // The model carries the date as MM-dd-yyyy, the format
                            // insertNotification converts back to yyyy-MM-dd, so a read-then-write
                            // keeps the stored value.
                            notificationModel.setNotificationDate(DateUtils.convertDateFormat(notificationDate, "yyyy-MM-dd", "MM-dd-yyyy"));
                            // The raw time replaces the formatted one set above.
                            notificationModel.setNotificationTime(notificationTime);
                            notificationModel.setNotificationMessage(notificationMessage);
                            notificationModel.setServerId(notificationServerId);
                            // Any nonzero value counts as read; markAllAsRead writes 1.
                            notificationModel.setRead(c.getInt(c.getColumnIndex("notification_isread")) != 0);
                            notificationModel.setNotificationType(notificationType);
                            notificationModel.setNotificationTypeId(notificationTypeId);
                            notificationModel.setSenderId(notificationSenderId);

                            notificationModels.add(notificationModel);
                            c.moveToNext();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.logException(ex.getMessage(), ex);
                }
            }
        } finally {
            releaseDatabase();
        }
        return notificationModels;
    }

    /**
     * Leaves the connection open so the handle kept in the field stays usable for the next call.
     * An exception from isOpen is logged and not rethrown.
     */
    public final void releaseDatabase() {
        try {
            if (database != null && database.isOpen()) {
                // Only checks the connection; it is not closed here.
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Converts the model's display formats back to the stored ones before inserting. It does not
     * check for an existing row with the same server id. Any failure is logged and swallowed, so
     * the caller cannot tell whether the row was written.
     */
    public void insertNotification(NotificationModel notificationModel) {
        try {
            ContentValues contentValues = new ContentValues();

            contentValues.put("notification_message", notificationModel.getNotificationMessage());
            // Storing yyyy-MM-dd makes text comparison match calendar order, which the BETWEEN and
            // ORDER BY in getDistinctDates depend on.
            contentValues.put("notification_date", DateUtils.convertDateFormat(notificationModel.getNotificationDate(), "MM-dd-yyyy", "yyyy-MM-dd"));
            // Drops a leading zero from the hour: "09:30AM" becomes "9:30AM".
            contentValues.put("notification_time", DateUtils.convertDateFormat(notificationModel.getNotificationTime(), "hh:mma", "h:mma"));
            contentValues.put("notification_server_id", notificationModel.getServerId());
            contentValues.put("notification_type", notificationModel.getNotificationType());
            contentValues.put("notification_type_id", notificationModel.getNotificationTypeId());
            contentValues.put("notification_sender_id", notificationModel.getSenderId());
            contentValues.put("notification_lp_id", notificationModel.getNotificationLpId());
            contentValues.put("notification_lp_type", notificationModel.getNotificationLpType());

            // The database is opened only after all conversions succeed; the finally block still
            // runs if a conversion throws.
            openDatabase();
            database.insert("MY_NOTIFICATION", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        } finally {
            releaseDatabase();
        }
    }

    /**
     * Returns each distinct stored date, ascending, in yyyy-MM-dd form. The window runs from the
     * date getDateOffset(-15, false) gives through today, and BETWEEN includes both ends. The
     * result is an empty list when nothing matches or on a read error.
     */
    public ArrayList<String> getDistinctDates() {
        ArrayList<String> notificationDates = new ArrayList<>();
        String newToDate = DateUtils.getTodayDate();
        String newFromDate = DateUtils.getDateOffset(-15, false);

        // Both bounds must be in the stored format, or the text comparison would not follow date
        // order.
        newFromDate = DateUtils.convertDateFormat(newFromDate, "MM-dd-yyyy", "yyyy-MM-dd");
        newToDate = DateUtils.convertDateFormat(newToDate, "MM-dd-yyyy", "yyyy-MM-dd");

        openDatabase();
        // Grouping by notification_date makes each date appear once, however many notifications
        // share it.
        Cursor c = database.query("MY_NOTIFICATION", new String[]{"notification_date"},
                "notification_date BETWEEN '" + newFromDate + "' AND '" + newToDate + "'",
                null, "notification_date", null, "notification_date ASC");
        try {
            if (c != null) {
                try {
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        notificationDates = new ArrayList<>();
                        while (c.getPosition() < c.getCount()) {
                            String notificationDate = c.getString(c.getColumnIndex("notification_date"));
                            notificationDates.add(notificationDate);
                            c.moveToNext();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.logException(ex.getMessage(), ex);
                }
            }
        } finally {
            releaseDatabase();
        }
        return notificationDates;
    }

    /**
     * selectedDate must be in the stored yyyy-MM-dd form, as returned by getDistinctDates. Rows
     * come in ascending local notification_id order. Returns null, not an empty list, when nothing
     * matches or reading fails, so callers must check for null.
     */
    public ArrayList<NotificationModel> getNotificationsByDate(String selectedDate) {
        openDatabase();
        Cursor c = database.query("MY_NOTIFICATION", null, "notification_date = ?", new String[]{selectedDate}, null, null, "notification_id ASC");
        try {
            if (c != null) {
                try {
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        ArrayList<NotificationModel> notifications = new ArrayList<>();

                        while (c.getPosition() < c.getCount()) {
                            NotificationModel notificationModel = new NotificationModel();
                            String notificationMessage = c.getString(c.getColumnIndex("notification_message"));
                            notificationModel.setNotificationMessage(notificationMessage);
                            String notificationDate = c.getString(c.getColumnIndex("notification_date"));
                            String notificationTime = c.getString(c.getColumnIndex("notification_time"));
                            String notificationType = c.getString(c.getColumnIndex("notification_type"));
                            String notificationTypeId = c.getString(c.getColumnIndex("notification_type_id"));
                            String notificationSenderId = c.getString(c.getColumnIndex("notification_sender_id"));
                            String notificationLpId = c.getString(c.getColumnIndex("notification_lp_id"));
                            String notificationLpType = c.getString(c.getColumnIndex("notification_lp_type"));
                            String formattedDate;

                            int offset = DateUtils.getDaysFromToday(DateUtils.convertDateFormat(notificationDate, "yyyy-MM-dd", "MM-dd-yyyy"));
                            if (offset == 0)
                                formattedDate = DateUtils.getRelativeTime(notificationTime);
                            else
                                formattedDate = DateUtils.convertDateFormat(notificationDate, "yyyy-MM-dd", "dd MMM yyyy") + " " + notificationTime;
                            // Here the display string is kept as the time, and the date field is
                            // left unset. This differs from getNotificationsAfterId, which keeps
                            // the raw time and sets the date; this method also fills the lp
                            // fields.
                            notificationModel.setNotificationTime(formattedDate);

                            notificationModel.setRead(c.getInt(c.getColumnIndex("notification_isread")) != 0);
                            notificationModel.setNotificationType(notificationType);
                            notificationModel.setNotificationTypeId(notificationTypeId);
                            notificationModel.setSenderId(notificationSenderId);
                            notificationModel.setNotificationLpId(notificationLpId);
                            notificationModel.setNotificationLpType(notificationLpType);
                            notifications.add(notificationModel);
                            c.moveToNext();
                        }
                        return notifications;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.logException(ex.getMessage(), ex);
                }
                return null;
            }
        } finally {
            releaseDatabase();
        }
        return null;
    }

    /**
     * Returns the highest stored server id, or 0 when the table is empty or reading fails. Sorting
     * descending with a limit of 1 means the loop runs at most once.
     */
    public int getMaxServerId() {
        openDatabase();
        Cursor c = database.query("MY_NOTIFICATION", new String[]{"notification_server_id"}, null, null, null, null, "notification_server_id DESC", "1");
        int lastServerID = 0;

        try {
            if (c != null) {
                try {
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        while (c.getPosition() < c.getCount()) {
                            lastServerID = c.getInt(c.getColumnIndex("notification_server_id"));
                            c.moveToNext();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.logException(ex.getMessage(), ex);
                }
            }
        } finally {
            releaseDatabase();
        }
        return lastServerID;
    }

    /**
     * Updates only unread rows; rows already read are left untouched. Errors are logged and
     * swallowed.
     */
    public void markAllAsRead() {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("notification_isread", 1);
            openDatabase();
            database.update("MY_NOTIFICATION", contentValues, "notification_isread=0", null);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        } finally {
            releaseDatabase();
        }
    }

    /**
     * Counts rows whose read flag is 0; the ORDER BY does not change the count. Returns 0 if
     * reading the cursor fails. An exception thrown by the query itself propagates, because the
     * query sits before the try.
     */
    public int getUnreadCount() {
        openDatabase();
        Cursor c = database.query("MY_NOTIFICATION", new String[]{"notification_isread"}, "notification_isread=0", null, null, null, "notification_id DESC");
        try {
            return c.getCount();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
            return 0;
        } finally {
            releaseDatabase();
        }
    }

    /**
     * Reuses the handle in this instance's field while it is open, and fetches a new writable one
     * from DatabaseHandler only when the field is null or the handle is closed.
     */
    public final void openDatabase() {
        if (database == null) {
            database = DatabaseHandler.getInstance(ClassRoomAppController.appContext).getWritableDb();
        } else {
            if (!database.isOpen()) {
                database = DatabaseHandler.getInstance(ClassRoomAppController.appContext).getWritableDb();
            }
        }
    }
}
