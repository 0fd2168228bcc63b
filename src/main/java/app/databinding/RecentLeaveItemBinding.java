/*
 * Binds a RecentLeavesModel to a card row made of the CardView root and four TextViews for serial
 * number, leave type, number of days and status. The base class keeps the card, while this class
 * holds the four text views itself. setRecentLeave stores the model, sets dirty bit 0x1, notifies
 * property 146 and queues a rebind. invalidateAll sets 0x2, and executeBindings writes the four
 * strings when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecentLeaveItemBinding extends RecentLeavesCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final TextView srNo;
    public final TextView leaveType;
    public final TextView noOfDays;
    public final TextView leaveStatus;
    public long mDirtyFlags = -1L;

    public RecentLeaveItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id table, all five slots come from tagged views: slot 0 holds the card and slots
        // 1 to 4 hold the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecentLeaveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );
        // Tags on the mapped views are cleared once each view is stored.
        this.cardView.setTag(null);
        this.srNo = (TextView) bindings[1];
        this.srNo.setTag(null);
        this.leaveType = (TextView) bindings[2];
        this.leaveType.setTag(null);
        this.noOfDays = (TextView) bindings[3];
        this.noOfDays.setTag(null);
        this.leaveStatus = (TextView) bindings[4];
        this.leaveStatus.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 marks a full rebind; the constructor's call turns the
            // initial -1 into 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setRecentLeave(in.privevex.models.RecentLeavesModel RecentLeave) {
        this.recentLeave = RecentLeave;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits set during this pass carry over to
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentLeaveLeaveStatus = null;
        java.lang.String recentLeaveNoOfDays = null;
        java.lang.String recentLeaveLeaveType = null;
        in.privevex.models.RecentLeavesModel recentLeave = this.recentLeave;
        java.lang.String recentLeaveSrNo = null;

        // Mask 0x3 matches both the model bit and the full-rebind bit; a null model leaves all
        // four strings null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (recentLeave != null) {
                // read recentLeave.leaveStatus
                recentLeaveLeaveStatus = recentLeave.getLeaveStatus();
                // read recentLeave.noOfDays
                recentLeaveNoOfDays = recentLeave.getNoOfDays();
                // read recentLeave.leaveType
                recentLeaveLeaveType = recentLeave.getLeaveType();
                // read recentLeave.srNo
                recentLeaveSrNo = recentLeave.getSrNo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each getter's value goes to the view of the same name; no order among these four
            // writes is required.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveStatus, recentLeaveLeaveStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfDays, recentLeaveNoOfDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveType, recentLeaveLeaveType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srNo, recentLeaveSrNo);
        }
    }
}
