/*
 * Declares the fields of a screen with an included toolbar, an ImageView and a ProgressBar. The
 * constructor stores the views and registers the toolbar's binding with this one, so its rebinds
 * are routed through this parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  public ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarScreenBinding toolbarInclude, ImageView imageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  public final ToolbarScreenBinding toolbarInclude;
}
