/*
 * Binding base for an expandable session attendance card: a CardView with check and status icons,
 * an ExpandableLayout, an attendance LinearLayout, and date, topic and time text views. The
 * constructor receives twelve views but keeps eight; the date and time icons and the two
 * RelativeLayouts are dropped. The sessionData field holds the bound SessionsAttendancePojo, and
 * subclasses implement setSessionData().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.SessionsAttendancePojo;
import in.privevex.view.ExpandableLayout;

public abstract class SessionAttendanceBinding3 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final LinearLayout attendanceLayout;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView topicView;

    @NonNull
    public final TextView timeView;

    /**
     * Left for subclasses to fill through setSessionData().
     */
    public SessionsAttendancePojo sessionData;

    public SessionAttendanceBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView checkIcon, ImageView statusIcon
            , ImageView dateIcon, ImageView timeIcon, RelativeLayout layoutCard
            , RelativeLayout layoutExpanded, ExpandableLayout layoutMore, LinearLayout sessionAttendance
            , TextView sessionDate, TextView sessionTopicName, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkIcon = checkIcon;
        this.statusIcon = statusIcon;
        // layoutMore, not layoutExpanded, becomes expandableLayout.
        this.expandableLayout = layoutMore;
        this.attendanceLayout = sessionAttendance;
        this.dateView = sessionDate;
        this.topicView = sessionTopicName;
        this.timeView = tvTime;
    }

    public abstract void setSessionData(SessionsAttendancePojo sessionData);

}
