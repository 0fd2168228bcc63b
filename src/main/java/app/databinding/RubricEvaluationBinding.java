/*
 * Holds the views of one rubric evaluation row (criteria, description, level and score texts
 * inside a container) and the evaluation model shown there; a concrete subclass implements
 * setEvaluation to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.AssessmentsRubricsEvaluationModel;

public abstract class RubricEvaluationBinding extends ViewDataBinding {
    /**
     * Not final, so a reused row can show a different evaluation; it is null until one is
     * assigned.
     */
    public AssessmentsRubricsEvaluationModel evaluation;
    public final ConstraintLayout container;
    public final TextView criteriaText;
    public final TextView descriptionText;
    public final TextView levelText;
    public final TextView scoreText;

    public RubricEvaluationBinding(Object obj, View view, int localFieldCount, ConstraintLayout container,
            TextView criteriaLabel, TextView criteriaText, TextView descriptionText, TextView levelText,
            TextView scoreLabel, TextView scoreText) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.criteriaText = criteriaText;
        this.descriptionText = descriptionText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

    public abstract void setEvaluation(AssessmentsRubricsEvaluationModel assessmentsRubricsEvaluationModel);
}
