/*
 * Abstract binding base that holds one CardView, handed in by a subclass constructor next to the
 * standard ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for data bind classes.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public CardBaseBinding(Object bindingComponent, View view, int fieldId, CardView cardView) {
        super(bindingComponent, view, fieldId);
        this.cardView = cardView;
    }
}
