/*
 * Passes each non-null PagedList it observes to the fragment's quizListAdapter through submitList.
 * A null list, or a null adapter at the time of the change, leaves the adapter untouched.
 */
package app.quiz.observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

/**
 * Submits each emitted paged list to the fragment's quiz list adapter.
 */
public final class NavHostObserver<T> implements Observer {
    public final QuizPageFragment fragment;

    public NavHostObserver(QuizPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        PagedList list = (PagedList) t;
        if (list != null) {
            PagedListAdapter adapter = this.fragment.quizListAdapter;
            if (adapter != null) {
                adapter.submitList(list);
            }
        }
    }
}
