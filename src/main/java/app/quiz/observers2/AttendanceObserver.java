/*
 * Reacts to a mark-attendance result in one of two ways, then clears it. For a resumed test that
 * was submitted from this device, it jumps loading progress straight to 100. Otherwise it starts
 * the quiz through the view model with the remaining time, title, attempt number, test duration
 * and resume index. Afterwards it posts null so the same result is not handled twice.
 */
package app.quiz.observers2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.models.MarkAttendanceModel;
import com.quaralix.student.quiz.ui.fragments.AllTheBestFragment;

import quiz.viewmodel.QuizViewModel;
import app.util.TimeParser;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceObserver<T> implements Observer {
    public final QuizViewModel viewModel;
    public final AllTheBestFragment fragment;
    public AttendanceObserver(QuizViewModel viewModel, AllTheBestFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MarkAttendanceModel markAttendanceModel = (MarkAttendanceModel) value;
        if (markAttendanceModel != null) {
            Bundle arguments = fragment.getArguments();
            // The shortcut needs all three conditions: the arguments exist, the "testResume" flag
            // is true, and getSubmittedFromSameDevice equals "Y". 100 is the value at which
            // ProgressObserver moves on to the quiz screen.
            if (arguments != null && arguments.getBoolean("testResume") && Intrinsics.areEqual(markAttendanceModel.getSubmittedFromSameDevice(), "Y")){
                viewModel.setLoadingProgress(100);
            }else {
                // A remaining time of exactly "00:00:00" is replaced by the view model's duration,
                // formatted as hours, minutes and seconds. Any other value, including null, passes
                // through, and null is then turned into "00:00:00" just below.
                String remainingTime = Intrinsics.areEqual(markAttendanceModel.getRemainingTime(), "00:00:00") ? TimeParser.INSTANCE.ConvertSecondsToHMmSs(viewModel.getDuration()) : markAttendanceModel.getRemainingTime();
                QuizViewModel quizViewModel = this.viewModel;
                int quizId = quizViewModel.getQuizId();
                if (remainingTime == null) {
                    remainingTime = "00:00:00";
                }
                String quizTitle = fragment.getQuizTitle();
                Integer attemptNumber = fragment.getAttemptNumber();
                Bundle startArguments = fragment.getArguments();
                // A resume index that has not been set yet falls back to question 0.
                Integer resumeIndex = (Integer) this.viewModel.getResumeIndex().getValue();
                quizViewModel.startQuiz(quizId, remainingTime, quizTitle, attemptNumber,   startArguments != null ? startArguments.getString("testDuration") : null, (resumeIndex == null ? Integer.valueOf(0) : resumeIndex).intValue());
            }

            // Posting null means the null check above skips it on the next delivery, so an
            // observer attached again does not restart the quiz from a stale result.
            this.viewModel.getMarkAttendance().postValue((MarkAttendanceModel) null);
        }
    }
}
