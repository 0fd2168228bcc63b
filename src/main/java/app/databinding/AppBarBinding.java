/*
 * Holds the views of an app bar layout (the app bar, toolbar, title and subtitle text) and the
 * binding of an included layout as final fields. A subclass finds these views and passes them to
 * the constructor, which sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

  public final FrameContainerBinding2 includedBinding;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final TextView titleView;
  public final TextView subtitleView;

  /**
   * The included1 view is taken but not stored; only its binding is kept.
   */
  public AppBarBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View included1,
      FrameContainerBinding2 includedBinding,
      AppBarLayout appBar,
      Toolbar toolbar,
      TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    // Links the included layout's binding back to this one.
    if (this.includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
