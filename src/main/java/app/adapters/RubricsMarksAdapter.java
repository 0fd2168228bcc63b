/*
 * A RecyclerView adapter that shows one data-bound card for each rubric evaluation model. Each
 * bound card's container gets a MarksCardClickListener, which reaches back through its holder to
 * this adapter's models and listener. setItems replaces the contents of the list in place instead
 * of swapping it for another list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RubricEvaluationBinding;
import app.filter.callbacks.GenericIndexListener;
import app.filter.callbacks.ListAdapterBase;

import in.privevex.models.AssessmentsRubricsEvaluationModel;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.List;

public final class RubricsMarksAdapter extends ListAdapterBase {
    /**
     * The list passed in by the caller is kept as is, so setItems changes the caller's list too.
     */
    public final ArrayList<AssessmentsRubricsEvaluationModel> models;
    public final GenericIndexListener listener;

    public RubricsMarksAdapter(ArrayList<AssessmentsRubricsEvaluationModel> assessmentsRubricsEvaluationModel, GenericIndexListener onCardClickListener) {
        super();
        this.models = assessmentsRubricsEvaluationModel;
        this.listener = onCardClickListener;
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated against a temporary FrameLayout without attaching, so its layout
        // params are built by a FrameLayout and not by the RecyclerView parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_assessments_rubrics_marks_fragment, new FrameLayout(parent.getContext()), false);
        return new RubricsMarksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RubricsMarksViewHolder viewHolder = (RubricsMarksViewHolder) holder;
        AssessmentsRubricsEvaluationModel assessmentsRubricsEvaluationModel = this.models.get(position);
        viewHolder.binding.setEvaluation(assessmentsRubricsEvaluationModel);
        // A new listener is attached on each bind, replacing the previous one.
        viewHolder.binding.container.setOnClickListener(new MarksCardClickListener(viewHolder));
        String msg = "Marks Adapter: " + position;
    }

    @Override
    public void setItems(List items) {
        // Empties the list and refills it from items, then rebinds every row.
        if (!this.models.isEmpty()) {
            this.models.clear();
        }

        this.models.addAll(items);
        notifyDataSetChanged();
    }

    public final class RubricsMarksViewHolder extends RecyclerView.ViewHolder {
        public RubricEvaluationBinding binding;

        public RubricsMarksViewHolder(View itemView) {
            super(itemView);
            this.binding = (RubricEvaluationBinding) DataBindingUtil.bind(itemView);
        }

        /**
         * Lets MarksCardClickListener reach the enclosing adapter from a holder.
         */
        final RubricsMarksAdapter getMarksAdapter() {
            return RubricsMarksAdapter.this;
        }
    }
}
