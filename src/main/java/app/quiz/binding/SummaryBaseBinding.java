/*
 * Abstract binding base for a quiz answer summary. It holds an action button, four tappable
 * answer-category rows with their count texts, an evaluation section, a total-questions text, a
 * title and two included error-state bindings. The constructor stores the views and registers each
 * include as a contained binding, and subclasses implement setters for the total-questions text
 * and the answer-sheet view model.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.layouts.NoInternetBinding;
import app.binding.layouts.RetryStateBinding;
import quiz.viewmodel.QuizAnswerSheetViewModel;

public abstract class SummaryBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnAction;

    public final LinearLayout layoutCorrectAnswers;
    public final LinearLayout layoutWrongAnswers;
    public final LinearLayout layoutDescriptiveAnswers;
    public final LinearLayout layoutNotAttempted;
    public final ConstraintLayout layoutEvaluation;
    /**
     * These are included bindings rather than plain views, and the containing binding drives their
     * rebinds.
     */
    public final NoInternetBinding includeNoInternet;
    public final RetryStateBinding includeSomethingWrong;
    public final AppCompatTextView textCorrectCount;
    public final AppCompatTextView textWrongCount;
    public final AppCompatTextView textDescriptiveCount;
    public final AppCompatTextView textNotAttemptedCount;
    public final TextView textTotalQuestions;
    public final AppCompatTextView textTitle;


    /**
     * Non-final binding variables that are null after construction; SummaryBinding reads both in
     * executeBindings.
     */
    public String totalQuestions;
    public QuizAnswerSheetViewModel viewModel;

    /**
     * In SummaryBinding this stores the text, sets its dirty bit and schedules a rebind.
     */
    public abstract void setTotalQuestions(String questions);


    /**
     * In SummaryBinding this stores the view model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(QuizAnswerSheetViewModel viewModel);


    /**
     * The first three arguments go to ViewDataBinding; the others arrive already resolved from the
     * layout's binding slots.
     */
    public SummaryBaseBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierCorrectAnswers, Barrier barrierActionButtons,
                              final AppCompatButton btnAction,
                              final LinearLayout layoutCorrectAnswers,
                              final LinearLayout layoutWrongAnswers,
                              final LinearLayout layoutDescriptiveAnswers,
                              final LinearLayout layoutNotAttempted,
                              final ConstraintLayout layoutEvaluation,
                              final NoInternetBinding includeNoInternet,
                              final RetryStateBinding includeSomethingWrong,
                              final AppCompatTextView textCorrectCount,
                              final AppCompatTextView textWrongCount,
                              final AppCompatTextView textDescriptiveCount,
                              final AppCompatTextView textEvaluation,
                              final AppCompatTextView textNotAttemptedCount,
                              final TextView textTotalQuestions,
                              final AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);

        this.btnAction = btnAction;
        this.layoutCorrectAnswers = layoutCorrectAnswers;
        this.layoutWrongAnswers = layoutWrongAnswers;
        this.layoutDescriptiveAnswers = layoutDescriptiveAnswers;
        this.layoutNotAttempted = layoutNotAttempted;
        this.layoutEvaluation = layoutEvaluation;

        this.includeNoInternet = includeNoInternet;
        // Registering an include as contained makes its rebind requests go through this binding,
        // so both run in one pass; each call must follow the matching field assignment because it
        // is passed that field.
        setContainedBinding(this.includeNoInternet);
        this.includeSomethingWrong = includeSomethingWrong;
        setContainedBinding(this.includeSomethingWrong);
        this.textCorrectCount = textCorrectCount;
        this.textWrongCount = textWrongCount;
        this.textDescriptiveCount = textDescriptiveCount;
        this.textNotAttemptedCount = textNotAttemptedCount;
        this.textTotalQuestions = textTotalQuestions;
        this.textTitle = textTitle;

    }


}
