/*
 * Exposes a card holding one edit text between a leading and a trailing image, and binds an
 * already inflated view of the card_horizontal_single_edittext layout through the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

public abstract class SingleEditTextCardBinding extends ViewDataBinding {
    public final EditText input;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final CardView card;


    public SingleEditTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText input
            , ImageView icon
            , ImageView button
            , CardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        // icon becomes leadingIcon and button becomes trailingIcon.
        this.leadingIcon = icon;
        this.trailingIcon = button;
        this.card = card;
    }

    public static SingleEditTextCardBinding bind(View view) {
        // The view must come from this layout for the cast to this type to hold.
        return (SingleEditTextCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_horizontal_single_edittext);
    }
}
