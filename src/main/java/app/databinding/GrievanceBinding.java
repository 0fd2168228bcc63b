/*
 * Abstract base for a grievance form binding. It keeps the toolbar, the header, four text fields,
 * two spinners, an anonymity switch and a submit button as public fields, along with the current
 * GrievanceModel. A subclass supplies these views from the inflated layout and implements bind to
 * attach a model to the form.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.models.GrievanceModel;

public abstract class GrievanceBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final Button btnSubmit;

    public final TextInputEditText etGrievanceTitle;

    public final TextInputEditText etIssueDescription;

    public final TextInputEditText etRemarks;

    public final TextInputEditText etResolverContact;

    /**
     * Binding of the included header layout, stored from the headerView argument.
     */
    public final HorizontalRecyclerBinding2 headerBinding;

    public final Spinner spCategory;

    public final Spinner spPriority;

    public final SwitchCompat switchAnonymous;

    public final ToolbarScreenBinding toolbarBinding;

    /**
     * Not assigned in this class; whether and when it changes is left to subclasses.
     */
    public GrievanceModel mGrievance;

    public GrievanceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            Button btnSubmit, TextInputEditText etGrievanceTitle, TextInputEditText etIssueDescription,
            TextInputEditText etRemarks, TextInputEditText etResolverContact, RelativeLayout grievanceLayout,
            HorizontalRecyclerBinding2 headerView, Spinner spCategory, Spinner spPriority,
            SwitchCompat switchAnonymous, TextInputLayout tilGrievanceTitle, TextInputLayout tilIssueDescription,
            TextInputLayout tilRemarks, TextInputLayout tilResolverContact, ToolbarScreenBinding toolbarView) {
        // The local field count goes to the base class, which uses it to track observable fields
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.etGrievanceTitle = etGrievanceTitle;
        this.etIssueDescription = etIssueDescription;
        this.etRemarks = etRemarks;
        this.etResolverContact = etResolverContact;
        this.headerBinding = headerView;
        // Register this binding as the container of the included one
        if (this.headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.spCategory = spCategory;
        this.spPriority = spPriority;
        this.switchAnonymous = switchAnonymous;
        this.toolbarBinding = toolbarView;
        // Same rule for the included toolbar: its containing binding points back to this binding only when the include
        // exists.
        if (this.toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
    }

    /**
     * The concrete binding implements this to apply a grievance to the form.
     */
    public abstract void bind(GrievanceModel grievance);

}
