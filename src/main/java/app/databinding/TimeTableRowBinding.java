/*
 * Abstract binding for a timetable row layout that exposes a title, two row layouts and four
 * labels as fields, with a TimeTablePojo set through setTimeTable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;

public abstract class TimeTableRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;

    // variables
    public TimeTablePojo timeTablePojo;

    /**
     * Fields take the arguments of the same name. firstLabel to fourthLabel come from the 8th,
     * 12th, 14th and 16th view arguments, so the order a subclass passes the views in decides
     * which view each label holds.
     */
    public TimeTableRowBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleText, LinearLayout firstOptionLayout, LinearLayout firstRow, LinearLayout secondRow,
                               LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdlayout,
                               TextView firstLabel, TextView secondTitle, TextView thirdTitle,
                               TextView fourthTitle, TextView secondLabel,
                               TextView secondOption, TextView thirdLabel, TextView thirdOption, TextView fourthLabel
    ) {
        // Passes localFieldCount to ViewDataBinding, which sizes its observable table from it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public abstract void setTimeTable(TimeTablePojo timeTablePojo);
}
