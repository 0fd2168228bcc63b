/*
 * Concrete binding for a layout that is just a CardView with no bound variables. The constructor
 * maps one slot, hands the card to the superclass, registers itself on the root and marks itself
 * dirty. executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleCardBinding extends CardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means no view is looked up by id; the card in slot 0 is the only view mapped.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public SingleCardBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the one-slot array is the card itself, passed straight to the superclass.
        super(bindingComponent, root, 0, (CardView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit, so a pass is pending until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
