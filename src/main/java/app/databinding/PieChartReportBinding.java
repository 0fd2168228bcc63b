/*
 * Declares the binding for a pie chart report layout. It holds references to a pie chart, a list,
 * an empty-state text and label and value texts. It also declares title and subtitle setters that
 * a concrete subclass implements, backed by the two String fields at the end.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartReportBinding extends ViewDataBinding {
  @Nullable
  public final Group groupView;

  @Nullable
  public final AppCompatImageView iconView;

  @Nullable
  public final RelativeLayout chartContainer;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * The binding component, root and local field count go to ViewDataBinding before the view
   * references are stored.
   */
  public PieChartReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group groupView, AppCompatImageView iconView,
      RelativeLayout chartContainer, TextView emptyTextView, RecyclerView recyclerView,
      PieChart pieChart, AppCompatTextView valueView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
    this.iconView = iconView;
    this.chartContainer = chartContainer;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.pieChart = pieChart;
    this.valueView = valueView;
    this.labelView = labelView;
  }

  public abstract void setTitle(@Nullable String titleText);

  public abstract void setSubtitle(@Nullable String subtitleText);

  public String titleText;

  public String subtitleText;
}
