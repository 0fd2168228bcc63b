/*
 * Navigates up from the all-the-best screen whenever the navigate-back LiveData holds any non-null
 * value, true or false. It then posts null so the same value does not trigger navigation again.
 */
package app.quiz.observers2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.quaralix.student.quiz.ui.fragments.AllTheBestFragment;

import quiz.viewmodel.QuizViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver<T> implements Observer {
    public ResultObserver(QuizViewModel viewModel, AllTheBestFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    public final QuizViewModel viewModel;
    public final AllTheBestFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean navigateBack = (Boolean) value;
        if (navigateBack != null) {
            navigateBack.booleanValue();
            View root = AllTheBestFragment.getLayoutBinding(fragment).getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "layoutBinding.root");
            // navigateUp pops a single destination. The nav controller is found from the
            // fragment's root view, so the layout binding must still exist here.
            Navigation.findNavController(root).navigateUp();
            viewModel.getNavigateBack().postValue((Boolean) null);
        }
    }

}
