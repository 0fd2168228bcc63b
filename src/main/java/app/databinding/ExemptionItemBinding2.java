/*
 * Binds an ExemptionModel to a row whose root LinearLayout holds one TextView. setExemption stores
 * the model, sets dirty bit 0x1 and queues a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the model's exemption
 * text to the TextView when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.ExemptionModel;

public class ExemptionItemBinding2 extends ExemptionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
    sIncludes = null;
    sViewsWithIds = null;
}

    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ExemptionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings with 2 slots returns the root in slot 0 and the tagged TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
    }

    private ExemptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.exemptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setExemption(ExemptionModel exemption) {
        this.exemption = exemption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed in one locked step, so a setter that runs during binding sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExemptionModel exemption = this.exemption;
        String modelExemption = null;

        // Mask 0x3 covers both bits; right after construction the flags are 0x2, so the first pass
        // binds. A null model leaves the text null, and null is what the TextView receives.
        if ((dirtyFlags & 0x3L) != 0) {


            if (exemption != null) {
                // read modelExemption
                modelExemption = exemption.getExemption();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exemptionText, modelExemption);
        }
    }
}
