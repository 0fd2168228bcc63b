/*
 * Abstract binding for a feedback row that shows one InternshipParameterPojo through a RatingBar
 * and two TextViews. Subclasses implement setParameter(), and bind() attaches this binding type to
 * a row view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.InternshipParameterPojo;
import in.privevex.student.R;

public abstract class InternshipFeedbackParameterBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    public final TextView titleView;
    public final TextView valueView;
    public InternshipParameterPojo parameter;

    public InternshipFeedbackParameterBinding(Object obj, View view, int i, RatingBar ratingBar2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.ratingBar = ratingBar2;
        this.titleView = textView;
        this.valueView = textView2;
    }

    public abstract void setParameter(InternshipParameterPojo internshipParameterPojo);

    public static InternshipFeedbackParameterBinding bind(View view) {
        // Binds an already inflated view of the row_weekly_internship_feedback_parameter layout
        // with the default DataBindingComponent, then casts the result to this type.
        return (InternshipFeedbackParameterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_weekly_internship_feedback_parameter);
    }
}
