/*
 * Abstract binding for a tabbed pager screen that exposes an image, a navigator layout and a
 * ViewPager as final fields, with no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.utilities.CustomTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout navigator;

  public final ViewPager pager;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout navigator, CustomTabLayout tabLayout, ViewPager pager) {
    // The local field count is passed up unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.navigator = navigator;
    this.pager = pager;
  }
}
