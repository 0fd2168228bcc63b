/*
 * Declares the fields of a tabbed screen: an included toolbar, a FloatingActionButton, a
 * ViewPager, a CustomTabLayout and two further included layouts. The constructor stores each
 * reference. It registers each of the three include bindings with this one right after storing it,
 * so rebind requests from the includes are routed through this parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.privevex.utilities.CustomTabLayout;

public abstract class TabViewpagerBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager pager;

  public TabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarScreenBinding toolbarInclude, FloatingActionButton fab, ViewPager pager,
      CustomTabLayout tabLayout, HeaderItemBinding listInclude, ButtonLayoutBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.fab = fab;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.listInclude = listInclude;
    setContainedBinding(this.listInclude);
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
  }

  public final ToolbarScreenBinding toolbarInclude;

  public final CustomTabLayout tabLayout;

  public final HeaderItemBinding listInclude;

  public final ButtonLayoutBinding footerInclude;
}
