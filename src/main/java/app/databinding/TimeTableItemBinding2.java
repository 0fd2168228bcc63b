/*
 * Abstract binding for a timetable card that exposes eighteen views as final fields and holds a
 * TimeTablePojo set through setTimeTable. A concrete subclass calls the constructor with the views
 * in a fixed order and implements setTimeTable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.utilities.RoundedImageView;

public abstract class TimeTableItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final RoundedImageView bannerImage;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView teacherText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView noteText;

    // variables
    public TimeTablePojo timeTablePojo;

    /**
     * Each stored field takes the argument of the same name, except dayText, which takes dayText1.
     * Because the arguments are positional, swapping two TextView arguments in a subclass swaps
     * the fields without any error.
     */
    public TimeTableItemBinding2(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout rootLayout, ConstraintLayout containerLayout, View divider,
                                 ImageView imageView, RoundedImageView profileImage, RoundedImageView bannerImage,
                                 LinearLayout firstDayLayout, LinearLayout secondDayLayout,
                                 TextView subjectText, TextView teacherText, TextView timeText,
                                 TextView roomText, TextView dateText, TextView statusText,
                                 TextView titleText, TextView durationText, TextView remarksText,
                                 TextView startTimeText, TextView endTimeText, TextView dayText1,
                                 TextView noteText
    ) {
        // Forwards localFieldCount so ViewDataBinding can size its table of watched observables.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.profileImage = profileImage;
        this.bannerImage = bannerImage;
        this.subjectText = subjectText;
        this.teacherText = teacherText;
        this.timeText = timeText;
        this.roomText = roomText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.durationText = durationText;
        this.remarksText = remarksText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.dayText = dayText1;
        this.noteText = noteText;
    }

    /**
     * Implemented by the concrete binding, which receives the card's TimeTablePojo here.
     */
    public abstract void setTimeTable(TimeTablePojo timeTablePojo);
}
