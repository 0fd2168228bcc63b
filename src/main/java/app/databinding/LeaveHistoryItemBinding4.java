/*
 * Binds one LeaveHistoryPojo to a leave history row rooted at a RelativeLayout. The static table
 * gives slots 7 to 15 to views known by id; slots 0 to 6 hold the root and the six tagged text
 * views, so mapBindings needs 16. Callers set the model either through setLeaveHistory or through
 * setVariable with id 23. Both paths set dirty bit 0x1, notify property 23 and queue a rebind, and
 * executeBindings then reads six string fields and writes them to the six text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class LeaveHistoryItemBinding4 extends LeaveHistoryItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutLeaveType, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.applicationDateName, 9);
        sViewsWithIds.put(R.id.leaveTime, 10);
        sViewsWithIds.put(R.id.calenderViewPager, 11);
        sViewsWithIds.put(R.id.imgBntCalener, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.txtViewNoApproverList, 15);
    }

    // views
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LeaveHistoryItemBinding4(DataBindingComponent bindingComponent, View root) {
        // The public constructor maps the layout once and hands the resulting array to the private
        // constructor, which unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LeaveHistoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[13]
        );
        // The root and the text views written in executeBindings are the tagged views; their tags
        // are cleared once they are mapped.
        this.leaveDate.setTag(null);
        this.leaveType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leaveStatus.setTag(null);
        this.leaveReason.setTag(null);
        this.leaveDays.setTag(null);
        this.leaveApprover.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and replaces any earlier flags; 0x1 is kept for the
            // model variable.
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

    /**
     * Id 23 casts the value to LeaveHistoryPojo and forwards it to setLeaveHistory; any other id
     * returns false, so a caller learns this layout has no such variable. A non-null value of
     * another type fails the cast with ClassCastException, while null passes the cast and clears
     * the model.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 23 :
                setLeaveHistory((in.privevex.models.LeaveHistoryPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLeaveHistory(in.privevex.models.LeaveHistoryPojo LeaveHistory) {
        this.leaveHistory = LeaveHistory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits set during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaveHistoryDate = null;
        in.privevex.models.LeaveHistoryPojo leaveHistory = this.leaveHistory;
        java.lang.String leaveHistoryNoOfDays = null;
        java.lang.String leaveHistoryTime = null;
        java.lang.String leaveHistoryLeaveType = null;
        java.lang.String leaveHistoryMessage = null;
        java.lang.String leaveHistorySubject = null;

        // Either bit in mask 0x3 triggers a full read; with a null model all six strings stay null
        // and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (leaveHistory != null) {
                // read leaveHistory.date
                leaveHistoryDate = leaveHistory.getDate();
                // read leaveHistory.noOfDays
                leaveHistoryNoOfDays = leaveHistory.getNoOfDays();
                // read leaveHistory.time
                leaveHistoryTime = leaveHistory.getTime();
                // read leaveHistory.leaveType
                leaveHistoryLeaveType = leaveHistory.getLeaveType();
                // read leaveHistory.message
                leaveHistoryMessage = leaveHistory.getMessage();
                // read leaveHistory.subject
                leaveHistorySubject = leaveHistory.getSubject();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views get values by this pairing, not by matching names: leaveDate the date,
            // leaveType the time, leaveStatus the number of days, leaveReason the message,
            // leaveDays the subject and leaveApprover the leave type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveDate, leaveHistoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveType, leaveHistoryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveStatus, leaveHistoryNoOfDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveReason, leaveHistoryMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveDays, leaveHistorySubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveApprover, leaveHistoryLeaveType);
        }
    }
}
