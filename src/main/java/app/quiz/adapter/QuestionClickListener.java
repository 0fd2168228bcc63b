/*
 * Forwards a click on a question row to the adapter's QuizViewModel as onQuestionSelected with the
 * row's adapter position, read at click time; nothing happens when no listener is set.
 */
package app.quiz.adapter;

import android.view.View;

import com.quaralix.student.quiz.models.QuizQuestionModel;

import quiz.viewmodel.QuizViewModel;

public final class QuestionClickListener implements View.OnClickListener {
  public final QuestionAdapter.QuestionViewHolder holder;

  @Override
  public final void onClick(View view) {
    QuizViewModel listener;
    listener = this.holder.adapter.listener;
    if (listener != null) {
      listener.onQuestionSelected(this.holder.getAdapterPosition());
    }
  }

  public QuestionClickListener(QuestionAdapter.QuestionViewHolder questionViewHolder, QuizQuestionModel quizQuestionModel) {
    this.holder = questionViewHolder;
  }

}
