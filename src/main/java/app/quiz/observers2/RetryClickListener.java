/*
 * Click listener that tells the quiz fragment to clear its view cache, whichever view was clicked.
 */
package app.quiz.observers2;

import android.view.View;

import com.quaralix.student.quiz.ui.fragments.QuizFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final QuizFragment view;

    @Override
    public final void onClick(View clicked) {
        this.view.clearViewCache();
    }

    public RetryClickListener(QuizFragment view) {
        this.view = view;
    }
}
