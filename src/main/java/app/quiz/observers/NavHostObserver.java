package app.quiz.observers;

import b0.q.v_2;
import b0.v.i;
import b0.v.j;

/**
 * Submits each emitted paged list to the fragment's quiz list adapter.
 */
public final class NavHostObserver<T> implements v_2 {
    public final QuizPageFragment fragment;

    public NavHostObserver(QuizPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object t) {
        i list = (i) t;
        if (list != null) {
            // With no adapter yet, the list is neither shown nor kept; only later emissions reach
            // it.
            j adapter = this.fragment.quizListAdapter;
            if (adapter != null) {
                adapter.a(list);
            }
        }
    }
}
