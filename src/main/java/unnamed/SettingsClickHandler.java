/*
 * Click handler for the password screens of SettingsActivity, with a fixed kind picking the step.
 * Kind 0 opens the current-password panel and animates from main settings to the change-password
 * layout. Kind 1 checks that the current password is non-empty and passes it to
 * verifyCurrentPassword, or shows an error. Kind 2 calls changeCurrentPassword. Kinds 3 to 5 go
 * back to main settings, and kind 3 hides the new-password layout first.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.classroom.ViewIds;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.activities.SettingsActivity;
import in.privevex.student.R;

import app.common.AppUtils2;
import app.util.AppUtils;

public final class SettingsClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout;
        switch (kind) {
            case 0: {
                // Views are fetched with findViewCached using ViewIds.
                linearLayout = (LinearLayout) ((SettingsActivity) target).findViewCached(ViewIds.layoutCurrentPassword);
                linearLayout.setVisibility(View.VISIBLE);
                ((LinearLayout) ((SettingsActivity) target).findViewCached(ViewIds.layoutCurrentPassword)).requestFocus();
                ((EditText) ((SettingsActivity) target).findViewCached(ViewIds.etCurrentPassword)).setText("", TextView.BufferType.EDITABLE);
                ImageView ivGoToMainSettings = (ImageView) ((SettingsActivity) target).findViewCached(ViewIds.ivGoToMainSettings);
                // The back arrow becomes clickable only when this panel opens.
                ivGoToMainSettings.setClickable(true);
                SettingsActivity settings = (SettingsActivity) target;
                CardView mainSettings = (CardView) settings.findViewCached(ViewIds.layoutMainSettings);
                // Main settings is animated first, then the change-password layout, and only then
                // is the keyboard toggled.
                settings.animateLayouts(mainSettings, 2, 8);
                SettingsActivity activity = (SettingsActivity) target;
                View temp = activity.findViewCached(ViewIds.layoutChangePassword);
                activity.animateLayouts(temp, 3, 0);
                AppUtils2.toggleKeyboard((SettingsActivity) target);
                return;
            }
            case 1: {
                AppUtils2.toggleKeyboard((SettingsActivity) target);
                // Emptiness is tested on the binding's editSubject field; only a length of zero
                // counts as empty, so spaces pass.
                EditText etCurrentPassword = ((SettingsActivity) target).binding.includedLayout.editSubject;
                boolean inputHasValue = etCurrentPassword.getText().toString().length() > 0;
                TextInputLayout input;
                if (inputHasValue) {
                    input = ((SettingsActivity) target).binding.includedLayout.inputLayoutSecond;
                    input.setError("");

                    String text = ((EditText) ((SettingsActivity) target).binding.includedLayout.editSubject).getText().toString();
                    // The text is read again from the same field and handed with the activity to
                    // the static verifyCurrentPassword.
                    SettingsActivity.verifyCurrentPassword((SettingsActivity) target, text);
                } else {
                    input = (TextInputLayout) ((SettingsActivity) target).findViewCached(ViewIds.tilCurrentPassword);
                    // The style is applied before the message so the error appears in the
                    // not-matched style.
                    input.setErrorTextAppearance(R.style.error_appearance_not_matched);
                    input = (TextInputLayout) ((SettingsActivity) target).findViewCached(ViewIds.tilCurrentPassword);
                    input.setError(AppUtils.string(R.string.password_should_not_empty));
                }
                return;
            }
            case 2: {
                SettingsActivity.changeCurrentPassword((SettingsActivity) target);
                return;
            }
            case 3:
                // Only kind 3 hides the new-password layout before going back.
                linearLayout = (LinearLayout) ((SettingsActivity) target).findViewCached(ViewIds.layoutNewPassword);
                linearLayout.setVisibility(View.GONE);
                SettingsActivity.goToMainSettingsFromChangePassword((SettingsActivity) target);
                return;
            case 4:
            // Kinds 4 and 5 share this path and return to main settings directly.
            case 5:
                SettingsActivity.goToMainSettingsFromChangePassword((SettingsActivity) target);
                return;
            default:
                throw null;
        }
    }
}
