/*
 * Concrete binding for a step indicator row that holds a step-number text and a divider view
 * inside a root LinearLayout. It maps the three views and passes the number and divider to the
 * superclass. With no variables, its executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class StepIndicatorBinding extends ViewWithTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number sits at slot 1 and the divider at slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.ms_stepNumber, 1);
        sViewsWithIds.put(R.id.ms_stepDivider, 2);
    }
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public StepIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StepIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider comes first in the superclass's parameters, so slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit, making hasPendingBindings true until the next executeBindings.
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
            // No view depends on a variable, so nothing is written here.
            mDirtyFlags = 0;
        }
    }
}
