/*
 * Acts as an abstract ViewDataBinding base for a two-text layout. The constructor forwards the
 * component, root and local field count to ViewDataBinding and declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {

    public BaseTwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView dayTextView
        , TextView dateTextView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
