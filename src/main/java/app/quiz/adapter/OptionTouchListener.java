/*
 * Makes a finger lift on an option's text act like choosing that option. It reports the answer to
 * the QuizViewModel, records the row as the adapter's selected position, hands the row to
 * OptionsAdapter.selectView so the previously clicked row is unchecked, and checks this row's
 * radio button.
 */
package app.quiz.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.quaralix.student.quiz.models.QuizOptionsModel;
import com.quaralix.student.quiz.models.QuizQuestionModel;

import app.quiz.adapter.OptionsAdapter.SingleChoiceOptionViewHolder;
import app.quiz.binding.CardCustomRadioBinding;
import quiz.viewmodel.QuizViewModel;
import kotlin.jvm.internal.Ref;

public final class OptionTouchListener implements View.OnTouchListener {
  public final SingleChoiceOptionViewHolder holder;
  public final QuizOptionsModel optionsModel;

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    Integer action;
    if (motionEvent != null) {
      action = motionEvent.getAction();
    } else {
      action = null;
    }
    // Only ACTION_UP (value 1) selects; a null event yields a null action and is skipped here.
    if (action != null && action.intValue() == 1) {
      final QuizViewModel listener;
      listener = this.holder.adapter.listener;
      if (listener != null) {
        QuizOptionsModel quizOptionsModel;
        Integer i;
        Integer num;
        QuizQuestionModel quizQuestionModel;
        final String str;
        quizOptionsModel = this.optionsModel;
        if (quizOptionsModel != null) {
          i = Integer.valueOf(quizOptionsModel.getId());
        } else {
          i = null;
        }
        quizQuestionModel = this.holder.adapter.question;
        if (quizQuestionModel != null) {
          num = Integer.valueOf(quizQuestionModel.getId());
        } else {
          num = null;
        }
        quizOptionsModel = this.optionsModel;
        if (quizOptionsModel != null) {
          str = quizOptionsModel.getOptions();
        } else {
          str = null;
        }
        // Argument order is option id, question id, option text, with null for any missing model.
        listener.saveAnswer(i, num, str);
      }
      final OptionsAdapter adapter = this.holder.adapter;
      adapter.lastSelectedPosition = this.holder.getAdapterPosition();
      final View root = this.holder.binding.getRoot();
      OptionsAdapter.selectView(adapter, root);
      final RadioButton rbOptions = this.holder.binding.optionRadio;
      // Checked by hand because the touch lands on the text, not on the button, so the button's
      // own click handling does not run.
      rbOptions.setChecked(true);
    }
    // Returning the view's own onTouchEvent result keeps the text view's normal touch handling
    // working.
    return view.onTouchEvent(motionEvent);
  }

  public OptionTouchListener(Ref.ObjectRef<String> optionName, RadioButton radioButton, CardCustomRadioBinding cardCustomRadioBinding, SingleChoiceOptionViewHolder singleChoiceOptionViewHolder, QuizOptionsModel quizOptionsModel) {
    this.holder = singleChoiceOptionViewHolder;
    this.optionsModel = quizOptionsModel;
  }

}
