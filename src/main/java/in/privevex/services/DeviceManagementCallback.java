/*
 * Handles the reply to the device management request that MangeUserDevice sends. A successful,
 * non-empty reply is parsed with Gson into MangeUserDevice.DeviceMgmtResponseModel, and its
 * deviceId is saved as the DEVICE_ID preference.
 */
package in.privevex.services;

import com.google.gson.Gson;

import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;

import app.util.AppUtils;

public final class DeviceManagementCallback implements NetworkCallWrapper.NetworkResponseCallback {
    
    @java.lang.Override
    public void networkResponseSuccess(@org.jetbrains.annotations.NotNull
    java.lang.Object responseObject, @org.jetbrains.annotations.NotNull
    java.lang.String message, int requestChoice) {
        // An empty reply skips parsing, so DEVICE_ID keeps whatever value it had before.
        if (responseObject.toString().length() > 0) {
            java.lang.String logMessage = "on success device management " + responseObject;
            ChatJsonHelper.Companion jsonHelper = ChatJsonHelper.Companion;
            java.lang.String json = responseObject.toString();
            // Only deviceId is kept from the parsed reply: a body of {"deviceId": 42} stores 42.
            AppUtils.savePreference("DEVICE_ID", ((MangeUserDevice.DeviceMgmtResponseModel) new Gson().fromJson(json, new DeviceResponseTypeToken().getType())).deviceId);
        }
    }
    
    @java.lang.Override
    public void networkResponseFailed(@org.jetbrains.annotations.NotNull
    java.lang.Object responseObject, @org.jetbrains.annotations.NotNull
    java.lang.String message, int requestChoice) {
        // A failed request changes no preference.
        java.lang.String logMessage = "on fail device management " + responseObject;
    }
}
