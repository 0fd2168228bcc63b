/*
 * Click listener for an InternshipFragment, with the action chosen by a fixed kind. Kind 0 opens
 * WeeklyIntershipFeedbackActivity with the fragment's full weekly feedback list when there is
 * data, and shows an alert otherwise. Kind 1 calls fetchProjectDetails.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.attendance.InternshipFragment;
import app.util.AppUtils;

import in.privevex.activities.WeeklyIntershipFeedbackActivity;
import in.privevex.student.R;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Both must hold: the list is non-empty and the entry at dataAtPosition has at
                // least one parameter; && stops get from running on an empty list, and
                // dataAtPosition must be a valid index.
                if ((((InternshipFragment) target).listWeeklyFeedback.size() > 0)
                 && (((InternshipFragment) target).listWeeklyFeedback.get(((InternshipFragment) target).dataAtPosition).getListParameters().size() > 0)) {

                    Intent intent = new Intent(((InternshipFragment) target).getActivity(), WeeklyIntershipFeedbackActivity.class);
                    // The whole list is sent under "weeklyInternshipFeedback", not only the entry
                    // at dataAtPosition.
                    intent.putExtra("weeklyInternshipFeedback", ((InternshipFragment) target).listWeeklyFeedback);
                    ((InternshipFragment) target).startActivity(intent);
                    Activity activity = ((InternshipFragment) target).getActivity();
                    // Called right after startActivity so the slide animations apply to this
                    // transition.
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                } else {
                    ((InternshipFragment) target).showAlertBottomSheet(AppUtils.string(R.string.no_weekly_data_found));
                }
                return;
            }
            case 1: {
                ((InternshipFragment) target).fetchProjectDetails();
                return;
            }
            default:
                throw null;
        }
    }
}
