/*
 * Abstract binding base that keeps a single CardView given at construction, while the fieldId
 * count goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for data bind classes.
 */
public abstract class CardContainerBinding extends ViewDataBinding {

    public final CardView cardView;

    public CardContainerBinding(Object bindingComponent, View view, int fieldId, CardView cardView) {
        super(bindingComponent, view, fieldId);
        this.cardView = cardView;
    }

}
