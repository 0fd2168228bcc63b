/*
 * Abstract binding for a student selection card. It keeps the card and the name and class text
 * views, accepts the rounded student image without storing it, and exposes a public
 * ChildrenDetailModel field that setChildDetail() is declared to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.ChildrenDetailModel;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

/**
 * Base class for data bind classes.
 */
public abstract class StudentSelectCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView nameText;
    public final TextView classText;
    public ChildrenDetailModel childDetail;

    public StudentSelectCardBinding(Object bindingComponent, View view, int fieldId, CardView cardView, RoundedImageView studentImage, TextView nameText, TextView classText) {
        super(bindingComponent, view, fieldId);
        this.cardView = cardView;
        this.nameText = nameText;
        this.classText = classText;
    }

    public static StudentSelectCardBinding bind(View view) {
        // The card_student_select layout id selects the binding, and the cast assumes the view was
        // inflated from that layout.
        return (StudentSelectCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_select);
    }

    public abstract void setChildDetail(ChildrenDetailModel childrenDetailModel);
}
