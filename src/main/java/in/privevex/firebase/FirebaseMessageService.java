package in.privevex.firebase;

import android.content.Context;

import app.database.UserStore;
import app.common.NotificationHelper;

import b0.f0.m;
import b0.f0.t_2;

import com.google.firebase.messaging.FirebaseMessagingService;

import in.privevex.models.UserModel;
import in.privevex.services.UpdateDeviceToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import s.b.a.a.a;
import s.h.a.d.c0.e;
import s.h.c.p.b_2;

/**
 * Receives incoming push messages and device-token changes. Every failure is caught inside each
 * method, so neither one throws to its caller.
 */
public class FirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void a(b_2 remoteMessage) {
        try {
            e.b("Remote Message ------- " + remoteMessage);
            String s = remoteMessage.g.getString("message_type");
            e.b("Remote Message ------- " + s);
            // Only messages whose data map has at least one entry reach the notification code; an
            // empty map is ignored without error.
            if (remoteMessage.f().size() > 0) {
                try {
                    JSONObject json = new JSONObject(remoteMessage.f());

                    final String fcmMessage = "FCM Message: " + json;
                    // Both "date" and "message" must be present: getString throws if either key is
                    // missing, and the catch below then skips the notification.
                    final String date = "Date: " + json.getString("date");
                    final String message = "Message: " + json.getString("message");

                    Context context = getApplicationContext();
                    NotificationHelper createNotification = new NotificationHelper(context);
                    createNotification.showNotificationFromJson(json.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.a(ex.getMessage(), ex);
                }
            }

        } catch (Exception ex) {
            // Catches every exception, including one from reading the message type, so a bad
            // message never escapes this method.
            a.a(ex, ex);
        }
    }

    @Override
    public void a(String token) {
        super.a(token);
        try {
            String deviceTokenMessage = "Device Token " + "----- : " + token;
            e.b("DEVICE_INSTANCE_ID", token);
            UserStore userStore = new UserStore();
            UserModel userModel = null;
            userModel = userStore.getSelectedUser();

            // The token is only sent for a selected user who has an auth token; otherwise the new
            // token is not queued.
            if (userModel != null && userModel.getAuthToken() != null) {
                boolean isDeviceTokenSet = e.c("IS_DEVICE_TOKEN_SET");
                String deviceInstanceId = e.f("DEVICE_INSTANCE_ID");

                // Sending also needs a stored instance id, and either the token must never have
                // been marked as set or it must differ from the stored id. A null stored id skips
                // sending.
                if (deviceInstanceId != null && (!isDeviceTokenSet || (!Objects.equals(deviceInstanceId, token)))) {
                    Map<String, String> deviceDataMap = new HashMap<>();
                    deviceDataMap.put("updated_device_token", token);

                    b0.f0.e inputData = new b0.f0.e(deviceDataMap);
                    b0.f0.e.a(inputData);

                    // Queue a one-time worker that sends the new token to the server
                    m.a updateDeviceTokenRequestBuilder = new m.a(UpdateDeviceToken.class);
                    // The input map must be attached before a() builds the request below.
                    updateDeviceTokenRequestBuilder.c.e_3 = inputData;
                    m updateDeviceTokenWorkalong = (m) updateDeviceTokenRequestBuilder.a();

                    t_2.a().a(updateDeviceTokenWorkalong);
                }
            }
        } catch (Exception ex) {
            a.a(ex, ex);
        }
    }
}
