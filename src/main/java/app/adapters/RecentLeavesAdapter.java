/*
 * Binds each RecentLeavesModel into a card_recent_leaves row. The view is inflated with a plain
 * LayoutInflater, and each holder attaches the generated RecentLeavesCardBinding to that view
 * once. onBindViewHolder then only sets the model and flushes it, and a null list shows no rows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecentLeavesCardBinding;

import in.privevex.models.RecentLeavesModel;
import in.privevex.student.R;

import java.util.ArrayList;

/**
 * The recent leaves under the leave summary: serial number, type, days and status of each.
 */
public class RecentLeavesAdapter extends RecyclerView.Adapter<RecentLeavesAdapter.RecentLeaveHolder> {

    public Context context;
    public ArrayList<RecentLeavesModel> leaves;

    public RecentLeavesAdapter(Context context, ArrayList<RecentLeavesModel> leaves) {
        this.context = context;
        this.leaves = leaves;
    }

    @Override
    public RecentLeaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the context given to the constructor; false leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.card_recent_leaves, parent, false);
        return new RecentLeaveHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentLeaveHolder holder, int position) {
        holder.binding.setRecentLeave(leaves.get(position));
        // Flushes now so a recycled holder shows this leave right away, not on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return leaves != null ? leaves.size() : 0;
    }

    public static class RecentLeaveHolder extends RecyclerView.ViewHolder {
        public RecentLeavesCardBinding binding;

        public RecentLeaveHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused each time the holder is recycled.
            binding = RecentLeavesCardBinding.bind(itemView);
        }
    }
}
