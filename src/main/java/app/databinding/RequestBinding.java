/*
 * Maps a request form layout into BaseFormBinding: date and time texts, a reason field, a file
 * name, cancel and send buttons, and a progress overlay, each looked up by id. No variables are
 * bound, so executeBindings only clears the dirty flags, and other code fills and reads the views.
 * The root view at slot 0 serves as layoutContainer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class RequestBinding extends BaseFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ten view ids to slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.etRequestReason, 3);
        sViewsWithIds.put(R.id.tvFileName, 4);
        sViewsWithIds.put(R.id.layoutOpsBtn, 5);
        sViewsWithIds.put(R.id.btnCancelRequest, 6);
        sViewsWithIds.put(R.id.btnSendRequest, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_text, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public RequestBinding(DataBindingComponent bindingComponent, View root) {
        // 11 counts the ten id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private RequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayout, so the layout's root must be one or
        // construction fails; it becomes layoutContainer.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Button) bindings[6], (Button) bindings[7],
                (EditText) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8],
                (ProgressBar) bindings[10], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[2]);
        // Only the root's tag is cleared, and the root is then tagged with this binding so the
        // library can find it from the view.
        this.layoutContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // No observed fields to react to
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies pending bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to write; resetting the flags to 0 ends the pending state that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }

    // Reports whether bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses 1 rather than 2; either way only nonzero matters to hasPendingBindings().
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
