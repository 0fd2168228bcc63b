/*
 * Turns a finger lift on a question-number item into a selection: the shared selected-position
 * LiveData is updated first, then the QuizViewModel is told which question was chosen.
 */
package app.quiz.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import quiz.viewmodel.QuizViewModel;

public final class ItemTouchListener implements View.OnTouchListener {
  public final QuestionNumberAdapter adapter;
  public final int position;

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    // Action 2 is MotionEvent.ACTION_MOVE and 1 is ACTION_UP; false is returned in every case, so
    // the event is never consumed and the view's own handling still runs.
    if (motionEvent.getAction() == 2) {
      return false;
    } else {
      if (motionEvent.getAction() == 1) {
        QuizViewModel listener;
        MutableLiveData<Integer> selectedPosition;
        listener = this.adapter.listener;
        if (listener != null) {
          selectedPosition = listener.getSelectedPosition();
          if (selectedPosition != null) {
            selectedPosition.setValue(Integer.valueOf(this.position));
          }
        }
        QuizViewModel listener2;
        listener2 = this.adapter.listener;
        if (listener2 != null) {
          listener2.onQuestionSelected(this.position);
        }
      }
      return false;
    }
  }

  public ItemTouchListener(QuestionNumberAdapter questionNumberAdapter, int position) {
    this.adapter = questionNumberAdapter;
    this.position = position;
  }

}
