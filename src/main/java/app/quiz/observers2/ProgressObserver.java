/*
 * Copies each loading progress value into the view model's progress and loading-message LiveData.
 * At exactly 100 it navigates from the all-the-best screen to the quiz screen, passes the
 * fragment's arguments along, and then sets progress back to 0.
 */
package app.quiz.observers2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.quaralix.student.quiz.ui.fragments.AllTheBestFragment;

import app.quiz.ids.StringResources;
import app.quiz.ids.ViewIds;
import quiz.viewmodel.QuizViewModel;
import app.util.ResourceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver<T> implements Observer {
    public final QuizViewModel viewModel;
    public final AllTheBestFragment fragment;

    public ProgressObserver(QuizViewModel viewModel, AllTheBestFragment fragment){
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer progressValue = (Integer) value;
        if (progressValue != null) {
            int progress = progressValue;
            viewModel.getProgressValue().postValue(progress);
            // Message thresholds: a value of 90 gives the finished text, 60 gives
            // quiz_loading_message1, and 50 or below gives str_loading.
            viewModel.getLoadingMessage().postValue(progress > 85 ? ResourceHelper.getString(StringResources.finished) : (progress > 50 ? ResourceHelper.getString(StringResources.quiz_loading_message1) : ResourceHelper.getString(StringResources.str_loading)));
            // Only a value of exactly 100 navigates; 99 and 101 both stop at the message update.
            if (progress == 100) {
                View root = AllTheBestFragment.getLayoutBinding(fragment).getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "layoutBinding.root");
                Navigation.findNavController(root).navigate(ViewIds.action_quizAllTheBestFragment_to_quizFragment,
                        fragment.getArguments(),
                        null);

                viewModel.setLoadingProgress(0);
            }
        }
    }

}
