/*
 * Abstract binding base for a filter row layout that exposes one CheckBox.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public abstract class LpFilterChildBinding extends ViewDataBinding {
    public final CheckBox filterCheckBox;

    public LpFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox filterCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCheckBox = filterCheckBox;
    }

    /**
     * Binds an already inflated view rather than inflating one, using the default binding
     * component and the lp_filter_child layout id, then casts the library's result to this type.
     */
    public static LpFilterChildBinding bind(View view)  {
        return (LpFilterChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lp_filter_child);
    }
}
