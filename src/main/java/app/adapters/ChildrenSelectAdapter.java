/*
 * Shows each ChildrenDetailModel of the caller's list as a data-bound card and reports taps on it.
 * onCreateViewHolder inflates the card through DataBindingUtil and wraps its binding in a Holder,
 * and onBindViewHolder puts the child into that binding and wires the card's click. The adapter
 * reads the list directly, so the caller's changes appear only after the caller notifies the
 * adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentSelectCardBinding;
import app.filter.callbacks.GenericIndexListener;

import in.privevex.models.ChildrenDetailModel;
import in.privevex.student.R;

import java.util.ArrayList;

/**
 * A parent's children as card_student_select cards; a tap on a card goes to the listener with the
 * child and its position.
 */
public class ChildrenSelectAdapter extends RecyclerView.Adapter<ChildrenSelectAdapter.Holder> {
    /**
     * This is the caller's list itself, not a copy, and both getItemCount and onBindViewHolder
     * read it.
     */
    public final ArrayList<ChildrenDetailModel> children;
    public GenericIndexListener listener;

    public ChildrenSelectAdapter(ArrayList<ChildrenDetailModel> children, GenericIndexListener listener) {
        this.children = children;
        this.listener = listener;
    }

    /**
     * A new listener also reaches cards that are already bound, because each click reads this
     * field when it fires; null makes taps do nothing.
     */
    public void setListener(GenericIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_student_select, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChildrenDetailModel child = children.get(position);
        holder.binding.setChildDetail(child);
        // Applies the child now rather than on the next frame, so a recycled card does not draw
        // the previous child for a frame.
        holder.binding.executePendingBindings();
        holder.binding.cardView.setOnClickListener(v -> {
            // The child is captured at bind time, while the position is read at tap time, so a row
            // that has moved since it was bound reports its current index.
            if (listener != null) listener.onGenericIndex(child, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final StudentSelectCardBinding binding;

        public Holder(StudentSelectCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
