/*
 * Typed holder for a latest-event card: it keeps the card, icon and five text views given to the
 * constructor, and declares an abstract setter for the event variable, with bind(View) attaching a
 * binding to an inflated card_dashboard_latest_events view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.DashboardLatestEventsPojo;
import in.privevex.student.R;

public abstract class DashboardEventCardBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView icon;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView countText;

    public final CardView card;

    /**
     * Bound event variable; this class never assigns it, so it is null after construction.
     */
    public DashboardLatestEventsPojo mLatestEvent;

    public DashboardEventCardBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText,
        TextView subtitleText,
        ImageView icon,
        TextView dateText,
        TextView timeText,
        TextView countText,
        CardView card) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.card = card;
    }

    public abstract void setLatestEvent(DashboardLatestEventsPojo latestEvent);

    /**
     * Relies on the default DataBindingComponent; the cast expects the view to come from the
     * latest-events card layout.
     */
    public static DashboardEventCardBinding bind(View view) {
        return (DashboardEventCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_dashboard_latest_events);
    }
}
