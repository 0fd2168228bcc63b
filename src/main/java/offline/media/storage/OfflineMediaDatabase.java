/*
 * Reads and writes rows of the OFFLINE_MEDIA table in a SQLCipher database, mapping each row to
 * and from MediaInfo by column name. Every query obtains its handle from getDatabase, which opens
 * the shared writable database on first use. Failures are logged and turned into 0, null or an
 * empty list rather than thrown. observeMediaById registers a LiveData holder per requestId in a
 * static map, and updateMediaStatus later pushes the reloaded row into that holder, so a status
 * change reaches whoever observes that record.
 */
package offline.media.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import offline.media.model.MediaInfo;
import app.database2.DatabaseHandler;

import androidx.lifecycle.MutableLiveData;

import in.privevex.ClassRoomAppController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import app.util.AppUtils;

public final class OfflineMediaDatabase implements OfflineMediaStore {
    /**
     * Keyed by requestId and shared by every instance (the download service and each screen make
     * their own). It is filled by observeMediaById and read by updateMediaStatus, which pushes the
     * reloaded row to the matching holder.
     */
    public static final HashMap<String, MutableLiveData<MediaInfo>> liveMediaCache = new HashMap<String, MutableLiveData<MediaInfo>>();
    /**
     * Per-instance handle that is set and refreshed only inside getDatabase; read it through
     * getDatabase so that a closed handle is replaced.
     */
    public SQLiteDatabase database;

    public OfflineMediaDatabase() {
        // created and immediately discarded
        new MutableLiveData<MediaInfo>();
        new MutableLiveData<MediaInfo>();
    }

    /**
     * Builds the column map for an update. With updateAll false, only the 9 media columns go in,
     * so the ids, names, requestId, syncStatus and seekPosition already in the row stay as they
     * are. With true, all 18 fields are written. mediaId is always included, so an update also
     * sets it to the same value the WHERE clause matched.
     */
    public final ContentValues toContentValues(MediaInfo mediaInfo, boolean updateAll) {
        ContentValues contentValues = new ContentValues();
        if (updateAll) {
            contentValues.put("divisionId", mediaInfo.divisionId);
            contentValues.put("chapterId", mediaInfo.chapterId);
            contentValues.put("courseId", mediaInfo.courseId);
            contentValues.put("requestId", mediaInfo.requestId);
            contentValues.put("courseName", mediaInfo.courseName);
            contentValues.put("topicName", mediaInfo.topicName);
            contentValues.put("divisionName", mediaInfo.divisionName);
            contentValues.put("syncStatus", mediaInfo.syncStatus);
            contentValues.put("seekPosition", mediaInfo.seekPosition);
        }
        contentValues.put("mediaId", mediaInfo.mediaId);
        contentValues.put("mediaUrl", mediaInfo.mediaUrl);
        contentValues.put("duration", mediaInfo.duration);
        contentValues.put("mediaStatus", mediaInfo.mediaStatus);
        contentValues.put("mediaType", mediaInfo.mediaType);
        contentValues.put("expirationDate", mediaInfo.expirationDate);
        contentValues.put("mediaLink", mediaInfo.mediaLink);
        contentValues.put("createdDateTime", mediaInfo.createdDateTime);
        contentValues.put("modifiedDateTime", mediaInfo.modifiedDateTime);
        return contentValues;
    }

    /**
     * Writes the record over the row whose mediaId matches and returns the affected row count. For
     * example, it returns 1 for one stored row with mediaId 7, and 0 when none matches, when no
     * database is available or when the write throws. A missing row is not inserted.
     */
    public long updateMedia(MediaInfo mediaInfoModel, boolean updateAll) {
        long updatedRecords = 0;

        try {
            try {
                ContentValues mediaValues = toContentValues(mediaInfoModel, updateAll);
                SQLiteDatabase database = getDatabase();
                if (database != null) {
                    updatedRecords = database.update("OFFLINE_MEDIA", mediaValues, "mediaId = ?", new String[]{String.valueOf(mediaInfoModel.mediaId)});
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtils.logError(exception.getMessage(), exception);
            }
        } catch (Throwable throwable) {
            // any other failure is ignored as well
        }
        releaseDatabase();
        return updatedRecords;
    }

    /**
     * Returns a new holder on every call. When the row exists, the holder already carries it and
     * is stored in liveMediaCache under its requestId, replacing any holder kept earlier for that
     * id, so only the latest one receives updateMediaStatus pushes. When the row is missing, the
     * holder has no value and is not cached.
     */
    public MutableLiveData<MediaInfo> observeMediaById(int mediaId) {
        Cursor cursor = null;
        MutableLiveData<MediaInfo> ld = new MutableLiveData<MediaInfo>();
        try {
            try {
                SQLiteDatabase database = getDatabase();
                if (database != null) {
                    cursor = database.query("OFFLINE_MEDIA", null, "mediaId = ?", new String[]{String.valueOf(mediaId)}, null, null, null);
                }
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    MediaInfo mediaInfo = cursorToMedia(cursor);
                    // LiveData.setValue must run on the main thread; off it, the call throws and
                    // the catch below leads to the empty holder being returned uncached.
                    ld.setValue(mediaInfo);
                    liveMediaCache.put(mediaInfo.requestId, ld);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtils.logError(exception.getMessage(), exception);
            }
        } catch (Throwable throwable) {
            // any other failure is ignored as well
        }
        releaseDatabase();
        return ld;
    }

    /**
     * Copies the row the cursor is currently on, so the caller must have moved it to a row first;
     * columns are looked up by name, so their order in the table does not matter.
     */
    public final MediaInfo cursorToMedia(Cursor cursor) {
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.mediaId = cursor.getInt(cursor.getColumnIndex("mediaId"));
        String mediaUrl = cursor.getString(cursor.getColumnIndex("mediaUrl"));
        mediaInfo.mediaUrl = mediaUrl;
        mediaInfo.duration = cursor.getLong(cursor.getColumnIndex("duration"));
        mediaInfo.seekPosition = cursor.getLong(cursor.getColumnIndex("seekPosition"));
        mediaInfo.mediaStatus = cursor.getInt(cursor.getColumnIndex("mediaStatus"));
        String mediaType = cursor.getString(cursor.getColumnIndex("mediaType"));
        mediaInfo.mediaType = mediaType;
        String expiryDate = cursor.getString(cursor.getColumnIndex("expirationDate"));
        mediaInfo.expirationDate = expiryDate;
        mediaInfo.syncStatus = cursor.getInt(cursor.getColumnIndex("syncStatus"));
        mediaInfo.divisionId = cursor.getInt(cursor.getColumnIndex("divisionId"));
        mediaInfo.chapterId = cursor.getInt(cursor.getColumnIndex("chapterId"));
        mediaInfo.courseId = cursor.getInt(cursor.getColumnIndex("courseId"));
        String downloadId = cursor.getString(cursor.getColumnIndex("requestId"));
        mediaInfo.requestId = downloadId;
        String courseName = cursor.getString(cursor.getColumnIndex("courseName"));
        mediaInfo.setCourseName(courseName);
        String topicName = cursor.getString(cursor.getColumnIndex("topicName"));
        mediaInfo.setTopicName(topicName);
        String divisionName = cursor.getString(cursor.getColumnIndex("divisionName"));
        mediaInfo.setDivisionName(divisionName);
        String mediaLink = cursor.getString(cursor.getColumnIndex("mediaLink"));
        mediaInfo.mediaLink = mediaLink;
        mediaInfo.createdDateTime = cursor.getString(cursor.getColumnIndex("createdDateTime"));
        mediaInfo.modifiedDateTime = cursor.getString(cursor.getColumnIndex("modifiedDateTime"));
        return mediaInfo;
    }

    /**
     * Returns the first row whose requestId matches, or null when none does, when the database is
     * missing or when the query fails.
     */
    public MediaInfo findMediaByRequestId(String downloadId) {
        MediaInfo mediaInfo = null;

        try {
            try {
                SQLiteDatabase database = getDatabase();
                Cursor cursor;
                if (database != null) {
                    cursor = database.query("OFFLINE_MEDIA", null, "requestId = ?", new String[]{downloadId}, null, null, null);
                } else {
                    cursor = null;
                }
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    mediaInfo = cursorToMedia(cursor);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtils.logError(exception.getMessage(), exception);
                mediaInfo = null;
            }
        } catch (Throwable throwable) {
            mediaInfo = null;
        }
        releaseDatabase();
        return mediaInfo;
    }

    /**
     * Sets mediaStatus on every row with this requestId, then reloads the first such row and
     * pushes it to the cached holder for that requestId. If no row is found, the holder under the
     * given id, if any, receives null. The return value is 0 on every path, so callers learn
     * nothing about how many rows changed.
     */
    public int updateMediaStatus(int status, String downloadId) {
        try {
            try {
                SQLiteDatabase database = getDatabase();
                if (database != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("mediaStatus", status);
                    database.update("OFFLINE_MEDIA", contentValues, "requestId = ?", new String[]{downloadId});
                }
                MediaInfo mediaInfo = findMediaByRequestId(downloadId);
                // The cache is keyed by the id as stored: the INTEGER column keeps a decimal id as a shorter REAL.
                downloadId = mediaInfo != null ? mediaInfo.requestId : downloadId;
                if (liveMediaCache.containsKey(downloadId)) {
                    MutableLiveData<MediaInfo> ld = liveMediaCache.get(downloadId);
                    if (ld != null) {
                        // setValue requires the main thread; from another thread it throws, which
                        // the catch below logs, while the status written above stays in the table.
                        ld.setValue(mediaInfo);
                    }
                }
                return 0;
            } catch (Exception exception) {
                AppUtils.logError(exception.getMessage(), exception);
                exception.printStackTrace();
                return 0;
            }
        } catch (Throwable throwable) {
            // any other failure is ignored as well
        }
        return 0;
    }

    /**
     * Returns the number of deleted rows, or 0 on failure; holders already in liveMediaCache for
     * the removed row are left in place.
     */
    public int deleteMediaById(int mediaId) {
        int deletedRows = 0;
        try {
            SQLiteDatabase database = getDatabase();
            if (database != null) {
                deletedRows = database.delete("OFFLINE_MEDIA", "mediaId = ?", new String[]{String.valueOf(mediaId)});
            }
        } catch (Exception exception) {
            AppUtils.logError(exception.getMessage(), exception);
            exception.printStackTrace();
            return 0;
        }
        return deletedRows;
    }

    public final void releaseDatabase() {
        try {
            if (getDatabase() == null) return;
            SQLiteDatabase database = getDatabase();
            database.isOpen();
        } catch (Exception exception) {
            app.util.ErrorLogger.log(exception, exception);
        }
    }

    /**
     * mediaId 0 counts every row in the table; any other value counts the rows with that id, for
     * example 1 when one stored row has it. Failures count as 0.
     */
    public int countMedia(int mediaId) {
        Cursor cursor = null;
        int count = 0;

        try {
            try {
                if (mediaId != 0) {
                    SQLiteDatabase database = getDatabase();
                    if (database != null) {
                        cursor = database.query("OFFLINE_MEDIA", null, "mediaId = ?", new String[]{String.valueOf(mediaId)}, null, null, null);
                    }
                } else {
                    SQLiteDatabase database = getDatabase();
                    if (database != null) {

                        cursor = database.query("OFFLINE_MEDIA", null, null, null, null, null, null);
                    }
                }
                if (cursor != null) {
                    count = cursor.getCount();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtils.logError(exception.getMessage(), exception);
                count = 0;
            }
        } catch (Throwable throwable) {
            count = 0;
        }
        releaseDatabase();
        return count;
    }

    // Opens the database lazily and reopens it once it has been closed.
    public final SQLiteDatabase getDatabase() {
        // Locks on this instance, so two threads sharing one instance do not both open a handle;
        // separate instances each hold their own.
        synchronized (this) {
            if (database == null) {
                Context context = ClassRoomAppController.appContext;
                // Without an application context there is no database; callers then skip their
                // query and return their empty result.
                database = context != null ? DatabaseHandler.Companion.getInstance(context).getWritableDb() : null;
            } else if (database != null) {
                SQLiteDatabase current = database;
                if (!current.isOpen()) {
                    Context context2 = ClassRoomAppController.appContext;
                    database = context2 != null ? DatabaseHandler.Companion.getInstance(context2).getWritableDb() : null;
                }
            }
            return database;
        }
    }

    /**
     * Same lookup as findMediaByRequestId, but matched on mediaId; returns null when no row
     * matches or the query fails.
     */
    public MediaInfo findMediaById(int mediaId) {
        MediaInfo mediaInfo = null;

        try {
            try {
                SQLiteDatabase database = getDatabase();
                Cursor cursor = null;
                if (database != null) {
                    cursor = database.query("OFFLINE_MEDIA", null, "mediaId = ?", new String[]{String.valueOf(mediaId)}, null, null, null);
                }
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    mediaInfo = cursorToMedia(cursor);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtils.logError(exception.getMessage(), exception);
                mediaInfo = null;
            }
        } catch (Throwable throwable) {
            mediaInfo = null;
        }
        releaseDatabase();
        return mediaInfo;


    }

    /**
     * Returns every row whose mediaStatus differs from status, as an empty list rather than null
     * when none match or when the query fails.
     */
    public List<MediaInfo> findMediaNotInStatus(int status) {

        List<MediaInfo> media = new ArrayList<>();

        try {
            try {
                SQLiteDatabase database = getDatabase();
                Cursor cursor = null;
                if (database != null) {
                    cursor = database.query("OFFLINE_MEDIA", null, "mediaStatus <> ?", new String[]{String.valueOf(status)}, null, null, null);
                }
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    cursor.getPosition();
                    // Walks positions 0 to count-1. With 3 rows, the third moveToNext leaves the
                    // position at 3, equal to the count, which ends the loop.
                    while (cursor.getPosition() < cursor.getCount()) {
                        media.add(cursorToMedia(cursor));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                AppUtils.logError(exception.getMessage(), exception);
            }
        } catch (Throwable throwable) {
            // any other failure is ignored as well
        }
        releaseDatabase();
        return media;

    }
}
