/*
 * Binds a timetable screen to one observable TimeTablePojo, copying ten of its string properties
 * into ten text views and filling a fixed label from a string resource. setTimeTable registers
 * this binding as a listener on the object as local field 0 and sets dirty bit 0x1. Later property
 * changes arrive through onFieldChange, which passes them to onChangeTimeTable to set one bit per
 * property. invalidateAll sets bit 0x800, and executeBindings reads and writes only the properties
 * whose own bit, the object bit or the full-refresh bit is set. The recycler view, radio group and
 * buttons, app bar and other views found by id go to the parent without bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;

public class TimeTableBinding4 extends TimeTableBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 12 to 19; slots 1 to 11 are tagged text views and slot 0 is
        // the root LinearLayout, giving the 20 slots requested below.
        sViewsWithIds.put(R.id.imgOverFlow, 12);
        sViewsWithIds.put(R.id.my_appbar_container, 13);
        sViewsWithIds.put(R.id.txtViewLabelSection, 14);
        sViewsWithIds.put(R.id.layoutStudent, 15);
        sViewsWithIds.put(R.id.grpButtons, 16);
        sViewsWithIds.put(R.id.rbPresentSelected, 17);
        sViewsWithIds.put(R.id.rbAbsentSelected, 18);
        sViewsWithIds.put(R.id.students_recycler_view, 19);
    }

    /**
     * Bit 0x1 is the whole object, bits 0x2 to 0x400 are its ten properties in the order
     * onChangeTimeTable tests them, and 0x800 is the full-refresh bit.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 11 is declared here rather than in the parent, and it is the only text view whose
     * content does not come from the timetable.
     */
    public final android.widget.TextView markAllText;

    public TimeTableBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TimeTableBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration slot
        // 0 used by setTimeTable.
        super(bindingComponent, root, 1,
                (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9],
                (RadioGroup) bindings[16], (ImageView) bindings[12], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[15], (AppBarLayout) bindings[13], (TextView) bindings[8],
                (RadioButton) bindings[18], (RadioButton) bindings[17], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3],
                (RecyclerView) bindings[19], (TextView) bindings[2], (TextView) bindings[14]);

        this.tvDay1.setTag(null);
        this.tvDay2.setTag(null);
        this.tvDay3.setTag(null);
        this.tvDay4.setTag(null);
        this.llContainer.setTag(null);
        this.markAllText = (android.widget.TextView) bindings[11];
        this.markAllText.setTag(null);
        this.tvPeriod1.setTag(null);
        this.tvPeriod2.setTag(null);
        this.tvPeriod3.setTag(null);
        this.tvPeriod4.setTag(null);
        this.tvPeriod5.setTag(null);
        this.tvPeriod6.setTag(null);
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
                // Setting only 0x800 still refreshes everything, because every mask in
                // executeBindings includes 0x800.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true only for variable id 71, after passing the value to setTimeTable. Any other id
     * is refused with false, and a non-null value that is not a TimeTablePojo throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 71 :
                setTimeTable((TimeTablePojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTimeTable(TimeTablePojo TimeTable) {
        // Registers the object under local field 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, TimeTable);
        this.mTimeTable = TimeTable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    // Marks the dirty flag of the time table property that changed
    public final boolean onChangeTimeTable(int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 is set; every view's mask includes
        // that bit, so all ten texts are refreshed.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each recognised field id sets its own bit and returns true so that a rebind follows. The
        // id-to-bit pairing must match the masks used in executeBindings.
        if (fieldId == 37) {
            // sessionRowNo
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 143) {
            // subjectName
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 41) {
            // sessionTiming
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 110) {
            // batch
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 119) {
            // classroomNo
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 158) {
            // semester
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 97) {
            // section
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 46) {
            // noOfStudents
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 101) {
            // faculty
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 114) {
            // assistantFaculty
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so no rebind follows from it.
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the registered timetable, is observed; any other local id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        TimeTablePojo mTimeTable = (TimeTablePojo) object;
        return onChangeTimeTable(fieldId);
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a property change during the view
        // updates raises its bit again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tableAssistantFaculty = null;
        java.lang.String tableBatch = null;
        java.lang.String tableClassroomNo = null;
        java.lang.String tableFaculty = null;
        java.lang.String tableSection = null;
        java.lang.String tableSessionRowNo = null;
        java.lang.String tableSemester = null;
        java.lang.String tableSessionTiming = null;
        java.lang.String tableNoOfStudents = null;
        java.lang.String tableSubjectName = null;
        TimeTablePojo mTimeTable = this.mTimeTable;


        // 0xfff is the union of all twelve bits, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0x801 plus one property bit, here 0x400. For example, a faculty change
            // sets 0x200, which matches 0xa01 but not 0xc01, so only getFaculty runs and only
            // tvDay4 is rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // When mTimeTable is null, each string stays null; after setTimeTable(null),
                    // bit 0x1 is set, so all ten views receive null text.
                    if (mTimeTable != null) {
                        // read timeTable.assistantFaculty
                        tableAssistantFaculty = mTimeTable.getAssistantFaculty();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.batch
                        tableBatch = mTimeTable.getBatch();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.classroomNo
                        tableClassroomNo = mTimeTable.getClassroomNo();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.faculty
                        tableFaculty = mTimeTable.getFaculty();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.section
                        tableSection = mTimeTable.getSection();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.sessionRowNo
                        tableSessionRowNo = mTimeTable.getSessionRowNo();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.semester
                        tableSemester = mTimeTable.getSemester();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.sessionTiming
                        tableSessionTiming = mTimeTable.getSessionTiming();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.noOfStudents
                        tableNoOfStudents = mTimeTable.getNoOfStudents();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (mTimeTable != null) {
                        // read timeTable.subjectName
                        tableSubjectName = mTimeTable.getSubjectName();
                    }
            }
        }
        // Day views receive assistantFaculty, batch, classroomNo and faculty, and period views
        // receive noOfStudents, section, semester, sessionRowNo, sessionTiming and subjectName,
        // each under its property's mask.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay1, tableAssistantFaculty);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay2, tableBatch);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay3, tableClassroomNo);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay4, tableFaculty);
        }
        // Only bit 0x800 rewrites this label, so it changes on invalidateAll and never on
        // timetable changes. Its text is the mark_all_student_to string resource followed by " :".
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setText(this.markAllText, this.markAllText.getResources().getString(R.string.mark_all_student_to) + " :");
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod1, tableNoOfStudents);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod2, tableSection);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod3, tableSemester);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod4, tableSessionRowNo);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod5, tableSessionTiming);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod6, tableSubjectName);
        }
    }
}
