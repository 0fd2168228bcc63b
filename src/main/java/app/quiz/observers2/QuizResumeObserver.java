/*
 * When the close-instructions flag becomes true, dismisses the instructions fragment and resets
 * the flag to false so the dismissal is not repeated. Null and false values do nothing.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;

import quiz.viewmodel.QuizActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class QuizResumeObserver<T> implements Observer {
    public final QuizActionHandler viewModel;
    public final InstructionsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean close = (Boolean) value;
        if (close != null && Intrinsics.areEqual(close, Boolean.valueOf(true))) {
            fragment.dismiss();
            // setValue, unlike postValue, updates the value immediately and has to run on the main
            // thread.
            viewModel.getCloseInstructions().setValue(Boolean.valueOf(false));
        }

    }

    public QuizResumeObserver(QuizActionHandler viewModel, InstructionsFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
