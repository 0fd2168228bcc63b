/*
 * Exposes the views of one timetable session card: header texts, four icons, the expandable
 * details section and the attendance, location and teacher rows, plus the TimeTablePojo being
 * shown. bind attaches to a view inflated from card_single_time_table_session, and the constructor
 * fixes every view reference once. A concrete subclass implements setTimeTable to push a session
 * into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public abstract class CardSingleTimeTableSessionBinding extends ViewDataBinding {
    /**
     * Not final, unlike the views, so a reused card can be given a different session; it stays
     * null until something assigns it.
     */
    public TimeTablePojo timeTable;
    public final TextView batchText;
    public final TextView classText;
    public final TextView dateText;
    public final LinearLayout detailsLayout;
    public final View divider;
    public final TextView durationText;
    public final ImageView iconAttendance;
    public final ImageView iconLocation;
    public final ImageView iconSubject;
    public final ImageView iconTeacher;
    public final LinearLayout layoutAttendance;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutTeacher;
    public final TextView locationText;
    public final TextView modeText;
    public final TextView periodText;
    /**
     * A custom ExpandableLayout rather than a framework view, so showing or hiding the session
     * details goes through that class's own API.
     */
    public final ExpandableLayout sessionExpandable;
    public final TextView sessionText;
    public final TextView startTimeText;
    public final TextView statusText;
    public final TextView subjectText;
    public final TextView teacherText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView topicText;

    /**
     * Binds to a view already inflated from card_single_time_table_session using the default
     * DataBindingComponent; the cast succeeds only if the binding created for that layout is this
     * class or a subclass.
     */
    public static CardSingleTimeTableSessionBinding bind(View view) {
        return (CardSingleTimeTableSessionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.card_single_time_table_session);
    }

    /**
     * Receives every view in the layout in a fixed positional order. Many arguments share a type
     * (TextView, LinearLayout, ImageView), so a reordered call still compiles but wires the wrong
     * views; the assignments below must follow the same names.
     */
    public CardSingleTimeTableSessionBinding(Object obj, View view, int localFieldCount, TextView batchText,
            TextView classLabel, TextView classText, TextView dateText, TextView dateLabel,
            LinearLayout detailsLayout, View divider, TextView durationText, TextView durationLabel,
            ImageView iconAttendance, ImageView iconLocation, ImageView iconSubject, ImageView iconTeacher,
            LinearLayout layoutAttendance, LinearLayout layoutLocation, LinearLayout layoutTeacher,
            TextView locationText, TextView modeText, TextView periodText, TextView periodLabel,
            LinearLayout sessionHeader, ExpandableLayout sessionExpandable, TextView sessionText,
            TextView startTimeText, TextView statusText, TextView subjectLabel, TextView subjectText,
            TextView teacherText, LinearLayout timeLayout, TextView timeText, TextView titleText,
            TextView topicText) {
        super(obj, view, localFieldCount);
        this.batchText = batchText;
        this.classText = classText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
        this.divider = divider;
        this.durationText = durationText;
        this.iconAttendance = iconAttendance;
        this.iconLocation = iconLocation;
        this.iconSubject = iconSubject;
        this.iconTeacher = iconTeacher;
        this.layoutAttendance = layoutAttendance;
        this.layoutLocation = layoutLocation;
        this.layoutTeacher = layoutTeacher;
        this.locationText = locationText;
        this.modeText = modeText;
        this.periodText = periodText;
        this.sessionExpandable = sessionExpandable;
        this.sessionText = sessionText;
        this.startTimeText = startTimeText;
        this.statusText = statusText;
        this.subjectText = subjectText;
        this.teacherText = teacherText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.topicText = topicText;
    }

    /**
     * Implemented by the concrete binding, which decides how the given session's values reach the
     * text, icon and layout fields above.
     */
    public abstract void setTimeTable(TimeTablePojo timeTablePojo);
}
