/*
 * Shows one subject's attendance on a card with three texts: a title from a separate subject-name
 * string, details combining the subject name and code, and a percentage. Each setter sets its own
 * dirty bit (1 for the attendance object, 2 for the name) and asks for a rebind. executeBindings
 * then updates only the texts whose mask overlaps the flags. invalidateAll's bit 4 is in both
 * masks, so a full refresh rewrites all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.SubjectAttendancePojo;

public class SubjectAttendanceBinding extends CardSubjectAttendanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView tvSubjectTitle;
    public final TextView tvSubjectDetails;
    public final TextView tvAttendancePercentage;

    public long mDirtyFlags = -1;

    public SubjectAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the CardView root at 0 and the three texts at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubjectAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so only the two setters and invalidateAll ever mark this
        // binding dirty.
        super(bindingComponent, root, 0, (CardView) bindings[0]);

        this.cv.setTag(null);
        this.tvSubjectTitle = (TextView) bindings[1];
        this.tvSubjectTitle.setTag(null);
        this.tvSubjectDetails = (TextView) bindings[2];
        this.tvSubjectDetails.setTag(null);
        this.tvAttendancePercentage = (TextView) bindings[3];
        this.tvAttendancePercentage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubjectAttendancePojo mSubject = this.mSubject;
        String mPojo = this.mPojo;
        String stringBuilderSubjectDetails = null;
        String attendancePercentage = null;
        // Mask 5 is bit 1 or bit 4, so a new attendance object or a full refresh recomputes the
        // details and the percentage.
        if ((dirtyFlags & 5) != 0) {
            String stringSubroomName = null;
            String getAttendancePercentage = null;
            String getSubjectName = null;
            String getSubjectCode = null;
            if (mSubject != null) {
                // read subjectAttendance.subjectName
                getSubjectName = mSubject.getSubjectName();
                // read subjectAttendance.attendancePercentage
                getAttendancePercentage = mSubject.getAttendancePercentage();
                // read subjectAttendance.subjectCode
                getSubjectCode = mSubject.getSubjectCode();
            }
            // Details are built as name, " (", code and ")": name "Physics" and code "PH101" give
            // "Physics (PH101)", and percentage "82.5" gives "82.5%". getSubjectCode is reused to
            // hold the partial text. With a null object each part prints as "null", giving "null
            // (null)" and "null%".
            stringSubroomName = getSubjectName + " (";
            attendancePercentage = getAttendancePercentage + "%";
            getSubjectCode = stringSubroomName + getSubjectCode;
            stringBuilderSubjectDetails = getSubjectCode + ")";
        }
        // Mask 6 is bit 2 or bit 4, so the title changes only with setSubjectName or a full
        // refresh, independent of the attendance object.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvSubjectTitle, mPojo);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvSubjectDetails, stringBuilderSubjectDetails);
            TextViewBindingAdapter.setText(this.tvAttendancePercentage, attendancePercentage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the setters are the only path to a rebind apart from
        // invalidateAll.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSubjectAttendance(SubjectAttendancePojo SubjectAttendance) {
        // Setting the attendance object sets bit 1, which refreshes the details and percentage but
        // leaves the title as it is.
        this.mSubject = SubjectAttendance;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setSubjectName(String SubjectName) {
        // Setting the name sets bit 2, which refreshes only the title text.
        this.mPojo = SubjectName;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
}
