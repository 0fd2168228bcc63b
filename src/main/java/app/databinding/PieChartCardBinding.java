/*
 * Abstract binding for a card that shows a pie chart with a summary. It holds the card, the
 * PieChart, a progress bar, a title, a centre text view, and count and label text views as final
 * fields. It declares no variables, setters or bind(), so data reaches the chart and its texts
 * only through code that uses these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartCardBinding extends ViewDataBinding {
  public final CardView card;

  public final PieChart piechart;

  public final RelativeLayout tlsummary;

  public final ProgressBar progress;

  public final TextView title;

  public final TextView tvcenter;

  /**
   * The four count views are AppCompatTextView while their labels are plain TextView; code that
   * handles them together needs the common TextView type.
   */
  public final AppCompatTextView tvpresent;

  public final AppCompatTextView tvtotal;

  public final AppCompatTextView tvuptodate;

  public final AppCompatTextView tvcount;

  public final TextView tvpresentlabel;

  public final TextView tvtotallabel;

  public final TextView tvcountlabel;

  protected PieChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout header, LinearLayout middle, LinearLayout bottom,
      PieChart piechart, RelativeLayout tlsummary, ProgressBar progress, TextView title,
      TextView tvcenter, AppCompatTextView tvpresent, AppCompatTextView tvtotal,
      AppCompatTextView tvuptodate, AppCompatTextView tvcount, TextView tvpresentlabel,
      TextView tvtotallabel, TextView tvcountlabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.piechart = piechart;
    this.tlsummary = tlsummary;
    this.progress = progress;
    this.title = title;
    this.tvcenter = tvcenter;
    this.tvpresent = tvpresent;
    this.tvtotal = tvtotal;
    this.tvuptodate = tvuptodate;
    this.tvcount = tvcount;
    this.tvpresentlabel = tvpresentlabel;
    this.tvtotallabel = tvtotallabel;
    this.tvcountlabel = tvcountlabel;
  }
}
