/*
 * Holds typed references to the views of one dashboard screen, so callers reach them without
 * lookups by id. It declares no bound variables and writes no view content itself. A subclass
 * passes every view, plus the bindings of four included layouts, into the single constructor,
 * which copies them into final public fields. Each included binding that is non-null is registered
 * through setContainedBinding as a child of this binding. All fields are assigned once during
 * construction and never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public abstract class DashboardBinding5 extends ViewDataBinding {
  public final CheckBox cbSelect;

  public final ImageButton btnPrev;

  public final ImageButton btnNext;

  public final ImageView imgPhoto;

  /**
   * Binding of an included app-bar layout. It is a ViewDataBinding rather than a plain view, which
   * is why the constructor registers it as contained.
   */
  public final AppBarBinding2 appBarBinding;

  public final NestedScrollView scrollContent;

  public final LinearLayout llContainer;

  public final RelativeLayout rlContainer;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvStatus;

  public final RecyclerView rvList;

  /**
   * Binding of an included horizontal list layout, registered as contained in the same way as the
   * app bar.
   */
  public final HorizontalRecyclerBinding2 recyclerHorizontal;

  public final PieChart chartProgress;

  public final TabLayout tabLayout;

  public final TextView tvInfo1;

  public final TextView tvInfo2;

  public final TextView tvInfo3;

  /**
   * emptyState and noInternet are also included bindings, not views, and follow the same null
   * check before registration.
   */
  public final HeaderItemBinding emptyState;

  public final ButtonLayoutBinding noInternet;

  /**
   * Several fields take parameters with other names, for example tvName from rvInternList, rvList
   * from tvName and chartProgress from tvFilterSubTitle. A subclass call must match these pairings
   * by position, not by name.
   */
  public DashboardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, CheckBox cbMenu, ImageButton ibPrevious, ImageButton ibNext,
      ImageView imgIntern, AppBarBinding2 appBarLayout, LinearLayout ivInternProfile,
      NestedScrollView llTabs, LinearLayout llInternStatus, RelativeLayout nsvContainer,
      AppCompatTextView rvInternList, AppCompatTextView tvMessage, AppCompatTextView tvNote,
      RecyclerView tvName, HorizontalRecyclerBinding2 tvFilterTitle, CardView tvDate,
      PieChart tvFilterSubTitle, TabLayout tvStatus, TextView tvInfo1, TextView tvInfo2,
      TextView tvInfo3, HeaderItemBinding rlEmpty, ButtonLayoutBinding rlNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbMenu;
    this.btnPrev = ibPrevious;
    this.btnNext = ibNext;
    this.imgPhoto = imgIntern;
    this.appBarBinding = appBarLayout;
    // mark this binding as the container of the included one
    ViewDataBinding appBarInclude = this.appBarBinding;
    // Included bindings may be passed as null. Each one is checked before its containing binding is set, and a
    // null include leaves its field null.
    if (appBarInclude != null) {
      setContainedBinding(appBarInclude);
    }
    this.scrollContent = llTabs;
    this.llContainer = llInternStatus;
    this.rlContainer = nsvContainer;
    this.tvName = rvInternList;
    this.tvDate = tvMessage;
    this.tvStatus = tvNote;
    this.rvList = tvName;
    this.recyclerHorizontal = tvFilterTitle;
    // The same registration applies to the horizontal list include. A null value skips the call
    // and leaves recyclerHorizontal null.
    ViewDataBinding recyclerInclude = this.recyclerHorizontal;
    if (recyclerInclude != null) {
      setContainedBinding(recyclerInclude);
    }
    this.chartProgress = tvFilterSubTitle;
    this.tabLayout = tvStatus;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.emptyState = rlEmpty;
    ViewDataBinding emptyInclude = this.emptyState;
    if (emptyInclude != null) {
      setContainedBinding(emptyInclude);
    }
    // noInternet is the last include registered; all four use the same pattern, so a new include
    // needs its own null check and setContainedBinding call.
    this.noInternet = rlNoInternet;
    ViewDataBinding noInternetInclude = this.noInternet;
    if (noInternetInclude != null) {
      setContainedBinding(noInternetInclude);
    }
  }
}
