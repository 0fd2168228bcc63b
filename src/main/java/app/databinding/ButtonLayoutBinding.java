/*
 * Exposes a button and its surrounding LinearLayout as public final fields of an abstract
 * ViewDataBinding. The constructor passes the component, root and field count up, then stores both
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.LinearLayout layout;

    public ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , android.widget.LinearLayout layout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.layout = layout;
    }
}
