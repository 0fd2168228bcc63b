/*
 * Whenever a non-empty question list arrives, posts its first item as the view model's current
 * question. Null and empty lists change nothing.
 */
package app.quiz.observers2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import quiz.viewmodel.QuizViewModel;

public final class QuizListObserver<T> implements Observer {

    public final QuizViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        List items = (List) value;
        if (items != null && !items.isEmpty()) {
            ((MutableLiveData) this.viewModel.getCurrentQuestion()).postValue(items.get(0));
        }
    }

    public QuizListObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
