/*
 * Declares the constructor for a binding over a layout with eight radio buttons in two radio
 * groups and a label, passing only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton fair
            , RadioButton excellent
            , RadioButton veryGood
            , RadioButton notInvolved
            , RadioButton poor
            , RadioButton veryPoor
            , RadioButton zero
            , RadioButton good
            , RadioGroup firstRadioGroup
            , RadioGroup secondRadioGroup
            , TextView secondSectionLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
