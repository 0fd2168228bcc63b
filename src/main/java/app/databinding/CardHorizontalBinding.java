/*
 * Provides the abstract binding for a horizontal card, with the card and its title kept as final
 * fields. A static bind() attaches an already inflated view to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

public abstract class CardHorizontalBinding extends ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.TextView title;

    /**
     * Binds an inflated view against card_horizontal_single using the default component. The cast
     * fails if that layout yields a binding of another type.
     */
    public static CardHorizontalBinding bind(View view)
    {
            return
(CardHorizontalBinding)
ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_horizontal_single
        );
    }
    public CardHorizontalBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.title = title;
    }
}
