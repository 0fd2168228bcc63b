/*
 * Binds an LP filter screen of 19 views: a top bar with back and reset buttons, type and
 * submission check boxes, three expandable filter lists and an apply button. Views are mapped by
 * id into slots 1 to 18 around the root at slot 0 and passed to LpsFilterBinding by type. With no
 * includes or observable fields, dirtyFlags only carries the full-rebind bit that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;
import in.privevex.view.LPsFilterExpandableListItem;

public class LpFilterFragmentBinding extends LpsFilterBinding {

    /**
     * No includes, so mapBindings receives null.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Each slot must match its cast in the private constructor; for example slot 18,
     * button_apply_filter, is passed as the third Button argument.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_top_bar, 1);
        VIEWS_WITH_IDS.put(R.id.btn_back_to_lp, 2);
        VIEWS_WITH_IDS.put(R.id.btn_reset_filters, 3);
        VIEWS_WITH_IDS.put(R.id.tvLPType, 4);
        VIEWS_WITH_IDS.put(R.id.llLpTypeFilter, 5);
        VIEWS_WITH_IDS.put(R.id.cb_assignment, 6);
        VIEWS_WITH_IDS.put(R.id.cb_case_study, 7);
        VIEWS_WITH_IDS.put(R.id.cb_presentation, 8);
        VIEWS_WITH_IDS.put(R.id.cb_viva, 9);
        VIEWS_WITH_IDS.put(R.id.cb_pre_reading, 10);
        VIEWS_WITH_IDS.put(R.id.tvLpFilterSubmission, 11);
        VIEWS_WITH_IDS.put(R.id.llLpsubFilter, 12);
        VIEWS_WITH_IDS.put(R.id.cb_individual, 13);
        VIEWS_WITH_IDS.put(R.id.cb_group, 14);
        VIEWS_WITH_IDS.put(R.id.subjects_filter_list, 15);
        VIEWS_WITH_IDS.put(R.id.status_filter_list, 16);
        VIEWS_WITH_IDS.put(R.id.allocated_by_filter_list, 17);
        VIEWS_WITH_IDS.put(R.id.button_apply_filter, 18);
    }

    public LpFilterFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 19 covers the root plus the 18 id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private LpFilterFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 17 comes first and the root,
        // slot 0, is twelfth, while cb_group (14) precedes cb_individual (13).
        super(bindingComponent, view, 0, (LPsFilterExpandableListItem) bindings[17], (Button) bindings[2], (Button) bindings[3], (Button) bindings[18], (CheckBox) bindings[6], (CheckBox) bindings[7], (CheckBox) bindings[14], (CheckBox) bindings[13], (CheckBox) bindings[10], (CheckBox) bindings[8], (CheckBox) bindings[9], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[12], (LPsFilterExpandableListItem) bindings[16], (LPsFilterExpandableListItem) bindings[15], (TextView) bindings[4], (TextView) bindings[11]);
        // Replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        this.filterRow.setTag(null);
        // Storing this binding under the dataBinding id lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, because nothing is observed.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so every change is ignored.
        return false;
    }
}
