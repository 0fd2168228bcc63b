package app.quiz.observers2;

import android.view.View;

import androidx.lifecycle.Observer;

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
            // The boolean's value is discarded, so true and false both lead to the call below.
            navigateBack.booleanValue();
            View root = AllTheBestFragment.getLayoutBinding(fragment).k;
            Intrinsics.checkExpressionValueIsNotNull(root, "layoutBinding.root");
            a0.a.a.a.a.b(root).d();
            // null is passed back afterwards, which this observer skips.
            viewModel.getNavigateBack().a((Boolean) null);
        }
    }

}
