/*
 * Reads and clears the client details kept in the CLIENT_DETAILS table. Each call runs
 * openDatabase first, which takes the writable connection from DatabaseHandler when the instance's
 * field is null or closed, and otherwise reuses it. checkConnection, run afterwards, leaves the
 * connection open. For the exceptions they catch, the methods print and log the error, then fall
 * back to false or an empty ClientDetailsModel instead of rethrowing.
 */
package app.database;

import android.database.Cursor;

import app.database2.DatabaseHandler;
import in.privevex.ClassRoomAppController;
import in.privevex.models.ClientDetailsModel;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import app.util.ErrorLogger;
import app.util.AppUtils;

public final class ClientDetailsDatabase {

    /**
     * Instance field, so each ClientDetailsDatabase keeps its own reference, filled by
     * openDatabase.
     */
    public SQLiteDatabase database;
    /**
     * Queries the open state of the database connection; the result is not used
     **/
    public final void checkConnection() {
        try {
            if (this.database == null) {
                return;
            } else {
                this.database.isOpen();
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex,ex);
        }
    }

    /**
     * Fetches the writable connection only when none is held or the held one is closed.
     */
    public final void openDatabase() {
        if (this.database == null || (database != null && !database.isOpen())) {
            this.database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.appContext).getWritableDb();
        }
    }

    /**
     *
     * @return Returns whether any client details are stored
     */
    public boolean hasClientDetails() {
        // Counts all CLIENT_DETAILS rows. The cursor is closed in the finally block before the
        // result is returned, and a failing getCount yields false.
        try {
            openDatabase();
            Cursor cursor = database.query("CLIENT_DETAILS",
                    null, null, null, null, null, null);

            if (cursor != null) {
                boolean hasClientDetails;
                try {
                    hasClientDetails = cursor.getCount() > 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.logException(ex.getMessage(), ex);
                    hasClientDetails = false;
                } finally {
                    cursor.close();
                    checkConnection();
                }

                return hasClientDetails;
            }

            checkConnection();
            return false;
        } catch (SQLiteException se) {
            se.printStackTrace();
            AppUtils.logException(se.getMessage(), se);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        }

        return false;
    }

    /**
     *
     * @return Returns the stored client details
     */
    public ClientDetailsModel getClientDetails() {
        // Filled only from the first row; with no rows, the caller gets this model with its
        // default field values.
        ClientDetailsModel clientDetails = new ClientDetailsModel();

        Cursor clientCursor;
        try {
            openDatabase();
            clientCursor = database.query("CLIENT_DETAILS",
                    null, null, null, null, null, null);
        } catch (SQLiteException se) {
            se.printStackTrace();
            AppUtils.logException(se.getMessage(), se);
            // Query failures return a fresh model, so callers cannot tell a failure from an empty
            // table.
            return new ClientDetailsModel();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
            return new ClientDetailsModel();
        }
        try {
            if (clientCursor != null && clientCursor.getCount() > 0) {
                clientCursor.moveToFirst();
                clientDetails.setClientCode(clientCursor.getString(clientCursor.getColumnIndex("clientCode")));
                clientDetails.setClientName(clientCursor.getString(clientCursor.getColumnIndex("clientName")));
                // Column names differ from the setters: clientLogo feeds the campus logo,
                // backgroundLogin the campus background, and backgroundSplash the splash logo.
                clientDetails.setCampusLogo(clientCursor.getString(clientCursor.getColumnIndex("clientLogo")));
                clientDetails.setCampusBg(clientCursor.getString(clientCursor.getColumnIndex("backgroundLogin")));
                clientDetails.setSplashLogo(clientCursor.getString(clientCursor.getColumnIndex("backgroundSplash")));
                clientDetails.setColorCode(clientCursor.getString(clientCursor.getColumnIndex("clientColorCode")));
                // Reading also stores the client name through AppUtils under CLIENT_NAME.
                AppUtils.setString("CLIENT_NAME", clientDetails.getClientName());
                if (!clientCursor.isClosed()) {
                    clientCursor.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
            return new ClientDetailsModel();
        }
        return clientDetails;
    }


    /**
     * Clears the client details
     */
    public void clearClientDetails() {
        try {
            openDatabase();
            // A null where clause removes every CLIENT_DETAILS row.
            database.delete("CLIENT_DETAILS",null,null);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        } finally {
            checkConnection();
        }

    }


}
