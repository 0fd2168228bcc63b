/*
 * Wraps a LinearLayout that includes the recycler_view_horizontal layout and forwards binding work
 * to that included binding. The static block registers the include so that mapBindings puts the
 * nested binding in slot 1, which the constructor passes to ListContainerBinding. Each lifecycle
 * method acts on both levels. executeBindings clears this binding's flags and then runs the nested
 * binding's pending work. hasPendingBindings also checks the nested binding. invalidateAll
 * invalidates the nested binding as well. A change to local field 0 sets flag 1 through
 * onFieldDirty.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * The type Horizontal list binding 2.
 */
public class HorizontalListBinding2 extends ListContainerBinding {


    @Nullable
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(2);
        // The view in slot 0 includes recycler_view_horizontal. Its binding lands in slot 1, which
        // the constructor casts to HorizontalRecyclerBinding2.
        sIncludes.setIncludes(0, new String[]{"recycler_view_horizontal"}, new int[]{1}, new int[]{R.layout.recycler_view_horizontal});
        // No view needs an id mapping here: slot 0 is the root and slot 1 is filled by the
        // include.
        sViewsWithIds = null;
    }

    public final LinearLayout horizontalList;
    public long mDirtyFlags;

    /**
     * Instantiates a new Horizontal list binding 2.
     *
     * @param component the component
     * @param root      the root
     */
    public HorizontalListBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the included binding.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private HorizontalListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, the only id onFieldChange reacts to.
        super(component, root, 1, (HorizontalRecyclerBinding2) bindings[1]);
        this.mDirtyFlags = -1L;
        this.horizontalList = (LinearLayout) bindings[0];
        this.horizontalList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The nested binding's views update in the same pass as this one, even if the nested
        // binding has nothing pending.
        horizontalBinding.executePendingBindings();
    }


    /**
     * Marks the bindings dirty when the included binding changes.
     *
     * @param fieldId the field id
     * @return the boolean
     */
    public final boolean onFieldDirty(int fieldId) {
        // Only field id 0 sets flag 1 and reports a change with true. Any other id leaves the
        // flags as they are and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onFieldDirty(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any flag set or if the included binding reports pending
        // work.
        return this.horizontalBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any earlier bits with the single value 4 instead of adding to them.
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated first, so its next executeBindings refreshes all of
        // its own views too.
        this.horizontalBinding.invalidateAll();
        requestRebind();
    }
}
