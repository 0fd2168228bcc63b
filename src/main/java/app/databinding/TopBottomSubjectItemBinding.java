/*
 * Concrete binding for one row of a top or bottom subjects list, showing the serial number,
 * subject label and attendance percentage from a TopBottomSubjectsPojo. setSubject stores the
 * model in the superclass field, sets bit 1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, reads four getters and writes the three texts when bit 1 or 2
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.TopBottomSubjectsPojo;

public class TopBottomSubjectItemBinding extends TopBottomSubjectsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views (the card at slot 0 and the texts at 1 to 3) are found
     * through their tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView snoText;
    public final TextView subjectText;
    public final TextView attendanceText;

    public long mDirtyFlags = -1L;
    public TopBottomSubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopBottomSubjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.card.setTag(null);
        this.snoText = (TextView) bindings[1];
        this.snoText.setTag(null);
        this.subjectText = (TextView) bindings[2];
        this.subjectText.setTag(null);
        this.attendanceText = (TextView) bindings[3];
        this.attendanceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubject(TopBottomSubjectsPojo subject) {
        // The field is assigned before the flag update, so the later executeBindings sees this
        // subject.
        mSubject = subject;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 gives a full refresh; the constructor calls this so the row is written once
            // even with no subject.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        in.privevex.models.TopBottomSubjectsPojo subject = mSubject;
        java.lang.String subjectName = null;
        // Left unassigned here; every branch below assigns sno and attendancePercentage before
        // they are read.
        java.lang.String sno;
        java.lang.String attendancePercentage;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String subjectCode;
            // The code getter feeds only the combined label; for example, a name "Maths" with code
            // "M1" becomes "Maths (M1)".
            if (subject != null) {
                subjectName = subject.getSubjectName();
                sno = subject.getSno();
                attendancePercentage = subject.getAttendancePercentage();
                subjectCode = subject.getSubjectCode();
            } else {
                sno = null;
                attendancePercentage = null;
                subjectCode = null;
            }
            // shown as "name (code)"
            subjectName = subjectName + " (" + subjectCode + ")";
        } else {
            // Outside the mask nothing is written, so these nulls are never shown.
            sno = null;
            attendancePercentage = null;
        }
        // After setSubject the flags are 1, and 1 & 3 = 1, so all three texts update together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.snoText, sno);
            TextViewBindingAdapter.setText(this.subjectText, subjectName);
            TextViewBindingAdapter.setText(this.attendanceText, attendancePercentage);
        }
    }
}
