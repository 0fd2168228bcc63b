/*
 * Shows each question as a grid cell from card_jump_to_question, with its two-digit number and a
 * selected state when the question has answer text. Each cell gets a touch listener that is handed
 * this adapter and the cell's position.
 */
package app.quiz.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.student.quiz.models.QuizQuestionModel;

import java.util.List;

import app.quiz.binding.CardJumpToQuestionBinding;
import app.quiz.ids.LayoutIds;
import quiz.viewmodel.QuizViewModel;

/**
 * The jump-to-question grid: one cell per question, its number, selected when answered; a tap
 * shows that question.
 */
public final class QuestionNumberAdapter extends RecyclerView.Adapter<QuestionNumberAdapter.NumberViewHolder> {
    public final List<QuizQuestionModel> items;
    public QuizViewModel listener;

    public QuestionNumberAdapter(List<QuizQuestionModel> items) {
        this.items = items;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberViewHolder(CardJumpToQuestionBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.card_jump_to_question, parent, false)));
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        String answer = items.get(position).getSelectedAnsString();
        // Numbers are padded to two digits: position 0 shows "01" and 11 shows "12". The width is
        // a minimum, so 99 shows "100".
        holder.binding.questionNumber.setText(String.format("%02d", position + 1));
        // A null answer and an empty answer string both count as unanswered.
        holder.binding.questionNumber.setSelected(answer != null && !answer.isEmpty());
        // The position is fixed when the cell is bound, so a cell that moves without being bound
        // again keeps the listener for its old position.
        holder.itemView.setOnTouchListener(new ItemTouchListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        public final CardJumpToQuestionBinding binding;

        public NumberViewHolder(CardJumpToQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
