/*
 * Creates FirebaseMessageService with Robolectric.setupService and calls its Firebase callbacks
 * directly. A new token must be stored as DEVICE_INSTANCE_ID and also recorded by the server under
 * the signed-in user's id. A data message must come out as a posted notification that carries its
 * message text.
 */
package in.privevex.workers;

import static in.privevex.workers.WorkTestSupport.await;
import static in.privevex.workers.WorkTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import app.util.AppUtils;

import com.google.firebase.messaging.RemoteMessage;

import in.privevex.firebase.FirebaseMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Firebase hands the messaging service a new token or a push message. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void aNewTokenIsSentToTheServerAndKept() throws Exception {
        signIn("101", "5101", "STF");
        // An old token is stored first, so the later check proves that it was replaced.
        AppUtils.savePreference("DEVICE_INSTANCE_ID", "old-token");
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("new-token");
        // The upload is asynchronous, so the test waits for the flag that marks the update done
        // before reading either copy of the token.
        assertTrue(await(() -> AppUtils.getBooleanPreference("KEY_IS_NEW_TOKEN_UPDATED")));
        assertEquals("new-token", AppUtils.getPreference("DEVICE_INSTANCE_ID"));
        // The server keeps pushed tokens under sync.pushTokens, keyed by the id given at sign-in,
        // here 101.
        assertEquals("new-token", WorkTestSupport.server().data.getAsJsonObject("sync")
                .getAsJsonObject("pushTokens").get("101").getAsString());
    }

    @Test
    public void aPushMessageIsShownAsANotification() throws Exception {
        signIn("101", "5101", "STF");
        Bundle data = new Bundle();
        data.putString("message", "Physics lab moved to A-103");
        data.putString("date", "01-05-2026");
        data.putString("time", "08:30AM");
        data.putString("last_notification_id", "41");
        Robolectric.setupService(FirebaseMessageService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Physics lab moved to A-103",
                shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());
    }
}
