/*
 * No-argument callback whose only effect is posting false to the view model's alert-dialog-visible
 * LiveData before returning Unit.
 */
package app.quiz.observers2;

import quiz.viewmodel.QuizViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public ResetAction(QuizViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final QuizViewModel viewModel;

    @Override
    public final Object invoke() {
        // postValue can be called from any thread; observers receive the change later on the main
        // thread.
        viewModel.getAlertDialogVisible().postValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }

}
