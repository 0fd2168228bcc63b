/*
 * Adds accessors that open the helper's database with the key that DatabaseHelper holds statically
 * and reads through its Companion. The writable accessor checks that the returned database is
 * non-null before returning it, while the readable one returns whatever the helper gives.
 */
package app.database2;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDatabase extends DatabaseHelper {
    public final SQLiteDatabase getWritableDb() {
        SQLiteDatabase writableDatabase = getWritableDatabase(DatabaseHelper.Companion.getDatabasePassword());
        Intrinsics.checkNotNullExpressionValue(writableDatabase, "getWritableDatabase(DATABASE_PASSWORD)");
        return writableDatabase;
    }

    public final SQLiteDatabase getReadableDb() {
        return getReadableDatabase(DatabaseHelper.Companion.getDatabasePassword());
    }

    public BaseDatabase(Context context) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
