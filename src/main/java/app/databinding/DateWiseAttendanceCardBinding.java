/*
 * Abstract binding for the date-wise attendance card. The constructor receives 21 views and keeps
 * 18 of them under numbered field names. A TimeTablePojo variable is declared for setTimeTable()
 * to bind. bind() attaches to an already inflated card_date_wise_attendance view using the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

/**
 * Base class for data bind classes.
 */
public abstract class DateWiseAttendanceCardBinding extends ViewDataBinding {

    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final LinearLayout layoutOne;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    /**
     * Public and mutable; nothing in this class assigns it.
     */
    public TimeTablePojo timeTable;

    public DateWiseAttendanceCardBinding(Object bindingComponent, View view, int fieldId, ImageView leaveStatus, ImageView attStatus, ImageView attendanceMethod, ImageView cardStatus, ImageView tapExpand, LinearLayout imageContainer, ExpandableLayout expandableLayout, LinearLayout attMissedText, RelativeLayout cardContent, LinearLayout attExpandableLayout, TextView cardTitle, TextView cardTitleValue, TextView attTextPeriod, TextView cardTitleCount, TextView attTextDate, TextView cardBody, TextView attMissedStampText, TextView cardBodyValue, TextView attMissedStampTextValue, TextView cardBodyExtra, TextView override) {
        super(bindingComponent, view, fieldId);
        // Fields take the parameters by position: iconOne to iconThree receive the leave,
        // attendance and method status images. cardStatus, tapExpand and cardContent are not
        // stored.
        this.iconOne = leaveStatus;
        this.iconTwo = attStatus;
        this.iconThree = attendanceMethod;
        this.layoutOne = imageContainer;
        this.expandableLayout = expandableLayout;
        this.layoutTwo = attMissedText;
        this.layoutThree = attExpandableLayout;
        // textOne to textEleven follow the text parameters in declaration order, from cardTitle
        // through override.
        this.textOne = cardTitle;
        this.textTwo = cardTitleValue;
        this.textThree = attTextPeriod;
        this.textFour = cardTitleCount;
        this.textFive = attTextDate;
        this.textSix = cardBody;
        this.textSeven = attMissedStampText;
        this.textEight = cardBodyValue;
        this.textNine = attMissedStampTextValue;
        this.textTen = cardBodyExtra;
        this.textEleven = override;
    }

    public static DateWiseAttendanceCardBinding bind(View view) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (DateWiseAttendanceCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_date_wise_attendance);
    }

    public abstract void setTimeTable(TimeTablePojo timeTablePojo);
}
