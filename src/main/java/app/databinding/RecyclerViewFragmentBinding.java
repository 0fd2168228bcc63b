/*
 * Binds a layout whose only mapped view, slot 0, is a RecyclerView, and passes it to
 * HorizontalRecyclerBinding2 with no data variables. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFragmentBinding extends HorizontalRecyclerBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 1 before
     * the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public RecyclerViewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called inline because the super call must be the first statement. It
        // returns a one-slot array whose slot 0 is cast to RecyclerView. Both static tables are
        // null, so no include or id lookup is needed.
        super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, RecyclerViewFragmentBinding.sIncludes, RecyclerViewFragmentBinding.sViewsWithIds)[0]);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
