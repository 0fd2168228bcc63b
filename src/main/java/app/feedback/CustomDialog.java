/*
 * Shows a modal dialog with a title, a message and up to two buttons, built from a data-binding
 * layout in onCreate. The constructor only stores its arguments, and onCreate also reads
 * positiveText and negativeText, so every field must be set before the dialog is first shown. Each
 * button dismisses the dialog and then reports the choice to the DualActionListener, if one was
 * given.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.databinding.ConfirmDialogBinding;
import app.util.AppUtils;
import app.util.ErrorLogger;
import app.filter.callbacks.DualActionListener;

import in.privevex.student.R;

public class CustomDialog extends Dialog {
    /**
     * The constructor does not set positiveText or negativeText; while one is null, that button
     * keeps the label from the layout.
     */
    public String title, message, positiveText, negativeText;
    public DualActionListener callback;
    public Context context;
    public boolean hideNegative;

    public CustomDialog(Context context, String title, String message,
                 boolean hideNegative, DualActionListener callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.hideNegative = hideNegative;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Must come before setContentView, because Android rejects window features requested
            // after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            final ConfirmDialogBinding confirmDialogBinding = (ConfirmDialogBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.custom_dialog_layout,
                    null, false);
            setContentView(confirmDialogBinding.getRoot());
            // A null, empty or whitespace-only title falls back to the app name.
            confirmDialogBinding.titleText.setText(title==null ||
                    title.trim().length() == 0 ? AppUtils.getString(R.string.app_name)
                    : title);
            confirmDialogBinding.messageText.setText(message);
            if (positiveText != null)
                confirmDialogBinding.okText.setText(positiveText);
            if (negativeText != null)
                confirmDialogBinding.cancelText.setText(negativeText);
            confirmDialogBinding.okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the callback runs, and a null callback only closes
                    // it.
                    dismiss();
                    if (callback != null)
                        callback.onPrimaryAction();
                }
            });
            if (hideNegative)
                confirmDialogBinding.cancelText.setVisibility(View.GONE);
            confirmDialogBinding.cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (callback != null)
                        callback.onSecondaryAction();
                }
            });
            // With both flags off, back presses and outside touches do nothing, so only the two
            // buttons close the dialog.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            // A failure while building the view is only logged, so later setup steps are skipped.
            ErrorLogger.log(e, e);
        }
    }
}
