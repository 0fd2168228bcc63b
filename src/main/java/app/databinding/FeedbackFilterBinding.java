/*
 * Exposes the controls of a feedback filter panel: clear, apply and cancel buttons, two expandable
 * filter items, two spinners, two sections and two text views. The constructor sends its first
 * three arguments to ViewDataBinding and then assigns each stored view from the argument of the
 * same name. Code that builds this binding must pass the views in the declared parameter order,
 * since several share a type and a swapped pair would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.FeedbackFilterExpandableListItem;

public abstract class FeedbackFilterBinding extends ViewDataBinding {
    public final Button clearButton;
    public final Button applyButton;
    public final FeedbackFilterExpandableListItem categoryFilter;
    public final Button cancelButton;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final FeedbackFilterExpandableListItem sortFilter;
    public final TextView titleView;
    public final TextView subtitleView;


    public FeedbackFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button clearButton
            , Button applyButton
            , FeedbackFilterExpandableListItem categoryFilter
            , Button cancelButton
            , ImageView bottomLeftShadow
            , ImageView bottomRightShadow
            , LinearLayout firstSection
            , LinearLayout thirdSection
            , LinearLayout fourthSection
            , LinearLayout fifthSection
            , RelativeLayout firstSpinnerLayout
            , LinearLayout secondSection
            , RelativeLayout secondSpinnerLayout
            , RelativeLayout thirdSpinnerLayout
            , Spinner firstSpinner
            , Spinner secondSpinner
            , FeedbackFilterExpandableListItem sortFilter
            , TextView titleView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.applyButton = applyButton;
        this.categoryFilter = categoryFilter;
        this.cancelButton = cancelButton;
        // firstSection and secondSection come from the arguments of the same names, although
        // secondSection follows the third to fifth section layouts and the first spinner layout in
        // the parameter list.
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.sortFilter = sortFilter;
        // titleView and subtitleView are the last two parameters and share a type, so only their
        // order sends each text view to the right field.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
