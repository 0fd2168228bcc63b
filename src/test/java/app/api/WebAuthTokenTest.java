/*
 * Runs a token refresh end to end. With saved credentials and a token time long past, WebAuthToken
 * reports the token expired, and Session.refresh fetches a new token from CampusServer, then
 * broadcasts the action name it was given. The test then proves the new token works by sending an
 * authenticated change-password request. Credentials, preferences and the receiver must all be in
 * place before refresh is called.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.database.UserStore;
import app.util.AppUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebAuthTokenTest {

    @Test
    public void expiredTokenIsRefreshedBeforeARequestAndTheActionIsBroadcast() throws Exception {
        CampusTestServer.start();
        // Credentials are saved first so that the refresh has a user to sign in as.
        new UserStore().insertUserAuth("ravi", "ravi@102");
        AppUtils.savePreference("AUTH_TOKEN", "old");
        // A token time long in the past makes isTokenExpired report true, as asserted below.
        AppUtils.savePreference("TOKEN_DATE_TIME", "2020-01-01T00:00:00Z");
        Intent[] received = new Intent[1];
        // The receiver is registered before refresh so the completion broadcast cannot be missed;
        // RECEIVER_NOT_EXPORTED limits it to the app's own broadcasts.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = intent;
            }
        }, new IntentFilter("TEST_ACTION"), Context.RECEIVER_NOT_EXPORTED);

        assertTrue(WebAuthToken.Companion.isTokenExpired());
        WebAuthToken.Session.refresh("TEST_ACTION");
        CampusTestServer.await(() -> received[0] != null);

        // The result extra is read with a false default, so a broadcast without it fails the test.
        assertTrue(received[0].getBooleanExtra("result", false));
        assertNotEquals("old", AppUtils.getPreference("AUTH_TOKEN"));
        assertFalse(WebAuthToken.isTokenExpired());

        // The request the caller repeats on the broadcast now passes the server's token check.
        Object[] reply = new Object[2];
        // The old and new passwords are equal, so the account's password stays as it was.
        JSONObject body = new JSONObject().put("UserId", "102").put("Password", "ravi@102")
                .put("NewPassword", "ravi@102").put("ConfirmPassword", "ravi@102");
        new ApiRequester(152, (failed, item, tag) -> {
            reply[0] = failed;
            reply[1] = item;
        }).postJsonObject(1, ApiUrls.MobileApi.changePasswordUrl, body);
        CampusTestServer.await(() -> reply[0] != null);
        assertEquals(false, reply[0]);
        assertTrue(((JSONObject) reply[1]).getBoolean("status"));
    }
}
