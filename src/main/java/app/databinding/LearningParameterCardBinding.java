/*
 * Abstract holder for a learning-parameter card. It holds a CardView with left and right icons, an
 * expandable section, a header layout and many text views for title, subject, date, marks, status,
 * remarks, teacher, scores and ranks, plus the StudentLearningParameterViewPojo they show. The
 * constructor copies the views into public final fields, and setLearningParameter is left to a
 * subclass. The static bind attaches a binding to a view that is already inflated, using the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.view.ExpandableLayout;

public abstract class LearningParameterCardBinding extends ViewDataBinding {
    public final TextView averageText;
    public final CardView cardView;
    public final TextView countText;
    public final TextView dateText;
    public final View dividerView;
    public final ExpandableLayout expandableView;
    public final TextView footerText;
    public final RelativeLayout headerLayout;
    public final TextView labelText;
    public final ImageView leftIcon;
    public final TextView markText;
    /**
     * Model currently shown; nothing in this class assigns it, so it is null until a subclass's
     * setter runs.
     */
    public in.privevex.models.StudentLearningParameterViewPojo mLearningParameter;
    public final TextView noteText;
    public final TextView percentText;
    public final TextView rankText;
    public final TextView remarksText;
    public final ImageView rightIcon;
    public final TextView scoreText;
    public final TextView statusText;
    public final TextView subjectText;
    public final TextView teacherText;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView valueText;
    public final TextView weightText;

    /**
     * Over twenty TextView parameters share one type, so only their position tells them apart. A
     * subclass that passes them out of order would still compile but would show values in the
     * wrong views.
     */
    public LearningParameterCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, CardView cardView, ImageView leftIcon, ImageView rightIcon, LinearLayout bodyLayout, ExpandableLayout expandableView, RelativeLayout headerLayout, LinearLayout footerLayout, TextView titleText, TextView subjectText, TextView dateText, TextView markText, TextView statusText, TextView remarksText, TextView teacherText, TextView typeText, TextView weightText, TextView scoreText, TextView percentText, TextView averageText, TextView rankText, TextView countText, TextView labelText, TextView valueText, TextView hintText, TextView noteText, TextView footerText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.expandableView = expandableView;
        this.headerLayout = headerLayout;
        this.averageText = averageText;
        this.countText = countText;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.footerText = footerText;
        this.labelText = labelText;
        this.markText = markText;
        this.noteText = noteText;
        this.percentText = percentText;
        this.rankText = rankText;
        this.remarksText = remarksText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.subjectText = subjectText;
        this.teacherText = teacherText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.valueText = valueText;
        this.weightText = weightText;
    }

    /**
     * Subclasses decide how the model is stored and which views it refreshes.
     */
    public abstract void setLearningParameter(StudentLearningParameterViewPojo learningParameter);

    public static LearningParameterCardBinding bind(View view) {
        // Passes the parent_card_single_learning_parameter layout id so the library can pick the
        // binding class for that layout. The cast assumes that class extends this one.
        return (LearningParameterCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, in.privevex.student.R.layout.parent_card_single_learning_parameter);
    }
}
