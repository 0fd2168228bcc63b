/*
 * Abstract binding for a card_notification_date view that has no view fields and only a date
 * string, set through setDate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public abstract class NotificationDateBinding extends ViewDataBinding {

    // variables
    public String date;

    public NotificationDateBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds an already inflated view through the default component, keyed by
     * card_notification_date.
     */
    @NonNull
    public static NotificationDateBinding bind(View root) {
        return (NotificationDateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.card_notification_date);
    }

    public abstract void setDate(String date);
}
