/*
 * Click handler for the log book's weekly feedback button, which picks one of three outcomes from
 * the activity's state. For user type "EXM", it shows feedback already given, read-only. If
 * feedback may still be given, it opens the external mentor feedback screen with the week's
 * details instead. For every other user type, it only shows given feedback, this time with the
 * activity as the sheet's success-finish listener. In all remaining cases, it shows the no weekly
 * review message.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import android.content.Intent;
import android.view.View;

import app.feedback.WeekFeedbackSheet;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ActivityLogBook;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;
import in.privevex.student.R;

/**
 * Click listener for week feedback button in ActivityLogBook.
 * Shows week feedback sheet or navigates to external mentor feedback activity.
 */
public final class WeekFeedbackClickListener implements View.OnClickListener {

    public final ActivityLogBook activity;

    public WeekFeedbackClickListener(ActivityLogBook activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.userType != null && Intrinsics.areEqual(activity.userType, "EXM")) {
            if (activity.isWeeklyFeedbackGiven) {
                WeekFeedbackSheet bottomSheet = null;
                // The sheet is built only when both weeklyFeedback and internData are present.
                // Otherwise throwNpe raises a NullPointerException instead of showing an empty
                // sheet.
                if (activity.weeklyFeedback != null && activity.internData != null) {
                    bottomSheet = WeekFeedbackSheet.Companion.newInstance(
                            activity.weeklyFeedback,
                            String.valueOf(activity.weekCount),
                            activity.internData
                    );
                }
                if (bottomSheet == null) Intrinsics.throwNpe();
                // Not cancelable, so the sheet closes only through its own controls.
                bottomSheet.setCancelable(false);
                bottomSheet.show(activity.getSupportFragmentManager(), "ViewWeekFeedback");
                return;
            } else if (activity.canGiveWeeklyFeedback) {
                Intent internshipFeedbackIntent = new Intent(activity, ExternalMentorWeeklyFeedbackInternshipActivity.class);
                internshipFeedbackIntent.putExtra("internData", activity.internData);
                internshipFeedbackIntent.putExtra("weekStartDate", activity.weekStartDate);
                internshipFeedbackIntent.putExtra("weekEndDate", activity.weekEndDate);
                internshipFeedbackIntent.putExtra("weekNo", activity.weekNo);
                internshipFeedbackIntent.putExtra("weekCount", activity.weekCount);
                internshipFeedbackIntent.putExtra("weeklyInternshipFeedback", activity.weeklyInternshipFeedback);
                // Request code 18 lets the log book recognise this screen's result in
                // onActivityResult.
                activity.startActivityForResult(internshipFeedbackIntent, 18);
                ClassRoomAppController.applyForwardTransition(activity);
                return;
            }
        } else if (activity.isWeeklyFeedbackGiven) {
            WeekFeedbackSheet bottomSheet = null;
            if (activity.weeklyFeedback != null && activity.internData != null) {
                bottomSheet = WeekFeedbackSheet.Companion.newInstance(
                        activity.weeklyFeedback,
                        String.valueOf(activity.weekCount),
                        activity.internData
                );
            }
            if (bottomSheet == null) Intrinsics.throwNpe();
            bottomSheet.setCancelable(false);
            bottomSheet.setSuccessFinishListener(activity);
            bottomSheet.show(activity.getSupportFragmentManager(), "ViewWeekFeedback");
            return;
        }
        String noReviewMessage = AppUtils.getString(R.string.noWeeklyReview);
        activity.showMessage(noReviewMessage, false);
    }
}
