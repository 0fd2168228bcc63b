/*
 * Closes the jump-to-question sheet's dialog when the view model's close flag turns true, then
 * resets the flag to false so the close is not repeated when the value is delivered again.
 */
package app.quiz.observers2;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import quiz.viewmodel.QuizViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissObserver<T> implements Observer {
    public final QuizViewModel viewModel;
    public final JumpToQuestionSheet fragment;

    public DialogDismissObserver(QuizViewModel viewModel, JumpToQuestionSheet fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean close = (Boolean) value;
        if (close != null && Intrinsics.areEqual(close, Boolean.valueOf(true))) {
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                // If the sheet has no dialog, nothing is cancelled, but the flag is still reset
                // below.
                dialog.cancel();
            }

            viewModel.getCloseJumpToQuestion().setValue(Boolean.valueOf(false));
        }
    }

}
