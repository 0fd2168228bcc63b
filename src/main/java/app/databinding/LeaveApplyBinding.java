/*
 * Wraps a leave-application form in a ScrollView whose inner LinearLayout includes a horizontal
 * recycler layout. The included layout has its own binding, kept as rlview. Nothing is bound from
 * data here: executeBindings clears the flags and passes the work on to rlview, hasPendingBindings
 * also asks rlview, and invalidateAll resets both. A field-0 change reported for local id 0 sets
 * bit 1, so this binding reschedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;
import in.privevex.view.SingleSwipableViewPager;

public class LeaveApplyBinding extends SwipableFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits in the view at index 1 (linearLayoutRoot), and its binding is placed in
        // slot 2 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"recycler_view_horizontal"}, new int[]{2}, new int[]{R.layout.recycler_view_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMain, 3);
        sViewsWithIds.put(R.id.media_card_view, 4);
        sViewsWithIds.put(R.id.spinnerLeaveType, 5);
        sViewsWithIds.put(R.id.imageViewDropDown, 6);
        sViewsWithIds.put(R.id.edtLeaveOther, 7);
        sViewsWithIds.put(R.id.edtLeaveSubject, 8);
        sViewsWithIds.put(R.id.edtLeaveMessage, 9);
        sViewsWithIds.put(R.id.btnFileAttach, 10);
        sViewsWithIds.put(R.id.btnCamera, 11);
        sViewsWithIds.put(R.id.txtViewApprovalHeader, 12);
        sViewsWithIds.put(R.id.relativeLayoutViewPager, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.txtViewNoApprovers, 15);
    }

    public final LinearLayout linearLayoutRoot;
    public long mDirtyFlags = -1;

    public LeaveApplyBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the ScrollView root at 0, the inner layout at 1, the include at 2, and
        // the ids from sViewsWithIds at 3 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LeaveApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot; onFieldChange treats local id 0 as the included
        // recycler binding.
        super(bindingComponent, root, 1, (ImageButton) bindings[11], (ImageButton) bindings[10], (EditText) bindings[9], (EditText) bindings[7], (EditText) bindings[8], (ImageView) bindings[6], (LinearLayout) bindings[3], (CardView) bindings[4], (RelativeLayout) bindings[13], (HorizontalRecyclerBinding2) bindings[2], (ScrollView) bindings[0], (Spinner) bindings[5], (TextView) bindings[12], (TextView) bindings[15], (SingleSwipableViewPager) bindings[14]);

        this.linearLayoutRoot = (LinearLayout) bindings[1];
        this.linearLayoutRoot.setTag(null);
        this.slmain.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The included binding is executed after this binding's flags are cleared, so its views
        // are updated in the same pass.
        this.rlview.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller that checks only this
        // binding also sees the nested one.
        if (this.rlview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, and the include is invalidated as well so that both
            // repaint.
            this.mDirtyFlags = 2;
        }
        this.rlview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                HorizontalRecyclerBinding2 changedIncludedBinding = (HorizontalRecyclerBinding2) object;
                return onChangeIncludedBinding(fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludedBinding(int fieldId) {
        // Only field id 0 is acted on; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
