/*
 * Binding base for a layout with a FrameLayout; the constructor accepts the FrameLayout but keeps
 * no reference to it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    public FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
