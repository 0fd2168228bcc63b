/*
 * Checks that a MY_BATCHES row written through DatabaseHandler survives a restart. The handler
 * singleton is cleared by reflection, a row is inserted and the handler is closed. The singleton
 * is then cleared again, and a fresh handler reads the row back by its batchID.
 */
package app.database2;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /** What a restart does to the handler: its singleton is gone, the next one opens the file anew. */
    private static void dropHandler() throws Exception {
        // Sets the private static field instance to null. The next getInstance call then finds no
        // earlier handler in that field.
        Field instance = DatabaseHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void rowWrittenIsReadBackAfterTheAppRestarts() throws Exception {
        dropHandler();
        SQLiteDatabase db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).getWritableDb();
        ContentValues row = new ContentValues();
        row.put("batchID", 7);
        row.put("batch", "2024-28");
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, so a value above 0 means
        // the row was stored.
        org.junit.Assert.assertTrue(db.insert("MY_BATCHES", null, row) > 0);
        DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).close();

        dropHandler();
        Cursor cursor = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).getReadableDb()
                .query("MY_BATCHES", null, "batchID = ?", new String[]{"7"}, null, null, null);
        cursor.moveToFirst();
        assertEquals("2024-28", cursor.getString(cursor.getColumnIndex("batch")));
        cursor.close();
    }
}
