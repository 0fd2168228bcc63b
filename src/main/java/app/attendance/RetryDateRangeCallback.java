/*
 * Reopens the stored date range picker when the message dialog's primary action is taken.
 */
package app.attendance;

import app.filter.callbacks.DualActionListener;

public class RetryDateRangeCallback implements DualActionListener{

    public final DateRangeListener listener;

    public RetryDateRangeCallback(DateRangeListener listener) {

        this.listener = listener;
    }

    @Override
    public void onSecondaryAction(){

    }

    @Override
    public void onPrimaryAction() {
        listener.picker.show(listener.fragment.getActivity().getSupportFragmentManager(), NoticesFragment.class.getSimpleName());
    }


}
