/*
 * Handles the two buttons of the invalid-range alert raised by DateRangeListener. The primary
 * action shows the same date range picker again on the activity's fragment manager; the secondary
 * action does nothing.
 */
package in.privevex.activities;

import app.filter.callbacks.DualActionListener;

public class DateRangeDismissCallback implements DualActionListener
{
    public final DateRangeListener listener;

    public DateRangeDismissCallback(final DateRangeListener listener)
    {
        this.listener = listener;
    }

    // Reopens the date range picker after the alert is confirmed
    @Override
    public void onPrimaryAction()
    {
        listener.picker.show(listener.activity.getSupportFragmentManager(), SessionWiseAttendanceActivity.class.getSimpleName());
    }

    @Override
    public void onSecondaryAction()
    {
    }

}
