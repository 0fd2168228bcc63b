/*
 * Abstract binding for the weekly internship feedback layout. It holds two images, three layouts,
 * two recycler lists, five text views, a pie chart and a radar chart. Every constructor argument
 * is stored in the field of the same name, and the InternshipWeeklyFeedbackPojo variable is
 * declared for setFeedback() to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;

import in.privevex.models.InternshipWeeklyFeedbackPojo;

/**
 * Base class for data bind classes.
 */
public abstract class InternshipFeedbackBinding2 extends ViewDataBinding {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final TextView textOne;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final PieChart pieChart;
    public final RadarChart radarChart;
    /**
     * Public and not final. No code in this class assigns it, so it reads null until something
     * sets it.
     */
    public InternshipWeeklyFeedbackPojo feedback;

    public InternshipFeedbackBinding2(Object bindingComponent, View view, int fieldId, ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView textOne, RecyclerView recyclerOne, RecyclerView recyclerTwo, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, PieChart pieChart, RadarChart radarChart) {
        // fieldId is the count of observable local fields handed to ViewDataBinding for change
        // tracking.
        super(bindingComponent, view, fieldId);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textOne = textOne;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.pieChart = pieChart;
        this.radarChart = radarChart;
    }

    public abstract void setFeedback(InternshipWeeklyFeedbackPojo feedbackPojo);
}
