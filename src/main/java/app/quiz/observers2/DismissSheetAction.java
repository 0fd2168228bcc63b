/*
 * A Kotlin no-argument function that closes the answer sheet: it navigates up from the fragment,
 * then marks the view model's sheet as not open and returns Unit.
 */
package app.quiz.observers2;

import androidx.navigation.fragment.NavHostFragment;
import com.quaralix.student.quiz.ui.fragments.ViewAnswerSheetFragment;

import quiz.viewmodel.QuizAnswerSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction
    extends Lambda implements Function0 {
    public final QuizAnswerSheetViewModel viewModel;
    public final ViewAnswerSheetFragment fragment;

    @Override
    public Object invoke() {
        NavHostFragment.findNavController(fragment).navigateUp();
        viewModel.getSheetOpen().setValue(false);
        return Unit.INSTANCE;
    }

    public DismissSheetAction(QuizAnswerSheetViewModel viewModel, ViewAnswerSheetFragment fragment) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
