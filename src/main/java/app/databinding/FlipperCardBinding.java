/*
 * Declares the view and include fields of a card layout that pairs an AdapterViewFlipper with a
 * scrollable list, header and footer sections, an empty-state view and two pie-chart cards. The
 * constructor stores each view reference. For each of the six included layouts, it registers that
 * include's binding with this one right after storing it, so rebind requests from the includes are
 * routed through this parent. Concrete subclasses supply the view lookups and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FlipperCardBinding extends ViewDataBinding {

  @NonNull
  public final AdapterViewFlipper flipper;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout footerLayout;

  public FlipperCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TodayAssessmentsBinding topBar, @NonNull View emptyView,
      @NonNull AdapterViewFlipper flipper, @NonNull RelativeLayout headerLayout,
      @NonNull NestedScrollView scrollView, @NonNull CardView cardView,
      @NonNull LinearLayout listLayout, ViewPagerBaseBinding firstInclude,
      HeaderItemBinding secondInclude, ButtonLayoutBinding thirdInclude,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout mainLayout,
      PieChartCardBinding leftPieInclude, PieChartCardBinding rightPieInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // setContainedBinding is called on the field just assigned; every include below follows the
    // same store-then-register pair.
    setContainedBinding(this.topBar);
    this.emptyView = emptyView;
    this.flipper = flipper;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.listLayout = listLayout;
    this.firstInclude = firstInclude;
    setContainedBinding(this.firstInclude);
    this.secondInclude = secondInclude;
    setContainedBinding(this.secondInclude);
    this.thirdInclude = thirdInclude;
    setContainedBinding(this.thirdInclude);
    this.footerLayout = footerLayout;
    this.mainLayout = mainLayout;
    this.leftPieInclude = leftPieInclude;
    setContainedBinding(this.leftPieInclude);
    this.rightPieInclude = rightPieInclude;
    setContainedBinding(this.rightPieInclude);
  }

  public final TodayAssessmentsBinding topBar;

  public final ViewPagerBaseBinding firstInclude;

  public final HeaderItemBinding secondInclude;

  public final ButtonLayoutBinding thirdInclude;

  /**
   * Both pie slots are typed as PieChartCardBinding, so either one can hold an
   * AttendancePieBinding, which extends that type.
   */
  public final PieChartCardBinding leftPieInclude;

  public final PieChartCardBinding rightPieInclude;
}
