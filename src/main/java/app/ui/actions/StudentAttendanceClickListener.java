/*
 * Opens the attendance activity's month-and-year picker on click, passing the activity itself and
 * its binding's title view to showMonthYearPicker.
 */
package app.ui.actions;

import android.view.View;

import in.privevex.activities.StudentAttendanceViewActivity;

public class StudentAttendanceClickListener implements View.OnClickListener {

    public final StudentAttendanceViewActivity activity;

    public StudentAttendanceClickListener(StudentAttendanceViewActivity host) {
        activity = host;
    }

    @Override
    public void onClick(View view) {
        activity.showMonthYearPicker(activity, activity.binding.titleView);
    }
}
