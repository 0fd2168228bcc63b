/*
 * Binds a sort options layout: four criteria, each with a label TextView and a first/last pair of
 * RadioButtons, split across two LinearLayout groups under a title TextView and a plain View.
 * Construction maps the view tree into a 17-slot array through the static id table and passes the
 * views to the superclass. After that the class only tracks a single refresh bit and writes
 * nothing to any view.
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

/**
 * Has no bound expressions. It observes no fields (local field count 0), and executeBindings() only clears the
 * flag.
 */
public class SortOptionsBinding2 extends SortOptionsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapped array; slot 0 is the root, so the 16 entries
        // fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortTitle_evaluation_sort, 1);
        sViewsWithIds.put(R.id.view_evaluation_sort, 2);
        sViewsWithIds.put(R.id.ll_group1_evaluation_sort, 3);
        sViewsWithIds.put(R.id.txtView_subjectName_evaluation_sort, 4);
        sViewsWithIds.put(R.id.radioBtn_subjectName_first_evaluation_sort, 5);
        sViewsWithIds.put(R.id.radioBtn_subjectName_last_evaluation_sort, 6);
        sViewsWithIds.put(R.id.txtView_lpTitle_evaluation_sort, 7);
        sViewsWithIds.put(R.id.radioBtn_lpTitle_first_evaluation_sort, 8);
        sViewsWithIds.put(R.id.radioBtn_lpTitle_last_evaluation_sort, 9);
        sViewsWithIds.put(R.id.ll_group2_evaluation_sort, 10);
        sViewsWithIds.put(R.id.txtView_lpType_evaluation_sort, 11);
        sViewsWithIds.put(R.id.radioBtn_lpType_first_evaluation_sort, 12);
        sViewsWithIds.put(R.id.radioBtn_lpType_last_evaluation_sort, 13);
        sViewsWithIds.put(R.id.txtView_evaluationStatus_evaluation_sort, 14);
        sViewsWithIds.put(R.id.radioBtn_evaluationStatus_first_evaluation_sort, 15);
        sViewsWithIds.put(R.id.radioBtn_evaluationStatus_last_evaluation_sort, 16);
    }
    // views
    public final RelativeLayout rootLayout;

    public SortOptionsBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 17 must stay one more than the highest slot in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SortOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameter list, not slot order: the two groups first,
        // then the four first/last radio pairs, the five TextViews and the View. Pairs share a
        // type, so a swap still compiles but binds the wrong button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared now that it is held in a field.
        this.rootLayout.setTag(null);
        // Lets this binding be fetched from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with the single refresh bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
