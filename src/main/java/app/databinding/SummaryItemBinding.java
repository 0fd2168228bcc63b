/*
 * Abstract binding for a summary item that exposes its ConstraintLayout and its title, subtitle
 * and value text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {

    public final ConstraintLayout summaryLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Positional mapping: the ConstraintLayout is the third argument, and the last three TextView
     * arguments become title, subtitle and value in that order.
     */
    public SummaryItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, i);
        this.summaryLayout = constraintLayout;
        this.titleText = textView2;
        this.subtitleText = textView3;
        this.valueText = textView4;
    }
}
