/*
 * Click handler that empties the host activity's exemptionText and then dismisses the dialog; it
 * does not call updateExemption, so only the stored text changes.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import in.privevex.activities.StudentGiveFeedBackActivity;

public final class FeedbackClearListener implements View.OnClickListener {
    public final StudentGiveFeedBackActivity activity;

    public final Dialog dialog;

    public FeedbackClearListener(StudentGiveFeedBackActivity host, Dialog d) {
        activity = host;
        dialog = d;
    }

    @Override
    public final void onClick(View view) {
        activity.exemptionText = "";
        dialog.dismiss();
    }
}
