/*
 * Lists course topics in cards and reports the tapped card's topic and index through a
 * GenericIndexListener. Each holder binds the card layout once and installs the click handler.
 * onBindViewHolder copies the topic description, name and content count into three text views.
 * addAll grows the same list that the adapter reads from.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.databinding.SummaryItemBinding;

import app.filter.callbacks.GenericIndexListener;

import in.privevex.models.CourseTopicModel;
import in.privevex.student.R;

import java.util.ArrayList;

/**
 * Typed on its own holder class, so onBindViewHolder receives CourseTopicListHolder without a
 * cast.
 */
public final class CourseTopicAdapter extends RecyclerView.Adapter<CourseTopicAdapter.CourseTopicListHolder> {
    /**
     * The caller's list, kept by reference; both addAll and the click handler work on this same
     * list.
     */
    public final ArrayList<CourseTopicModel> listTopics;
    public final GenericIndexListener onCardClickListener;

    public CourseTopicAdapter(ArrayList<CourseTopicModel> list, Context context, GenericIndexListener clickListener) {
        super();

        this.onCardClickListener = clickListener;
        this.listTopics = list;
    }

    @Override
    public CourseTopicAdapter.CourseTopicListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_course_topic, parent, false);
        return new CourseTopicAdapter.CourseTopicListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CourseTopicAdapter.CourseTopicListHolder holder, int position) {
        CourseTopicModel topicModel = this.listTopics.get(position);
        SummaryItemBinding cardBinding = holder.cardBinding;

        TextView tvTopicDescription = cardBinding.titleText;
        // The description goes into titleText and the name into subtitleText.
        tvTopicDescription.setText(topicModel.getTopicdescription());

        TextView tvTopicName = cardBinding.subtitleText;
        tvTopicName.setText(topicModel.getTopicname());

        TextView tvTotalTopic = cardBinding.valueText;
        // For example, a content count of 12 is shown as "12 ".
        tvTotalTopic.setText(String.valueOf(topicModel.getNoofcontent()) + " ");
    }

    /** Appends a further page of topics to the shown list. */
    public void addAll(ArrayList<CourseTopicModel> topics) {
        // This method sends no change notification, so the caller must notify the adapter before
        // the new rows are drawn.
        listTopics.addAll(topics);
    }

    @Override
    public int getItemCount() {
        return listTopics.size();
    }

    public final class CourseTopicListHolder extends RecyclerView.ViewHolder {
        public SummaryItemBinding cardBinding;

        public CourseTopicListHolder(View itemView) {
            super(itemView);
            // Binding happens once here; onBindViewHolder reads the views through cardBinding on
            // every bind.
            this.cardBinding = (SummaryItemBinding) DataBindingUtil.bind(itemView);
            cardBinding.summaryLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    GenericIndexListener onCardClickListener = CourseTopicAdapter.this.onCardClickListener;
                    // The index comes from getAdapterPosition() when the tap happens, not from a value captured at
                    // bind time. The same getAdapterPosition() result is used both to look up the list and as the
                    // index passed on.
                    CourseTopicModel courseTopicModel = CourseTopicAdapter.this.listTopics.get(CourseTopicListHolder.this.getAdapterPosition());
                    onCardClickListener.onGenericIndex(courseTopicModel, CourseTopicListHolder.this.getAdapterPosition());

                }
            });
        }
    }
}
