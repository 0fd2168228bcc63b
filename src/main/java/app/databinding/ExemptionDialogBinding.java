/*
 * Binds a dialog layout with a title, a text input and its edit field, and OK and Cancel labels.
 * Those views go to the parent constructor, and the root LinearLayout is kept in its own field.
 * There are no bound variables, so the dirty flags only record whether the initial pass is still
 * pending. invalidateAll marks that pass as pending, and executeBindings clears the flag without
 * touching any view.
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

public class ExemptionDialogBinding extends TextInputFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is found by id to its slot in the array that mapBindings fills. Slot 0
     * is the root, and slots 1 to 5 are these five views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout root;
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.exemptionInput, 2);
        sViewsWithIds.put(R.id.edtExemption, 3);
        sViewsWithIds.put(R.id.tvOk, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }

    public long dirtyFlags = -1L;

    public ExemptionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array to hold slots 0 through 5, and a null sIncludes
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExemptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatEditText) bindings[3], (TextInputLayout) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the view passed in, so the library can find the binding later
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
