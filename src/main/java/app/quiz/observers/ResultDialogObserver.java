/*
 * Turns a quiz value into a marks bottom sheet. It formats the total and obtained marks, or leaves
 * both as "N/A". It then shows a non-cancelable QuizMarksBottomSheet in the parent fragment
 * manager and clears the value.
 */
package app.quiz.observers;

import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.models.QuizModel;

import app.quiz.ids.StringResources;
import app.quiz.util.DateDifferenceUtils;
import app.quiz.ids.view.bottomsheet.QuizMarksBottomSheet;
import quiz.viewmodel.QuizActionHandler;
import app.util.ResourceHelper;
import app.util.TimeParser;
import app.util.WindowUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Shows the marks bottom sheet for the emitted quiz. Marks are shown only once the
 * quiz is evaluated and submitted and its result is published; otherwise "N/A".
 */
public final class ResultDialogObserver<T> implements Observer {
    public final QuizPageFragment fragment;
    public final QuizActionHandler viewModel;

    public ResultDialogObserver(QuizActionHandler viewModel, QuizPageFragment fragment, ObjectRef ref) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        QuizModel model = (QuizModel) it;
        if (model != null) {
            // maxMark and mark are set together, because every branch that formats one also
            // formats the other. Both therefore show numbers or both show N/A.
            String maxMark = "N/A";
            String mark;
            // A status counts as done unless it equals "N"; a null status also passes, since
            // areEqual(null, "N") is false.
            if (!Intrinsics.areEqual(model.getEvaluationStatus(), "N") && !Intrinsics.areEqual(model.getSubmissionStatus(), "N")) {
                // Published results show at once: evaluation "Y", submission "Y" and publish "Y"
                // give formatted values for both fields.
                if (Intrinsics.areEqual(model.getPublishResult(), "Y")) {
                    maxMark = WindowUtils.Companion.formatNumber(model.getTotalMarks());
                    if (maxMark == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    mark = WindowUtils.Companion.formatNumber(model.getMarkObtained());
                    if (mark == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (model.getResultPublishDate() != null && model.getResultPublishTime() != null
                        && DateDifferenceUtils.INSTANCE.daysBetween(model.getResultPublishDate() + " " + model.getResultPublishTime(),
                        TimeParser.Companion.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss HH:mm:ss",
                        "yyyy-MM-dd'T'HH:mm:ss") >= 0) {
                    // Reached when the result is not flagged as published but a publish date and
                    // time exist and daysBetween from them to the current time is zero or more. A
                    // null date or time skips the call and leaves N/A.
                    maxMark = WindowUtils.Companion.formatNumber(model.getTotalMarks());
                    if (maxMark == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    mark = WindowUtils.Companion.formatNumber(model.getMarkObtained());
                    if (mark == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    mark = "N/A";
                }
            } else {
                mark = "N/A";
            }
            androidx.fragment.app.DialogFragment instance = QuizMarksBottomSheet.Companion.getInstance(maxMark, mark);
            // With cancelable set to false, the sheet cannot be dismissed by a back press or an
            // outside touch.
            instance.setCancelable(false);
            instance.show(this.fragment.getParentFragmentManager(), ResourceHelper.getString(StringResources.marks));
            // Clearing after show means a later or renewed observer receives null, which is
            // skipped, instead of reopening the sheet.
            this.viewModel.getViewMarksQuiz().setValue(null);
        }
    }
}
