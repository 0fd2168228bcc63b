/*
 * Binds a layout with a progress bar, a message text and a retry button, none of which has
 * expressions to bind. mapBindings finds the root and three views by id, the private constructor
 * casts them into fields, and the dirty flag only records whether a first pass is still owed:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class PaginationBinding extends PaginationLoaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_pagination_loader, 1);
        sViewsWithIds.put(R.id.tv_pagination_message, 2);
        sViewsWithIds.put(R.id.btn_TryAgain, 3);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;


    public PaginationBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root and 1 to 3 are the views found by id; there are no includes,
        // so sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaginationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no object is observed and onFieldChange() always returns false.
        super(
                bindingComponent, root, 0
                , (Button) bindings[3]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flag is all a pass does.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses. It makes hasPendingBindings() report true until executeBindings() runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
