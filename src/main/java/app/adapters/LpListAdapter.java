/*
 * Shows the upcoming items as data-bound cards. Each bind writes a 1-based serial number into the
 * item and then hands the item to the binding, which fills the card from the item's fields.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UpComingStudentBinding;

import in.privevex.models.UpComingStudentLpPojo;
import in.privevex.student.R;

import app.util.ErrorLogger;

import java.util.ArrayList;

public class LpListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<UpComingStudentLpPojo> upComingItems;

    public LpListAdapter(Context context, ArrayList<UpComingStudentLpPojo> upComingItems)
    {
        this.context = context;
        this.upComingItems = upComingItems;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final UpComingLpHolder holder = (UpComingLpHolder) viewHolder;
        UpComingStudentLpPojo upComingItem = upComingItems.get(position);
        // The number follows the current position, so position 0 gets "1". It is written into the
        // model object itself, which means a reordered list is renumbered as its rows are bound
        // again.
        upComingItem.setSno(String.valueOf(position+1));
        holder.binding.setItem(upComingItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View upComingLp = ErrorLogger.inflate(parent, R.layout.card_up_coming_student_lp, parent, false);
        return new UpComingLpHolder(upComingLp);
    }

    @Override
    public int getItemCount() {
        return upComingItems.size();
    }

    public class UpComingLpHolder extends RecyclerView.ViewHolder
    {
        /**
         * Created once for each inflated card, then reused each time the card is bound to another
         * item.
         */
        public UpComingStudentBinding binding;

        public UpComingLpHolder(final View itemView) {
            super(itemView);
           binding = UpComingStudentBinding.bind(itemView);
        }
    }

}
