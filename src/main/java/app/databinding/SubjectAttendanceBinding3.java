/*
 * Binds one subject card: a title built from the subject name and code goes to the TextView in
 * slot 1, and the attendance counts go to subjectText. setSubjectAttendance stores the pojo, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the flags and writes
 * both texts when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.SubjectAttendancePojo;
import in.privevex.student.R;

public class SubjectAttendanceBinding3 extends SubjectAttendanceBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Only the layout, the progress bar and the percentage text are found by id; the root and
        // slots 1 and 2 are found by tag and have their tags cleared in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutSubject, 3);
        viewsWithIds.put(R.id.percentage_progress, 4);
        viewsWithIds.put(R.id.percentage_text, 5);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.TextView mboundView1;

    public SubjectAttendanceBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SubjectAttendanceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed; the setter below does not call
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.subjectText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubjectAttendance(SubjectAttendancePojo subjectAttendance) {
        // Because the pojo is not registered, changes inside it are not seen, and the setter has
        // to be called again to refresh the texts. Bit 0x1 falls in the 0x3 mask, so the next pass
        // rewrites both views.
        this.mSubjectAttendance = subjectAttendance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered for this binding to hear from.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectName = null;
        java.lang.String subjectCode = null;
        java.lang.String attendanceCounts = null;
        SubjectAttendancePojo subjectAttendance = mSubjectAttendance;
        java.lang.String subjectTitle = null;

        // Each getter is guarded by a null check, but the concatenation is not. For a null pojo
        // the title becomes the string null (null), while a pojo with name Physics and code PHY101
        // gives Physics (PHY101).
        if ((dirtyFlags & 0x3L) != 0) {

                    // read subjectAttendance.getSubjectName()
                    subjectName = ((subjectAttendance) != null) ? subjectAttendance.getSubjectName() : null;
                    // read subjectAttendance.getSubjectCode()
                    subjectCode = ((subjectAttendance) != null) ? subjectAttendance.getSubjectCode() : null;
                    // read subjectAttendance.getAttendanceCounts()
                    attendanceCounts = ((subjectAttendance) != null) ? subjectAttendance.getAttendanceCounts() : null;

                    // subject name followed by the subject code in brackets
                    subjectTitle = (subjectName) + (" (") + (subjectCode) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, subjectTitle);
            TextViewBindingAdapter.setText(this.subjectText, attendanceCounts);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectAttendance
        flag 1 (0x2L): null
    flag mapping end*/
}
