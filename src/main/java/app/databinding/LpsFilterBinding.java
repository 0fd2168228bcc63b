/*
 * Holds the views of a filter panel: three expandable filter items of a custom type, seven
 * checkboxes, apply, cancel and reset buttons, and a filter row. The constructor also receives a
 * header row, two containers and title texts, but keeps only the fields declared here, each
 * assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.LPsFilterExpandableListItem;

public abstract class LpsFilterBinding extends ViewDataBinding {
    /**
     * extraFilterItem, filterItem and subFilterItem share one type and sit far apart in the
     * argument list (first and near the end), so callers must match their positions exactly.
     */
    public final LPsFilterExpandableListItem extraFilterItem;
    public final Button applyButton;
    public final Button cancelButton;
    public final Button resetButton;
    /**
     * The seven checkboxes are passed in alphabetical order of their names (fifth, first, fourth,
     * second, seventh, sixth, third), not in numeric order, and the assignments follow that same
     * sequence.
     */
    public final CheckBox fifthCheckBox;
    public final CheckBox firstCheckBox;
    public final CheckBox fourthCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox seventhCheckBox;
    public final CheckBox sixthCheckBox;
    public final CheckBox thirdCheckBox;
    public final RelativeLayout filterRow;
    public final LPsFilterExpandableListItem filterItem;
    public final LPsFilterExpandableListItem subFilterItem;

    public LpsFilterBinding(Object obj, View view, int localFieldCount, LPsFilterExpandableListItem extraFilterItem,
            Button applyButton, Button cancelButton, Button resetButton, CheckBox fifthCheckBox,
            CheckBox firstCheckBox, CheckBox fourthCheckBox, CheckBox secondCheckBox, CheckBox seventhCheckBox,
            CheckBox sixthCheckBox, CheckBox thirdCheckBox, RelativeLayout filterRow, RelativeLayout headerRow,
            LinearLayout checkBoxContainer, LinearLayout buttonContainer, LPsFilterExpandableListItem filterItem,
            LPsFilterExpandableListItem subFilterItem, TextView titleText, TextView subtitleText) {
        super(obj, view, localFieldCount);
        this.extraFilterItem = extraFilterItem;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.fifthCheckBox = fifthCheckBox;
        this.firstCheckBox = firstCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.seventhCheckBox = seventhCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.filterRow = filterRow;
        this.filterItem = filterItem;
        this.subFilterItem = subFilterItem;
    }
}
