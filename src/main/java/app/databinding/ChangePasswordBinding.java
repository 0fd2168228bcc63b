/*
 * Binds a password form layout by mapping sixteen views out of the tree and passing them to the
 * superclass constructor. No view carries an expression, so the dirty flags only record whether a
 * rebind is due: invalidateAll sets bit 1 and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.student.R;

public class ChangePasswordBinding extends InputFormBinding2 {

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
        sViewsWithIds.put(R.id.tvChangePasswordHeader, 1);
        sViewsWithIds.put(R.id.ivGoToMainSettings, 2);
        sViewsWithIds.put(R.id.layoutCurrentPassword, 3);
        sViewsWithIds.put(R.id.tilCurrentPassword, 4);
        sViewsWithIds.put(R.id.etCurrentPassword, 5);
        sViewsWithIds.put(R.id.btnGoToNewPassword, 6);
        sViewsWithIds.put(R.id.btnGoToMainSettings1, 7);
        sViewsWithIds.put(R.id.layoutNewPassword, 8);
        sViewsWithIds.put(R.id.tilNewPassword, 9);
        sViewsWithIds.put(R.id.etNewPassword, 10);
        sViewsWithIds.put(R.id.tilConfirmPassword, 11);
        sViewsWithIds.put(R.id.etConfirmNewPassword, 12);
        sViewsWithIds.put(R.id.showConfirmPwdMessage, 13);
        sViewsWithIds.put(R.id.btnStoreNewPassword, 14);
        sViewsWithIds.put(R.id.btnGoToMainSettings2, 15);
    }

    public ChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the CardView root at 0 and the fifteen id-mapped views at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[7] comes
        // first. Moving an id to another slot in sViewsWithIds means changing the matching cast
        // here, or the wrong view is wired in or the cast fails with a ClassCastException.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[7], (FloatingActionButton) bindings[15], (FloatingActionButton) bindings[6], (FloatingActionButton) bindings[14], (EditText) bindings[12], (EditText) bindings[5], (EditText) bindings[10], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (CardView) bindings[0], (TextView) bindings[13], (TextInputLayout) bindings[11], (TextInputLayout) bindings[4], (TextInputLayout) bindings[9], (TextView) bindings[1]);
        // Clears the marker tag that mapBindings used to find this view, which frees the view's
        // plain tag.
        this.cardContainer.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every view is wired, because it schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every id gets false.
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
