/*
 * Binds each TopicModel of the list into a card_course_content TopicBinding and reports taps with
 * the topic and its position. The holder is an anonymous ViewHolder with no fields of its own.
 * onBindViewHolder recovers the binding from the item view with DataBindingUtil.getBinding, which
 * finds it because onCreateViewHolder created the view through DataBindingUtil.inflate.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TopicBinding;
import app.filter.callbacks.GenericIndexListener;
import in.privevex.models.TopicModel;
import in.privevex.student.R;

/**
 * The sibling topics of a course-content page (card_course_content). courseContentList is what is
 * shown; visibleList keeps the list as it was given, so a click can rebuild from it.
 */
public final class CourseContentDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TopicModel> courseContentList;
    public final ArrayList<TopicModel> visibleList;
    public final GenericIndexListener listener;

    public CourseContentDetailsAdapter(Context context, ArrayList<TopicModel> list, GenericIndexListener listener) {
        this.courseContentList = list;
        // This is a separate copy taken at construction, so later changes to courseContentList,
        // which is the caller's own list, do not reach it.
        this.visibleList = new ArrayList<>(list);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_course_content, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The fields are assigned directly instead of through setters, so nothing marks them
        // changed; invalidateAll marks every expression dirty so that executePendingBindings
        // re-evaluates them and the card does not keep the previous topic.
        binding.mTopic = courseContentList.get(position);
        binding.mPosition = position;
        binding.invalidateAll();
        binding.executePendingBindings();
        // Both the topic and the index come from getAdapterPosition at tap time, so a row that has
        // moved since binding reports what it shows now.
        holder.itemView.setOnClickListener(v -> listener.onGenericIndex(courseContentList.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return courseContentList.size();
    }
}
