/*
 * Forwards a tap to the host activity's showLeaveCalendar, passing the fragment's reportJson as it
 * is at tap time. The host must be a BaseAppActivity, or the cast throws.
 */
package app.attendance;

import android.view.View;

import app.ui.actions.BaseAppActivity;

public class LeaveSummaryClickListener implements View.OnClickListener {
    /**
     * reportJson is read on each tap rather than copied here, so it reflects the most recent
     * isActive run.
     */
    public final LeaveSummaryFragment fragment;

    @Override
    public void onClick(View v) {
        ((BaseAppActivity) fragment.getActivity()).showLeaveCalendar(fragment.reportJson);
    }

    public LeaveSummaryClickListener(LeaveSummaryFragment leaveSummaryFragment) {
        this.fragment = leaveSummaryFragment;
    }
}
