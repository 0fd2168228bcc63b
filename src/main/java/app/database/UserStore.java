/*
 * Stores user records and saved login credentials in the USER and USER_AUTH tables of the
 * SQLCipher database, and tracks one selected user through the isSelectedUser flag. All methods
 * share one static handle obtained lazily by the synchronized getDatabase, which fetches a
 * writable handle from DatabaseHandler whenever the current one is missing or closed.
 * setSelectedUser marks an auth token as selected, and getSelectedUser reads that row back,
 * completing a relative profile picture path with the upload URL from TechnicalDetailStore. Most
 * writes log and swallow errors. clearUsers and the reading methods let errors from getDatabase or
 * the initial query reach the caller.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.database2.DatabaseHandler;
import app.filter.callbacks.EmptyListener;
import in.privevex.ClassRoomAppController;
import in.privevex.models.UserModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class UserStore implements EmptyListener {
    /**
     * Shared by every UserStore instance and refreshed through getDatabase, which is synchronized
     * on the class.
     */
    public static SQLiteDatabase database;

    /**
     * Returns the shared handle, fetching a new writable one when it is null or no longer open.
     * The class lock keeps two callers of this method from fetching at the same time.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            DatabaseHandler companion =
                DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext);
            database = companion.getWritableDb();
        } else if (database != null && !database.isOpen()) {
            DatabaseHandler companion2 =
                DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext);
            database = companion2.getWritableDb();
        }
        return database;
    }

    /**
     * Called from finally blocks. Because it goes through getDatabase, a closed handle is
     * reacquired here, and the isOpen result itself is not used. Errors are logged, not thrown.
     */
    public final void checkDatabase() {
        try {
            if (getDatabase() != null) {
                getDatabase().isOpen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            app.util.AppUtils.logError(message, e);
        }
    }

    /**
     * Writes one USER row from the model's fields. isSelectedUser is not written here;
     * setSelectedUser sets it.
     */
    public void insertUser(UserModel userModel) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("fname", userModel.getfName());
            contentValues.put("lname", userModel.getlName());
            contentValues.put("auth_token", userModel.getAuthToken());
            contentValues.put("user_ref_id", userModel.getUserRefId());
            contentValues.put("profile_pic", userModel.getProfilePic());
            contentValues.put("email", userModel.getEmail());
            contentValues.put("user_type", userModel.getUserType());
            contentValues.put("campus_id", userModel.getCampusId());
            contentValues.put("userName", userModel.getUserName());
            getDatabase().insert("USER", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            app.util.AppUtils.logError(message, e);
        } finally {
            checkDatabase();
        }
    }

    /**
     * Runs two updates: rows whose auth_token equals token get isSelectedUser 1, and then every
     * other row gets 0. Example: with tokens A, B and C stored and token B, B becomes 1 while A
     * and C become 0, so getSelectedUser then finds B.
     */
    public void setSelectedUser(String token) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isSelectedUser", 1);
            getDatabase().update("USER", contentValues, "auth_token = ? ", new String[]{token});
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("isSelectedUser", 0);
            getDatabase().update("USER", contentValues2, "auth_token <> ? ", new String[]{token});
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            app.util.AppUtils.logError(message, e);
        } finally {
            checkDatabase();
        }
    }

    /**
     * Adds a USER_AUTH row. getUserAuth reads back only the first row its query returns. Unlike
     * the other writes, this method does not call checkDatabase afterwards.
     */
    public void insertUserAuth(String username, String password) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("authUserName", username);
            contentValues.put("authUserPswd", password);
            getDatabase().insert("USER_AUTH", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            app.util.AppUtils.logError(message, e);
        }
    }

    /**
     * Empties both tables with no try block, so a database error reaches the caller, and USER_AUTH
     * is left untouched if the first delete fails.
     */
    public void clearUsers() {
        getDatabase().delete("USER", null, null);
        getDatabase().delete("USER_AUTH", null, null);
    }


    /**
     * True only when at least one USER row with the model's auth token received the new
     * profile_pic. No match or an error returns false.
     */
    public boolean updateProfilePic(UserModel user) {
        try {
            ContentValues values = new ContentValues();
            values.put("profile_pic", user.getProfilePic());
            int rows = getDatabase().update("USER", values, "auth_token=?", new String[]{String.valueOf(user.getAuthToken())});
            if (rows > 0) {
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            String message = exception.getMessage();
            app.util.AppUtils.logError(message, exception);
        } finally {
            checkDatabase();
        }
        return false;
    }


    /**
     * Returns every USER row as a UserModel. The list is empty when the cursor is null or has no
     * rows.
     */
    public ArrayList<UserModel> getUsers() {
        ArrayList<UserModel> arrayList = new ArrayList<>();
        Cursor cursor = getDatabase().query("USER", null, null, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    arrayList = new ArrayList<>();
                    cursor.getPosition();
                    // moveToNext past the last row leaves the position equal to the count, which
                    // ends the loop. With 3 rows, the models come from positions 0, 1 and 2.
                    while (cursor.getPosition() < cursor.getCount()) {
                        UserModel userModel = new UserModel(cursor.getString(cursor.getColumnIndex("auth_token")), cursor.getString(cursor.getColumnIndex("user_ref_id")),
                            cursor.getString(cursor.getColumnIndex("fname")),
                            cursor.getString(cursor.getColumnIndex("lname")),
                            cursor.getString(cursor.getColumnIndex("email")),
                            cursor.getString(cursor.getColumnIndex("profile_pic")),
                            cursor.getString(cursor.getColumnIndex("user_type")),
                            cursor.getString(cursor.getColumnIndex("campus_id")),
                            cursor.getString(cursor.getColumnIndex("userName")),
                            cursor.getInt(cursor.getColumnIndex("isSelectedUser")));
                        arrayList.add(userModel);
                        cursor.moveToNext();
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                // A failure partway keeps the models already added, so the returned list may hold
                // only some rows.
                e.printStackTrace();
                String message = e.getMessage();
                app.util.AppUtils.logError(message, e);
            }
        }
        return arrayList;
    }


    /**
     * The result is [username, password] from the first row, in that order, or an empty list when
     * there is no row.
     */
    public ArrayList<String> getUserAuth() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = getDatabase().query("USER_AUTH", null, null, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    arrayList = new ArrayList<>();
                    String username = cursor.getString(cursor.getColumnIndex("authUserName"));
                    arrayList.add(username);
                    String password = cursor.getString(cursor.getColumnIndex("authUserPswd"));
                    arrayList.add(password);
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                String message = e.getMessage();
                app.util.AppUtils.logError(message, e);
            }
        }
        return arrayList;
    }


    /** The selected user, under the name callers of UserDbo use. */
    public UserModel getUserData() {
        return getSelectedUser();
    }

    /**
     * Returns the first row with isSelectedUser = 1 as a UserModel, or null when no user is
     * selected or reading fails.
     */
    public UserModel getSelectedUser() {
        UserModel users = null;
        Cursor cursor = getDatabase().query("USER", null, "isSelectedUser = ? ", new String[]{"1"}, null, null, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                String uploadURL = cursor.getString(cursor.getColumnIndex("profile_pic"));
                // A profile_pic without "http" is treated as relative and prefixed with the upload
                // URL, with no separator added: "files/" and "p/7.jpg" give "files/p/7.jpg". A
                // null value stays null.
                if (uploadURL != null && !uploadURL.contains("http")) {
                    TechnicalDetailStore technicalDetailStore = new TechnicalDetailStore();
                    uploadURL = technicalDetailStore.getUploadUrl() + uploadURL;
                }
                 users =  new UserModel(cursor.getString(cursor.getColumnIndex("auth_token")), cursor.getString(cursor.getColumnIndex("user_ref_id")),
                        cursor.getString(cursor.getColumnIndex("fname")),
                        cursor.getString(cursor.getColumnIndex("lname")),
                        cursor.getString(cursor.getColumnIndex("email")),
                        uploadURL,
                        cursor.getString(cursor.getColumnIndex("user_type")),
                        cursor.getString(cursor.getColumnIndex("campus_id")),
                        cursor.getString(cursor.getColumnIndex("userName")),
                        cursor.getInt(cursor.getColumnIndex("isSelectedUser")));
            }
            if (cursor == null || cursor.isClosed()) {
                return users;
            }
            cursor.close();
            return users;
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            app.util.AppUtils.logError(message, e);
        }
        return users;
    }
}
