package app.quiz.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaralix.student.quiz.models.QuizAnswerSheetModel;

import quiz.viewmodel.QuizAnswerSheetViewModel;

/**
 * Hands the tapped text view to the answer sheet view model, and does nothing when the adapter has
 * no view model.
 */
public final class AnswerSheetClickListener implements View.OnClickListener {
  public final TextView textView;
  public final AnswerSheetAdapter.AnswerSheetViewHolder holder;

  @Override
  public final void onClick(View view) {
    final QuizAnswerSheetViewModel answerSheetViewModel;
    answerSheetViewModel = this.holder.adapter.answerSheetViewModel;
    if (answerSheetViewModel != null) {
      TextView textview = this.textView;
      answerSheetViewModel.onAnswerSheetItemClicked(textview, this.holder.d());
    }
  }

  public AnswerSheetClickListener(TextView textView, AnswerSheetAdapter.AnswerSheetViewHolder answerSheetViewHolder, QuizAnswerSheetModel quizAnswerSheetModel) {
    this.textView = textView;
    this.holder = answerSheetViewHolder;
  }

}
