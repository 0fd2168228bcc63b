/*
 * Binds an observable TimeTablePojo to a timetable card and tracks each property with its own
 * dirty bit, so a change rewrites only the views that depend on it. setTimeTable registers the
 * model as observed local field 0 and sets bit 0x1. Later property changes reach onFieldChange,
 * which maps the property id to one bit through onChangeTimeTable. invalidateAll sets 0x100, which
 * every mask includes. executeBindings reads only the getters whose masks match the captured
 * flags, then writes each matching TextView, plus a fixed label on full rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

public class TimeTableItemBinding5 extends DateWiseAttendanceCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 10 to 22 are views known by id; slot 0 is the root and slots 1 to 9 are the tagged
        // text views, so mapBindings needs 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOverFlow, 10);
        sViewsWithIds.put(R.id.ic_action_expand, 11);
        sViewsWithIds.put(R.id.layoutResult, 12);
        sViewsWithIds.put(R.id.layoutClassParticipant, 13);
        sViewsWithIds.put(R.id.imgSingleParticipant, 14);
        sViewsWithIds.put(R.id.lnrTwoStar, 15);
        sViewsWithIds.put(R.id.imgTwoStarOne, 16);
        sViewsWithIds.put(R.id.imgTwoStarTwo, 17);
        sViewsWithIds.put(R.id.tvMarks, 18);
        sViewsWithIds.put(R.id.layoutExpand, 19);
        sViewsWithIds.put(R.id.status_lable, 20);
        sViewsWithIds.put(R.id.tvLableText, 21);
        sViewsWithIds.put(R.id.layoutCollpase, 22);
    }

    // views
    public final CardView mboundView0;
    public final TextView mboundView4;
    /**
     * Bit layout: 0x1 means the model was replaced or all properties changed, 0x2 to 0x80 stand
     * for one property each, and 0x100 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public TimeTableItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private TimeTableItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setTimeTable registers as
        // field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (in.privevex.view.ExpandableLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textTen.setTag(null);
        this.textEleven.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a full rebind reads every getter
            // and writes every view, including the fixed label.
            mDirtyFlags = 0x100L;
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
    public void setTimeTable(in.privevex.models.TimeTablePojo TimeTable) {
        // Registers a listener on the new model at slot 0 and drops the one on the previous model,
        // so later property changes arrive through onFieldChange.
        updateRegistration(0, TimeTable);
        this.timeTable = TimeTable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 71 is reported to callbacks on this binding before the rebind is queued.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a true return tells the library the change matters and a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                TimeTablePojo changedTimeTable = (TimeTablePojo) object;
                return onChangeTimeTable(fieldId);
        }
        return false;
    }

    // marks the dirty flag that belongs to the changed property of the time table
    public final boolean onChangeTimeTable(int fieldId) {
        // Field id 0 sets 0x1, which every mask except the label's includes, so all getters are
        // re-read. Each other listed id owns one bit, which by the masks in executeBindings maps
        // 37 to sessionRowNo, 41 to sessionTiming, 143 to subject name and code, 84 to topicName,
        // 101 to faculty, 114 to assistantFaculty and 119 to classroomNo.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other id returns false and sets no bit; attendanceStatus has no bit of its own, so
        // it is refreshed only on 0x1 or 0x100.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a property change during this pass sets
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeTableClassroomNo = null;
        java.lang.String timeTableSubjectCode = null;
        java.lang.String timeTableAssistantFaculty = null;
        in.privevex.models.TimeTablePojo timeTable = this.timeTable;
        java.lang.String timeTableAttendanceStatus = null;
        java.lang.String subjectNameWithCode = null;
        java.lang.String timeTableFaculty = null;
        java.lang.String timeTableSessionTiming = null;
        java.lang.String timeTableSubjectName = null;
        java.lang.String timeTableSessionRowNo = null;
        java.lang.String timeTableTopicName = null;

        // 0x1ff is the union of all nine bits; an empty set skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The combined text needs both getters; for example name "Physics" and code "PH101"
            // give "Physics (PH101)", and a null model gives "null (null)".
            if ((dirtyFlags & 0x109L) != 0) {
                if (timeTable != null) {
                    // read timeTable.subjectCode
                    timeTableSubjectCode = timeTable.getSubjectCode();
                    // read timeTable.subjectName
                    timeTableSubjectName = timeTable.getSubjectName();
                }
                // subject name followed by its code in brackets
                subjectNameWithCode = ((timeTableSubjectName + " (") + timeTableSubjectCode) + ")";
            }
            // Each remaining read tests the model bit, the full-rebind bit and its own property
            // bit. For example, a topicName change (id 84) leaves 0x10, which matches only 0x111,
            // so only textEleven is rewritten.
            if ((dirtyFlags & 0x103L) != 0 && timeTable != null) {
                // read timeTable.sessionRowNo
                timeTableSessionRowNo = timeTable.getSessionRowNo();
            }
            if ((dirtyFlags & 0x101L) != 0 && timeTable != null) {
                // read timeTable.attendanceStatus
                timeTableAttendanceStatus = timeTable.getAttendanceStatus();
            }
            if ((dirtyFlags & 0x111L) != 0 && timeTable != null) {
                // read timeTable.topicName
                timeTableTopicName = timeTable.getTopicName();
            }
            if ((dirtyFlags & 0x141L) != 0 && timeTable != null) {
                // read timeTable.assistantFaculty
                timeTableAssistantFaculty = timeTable.getAssistantFaculty();
            }
            if ((dirtyFlags & 0x121L) != 0 && timeTable != null) {
                // read timeTable.faculty
                timeTableFaculty = timeTable.getFaculty();
            }
            if ((dirtyFlags & 0x105L) != 0 && timeTable != null) {
                // read timeTable.sessionTiming
                timeTableSessionTiming = timeTable.getSessionTiming();
            }
            if ((dirtyFlags & 0x181L) != 0 && timeTable != null) {
                // read timeTable.classroomNo
                timeTableClassroomNo = timeTable.getClassroomNo();
            }
        }
        // The constant label is written only on a full rebind, since no model bit affects it.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "subjects: ");
        }
        // Each view below uses the same mask as its read above, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, timeTableSessionRowNo);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, timeTableSessionTiming);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, timeTableAssistantFaculty);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, timeTableAttendanceStatus);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, timeTableClassroomNo);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, timeTableFaculty);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTen, subjectNameWithCode);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEleven, timeTableTopicName);
        }
    }
}
