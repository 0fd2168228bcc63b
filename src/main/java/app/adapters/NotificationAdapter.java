/*
 * Flattens a list of NotificationHeaderModel sections into one sequence of rows: each section
 * takes one header row, followed by one row per notification. itemAt walks the sections to map a
 * row index back to its header or notification. getItemViewType and onBindViewHolder both depend
 * on itemAt, so each lookup costs time in proportion to the number of sections before the row.
 * addNotification edits the shared lists in place and redraws everything. The listener field
 * starts null, so taps do nothing until it is assigned.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationCardBinding;
import app.databinding.NotificationDateBinding;
import app.filter.callbacks.GenericIndexListener;
import app.util.ErrorLogger;

import in.privevex.models.NotificationHeaderModel;
import in.privevex.models.NotificationModel;
import in.privevex.student.R;

import java.util.ArrayList;

/**
 * Notifications in sections: each header row (its date heading) is followed by its notifications.
 * A tap on a notification goes to listener with the notification and its row.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; addNotification changes this list and the notification lists inside it.
     */
    public ArrayList<NotificationHeaderModel> headers;
    public GenericIndexListener listener;

    public NotificationAdapter(ArrayList<NotificationHeaderModel> headers) {
        this.headers = headers;
    }

    /** Adds the notification at the top of the section with this heading, making the section if needed. */
    public void addNotification(String heading, NotificationModel model) {
        // Sections are matched by equals on the heading; heading must be non-null whenever any
        // section exists, because equals is called on it.
        for (NotificationHeaderModel header : headers) {
            if (heading.equals(header.getNotificationDate())) {
                // Index 0 puts the newest notification in the row right after its header.
                header.getListNotification().add(0, model);
                // The whole list is redrawn because one insertion shifts every row after it.
                notifyDataSetChanged();
                return;
            }
        }
        ArrayList<NotificationModel> list = new ArrayList<>();
        list.add(model);
        // A new heading always becomes the first section, whatever its date.
        headers.add(0, new NotificationHeaderModel(heading, list));
        notifyDataSetChanged();
    }

    /** The header or the notification shown at one row. */
    private Object itemAt(int position) {
        // Worked example: with section A holding 2 notifications and section B holding 1, position
        // 4 is not 0 at A, becomes 3, is not below 2, drops to 1, then at B becomes 0, which is
        // below 1, so it returns B's first notification; rows 0 to 4 are A, A0, A1, B, B0.
        for (NotificationHeaderModel header : headers) {
            if (position == 0) {
                return header;
            }
            position--;
            if (position < header.getListNotification().size()) {
                return header.getListNotification().get(position);
            }
            position -= header.getListNotification().size();
        }
        // Reached only for a position at or beyond getItemCount; getItemViewType then reports that
        // row as a notification.
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (NotificationHeaderModel header : headers) {
            // Counts one row for the header plus the section's notifications, so an empty section
            // still shows its header.
            count += 1 + header.getListNotification().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 means a header and 1 means a notification; onCreateViewHolder picks the layout
        // from this value.
        return itemAt(position) instanceof NotificationHeaderModel ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.card_notification_date : R.layout.card_notification_message;
        return new RecyclerView.ViewHolder(ErrorLogger.inflate(parent, layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = itemAt(position);
        if (item instanceof NotificationHeaderModel) {
            // DataBindingUtil.bind returns the binding already attached to the view, or creates
            // one on its first use.
            NotificationDateBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setDate(((NotificationHeaderModel) item).getNotificationDate());
            binding.executePendingBindings();
        } else {
            final NotificationModel model = (NotificationModel) item;
            NotificationCardBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setNotification(model);
            binding.executePendingBindings();
            // Each bind sets a new listener that replaces the old one and captures this row's
            // model; the position is read when the tap happens.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onGenericIndex(model, holder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
