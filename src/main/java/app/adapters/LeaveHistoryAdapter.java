package app.adapters;

import app.util.ErrorLogger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LeaveHistoryItemBinding;

import app.filter.callbacks.TextIndexListener;

import in.privevex.models.LeaveHistoryPojo;
import in.privevex.student.R;

import java.util.ArrayList;

/**
 * Leave history rows. The list is kept, not copied, and updateItem writes into it.
 */
public class LeaveHistoryAdapter extends RecyclerView.Adapter {

    public String studentName;
    public ArrayList<LeaveHistoryPojo> leaveItems;
    public TextIndexListener actionListener;

    public LeaveHistoryAdapter(ArrayList<LeaveHistoryPojo> items, Context context, TextIndexListener actionListener, String studentName) {

        leaveItems = items;
        this.studentName = studentName;
        this.actionListener = actionListener;
    }

    /**
     * Replaces the entry in the shared list before the row is redrawn. A position out of range throws
     * IndexOutOfBoundsException from set.
     */
    public void updateItem(int position, LeaveHistoryPojo pojo) {

        leaveItems.set(position, pojo);
        notifyItemRangeChanged(position, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = ErrorLogger.inflate(parent, R.layout.card_student_leave_history, parent, false);

        return new LeaveHistoryHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        LeaveHistoryHolder historyHolder = (LeaveHistoryHolder) holder;

        // Any exception while binding, such as a null leave type id, stops the remaining steps for
        // this row and is handed to ErrorLogger.log.
        try {

            LeaveHistoryPojo item = leaveItems.get(position);

            // The visibility values come straight from the item, so they must be View.VISIBLE,
            // INVISIBLE or GONE.
            historyHolder.binding.firstIcon.setVisibility(item.getSetEditVisibility());
            historyHolder.binding.thirdIcon.setVisibility(item.getSetPokeVisibility());
            historyHolder.binding.setLeaveHistory(item);

            // Both poke icons are set explicitly so that a recycled holder never keeps the
            // previous row's state.
            if (item.isPoked()) {
                historyHolder.binding.thirdIcon.setImageResource(R.drawable.ic_poke_icon___touched);
            } else {
                historyHolder.binding.thirdIcon.setImageResource(R.drawable.ic_poke_icon___untouched);
            }

            // Leave type "7" shows its free-text reason instead of the type name
            if (item.getLeaveTypeId().equals("7")) {

                historyHolder.binding.reasonText.setText(item.getLeaveOtherResoan());
            } else {

                historyHolder.binding.reasonText.setText(item.getLeaveType());
            }

        } catch (Exception e) {

            ErrorLogger.log(e, e);
        }
    }

    @Override
    public int getItemCount() {

        return leaveItems.size();
    }

    public class LeaveHistoryHolder extends RecyclerView.ViewHolder {

        public LeaveHistoryItemBinding binding;

        public LeaveHistoryHolder(View view) {

            super(view);
            binding = LeaveHistoryItemBinding.bind(view);

            // Each tap target calls a different actionListener method with the row position. Only secondIcon
            // also passes studentName, which is fixed at construction for all rows.
            binding.secondIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    actionListener.onIndexText(getAdapterPosition(), studentName);
                }
            });

            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    actionListener.onJumpIndex(getAdapterPosition());
                }
            });

            binding.firstIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    actionListener.onHideIndex(getAdapterPosition());
                }
            });

            binding.thirdIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    actionListener.onFocusIndex(getAdapterPosition());
                }
            });
        }
    }
}
