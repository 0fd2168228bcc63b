/*
 * Binds the late-by dialog layout, which has no variables. It finds the title, the two input
 * layouts with their edit texts and the OK and cancel texts, passes them to the base class and
 * keeps only the root LinearLayout itself. Its binding cycle only clears a single dirty bit, so
 * the views are filled and read by code outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.student.R;

public class LateByDialogBinding extends TextInputBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.lateByInput, 2);
        sViewsWithIds.put(R.id.edtLateBy, 3);
        sViewsWithIds.put(R.id.lateReasonInput, 4);
        sViewsWithIds.put(R.id.edtLateReason, 5);
        sViewsWithIds.put(R.id.tvOk, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public LateByDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LateByDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are set up, and onFieldChange answers false for any input.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
        );
        // The root LinearLayout is the only view this class keeps itself; its mapping tag is
        // cleared like the others.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as accepted although nothing is stored, since the layout
     * declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag set by invalidateAll; there are no bound expressions to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
