package app.ui.actions;

import app.util.AppUtils;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.classroom.ViewIds;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.activities.LoginActivity;
import in.privevex.student.R;

import java.util.Arrays;

public final class LoginThemeRunnable implements Runnable {
    /**
     * The load task, whose activity field gives access to every view touched here.
     */
    public final LoginActivity.LoadImagesTask host;
    public final Bitmap backgroundBitmap;
    public final Bitmap logoBitmap;

    public LoginThemeRunnable(LoginActivity.LoadImagesTask host, Bitmap backgroundBitmap, Bitmap logoBitmap) {
        this.host = host;
        this.backgroundBitmap = backgroundBitmap;
        this.logoBitmap = logoBitmap;
    }
    @Override
    public final void run() {
        // A null background falls back to the primary colour, set as a plain background colour
        // rather than as an image.
        if (backgroundBitmap != null) {
            host.activity.activityLoginBinding.iconSecond.setImageBitmap(backgroundBitmap);
        } else {
            host.activity.activityLoginBinding.iconSecond.setBackgroundColor(ContextCompat.getColor(host.activity, R.color.colorPrimary));
        }
        // With no logo, the logo view keeps whatever it already shows.
        if (logoBitmap != null) {
            host.activity.activityLoginBinding.iconFirst.setImageBitmap(logoBitmap);
        }

        String color = host.activity.clientDetailsModel.getColorCode();
        // The flag is false for a null or empty colour code, so no tinting is tried for them; for
        // example "#1A73E8" passes and "" does not.
        boolean flag = color != null ? !(color.length() == 0) : false;
        if (flag) {
            try {
                // Color.parseColor throws IllegalArgumentException on a malformed code; the rest of
                // the colours then stay as they are and the login mode is still applied.
                host.activity.activityLoginBinding.labelTitle.setBackgroundColor(Color.parseColor(color));
                TextView copyRightView = (TextView) host.activity.findCachedView(ViewIds.tvCopyRight);
                copyRightView.setTextColor(Color.parseColor(color));
                TextInputLayout emailLayout = (TextInputLayout) host.activity.findCachedView(ViewIds.emailInputLayout);
                emailLayout.setBoxStrokeColor(Color.parseColor(color));
                TextInputLayout passwordLayout = (TextInputLayout) host.activity.findCachedView(ViewIds.passwordInputLayout);
                passwordLayout.setBoxStrokeColor(Color.parseColor(color));
                emailLayout = (TextInputLayout) host.activity.findCachedView(ViewIds.emailInputLayout);
                // Hint text is set to white rather than to the client colour, and it is taken from
                // mContext instead of the activity.
                emailLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(host.activity.mContext, R.color.colorWhite)));
                passwordLayout = (TextInputLayout) host.activity.findCachedView(ViewIds.passwordInputLayout);
                passwordLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(host.activity.mContext, R.color.colorWhite)));
                TextView forgotPasswordView = (TextView) host.activity.findCachedView(ViewIds.txtForgotPswd);
                forgotPasswordView.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                AppUtils.logException(e.getMessage(), e);
            }
        }

        // Mobile login hides the password field and the forgot-password link, and turns the email
        // field into a number field with a phone icon, a mobile-number hint, numeric input and a
        // length cap.
        if (host.activity.mobileLogin) {
            TextInputLayout passwordLayout = (TextInputLayout) host.activity.findCachedView(ViewIds.passwordInputLayout);
            passwordLayout.setVisibility(View.GONE);
            TextView forgotPasswordView = (TextView) host.activity.findCachedView(ViewIds.txtForgotPswd);
            forgotPasswordView.setVisibility(View.GONE);
            TextInputLayout emailLayout = (TextInputLayout) host.activity.findCachedView(ViewIds.emailInputLayout);
            emailLayout.setHint(AppUtils.getString(R.string.registeredMobileNumber));
            EditText emailField = (AppCompatEditText) host.activity.findCachedView(ViewIds.edtEmail);
            emailField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host.activity.mContext, R.drawable.ic_phone), null, null, null);
            AppCompatEditText mobileNumberField = (AppCompatEditText) host.activity.findCachedView(ViewIds.edtEmail);
            // Append a 15 character limit to the existing filters
            InputFilter[] filters = mobileNumberField.getFilters();
            // Copying into an array one slot longer keeps every existing filter; with two filters
            // already set, the new array has three and the length filter sits at index 2.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(15);
            int length = filters.length;
            InputFilter[] newFilters = Arrays.copyOf(filters, length + 1);
            newFilters[length] = lengthFilter;
            mobileNumberField.setFilters(newFilters);
            mobileNumberField = (AppCompatEditText) host.activity.findCachedView(ViewIds.edtEmail);
            // TYPE_CLASS_NUMBER on its own gives plain digit input, with no sign or decimal flags.
            mobileNumberField.setInputType(InputType.TYPE_CLASS_NUMBER);
            mobileNumberField = (AppCompatEditText) host.activity.findCachedView(ViewIds.edtEmail);
            mobileNumberField.setImeOptions(6);
        } else {
            // Email-and-password login keeps both fields and only sets their icons; the person
            // icon uses absolute left placement, while the lock icon uses the relative start
            // position.
            host.activity.activityLoginBinding.editFirstName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host.activity.mContext, R.drawable.ic_person), null, null, null);
            host.activity.activityLoginBinding.editLastName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
        }

        // Setting the selection to the text's length puts the cursor after any prefilled text; an
        // empty field gives position 0.
        AppCompatEditText firstNameField = host.activity.activityLoginBinding.editFirstName;
        firstNameField.setSelection(String.valueOf(firstNameField.getText()).length());
        AppCompatEditText lastNameField = host.activity.activityLoginBinding.editLastName;
        lastNameField.setSelection(String.valueOf(lastNameField.getText()).length());
    }
}
