/*
 * Stores the list, empty and no-internet bindings shared by list screens with these three states.
 * Concrete bindings pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a list screen with its three states: the list, empty and no-internet includes.
 */
public abstract class RecyclerStatesBindingBase extends ViewDataBinding {
    public final RecyclerViewBinding layoutRecycler;
    public final HeaderItemBinding layoutEmpty;
    public final ButtonLayoutBinding layoutNoInternet;

    public RecyclerStatesBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerViewBinding layoutRecycler,
            HeaderItemBinding layoutEmpty,
            ButtonLayoutBinding layoutNoInternet) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRecycler = layoutRecycler;
        // Each include that is present is attached with setContainedBinding, so its pending work
        // runs through this binding. A null include is kept as null, and any later use of it must
        // check for that.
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
