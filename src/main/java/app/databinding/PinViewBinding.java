/*
 * Abstract base for a PIN entry layout binding. Of the views its constructor receives, only the
 * PinView is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.pinview.PinView;

public abstract class PinViewBinding
  extends ViewDataBinding
{

  @Nullable
  public final PinView pinView;

  public PinViewBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2, PinView pinView, TextView textView3, TextView textView4)
  {
    super(bindingComponent, root, localFieldCount);



    this.pinView = pinView;
  }
}
