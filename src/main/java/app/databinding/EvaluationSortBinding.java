/*
 * Concrete binding for a sort options layout with radio buttons for evaluation date, status,
 * student name and roll number. Its static table maps sixteen view ids to slots, and the public
 * constructor has mapBindings fill a 17-slot array from the root. The private constructor casts
 * those slots into the SortOptionsBinding constructor and keeps slot 0 as the root layout. No
 * variables are bound, so the dirty flag only records whether invalidateAll() has run since the
 * last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class EvaluationSortBinding extends SortOptionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot numbers here must match the bindings[] indices the private constructor casts; slot 0 is
     * taken by the root, so the numbering starts at 1.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sortTitle, 1);
        viewsWithIds.put(R.id.viewDiv, 2);
        viewsWithIds.put(R.id.layout_group1, 3);
        viewsWithIds.put(R.id.tv_evaluation_date, 4);
        viewsWithIds.put(R.id.rb_evaluation_latest_first, 5);
        viewsWithIds.put(R.id.rb_evaluation_latest_last, 6);
        viewsWithIds.put(R.id.tv_status, 7);
        viewsWithIds.put(R.id.rb_status_a_z, 8);
        viewsWithIds.put(R.id.rb_status_z_a, 9);
        viewsWithIds.put(R.id.layout_group2, 10);
        viewsWithIds.put(R.id.tv_student_name, 11);
        viewsWithIds.put(R.id.rb_student_name_a_z, 12);
        viewsWithIds.put(R.id.rb_student_name_z_a, 13);
        viewsWithIds.put(R.id.tv_roll_no, 14);
        viewsWithIds.put(R.id.rb_roll_no_a_z, 15);
        viewsWithIds.put(R.id.rb_roll_no_z_a, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first
     * executeBindings(); the constructor's invalidateAll() then replaces it with 1.
     */
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public EvaluationSortBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size: the root at index 0 plus the sixteen ids listed above at 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in viewsWithIds
    private EvaluationSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The arguments follow the
        // SortOptionsBinding constructor order, not slot order; for example, slot 10 is the second
        // argument and slot 5 the third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (View) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read the layout from it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so DataBindingUtil
        // lookups on that view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first bind pass as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit ever set, so hasPendingBindings() turns false again after the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
