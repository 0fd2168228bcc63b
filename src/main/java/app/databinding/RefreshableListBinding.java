/*
 * Binds a swipe-to-refresh list layout that has no data variables: slot 0 is the root
 * SwipeRefreshLayout and slot 1 the RecyclerView found by id. With zero local fields nothing is
 * observed. The dirty flags only record that a pass was requested, and executeBindings just clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.student.R;

public class RefreshableListBinding extends RecyclerViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The list has an id but no binding expression, so it is found by id and stored in slot 1
        // of the two-slot array.
        VIEW_IDS.put(R.id.list, 1);
    }

    public long mDirtyFlags = -1L;

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);

        this.refreshLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets; hasPendingBindings reports work until the
            // next executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
