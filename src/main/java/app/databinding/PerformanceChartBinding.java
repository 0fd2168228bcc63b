/*
 * Binds a chart screen made of a ConstraintLayout root, a RecyclerView, and empty and no-internet
 * includes; it has no variables. The constructor maps four slots, casts them into the parent's
 * fields, tags the root and calls invalidateAll(). Include changes set bits 1 and 2, and a full
 * rebind sets bit 4. executeBindings() clears the word and flushes both includes, so every bit
 * leads to the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class PerformanceChartBinding extends ListConstraintBinding {

    /**
     * Slots: 0 is the root, 1 the empty include, 2 the no-internet include and 3 the recycler
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0,
                new String[] {"view_empty", "view_no_internet"},
                new int[] {1, 2},
                new int[] {R.layout.view_empty, R.layout.view_no_internet});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvMyPerformanceChart, 3);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public PerformanceChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private PerformanceChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two slots that onFieldChange() handles.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3],
                (HeaderItemBinding) bindings[1],
                (ButtonLayoutBinding) bindings[2]);
        // The root's mapping tag is cleared once the layout is held in a field.
        constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Both includes are flushed on every pass, regardless of which bit caused it.
        listInclude.executePendingBindings();
        footerInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean binding still counts as pending while either include has work.
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces bits 1 and 2, which the full pass covers anyway.
            dirtyFlags = 4L;
        }
        listInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Any field id other than 0 is reported as not handled and sets no bit.
     */
    public final boolean onChangeEmpty(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeNoInternet(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 0 goes to the no-internet handler and slot 1 to the empty handler; any other slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeNoInternet(i2);
            case 1:
                return onChangeEmpty(i2);
        }
        return false;
    }

}
