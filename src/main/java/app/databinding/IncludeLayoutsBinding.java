/*
 * Holds three included layouts and links each one present to this binding as a contained binding
 * in the constructor. The included bindings arrive as constructor arguments and are stored under
 * header, body and footer names: includeHeaderView as headerInclude, includeEmptyView as
 * bodyInclude and includeLastView as footerInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutsBinding extends ViewDataBinding {


    public final RecyclerViewBinding headerInclude;
    public final HeaderItemBinding bodyInclude;
    public final ButtonLayoutBinding footerInclude;

    public IncludeLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout includeContentLayout
            , RecyclerViewBinding includeHeaderView
            , HeaderItemBinding includeEmptyView
            , ButtonLayoutBinding includeLastView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = includeHeaderView;
        // Each include present gets its containing binding set to this binding. A null include is stored as null
        // and skipped.
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        this.bodyInclude = includeEmptyView;
        if (bodyInclude != null) {
            setContainedBinding(bodyInclude);
        }
        this.footerInclude = includeLastView;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
    }
}
