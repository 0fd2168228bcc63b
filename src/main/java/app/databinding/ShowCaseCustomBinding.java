/*
 * Binds the custom show-case view by its root alone. The view is tagged with this binding, and the
 * single dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for show_case_custom: the custom show-case view (a root only).
 */
public class ShowCaseCustomBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so the root is the only view the binding holds.
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public ShowCaseCustomBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root at index 0, which the private constructor untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShowCaseCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first pass is requested only after the root carries this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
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
            // No expressions are bound, so resetting the flag to 0 completes the pass and
            // hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }
}
