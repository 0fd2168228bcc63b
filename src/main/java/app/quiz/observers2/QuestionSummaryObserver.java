/*
 * Fills the question-wise summary grid. Each non-empty list is placed in the fragment's shared
 * summary adapter together with the fragment's view model. The RecyclerView is then given a
 * five-column grid layout and that adapter.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.student.quiz.ui.fragments.ViewQuestionWiseSummaryFragment;

import java.util.List;

import com.quaralix.student.quiz.adapter.QuestionWiseSummaryAdapter;
import quiz.viewmodel.QuizAnswerSheetViewModel;

public final class QuestionSummaryObserver<T> implements Observer {
    public QuestionSummaryObserver(QuizAnswerSheetViewModel viewModel, ViewQuestionWiseSummaryFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    public final QuizAnswerSheetViewModel viewModel;
    public final ViewQuestionWiseSummaryFragment fragment;

    @Override
    public final void onChanged(Object value) {
        List items = (List) value;
        // Null and empty lists leave the grid as it was.
        if (items != null && !items.isEmpty()) {
            //set list in grid view
            RecyclerView recyclerView = ViewQuestionWiseSummaryFragment.getBinding(fragment).questionNumbersList;
            int spanCount = 5;
            // With five columns, a list of 12 questions fills two full rows and puts the remaining
            // 2 in a third row.
            recyclerView.setLayoutManager(new GridLayoutManager(viewModel.getContext(), spanCount));
            QuestionWiseSummaryAdapter adapter = ViewQuestionWiseSummaryFragment.getQuestionWiseSummaryAdapter(fragment);
            adapter.viewModel = fragment.getViewModel();
            adapter.items = items;
            // tells the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
            // The adapter is fetched again from the fragment, so the RecyclerView gets the same
            // instance that just received the items.
            recyclerView.setAdapter(ViewQuestionWiseSummaryFragment.getQuestionWiseSummaryAdapter(fragment));
        }
    }

}
