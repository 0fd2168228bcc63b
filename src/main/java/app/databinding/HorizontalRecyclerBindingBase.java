/*
 * Holds the horizontal list binding and the three state includes for the time-table fragment.
 * Concrete bindings pass them in already bound, and this constructor stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the time-table fragment binding: a horizontal list and the list, empty and no-internet includes.
 */
public abstract class HorizontalRecyclerBindingBase extends ViewDataBinding {
    public final HorizontalRecyclerBinding2 layoutHorizontalRecycler;
    public final RecyclerViewBinding layoutRecycler;
    public final HeaderItemBinding layoutEmpty;
    public final ButtonLayoutBinding layoutNoInternet;

    public HorizontalRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
            HorizontalRecyclerBinding2 layoutHorizontalRecycler,
            RecyclerViewBinding layoutRecycler,
            HeaderItemBinding layoutEmpty,
            ButtonLayoutBinding layoutNoInternet) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHorizontalRecycler = layoutHorizontalRecycler;
        this.layoutRecycler = layoutRecycler;
        // The list, empty and no-internet bindings are attached with setContainedBinding when
        // present, so their pending work runs through this binding. A null one is simply stored as
        // null.
        if (layoutRecycler != null) {
            setContainedBinding(layoutRecycler);
        }
        this.layoutEmpty = layoutEmpty;
        if (layoutEmpty != null) {
            setContainedBinding(layoutEmpty);
        }
        this.layoutNoInternet = layoutNoInternet;
        if (layoutNoInternet != null) {
            setContainedBinding(layoutNoInternet);
        }
    }
}
