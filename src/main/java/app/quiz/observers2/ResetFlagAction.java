/*
 * A no-argument function that posts false to the view model's reset flag and returns Unit;
 * postValue lets it run off the main thread.
 */
package app.quiz.observers2;

import quiz.viewmodel.QuizViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction
    extends Lambda implements Function0 {
    public final QuizViewModel viewModel;

    @Override
    public Object invoke() {
        viewModel.getResetFlag().postValue(false);
        return Unit.INSTANCE;
    }

    public ResetFlagAction(QuizViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
