/*
 * Binds a layout holding a title text, a RecyclerView and a cancel text into ListSummaryBinding,
 * with no data variables. The constructor maps four slots and passes the RecyclerView (slot 2),
 * the cancel text (slot 3) and the title (slot 1) to the base class in that order. It keeps the
 * root LinearLayout from slot 0 in its own field and tags this binding on the root view. The dirty
 * flag is set to 1 by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.student.R;

/**
 * The type Exemption list binding.
 */
public class ExemptionListBinding extends ListSummaryBinding {


    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.listExemption, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    /**
     * Inside the private constructor this field is shadowed by the parameter also named root.
     * this.root is the LinearLayout from slot 0, and a bare root means the View that was passed
     * in.
     */
    public final LinearLayout root;
    public long mDirtyFlags;

    /**
     * Instantiates a new Exemption list binding.
     *
     * @param component the component
     * @param root      the root
     */
    public ExemptionListBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ExemptionListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base-class argument order differs from the slot numbering. Both text views share one
        // type, so swapping slots 1 and 3 would still compile but would wire the title and cancel
        // views the wrong way round.
        super(component, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, not the LinearLayout field.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object weakReference, int fieldId) {
        return false;
    }
}
