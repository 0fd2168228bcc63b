/*
 * Observes a list and, when it is non-null and non-empty, sets the view model's selected question
 * to the item at the fragment's selected position.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.ui.fragments.ViewAnswerSheetFragment;

import java.util.List;

import app.quiz.binding.QuizQuestionBinding;
import quiz.viewmodel.QuizAnswerSheetViewModel;

public final class AnswerSheetObserver<T> implements Observer {
    public final QuizAnswerSheetViewModel viewModel;
    public final ViewAnswerSheetFragment fragment;

    @Override
    public final void onChanged(Object t) {
        List it = (List)t;
        if (it != null)
            if (!it.isEmpty()) {
                ((androidx.lifecycle.MutableLiveData)this.viewModel.getSelectedQuestion()).setValue(it.get(this.fragment.getSelectedPosition()));
            }
    }

    public AnswerSheetObserver(QuizAnswerSheetViewModel viewModel, QuizQuestionBinding binding, ViewAnswerSheetFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
