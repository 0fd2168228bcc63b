/*
 * Reaches the fragment and the picker only through the public fields of the stored listener. The
 * primary action shows that picker on the fragment's parent FragmentManager.
 */
package app.attendance;

import app.filter.callbacks.DualActionListener;

// Reopens the date range picker once the range error is acknowledged
public class SubjectRangeErrorCallback implements DualActionListener {
    /**
     * Kept so that each action uses the same fragment and picker the rejected range came from.
     */
    public final SubjectAttendanceRangeListener dateRangeListener;

    public SubjectRangeErrorCallback(SubjectAttendanceRangeListener listener){
        dateRangeListener = listener;
    }
    @Override
    public void onPrimaryAction() {
        // Reshows the same dialog instance with its original tag. The secondary action leaves the
        // picker closed.
        dateRangeListener.dialog.show(dateRangeListener.fragment.getParentFragmentManager(), SubjectWiseAttendanceFragment.class.getSimpleName());
    }
    @Override
    public void onSecondaryAction() {

    }
}
