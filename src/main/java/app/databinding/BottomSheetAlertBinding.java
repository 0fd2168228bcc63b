/*
 * Maps the alert bottom sheet's four text views by id and passes them to TextFieldsBinding.
 * Nothing is bound from data, so binding only moves one dirty flag. The constructor maps the
 * views, tags the root and calls invalidateAll, which sets the flag and schedules a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether that has happened
 * yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for bottom_sheet_alert: the alert bottom sheet: four text lines.
 */
public class BottomSheetAlertBinding extends TextFieldsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings fills. Slot 0 is the root, so
        // primaryText lands in slot 1 and is the first view passed to the superclass.
        sViewsWithIds.put(R.id.primaryText, 1);
        sViewsWithIds.put(R.id.secondaryText, 2);
        sViewsWithIds.put(R.id.tertiaryText, 3);
        sViewsWithIds.put(R.id.quaternaryText, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already returns true before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetAlertBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root plus the four mapped ids. An id numbered 5 or higher would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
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
