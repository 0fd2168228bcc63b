package app.api;

/**
 * The token operations of WebAuthToken under the name StudentGroupLpDialog uses
 * (isOffline = needs refresh, request = refresh then broadcast).
 */
public final class OfflineRequests {

    public static final WebAuthToken.Calls instance = WebAuthToken.Companion;

    private OfflineRequests() {
    }
}
