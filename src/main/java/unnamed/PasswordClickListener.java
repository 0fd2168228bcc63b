/*
 * Both actions run on a ChangeYourPassword fragment held in target. Kind 0 sends the login token
 * as a string to callWebServiceGenerateOTP. Kind 1 works only with a network and an active
 * fragment. It shows the loader and builds a JSON body from the three password fields and the user
 * id, then posts it through Volley with id 152 to changePasswordUrl. Without a network it hides
 * the loader and shows a snackbar. Every throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;

import app.api.ApiUrls;
import app.network.wrapper.VolleyNetworkCall;
import in.privevex.fragments.ChangeYourPassword;
import app.util.AppUtils;

import in.privevex.student.R;

import org.json.JSONObject;

/**
 * Click listener for ChangeYourPassword. Kind 0 requests an OTP and kind 1 submits the
 * password change.
 */
public final class PasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0: {
                    ((ChangeYourPassword)this.target).callWebServiceGenerateOTP(String.valueOf(((ChangeYourPassword)this.target).loginAuthToken));
                    break;
                }
                case 1: {
                    if (AppUtils.isNetworkAvailable()) {
                        // When the fragment is not active nothing happens: no loader, no request
                        // and no message.
                        if (((ChangeYourPassword)this.target).isActive()) {
                            ((ChangeYourPassword)this.target).showLoader();
                            JSONObject changePasswordjson = new JSONObject();
                            // JSONObject.put throws the checked JSONException; the catch below
                            // lets onClick, which can't declare it, still rethrow it.
                            changePasswordjson.put("NewPassword", ((ChangeYourPassword)this.target).newPassword);
                            changePasswordjson.put("ConfirmPassword", ((ChangeYourPassword)this.target).confirmPassword);
                            changePasswordjson.put("Password", ((ChangeYourPassword)this.target).oldPassword);
                            changePasswordjson.put("UserId", String.valueOf(((ChangeYourPassword)this.target).loginAuthToken));
                            // 152 identifies this call, and the fragment itself is passed in as
                            // the second argument.
                            VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(152, (ChangeYourPassword)this.target);
                            String url = ApiUrls.MobileApi.changePasswordUrl;
                            // Method code 1 is sent with the JSON object as the request body.
                            volleyNetworkCall.doWebAPIRequestWithBody(1, url, changePasswordjson);
                        }
                    } else {
                        // The loader is hidden through the static helper even though this branch
                        // never showed it.
                        ChangeYourPassword.hideLoaderSafely((ChangeYourPassword)this.target);
                        // requireView throws IllegalStateException if the fragment has no view at
                        // this point.
                        AppUtils.showSnackbar(((ChangeYourPassword) this.target).requireView(), AppUtils.string(R.string.internet_alert), ((ChangeYourPassword)this.target).getContext());
                    }
                    break;
                }
                default:
                    throw null;
            }
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends
            // here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the compiler accepts it and the original object is thrown.
        throw (T) thrown;
    }
}
