/*
 * Abstract data binding base for a card showing a leave or feedback entry. It holds text views for
 * from, for, time, type and description, status and supervisor images, an action button, and four
 * included layouts kept as child bindings. The constructor stores each of these and registers
 * every non-null child binding with setContainedBinding, so this binding becomes their container.
 * Subclasses implement setLeaveHistory to bind a LeaveHistoryPojo, which the public mLeaveHistory
 * field can hold.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.LeaveHistoryPojo;

public abstract class LeaveHistoryBinding extends ViewDataBinding {
    /**
     * toolbarLP and toolbarLp differ only in case, and their types differ: ToolbarScreenBinding and
     * HorizontalRecyclerBinding2. Code that uses only ViewDataBinding members still compiles if
     * the two are swapped.
     */
    public LeaveHistoryBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ScrollView contentFeedBack, ToolbarScreenBinding toolbarLP, HorizontalRecyclerBinding2 toolbarLp, Button btnActionDocument, ImageView feedBackAttachment, ImageView feedBackStatusImage, ImageView imgSupervisorIcon, RelativeLayout lBodyOverlay, LinearLayout llAdditionalData, RelativeLayout rlRightCornerValDate, TextView tvFeedBackDesc, TextView tvFeedBackFor, TextView tvFeedBackFrom, TextView tvFeedBackTime, TextView tvFeedBackTypeTitle, TextView tvFeedBackTypeValue, TextView tvInternFeedBackText, HeaderItemBinding tvShowAllClients, ButtonLayoutBinding tvShowAssignedIntern) {
        // Must run first: ViewDataBinding sets up the root and local field slots before any child
        // binding is registered against this one.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        // included bindings point back to this binding as their container
        this.toolbarLP = toolbarLP;
        // Reading the field back through a ViewDataBinding local lets one null check guard
        // setContainedBinding; a null argument just skips the registration.
        ViewDataBinding binding = this.toolbarLP;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.toolbarLp = toolbarLp;
        ViewDataBinding binding1 = this.toolbarLp;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        this.btnActionDocument = btnActionDocument;
        this.feedBackStatusImage = feedBackStatusImage;
        this.imgSupervisorIcon = imgSupervisorIcon;
        this.llAdditionalData = llAdditionalData;
        this.rlRightCornerValDate = rlRightCornerValDate;
        this.tvFeedBackDesc = tvFeedBackDesc;
        this.tvFeedBackFor = tvFeedBackFor;
        this.tvFeedBackFrom = tvFeedBackFrom;
        this.tvFeedBackTime = tvFeedBackTime;
        this.tvFeedBackTypeTitle = tvFeedBackTypeTitle;
        this.tvFeedBackTypeValue = tvFeedBackTypeValue;
        this.tvInternFeedBackText = tvInternFeedBackText;
        // tvShowAllClients and tvShowAssignedIntern hold bindings of included layouts, not views,
        // so each goes through the same null check and registration as the two toolbars.
        this.tvShowAllClients = tvShowAllClients;
        ViewDataBinding binding2 = this.tvShowAllClients;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        this.tvShowAssignedIntern = tvShowAssignedIntern;
        ViewDataBinding binding3 = this.tvShowAssignedIntern;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
    }
    public final CardView card;
    public final ToolbarScreenBinding toolbarLP;
    public final HorizontalRecyclerBinding2 toolbarLp;
    public final Button btnActionDocument;
    public final ImageView feedBackStatusImage;
    public final ImageView imgSupervisorIcon;
    public final LinearLayout llAdditionalData;
    public final RelativeLayout rlRightCornerValDate;
    public final TextView tvFeedBackDesc;
    public final TextView tvFeedBackFor;
    public final TextView tvFeedBackFrom;
    public final TextView tvFeedBackTime;
    public final TextView tvFeedBackTypeTitle;
    public final TextView tvFeedBackTypeValue;
    public final TextView tvInternFeedBackText;
    public final HeaderItemBinding tvShowAllClients;
    public final ButtonLayoutBinding tvShowAssignedIntern;
    /**
     * Public and not final, so a setLeaveHistory implementation can keep the model it receives
     * here.
     */
    public LeaveHistoryPojo mLeaveHistory;
    public abstract void setLeaveHistory(LeaveHistoryPojo leaveHistory);
}
