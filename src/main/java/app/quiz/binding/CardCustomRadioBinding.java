/*
 * Exposes an option row's radio button, its text view and the row's LinearLayout as final fields.
 * bind attaches this typed binding to a view already inflated from card_custom_radio.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.LayoutIds;

public abstract class CardCustomRadioBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView optionText;
    @NonNull
    public final RadioButton optionRadio;
    @NonNull
    public final LinearLayout rootLayout;

    public CardCustomRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearLayout, android.widget.RadioButton radioButton, androidx.appcompat.widget.AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout;
        this.optionRadio = radioButton;
        this.optionText = appCompatTextView;
    }

    /**
     * Looks the binding up through the default component with the card_custom_radio layout id. The
     * cast assumes the view is that layout's root.
     */
    @NonNull
    public static CardCustomRadioBinding bind(@NonNull View view) {
        return (CardCustomRadioBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.card_custom_radio);
    }
}
