/*
 * Reopens the kept date range picker when the invalid-range message's primary action is taken; the
 * secondary action does nothing. The fragment must still be attached, or requireNonNull throws.
 */
package app.attendance;

import app.filter.callbacks.DualActionListener;

import java.util.Objects;

class DialogActionHandler implements DualActionListener {
    private final DateRangeHandler handler;

    DialogActionHandler(DateRangeHandler dateRangeHandler) {
        this.handler = dateRangeHandler;
    }

    @Override
    public void onPrimaryAction() {
        handler.dialog.show(Objects.requireNonNull(handler.fragment.getActivity())
                .getSupportFragmentManager(), AttendanceFragment.class.getSimpleName());
    }

    @Override
    public void onSecondaryAction() {
    }
}
