/*
 * Abstract data binding base for a layout whose single exposed view is a CardView, which the
 * constructor keeps in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {
    public CardBinding2(Object bindingComponent, View root, int localFieldCount, CardView card) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
    }
    public final CardView card;
}
