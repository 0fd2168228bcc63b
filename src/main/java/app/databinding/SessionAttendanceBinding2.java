/*
 * Binds an attendance card that shows a session's status, date, timing, topic and faculty names,
 * all taken from one SessionsAttendancePojo. setAttendance stores the object and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings reads all six
 * getters and writes all six text views. Views in slots 1 to 6 are found by tag and receive text,
 * while slots 7 to 10 are found by id and passed to the parent without any bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public class SessionAttendanceBinding2 extends SessionAttendanceBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 7 to 10, after the seven tagged views in slots 0 to 6, so
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.llMain, 7);
        sViewsWithIds.put(R.id.exemption_reason, 8);
        sViewsWithIds.put(R.id.ic_action_expand, 9);
        sViewsWithIds.put(R.id.layoutExpand, 10);
    }

    /**
     * The topic, faculty and assistant faculty text views are declared here rather than in the
     * parent, and they fill slots 4, 5 and 6.
     */
    public final android.widget.TextView assFacultyNameText;
    public final android.widget.TextView facultyNameText;
    public long dirtyFlags = -1L;

    public final android.widget.TextView topicText;

    public SessionAttendanceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SessionAttendanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (CardView) bindings[0], (TextView) bindings[3], (ImageView) bindings[9],
                (ExpandableLayout) bindings[10], (LinearLayout) bindings[7], (TextView) bindings[2],
                (TextView) bindings[8]);

        // Each tagged view has its tag cleared once mapBindings has used it to find the view.
        this.dateView.setTag(null);
        this.cardView.setTag(null);
        this.topicText = (android.widget.TextView) bindings[4];
        this.topicText.setTag(null);
        this.facultyNameText = (android.widget.TextView) bindings[5];
        this.facultyNameText.setTag(null);
        this.assFacultyNameText = (android.widget.TextView) bindings[6];
        this.assFacultyNameText.setTag(null);
        this.presentView.setTag(null);
        this.absentView.setTag(null);
        // Stores this binding on the root view, so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-refresh bit; it is checked together with the attendance bit
                // through mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void setAttendance(@Nullable SessionsAttendancePojo Attendance) {
        // The field is assigned before the flag is raised, so a rebind triggered by the flag
        // always reads the new object.
        this.attendance = Attendance;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its attendance variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock. A setAttendance call that
        // lands during the view updates therefore raises its bit again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String attendanceSessionTiming = null;
        java.lang.String attendanceStatus = null;
        java.lang.String attendanceFacultyName = null;
        java.lang.String attendanceAssFacultyName = null;
        java.lang.String attendanceTopic = null;
        java.lang.String attendanceSessionDate = null;
        SessionsAttendancePojo attendance = this.attendance;

        // A null attendance leaves all six strings null, so the views receive null text instead of
        // keeping the previous session's values.
        if ((dirtyFlags & 0x3L) != 0 && attendance != null) {
            attendanceSessionTiming = attendance.getSessionTiming();
            attendanceStatus = attendance.getAttendanceStatus();
            attendanceFacultyName = attendance.getFacultyName();
            attendanceAssFacultyName = attendance.getAssFacultyName();
            attendanceTopic = attendance.getTopic();
            attendanceSessionDate = attendance.getSessionDate();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Values are assigned by position: status is written to dateView, session date to
            // presentView and session timing to absentView.
            TextViewBindingAdapter.setText(this.dateView, attendanceStatus);
            TextViewBindingAdapter.setText(this.topicText, attendanceTopic);
            TextViewBindingAdapter.setText(this.facultyNameText, attendanceFacultyName);
            TextViewBindingAdapter.setText(this.assFacultyNameText, attendanceAssFacultyName);
            TextViewBindingAdapter.setText(this.presentView, attendanceSessionDate);
            TextViewBindingAdapter.setText(this.absentView, attendanceSessionTiming);
        }
    }
}
