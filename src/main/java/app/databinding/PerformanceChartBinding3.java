/*
 * Binds the performance chart screen. It has a ConstraintLayout root that includes an empty view
 * and a no-internet view, plus a course dropdown, course name, batch spinner and chart list found
 * by id. The constructor passes these views and the two include bindings to the
 * SpinnerRecyclerBinding parent and keeps the root. The includes are observed local fields with
 * dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. Pending checks and execution fan out to both
 * includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class PerformanceChartBinding3 extends SpinnerRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Seven slots: the root at 0, view_empty at 1, view_no_internet at 2, and the id-mapped
        // views at 3 to 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
                new String[]{"view_empty", "view_no_internet"},
                new int[]{1, 2},
                new int[]{R.layout.view_empty, R.layout.view_no_internet});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rlCourseDropdown, 3);
        viewsWithIds.put(R.id.tvCourseName, 4);
        viewsWithIds.put(R.id.spBatch, 5);
        viewsWithIds.put(R.id.rvMyPerformanceChart, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public PerformanceChartBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PerformanceChartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.RelativeLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.Spinner) bindings[5], (android.widget.TextView) bindings[4], (HeaderItemBinding) bindings[1], (ButtonLayoutBinding) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        // Clears its own flags, then runs the empty view include before the no-internet include.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // execute the include statements
        executeBindingsOn(emptyBinding);
        executeBindingsOn(noInternetBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked before either include, and the first hit returns true.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1 and field 1 sets 0x2, only for fieldId 0. A true result tells the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeNoInternetBinding((ButtonLayoutBinding) object, fieldId);
            }
            case 1: {
                return onChangeEmptyViewBinding((HeaderItemBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeNoInternetBinding(ButtonLayoutBinding NoInternetBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyViewBinding(HeaderItemBinding EmptyViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, which drops any per-include bits, then invalidates both
                // includes and schedules a rebind.
                mDirtyFlags = 0x4L;
        }
        emptyBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        requestRebind();
    }

}
