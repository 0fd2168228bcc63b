package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The type List screen with header binding.
 */
public abstract class ListScreenWithHeaderBinding extends ViewDataBinding {

    /**
     * The Empty state.
     */
    public final HeaderItemBinding emptyState;
    /**
     * The included no internet state.
     */
    public final ButtonLayoutBinding footer;

    /**
     * The List.
     */
    public final RecyclerView list;
    /**
     * The included app bar.
     */
    public final AppBarBinding header;

    /**
     * Instantiates a new List screen with header binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param header           the included app bar
     * @param list             the list
     * @param emptyState       the empty state
     * @param footer           the included no internet state
     */
    public ListScreenWithHeaderBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       AppBarBinding header,
                                       RecyclerView list,
                                       HeaderItemBinding emptyState,
                                       ButtonLayoutBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Each included binding is registered right after its field is set. Rebind requests from
        // it are then routed through this binding.
        setContainedBinding(this.header);
        // list is a plain view, not a binding, so it takes no setContainedBinding call.
        this.list = list;
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.footer = footer;
        // Header, empty state and footer are all registered. A new included binding needs the same
        // call.
        setContainedBinding(this.footer);
    }
}
