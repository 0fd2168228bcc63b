/*
 * Abstract base that holds view references and nested bindings for a card header layout, which a
 * subclass passes in after locating them. Each nested binding that is supplied is registered as
 * contained in this one, so it is tied to this parent binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding
  extends ViewDataBinding
{
  @Nullable
  public final ImageView headerImage;
  
  @Nullable
  public final RecyclerViewBinding toolbarBinding;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView subtitleText;

  @Nullable
  public final HeaderItemBinding emptyViewBinding;

  @Nullable
  public final ButtonLayoutBinding noInternetBinding;

  public CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout relativeLayout, RecyclerViewBinding recyclerViewBinding, TextView textView1, TextView textView2, HeaderItemBinding viewEmptyBinding, ButtonLayoutBinding viewNoInternetBinding)
  {
    super(bindingComponent, root, localFieldCount);
    headerImage = (ImageView)imageView;
    toolbarBinding = (RecyclerViewBinding)recyclerViewBinding;
    // The nested bindings are nullable, so each is registered with setContainedBinding only when
    // one was actually passed.
    if (toolbarBinding != null)
    {
      setContainedBinding(toolbarBinding);
    }
    titleText = (TextView)textView1;
    subtitleText = (TextView)textView2;
    emptyViewBinding = (HeaderItemBinding)viewEmptyBinding;
    if (emptyViewBinding != null)
    {
      setContainedBinding(emptyViewBinding);
    }
    noInternetBinding = (ButtonLayoutBinding)viewNoInternetBinding;
    if (noInternetBinding != null)
    {
      setContainedBinding(noInternetBinding);
    }
  }
}
