/*
 * A WorkManager worker that sends the device token for the selected user to the server. doWork
 * reads the "ACTION" input into newToken and then calls updateToken. updateToken posts a JSON body
 * holding the user's auth token and newToken through VolleyNetworkCall. TokenUpdateCallback then
 * saves the result of the request.
 */
package in.privevex.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.WebAuthToken;
import in.privevex.api.WebConfig;
import app.database.UserStore;
import app.network.wrapper.VolleyNetworkCall;

import app.util.AppUtils;

import in.privevex.models.UserModel;

import org.json.JSONObject;

public final class UpdateDeviceToken extends Worker {
    public String newToken = "";

    public UpdateDeviceToken(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try{
            String updatedToken = getInputData().getString("ACTION");
            // a missing input value makes the work fail
            if (updatedToken == null) {
                throw new NullPointerException();
            }
            // This must be assigned before updateToken runs, because the request body reads the
            // field and not the argument.
            newToken = updatedToken;
            // The same "ACTION" key is read again, so action holds the same value as newToken.
            String action = getInputData().getString("ACTION");
            if (action == null) {
                throw new NullPointerException();
            }
            updateToken(action);
        }catch (Exception e){
            e.printStackTrace();
            AppUtils.logError(e.getMessage(),e);
            return Result.failure();
        }
        return Result.success();
    }

    public final void updateToken(String updatedToken) {
        try {
            UserModel userModel = new UserStore().getSelectedUser();
            // When there is no network or no selected user, the method returns quietly, and doWork
            // still reports success.
            if (!AppUtils.isNetworkAvailable() || userModel == null) {
                return;
            }
            String userId = userModel.getAuthToken();
            // A blank auth token skips the request. A null auth token throws and is caught below.
            if (userId.trim().length() > 0) {
                // An expired session token starts a refresh tagged "update_device_token" and
                // returns without sending anything, so this run does not send the device token.
                if(WebAuthToken.Companion.isTokenExpired()){
                    WebAuthToken.Companion.refreshToken("update_device_token");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("UserId", userModel.getAuthToken());
                jsonObject.put("deviceId", newToken);
                // The callback receives updatedToken, which is the value it saves as
                // DEVICE_INSTANCE_ID on success.
                VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(251,new TokenUpdateCallback(updatedToken));
                volleyNetworkCall.doWebAPIRequestWithBody(2, WebConfig.WebAPIEndPoints.UPDATE_DEVICE_TOKEN, jsonObject);
            }
        }catch (Exception e){
            // Errors here are only printed and not rethrown, so doWork still returns success.
            e.printStackTrace();
        }

    }
}
