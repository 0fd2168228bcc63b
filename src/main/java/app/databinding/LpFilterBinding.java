/*
 * Concrete binding for a filter screen: a top bar with back and reset buttons, five expandable
 * filter lists for sections, status and allocated, submission and evaluation dates, and an apply
 * button. It only maps views. No variables are bound, so the dirty-flag cycle sets and clears one
 * bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;
import in.privevex.view.LPsFilterExpandableListItem;

public class LpFilterBinding extends ExpandableFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 1 to 9; slot 0 is the root RelativeLayout, found without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back_to_lp, 2);
        sViewsWithIds.put(R.id.btn_reset_filters, 3);
        sViewsWithIds.put(R.id.sections_filter_list, 4);
        sViewsWithIds.put(R.id.status_filter_list, 5);
        sViewsWithIds.put(R.id.allocated_dates_filter_list, 6);
        sViewsWithIds.put(R.id.submission_dates_filter_list, 7);
        sViewsWithIds.put(R.id.evaluation_dates_filter_list, 8);
        sViewsWithIds.put(R.id.button_apply_filter, 9);
    }
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;
    public LpFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 slots are sized to hold the root plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LpFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are not in slot order: allocated dates (6) come first, then back
        // (2), reset (3), apply (9), evaluation dates (8), top bar (1), sections (4), status (5)
        // and submission dates (7).
        super(bindingComponent, root, 0, (LPsFilterExpandableListItem) bindings[6], (Button) bindings[2], (Button) bindings[3], (Button) bindings[9], (LPsFilterExpandableListItem) bindings[8], (RelativeLayout) bindings[1], (LPsFilterExpandableListItem) bindings[4], (LPsFilterExpandableListItem) bindings[5], (LPsFilterExpandableListItem) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit, so hasPendingBindings is true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
