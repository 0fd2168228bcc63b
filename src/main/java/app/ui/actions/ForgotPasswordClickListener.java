/*
 * Starts a password reset from the forgot-password screen. On a tap it copies the email field's
 * text into the activity's email field and checks it with the activity's validator. Only for a
 * valid address does it disable the label view and call the activity's static requestPasswordReset
 * with that email. Invalid input does nothing here, and a JSONException raised while building the
 * request body is printed and logged.
 */
package app.ui.actions;

import app.util.AppUtils;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.TextInputBinding;

import in.privevex.activities.ForgotPasswordActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TextInputBinding binding = activity.activityForgotPasswordBinding;
        AppCompatEditText emailField;
        if (binding != null) {
            emailField = binding.etText;
        } else {
            emailField = null;
        }
        // String.valueOf turns a null Editable into the text "null", which is what the validator
        // then sees.
        activity.email = String.valueOf(emailField.getText());

        boolean isValidEmail = activity.isValidEmail(activity.email);
        if (isValidEmail) {
            TextView textView;
            TextInputBinding bindings = activity.activityForgotPasswordBinding;
            if (bindings != null) {
                textView = bindings.tvLabel;
            } else {
                textView = null;
            }
            // The label is disabled before the request is made, and this listener never enables it
            // again.
            textView.setEnabled(false);

            try {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("UserName", activity.email);

                ForgotPasswordActivity target = activity;
                String email = activity.email;
                ForgotPasswordActivity.requestPasswordReset(target, email);
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
        }
    }
}
