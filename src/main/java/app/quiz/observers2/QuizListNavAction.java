/*
 * No-argument callback that navigates from the quiz screen to the quiz list destination, using
 * options from QuizNavOptions, and then hides the alert dialog. Unlike ExitQuizAction, it does not
 * finish the quiz or cancel the timer.
 */
package app.quiz.observers2;

import android.view.View;

import com.quaralix.student.quiz.ui.fragments.QuizFragment;

import app.quiz.ids.ViewIds;
import app.quiz.util.QuizNavOptions;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizListNavAction extends Lambda implements Function0 {
    public QuizListNavAction(QuizFragment.DialogCallback holder) {
        super(0);
        this.holder = holder;
    }

    /**
     * The holder supplies both the fragment, whose root view locates the nav controller, and the
     * view model, whose dialog flag is reset.
     */
    public final QuizFragment.DialogCallback holder;

    @Override
    public final Object invoke() {
        int popUpTo = ViewIds.quizListFragment;
        NavOptions navOptions = QuizNavOptions.of(
                false,
                popUpTo,
                true,
                -1,
                -1,
                -1,
                -1);
        // If the options come back null, this throws before any navigation happens.
        Intrinsics.checkExpressionValueIsNotNull(navOptions, "NavOptions.Builder()\n   \u2026stFragment, true).build()");
        View root = QuizFragment.getLayoutBinding(holder.fragment).getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "layoutBinding.root");
        Navigation.findNavController(root).navigate(ViewIds.quizListFragment, null, navOptions);
        holder.viewModel.getAlertDialogVisible().postValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }

}
