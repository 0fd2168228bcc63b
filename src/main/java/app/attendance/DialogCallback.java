/*
 * Connects a two-action callback to the listener's dialog: the primary action shows that dialog on
 * the parent fragment manager of the listener's fragment, and the secondary action does nothing.
 */
package app.attendance;

import app.filter.callbacks.DualActionListener;

public class DialogCallback implements DualActionListener {
    public final SubjectParticipationRangeListener listener;

    @Override
    public void onPrimaryAction() {
        listener.dialog.show(listener.fragment.getParentFragmentManager(), SubjectWiseAttendanceFragment.class.getSimpleName());
    }

    @Override
    public void onSecondaryAction() {

    }

    public DialogCallback(SubjectParticipationRangeListener listener) {
        this.listener = listener;
    }
}
