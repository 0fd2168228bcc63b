/*
 * Binds the leaves screen. It has a RelativeLayout root that includes the no-internet and empty
 * views, a LinearLayout container that includes a horizontal recycler, and fourteen views found by
 * id. Those views include a pie chart, two navigation buttons, a checkbox, a list and a floating
 * action button. The constructor hands the typed views and the three include bindings to the
 * FabChartBinding parent and keeps the root and container itself. Each include is an observed
 * local field with its own dirty bit, and pending checks and execution fan out to the three
 * includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class LeavesBinding extends FabChartBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Nineteen slots: the root at 0 and the container at 1; view_no_internet at 2 and
        // view_empty at 3 inside the root; recycler_view_horizontal at 4 inside the container; and
        // the id-mapped views at 5 to 18.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0,
                new String[]{"view_no_internet", "view_empty"},
                new int[]{2, 3},
                new int[]{R.layout.view_no_internet, R.layout.view_empty});
        includes.setIncludes(1,
                new String[]{"recycler_view_horizontal"},
                new int[]{4},
                new int[]{R.layout.recycler_view_horizontal});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.layoutLeaves, 5);
        viewsWithIds.put(R.id.cardLeaves, 6);
        viewsWithIds.put(R.id.iBtn_back, 7);
        viewsWithIds.put(R.id.pieChartLeaves, 8);
        viewsWithIds.put(R.id.iBtn_forward, 9);
        viewsWithIds.put(R.id.layoutPieLabel, 10);
        viewsWithIds.put(R.id.rlLeaveCenter, 11);
        viewsWithIds.put(R.id.tvLeavePercentage, 12);
        viewsWithIds.put(R.id.tvLeaveType, 13);
        viewsWithIds.put(R.id.tvLeaveTitle, 14);
        viewsWithIds.put(R.id.cb_toggle_pie_value, 15);
        viewsWithIds.put(R.id.listLeaves, 16);
        viewsWithIds.put(R.id.tvNoLeaves, 17);
        viewsWithIds.put(R.id.applyLeavefab, 18);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public LeavesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private LeavesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches the three cases in
        // onFieldChange. bindings[2] and bindings[3] are the includes placed inside the root.
        super(bindingComponent, root, 3, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18], (androidx.cardview.widget.CardView) bindings[6], (android.widget.CheckBox) bindings[15], (android.widget.ImageButton) bindings[7], (android.widget.ImageButton) bindings[9], (androidx.core.widget.NestedScrollView) bindings[5], (android.widget.LinearLayout) bindings[10], (HorizontalRecyclerBinding2) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[16], (com.github.mikephil.charting.charts.PieChart) bindings[8], (android.widget.RelativeLayout) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[17], (HeaderItemBinding) bindings[3], (ButtonLayoutBinding) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        // Both the root and the container carry layout tags that are used during mapping, so both
        // tags are cleared.
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        // Clears its own flags, then runs the no-internet, empty and horizontal list includes in
        // that order.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // execute the include statements
        executeBindingsOn(noInternetBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(horizontalListBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a single include with pending work is enough to return
        // true.
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (horizontalListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1, field 1 sets 0x2 and field 2 sets 0x4, each only when fieldId is
        // 0. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeNoInternetBinding((ButtonLayoutBinding) object, fieldId);
            }
            case 1: {
                return onChangeRecyclerHorizontalBinding((HorizontalRecyclerBinding2) object, fieldId);
            }
            case 2: {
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
    private boolean onChangeRecyclerHorizontalBinding(HorizontalRecyclerBinding2 RecyclerHorizontalBinding, int fieldId) {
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
    private boolean onChangeEmptyViewBinding(HeaderItemBinding EmptyViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 replaces any per-include bits; each include is then invalidated in turn
        // before the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        noInternetBinding.invalidateAll();
        emptyBinding.invalidateAll();
        horizontalListBinding.invalidateAll();
        requestRebind();
    }

}
