/*
 * Binds the update-card layout: the constructor gets the root ConstraintLayout and four child
 * views through mapBindings, hands them to ConstraintCardBinding and tags the root with this
 * binding. There are no variables or observed fields, so the dirty flags only record that a first
 * pass is due. invalidateAll sets bit 0x1, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class AppUpdateBinding extends ConstraintCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is the
        // root, so the four ids take slots 1 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgUpdate, 1);
        viewsWithIds.put(R.id.txtUpdateTitle, 2);
        viewsWithIds.put(R.id.txtUpdateMessage, 3);
        viewsWithIds.put(R.id.btnUpdateApp, 4);
    }

    public AppUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 must be larger than the highest slot, 4, or that view would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mainContentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
