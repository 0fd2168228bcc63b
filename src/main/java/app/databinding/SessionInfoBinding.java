/*
 * Exposes the views of a session information block as final fields set once: date, room, subject,
 * teacher, time and title texts inside a constraint layout. No data variable or setter is declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SessionInfoBinding extends ViewDataBinding {

    public final TextView dateText;

    public final ConstraintLayout layoutInfo;

    public final TextView roomText;

    public final TextView subjectText;

    public final TextView teacherText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * The icon, label and divider arrive as arguments between the stored views, so it is the
     * argument order, not the types, that decides which TextView ends up in each field.
     */
    public SessionInfoBinding(Object obj, View view, int localFieldCount, TextView dateText, ImageView icon,
            TextView labelText, ConstraintLayout layoutInfo, TextView roomText, TextView subjectText,
            TextView teacherText, TextView timeText, TextView titleText, View divider) {
        super(obj, view, localFieldCount);
        this.dateText = dateText;
        this.layoutInfo = layoutInfo;
        this.roomText = roomText;
        this.subjectText = subjectText;
        this.teacherText = teacherText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
