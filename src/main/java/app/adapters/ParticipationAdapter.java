/*
 * Shows timetable entries on the same expandable card layout that attendance uses, but each row is
 * marked by its class participation result instead of its attendance status. Each holder shows
 * layoutOne and hides textFive once, when it is created. onBindViewHolder then picks the icon and
 * score text from getClassParticipantResult. iconTwo calls the listener without a row index.
 */
package app.adapters;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DateWiseAttendanceCardBinding;

import app.filter.callbacks.SimpleActionListener;

import in.privevex.activities.StudentClassParticipationsViewActivity;
import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class ParticipationAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference and read by position in onBindViewHolder and getItemCount.
     */
    public ArrayList<TimeTablePojo> items;
    /**
     * Called with no arguments from iconTwo, so the listener cannot tell which row was tapped.
     */
    public SimpleActionListener listener;

    public ParticipationAdapter(Context context, ArrayList<TimeTablePojo> items, SimpleActionListener participationListener, StudentClassParticipationsViewActivity attendanceViewActivity) {

        this.items = items;
        listener = participationListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = ErrorLogger.inflate(parent, R.layout.card_date_wise_attendance, parent, false);

        return new ParticipationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ParticipationHolder participationHolder = (ParticipationHolder) holder;

        // Any exception while binding stops the remaining steps for this row and is handed to
        // ErrorLogger.log.
        try {

            TimeTablePojo item = items.get(position);

            participationHolder.binding.setTimeTable(item);

            // A result of 2 hides iconThree, shows layoutThree and sets "(2/2)". A result of 0
            // uses the np icon with "(0/2)". Any other value, including negative values or values
            // above 2, falls through to the star icon with "(1/2)".
            if (item.getClassParticipantResult() == 2) {

                // INVISIBLE rather than GONE keeps the space the view takes in the layout.
                participationHolder.binding.iconThree.setVisibility(View.INVISIBLE);
                participationHolder.binding.layoutThree.setVisibility(View.VISIBLE);
                participationHolder.binding.textNine.setText("(2/2)");

            } else {
                // Each branch sets both visibilities, so a recycled card does not keep the layout
                // of its earlier result.
                participationHolder.binding.layoutThree.setVisibility(View.INVISIBLE);
                participationHolder.binding.iconThree.setVisibility(View.VISIBLE);
                if (item.getClassParticipantResult() == 0) {
                    participationHolder.binding.iconThree.setImageResource(R.drawable.ic_selected_np);
                    participationHolder.binding.textNine.setText("(0/2)");
                } else {
                    participationHolder.binding.iconThree.setImageResource(R.drawable.ic_star_mp);
                    participationHolder.binding.textNine.setText("(1/2)");
                }
            }

        } catch (Exception e) {

            ErrorLogger.log(e, e);
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public class ParticipationHolder extends RecyclerView.ViewHolder {

        public DateWiseAttendanceCardBinding binding;

        public ParticipationHolder(View view) {

            super(view);

            binding = DateWiseAttendanceCardBinding.bind(view);

            // These two visibilities are the same for every row, so they are set once per holder
            // and onBindViewHolder leaves them alone.
            binding.layoutOne.setVisibility(View.VISIBLE);

            binding.textFive.setVisibility(View.GONE);

            // The header and the arrow both branch on expandableLayout.isExpanded(), so either tap target
            // toggles the same state. Angle 0 is paired with collapse(), and 180 with expand().
            binding.layoutTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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

                    // onBindViewHolder never resets expandableLayout or the arrow angle, so a
                    // recycled card keeps the expanded state of its earlier row.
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

                    listener.onAction();
                }
            });
        }
    }
}
