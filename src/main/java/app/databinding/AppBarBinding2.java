/*
 * Abstract data binding that keeps the root LinearLayout and fifteen TextViews, holding three
 * counts each for the summary row and for the SelectLearning, TopProficent, TopWeak and TopToppers
 * rows. It also carries five LpPatternwisePojo variables. A subclass passes the views up through
 * the constructor and implements the five setters. This class only stores the views and never
 * reads the pojo fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import in.privevex.models.LpPatternwisePojo;

/**
 * Base of the learning-parameter pattern summary: five rows (summary and four groups) of total, submitted and below-average counts.
 */
public abstract class AppBarBinding2 extends ViewDataBinding {
    /**
     * Never assigned by this class, so these fields are null unless a subclass or caller sets
     * them.
     */
    public LpPatternwisePojo summaryPojo;
    public LpPatternwisePojo primaryPojo;
    public LpPatternwisePojo secondaryPojo;
    public LpPatternwisePojo tertiaryPojo;
    public LpPatternwisePojo quaternaryPojo;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txtViewSelectLearningBelowAverage;
    public final android.widget.TextView txtViewSelectLearningTotal;
    public final android.widget.TextView txtViewSelectLearningSubmitted;
    public final android.widget.TextView txtSummaryTotal;
    public final android.widget.TextView txtSummarySubmitted;
    public final android.widget.TextView txtSummaryBelowAverage;
    public final android.widget.TextView txtViewTopProficentTotal;
    public final android.widget.TextView txtViewTopProficentSubmitted;
    public final android.widget.TextView txtViewTopProficentBelowAverage;
    public final android.widget.TextView txtViewTopWeakTotal;
    public final android.widget.TextView txtViewTopWeakSubmitted;
    public final android.widget.TextView txtViewTopWeakBelowAverage;
    public final android.widget.TextView txtViewTopToppersTotal;
    public final android.widget.TextView txtViewTopToppersSubmitted;
    public final android.widget.TextView txtViewTopToppersBelowAverage;

    /**
     * Views arrive by position and every count parameter is a TextView, so the compiler cannot
     * catch a swap. The SelectLearning row comes below-average first, then total and submitted.
     * The summary and Top rows come total, submitted, below-average. Passing the views in another
     * order shows counts in the wrong cells.
     */
    public AppBarBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView txtViewSelectLearningBelowAverage,
            android.widget.TextView txtViewSelectLearningTotal,
            android.widget.TextView txtViewSelectLearningSubmitted,
            android.widget.TextView txtSummaryTotal,
            android.widget.TextView txtSummarySubmitted,
            android.widget.TextView txtSummaryBelowAverage,
            android.widget.TextView txtViewTopProficentTotal,
            android.widget.TextView txtViewTopProficentSubmitted,
            android.widget.TextView txtViewTopProficentBelowAverage,
            android.widget.TextView txtViewTopWeakTotal,
            android.widget.TextView txtViewTopWeakSubmitted,
            android.widget.TextView txtViewTopWeakBelowAverage,
            android.widget.TextView txtViewTopToppersTotal,
            android.widget.TextView txtViewTopToppersSubmitted,
            android.widget.TextView txtViewTopToppersBelowAverage) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.txtViewSelectLearningBelowAverage = txtViewSelectLearningBelowAverage;
        this.txtViewSelectLearningTotal = txtViewSelectLearningTotal;
        this.txtViewSelectLearningSubmitted = txtViewSelectLearningSubmitted;
        this.txtSummaryTotal = txtSummaryTotal;
        this.txtSummarySubmitted = txtSummarySubmitted;
        this.txtSummaryBelowAverage = txtSummaryBelowAverage;
        this.txtViewTopProficentTotal = txtViewTopProficentTotal;
        this.txtViewTopProficentSubmitted = txtViewTopProficentSubmitted;
        this.txtViewTopProficentBelowAverage = txtViewTopProficentBelowAverage;
        this.txtViewTopWeakTotal = txtViewTopWeakTotal;
        this.txtViewTopWeakSubmitted = txtViewTopWeakSubmitted;
        this.txtViewTopWeakBelowAverage = txtViewTopWeakBelowAverage;
        this.txtViewTopToppersTotal = txtViewTopToppersTotal;
        this.txtViewTopToppersSubmitted = txtViewTopToppersSubmitted;
        this.txtViewTopToppersBelowAverage = txtViewTopToppersBelowAverage;
    }

    /**
     * How each setter stores its value and triggers a rebind is up to the subclass.
     */
    public abstract void setSummaryPojo(LpPatternwisePojo value);

    public abstract void setPrimaryPojo(LpPatternwisePojo value);

    public abstract void setSecondaryPojo(LpPatternwisePojo value);

    public abstract void setTertiaryPojo(LpPatternwisePojo value);

    public abstract void setQuaternaryPojo(LpPatternwisePojo value);
}
