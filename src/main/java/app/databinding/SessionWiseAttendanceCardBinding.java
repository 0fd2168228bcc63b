/*
 * Gives typed access to an expandable session attendance card and offers a static way to obtain
 * its binding from an already inflated view. bind() looks the view up against the
 * card_single_faculty_session_wise_attendance layout with the default binding component, and
 * subclasses implement setAttendance to push a record into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public abstract class SessionWiseAttendanceCardBinding extends ViewDataBinding {
    public SessionsAttendancePojo attendance;
    public final CardView card;
    public final ImageView icon;
    public final LinearLayout contentLayout;
    public final ExpandableLayout expandableLayout;

    public final TextView titleView;
    public final TextView subtitleView;


    public SessionWiseAttendanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView card
            , ImageView icon
            , TextView titleView
            , LinearLayout buttonAndMenuLayout
            , LinearLayout contentLayout
            , ExpandableLayout learningOutcomesScroll
            , TextView titleView2
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.contentLayout = contentLayout;
        // learningOutcomesScroll is exposed as expandableLayout, and titleView takes the
        // titleView2 argument, not the earlier titleView one.
        this.expandableLayout = learningOutcomesScroll;
        this.titleView = titleView2;
        this.subtitleView = subtitleView;
    }

    public static SessionWiseAttendanceCardBinding bind(View view) {
        // The cast holds only when the layout's generated binding extends this class.
        return (SessionWiseAttendanceCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_faculty_session_wise_attendance);
    }

    public abstract void setAttendance(SessionsAttendancePojo attendance);
}
