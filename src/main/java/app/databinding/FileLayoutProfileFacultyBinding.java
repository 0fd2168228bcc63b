/*
 * Binds the faculty profile file layout with no views mapped by id. Only the root is held, at slot
 * 0, and the binding tracks one dirty flag through invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for file_layout_profile_faculty: the faculty profile file layout (a root only).
 */
public class FileLayoutProfileFacultyBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings records only the root.
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public FileLayoutProfileFacultyBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot, for the root view alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FileLayoutProfileFacultyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables, so no field change can mark this binding dirty.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1, so hasPendingBindings reports true until the scheduled pass clears the
            // flag.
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
            mDirtyFlags = 0L;
        }
    }
}
