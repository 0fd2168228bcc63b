/*
 * Exposes four day labels, six period labels and a container of a time table layout, and declares
 * a time table variable for a subclass to bind. The constructor receives nineteen views and stores
 * eleven of them. The radio group, logo, app bar, list and other views passed in are not kept as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.models.TimeTablePojo;

public abstract class TimeTableBinding3 extends ViewDataBinding {
  public final TextView tvDay1;

  public final TextView tvDay2;

  public final TextView tvDay3;

  public final TextView tvDay4;

  public final LinearLayout llContainer;

  public final TextView tvPeriod1;

  public final TextView tvPeriod2;

  public final TextView tvPeriod3;

  public final TextView tvPeriod4;

  public final TextView tvPeriod5;

  public final TextView tvPeriod6;

  /**
   * Holds the time table value; this class declares no setter for it and never reads it.
   */
  public TimeTablePojo mTimeTable;

  /**
   * Parameter order differs from field order. tvPeriod1 comes before the two radio buttons and
   * tvPeriod6 after the list, so a subclass must pass the views in exactly this sequence.
   */
  public TimeTableBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay1, TextView tvDay2, TextView tvDay3, TextView tvDay4, RadioGroup group,
      ImageView logo, LinearLayout llContainer, RelativeLayout rlMain, AppBarLayout appBar,
      TextView tvPeriod1, RadioButton radioDay2, RadioButton radioDay3, TextView tvPeriod2,
      TextView tvPeriod3, TextView tvPeriod4, TextView tvPeriod5, RecyclerView rvTimeTable,
      TextView tvPeriod6, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.llContainer = llContainer;
    this.tvPeriod1 = tvPeriod1;
    this.tvPeriod2 = tvPeriod2;
    this.tvPeriod3 = tvPeriod3;
    this.tvPeriod4 = tvPeriod4;
    this.tvPeriod5 = tvPeriod5;
    this.tvPeriod6 = tvPeriod6;
  }
}
