/*
 * Shows each question as a list row inflated from card_questions. The row is bound to show its
 * one-based number, and the question title is loaded as HTML into a WebView. The list is kept by
 * reference, not copied, so getItemCount always reads its current size.
 */
package app.quiz.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.student.quiz.models.QuizQuestionModel;

import java.util.List;

import app.quiz.binding.CardQuestionsBinding;
import app.quiz.ids.LayoutIds;
import quiz.viewmodel.QuizViewModel;

/**
 * The questions list sheet: each question's number and text; a tap shows that question.
 */
public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    public final List<QuizQuestionModel> items;
    public QuizViewModel listener;

    public QuestionAdapter(List<QuizQuestionModel> items) {
        this.items = items;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(CardQuestionsBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.card_questions, parent, false)));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        QuizQuestionModel question = items.get(position);
        holder.binding.setQuestionCount(position + 1);
        // Runs the pending binding at once, so a recycled row shows its new number in this frame
        // instead of briefly keeping the old one.
        holder.binding.executePendingBindings();
        // Loaded as text/html in UTF-8, so the title's markup renders instead of appearing as raw
        // text.
        holder.binding.questionWebView.loadDataWithBaseURL("", question.getQuestionTitle(), "text/html", "utf-8", "");
        holder.itemView.setOnClickListener(new QuestionClickListener(holder, question));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final CardQuestionsBinding binding;
        /**
         * QuestionViewHolder is an inner class, so each holder reaches the adapter that created it
         * through this field.
         */
        final QuestionAdapter adapter = QuestionAdapter.this;

        public QuestionViewHolder(CardQuestionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
