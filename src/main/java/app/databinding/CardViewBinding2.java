/*
 * Abstract binding base that keeps its layout's CardView and passes the object, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding2 extends ViewDataBinding {
    public final CardView cardView;

    public CardViewBinding2(Object obj, View view, int i, CardView cardView2) {
        super(obj, view, i);
        this.cardView = cardView2;
    }
}
