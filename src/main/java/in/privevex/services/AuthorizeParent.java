/*
 * Runs as a WorkManager job that posts the stored users' campus id, their tokens and the saved
 * parent mobile number to an authorization endpoint, and wipes local state if the server answers
 * true. doWork delegates to authorizeParent, which catches its own exceptions, so the job reports
 * success whether or not a request went out. When the web auth token needs a refresh, the refresh
 * is started and this run sends nothing. The response callback runs after doWork has returned and
 * reaches the database and notification helper through the stored context.
 */
package in.privevex.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.WebAuthToken;
import in.privevex.api.WebConfig;
import app.database.UserStore;
import app.network.NetworkCallWrapper;
import app.network.wrapper.VolleyNetworkCall;
import app.common.NotificationHelper;
import app.database2.DatabaseHandler;

import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;

public final class AuthorizeParent extends Worker {
    /**
     * Kept so the asynchronous response callback can still reach the database handler and
     * notification helper after doWork has finished.
     */
    public final Context context;

    public AuthorizeParent(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public Result doWork() {
        try {
            // authorizeParent swallows every Exception itself, so success is returned even when
            // the request could not be built or sent.
            authorizeParent();
            return Result.success();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
            return Result.failure();
        }
    }

    public final void authorizeParent() {
        try {
            ArrayList<UserModel> userList = new UserStore().getUsers();
            // Nothing is sent when AppUtils.isNetworkAvailable() is false or no users are stored.
            if (AppUtils.isNetworkAvailable()) {
                if (!userList.isEmpty()) {
                    // A pending refresh ends this run before the request is built; refresh is
                    // given the tag "update_device_token" and no retry is scheduled here.
                    if (WebAuthToken.Companion.needsRefresh()) {
                        WebAuthToken.Companion.refresh("update_device_token");
                        return;
                    }
                    JSONObject requestBody = new JSONObject();
                    // Only the first stored user's campus id is sent; the list was checked
                    // non-empty above, so get(0) cannot throw here.
                    UserModel firstUser = userList.get(0);
                    requestBody.put("campusId", firstUser.getCampusId());
                    requestBody.put("mobileNumber", AppUtils.getPreference("PARENT_MOBILE_NUMBER"));
                    ArrayList<String> childIds = new ArrayList<>();
                    // One entry per stored user in list order, taken from getAuthToken, with
                    // duplicates kept; two stored users give a two-element childIds array.
                    for (UserModel user : userList) {
                        childIds.add(user.getAuthToken());
                    }
                    requestBody.put("childIds", new JSONArray(childIds));
                    // Request code -100; a failed call is ignored, so local data stays untouched
                    // when the server cannot be reached.
                    VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(-100, new NetworkCallWrapper.ResponseCallback() {
                        @Override
                        public void onFailure(Object responseObject, String message, int requestCode) {
                        }

                        @Override
                        public void onSuccess(Object responseObject, String message, int requestCode) {
                            // An empty body leaves all local data as it is; only a body that
                            // parses as "true" (case-insensitive) clears it.
                            if (responseObject.toString().length() != 0) {
                                try {
                                    // A "true" response clears the local data, logs out and notifies the user
                                    if (Boolean.parseBoolean(responseObject.toString())) {
                                        // Tables are cleared before preferences, and the
                                        // notification is posted last, telling the user with the
                                        // failure message followed by the app name.
                                        DatabaseHandler.Companion.getInstance(AuthorizeParent.this.getContext()).clearTables();
                                        AppUtils.clearPreferences();
                                        new NotificationHelper(AuthorizeParent.this.getContext())
                                                .showNotification(AppUtils.getString(R.string.app_name), "", AppUtils.getString(R.string.authorizaFailMessage) + " " + AppUtils.getString(R.string.app_name), 0, false);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    AppUtils.logError(ex.getMessage(), ex);
                                }
                            }
                        }
                    });
                    String authorizeParentLoginUrl = WebConfig.WebAPIEndPoints.AUTHORIZE_PARENT_LOGIN();
                    volleyNetworkCall.doWebAPIRequestWithBody(1, authorizeParentLoginUrl, requestBody);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        }
    }
}
