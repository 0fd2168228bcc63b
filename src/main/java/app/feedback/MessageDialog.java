/*
 * Shows a bottom sheet with a title, a message and two buttons, and passes the button taps to a
 * DualActionListener. onCreate reads every field once to build the view, so the setters have to be
 * called before the dialog is first shown. Each button dismisses the sheet before calling its
 * listener method. Any exception during setup is logged and leaves the sheet without content.
 */
package app.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.TextFieldsBinding;
import app.filter.callbacks.DualActionListener;

import in.privevex.student.R;

public class MessageDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public String title;
    public String message;
    public String actionText;
    public String secondaryText;
    public boolean hideSecondaryButton;
    public Context context;
    public DualActionListener actionListener;

    public MessageDialog(Context context, String title, String message, boolean hideSecondaryButton, DualActionListener actionListener) {
        super(context, 0);
        this.context = context;
        this.title = title;
        this.message = message;
        this.hideSecondaryButton = hideSecondaryButton;
        this.actionListener = actionListener;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            TextFieldsBinding popUpBinding = (TextFieldsBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_alert, null, false);
            setContentView(popUpBinding.getRoot());

            // A null, empty or whitespace-only title such as "  " falls back to the app name, so
            // the header is never blank.
            if (title != null && title.trim().length() != 0) {
                popUpBinding.primaryText.setText(title);
            } else {
                popUpBinding.primaryText.setText(app.util.AppUtils.getString(R.string.app_name));
            }

            popUpBinding.secondaryText.setText(message);

            // Null labels keep the button text the layout already has.
            if (actionText != null) popUpBinding.tertiaryText.setText(actionText);
            if (secondaryText != null) popUpBinding.quaternaryText.setText(secondaryText);

            popUpBinding.tertiaryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet is dismissed before the callback runs, so the callback finds it
                    // already closing.
                    MessageDialog.this.dismiss();
                    if(actionListener != null) actionListener.onPrimaryAction();
                }
            });
            // Only visibility changes here: the click listener below is still attached, but a gone
            // view cannot be tapped.
            if (hideSecondaryButton) {
                popUpBinding.quaternaryText.setVisibility(View.GONE);
            }
            popUpBinding.quaternaryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDialog.this.dismiss();
                    if(actionListener != null)actionListener.onSecondaryAction();
                }
            });

            // With cancel by back and by outside touch both turned off, the two buttons are the
            // only way to close the sheet.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }
    }
}
