/*
 * Reacts to a quiz value by packing its id, title, question count, marks and pick settings into a
 * Bundle. It then navigates the fragment's NavController to answerSheetDashboardFragment.
 */
package app.quiz.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.quaralix.student.quiz.models.QuizModel;

import app.quiz.ids.ViewIds;
import quiz.viewmodel.QuizActionHandler;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Opens the answer sheet dashboard for the emitted quiz, then clears the emitted value.
 */
public final class AnswerSheetNavObserver<T> implements Observer {
    public final QuizPageFragment fragment;
    public final QuizActionHandler viewModel;

    public AnswerSheetNavObserver(QuizActionHandler viewModel, QuizPageFragment fragment, ObjectRef ref) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        QuizModel model = (QuizModel) it;
        if (model != null) {
            Bundle bundle = new Bundle();
            // A positive pick count wins over the total: picking 10 of 25 sends 10, and a pick of
            // 0 sends 25.
            int totalNoofQuestion = model.getPickNumberOfQuestions() > 0 ? model.getPickNumberOfQuestions() : model.getTotalNoofQuetions();
            bundle.putInt("test_id", model.getId());
            bundle.putString("quizTitle", model.getTitle());
            bundle.putInt("totalQuestions", totalNoofQuestion);
            bundle.putString("feedbackEnabled", model.isFeedbackEnabled());
            bundle.putDouble("totalMarks", model.getTotalMarks());
            bundle.putDouble("markObtained", model.getMarkObtained());
            bundle.putString("pickRandomly", model.getPickRandomly());
            bundle.putInt("pickNumberOfQuestions", model.getPickNumberOfQuestions());
            // Navigation runs before the value is cleared, so the dashboard opens with this quiz's
            // arguments.
            NavHostFragment.findNavController(this.fragment).navigate(ViewIds.answerSheetDashboardFragment, bundle, null);
            // After the value is set to null, a later or renewed observer receives null, which is
            // skipped, instead of this quiz again.
            this.viewModel.getViewAnswerSheetQuiz().setValue(null);
        }
    }
}
