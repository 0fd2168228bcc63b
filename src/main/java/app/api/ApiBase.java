/*
 * Builds server URLs from a host that a system property can override at run time.
 */
package app.api;

/**
 * Where every server URL starts. The one setting, the Java system property campus.server (e.g.
 * http://127.0.0.1:8080), replaces each given host; without it the given hosts stay.
 */
public class ApiBase {

    public static final String SERVER_SETTING = "campus.server";

    /** The host to use in place of givenHost (scheme and host, no trailing slash). */
    public static String host(String givenHost) {
        String server = System.getProperty(SERVER_SETTING);
        // A property set to an empty string counts as unset, so the given host is kept.
        return server == null || server.isEmpty() ? givenHost : server;
    }

    /** The token endpoint of the identity provider under the given host and base path. */
    public static String tokenUrl(String givenHost, String basePath) {
        // With host H and basePath "/v1" this yields H + "/IDP/v1/api/auth/Token"; a basePath
        // without a leading slash would run into "IDP".
        return host(givenHost) + "/IDP" + basePath + "/api/auth/Token";
    }
}
