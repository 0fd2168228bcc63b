/*
 * Records the outcome of a device-token update request in app preferences. A failure clears the
 * updated flag. A success with a non-empty response stores the token given to the constructor and
 * sets the flag.
 */
package in.privevex.services;

import app.network.NetworkCallWrapper;

import app.util.AppUtils;

public final class TokenUpdateCallback implements NetworkCallWrapper.ResponseCallback {
    public final String token;

    @Override
    public void onFailure(Object responseObject, String message, int status) {
       AppUtils.saveBoolean("KEY_IS_NEW_TOKEN_UPDATED",false);
    }

    @Override
    public void onSuccess(Object responseObject, String message, int status) {
        try {
            // A response whose string form is empty leaves both preferences unchanged. A null
            // response throws here, and the catch below logs it.
            if (responseObject.toString().length() != 0) {
                AppUtils.saveString("DEVICE_INSTANCE_ID", token);
                AppUtils.saveBoolean("KEY_IS_NEW_TOKEN_UPDATED",true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        }
    }

    public TokenUpdateCallback(String token) {
        super();
        this.token = token;
    }
}
