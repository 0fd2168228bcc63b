/*
 * Declares no members; UploadHistoryDao implements it.
 */
package app.db.uploadhistory;

public interface UploadHistoryMarker {
}
