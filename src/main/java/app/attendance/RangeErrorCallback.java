/*
 * Dialog button callback tied to a SubmissionDateRangeListener: the primary action shows that
 * listener's date-range picker again on the fragment's activity, and the secondary action does
 * nothing.
 */
package app.attendance;

import app.filter.callbacks.DualActionListener;

public class RangeErrorCallback implements DualActionListener {

    public final SubmissionDateRangeListener listener;

    @Override
    public void onPrimaryAction() {
        // listener.dialog is the picker held by SubmissionDateRangeListener, not the message dialog.
        listener.dialog.show(listener.fragment.getActivity().getSupportFragmentManager(), StudentSubmissionFragment.class.getSimpleName());
    }

    @Override
    public void onSecondaryAction() {

    }

    public RangeErrorCallback(SubmissionDateRangeListener listener) {
        this.listener = listener;
    }
}
