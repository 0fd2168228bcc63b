/*
 * Checkbox callback for the grievance screen that copies the checked state into the screen's
 * grievance model as 'Y' or 'N' for its anonymous flag.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import app.databinding.GrievanceBinding;

import in.privevex.activities.AddStudentGrievancesActivity;
import in.privevex.models.GrievanceModel;

/**
 * Checkbox listener that sets the anonymous flag on the grievance model.
 */
public final class AnonymousCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AddStudentGrievancesActivity activity;

    public AnonymousCheckListener(AddStudentGrievancesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        GrievanceBinding binding = activity.activityAddStudentGrievancesBinding;
        // Both the binding and the model must already exist. Intrinsics.throwNpe raises a
        // NullPointerException, so a missing one stops the call before the flag changes.
        if (binding == null) Intrinsics.throwNpe();
        GrievanceModel model = activity.grievanceModel;
        if (model == null) Intrinsics.throwNpe();
        model.setAnonymous(isChecked ? 'Y' : 'N');
    }
}
