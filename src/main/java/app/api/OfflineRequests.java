/*
 * Exposes WebAuthToken's shared Calls object under another static name; the class cannot be
 * instantiated.
 */
package app.api;

/**
 * The token operations of WebAuthToken under the name StudentGroupLpDialog uses
 * (needsRefresh, and request = refresh then broadcast).
 */
public final class OfflineRequests {

    /**
     * This is the same object as WebAuthToken.Companion and WebAuthToken.Session.
     */
    public static final WebAuthToken.Calls instance = WebAuthToken.Companion;

    private OfflineRequests() {
    }
}
