/*
 * Typed holder for a notification card that keeps a container, a divider, and title and message
 * text, declares an abstract setter for the notification variable, and binds existing views
 * through bind(View) against card_notification_message.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.NotificationModel;
import in.privevex.student.R;

public abstract class NotificationCardBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final View divider;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * Bound notification variable; this class leaves it null.
     */
    public NotificationModel mNotification;

    public NotificationCardBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        LinearLayout container,
        View divider,
        TextView titleText,
        TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setNotification(NotificationModel notification);

    /**
     * Uses the default DataBindingComponent; the cast expects a view inflated from the
     * notification card layout.
     */
    public static NotificationCardBinding bind(View view) {
        return (NotificationCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_notification_message);
    }
}
