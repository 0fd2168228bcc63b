/*
 * Abstract binding for a leave history row. Of its 15 view arguments the constructor stores six
 * text views, and the LeaveHistoryPojo field is public with no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.LeaveHistoryPojo;

/**
 * Base class for data bind classes.
 */
public abstract class LeaveHistoryItemBinding3 extends ViewDataBinding {

    public final TextView leaveType;
    public final TextView leaveDate;
    public final TextView leaveStatus;
    public final TextView leaveReason;
    public final TextView leaveDays;
    public final TextView leaveApprover;
    public LeaveHistoryPojo leaveHistory;

    public LeaveHistoryItemBinding3(Object bindingComponent, View view, int fieldId, TextView leave_type, RelativeLayout historyContent, ImageView leaveStatusImage, ImageView tapExpandImage, TextView leaveType, TextView leaveTitle, TextView leaveDate, LinearLayout leaveExpandable, RecyclerView leaveAttachment, TextView leaveStatus, TextView leaveReason, TextView leaveFromToDate, TextView leaveApprover, TextView textView, View view1) {
        super(bindingComponent, view, fieldId);
        // The leaveType parameter, not leave_type, becomes this field; the two are separate views
        // of the same type.
        this.leaveType = leaveType;
        this.leaveDate = leaveDate;
        this.leaveStatus = leaveStatus;
        this.leaveReason = leaveReason;
        // leaveDays holds the view passed in as leaveFromToDate.
        this.leaveDays = leaveFromToDate;
        this.leaveApprover = leaveApprover;
    }
}
