/*
 * Binds a layout that has no variables. The constructor maps the root and two id'd views, a
 * LinearLayout and an AppCompatButton, and hands the two views to ButtonLayoutBinding. mDirtyFlags
 * alone tracks pending work: invalidateAll marks it and asks for a rebind, and executeBindings
 * only clears it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for view_no_internet: the no-internet state with its retry button.
 */
public class ViewNoInternetBinding extends ButtonLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are slots in the mapBindings array. layoutNoInternet fills 1 and retryButton
        // fills 2, which the constructor casts, and slot 0 is the view whose tag it clears; hence
        // the size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoInternet, 1);
        sViewsWithIds.put(R.id.retryButton, 2);
    }

    /**
     * Any non-zero value means a rebind is pending, and executeBindings is the only place it
     * returns to 0.
     */
    public long mDirtyFlags = -1L;

    public ViewNoInternetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewNoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0L;
        }
    }
}
