package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;
import in.privevex.view.FeedbackFilterExpandableListItem;

/**
 * No includes and no observed fields: 9 slots, all found by id except the root container at slot
 * 0.
 */
public class FeedbackFilterBinding3 extends FeedbackFilterBinding2 {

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
     * Only one bit is used, 1 for full rebind; the field holds -1 until the constructor's i()
     * runs.
     */
    public long dirtyFlags = -1l;

    public FeedbackFilterBinding3(b0.k.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private FeedbackFilterBinding3(b0.k.f bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange never marking anything dirty.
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
        containerLayout.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        i();
    }


    @Override
    public void e() {
        // Nothing is bound by expression, so a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
