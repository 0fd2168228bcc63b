/*
 * No-argument callback that ends the quiz. It finishes the quiz in the view model, marks the
 * fragment as returning from the quiz and cancels the countdown. It then navigates to the quiz
 * list destination with options from QuizNavOptions and posts false to hide the alert dialog.
 */
package app.quiz.observers2;

import android.os.CountDownTimer;
import android.view.View;

import com.quaralix.student.quiz.ui.fragments.QuizFragment;

import app.quiz.ids.ViewIds;
import app.quiz.util.QuizNavOptions;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import quiz.viewmodel.QuizViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitQuizAction extends Lambda implements Function0 {
    public final QuizViewModel viewModel;
    public final QuizFragment fragment;

    public ExitQuizAction(QuizViewModel viewModel, QuizFragment fragment) {
        super(0);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        viewModel.finishQuiz();
        fragment.setBackFromQuiz(true);
        // Cancelling the timer stops its tick and finish callbacks, so they cannot act on a quiz
        // that has already been finished.
        CountDownTimer timer = viewModel.getCountDownTimer();
        if (timer != null) {
            timer.cancel();
        }

        int popUpTo = ViewIds.quizListFragment;
        NavOptions navOptions = QuizNavOptions.of(
                false,
                popUpTo,
                true,
                -1,
                -1,
                -1,
                -1);
        Intrinsics.checkExpressionValueIsNotNull(navOptions, "NavOptions.Builder()\n   \u2026stFragment, true).build()");
        // The nav controller is looked up from the fragment's root view, so the fragment's layout
        // binding must still exist when this callback runs.
        View root = QuizFragment.getLayoutBinding(fragment).getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "layoutBinding.root");
        Navigation.findNavController(root).navigate(ViewIds.quizListFragment, null, navOptions);
        viewModel.getAlertDialogVisible().postValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
