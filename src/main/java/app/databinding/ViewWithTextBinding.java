/*
 * Abstract binding base for an icon-plus-text layout; its constructor forwards only the component,
 * root and observer count, and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewWithTextBinding extends ViewDataBinding {

  public ViewWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View icon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
