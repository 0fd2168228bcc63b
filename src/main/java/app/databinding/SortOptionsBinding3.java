/*
 * Binds a sort-options layout of 17 slots: the root at 0 and 16 id'd views. Those views are a
 * title, a divider, two groups, four text headers and eight radio buttons for the rb_allocated,
 * rb_deadline, rb_subject and rb_lp orderings. There are no includes and no observed fields, so
 * the binding has no expressions. mDirtyFlags only records whether the initial pass has run. The
 * constructor maps the tree, passes the views to RadioGroupBinding2, clears the root tag and calls
 * invalidateAll(), which sets bit 1. executeBindings() then clears that bit without touching any
 * view.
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

public class SortOptionsBinding3 extends RadioGroupBinding2 {
    public SortOptionsBinding3(DataBindingComponent fVar, View v) {
        // Maps 17 slots. A null sIncludes means the layout has no included layouts.
        this(fVar, v, ViewDataBinding.mapBindings(fVar, v, 17, sIncludes, sViewsWithIds));
    }

    private SortOptionsBinding3(DataBindingComponent fVar, View v, Object[] bindings) {
        // There are 0 observed local fields, consistent with onFieldChange() always returning false. Arguments
        // follow the parent's order, not slot order. For example, the rb_lp pair (15, 16) comes
        // before the rb_subject pair (12, 13).
        super(
                fVar,
                v,
                0,
                (LinearLayout) bindings[3],//R.id.layout_group1,
                (LinearLayout) bindings[10],//R.id.layout_group2,
                (RadioButton) bindings[5],//R.id.rb_allocated_latest_first,
                (RadioButton) bindings[6],//R.id.rb_allocated_latest_last,
                (RadioButton) bindings[8],//R.id.rb_deadline_latest_first,
                (RadioButton) bindings[9],//R.id.rb_deadline_latest_last,

                (RadioButton) bindings[15],//R.id.rb_lp_a_z,
                (RadioButton) bindings[16],//R.id.rb_lp_z_a,
                (RadioButton) bindings[12],//R.id.rb_subject_a_z,
                (RadioButton) bindings[13],//R.id.rb_subject_z_a,

                (TextView) bindings[1],//R.id.sortTitle,
                (TextView) bindings[4],//R.id.tvAllocatedOn,

                (TextView) bindings[14],//R.id.tvLp,
                (TextView) bindings[7],//R.id.tvSubDeadline,
                (TextView) bindings[11],//R.id.tvSubject,

                (View) bindings[2]//R.id.viewDiv
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is kept as a field, and its tag is cleared after mapping.
        this.rootLayout.setTag(null);

        // Attaches this binding to v under the library's dataBinding id, so the binding can be
        // found again from the root view.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs last so the flags start at 1 rather than -1 once construction ends.
        invalidateAll();
    }

    /**
     * A null table tells mapBindings that no slot holds an included binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 16 follow the listed order. Each number must match its cast in the
        // constructor; for example, viewDiv at 2 is passed as the plain View last argument.
        sparseIntArray.put(R.id.sortTitle, 1);
        sViewsWithIds.put(R.id.viewDiv, 2);
        sViewsWithIds.put(R.id.layout_group1, 3);
        sViewsWithIds.put(R.id.tvAllocatedOn, 4);
        sViewsWithIds.put(R.id.rb_allocated_latest_first, 5);
        sViewsWithIds.put(R.id.rb_allocated_latest_last, 6);
        sViewsWithIds.put(R.id.tvSubDeadline, 7);
        sViewsWithIds.put(R.id.rb_deadline_latest_first, 8);
        sViewsWithIds.put(R.id.rb_deadline_latest_last, 9);
        sViewsWithIds.put(R.id.layout_group2, 10);
        sViewsWithIds.put(R.id.tvSubject, 11);
        sViewsWithIds.put(R.id.rb_subject_a_z, 12);
        sViewsWithIds.put(R.id.rb_subject_z_a, 13);
        sViewsWithIds.put(R.id.tvLp, 14);
        sViewsWithIds.put(R.id.rb_lp_a_z, 15);
        sViewsWithIds.put(R.id.rb_lp_z_a, 16);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // With zero observed fields, no change notification can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings() returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, the binding's own flags are the only thing checked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From here, hasPendingBindings() returns true until the next executeBindings().
            this.mDirtyFlags = 1;
        }
        // Schedules the pass that clears bit 1.
        requestRebind();
    }
}
