/*
 * Holds typed references to the views of a chart card: a recycler of chart items, the chart's
 * container layout, its title text and a line chart. Subclasses hand the views to the constructor,
 * which first forwards the binding component, root and observed-field count to ViewDataBinding and
 * then stores four of them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView chartItems;
    @NonNull
    public final RelativeLayout layoutChart;
    @NonNull
    public final TextView tvChartTitle;
    @NonNull
    public final LineChart weeklyChart;

    public ChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView card1
            , LinearLayout l1
            , RecyclerView chartItems
            , RelativeLayout layoutChart
            , TextView tvChartTitle
            , LineChart weeklyChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartItems = chartItems;
        this.layoutChart = layoutChart;
        this.tvChartTitle = tvChartTitle;
        this.weeklyChart = weeklyChart;
    }
}
