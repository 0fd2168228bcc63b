/*
 * Declares an abstract binding base whose constructor takes the root view, a local field count and
 * a fixed list of filter views (expandable lists, buttons, spinners, layouts and labels), in a set
 * order for subclasses to pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.FeedbackFilterExpandableListItem;

public abstract class FeedbackFilterBinding4 extends ViewDataBinding  {

    public FeedbackFilterBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull FeedbackFilterExpandableListItem expandableListClass, @NonNull Button btnApply, @NonNull Button btnReset, @NonNull Button btnCancel, @NonNull ImageView childAtThirdInLayoutSix, @NonNull ImageView childTwoAtInLayoutSix, @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutFour, @NonNull RelativeLayout layoutFive, @NonNull LinearLayout layoutSix, @NonNull RelativeLayout layoutSeven, @NonNull RelativeLayout layoutEight, @NonNull FeedbackFilterExpandableListItem list_staff, @NonNull FeedbackFilterExpandableListItem list_student, @NonNull Spinner spinnerFrequency, @NonNull Spinner spinnerParamStaff, @NonNull FeedbackFilterExpandableListItem subject_list, @NonNull TextView txtCreatedOnThirdInLayoutSix, @NonNull TextView txtCreatedOnTwoInLayoutSix) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount, so the local
        // field ids later given to onFieldChange run from 0 to localFieldCount minus 1.
        super(bindingComponent, root, localFieldCount);
    }
}
