/*
 * Abstract binding for a competency row with a progress bar, name and score texts, and a
 * CompetencyModel that subclasses apply through setCompetency.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.CompetencyModel;

public abstract class CompetencyItemBinding extends ViewDataBinding {
    /**
     * Holds the model to show; subclass implementations of setCompetency decide how it reaches the
     * views.
     */
    public CompetencyModel competency;

    public final AppCompatTextView nameText;

    public final ProgressBar progressBar;

    public final AppCompatTextView scoreText;

    /**
     * Argument order differs from field order: the first text view becomes nameText and the second
     * becomes scoreText.
     */
    public CompetencyItemBinding(Object obj, View view, int i, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.nameText = appCompatTextView;
        this.scoreText = appCompatTextView2;
    }

    public abstract void setCompetency(CompetencyModel competencyModel);
}
