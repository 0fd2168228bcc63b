/*
 * Binds a dialog layout with four id'd views, three TextViews and a NumberPicker. It has no
 * includes and no observed fields, so it carries no data. The flags go through the usual cycle:
 * all bits set at construction, 0x1 after invalidateAll, zero after executeBindings, which sets no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class NumberPickerDialogBinding extends NumberPickerBinding {

    /**
     * Null because the layout has no includes; mapBindings receives it as it is.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four id'd views to slots 1 to 4, with the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.npMin, 2);
        sViewsWithIds.put(R.id.btnok, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    public NumberPickerDialogBinding(DataBindingComponent dataBindingComponent, View root) {
        // 5 covers the root plus the four id'd views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NumberPickerDialogBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. The parent takes the views in its
        // own parameter order, which runs from slot 4 down to slot 1.
        super(dataBindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.NumberPicker) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() clears the flags.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single bit 0x1, then calls requestRebind().
            this.mDirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so every callback reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
