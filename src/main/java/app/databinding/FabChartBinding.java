/*
 * Abstract binding for a screen that combines a floating button, a pie chart, lists and three
 * included layouts. The constructor stores 14 of its 17 arguments. For each of the horizontal
 * list, empty and no-internet includes that is not null, it calls setContainedBinding, which ties
 * that include to this binding as its container.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base class for data bind classes.
 */
public abstract class FabChartBinding extends ViewDataBinding {

    public final FloatingActionButton floatingButton;
    public final CheckBox checkBox;
    public final ImageButton imageButtonOne;
    public final ImageButton imageButtonTwo;
    public final NestedScrollView scrollView;
    public final LinearLayout layout;
    public final HorizontalRecyclerBinding2 horizontalListBinding;
    public final RecyclerView recyclerView;
    public final PieChart pieChart;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final HeaderItemBinding emptyBinding;
    public final ButtonLayoutBinding noInternetBinding;

    public FabChartBinding(Object bindingComponent, View view, int fieldId, FloatingActionButton floatingButton, CardView selectAllLayout, CheckBox checkBox, ImageButton imageButtonOne, ImageButton imageButtonTwo, NestedScrollView scrollView, LinearLayout layoutOne, HorizontalRecyclerBinding2 layoutTwo, RecyclerView recyclerView, PieChart pieChart, RelativeLayout parentLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, HeaderItemBinding emptyBinding, ButtonLayoutBinding noInternetBinding) {
        super(bindingComponent, view, fieldId);
        this.floatingButton = floatingButton;
        this.checkBox = checkBox;
        this.imageButtonOne = imageButtonOne;
        this.imageButtonTwo = imageButtonTwo;
        this.scrollView = scrollView;
        this.layout = layoutOne;
        // layoutTwo is the horizontal list include binding rather than a plain layout, so it goes
        // into horizontalListBinding.
        this.horizontalListBinding = layoutTwo;
        // Link the included bindings back to this one
        ViewDataBinding includedHorizontalList = this.horizontalListBinding;
        // A null include is skipped instead of registered, and its field stays null.
        if (includedHorizontalList != null) {
            setContainedBinding(includedHorizontalList);
        }
        this.recyclerView = recyclerView;
        this.pieChart = pieChart;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.emptyBinding = emptyBinding;
        // The same null check is applied to each include, so any of the three may be absent.
        ViewDataBinding includedEmpty = this.emptyBinding;
        if (includedEmpty != null) {
            setContainedBinding(includedEmpty);
        }
        this.noInternetBinding = noInternetBinding;
        ViewDataBinding includedNoInternet = this.noInternetBinding;
        if (includedNoInternet != null) {
            setContainedBinding(includedNoInternet);
        }
    }

}
