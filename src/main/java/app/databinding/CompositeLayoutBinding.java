/*
 * Abstract parent binding for a screen made of five included layouts (toolbar, content, actions,
 * header and footer), each with its own binding. The constructor stores each child and registers
 * it as contained by this binding, so the child's rebind requests are routed through this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompositeLayoutBinding extends ViewDataBinding {
    public final AttendanceSummaryBinding actionsBinding;
    public final TimeTableBinding3 contentBinding;
    public final ButtonLayoutBinding footerBinding;
    public final HeaderItemBinding headerBinding;
    public final ToolbarScreenBinding toolbarBinding;

    public CompositeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarScreenBinding toolbarBinding, TimeTableBinding3 contentBinding, AttendanceSummaryBinding actionsBinding, HeaderItemBinding headerBinding, ButtonLayoutBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each included binding is linked back to this one as its container.
        this.toolbarBinding = toolbarBinding;
        // A null child is stored as null and is not registered, so callers must null-check these
        // fields.
        if (this.toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.contentBinding = contentBinding;
        if (this.contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        this.actionsBinding = actionsBinding;
        if (this.actionsBinding != null) {
            setContainedBinding(actionsBinding);
        }
        this.headerBinding = headerBinding;
        if (this.headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.footerBinding = footerBinding;
        if (this.footerBinding != null) {
            setContainedBinding(footerBinding);
        }
    }
}
