/*
 * Abstract base binding for a layout with an included toolbar and a ConstraintLayout body. The
 * constructor stores both and makes this binding the container of the toolbar binding through
 * setContainedBinding, so rebind requests from the toolbar are passed up here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    public final ToolbarBinding2 headerBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding2 headerBinding
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.contentLayout = contentLayout;
    }
}
