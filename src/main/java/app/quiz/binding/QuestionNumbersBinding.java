/*
 * Abstract binding base that keeps the question-number RecyclerView and a fragment variable.
 * QuestionLegendBinding maps the views from its layout and passes them to this constructor.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for question number list.
 */
public abstract class QuestionNumbersBinding extends ViewDataBinding {

    public final RecyclerView questionNumbersList;

    /** Layout variable "fragment": the summary screen. */
    public Object fragment;

    public QuestionNumbersBinding(Object injectedComponent, View rootView, int mappingLevel, Barrier legendsBarrier, RecyclerView questionNumbersList, TextView attemptedLegendText, TextView notAttemptedLegendText) {
        // Forwards the observed-field slot count to ViewDataBinding.
        super(injectedComponent, rootView, mappingLevel);
        this.questionNumbersList = questionNumbersList;
    }
}
