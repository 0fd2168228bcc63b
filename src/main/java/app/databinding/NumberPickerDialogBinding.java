package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for the number picker dialog. It has no bindable variables and no observed fields, so
 * the flag logic only tracks whether the initial pass has run.
 */
public class NumberPickerDialogBinding extends NumberPickerBinding {

    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Each id maps to its slot in the bindings array. The slots must match the casts in the
        // constructor: tvTitle 1, npMin 2, btnok 3, btnCancel 4. Slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.npMin, 2);
        sViewsWithIds.put(R.id.btnok, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    public NumberPickerDialogBinding(b0.k.f dataBindingComponent, View root) {
        // 5 is the bindings array size: the root plus the four id'd views.
        this(dataBindingComponent, root, ViewDataBinding.a(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NumberPickerDialogBinding(b0.k.f dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.NumberPicker) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // -1 sets every bit, so h() reports dirty until e() clears the flags.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        this.i();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Resets the flags to the single bit 0x1, then calls j().
            this.mDirtyFlags = 0x1;
        }
        this.j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean a(int localFieldId, Object variable, int fieldId) {
        // There are no observed fields, so a change event never marks this binding dirty.
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
