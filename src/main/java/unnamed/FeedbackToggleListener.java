/*
 * Shows or hides the feedback form on a StudentGiveFeedBackActivity through its static
 * toggleFeedbackForm. Kind 0 passes true, kind 1 passes false, and any other kind throws a
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import in.privevex.activities.StudentGiveFeedBackActivity;

public final class FeedbackToggleListener implements View.OnClickListener {
    public final int kind;
    /**
     * Every click casts this to StudentGiveFeedBackActivity.
     */
    public final Object target;

    public FeedbackToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StudentGiveFeedBackActivity.toggleFeedbackForm((StudentGiveFeedBackActivity) target, true);
                return;
            }
            case 1: {
                StudentGiveFeedBackActivity.toggleFeedbackForm((StudentGiveFeedBackActivity) target, false);
                return;
            }
            default:
                throw null;
        }
    }
}
