/*
 * Screen that takes an email address, asks the server for a password-reset mail, and reports the
 * outcome in a dialog. onCreate builds the branded layout through initComponents.
 * requestPasswordReset stores the email and shows a loader, then either sends the request or first
 * renews the web token when it has expired. The broadcast receiver is registered in onResume and
 * removed in onStop; when the renewal broadcast reports success, it calls requestPasswordReset
 * again with the stored email. The two network callbacks close the loader and show a message
 * dialog, and a "SUCCESS" response returns to the login screen once that dialog is dismissed.
 */
package in.privevex.activities;

import app.util.ErrorLogger;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.classroom.ViewIds;
import app.common.AppUtils2;
import app.databinding.TextInputBinding;
import app.database.ClientDetailsDatabase;
import app.feedback.MessageDialog;
import app.network.NetworkCallWrapper;
import app.network.wrapper.VolleyNetworkCall;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.ForgotPasswordClickListener;
import app.util.AppUtils;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ClientDetailsModel;
import in.privevex.student.R;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class ForgotPasswordActivity extends BaseAppActivity implements NetworkCallWrapper.NetworkResponseCallback {
    /**
     * Lazily created map from view id to the view found for it, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Set to the activity itself in onCreate before initComponents runs; dialogs, colours and
     * messages all use it.
     */
    public Context activityContext;
    public TextInputBinding activityForgotPasswordBinding;
    public ClientDetailsModel clientDetails = new ClientDetailsModel();
    /**
     * Last address passed to requestPasswordReset, kept so the receiver can resend it after a
     * token refresh.
     */
    public String email;
    /**
     * Loader shown during a request; requestPasswordReset replaces it on every call and each
     * response path dismisses it.
     */
    public Dialog progressDialog;
    // Sends the request again once an "auth_forgot_password" broadcast reports success.
    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Action names match ignoring case; a missing "result" extra counts as failure and
            // falls to the branch below.
            if (StringsKt.equals(action, "auth_forgot_password", true) && intent.getBooleanExtra("result", false)) {
                ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                String savedEmail = activity.email;
                ForgotPasswordActivity.requestPasswordReset(activity, savedEmail);
            } else if (StringsKt.equals(action, "auth_forgot_password", true)) {
                ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                // The null check covers a broadcast that arrives before any request has created a
                // loader.
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                AppUtils.showMessage(activity.getCurrentFocus(), AppUtils.localizeString(R.string.something_wrong), activity.activityContext);
            }
        }
    };

    /**
     * Returns the view for id from the cache, or looks it up with findViewById on a miss and
     * stores the result. A null lookup is stored too, but since get then returns null, the next
     * call searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * The submit listener is attached first; any later exception skips the remaining steps. It goes
     * to the handler at the end.
     */
    public void initComponents() {
        try {
            // Client details are read before the layout so the background, logo and colour code
            // below can use them.
            this.clientDetails = new ClientDetailsDatabase().getClientDetails();
            this.activityForgotPasswordBinding = (TextInputBinding) DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
            try {
                TextInputBinding textInputBinding5 = this.activityForgotPasswordBinding;
                // Wrapped in its own try so a failure attaching the listener is logged without
                // stopping the branding below.
                textInputBinding5.tvLabel.setOnClickListener(new ForgotPasswordClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
            // The campus background image is used when it decodes to a bitmap; otherwise the view
            // gets the primary colour.
            Bitmap decodeBase64Bitmap = AppUtils2.decodeBase64Bitmap(this.clientDetails.getCampusBg());
            if (decodeBase64Bitmap != null) {
                ((ImageView) _$_findCachedViewById(ViewIds.layoutBackground)).setImageBitmap(decodeBase64Bitmap);
            } else {
                ((ImageView) _$_findCachedViewById(ViewIds.layoutBackground)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
            Bitmap decodeBase64Bitmap2 = AppUtils2.decodeBase64Bitmap(this.clientDetails.getCampusLogo());
            if (decodeBase64Bitmap2 != null) {
                TextInputBinding textInputBinding = this.activityForgotPasswordBinding;
                textInputBinding.ivStart.setImageBitmap(decodeBase64Bitmap2);
            }
            String colorCode = this.clientDetails.getColorCode();
            // A null or empty colour code keeps the default theme. Color.parseColor accepts only
            // forms such as "#RRGGBB" or "#AARRGGBB"; a malformed code such as "#12345" throws.
            // The outer catch then skips the remaining look; the submit listener is already attached.
            if (!(colorCode == null || colorCode.length() == 0)) {
                TextInputBinding textInputBinding2 = this.activityForgotPasswordBinding;
                textInputBinding2.tvLabel.setBackgroundColor(Color.parseColor(colorCode));
                TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(ViewIds.emailInputLayout);
                textInputLayout.setBoxStrokeColor(Color.parseColor(colorCode));
                TextInputLayout textInputLayout2 = (TextInputLayout) _$_findCachedViewById(ViewIds.emailInputLayout);
                Context context = this.activityContext;
                textInputLayout2.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            }
            TextInputBinding textInputBinding3 = this.activityForgotPasswordBinding;
            // The logo is decoded again and set without a null check, so a failed decode leaves
            // ivStart with no image.
            textInputBinding3.ivStart.setImageBitmap(AppUtils2.decodeBase64Bitmap(this.clientDetails.getCampusLogo()));
            TextInputBinding textInputBinding4 = this.activityForgotPasswordBinding;
            // Puts the person icon at the start of the input field and clears the other three
            // drawable slots.
            textInputBinding4.etText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_person), null, null, null);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void networkResponseSuccess(Object responseObject, String message, int requestChoice) {
        // Relies on requestPasswordReset having created progressDialog; a callback before any
        // request would find it null.
        Dialog dialog = this.progressDialog;
        if (dialog.isShowing()) {
            Dialog dialog2 = this.progressDialog;
            dialog2.dismiss();
        }
        Context context = this.activityContext;
        String somethingWrong = AppUtils.localizeString(R.string.something_wrong);
        // The something_wrong text is only a starting value; both branches below replace message
        // before showing.
        MessageDialog messageDialog = new MessageDialog(context, null, somethingWrong, true, null);
        // Only a response object equal to the string "SUCCESS" counts as sent; any other value,
        // including null, shows the not-registered text.
        if ("SUCCESS".equals(responseObject)) {
            messageDialog.message = AppUtils.localizeString(R.string.sent_email);
            messageDialog.show();
            // The listener is attached after show but still fires when the dialog is dismissed
            // later.
            messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the login
                    // screen starts in a fresh task and Back cannot return here.
                    intent.setFlags(268468224);
                    ForgotPasswordActivity.this.startActivity(intent);
                    ClassRoomAppController.applyForwardTransition(ForgotPasswordActivity.this);
                }
            });
            // The primary action dismisses the dialog, which runs the dismiss listener above and
            // opens the login screen.
            messageDialog.actionListener = new ForgotPasswordDismissCallback(messageDialog);
        } else {
            messageDialog.message = AppUtils.localizeString(R.string.email_not_registered);
            messageDialog.show();
        }
    }

    @Override
    public void networkResponseFailed(Object responseObject, String message, int requestChoice) {
        Dialog dialog = this.progressDialog;
        if (dialog.isShowing()) {
            Dialog dialog2 = this.progressDialog;
            dialog2.dismiss();
        }
        Context context = this.activityContext;
        String somethingWrong = AppUtils.localizeString(R.string.something_wrong);
        MessageDialog messageDialog = new MessageDialog(context, null, somethingWrong, true, null);
        // A failed call shows the same not-registered text as an unsuccessful response; the
        // message argument is not displayed.
        messageDialog.message = AppUtils.localizeString(R.string.email_not_registered);
        messageDialog.show();
    }

    public final boolean isValidEmail(String email) {
        try {
            if (email.length() > 0 && StringsKt.contains(email, " ", false)) {
                TextInputBinding textInputBinding = this.activityForgotPasswordBinding;
                EditText editText = textInputBinding.etText;
                editText.setError(AppUtils.localizeString(R.string.invalid_email));
                TextInputBinding textInputBinding2 = this.activityForgotPasswordBinding;
                textInputBinding2.etText.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(email)) {
                TextInputBinding textInputBinding3 = this.activityForgotPasswordBinding;
                EditText editText2 = textInputBinding3.etText;
                editText2.setError(AppUtils.localizeString(R.string.invalid_email));
                TextInputBinding textInputBinding4 = this.activityForgotPasswordBinding;
                textInputBinding4.etText.requestFocus();
                return false;
            } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return true;
            } else {
                TextInputBinding textInputBinding5 = this.activityForgotPasswordBinding;
                EditText editText3 = textInputBinding5.etText;
                editText3.setError(AppUtils.localizeString(R.string.invalid_email));
                TextInputBinding textInputBinding6 = this.activityForgotPasswordBinding;
                textInputBinding6.etText.requestFocus();
                return false;
            }
        } catch (Exception e) {
            // Any exception is logged and the address is then treated as valid.
            ErrorLogger.log(e, e);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // 1 is Window.FEATURE_NO_TITLE and 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // the feature must be requested before initComponents sets the content view.
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            // Must precede initComponents, which reads activityContext for the hint colour.
            this.activityContext = this;
            initComponents();
            setCurrentScreenForFirebaseAnalytics();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("auth_forgot_password");
        // onStop removes the receiver, so a broadcast that arrives while the screen is stopped is
        // not handled.
        registerReceiver(this.resultReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        unregisterReceiver(this.resultReceiver);
        super.onStop();
    }

    public void setCurrentScreenForFirebaseAnalytics() {
        // Reports this screen to Firebase Analytics under the class's simple name.
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, ForgotPasswordActivity.class.getSimpleName(), null);
    }

    /**
     * Static entry point that takes the activity explicitly; the receiver also calls it to retry
     * after a token refresh.
     */
    public static final void requestPasswordReset(ForgotPasswordActivity activity, String email) {
        activity.email = email;
        // Each call dismisses any earlier loader, then creates a new one and replaces the reference.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.progressDialog = AppUtils.createLoaderDialog(activity.activityContext);
        Dialog dialog = activity.progressDialog;
        if (!dialog.isShowing()) {
            Dialog dialog2 = activity.progressDialog;
            dialog2.show();
        }
        // With no network, the loader is closed, an internet alert is shown and nothing is sent.
        if (AppUtils.isNetworkAvailable()) {
            if (WebAuthToken.Companion.isExpired()) {
                // The request is not sent here; the refresh tag equals the action the receiver
                // listens for, and the receiver calls this method again with the saved email.
                WebAuthToken.Companion.refresh("auth_forgot_password");
            } else {
                // The activity, a NetworkResponseCallback, is handed to the call together with the
                // reset URL built from the email.
                VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(1, activity);
                String forgotPassword = ApiUrls.MobileApi.getForgotPasswordUrl(email);
                volleyNetworkCall.doWebAPIRequest(0, forgotPassword);
            }
        } else {
            Dialog dialog3 = activity.progressDialog;
            if (dialog3.isShowing()) {
                Dialog dialog4 = activity.progressDialog;
                dialog4.dismiss();
            }
            View currentFocus = activity.getCurrentFocus();
            String internetAlert = AppUtils.localizeString(R.string.internet_alert);
            AppUtils.showMessage(currentFocus, internetAlert, activity.activityContext);
        }
    }
}
