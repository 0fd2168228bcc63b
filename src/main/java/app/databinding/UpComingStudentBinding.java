/*
 * Binds an upcoming student card, made of a card view and a name text, to one
 * UpComingStudentLpPojo held in mItem. The static bind attaches to an existing view with the
 * default binding component and the card_up_coming_student_lp layout id, and setItem is left for
 * concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.UpComingStudentLpPojo;
import in.privevex.student.R;

public abstract class UpComingStudentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView nameText;
    /**
     * Starts null, and no constructor here sets it.
     */
    @Nullable
    public UpComingStudentLpPojo mItem;

    public UpComingStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
    }

    public static UpComingStudentBinding bind(@NonNull View view) {
        return (UpComingStudentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_up_coming_student_lp);
    }

    public abstract void setItem(@Nullable UpComingStudentLpPojo item);
}
