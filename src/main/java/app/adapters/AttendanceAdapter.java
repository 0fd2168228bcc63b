/*
 * Shows timetable entries as expandable cards that are coloured and labelled by attendance status.
 * onCreateViewHolder wraps each inflated card in an AttendanceHolder, which binds the layout once
 * and wires its tap targets. onBindViewHolder then fills that binding from the entry at the given
 * position. The items list is kept by reference, so getItemCount always reflects its current size.
 */
package app.adapters;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DateWiseAttendanceCardBinding;

import app.filter.callbacks.EmptyListenerO;
import app.filter.callbacks.SimpleActionListener;

import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class AttendanceAdapter extends RecyclerView.Adapter {

    /**
     * Read by position in onBindViewHolder and getItemCount; the adapter never adds or removes
     * entries itself.
     */
    public ArrayList<TimeTablePojo> items;
    /**
     * Called with no arguments from iconTwo of every row, so the listener receives no row index.
     */
    public SimpleActionListener clickListener;

    public AttendanceAdapter(Context context, ArrayList<TimeTablePojo> items, SimpleActionListener clickListener, EmptyListenerO emptyListener, StudentAttendanceViewActivity attendanceViewActivity) {

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = ErrorLogger.inflate(parent, R.layout.card_date_wise_attendance, parent, false);

        return new AttendanceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns AttendanceHolder and the
        // adapter has a single view type.
        AttendanceHolder attendanceHolder = (AttendanceHolder) holder;

        // Any exception while binding, such as a null attendance status, stops the remaining steps
        // for this row and is handed to ErrorLogger.log.
        try {
            TimeTablePojo item = items.get(position);

            // Hands the whole entry to the layout binding; the steps below only set the status
            // colour and the optional label/value pair.
            attendanceHolder.binding.setTimeTable(item);

            // These checks are case-sensitive: "P" gets the present colour, "A" absent and "E"
            // exemption. Any other status, such as "L", sets no colour here, so textFive keeps the
            // colour it was last given.
            if (item.getAttendanceStatus().equals("P")) {

                attendanceHolder.binding.textFive.setTextColor(AppUtils.getColor(R.color.colorPresent));
            } else if (item.getAttendanceStatus().equals("A")) {

                attendanceHolder.binding.textFive.setTextColor(AppUtils.getColor(R.color.colorAbsent));
            } else if (item.getAttendanceStatus().equals("E")) {

                attendanceHolder.binding.textFive.setTextColor(AppUtils.getColor(R.color.colorExemption));
            }


            // Late and exempted entries show an extra label/value pair
            if (item.getAttendanceStatus().equalsIgnoreCase("L") || item.getAttendanceStatus().equalsIgnoreCase("E")) {

                attendanceHolder.binding.textThree.setVisibility(View.VISIBLE);
                attendanceHolder.binding.textEight.setVisibility(View.VISIBLE);

                if (item.getAttendanceStatus().equalsIgnoreCase("L")) {

                    attendanceHolder.binding.textThree.setText(AppUtils.getString(R.string.late_by));
                    // For example, a lateBy of 5 shows "5 " followed by the minute string.
                    attendanceHolder.binding.textEight.setText(item.getLateBy() + " " + AppUtils.getString(R.string.minute));

                } else {

                    attendanceHolder.binding.textThree.setText(AppUtils.getString(R.string.exemption_reason));
                    attendanceHolder.binding.textEight.setText(item.getExemptedSession());
                }

            } else {

                // Hiding both views here resets a recycled card that last showed a late or exempt
                // row.
                attendanceHolder.binding.textThree.setVisibility(View.GONE);
                attendanceHolder.binding.textEight.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            ErrorLogger.log(e, e);
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Non-static inner class, so its listeners can reach clickListener on the enclosing adapter.
     */
    public class AttendanceHolder extends RecyclerView.ViewHolder {

        public DateWiseAttendanceCardBinding binding;

        public AttendanceHolder(View view) {

            super(view);

            // Binding once per holder lets each later bind reuse these views instead of looking
            // them up again.
            binding = DateWiseAttendanceCardBinding.bind(view);

            // The header and the arrow both branch on expandableLayout.isExpanded(), so either tap target
            // toggles the same state. Angle 0 is paired with collapse(), and 180 with expand().
            binding.layoutTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // onBindViewHolder never touches expandableLayout or the arrow angle, so a
                    // recycled card keeps the expanded state it had for its earlier row.
                    if (binding.expandableLayout.isExpanded()) {
                        binding.expandableLayout.collapse();
                        AppUtils.rotateView(binding.iconOne, 0, 600);
                    } else {
                        binding.expandableLayout.expand();
                        AppUtils.rotateView(binding.iconOne, 180, 600);
                    }
                }
            });
            // The arrow drawable is set once per holder; the click handlers only rotate it.
            binding.iconOne.setBackgroundResource(R.drawable.ic_arrow_drop_down);
            binding.iconOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding.expandableLayout.isExpanded()) {
                        AppUtils.rotateView(binding.iconOne, 0, 600);
                        binding.expandableLayout.collapse();
                    } else {
                        AppUtils.rotateView(binding.iconOne, 180, 600);
                        binding.expandableLayout.expand();
                    }
                }
            });
            binding.iconTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    clickListener.onAction();
                }
            });
        }
    }
}
