/*
 * Passes clicks on an answer-sheet cell to the QuizAnswerSheetViewModel held by the cell's
 * QuestionWiseSummaryAdapter, with the clicked TextView and the row's position.
 */
package app.quiz.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaralix.student.quiz.models.QuizAnswerSheetModel;

import quiz.viewmodel.QuizAnswerSheetViewModel;
import com.quaralix.student.quiz.adapter.QuestionWiseSummaryAdapter;

public final class AnswerSheetClickListener implements View.OnClickListener {
  public final TextView textView;
  public final QuestionWiseSummaryAdapter.QuestionViewHolder holder;

  @Override
  public final void onClick(View view) {
    final QuizAnswerSheetViewModel answerSheetViewModel;
    answerSheetViewModel = this.holder.adapter.viewModel;
    if (answerSheetViewModel != null) {
      TextView textview = this.textView;
      // The position is read at click time, so it follows rows moved since binding, and it is
      // RecyclerView.NO_POSITION if the holder is no longer bound.
      answerSheetViewModel.onAnswerSheetItemClicked(textview, this.holder.getAdapterPosition());
    }
  }

  public AnswerSheetClickListener(TextView textView, QuestionWiseSummaryAdapter.QuestionViewHolder answerSheetViewHolder, QuizAnswerSheetModel quizAnswerSheetModel) {
    this.textView = textView;
    this.holder = answerSheetViewHolder;
  }

}
