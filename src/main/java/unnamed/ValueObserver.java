/*
 * LiveData observer for a QuizViewModel that ignores null and any value below 0. For kind 0, a
 * value of 0 or more marks the question as attempted. For kind 1, it makes the average time
 * visible and sets the average time state back to -1.
 */
package unnamed;

import androidx.lifecycle.Observer;

import quiz.viewmodel.QuizViewModel;

public final class ValueObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    public ValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                Integer isQuestionAttempt = (Integer) t;
                // For example 0 or 3 set the flag, while -1 or null change nothing.
                if (isQuestionAttempt != null && isQuestionAttempt > -1) {
                    ((QuizViewModel) target).getQuestionAttempted().setValue(true);
                }
                return;
            }
            case 1: {
                Integer averageTimeTextViewState = (Integer) t;
                if (averageTimeTextViewState != null && averageTimeTextViewState > -1) {
                    ((QuizViewModel) target).getAverageTimeVisible().setValue(true);
                    ((QuizViewModel) target).getAverageTimeState().setValue(-1);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
