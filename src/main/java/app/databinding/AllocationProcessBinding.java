/*
 * Binds the allocation-process form. The public constructor maps 16 view slots once through
 * mapBindings, passes slots 1–15 to the FilterFormBinding superclass and keeps slot 0 as the root.
 * A single long of dirty flags is the only state. invalidateAll() sets it to 1 and asks for a
 * rebind, hasPendingBindings() reports any nonzero value, and executeBindings() clears it without
 * touching any view, since nothing here is bound to a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * Layout without includes. No local fields are observed, so a single flag bit is enough and onFieldChange()
 * never accepts a change.
 */
public class AllocationProcessBinding extends FilterFormBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these 15
     * entries fill slots 1 to 15.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rgAllocationProcess, 1);
        VIEW_IDS.put(R.id.rbManual, 2);
        VIEW_IDS.put(R.id.rbAutomation, 3);
        VIEW_IDS.put(R.id.llAutomation, 4);
        VIEW_IDS.put(R.id.llAllocationType, 5);
        VIEW_IDS.put(R.id.rgAllocationType, 6);
        VIEW_IDS.put(R.id.rbSequential, 7);
        VIEW_IDS.put(R.id.rbRandom, 8);
        VIEW_IDS.put(R.id.llSelectSection, 9);
        VIEW_IDS.put(R.id.rGroupClassTypeSelection, 10);
        VIEW_IDS.put(R.id.rBtnSection, 11);
        VIEW_IDS.put(R.id.rBtnGroup, 12);
        VIEW_IDS.put(R.id.llGroupSize, 13);
        VIEW_IDS.put(R.id.edtTextGroupSize, 14);
        VIEW_IDS.put(R.id.btnOk, 15);
    }

    public final RelativeLayout allocationRoot;
    /**
     * Starting at -1 sets every bit; the constructor's invalidateAll() then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AllocationProcessBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the array size: the root at slot 0 plus the 15 ids in VIEW_IDS at slots 1–15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and shared by all fields
    private AllocationProcessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, matching onFieldChange() handling none.
        super(bindingComponent, view, 0, (Button) bindings[15], (EditText) bindings[14], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (RadioButton) bindings[12], (RadioButton) bindings[11], (RadioGroup) bindings[10], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioGroup) bindings[1], (RadioGroup) bindings[6]);
        this.allocationRoot = (RelativeLayout) bindings[0];
        // The root's tag is cleared and the view is tagged with this binding, so a later lookup on
        // that view finds this instance.
        this.allocationRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; there are no includes to reset before requestRebind().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here. Clearing the flags is the whole effect, and it is what
            // makes hasPendingBindings() return false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
