/*
 * Concrete binding for a layout whose root is one CardView and which binds no variables. The
 * constructor maps that view, tags the root with this binding and calls invalidateAll, which sets
 * the single dirty bit and queues a rebind. executeBindings only clears the flags, since no view
 * is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardContainerBinding2 extends CardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll overwrites it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public CardContainerBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (CardView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
