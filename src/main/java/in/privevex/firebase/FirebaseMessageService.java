/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and for new registration
 * tokens. A message with a data payload is turned into JSON and handed to NotificationHelper,
 * which shows a notification. A new token is checked against the last token saved in preferences
 * under DEVICE_INSTANCE_ID. If a selected user with an auth token exists and the token needs
 * sending, a one-time WorkManager job for UpdateDeviceToken is queued with the token. The token is
 * then saved so the next callback has something to compare against.
 */
package in.privevex.firebase;

import android.content.Context;

import app.database.UserStore;
import app.common.NotificationHelper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.util.AppUtils;
import app.util.ErrorLogger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.privevex.models.UserModel;
import in.privevex.services.UpdateDeviceToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class FirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            AppUtils.logDebug("Remote Message ------- " + remoteMessage);
            String s = remoteMessage.getMessageType();
            AppUtils.logDebug("Remote Message ------- " + s);
            // Only messages that carry a data payload are handled; a message with an empty data
            // map produces no notification here.
            if (remoteMessage.getData().size() > 0) {
                try {
                    JSONObject json = new JSONObject(remoteMessage.getData());

                    final String fcmMessage = "FCM Message: " + json;
                    // The payload must hold both "date" and "message": getString throws when
                    // either key is absent, which jumps to the inner catch so no notification is
                    // shown.
                    final String date = "Date: " + json.getString("date");
                    final String message = "Message: " + json.getString("message");

                    Context context = getApplicationContext();
                    NotificationHelper createNotification = new NotificationHelper(context);
                    // The whole payload goes on as JSON text, not just the date and message
                    // fields.
                    createNotification.showNotificationFromJson(json.toString());
                } catch (Exception ex) {
                    // The inner catch keeps one bad payload from reaching the outer handler; it
                    // prints and logs the error and the callback returns normally.
                    ex.printStackTrace();
                    AppUtils.logError(ex.getMessage(), ex);
                }
            }

        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * The token is sent to the server only through the worker queued below; this method makes no
     * network call itself.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            String deviceTokenMessage = "Device Token " + "----- : " + token;
            UserStore userStore = new UserStore();
            UserModel userModel = null;
            userModel = userStore.getSelectedUser();

            // Without a selected user holding an auth token nothing is queued, but the token is
            // still saved at the end.
            if (userModel != null && userModel.getAuthToken() != null) {
                boolean isDeviceTokenSet = AppUtils.getBooleanPreference("IS_DEVICE_TOKEN_SET");
                String deviceInstanceId = AppUtils.getPreference("DEVICE_INSTANCE_ID");

                // Queues only when a previous token was saved and either the flag says it was
                // never sent or it differs from the new one. For example, stored "A", flag true,
                // new "B" queues a job; stored "B", flag true, new "B" does not. On the very first
                // token the stored value is null, so nothing is queued.
                if (deviceInstanceId != null && (!isDeviceTokenSet || (!Objects.equals(deviceInstanceId, token)))) {
                    Map<String, String> deviceDataMap = new HashMap<>();
                    // The worker receives the token under the key "ACTION".
                    deviceDataMap.put("ACTION", token);

                    Data inputData = new Data(deviceDataMap);
                    Data.toByteArrayInternal(inputData);

                    // Queue a one-time worker that sends the new token to the server
                    OneTimeWorkRequest.Builder updateDeviceTokenRequestBuilder = new OneTimeWorkRequest.Builder(UpdateDeviceToken.class);
                    // The input map must be attached before build() makes the request below.
                    updateDeviceTokenRequestBuilder.setInputData(inputData);
                    OneTimeWorkRequest updateDeviceTokenWorkalong = updateDeviceTokenRequestBuilder.build();

                    WorkManager.getInstance(getApplicationContext()).enqueue(updateDeviceTokenWorkalong);
                }
            }
            // This save runs after the comparison above, so the check always sees the previous
            // token; it runs whether or not a job was queued.
            AppUtils.savePreference("DEVICE_INSTANCE_ID", token);
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }
}
