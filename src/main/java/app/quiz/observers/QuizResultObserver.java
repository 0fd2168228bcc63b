package app.quiz.observers;

import b0.q.v_2;

import com.quaralix.student.quiz.models.QuizModel;

import quiz.viewmodel.QuizActionHandler;

/**
 * Hands each emitted quiz to the view model, then clears the emitted value.
 */
public final class QuizResultObserver<T> implements v_2 {
    public final QuizActionHandler viewModel;

    public QuizResultObserver(QuizActionHandler viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object t) {
        // Null values are skipped, so onQuizSelected runs only for a non-null quiz and always
        // before getSelectedQuiz().b(null).
        QuizModel model = (QuizModel) t;
        if (model != null) {
            this.viewModel.onQuizSelected(model);
            this.viewModel.getSelectedQuiz().b(null);
        }
    }
}
