/*
 * Holds an app bar, its toolbar and two TextViews, plus title and subtitle strings that subclasses
 * work with; the constructor only stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final TextView titleView;

  public final TextView subtitleView;

  public String subtitle;

  public String title;

  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Subclasses decide how a new title reaches the title field and the views.
   */
  public abstract void setTitle(String title);

}
