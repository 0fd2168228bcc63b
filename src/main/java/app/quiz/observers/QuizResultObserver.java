package app.quiz.observers;

import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.models.QuizModel;

import quiz.viewmodel.QuizActionHandler;

/**
 * Hands each emitted quiz to the view model, then clears the emitted value.
 */
public final class QuizResultObserver<T> implements Observer {
    public final QuizActionHandler viewModel;

    public QuizResultObserver(QuizActionHandler viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object t) {
        // Null values are skipped, so onQuizSelected runs only for a non-null quiz and always
        // before getSelectedQuiz().setValue(null).
        QuizModel model = (QuizModel) t;
        if (model != null) {
            this.viewModel.onQuizSelected(model);
            this.viewModel.getSelectedQuiz().setValue(null);
        }
    }
}
