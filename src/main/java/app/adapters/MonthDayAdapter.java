/*
 * Draws a month as text cells that show each MonthCalendarModel's day number. A cell's background
 * comes from its date selection type, and its text colour comes from its date selection.
 * onCreateViewHolder stores the layout's original text colours in the view's tag, and
 * onBindViewHolder restores them from that tag, so a recycled cell that showed a greyed day gets
 * its normal colour back. Cells take no clicks.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextViewBinding;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.models.MonthCalendarModel;
import in.privevex.student.R;

import java.util.ArrayList;

/**
 * A read-only month grid: one cell per day, marked by its selection type (1 full day, 2 pre lunch,
 * 3 post lunch); days outside the month (dateSelection 3) are greyed.
 */
public class MonthDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<MonthCalendarModel> items;
    public Context context;

    public MonthDayAdapter(ArrayList<MonthCalendarModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ErrorLogger.inflate(parent, R.layout.single_textview, parent, false);
        // Attaches the generated binding to the view, which lets onBindViewHolder find it later
        // with DataBindingUtil.getBinding.
        SingleTextViewBinding created = SingleTextViewBinding.bind(view);
        // Captured once, before any bind changes the colour, so the tag always holds the layout's
        // own ColorStateList.
        created.messageText.setTag(created.messageText.getTextColors());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthCalendarModel day = items.get(position);
        SingleTextViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Appending "" makes the day a String, so setText shows it as text.
        binding.messageText.setText(day.getDay() + "");
        // Every branch sets a background, including the fallback, because a recycled cell keeps
        // whatever its last day set; for example, a cell reused from a type 1 day and bound to a
        // type 0 day loses the circle and becomes transparent.
        int type = day.getDateSelectionType();
        if (type == 1) {
            binding.messageText.setBackgroundResource(R.drawable.ic_selected_leave_date_circle);
        } else if (type == 2) {
            binding.messageText.setBackgroundResource(R.drawable.ic_sunrise);
        } else if (type == 3) {
            binding.messageText.setBackgroundResource(R.drawable.ic_sunset);
        } else {
            binding.messageText.setBackgroundColor(AppUtils.getColor(android.R.color.transparent));
        }
        // Only a date selection of 3 turns grey; any other value restores the saved colours.
        if (day.getDateSelection() == 3) {
            binding.messageText.setTextColor(AppUtils.getColor(R.color.colorFilterTextGrey));
        } else {
            binding.messageText.setTextColor((ColorStateList) binding.messageText.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        return items == null ? 0 : items.size();
    }
}
