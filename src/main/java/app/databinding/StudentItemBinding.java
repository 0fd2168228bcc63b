/*
 * Abstract binding for a student row with title, subtitle and detail texts, a divider, and a
 * StudentPojo that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class StudentItemBinding extends ViewDataBinding {

    public final View divider;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView titleText;

    public StudentPojo student;

    /**
     * Fields come from fixed positions: title is the first TextView, divider the extra View, and
     * subtitle and detail the last two TextViews.
     */
    public StudentItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, View view2, RelativeLayout relativeLayout, RoundedImageView roundedImageView, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.titleText = textView;
        this.divider = view2;
        this.subtitleText = textView4;
        this.detailText = textView5;
    }
}
