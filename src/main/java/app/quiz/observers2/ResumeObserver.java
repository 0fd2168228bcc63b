/*
 * When the close-question-list flag becomes true, dismisses the questions list bottom sheet and
 * sets the flag back to false, so a redelivered value does not dismiss it again.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;

import quiz.viewmodel.QuizViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeObserver<T> implements Observer {
    public ResumeObserver(QuizViewModel viewModel, QuestionsListBottomSheet fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    public final QuizViewModel viewModel;
    public final QuestionsListBottomSheet fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean close = (Boolean) value;
        // Null and false values are ignored.
        if (close != null && Intrinsics.areEqual(close, Boolean.valueOf(true))) {
            this.fragment.dismiss();
            viewModel.getCloseQuestionList().setValue(Boolean.valueOf(false));
        }

    }
}
