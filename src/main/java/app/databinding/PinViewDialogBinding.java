/*
 * Binds a PIN entry dialog with a title, a subtitle, a PinView and cancel and next buttons, none
 * of them wired to variables. The constructor maps six slots, forwards slots 1–5 to PinViewBinding
 * and keeps the root. The single dirty bit is set by invalidateAll() and cleared by
 * executeBindings(), which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.pinview.PinView;
import in.privevex.student.R;

public class PinViewDialogBinding extends PinViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Five ids fill slots 1 to 5 behind the root at slot 0, matching the size 6 passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvSubTitle, 2);
        VIEW_IDS.put(R.id.pinView, 3);
        VIEW_IDS.put(R.id.btnCancel, 4);
        VIEW_IDS.put(R.id.btnNext, 5);
    }

    public final RelativeLayout dialogRoot;
    public long mDirtyFlags = -1L;

    public PinViewDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and shared by all fields
    private PinViewDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This binding has zero local fields. The buttons from slots 4 and 5 come first in the
        // argument list, ahead of the PinView and the text views.
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[5], (PinView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dialogRoot = (RelativeLayout) bindings[0];
        this.dialogRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
