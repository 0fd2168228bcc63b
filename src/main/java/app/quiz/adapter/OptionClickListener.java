/*
 * Handles a tap on an option's radio button: it marks the holder's row as the adapter's selected
 * position, reports the answer to the QuizViewModel, then lets OptionsAdapter.selectView uncheck
 * the previously clicked row.
 */
package app.quiz.adapter;

import android.view.View;

import com.quaralix.student.quiz.models.QuizOptionsModel;
import com.quaralix.student.quiz.models.QuizQuestionModel;

import app.quiz.adapter.OptionsAdapter.SingleChoiceOptionViewHolder;
import app.quiz.binding.CardCustomRadioBinding;
import quiz.viewmodel.QuizViewModel;

public final class OptionClickListener implements View.OnClickListener {
  public final SingleChoiceOptionViewHolder holder;
  public final QuizOptionsModel optionModel;

  @Override
  public final void onClick(View view) {
    QuizOptionsModel quizOptionsModel;
    Integer num;
    QuizQuestionModel quizQuestionModel;
    final String str;
    // Set before saving so a later rebind in onBindViewHolder checks this row and no other; it is
    // written even when no listener is attached.
    this.holder.adapter.lastSelectedPosition = this.holder.getAdapterPosition();
    Integer i = null;
    final QuizViewModel listener = this.holder.adapter.listener;
    if (listener != null) {
      quizOptionsModel = this.optionModel;
      if (quizOptionsModel != null) {
        num = Integer.valueOf(quizOptionsModel.getId());
      } else {
        num = null;
      }
      quizQuestionModel = this.holder.adapter.question;
      if (quizQuestionModel != null) {
        i = Integer.valueOf(quizQuestionModel.getId());
      }
      quizOptionsModel = this.optionModel;
      if (quizOptionsModel != null) {
        str = quizOptionsModel.getOptions();
      } else {
        str = null;
      }
      // Arguments are option id, question id and option text, each null when its model is missing;
      // an option bound without a model on question 7 gives saveAnswer(null, 7, null).
      listener.saveAnswer(num, i, str);
    }
    final OptionsAdapter adapter = this.holder.adapter;
    final View root = this.holder.binding.getRoot();
    OptionsAdapter.selectView(adapter, root);
  }

  public OptionClickListener(CardCustomRadioBinding cardCustomRadioBinding, SingleChoiceOptionViewHolder singleChoiceOptionViewHolder, QuizOptionsModel quizOptionsModel) {
    this.holder = singleChoiceOptionViewHolder;
    this.optionModel = quizOptionsModel;
  }

}
