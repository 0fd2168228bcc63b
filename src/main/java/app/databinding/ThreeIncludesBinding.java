/*
 * Wraps a layout made of three includes (a horizontal recycler, a header item and a button layout)
 * and registers each non-null one as a contained binding. Rebind requests from an include are then
 * routed through this binding, and a missing include leaves its field null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeIncludesBinding extends ViewDataBinding {
    public final HorizontalRecyclerBinding2 firstInclude;
    public final HeaderItemBinding secondInclude;
    public final ButtonLayoutBinding thirdInclude;

    public ThreeIncludesBinding(Object obj, View view, int localFieldCount, HorizontalRecyclerBinding2 firstInclude,
                                HeaderItemBinding secondInclude, ButtonLayoutBinding thirdInclude) {
        super(obj, view, localFieldCount);
        this.firstInclude = firstInclude;
        if (firstInclude != null) {
            setContainedBinding(firstInclude);
        }
        this.secondInclude = secondInclude;
        if (secondInclude != null) {
            setContainedBinding(secondInclude);
        }
        this.thirdInclude = thirdInclude;
        if (thirdInclude != null) {
            setContainedBinding(thirdInclude);
        }
    }
}
