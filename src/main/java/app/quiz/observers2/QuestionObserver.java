/*
 * Shows each new current question on the quiz fragment. It records the question id, passes the
 * question along with the size of the view model's question list, and marks question loading as
 * finished.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.models.QuizQuestionModel;
import com.quaralix.student.quiz.ui.fragments.QuizFragment;

import java.util.List;

import quiz.viewmodel.QuizViewModel;

public final class QuestionObserver<T> implements Observer {
    public final QuizViewModel viewModel;
    public final QuizFragment fragment;

    @Override
    public final void onChanged(Object value) {
        QuizQuestionModel question = (QuizQuestionModel) value;
        if (question != null) {
            fragment.setQuestionId(question.getId());
            QuizFragment quizFragment = fragment;
            int questionCount;
            List questions = (List) viewModel.getQuestionList().getValue();
            // If no question list has been loaded yet, the count passed to the fragment is 0.
            if (questions != null) {
                questionCount = questions.size();
            } else {
                questionCount = 0;
            }

            quizFragment.showTestQuestion(question, questionCount);
            // Loading is cleared only after the question has been handed to the fragment.
            viewModel.getQuestionLoading().postValue(Boolean.valueOf(false));
        }
    }

    public QuestionObserver(QuizViewModel viewModel, QuizFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

}
