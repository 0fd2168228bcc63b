/*
 * Binds a sign-in layout whose only data work is filling one text view from two string resources.
 * mapBindings finds slot 1 (textFirst) by its binding tag, since it is absent from sViewsWithIds.
 * The constructor's invalidateAll sets bit 1, so the first executeBindings writes that text, and
 * every later invalidateAll writes it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.student.R;

public class LoginBinding extends ContactFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts as -1, which also has bit 1 set, so a pass before invalidateAll would write the text
     * as well.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBackground, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.emailInputLayout, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.passwordInputLayout, 6);
        sViewsWithIds.put(R.id.edtPswd, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.txtForgotPswd, 9);
        sViewsWithIds.put(R.id.layoutTemp, 10);
    }

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, textFirst at 1, and the id-mapped views at 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[7], (TextInputLayout) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[10], (TextInputLayout) bindings[6], (TextView) bindings[1], (TextView) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // textFirst carries an expression, so its marker tag is cleared like the root's.
        this.textFirst.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the text is set outside it. An
            // invalidateAll that lands in the meantime sets bit 1 again, so the next pass picks it
            // up and it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit in use, and invalidateAll is what sets it.
        if ((dirtyFlags & 1L) != 0L) {
            TextViewBindingAdapter.setText(this.textFirst,
                    this.textFirst.getResources().getString(R.string.classroom_plus) + " " +
                            this.textFirst.getResources().getString(R.string.copyright)
            );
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
