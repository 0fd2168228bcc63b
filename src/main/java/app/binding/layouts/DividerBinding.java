/*
 * Holds the view references for a divider row, of which only the title text is kept as a field,
 * plus a public PagingDefaults view model field that the concrete binding reads while binding.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.PagingDefaults;

public abstract class DividerBinding extends ViewDataBinding {
  public PagingDefaults mViewModel;

  public final TextView titleText;

  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
