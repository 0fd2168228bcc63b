/*
 * Keeps the three included sub-bindings of the charts dashboard layout (a horizontal recycler, an
 * empty-state header and a no-internet button layout) and links each to this binding. The
 * constructor also receives the chart, card, toolbar and text views, but it stores only the
 * includes. Each include is registered as a contained binding when the inflated layout provides
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import in.privevex.view.VerticalTextView;

public abstract class ChartsDashboardBinding extends ViewDataBinding {
    /**
     * May be null when the inflated layout has no such include, because the constructor accepts
     * null and skips registration; the same holds for the two fields below.
     */
    public final HorizontalRecyclerBinding2 recyclerHorizontal;
    public final HeaderItemBinding emptyBinding;
    public final ButtonLayoutBinding noInternetBinding;

    public ChartsDashboardBinding(Object obj, View view, int localFieldCount, LineChart lineChart,
                                  TextView chartTitle, CardView lineChartCard, CardView pieChartCard,
                                  CardView listCard, ImageView backImage, ImageButton filterButton,
                                  AppCompatImageView menuImage, NestedScrollView scrollView,
                                  LinearLayout contentLayout, final HorizontalRecyclerBinding2 recyclerHorizontal,
                                  RecyclerView recyclerView, RelativeLayout toolbarLayout, PieChart pieChart,
                                  TextView pieChartTitle, TextView subtitleText, LinearLayout legendLayout,
                                  TextView totalText, TextView presentText, TextView absentText,
                                  final HeaderItemBinding emptyBinding, final ButtonLayoutBinding noInternetBinding,
                                  TextView titleText, VerticalTextView verticalLabel) {
        super(obj, view, localFieldCount);
        this.recyclerHorizontal = recyclerHorizontal;
        // setContainedBinding records this binding as the include's container, so rebind requests
        // from the include are routed up through this binding; the null check lets a layout
        // variant leave the include out.
        if (recyclerHorizontal != null) {
            setContainedBinding(recyclerHorizontal);
        }
        this.emptyBinding = emptyBinding;
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        this.noInternetBinding = noInternetBinding;
        if (noInternetBinding != null) {
            setContainedBinding(noInternetBinding);
        }
    }
}
