/*
 * Binds one time-table page whose root includes three sub-layouts: the list, the empty view and
 * the no-internet view. sIncludes tells mapBindings to bind those includes into slots 2 to 4,
 * which the constructor passes, with includeContentLayout, to IncludeLayoutsBinding. Every
 * lifecycle call fans out: invalidateAll, hasPendingBindings and executeBindings act on this
 * binding's own flag and then on the three included bindings. An include with work still pending
 * therefore keeps the whole page pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for fragment_time_table_pager: one page of the time table: list, empty and no-internet states.
 */
public class FragmentTimeTablePagerBinding extends IncludeLayoutsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 5 matches the slot count passed to mapBindings: the root, includeContentLayout and the
        // three includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 places the includes directly under the root. The layout names, the slots 2, 3
        // and 4, and the layout resources are matched by their position in the three arrays.
        sIncludes.setIncludes(0, new String[]{"recycler_view", "view_empty", "view_no_internet"}, new int[]{2, 3, 4}, new int[]{R.layout.recycler_view, R.layout.view_empty, R.layout.view_no_internet});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 sits after the root and before the include slots.
        sViewsWithIds.put(R.id.includeContentLayout, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentTimeTablePagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTimeTablePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (RecyclerViewBinding) bindings[2]
                , (HeaderItemBinding) bindings[3]
                , (ButtonLayoutBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the includes as well makes a full refresh redo their views, not only this
        // binding's own.
        headerInclude.invalidateAll();
        bodyInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the local flag, so any include with pending work counts as pending for the
        // page.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs each included binding's pending pass as part of this one, after the local flag has
        // been cleared.
        executeBindingsOn(headerInclude);
        executeBindingsOn(bodyInclude);
        executeBindingsOn(footerInclude);
    }
}
