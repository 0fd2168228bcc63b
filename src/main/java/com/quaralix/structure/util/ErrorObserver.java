/*
 * Builds an AlertDialog from the view model's TestUiState whenever the alert flag changes, and
 * closes it when the flag turns false. It registers with observeForever, so it fires regardless of
 * lifecycle state and must be removed by hand, which the ON_DESTROY hook does. At most one dialog
 * is held in dialog at a time.
 */
package com.quaralix.structure.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.util.state.TestUiState;
import kotlin.jvm.functions.Function0;
import quiz.viewmodel.QuizViewModel;

/**
 * Shows the quiz view model's alert (set by showAlert / showAlertDialog) while isAlertDialogShown
 * is true and hides it when false; each button runs its action and hides the alert.
 */
public final class ErrorObserver {
    public final Context context;
    public final QuizViewModel viewModel;
    private AlertDialog dialog;

    public ErrorObserver(Context context, QuizViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shown) {
                TestUiState state = viewModel.getUiState().get();
                // Any change first closes the current dialog, so a repeated true rebuilds it from
                // the latest state.
                if (dialog != null) dialog.dismiss();
                dialog = null;
                // A null or false flag, or a missing state, leaves nothing on screen.
                if (!Boolean.TRUE.equals(shown) || state == null) return;
                // Not cancelable, so the alert ends only through a button, and close then resets
                // the flag.
                AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false).setIcon(state.getIcon().get())
                        .setMessage(state.getMessageHtml() == null ? null : Html.fromHtml(state.getMessageHtml()))
                        .setPositiveButton(state.getPrimaryText(), (d, which) -> close(state.getOnPrimaryClick()));
                if (Boolean.TRUE.equals(state.getSecondaryVisible())) {
                    builder.setNegativeButton(state.getSecondaryText(), (d, which) -> close(state.getOnSecondaryClick()));
                }
                dialog = builder.show();
            }
        };
        viewModel.isAlertDialogShown().observeForever(observer);
        // Only a LifecycleOwner context gets the observer removed on destroy; the dialog is
        // dismissed then too.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event != Lifecycle.Event.ON_DESTROY) return;
                viewModel.isAlertDialogShown().removeObserver(observer);
                if (dialog != null) dialog.dismiss();
                dialog = null;
            });
        }
    }

    private void close(Function0<?> action) {
        // Cleared before the flag changes: the clicked dialog is already closing, so the onChanged
        // call that follows finds nothing to dismiss.
        dialog = null;
        if (action != null) action.invoke();
        // Reset only while still true, so an action that already cleared the flag causes no second
        // notification.
        if (Boolean.TRUE.equals(viewModel.isAlertDialogShown().getValue())) viewModel.isAlertDialogShown().setValue(false);
    }
}
