/*
 * Binding base for a screen with a RecyclerView and an included header layout. The constructor
 * stores both and, when the header binding is non-null, registers it as contained in this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HeaderItemBinding headerBinding;

    public RecyclerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView dashboardList, HeaderItemBinding headerItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = dashboardList;
        this.headerBinding = headerItem;
        ViewDataBinding binding = this.headerBinding;
        // The header include may be null; only a non-null one gets its containing binding set.
        if (binding != null) {
            setContainedBinding(binding);
        }
    }

}
