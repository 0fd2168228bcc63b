/*
 * Reacts to a new answer sheet model by having the fragment show its question along with the
 * current number of answer sheets, then sets the view model's update flag back to false. A null
 * model does nothing.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.models.QuizAnswerSheetModel;
import com.quaralix.student.quiz.ui.fragments.ViewAnswerSheetFragment;

import java.util.List;

import app.quiz.binding.QuizQuestionBinding;
import quiz.viewmodel.QuizAnswerSheetViewModel;

public final class AnswerSheetUpdateObserver<T> implements Observer {
    public final QuizAnswerSheetViewModel viewModel;
    public final ViewAnswerSheetFragment fragment;

    @Override
    public final void onChanged(Object t) {
        QuizAnswerSheetModel it = (QuizAnswerSheetModel)t;
        if (it != null) {
            ViewAnswerSheetFragment fragment = this.fragment;
            List answerSheets = (List)viewModel.getAnswerSheetList().getValue();
            // The count comes from the list's value at this moment, and a null list counts as zero
            // questions.
            int questionCount = answerSheets == null ? 0 : answerSheets.size();

            ViewAnswerSheetFragment.showAnswerSheetQuestionOf(fragment, it, questionCount);
            // The flag is cleared only after the question has been shown.
            this.viewModel.getUpdateFlag().setValue(false);
        }

    }

    public AnswerSheetUpdateObserver(QuizAnswerSheetViewModel viewModel, QuizQuestionBinding binding, ViewAnswerSheetFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
