/*
 * Holds a number picker and three text views for a picker layout; the constructor forwards the
 * base arguments and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {
    public final TextView minView;
    public final TextView maxView;
    public final NumberPicker picker;
    public final TextView unitView;


    public NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView minView
            , TextView view
            , NumberPicker numberPicker
            , TextView unit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minView = minView;
        // The argument named view becomes maxView, so callers must pass the maximum label second.
        this.maxView = view;
        this.picker = numberPicker;
        this.unitView = unit;
    }
}
