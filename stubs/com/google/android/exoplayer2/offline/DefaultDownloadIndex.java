// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.IOException;
import java.util.Collections;

/** Keeps downloads in a table of the provider's database. */
public final class DefaultDownloadIndex implements WritableDownloadIndex {
    private static final String TABLE = "ExoPlayerDownloads";
    private final DatabaseProvider databaseProvider;
    private boolean initialized;

    public DefaultDownloadIndex(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    private synchronized SQLiteDatabase database(boolean write) throws IOException {
        try {
            if (!initialized) {
                // Only the columns used here are created; ExoPlayer's table also records stream
                // keys, stop and failure reasons and the percentage downloaded.
                databaseProvider.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                        + " (id TEXT PRIMARY KEY NOT NULL, type TEXT, uri TEXT NOT NULL, custom_cache_key TEXT,"
                        + " data BLOB, state INTEGER NOT NULL, start_time_ms INTEGER, update_time_ms INTEGER,"
                        + " content_length INTEGER, bytes_downloaded INTEGER)");
                initialized = true;
            }
            return write ? databaseProvider.getWritableDatabase() : databaseProvider.getReadableDatabase();
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    @Override
    public Download getDownload(String id) throws IOException {
        try (DownloadCursor cursor = new Cursors(database(false).query(TABLE, null, "id = ?",
                new String[] {id}, null, null, null))) {
            return cursor.moveToNext() ? cursor.getDownload() : null;
        }
    }

    @Override
    public DownloadCursor getDownloads(int... states) throws IOException {
        StringBuilder where = new StringBuilder();
        String[] args = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            where.append(i == 0 ? "state IN (?" : ",?");
            args[i] = Integer.toString(states[i]);
        }
        if (states.length > 0) where.append(')');
        Cursor cursor = database(false).query(TABLE, null, states.length > 0 ? where.toString() : null,
                states.length > 0 ? args : null, null, null, "start_time_ms ASC");
        return new Cursors(cursor);
    }

    @Override
    public void putDownload(Download download) throws IOException {
        DownloadRequest request = download.request;
        ContentValues values = new ContentValues();
        values.put("id", request.id);
        values.put("type", request.type);
        values.put("uri", request.uri.toString());
        values.put("custom_cache_key", request.customCacheKey);
        values.put("data", request.data);
        values.put("state", download.state);
        values.put("start_time_ms", download.startTimeMs);
        values.put("update_time_ms", download.updateTimeMs);
        values.put("content_length", download.contentLength);
        values.put("bytes_downloaded", download.getBytesDownloaded());
        try {
            database(true).replaceOrThrow(TABLE, null, values);
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void removeDownload(String id) throws IOException {
        try {
            database(true).delete(TABLE, "id = ?", new String[] {id});
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    private static final class Cursors implements DownloadCursor {
        private final Cursor cursor;

        Cursors(Cursor cursor) {
            this.cursor = cursor;
        }

        @Override public int getCount() { return cursor.getCount(); }

        @Override public boolean moveToNext() { return cursor.moveToNext(); }

        @Override
        public Download getDownload() {
            // Stream keys are not stored, so each request read back carries an empty list, while
            // ExoPlayer restores the saved keys.
            DownloadRequest request = new DownloadRequest(
                    cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("type")),
                    Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow("uri"))),
                    Collections.<StreamKey>emptyList(),
                    cursor.getString(cursor.getColumnIndexOrThrow("custom_cache_key")),
                    cursor.getBlob(cursor.getColumnIndexOrThrow("data")));
            return new Download(request, cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("start_time_ms")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("update_time_ms")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("content_length")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("bytes_downloaded")));
        }

        @Override public void close() { cursor.close(); }
    }
}
