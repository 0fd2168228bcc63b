/*
 * Abstract binding base for a layout that exposes one CardView: the constructor forwards the
 * component, root and observer count to ViewDataBinding and keeps the card in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final CardView cardView;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

}
