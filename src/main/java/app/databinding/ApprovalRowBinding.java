/*
 * Defines the typed view holder for an approval row: the constructor receives views already looked
 * up from the inflated layout and keeps some of them as public final fields. Two bound variables,
 * an approver object and a name, are reached through abstract setters left for a concrete
 * subclass. The static bind(View) attaches a binding to a view that was inflated elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.ApproversPojo;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public abstract class ApprovalRowBinding extends ViewDataBinding {

    public final CardView cardView;

    public final EditText searchField;

    public final RoundedImageView avatar;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout approverLayout;

    public final LinearLayout attachmentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final TextView dateText;

    public final TextView countText;

    public final View divider;

    /**
     * Bound name variable; nothing in this class assigns it, so it is null after construction
     * until an implementation of setApproverName writes it.
     */
    public String mApproverName;

    /**
     * Bound approver object; also null after construction, for the same reason.
     */
    public ApproversPojo mApprover;

    public ApprovalRowBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        CardView cardView,
        EditText searchField,
        FrameLayout frameLayout,
        RoundedImageView avatar,
        ImageView leftIcon,
        ImageView rightIcon,
        LinearLayout firstLayout,
        LinearLayout secondLayout,
        LinearLayout approverLayout,
        LinearLayout attachmentLayout,
        RelativeLayout contentLayout,
        TextView titleText,
        TextView subtitleText,
        TextView statusText,
        TextView dateText,
        TextView countText,
        View divider) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track; the
        // view fields are filled only after this call.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.searchField = searchField;
        this.avatar = avatar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.approverLayout = approverLayout;
        this.attachmentLayout = attachmentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.countText = countText;
        this.divider = divider;
    }

    public abstract void setApprover(ApproversPojo approver);

    public abstract void setApproverName(String approverName);

    /**
     * Uses the globally set default DataBindingComponent and the row_approvals_list layout id; the
     * cast expects the view to have been inflated from that layout.
     */
    public static ApprovalRowBinding bind(View view) {
        return (ApprovalRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_approvals_list);
    }
}
