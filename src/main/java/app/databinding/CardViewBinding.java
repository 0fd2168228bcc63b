/*
 * Binds a layout that is just a CardView root with no variables or includes. Its only job is
 * keeping a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardViewBinding extends CardContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = 0xffffffffffffffffL;
    public CardViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With null includes and ids, mapBindings fills only slot 0 of a one-element array, and
        // that CardView is handed to the parent.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0]);
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only while invalidateAll's 0x1 bit has not yet been cleared by
     * executeBindings.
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

}
