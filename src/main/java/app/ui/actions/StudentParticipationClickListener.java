/*
 * Opens the class-participation activity's month-and-year picker when clicked, passing the
 * activity itself and its binding's title view to showMonthYearPicker, the same way the attendance
 * listener does for its screen.
 */
package app.ui.actions;

import android.view.View;

import in.privevex.activities.StudentClassParticipationsViewActivity;

public class StudentParticipationClickListener implements View.OnClickListener {

    public final StudentClassParticipationsViewActivity activity;

    public StudentParticipationClickListener(StudentClassParticipationsViewActivity host) {
        activity = host;
    }

    @Override
    public void onClick(View view) {
        activity.showMonthYearPicker(activity, activity.binding.titleView);
    }
}
