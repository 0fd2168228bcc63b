/*
 * Binds the reset password layout, which has no bound variables, so the binding only locates its
 * views and tracks whether a pass is pending. The id map fills slots 1 to 5, which go to the base
 * class, and the root comes from slot 0. invalidateAll() sets a flag and requests a rebind, and
 * executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.student.R;

public class ResetPasswordBinding extends TextInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from these ids; slot 0, the root, is not listed and comes from the
        // layout's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBackground, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.emailInputLayout, 3);
        sViewsWithIds.put(R.id.edtEmail, 4);
        sViewsWithIds.put(R.id.btnResetPswd, 5);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts as -1 so hasPendingBindings() is true until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching onFieldChange(), which returns false for every call.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void executeBindings() {
        // No view takes a bound value, so a pass only resets the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings() report pending work until the next executeBindings() call clears the flags.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
