/*
 * Shows the jump-to-question sheet's question numbers in a five-column grid. Each non-null list
 * gets a new QuestionNumberAdapter whose listener is the sheet's view model.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.quiz.adapter.QuestionNumberAdapter;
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
        // An empty list still replaces the adapter and leaves the grid blank; only a null list is
        // skipped.
        if (items != null) {
            RecyclerView recyclerView = fragment.binding.itemsList;
            QuestionNumberAdapter adapter = new QuestionNumberAdapter(items);
            recyclerView.setLayoutManager(new GridLayoutManager(viewModel.getContext(), 5));
            adapter.listener = fragment.getViewModel();
            recyclerView.setAdapter(adapter);
        }
    }

}
