package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for a screen with a floating action button over three included layouts: top, middle and
 * bottom.
 */
public abstract class FabBinding extends ViewDataBinding {
    /**
     * Each included binding is linked only when it is present, so the null checks must stay.
     */
    public FabBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, RecyclerViewBinding include, HeaderItemBinding include2, ButtonLayoutBinding include3) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        // included bindings point back to this binding as their container
        this.includedTop = include;
        ViewDataBinding binding = this.includedTop;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.includedMiddle = include2;
        ViewDataBinding binding1 = this.includedMiddle;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        this.includedBottom = include3;
        ViewDataBinding binding2 = this.includedBottom;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
    }
    public final FloatingActionButton fab;
    public final RecyclerViewBinding includedTop;
    public final HeaderItemBinding includedMiddle;
    public final ButtonLayoutBinding includedBottom;
}
