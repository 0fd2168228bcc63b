package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler list with a title and two included layouts; each non-null include gets this binding
 * stored in its containing-binding link.
 */
public abstract class IncludedRecyclerBinding extends ViewDataBinding {

    /**
     * Typed HeaderItemBinding; footerBinding below is typed ButtonLayoutBinding.
     */
    public final HeaderItemBinding headerBinding;

    public final ButtonLayoutBinding footerBinding;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public IncludedRecyclerBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        RecyclerView recyclerView,
        TextView labelText,
        TextView titleText,
        HeaderItemBinding headerBinding,
        ButtonLayoutBinding footerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // Included layouts point back to this binding as their container.
        if (this.headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        // A null include is skipped, so either one may be absent without failing here.
        if (this.footerBinding != null) {
            setContainedBinding(footerBinding);
        }
    }
}
