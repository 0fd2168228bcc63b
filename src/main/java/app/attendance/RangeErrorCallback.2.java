package app.attendance;

import app.filter.callbacks.DualActionListener;

// Reopens the date range picker once the range error is acknowledged
public class RangeErrorCallback implements DualActionListener {
    public final DateRangeListener dateRangeListener;

    public RangeErrorCallback(DateRangeListener listener){
        dateRangeListener = listener;
    }
    @Override
    public void onPrimaryAction() {
        // Reshows the same dialog instance with its original tag. The secondary action leaves the
        // picker closed.
        dateRangeListener.dialog.a(dateRangeListener.fragment.C(), SubjectWiseAttendanceFragment.class.getSimpleName());
    }
    @Override
    public void onSecondaryAction() {

    }
}
