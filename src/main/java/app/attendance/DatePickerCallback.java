/*
 * Reopens the date range dialog held by the given LeaveDateRangeListener on its fragment's
 * activity when the primary action fires; the secondary action does nothing.
 */
package app.attendance;

import app.filter.callbacks.DualActionListener;

public class DatePickerCallback implements DualActionListener {
    public final LeaveDateRangeListener listener;

    public DatePickerCallback(LeaveDateRangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrimaryAction() {
        listener.dialog.show(listener.fragment.getActivity().getSupportFragmentManager(), AttendanceFragment.class.getSimpleName());
    }

    @Override
    public void onSecondaryAction() {

    }
}
