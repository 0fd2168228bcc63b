/*
 * Validates and submits the weekly mentor feedback on a tap. Only the last pager item is checked
 * for its selected state, and then the remark is read from the bound search field. A non-empty
 * remark is posted to the server through the activity; every other case shows an alert bottom
 * sheet with a prompt instead.
 */
package app.ui.actions;

import android.view.View;
import android.widget.EditText;

import app.adapters.SessionPagerAdapter;
import app.databinding.LeaveApplyBinding2;

import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;

public final class ExternalMentorSubmitClickListener implements View.OnClickListener {
    public final ExternalMentorWeeklyFeedbackInternshipActivity activity;

    public ExternalMentorSubmitClickListener(ExternalMentorWeeklyFeedbackInternshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ExternalMentorWeeklyFeedbackInternshipActivity currentActivity = this.activity;
        SessionPagerAdapter pagerAdapter = currentActivity.viewPagerAdapter;
        // The last page stands for the whole form: with four parameters, index 3 is the one
        // checked.
        int lastIndex = this.activity.parameterList.size() - 1;
        boolean isFeedbackEnabled = pagerAdapter.getItem(lastIndex).isSelectedState();
        if (isFeedbackEnabled) {
            EditText remarkField;
            LeaveApplyBinding2 binding = activity.externalMentorWeeklyFeedbackInternshipBinding;
            if (binding != null) {
                remarkField = binding.searchEditText;
            } else {
                remarkField = null;
            }

            String remark = remarkField.getText().toString();
            // Only an empty string is refused; a remark made only of spaces has a length above
            // zero and is posted.
            boolean remarkIsEmpty = remark.length() == 0;
            if (!remarkIsEmpty) {
                activity.postToServer(remark);
                return;
            }

            activity.showAlertBottomSheet("Please enter remark");
        } else {
            activity.showAlertBottomSheet("Please Give Feedback");
        }
    }
}
