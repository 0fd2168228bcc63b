/*
 * Binds a scrolling dashboard screen whose ConstraintLayout holds five included dashboard layouts.
 * Each lifecycle call fans out: invalidateAll() resets this binding and the five included
 * bindings, hasPendingBindings() asks all of them, and executeBindings() runs their pending work.
 * onFieldChange() maps local field ids 0 to 4 onto the onChange methods. Each of those sets its
 * own bit, from 0x1 to 0x10, when the whole included binding reports a change. The bit 0x20 marks
 * the initial full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class DashboardsBinding extends DashboardBinding6  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the scroll root, 1 the ConstraintLayout, and 2 to 6 the five
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit under slot 1 and fill slots 2 to 6 in the order of the names.
        // Attendance lands in slot 2 and class participation in slot 6.
        sIncludes.setIncludes(1
            , new String[] {"attendance_dashboard", "timetable_dashboard", "assessment_dashboard", "quiz_dashboard", "class_participation_dashboard"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {R.layout.attendance_dashboard, R.layout.timetable_dashboard,
                            R.layout.assessment_dashboard, R.layout.quiz_dashboard,
                            R.layout.class_participation_dashboard});
        // No views are mapped by id in this layout.
        sViewsWithIds = null;
    }
    // views
    public final NestedScrollView mRootLayout;
    // status bits
    public long mDirtyFlags = -1L;

    public DashboardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count. Ids 0 to 4 are dispatched in onFieldChange().
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[1]
                , (CardBaseBinding) bindings[4]
                , (CardViewBinding2) bindings[2]
                , (CardContainerBinding) bindings[6]
                , (CardBinding2) bindings[5]
                , (CardBinding) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.mRootLayout = (NestedScrollView) bindings[0];
        this.mRootLayout.setTag(null);
        // The root tag points back at this binding, so later lookups on the root find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five change bits 0x1 to 0x10, so the initial state can be
                // told apart from any single include change.
                mDirtyFlags = 0x20L;
        }
        // Each include is reset too, so one call here redraws the whole dashboard.
        middleBinding.invalidateAll();
        extraBinding.invalidateAll();
        topBinding.invalidateAll();
        footerBinding.invalidateAll();
        bottomBinding.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. After that, any single include with pending
        // work makes the whole screen pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (middleBinding.hasPendingBindings()) {
            return true;
        }
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    public final boolean onChangeTimetableDashboard(int TimetableDashboardId) {
        // Only field id 0 counts. Any other id returns false, so this binding does not mark itself
        // dirty for it.
        if (TimetableDashboardId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClassParticipationDashboard(int ClassParticipationDashboardId) {
        if (ClassParticipationDashboardId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAssessmentDashboard(int AssessmentDashboardId) {
        if (AssessmentDashboardId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAttendanceDashboard(int AttendanceDashboardId) {
        if (AttendanceDashboardId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQuizDashboard(int QuizDashboardId) {
        if (QuizDashboardId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: localFieldId 3 with fieldId 0 calls onChangeTimetableDashboard(), which sets 0x8
     * and returns true. A localFieldId outside 0 to 4 falls through and returns false. The casts
     * in each case only check the object's type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                CardBinding2 binding = (CardBinding2) object;
                return onChangeAttendanceDashboard(fieldId);
            }
            case 1 : {
                CardBinding binding = (CardBinding) object;
                return onChangeQuizDashboard(fieldId);
            }
            case 2 : {
                CardContainerBinding binding = (CardContainerBinding) object;
                return onChangeAssessmentDashboard(fieldId);
            }
            case 3 : {
                CardBaseBinding binding = (CardBaseBinding) object;
                return onChangeTimetableDashboard(fieldId);
            }
            case 4 : {
                CardViewBinding2 binding = (CardViewBinding2) object;
                return onChangeClassParticipationDashboard(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and zeroed under the lock. A change that arrives during the
        // include passes therefore sets fresh bits for the next round.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes get executePendingBindings() after this binding's flags are cleared, in the same order invalidateAll()
        // resets them.
        middleBinding.executePendingBindings();
        extraBinding.executePendingBindings();
        topBinding.executePendingBindings();
        footerBinding.executePendingBindings();
        bottomBinding.executePendingBindings();
    }
}
