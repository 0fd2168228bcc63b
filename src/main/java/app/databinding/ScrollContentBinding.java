/*
 * Abstract data binding base for a NestedScrollView that holds four included layouts: two
 * expandable headers, an outer frame and a button row. Each included binding is stored in a final
 * field and, when non-null, registered with setContainedBinding, so this binding acts as their
 * container. The scroll view is the only plain view kept.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public ScrollContentBinding(Object bindingComponent, View root, int localFieldCount, ExpandableHeaderBinding expandleLayout0, ExpandableHeaderBinding expandleLayout1, NestedScrollView nestScroll, InternshipFeedbackBinding2 outerFrame, HeaderItemBinding rlBtnLayout) {
        super(bindingComponent, root, localFieldCount);
        // included bindings point back to this binding as their container
        this.expandleLayout0 = expandleLayout0;
        ViewDataBinding binding = this.expandleLayout0;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.expandleLayout1 = expandleLayout1;
        ViewDataBinding binding1 = this.expandleLayout1;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        // The scroll view is a plain view, so unlike the fields around it, it needs no null check
        // or registration.
        this.nestScroll = nestScroll;
        this.outerFrame = outerFrame;
        ViewDataBinding binding2 = this.outerFrame;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        this.rlBtnLayout = rlBtnLayout;
        ViewDataBinding binding3 = this.rlBtnLayout;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
    }
    public final ExpandableHeaderBinding expandleLayout0;
    public final ExpandableHeaderBinding expandleLayout1;
    public final NestedScrollView nestScroll;
    public final InternshipFeedbackBinding2 outerFrame;
    public final HeaderItemBinding rlBtnLayout;
}
