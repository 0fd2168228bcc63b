package app.filter.callbacks;

/**
 * Marker interface of a database store; declares no members.
 */
public interface OfflineAttendanceDao {
}
