/*
 * Binds a filter bottom sheet with a close area, reset and apply buttons and four expandable
 * filter lists, and has no variables and no observed includes. The public constructor maps nine
 * slots through VIEW_IDS, and the private one casts them into the parent's fields, tags the root
 * and calls invalidateAll(). invalidateAll() sets the single full-rebind bit and requests a pass.
 * executeBindings() only clears that bit, because no view content is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;
import in.privevex.view.FeedbackFilterExpandableListItem;

public class FeedbackFilterBinding3 extends FeedbackFilterBinding2 {

    /**
     * With no included layouts, mapBindings() resolves views from the id table alone.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rlClose, 1);
        VIEW_IDS.put(R.id.imgCloseBottomSheet, 2);
        VIEW_IDS.put(R.id.btn_reset_filters, 3);
        VIEW_IDS.put(R.id.batch_filter_list, 4);
        VIEW_IDS.put(R.id.semester_filter_list, 5);
        VIEW_IDS.put(R.id.subject_filter_list, 6);
        VIEW_IDS.put(R.id.topicName_filter_list, 7);
        VIEW_IDS.put(R.id.button_apply_filter, 8);
    }
    /**
     * Only one bit is used, 1 for full rebind; the field holds -1 until the constructor's invalidateAll()
     * runs.
     */
    public long dirtyFlags = -1l;

    public FeedbackFilterBinding3(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root RelativeLayout, and 1 to 8 come from the VIEW_IDS entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private FeedbackFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange() always
        // returns false.
        super(bindingComponent, root, 0,
                (FeedbackFilterExpandableListItem) bindings[4],
                (Button) bindings[3],
                (Button) bindings[8],
                (Button) bindings[2],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (FeedbackFilterExpandableListItem) bindings[5],
                (FeedbackFilterExpandableListItem) bindings[6],
                (FeedbackFilterExpandableListItem) bindings[7]);
        // Once the root is held in a field, its mapping tag is no longer needed and is cleared.
        containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // With bit 1 set, hasPendingBindings() reports true until the next executeBindings()
        // clears it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
