/*
 * Abstract binding for a card_student_leave_history card. It exposes the card, three icons and
 * four TextViews, holds a LeaveHistoryPojo set through setLeaveHistory, and offers a bind helper
 * for inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.LeaveHistoryPojo;
import in.privevex.student.R;

public abstract class LeaveHistoryItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView fromDateText;
    @NonNull
    public final TextView toDateText;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView statusText;

    // variables
    public LeaveHistoryPojo leaveHistory;

    /**
     * firstIcon, secondIcon and thirdIcon take the second, third and fourth ImageView arguments
     * (fromDateIcon, toDateIcon, reasonIcon). The text fields take the arguments of the same name.
     */
    public LeaveHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   CardView cardView, ImageView titleIcon,
                                   ImageView fromDateIcon, ImageView toDateIcon,
                                   ImageView reasonIcon, RelativeLayout mainLayout,
                                   TextView fromDateText, TextView toDateText,
                                   TextView reasonText, TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.firstIcon = fromDateIcon;
        this.secondIcon = toDateIcon;
        this.thirdIcon = reasonIcon;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.reasonText = reasonText;
        this.statusText = statusText;
    }

    /**
     * Fetches the binding for an already inflated card through the default component, with the
     * layout id selecting the concrete class.
     */
    @NonNull
    public static LeaveHistoryItemBinding bind(View root) {
        return (LeaveHistoryItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_student_leave_history);
    }

    public abstract void setLeaveHistory(LeaveHistoryPojo leaveHistory);
}
