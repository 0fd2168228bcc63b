/*
 * Exposes a pie chart, two labels and a container of one layout, and declares a time table
 * variable whose setter a subclass must supply. Of the ten views passed to the constructor, four
 * are kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.models.TimeTablePojo;

public abstract class TimeTablePieBinding extends ViewDataBinding {
  public final LinearLayout llContainer;

  public final PieChart chartPie;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public TimeTablePojo mTimeTable;

  /**
   * Parameter order differs from field order: llContainer is third, chartPie fifth, and tvLabel1
   * and tvLabel2 are separated by tvSave.
   */
  public TimeTablePieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLabel1, LinearLayout llLabel2, LinearLayout llContainer, RelativeLayout rlMain,
      PieChart chartPie, RelativeLayout rlAppBar, TextView tvLabel1, TextView tvSave,
      TextView tvLabel2, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.chartPie = chartPie;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
  }

  public abstract void setTimeTable(TimeTablePojo timeTable);
}
