/*
 * Holds the view fields and the model slot shared by the quiz card bindings, and inflates the
 * not-attempted card layout through the data binding library. A subclass passes the views found by
 * mapBindings into the constructor and implements setModel.
 */
package app.quiz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.student.quiz.models.QuizModel;

import app.quiz.ids.LayoutIds;

public abstract class QuizCardBaseBinding extends ViewDataBinding {

    public final ImageView mIconView;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mTimeView;
    public final TextView mCreatedByView;
    public final TextView mDurationView;
    public final TextView mAllocatedView;
    public final TextView mTotalMarksView;
    public final TextView mNegativeMarkingView;


    /**
     * QuizCardNotAttemptedBinding's setModel assigns this field, and its executeBindings reads it.
     */
    public QuizModel mModel;
    /**
     * Keeps only the expand icon and nine value text views, and passes i on as the count of
     * observed local fields. Each field holds the parameter shown in its assignment; for example,
     * mTitleView holds createdByText and mDurationView holds titleText. Read the assignments, not
     * the field names, to know what each view shows.
     */
    public QuizCardBaseBinding(Object obj, View view, int i, AppCompatButton reasonButton,
                               ImageView expandIcon,
                               TextView createdByText,
                               TextView durationText,
                               TextView endDateTimeText,
                               TextView labelAllocatedBy,
                               TextView labelDuration,
                               TextView labelEndDateTime,
                               TextView labelNegativeMarking,
                               TextView labelStartDateTime,
                               TextView labelSubject,
                               TextView labelTotalMarks,
                               TextView negativeMarkingText,
                               TextView titleText,
                               TextView startDateTimeText,
                               TextView courseNameText,
                               TextView totalMarksText,
                               View divider) {
        super(obj, view, i);
        this.mIconView = expandIcon;
        this.mTitleView = createdByText;
        this.mSubtitleView = durationText;
        this.mTimeView = endDateTimeText;
        this.mCreatedByView = negativeMarkingText;
        this.mDurationView = titleText;
        this.mAllocatedView = startDateTimeText;
        this.mTotalMarksView = courseNameText;
        this.mNegativeMarkingView = totalMarksText;


    }

    /**
     * Uses the default DataBindingComponent. The cast succeeds only if the binding generated for
     * card_quiz_not_attempted derives from this class.
     */
    public static QuizCardBaseBinding inflate(LayoutInflater inflater , ViewGroup parent, boolean attachToParent)
    {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (QuizCardBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_quiz_not_attempted,  parent,  attachToParent,  component);
    }


    /**
     * QuizCardNotAttemptedBinding implements this by registering the model, setting its dirty bit
     * and requesting a rebind.
     */
    public abstract void setModel(QuizModel quiz);

}
