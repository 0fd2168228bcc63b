/*
 * Binds a filter screen of three buttons, seven check boxes, layouts, two
 * LPsFilterExpandableListItem lists and two text views into LpFilterBaseBinding, with no data
 * variables. The public constructor maps 18 slots using the id table. The private constructor
 * passes slots 1 to 17 to the base class in the base class's own parameter order. It keeps the
 * root RelativeLayout from slot 0 and tags this binding on the root view. As in the other
 * flag-only bindings here, invalidateAll sets the flag to 1 and requests a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;
import in.privevex.view.LPsFilterExpandableListItem;

/**
 * The type Faculty lp filter binding.
 */
public class FacultyLpFilterBinding extends LpFilterBaseBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a fixed slot from 1 to 17. Slot 0 is the root and has no id entry.
        // The casts in the private constructor depend on these numbers.
        sViewsWithIds.put(R.id.layout_top_bar_faculty_lp_evaluation, 1);
        sViewsWithIds.put(R.id.btn_back_faculty_lp_evaluation, 2);
        sViewsWithIds.put(R.id.btn_reset_faculty_lp_evaluation, 3);
        sViewsWithIds.put(R.id.tvLPTypeEvaluation, 4);
        sViewsWithIds.put(R.id.ll_faculty_lp_evaluation, 5);
        sViewsWithIds.put(R.id.checkBox_assignment_faculty_lp_evaluation, 6);
        sViewsWithIds.put(R.id.checkBox_caseStudy_faculty_lp_evaluation, 7);
        sViewsWithIds.put(R.id.checkBox_presentation_faculty_lp_evaluation, 8);
        sViewsWithIds.put(R.id.checkBox_viva_faculty_lp_evaluation, 9);
        sViewsWithIds.put(R.id.checkBox_preReading_faculty_lp_evaluation, 10);
        sViewsWithIds.put(R.id.txtView_Submission_faculty_lp_evaluation, 11);
        sViewsWithIds.put(R.id.ll_subFilter_faculty_lp_evaluation, 12);
        sViewsWithIds.put(R.id.cb_individual_faculty_lp_evaluation, 13);
        sViewsWithIds.put(R.id.cb_group_faculty_lp_evaluation, 14);
        sViewsWithIds.put(R.id.subjects_filter_list_faculty_lp_evaluation, 15);
        sViewsWithIds.put(R.id.status_filter_list_faculty_lp_evaluation, 16);
        sViewsWithIds.put(R.id.button_apply_filter_faculty_lp_evaluation, 17);
    }

    public final RelativeLayout root;
    public long mDirtyFlags;

    /**
     * Instantiates a new Faculty lp filter binding.
     *
     * @param component the component
     * @param root      the root
     */
    public FacultyLpFilterBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 18 covers slot 0 (the root) plus the 17 id-mapped slots.
        this(component, root, mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    private FacultyLpFilterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order does not follow the slots: buttons 2, 3 and 17; check boxes 14, 13,
        // 6, 7, 10, 8 and 9; then layouts 1, 5 and 12; filter lists 16 and 15; texts 4 and 11. The
        // check boxes share one type, so reordering them still compiles but attaches the wrong box
        // to each base-class field.
        super(component, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[17]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[9]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[12]
                , (LPsFilterExpandableListItem) bindings[16]
                , (LPsFilterExpandableListItem) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[11]);
        this.mDirtyFlags = -1;
        // The field root is shadowed by the parameter of the same name. this.root takes the
        // RelativeLayout in slot 0, while the next line's setTag targets the View parameter.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
    public boolean onFieldChange(int fieldId, Object value, int subSystem) {
        return false;
    }
}
