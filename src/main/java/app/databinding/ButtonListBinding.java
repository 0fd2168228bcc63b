/*
 * Declares an abstract binding whose constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {

    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
            , ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
