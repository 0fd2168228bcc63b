package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.quiz.ids.ViewIds;

/**
 * This layout has no binding expressions. executeBindings() only clears the flag and onFieldChange(int, Object, int) never
 * marks anything.
 */
public class RadioOptionBindingImpl extends RadioOptionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public RadioOptionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root and 1 is the radio button listed in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by binding slot.
    private RadioOptionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout)bindings[0],
                (AppCompatRadioButton)bindings[1]
        );
        // Only the root is outside viewIdMap, so only its plain tag is cleared here.
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // View ids without binding expressions, mapped to their binding slot.
    static {
        viewIdMap.put(ViewIds.rbOption, 1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to write; clearing the flag makes hasPendingBindings() report no pending work.
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


}
