/*
 * Typed holder for a grievance filter panel: three action buttons, from and to date inputs, and
 * three expandable filter items for status, type and sort, all passed to the constructor and kept
 * as public final fields; the panel has no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.privevex.view.GrievanceFilterExpandableListItem;

public abstract class GrievanceFilterBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button applyButton;

    public final Button resetButton;

    public final GrievanceFilterExpandableListItem statusFilter;

    public final TextInputEditText fromDateInput;

    public final TextInputEditText toDateInput;

    public final GrievanceFilterExpandableListItem typeFilter;

    public final GrievanceFilterExpandableListItem sortFilter;

    public GrievanceFilterBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        Button cancelButton,
        Button applyButton,
        Button resetButton,
        GrievanceFilterExpandableListItem statusFilter,
        TextInputEditText fromDateInput,
        TextInputEditText toDateInput,
        RelativeLayout rootLayout,
        GrievanceFilterExpandableListItem typeFilter,
        GrievanceFilterExpandableListItem sortFilter) {
        // The superclass constructor runs first, so ViewDataBinding has its root and local field
        // count before the view fields are filled.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.statusFilter = statusFilter;
        this.fromDateInput = fromDateInput;
        this.toDateInput = toDateInput;
        this.typeFilter = typeFilter;
        this.sortFilter = sortFilter;
    }
}
