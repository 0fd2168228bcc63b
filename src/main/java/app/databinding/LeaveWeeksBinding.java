/*
 * Wraps a layout whose root LinearLayout holds one inner LinearLayout of weeks, found by id at
 * slot 1 and passed to the parent. No data is bound: invalidateAll sets a single dirty bit and
 * queues a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class LeaveWeeksBinding extends ContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout weeksLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutWeeks, 1);
    }

    public LeaveWeeksBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the weeks layout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LeaveWeeksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout)bindings[1]);
        // All bits stay set until invalidateAll narrows the mask to bit 1.
        this.mDirtyFlags = -1L;
        this.weeksLayout = (LinearLayout)bindings[0];
        this.weeksLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, so hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the single bit, then requests the rebind that clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

}
