/*
 * Renders timetable sessions as expandable cards and routes taps on them to a TimeTableListener.
 * The user type, read from the user_type preference, decides which controls appear: FTL and ADM
 * see the attendance row, FTL also sees a sync-state icon, and PRT can get a feedback action that
 * stays open for one day after a class ends. The holder wires every click once at creation and
 * looks up the item by its current adapter position at tap time. onBindViewHolder only restyles
 * views for each item and finally hands the item to the data-binding layout.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardSingleTimeTableSessionBinding;

import app.filter.callbacks.EmptyListenerO;
import app.filter.callbacks.TimeTableListener;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.ErrorLogger;
import app.util.AppUtils;

/**
 * Adapter class of timetable.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.TimeTableHolder> {

    /**
     * List of time table items.
     */
    public ArrayList<TimeTablePojo> mItems;
    /**
     * Context: We need current activity's context as a reference, thus we declare this field as
     * reference.
     */
    public Context mContext;
    /**
     * Timetable listener: We need to communicate with the object which is responsible for
     * creating the adapter instance of this recycle view.
     */
    public TimeTableListener mListener;
    /**
     * User Type: It detects that this recycler view is being used either by PRT or FTL.
     */
    public String mUserType = AppUtils.getPreference("user_type");

    /**
     * Keeps the item list by reference, so changes callers make to it appear on the next bind
     * after they notify the adapter.
     */
    public TimeTableAdapter(Activity activity, Context context, ArrayList<TimeTablePojo> items,
                            TimeTableListener timeTableListener, EmptyListenerO emptyListener) {
        this.mContext = context;
        mItems = items;
        mListener = timeTableListener;
    }

    @Override
    public TimeTableHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //inflating our layout and returning the same.
        View convertView =
                ErrorLogger.inflate(parent, R.layout.card_single_time_table_session,
                        parent,
                        false);
        // The holder gets the adapter's context to load drawables and dimensions while wiring
        // itself.
        return new TimeTableHolder(convertView, mContext);
    }

    @Override
    public void onBindViewHolder(TimeTableHolder holder, final int position) {
        //accessing the current item and loading data on it.
        try{
            // Everything below runs inside one try, so an exception stops the bind partway and the
            // row keeps whatever it showed before, from this item or from a recycled one.
            TimeTableHolder timeTableHolder = holder;
            TimeTablePojo pojo = mItems.get(position);

            //If attendance has been taken for a class, show the view attendance action.
            if (pojo.getIsAttendanceTaken()) {
                // Each attendance state sets text, color and start icon, so a recycled row takes
                // on this item's look.
                timeTableHolder.mBinding.teacherText
                        .setText(AppUtils.getString(R.string.view_attendane));
                timeTableHolder.mBinding.teacherText
                        .setTextColor(AppUtils.getColor(R.color.colorPrimary));
                timeTableHolder.mBinding.teacherText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_take_attendance),
                        null, null, null);
            } else {
                //If attendance hasn't been taken yet, show it non-active.
                if (pojo.getIsAttendanceTaken()) {
                    timeTableHolder.mBinding.teacherText.setText("");
                } else {
                    timeTableHolder.mBinding.teacherText
                            .setText(AppUtils.getString(R.string.take_attendance));
                    timeTableHolder.mBinding.teacherText
                            .setTextColor(AppUtils.getColor(R.color.colorAbsent));
                    timeTableHolder.mBinding.teacherText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.drawable.ic_not_take_attendance),
                            null, null, null);
                }
            }

            //displays appropriate text depending on if class participation has been taken.
            if (pojo.isClassParticipationTaken()) {
                timeTableHolder.mBinding.classText.
                        setText(AppUtils.getString(R.string.view_class_participation));
            } else if (!pojo.isClassParticipationTaken()) {
                timeTableHolder.mBinding.classText.
                        setText(AppUtils.getString(R.string.rate_class_participation));
            } else {
                timeTableHolder.mBinding.classText.setText("");
            }

            // equals on a null group flag throws, which the outer catch logs, skipping the rest of
            // this bind; for any value other than Y, timeText is not touched here.
            if(pojo.getIsGroup().equals("Y")){
                timeTableHolder.mBinding.timeText.setText("Group");
            }


            // Joins date and end time to match the pattern parsed below: day, short English month,
            // year, then 12-hour time with an AM/PM marker, such as 3:30PM for the time part.
            String classDateTime = pojo.getSessionDate() + " " + pojo.getEndTime();

            boolean isPresent = false;
            // Present counts as P or L in any case; a null or empty attendance code leaves
            // isPresent false, which hides feedback.
            if (!TextUtils.isEmpty(pojo.getStudentAttendance())) {
                isPresent = pojo.getStudentAttendance().equalsIgnoreCase("P") || pojo.
                        getStudentAttendance().equalsIgnoreCase("L") ? !false : false;
            }


            // The sync icon shows only for FTL with attendance taken; sync values 0, 1 and 2 each
            // pick an icon, and any other value keeps the image the recycled view last had.
            if (mUserType.equals("FTL") && pojo.getIsAttendanceTaken()) {
                timeTableHolder.mBinding.iconSubject.setVisibility(View.VISIBLE);
                if (pojo.getIsAttendanceSync() == 0) {
                    timeTableHolder.mBinding.iconSubject.setImageResource(R.drawable.ic_no_entry);
                } else if (pojo.getIsAttendanceSync() == 2) {
                    timeTableHolder.mBinding.iconSubject.setImageResource(R.drawable.ic_circle_checked);
                } else if (pojo.getIsAttendanceSync() == 1) {
                    timeTableHolder.mBinding.iconSubject.setImageResource(R.drawable.ic_shuffle);
                }
            }else {
                timeTableHolder.mBinding.iconSubject.setVisibility(View.GONE);
            }

            // The feedback controls are set only for PRT; for other users, divider and
            // layoutLocation keep what the holder constructor set and titleText keeps its current
            // state.
            if (mUserType.equals("PRT")) {

                // Feedback needs a positive topic id and taken attendance; otherwise the action is
                // hidden in the else branch.
                if (pojo.getTopicId() > 0 && pojo.getIsAttendanceTaken()) {

                    boolean isFutureClass = false;

                    if (!TextUtils.isEmpty(classDateTime)) {
                        try {
                            // Locale.ENGLISH lets month names and AM/PM parse on devices set to
                            // other languages.
                            SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy h:mma", Locale.ENGLISH);
                            Date parsedDate = df.parse(classDateTime);

                            Calendar futureCalendar = Calendar.getInstance();
                            futureCalendar.setTime(parsedDate);
                            // Shifting the end time by one day makes the window: a class ending at
                            // 3:30PM keeps isFutureClass true until 3:30PM the next day, after
                            // which the comparison below turns false.
                            futureCalendar.add(Calendar.DAY_OF_MONTH, 1);

                            long yesterDayTimeInMillis = futureCalendar.getTimeInMillis();

                            Calendar nowCalendar = Calendar.getInstance();
                            long nowTimeInMillis = nowCalendar.getTimeInMillis();

                            // !(a < b) means the deadline is now or later, so a deadline exactly
                            // equal to now still counts.
                            isFutureClass = !(yesterDayTimeInMillis < nowTimeInMillis);

                        } catch (Throwable e) {
                            // A parse failure only logs, leaving isFutureClass false so the action
                            // is hidden.
                            AppUtils.logDebug(e.getMessage());
                        }
                    }

                    //Feedback is possible until one day after the class ends, for students who attended.
                    if (isFutureClass && isPresent) {
                        // parseBoolean is true only for the text true in any case; null or any
                        // other text takes the give-feedback branch.
                        if (Boolean.parseBoolean(pojo.getFeedbackStatus())) {
                            timeTableHolder.mBinding.divider.setVisibility(View.GONE);
                            timeTableHolder.mBinding.layoutLocation.setVisibility(View.GONE);
                            timeTableHolder.mBinding.titleText.setText(AppUtils.getString(R.string.viewFeedback));
                            timeTableHolder.mBinding.titleText.setVisibility(View.VISIBLE);
                            // Only the give-feedback state carries the item in titleText's tag;
                            // the view and hidden states clear it so a recycled row drops a stale
                            // item.
                            timeTableHolder.mBinding.titleText.setTag(null);
                        } else {
                            timeTableHolder.mBinding.titleText.setText(AppUtils.getString(R.string.give_feedback));
                            timeTableHolder.mBinding.divider.setVisibility(View.VISIBLE);
                            timeTableHolder.mBinding.titleText.setVisibility(View.VISIBLE);
                            timeTableHolder.mBinding.layoutLocation.setVisibility(View.VISIBLE);
                            timeTableHolder.mBinding.titleText.setTag(pojo);
                        }
                    } else {
                        timeTableHolder.mBinding.divider.setVisibility(View.GONE);
                        timeTableHolder.mBinding.layoutLocation.setVisibility(View.GONE);
                        timeTableHolder.mBinding.titleText.setVisibility(View.GONE);
                        timeTableHolder.mBinding.titleText.setTag(null);
                    }

                } else {

                    timeTableHolder.mBinding.divider.setVisibility(View.GONE);
                    timeTableHolder.mBinding.layoutLocation.setVisibility(View.GONE);
                    timeTableHolder.mBinding.titleText.setVisibility(View.GONE);
                    timeTableHolder.mBinding.titleText.setTag(null);
                }

            }

            if (pojo.isMerged()) {
                timeTableHolder.mBinding.iconLocation.setVisibility(View.VISIBLE);
            } else {
                timeTableHolder.mBinding.iconLocation.setVisibility(View.GONE);
            }

            timeTableHolder.mBinding.setTimeTable(pojo);
        }catch (Exception ex){
            ErrorLogger.logException((ex),ex);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holds the generated binding for one card and attaches all click handlers once; handlers
     * resolve the item by getAdapterPosition when tapped, not by the position it was bound with.
     */
    public class TimeTableHolder extends RecyclerView.ViewHolder {

        public CardSingleTimeTableSessionBinding mBinding;
        public Context mContext;

        public TimeTableHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            mBinding = CardSingleTimeTableSessionBinding.bind(itemView);

            // These start icons don't depend on the item, so they are set once here rather than on
            // every bind.
            mBinding.classText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_class_participation),
                    null, null, null);
            mBinding.topicText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_feedback_white),
                    null, null, null);

            // The user type is read from preferences here, not from mUserType; FTL or ADM show the
            // attendance row and divider and hide layoutLocation, while everyone else loses the
            // attendance row and gets a dp_8 bottom margin on layoutTeacher.
            if (AppUtils.getPreference("user_type").equals("FTL") || AppUtils.getPreference("user_type")
                    .equals("FTL") || AppUtils.getPreference("user_type")
                    .equals("ADM")) {
                mBinding.layoutAttendance.setVisibility(View.VISIBLE);
                mBinding.divider.setVisibility(View.VISIBLE);
                mBinding.layoutLocation.setVisibility(View.GONE);
            } else {
                mBinding.layoutAttendance.setVisibility(View.GONE);
                // The cast needs layoutTeacher's parent to be a FrameLayout; otherwise it throws
                // ClassCastException here, outside any try.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.layoutTeacher.getLayoutParams();
                layoutParams.setMargins(0,0,0,(int)context.getResources().getDimension(R.dimen.dp_8));
            }

            mBinding.detailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each branch keeps iconAttendance's angle, 0 or 180, and modeText's line mode in
                    // step with sessionExpandable. iconAttendance's own handler below changes the same
                    // pair, so the two must stay in agreement.
                    if (mBinding.sessionExpandable.isExpanded()) {
                        mBinding.sessionExpandable.collapse();
                        mBinding.modeText.setSingleLine(true);
                        mBinding.modeText.setEllipsize(TextUtils.TruncateAt.END);
                        AppUtils.rotate(mBinding.iconAttendance,
                                0, 600);
                    } else {
                        mBinding.sessionExpandable.expand();
                        mBinding.modeText.setSingleLine(false);
                        AppUtils.rotate(mBinding.iconAttendance,
                                180, 600);
                    }

                }
            });

            mBinding.teacherText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the row is being removed, getAdapterPosition returns -1 and mItems.get
                    // throws; otherwise the item and its position go to the two-argument callback.
                    TimeTableAdapter adapter = getAdapter();
                    adapter.mListener.onTimeTableSelected(adapter.mItems.get(getAdapterPosition()),
                            getAdapterPosition());
                }
            });

            mBinding.classText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getAdapter().mListener.onInfo(getAdapterPosition());
                }
            });

            mBinding.iconTeacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mListener here is the outer adapter's field, the same listener that
                    // getAdapter() reaches.
                    mListener.onRefresh();
                }
            });

            mBinding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimeTableAdapter adapter = getAdapter();
                    // Passing view.getId() lets the same three-argument callback tell titleText
                    // taps from topicText taps.
                    adapter.mListener.onTimeTableSelected(adapter.mItems.get(getAdapterPosition()), getAdapterPosition(), view.getId());
                }
            });

            mBinding.topicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimeTablePojo timeTablePojo = getAdapter().mItems.get(getAdapterPosition());
                    getAdapter().mListener.onTimeTableSelected(timeTablePojo, getAdapterPosition(), view.getId());
                }
            });

            // The arrow starts at rotation 0 and is turned to 180 while the section is open; this
            // handler and detailsLayout's both pass 600 as the duration.
            mBinding.iconAttendance.setBackgroundResource(R.drawable.ic_arrow_drop_down);
            mBinding.iconAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Unlike detailsLayout's handler, this one leaves modeText's line mode
                    // unchanged.
                    if (mBinding.sessionExpandable.isExpanded()) {
                        AppUtils.rotate(mBinding.iconAttendance,
                                0, 600);
                        mBinding.sessionExpandable.collapse();
                    } else {
                        AppUtils.rotate(mBinding.iconAttendance,
                                180, 600);
                        mBinding.sessionExpandable.expand();
                    }
                }
            });

            mBinding.iconLocation.setBackgroundResource(R.drawable.ic_merge);

            mBinding.iconSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit is offered only to FTL, for a session whose attendance is taken and
                    // whose sync value isn't 2, the state shown with the checked icon.
                    if (mUserType.equals("FTL")) {
                        TimeTablePojo timeTablePojo = getAdapter().mItems.get(getAdapterPosition());
                        if (timeTablePojo.getIsAttendanceTaken() && timeTablePojo.getIsAttendanceSync() != 2) {
                            getAdapter().mListener.onEdit(getAdapterPosition());
                        }
                    }
                }
            });

        }

        /**
         * Returns the enclosing adapter, so handlers read its current list and listener at tap
         * time.
         */
        final TimeTableAdapter getAdapter() {
            return TimeTableAdapter.this;
        }

    }

}
