/*
 * Binds a password reset form with text fields and input layouts for old, new and confirmed
 * passwords and a one-time code, plus a resend label, an OK button and a note. Nothing is
 * data-driven, so it only maps twelve views and keeps one dirty bit. invalidateAll sets bit 1 and
 * schedules a pass, executeBindings clears it, and hasPendingBindings is true until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.student.R;

public class ResetPasswordBinding2 extends InputFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilOldPassword, 1);
        sViewsWithIds.put(R.id.etOldPswd, 2);
        sViewsWithIds.put(R.id.tilNewPassword, 3);
        sViewsWithIds.put(R.id.etNewPswd, 4);
        sViewsWithIds.put(R.id.tilConfirmPassword, 5);
        sViewsWithIds.put(R.id.etConfirmPswd, 6);
        sViewsWithIds.put(R.id.tilOTP, 7);
        sViewsWithIds.put(R.id.etOTP, 8);
        sViewsWithIds.put(R.id.txtResendOTP, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
        sViewsWithIds.put(R.id.txtNote, 11);
    }

    public ResetPasswordBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the ConstraintLayout root at 0 and eleven id-mapped views at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the button in slot 10 comes first and the
        // root in slot 0 sixth. A slot change in sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 0, (Button) bindings[10], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[2], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (TextInputLayout) bindings[7], (TextInputLayout) bindings[1], (TextView) bindings[11], (TextView) bindings[9]);
        this.formLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
