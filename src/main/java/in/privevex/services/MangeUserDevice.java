/*
 * Background work that sends this device's details to the device management endpoint. doWork
 * passes the loginLogOutStatus input to manageUserDevices. That method builds a JSON body from the
 * stored user, the device build fields, saved preferences, the current date and time, the IP
 * address and the app version, then posts it with a DeviceManagementCallback. That callback saves
 * the returned device id.
 */
package in.privevex.services;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.Worker;

import in.privevex.api.WebConfig;
import app.common.DateUtils;
import app.common.IpAddressUtility;
import app.database.UserStore;
import app.network.wrapper.VolleyNetworkCall;

import in.privevex.models.UserModel;
import in.privevex.student.R;

import org.json.JSONObject;

import app.util.AppUtils;

public final class MangeUserDevice extends Worker {
    @org.jetbrains.annotations.NotNull
    public final android.content.Context context;
    
    public MangeUserDevice(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    androidx.work.WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.work.ListenableWorker.Result doWork() {
        try {
            // A missing input defaults to -1, so manageUserDevices returns at once and the work
            // still reports success.
            manageUserDevices(getInputData().getInt("loginLogOutStatus", -1));
            return ListenableWorker.Result.success();
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.logError(exception.getMessage(), exception);
            return ListenableWorker.Result.failure();
        }
    }
    
    /**
     * No request is sent when activeStatus is negative, no user is stored, AppUtils.isNetworkAvailable() is false, or the
     * auth token is blank. A JSONException reaches doWork and fails the work.
     */
    public final void manageUserDevices(int activeStatus) throws org.json.JSONException {
        if (activeStatus < 0) {
            return;
        }
        UserModel userModel = new UserStore().getUserData();
        if (!AppUtils.isNetworkAvailable() || userModel == null) {
            return;
        }
        String authToken = userModel.getAuthToken();
        if (authToken.trim().length() > 0) {
            JSONObject jsonObject = new JSONObject();
            String instanceId = AppUtils.getPreference("DEVICE_INSTANCE_ID");
            // A null or empty instance id sends an empty fcmToken, and IS_DEVICE_TOKEN_SET is set
            // to match what was sent.
            if (instanceId == null || instanceId.length() == 0) {
                jsonObject.put("fcmToken", "");
                AppUtils.savePreference("IS_DEVICE_TOKEN_SET", false);
            } else {
                jsonObject.put("fcmToken", instanceId);
                AppUtils.savePreference("IS_DEVICE_TOKEN_SET", true);
            }
            jsonObject.put("deviceName", Build.MANUFACTURER);
            jsonObject.put("deviceModel", Build.MODEL);
            // The OS field joins the localized android string, a space and the release, for
            // example that string followed by " 13".
            jsonObject.put("deviceOS", AppUtils.getString(R.string.android) + " " + Build.VERSION.RELEASE);
            jsonObject.put("imei", AppUtils.getPreference("DEVICE_IMEI_NUMBER"));
            jsonObject.put("lastUsedDateTime", DateUtils.getCurrentDate() + " " + DateUtils.getCurrentTime());
            // Both userId and modifiedByUserId are filled from the auth token, and userReffId
            // below is filled from getUserRefId.
            jsonObject.put("userId", userModel.getAuthToken());
            jsonObject.put("modifiedByUserId", userModel.getAuthToken());
            jsonObject.put("deviceIP", IpAddressUtility.Companion.getIpAddress());
            jsonObject.put("activeStatus", activeStatus);
            String appVersion = "";
            try {
                // Letters and hyphens are stripped, so "2.4.1-beta" becomes "2.4.1". If the lookup
                // throws NameNotFoundException, appVersion stays empty and the request is still
                // sent.
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                // keep only the numeric part of the version name
                appVersion = appVersion.replaceAll("[a-zA-Z]|-", "");
            } catch (PackageManager.NameNotFoundException exception) {
                exception.printStackTrace();
                AppUtils.logError(exception.getMessage(), exception);
            }
            jsonObject.put("appVersion", appVersion);
            jsonObject.put("logFrom", "Android");
            jsonObject.put("userReffId", userModel.getUserRefId());
            jsonObject.put("userType", userModel.getUserType());
            VolleyNetworkCall networkCall = new VolleyNetworkCall(-100, new DeviceManagementCallback());
            String url = WebConfig.WebAPIEndPoints.MANAGE_USER_DEVICES_V2();
            networkCall.doWebAPIRequestWithBody(1, url, jsonObject);
        }
    }
    
    /**
     * This is the shape Gson fills from the device management reply. Only deviceId is read, and
     * DeviceManagementCallback stores it as DEVICE_ID.
     */
    public static final class DeviceMgmtResponseModel {
        public int deviceId;
    }
}
