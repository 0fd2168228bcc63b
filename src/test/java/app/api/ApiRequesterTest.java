/*
 * Checks that ApiRequester posts a JSON body to the local CampusServer and hands the outcome to
 * its listener. login posts the credentials, then runs the main looper until the listener has
 * filled reply, and each test reads the failed flag and the item stored there. setUp starts the
 * server before every test so that the login URL reaches it.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {

    /**
     * Slot 0 holds the listener's failed flag and slot 1 its item; login treats slot 0 still being
     * null as no reply yet, which works because the listener always sets it.
     */
    private final Object[] reply = new Object[2];

    @Before
    public void setUp() throws Exception {
        CampusTestServer.start();
    }

    private void login(String password) throws Exception {
        JSONObject body = new JSONObject().put("userName", "asha").put("password", password);
        new ApiRequester(7, (failed, item, tag) -> {
            reply[0] = failed;
            reply[1] = item;
        }).postJsonObject(1, ApiUrls.MobileApi.getLoginUrl(), body);
        CampusTestServer.await(() -> reply[0] != null);
    }

    @Test
    public void requestReachesTheServerAndTheListenerGetsTheParsedJson() throws Exception {
        login("asha@101");
        assertEquals(false, reply[0]);
        assertEquals("Asha", ((JSONObject) reply[1]).getString("first_name"));
    }

    @Test
    public void refusedRequestTakesTheErrorBranch() throws Exception {
        login("wrong");
        assertEquals(true, reply[0]);
        assertTrue(reply[1] instanceof VolleyError);
        assertEquals(401, ((VolleyError) reply[1]).networkResponse.statusCode);
    }
}
