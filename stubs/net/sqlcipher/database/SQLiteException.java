// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteException (no encryption; see SQLiteDatabase).
package net.sqlcipher.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {

    public SQLiteException() {
    }

    public SQLiteException(String message) {
        super(message);
    }
}
