package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The type Recycler container binding.
 */
public abstract class RecyclerContainerBinding extends ViewDataBinding {

    /**
     * The Recycler view.
     */
    public final RecyclerView recyclerView;

    /**
     * Instantiates a new Recycler container binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param recyclerView     the recycler view
     */
    public RecyclerContainerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        // localFieldCount sizes ViewDataBinding's observer slots. A subclass that passes zero
        // observes no variables.
        super(bindingComponent, root, localFieldCount);
        // The field is final, so the RecyclerView is fixed at construction and cannot be swapped
        // after inflation.
        this.recyclerView = recyclerView;
    }
}
