package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.SubjectAttendancePojo;

/**
 * Base for a subject attendance row: a progress bar and two text views under a root LinearLayout.
 */
public abstract class SubjectAttendanceBinding2 extends ViewDataBinding {
    public SubjectAttendanceBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ProgressBar progressBar, TextView subjectAttendanceText, TextView subjectText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.subjectAttendanceText = subjectAttendanceText;
        this.subjectText = subjectText;
    }
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView subjectAttendanceText;
    public final TextView subjectText;
    /**
     * Starts null. setSubjectAttendance is implemented by the concrete binding.
     */
    public SubjectAttendancePojo mSubjectAttendance;
    public abstract void setSubjectAttendance(SubjectAttendancePojo subjectAttendance);
}
