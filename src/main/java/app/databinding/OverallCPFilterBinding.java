/*
 * Binds a filter bar layout whose root holds three includes (no-internet, empty and a recycler
 * list) plus four id-mapped views. The constructor maps eight slots, gives the views and include
 * bindings to CardHeaderBinding, and calls invalidateAll(), which sets bit 8 and invalidates every
 * include. Pending checks and executeBindings() go through this binding's flags first, then
 * noInternetBinding, emptyViewBinding and toolbarBinding in that order. onFieldChange() turns a
 * whole-object change from include id 0, 1 or 2 into bit 1, 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * Flag bits here: 1 for the no-internet include, 2 for the recycler include, 4 for the empty
 * include, and 8 for the value invalidateAll() sets.
 */
public class OverallCPFilterBinding extends CardHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // All three includes sit under the root and take slots 1 to 3 in the listed order. The
        // four ids follow at slots 4 to 7, for eight slots in total.
        INCLUDES.setIncludes(0, new String[]{"view_no_internet", "view_empty", "recycler_view"}, new int[]{1, 2, 3}, new int[]{R.layout.view_no_internet, R.layout.view_empty, R.layout.recycler_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.overallCPFilterBar, 4);
        VIEW_IDS.put(R.id.imgDateRange, 5);
        VIEW_IDS.put(R.id.tvOverall, 6);
        VIEW_IDS.put(R.id.tvFilter, 7);
    }

    public final RelativeLayout filterRoot;
    public long mDirtyFlags = -1L;

    public OverallCPFilterBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the array size: the root, three includes and four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and shared by all fields
    private OverallCPFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 matches the three local field ids in onFieldChange(). Arguments follow the base constructor's
        // order, so the slot numbers are not ascending.
        super(bindingComponent, view, 3, (ImageView) bindings[5], (RelativeLayout) bindings[4], (RecyclerViewBinding) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (HeaderItemBinding) bindings[2], (ButtonLayoutBinding) bindings[1]);
        this.filterRoot = (RelativeLayout) bindings[0];
        this.filterRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.noInternetBinding.invalidateAll();
        this.emptyViewBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns at the first source of pending work it finds: this binding's own flags, then
            // each include in the order checked below.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        } else if (this.emptyViewBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.toolbarBinding.hasPendingBindings();
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes execute, so a change reported while they
            // run sets a fresh bit and is kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        this.noInternetBinding.executePendingBindings();
        this.emptyViewBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the no-internet include, 1 the recycler and 2 the empty view. The casts
        // only check the type, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                ButtonLayoutBinding viewNoInternetBinding = (ButtonLayoutBinding) object;
                return this.onChangeViewNoInternet(fieldId);
            case 1:
                RecyclerViewBinding recyclerViewBinding = (RecyclerViewBinding) object;
                return this.onChangeRecyclerView(fieldId);
            case 2:
                HeaderItemBinding viewEmptyBinding = (HeaderItemBinding) object;
                return this.onChangeViewEmpty(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewNoInternet(int fieldId) {
        // fieldId 0 sets bit 1; any other fieldId leaves the flags alone and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeRecyclerView(int fieldId) {
        // Bit 2 records the recycler include, under the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewEmpty(int fieldId) {
        // Bit 4 records the empty include.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }
}
