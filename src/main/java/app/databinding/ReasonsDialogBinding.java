/*
 * Binds a dialog layout holding a list and a cancel button, which it passes to the parent, plus a
 * RelativeLayout root kept here as layoutRoot. There are no bound variables, so the dirty-flag
 * cycle only tracks the full-refresh bit 0x1 set by invalidateAll. executeBindings just clears
 * that bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ReasonsDialogBinding extends app.databinding.ButtonListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;

    public long mDirtyFlags = -1L;
    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts local_includes = null;
        sIncludes = local_includes;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list goes to slot 1 and the cancel button to slot 2; slot 0 is the root, which is
        // mapped without an entry here.
        sViewsWithIds.put(in.privevex.student.R.id.reasons_list, 1);
        sViewsWithIds.put(in.privevex.student.R.id.btn_cancel, 2);
    }

    public ReasonsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReasonsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button before the list, the reverse of their slot order, so the
        // casts must stay in this order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ListView) bindings[1]
            );
        // The root is the only view this class keeps itself; its tag is cleared once it is mapped.
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Marks every binding expression dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true if this binding still has changes to apply
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to the views; clearing the flags is all there is to apply, and it is
        // what lets hasPendingBindings return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
