package app.quiz.observers2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.quiz.adapter.QuestionGridAdapter;
import quiz.viewmodel.QuizViewModel;

public final class SummaryGridObserver<T> implements Observer {
    public final QuizViewModel viewModel;
    public final JumpToQuestionSheet fragment;

    public SummaryGridObserver(QuizViewModel viewModel, JumpToQuestionSheet fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List items = (List) value;
        // Unlike the question summary grid, an empty list is still applied and leaves the grid
        // empty.
        if (items != null) {
            RecyclerView recyclerView = JumpToQuestionSheet.getBinding(fragment).recyclerView;
            // A new adapter is built for every emission, laid out in five columns.
            QuestionGridAdapter adapter = new QuestionGridAdapter(items);
            recyclerView.setLayoutManager(new GridLayoutManager(viewModel.getContext(), 5));
            adapter.viewModel = fragment.getViewModel();
            recyclerView.setAdapter(adapter);
        }
    }

}
