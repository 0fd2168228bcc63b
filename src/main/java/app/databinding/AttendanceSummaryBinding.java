/*
 * Holds typed references to the views of a summary row, plus public attendance and title values
 * that code filling the row can set directly. The constructor hands its first three arguments to
 * ViewDataBinding and stores four views under its own field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.SessionsAttendancePojo;

public abstract class AttendanceSummaryBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final TextView labelView;
    public final TextView valueView;
    public final TextView statusView;

    public SessionsAttendancePojo attendance;
    public String title;


    public AttendanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionEnd
            , LinearLayout titleLayout
            , LinearLayout subtitleLayout
            , TextView actionEndTitle
            , RecyclerView recyclerView
            , TextView actionEndSubtitle
            , TextView chip
            , TextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored by position, not by name: titleLayout becomes container,
        // actionEndTitle becomes labelView, actionEndSubtitle becomes valueView and chip becomes
        // statusView.
        this.container = titleLayout;
        this.labelView = actionEndTitle;
        this.valueView = actionEndSubtitle;
        this.statusView = chip;
    }
}
