/*
 * Binds one timetable row. setTimeTable registers a TimeTablePojo in observable slot 0, and
 * executeBindings copies its session timing, late-by value, subject name and attendance status
 * into four labels. Change reports from the pojo arrive through onFieldChange, which sets a
 * separate dirty bit for a subject-name change and for a session-timing change, so executeBindings
 * can re-read and rewrite only the affected label. A whole-object change, a new pojo or
 * invalidateAll rewrites all four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

public class TimeTableItemBinding4 extends TimeTableRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to indexes 5 to 16; indexes 1 to 4 are the four labels written by executeBindings
     * and are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.llDetail, 6);
        sViewsWithIds.put(R.id.llSubject, 7);
        sViewsWithIds.put(R.id.tvSubjectHeader, 8);
        sViewsWithIds.put(R.id.llTime, 9);
        sViewsWithIds.put(R.id.tvTimeHeader, 10);
        sViewsWithIds.put(R.id.llReason, 11);
        sViewsWithIds.put(R.id.tvReasonHeader, 12);
        sViewsWithIds.put(R.id.tvReason, 13);
        sViewsWithIds.put(R.id.llLateBy, 14);
        sViewsWithIds.put(R.id.tvLateByHeader, 15);
        sViewsWithIds.put(R.id.llStatus, 16);
    }
    // 0x1: pojo, 0x2: subject name, 0x4: session timing, 0x8: everything
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public TimeTableItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TimeTableItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the pojo registered in setTimeTable. The casts follow the
        // base constructor's parameter order, not the index order.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
        );
        // Only the root and the four written labels have their mapping tags cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.firstLabel.setTag(null);
        this.fourthLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 71 is the id setTimeTable passes to notifyPropertyChanged; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 71 :
                setTimeTable((TimeTablePojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setTimeTable(TimeTablePojo TimeTable) {
        // Registers slot 0 before storing, so change reports from the new pojo are routed to
        // onFieldChange in place of the old one's.
        updateRegistration(0, TimeTable);
        this.timeTablePojo = TimeTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                TimeTablePojo pojo = (TimeTablePojo) object;
                return onChangePojoField(fieldId);
        }
        return false;
    }
    /**
     * Only ids 0, 143 and 41 are handled. Any other property change returns false and triggers no
     * rebind, so lateBy and attendanceStatus are refreshed only by a whole-object change, a new
     * pojo or invalidateAll.
     */
    public final boolean onChangePojoField(int fieldId) {
        // 0 stands for all properties of the pojo
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojoLateBy = null;
        java.lang.String pojoAttendanceStatus = null;
        java.lang.String pojoSubjectName = null;
        java.lang.String pojoSessionTiming = null;
        in.privevex.models.TimeTablePojo pojo = timeTablePojo;

        // Masks pick labels: 0x9 (pojo or everything) for late-by and status, 0xb adds the subject
        // bit, and 0xd adds the timing bit. For example, a change with fieldId 143 leaves 0x2, so
        // 0x2 & 0x9 and 0x2 & 0xd are zero and only the subject name is re-read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                if (pojo != null) {
                    // read pojo.lateBy
                    pojoLateBy = pojo.getLateBy();
                    // read pojo.attendanceStatus
                    pojoAttendanceStatus = pojo.getAttendanceStatus();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (pojo != null) {
                    // read pojo.subjectName
                    pojoSubjectName = pojo.getSubjectName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (pojo != null) {
                    // read pojo.sessionTiming
                    pojoSessionTiming = pojo.getSessionTiming();
                }
        }
        // Labels whose mask does not match keep their previous text, and a null pojo writes null
        // into each label that does match.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, pojoLateBy);
            TextViewBindingAdapter.setText(this.fourthLabel, pojoAttendanceStatus);
        }
        // Only thirdLabel depends on the subject-name bit, so a subject-only change ends with this
        // single setText.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, pojoSubjectName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.firstLabel, pojoSessionTiming);
        }
    }
}
