package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.view.CurvedLineView;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.MovableFloatingActionButton;
import in.privevex.view.WrappableViewPager;

/**
 * Keeps 16 of its constructor's views. curvedLine, coordinatorLayout, scrollView and countText are
 * accepted but not stored.
 */
public abstract class MainTabsBinding extends ViewDataBinding {
  public final CardView cardFirst;

  public final CardView cardSecond;

  public final ExpandableLayout expandableFirst;

  public final ExpandableLayout expandableSecond;

  public final MovableFloatingActionButton fab;

  public final InternDetailBinding internDetailInclude;

  public final AppBarLayout appBar;

  public final HorizontalRecyclerBinding2 firstListInclude;

  public final HorizontalRecyclerBinding2 secondListInclude;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final HeaderItemBinding emptyInclude;

  public final ButtonLayoutBinding noInternetInclude;

  public final WrappableViewPager pager;

  /**
   * Argument order must match the caller exactly. Pairs such as the two CardViews, the two
   * ExpandableLayouts and the two HorizontalRecyclerBinding2 includes share a type, so a swap
   * compiles but binds the wrong one.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFirst, CardView cardSecond, CurvedLineView curvedLine,
      ExpandableLayout expandableFirst, ExpandableLayout expandableSecond,
      MovableFloatingActionButton fab, CoordinatorLayout coordinatorLayout,
      InternDetailBinding internDetailInclude, AppBarLayout appBar,
      HorizontalRecyclerBinding2 firstListInclude,
      HorizontalRecyclerBinding2 secondListInclude, SwipeRefreshLayout refreshLayout,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView dateText,
      TextView countText, HeaderItemBinding emptyInclude, ButtonLayoutBinding noInternetInclude,
      WrappableViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.expandableFirst = expandableFirst;
    this.expandableSecond = expandableSecond;
    this.fab = fab;
    this.internDetailInclude = internDetailInclude;
    // included bindings point back to the binding that contains them
    ViewDataBinding internDetailBinding = this.internDetailInclude;
    // Five includes get this guard. A null include is left null and no containing binding is touched.
    if (internDetailBinding != null) {
      setContainedBinding(internDetailBinding);
    }
    this.appBar = appBar;
    this.firstListInclude = firstListInclude;
    // firstListInclude and secondListInclude share a type but are linked separately, so each sets
    // its own containing binding.
    ViewDataBinding firstListBinding = this.firstListInclude;
    if (firstListBinding != null) {
      setContainedBinding(firstListBinding);
    }
    this.secondListInclude = secondListInclude;
    ViewDataBinding secondListBinding = this.secondListInclude;
    if (secondListBinding != null) {
      setContainedBinding(secondListBinding);
    }
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.emptyInclude = emptyInclude;
    ViewDataBinding emptyBinding = this.emptyInclude;
    if (emptyBinding != null) {
      setContainedBinding(emptyBinding);
    }
    this.noInternetInclude = noInternetInclude;
    ViewDataBinding noInternetBinding = this.noInternetInclude;
    if (noInternetBinding != null) {
      setContainedBinding(noInternetBinding);
    }
    this.pager = pager;
  }
}
