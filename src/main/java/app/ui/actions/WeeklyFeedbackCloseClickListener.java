/*
 * Closes the weekly internship feedback screen on a tap by finishing the activity it was built
 * with; the tapped view is not used.
 */
package app.ui.actions;

import android.view.View;

import in.privevex.activities.WeeklyIntershipFeedbackActivity;

public final class WeeklyFeedbackCloseClickListener implements View.OnClickListener {
    public final WeeklyIntershipFeedbackActivity activity;

    public WeeklyFeedbackCloseClickListener(WeeklyIntershipFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
