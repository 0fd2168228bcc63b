/*
 * Declares the binding for a custom radio answer option. It holds the option's constraint layout
 * and radio button, and offers a static bind() that wraps an already inflated view of that layout.
 */
package app.quiz.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.quiz.ids.LayoutIds;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatRadioButton optionButton;


    /**
     * Binds with the default DataBindingComponent and the card_answer_sheet_custom_radio layout
     * id, then casts the result to this type.
     */
    public static RadioOptionBinding bind(View view) {
        return (RadioOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.card_answer_sheet_custom_radio);
    }

    public RadioOptionBinding(Object obj, View view, int localFieldCount, ConstraintLayout layout, AppCompatRadioButton rb) {
        super(obj, view, localFieldCount);
        this.rootLayout = layout;
        this.optionButton = rb;
    }
}
