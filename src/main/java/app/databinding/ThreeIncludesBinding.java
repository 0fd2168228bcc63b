package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three included bindings and no plain views.
 */
public abstract class ThreeIncludesBinding extends ViewDataBinding {
    public final RecyclerViewHorizontalBinding firstInclude;
    public final ViewEmptyBinding secondInclude;
    public final ViewNoInternetBinding thirdInclude;

    public ThreeIncludesBinding(Object obj, View view, int localFieldCount, RecyclerViewHorizontalBinding firstInclude,
                                ViewEmptyBinding secondInclude, ViewNoInternetBinding thirdInclude) {
        super(obj, view, localFieldCount);
        this.firstInclude = firstInclude;
        // Each non-null include is pointed back at this binding through mContainingBinding, so its
        // rebind requests go through here. A null include is stored as null.
        if (firstInclude != null) {
            firstInclude.mContainingBinding = this;
        }
        this.secondInclude = secondInclude;
        if (secondInclude != null) {
            secondInclude.mContainingBinding = this;
        }
        this.thirdInclude = thirdInclude;
        if (thirdInclude != null) {
            thirdInclude.mContainingBinding = this;
        }
    }
}
