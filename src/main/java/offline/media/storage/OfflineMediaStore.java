/*
 * Marker interface with no methods, implemented by OfflineMediaDatabase.
 */
package offline.media.storage;

public interface OfflineMediaStore {
}
