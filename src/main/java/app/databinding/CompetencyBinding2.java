/*
 * Provides the abstract binding for a competency item. It keeps an image and two text views as
 * final fields and holds the current CompetencyModel in mCompetency, which a subclass fills
 * through setCompetency().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.CompetencyModel;

public abstract class CompetencyBinding2 extends ViewDataBinding {

    // views
    public final android.widget.ImageView image;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView description;
    // variables
    public CompetencyModel mCompetency;

    public CompetencyBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView description
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.description = description;
    }
    /**
     * Declared here so callers can pass a CompetencyModel without knowing the concrete binding
     * class.
     */
    public abstract void setCompetency(CompetencyModel Competency);
}
