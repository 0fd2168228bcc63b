/*
 * Holds the views of a detail layout: an image, a title and a subtitle, and three included layouts
 * kept as nested bindings (a recycler, an empty-state header and a no-internet button). The
 * constructor stores what it is given and links each non-null include to this binding, with the
 * same null guard for all three.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerViewBinding includedRecycler;

  public final TextView titleText;

  public final TextView subtitleText;

  public final HeaderItemBinding includedEmpty;

  public final ButtonLayoutBinding includedNoInternet;

  /**
   * Arguments are positional; titleText and subtitleText share a type, so swapping them compiles
   * but puts each into the other's field.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout container, RecyclerViewBinding includedRecycler,
      TextView titleText, TextView subtitleText, HeaderItemBinding includedEmpty,
      ButtonLayoutBinding includedNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includedRecycler = includedRecycler;
    // included bindings point back to the binding that contains them
    ViewDataBinding recyclerBinding = this.includedRecycler;
    if (recyclerBinding != null) {
      setContainedBinding(recyclerBinding);
    }
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.includedEmpty = includedEmpty;
    ViewDataBinding emptyBinding = this.includedEmpty;
    if (emptyBinding != null) {
      setContainedBinding(emptyBinding);
    }
    this.includedNoInternet = includedNoInternet;
    ViewDataBinding noInternetBinding = this.includedNoInternet;
    if (noInternetBinding != null) {
      setContainedBinding(noInternetBinding);
    }
  }
}
