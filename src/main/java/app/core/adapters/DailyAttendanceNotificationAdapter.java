/*
 * RecyclerView adapter over a list it does not copy. getItemCount and onBindViewHolder read
 * sessions directly, so the caller must notify the adapter after changing that list. Each Holder
 * keeps the TimeTableRowBinding inflated from card_daily_attendance_notification, and the session
 * is set as its timeTable variable.
 */
package app.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimeTableRowBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

import java.util.ArrayList;

/**
 * The rows of today's attendance pop-up on the dashboard: one card_daily_attendance_notification
 * per session, bound to its TimeTablePojo.
 */
public class DailyAttendanceNotificationAdapter extends RecyclerView.Adapter<DailyAttendanceNotificationAdapter.Holder> {
    public final Context context;
    public final ArrayList<TimeTablePojo> sessions;

    public DailyAttendanceNotificationAdapter(Context context, ArrayList<TimeTablePojo> sessions) {
        this.context = context;
        this.sessions = sessions;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context stored in the adapter rather than the parent's context.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_daily_attendance_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setTimeTable(sessions.get(position));
        // Applies the new session at once instead of on the next frame, so a recycled row never
        // briefly shows the previous session.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TimeTableRowBinding binding;

        public Holder(TimeTableRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
