/*
 * Binds a leave-status screen with an included app bar, a tab layout, a view pager, a floating
 * action button, and no-internet and empty includes; it has no variables of its own. The
 * constructor maps seven slots, casts them into the parent's fields, tags the root and calls
 * invalidateAll(). Changes in the three includes set bits 1, 2 and 4, and bit 8 means a full
 * rebind. executeBindings() clears all of them and flushes each include, so any bit leads to the
 * same work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.privevex.student.R;
import in.privevex.utilities.CustomTabLayout;

public class LeaveStatusBinding extends TabViewpagerBinding {

    /**
     * Seven slots: 0 is the root, 1 to 3 are the includes in the order listed, and 4 to 6 are the
     * ids below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0,
                new String[] {"app_bar_layout", "view_no_internet", "view_empty"},
                new int[] {1, 2, 3},
                new int[] {R.layout.app_bar_layout, R.layout.view_no_internet,
                        R.layout.view_empty});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tabLeaveStatus, 4);
        VIEW_IDS.put(R.id.pagerLeaveStatus, 5);
        VIEW_IDS.put(R.id.applyLeavefab, 6);
    }
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 8.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout root;

    public LeaveStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private LeaveStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives observer slots 0, 1 and 2, which onFieldChange() routes to the
        // no-internet, app bar and empty handlers in that order.
        super(bindingComponent, root, 3,
                (ToolbarScreenBinding) bindings[1],
                (FloatingActionButton) bindings[6],
                (ViewPager) bindings[5],
                (CustomTabLayout) bindings[4],
                (HeaderItemBinding) bindings[3],
                (ButtonLayoutBinding) bindings[2]);
        // this.root is slot 0 cast to RelativeLayout, while the bare root on the following lines
        // is still the constructor parameter, and it is that view that receives the binding tag.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Includes are handled in the same order as they are reset in invalidateAll().
        toolbarInclude.executePendingBindings();
        footerInclude.executePendingBindings();
        listInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the own bits, so a clean binding still counts as pending while any include
        // has work.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops bits 1 to 4, which are not needed because the full pass flushes
            // every include anyway.
            dirtyFlags = 8L;
        }
        toolbarInclude.invalidateAll();
        footerInclude.invalidateAll();
        listInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 sets bit 4 and returns true; other ids are not handled.
     */
    public final boolean onChangeEmpty(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeAppBar(int i) {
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
     * Any other slot number returns false and sets no bit.
     */
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeNoInternet(i2);
            case 1:
                return onChangeAppBar(i2);
            case 2:
                return onChangeEmpty(i2);
        }
        return false;
    }

}
