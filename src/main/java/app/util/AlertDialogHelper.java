/*
 * Ties a QuizAnswerSheetViewModel's alert flag to one AlertDialog. The dialog is built from the
 * view model's message, icon and retry text when the flag turns true, and dismissed when the flag
 * turns false or null.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import quiz.viewmodel.QuizAnswerSheetViewModel;

/**
 * Shows the view model's alert (set by setAlertDialogResource) while isAlertDialogShown is true and
 * hides it when false; its button runs the retry action.
 */
public final class AlertDialogHelper {
    public final Context context;
    public final QuizAnswerSheetViewModel viewModel;
    private AlertDialog dialog;

    public AlertDialogHelper(Context context, QuizAnswerSheetViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shown) {
                // There is at most one dialog: a repeated true is ignored while one is held. The
                // retry button closes the dialog but leaves this field set, so the flag must go
                // false before a new true shows it again.
                if (Boolean.TRUE.equals(shown) && dialog == null) {
                    dialog = new AlertDialog.Builder(context).setMessage(viewModel.getAlertMessage()).setCancelable(false)
                            .setIcon(viewModel.getAlertIcon())
                            .setPositiveButton(viewModel.getAlertRetryText(), (d, which) -> viewModel.getAlertRetryAction().invoke())
                            .show();
                } else if (!Boolean.TRUE.equals(shown) && dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        };
        // With a LifecycleOwner context, observation ends with that lifecycle; otherwise it has no
        // owner and is never removed here.
        if (context instanceof LifecycleOwner) {
            viewModel.isAlertDialogShown().observe((LifecycleOwner) context, observer);
        } else {
            viewModel.isAlertDialogShown().observeForever(observer);
        }
    }
}
