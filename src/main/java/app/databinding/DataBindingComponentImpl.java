/*
 * Supplies the component the data binding framework asks for, returning a new BindingHelper on
 * each call.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

public final class DataBindingComponentImpl
  implements DataBindingComponent
{
  public BindingHelper getRecyclerBindingAdapter()
  {
    return new BindingHelper();
  }
}
