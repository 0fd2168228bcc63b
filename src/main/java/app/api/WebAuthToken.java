/*
 * Keeps the current bearer token in static fields and in preferences. needsRefresh decides from
 * the stored user and the saved preferences. refresh posts the stored credentials to the token URL
 * built by ApiBase. On success it saves the token and expiration in both places, hands the token
 * to VolleyNetworkCall, and broadcasts; a failed call still broadcasts, with result false. Every
 * alias, including the Calls object, leads to these two methods or to the two static fields.
 */
package app.api;

import android.content.Context;
import android.content.Intent;

import app.database.TechnicalDetailStore;
import app.database.UserStore;
import app.filter.callbacks.ObjectFlagListener;
import app.network.wrapper.VolleyNetworkCall;
import app.util.AppUtils;
import in.privevex.ClassRoomAppController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bearer token of the campus server. Two operations: whether it must be refreshed before a
 * request, and refreshing it with the stored user, after which the caller's action is broadcast
 * (extra "result": true when a new token was stored). Callers use many names for each; every name
 * below is a one-line alias of one of the two.
 */
public final class WebAuthToken {

    /** Host of the identity provider's token endpoint (replaced by the campus.server setting). */
    public static final String TOKEN_HOST = "https://webapp.school.example";
    /**
     * needsRefresh reads the preferences, not these fields, so changing the fields alone does not
     * change its answer.
     */
    public static String authToken;
    public static String authTokenExpireDateTime;
    /**
     * Session is the very same instance as Companion.
     */
    public static final Calls Companion = new Calls();
    public static final Calls Session = Companion;

    /** True when a user is stored and the saved token is missing or past its expiration. */
    public static boolean needsRefresh() {
        // Fewer than two entries means there is no stored username and password, so no refresh is
        // requested.
        if (new UserStore().getUserAuth().size() < 2) {
            return false;
        }
        String expiration = AppUtils.getPreference("TOKEN_DATE_TIME");
        // A value shorter than 19 characters cannot hold the full date and time pattern, so it
        // counts as expired, as does a missing token.
        if (AppUtils.getPreference("AUTH_TOKEN").isEmpty() || expiration.length() < 19) {
            return true;
        }
        // Built on each call, since SimpleDateFormat keeps internal state and is not thread-safe;
        // the time is read as UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Only the first 19 characters are parsed, so fractional seconds or an offset suffix
            // are dropped, and a time equal to now or earlier counts as expired.
            return !format.parse(expiration.substring(0, 19)).after(new Date());
        } catch (ParseException e) {
            // An expiration that cannot be parsed counts as expired.
            return true;
        }
    }

    /** Asks the token endpoint for a new token with the stored user, keeps it, then broadcasts action ("auth_token_updated" when empty). */
    public static void refresh(final String action) {
        ArrayList<String> user = new UserStore().getUserAuth();
        JSONObject body = new JSONObject();
        try {
            // If no full user is stored, both fields are sent as empty strings.
            body.put("user_username", user.size() > 1 ? user.get(0) : "");
            body.put("user_password", user.size() > 1 ? user.get(1) : "");
        } catch (JSONException e) {
            // The error is only logged; the request is still sent with whatever fields were added.
            AppUtils.logError(e.getMessage(), e);
        }
        new ApiRequester(-1, new ObjectFlagListener() {
            @Override
            public void onFlaggedObject(boolean failed, Object response, int tag) {
                boolean stored = false;
                if (!failed) {
                    try {
                        JSONObject json = (JSONObject) response;
                        // getString throws when a key is missing; if token is present but
                        // expiration is not, the static authToken has already changed while the
                        // preferences keep their old values, and stored stays false.
                        authToken = json.getString("token");
                        authTokenExpireDateTime = json.getString("expiration");
                        AppUtils.savePreference("AUTH_TOKEN", authToken);
                        AppUtils.savePreference("TOKEN_DATE_TIME", authTokenExpireDateTime);
                        VolleyNetworkCall.setAuthorizationToken(authToken);
                        stored = true;
                    } catch (JSONException e) {
                        AppUtils.logError(e.getMessage(), e);
                    }
                }
                // Uses the application context, so the reply does not depend on an activity still
                // being alive.
                Context context = ClassRoomAppController.appContext;
                // For example, refresh("") after a good reply sends "auth_token_updated" with
                // result true; setPackage restricts delivery to this app's own receivers.
                Intent intent = new Intent(action.isEmpty() ? "auth_token_updated" : action).putExtra("result", stored).setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            }
        }).postJsonObject(1, ApiBase.tokenUrl(TOKEN_HOST, new TechnicalDetailStore().getBasePath()), body);
    }

    public static String getAuthToken() { return authToken; }
    public static void setAuthToken(String token) { authToken = token; }
    public static String getAuthTokenExpireDateTime() { return authTokenExpireDateTime; }
    public static void setAuthTokenExpireDateTime(String expiration) { authTokenExpireDateTime = expiration; }

    /**
     * Aliases that add nothing: each one calls needsRefresh or refresh.
     */
    public static boolean isTokenExpired() { return needsRefresh(); }
    public static boolean isTokenExpire() { return needsRefresh(); }
    public static void refreshToken(String action) { refresh(action); }
    public static void requestRefresh(String action) { refresh(action); }
    public static void requestToken(String action) { refresh(action); }
    public static void requestAuthToken(String action) { refresh(action); }

    /** The same operations reached through WebAuthToken.Companion, .Session and OfflineRequests.instance. */
    public static final class Calls {
        public boolean needsRefresh() { return WebAuthToken.needsRefresh(); }
        public boolean isExpired() { return WebAuthToken.needsRefresh(); }
        public boolean isTokenExpired() { return WebAuthToken.needsRefresh(); }
        public boolean isRefreshRequired() { return WebAuthToken.needsRefresh(); }
        public void refresh(String action) { WebAuthToken.refresh(action); }
        public void refreshToken(String action) { WebAuthToken.refresh(action); }
        public void requestRefresh(String action) { WebAuthToken.refresh(action); }
        public void requestToken(String action) { WebAuthToken.refresh(action); }
        public void sendTokenRequest(String action) { WebAuthToken.refresh(action); }
        public void updateToken(String action) { WebAuthToken.refresh(action); }
        public void request(String action) { WebAuthToken.refresh(action); }
        /**
         * These getters and setters read and write the same static fields as the outer class.
         */
        public String getAuthToken() { return authToken; }
        public void setAuthToken(String token) { authToken = token; }
        public String getAuthTokenExpireDateTime() { return authTokenExpireDateTime; }
        public void setAuthTokenExpireDateTime(String expiration) { authTokenExpireDateTime = expiration; }
    }
}
