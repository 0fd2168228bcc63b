/*
 * Takes a date chosen in a picker and writes it into the header of a
 * StudentFeedbackFilterBottomSheet. It stores the date on that sheet as a month-day-year string,
 * moves the sheet's calendar to the same day, and then asks the sheet for sessions and time slots
 * for that date.
 */
package app.feedback;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.common.DateUtils;
import in.privevex.view.StudentFeedbackFilterBottomSheet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * listener for date selection
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final StudentFeedbackFilterBottomSheet host;

    public DateSetListener(StudentFeedbackFilterBottomSheet host) {
        this.host = host;
    }

    /**
     * show date on header
     *
     * @param view:       picker
     * @param year:       selected year
     * @param month:      slected month
     * @param dayOfMonth; selected day
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Dates set while the picker view is not shown are ignored.
        if (view.isShown()) {
            Date date = new Date(year, month, dayOfMonth);
            String format = new SimpleDateFormat("MMM", Locale.US).format(date);
            // The header shows the US-locale month abbreviation above the year, with the day
            // number in a separate view.
            TextView content = host.binding.txtMonthYear;
            content.setText(format + "\n" + year);
            content = host.binding.txtMonthDate;
            content.setText(String.valueOf(dayOfMonth));
            // The picker's month is zero-based, hence the +1. Month 2 and day 5 give "3-5-"
            // followed by the year, with no zero padding.
            host.selectedDate = (month + 1) + "-" + dayOfMonth + "-" + year;
            Calendar calendar = host.calendar;
            calendar.setTimeInMillis(DateUtils.parseToMillis(host.selectedDate, "MM-dd-yyyy"));
            host.callToGetSessionAndTimeSlot(host.selectedDate);
        }
    }
}
