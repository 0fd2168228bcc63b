/*
 * Binds an activity screen made of five included layouts. The static include table maps each
 * layout to a slot in the array mapBindings builds, and the constructor passes those child
 * bindings to the parent. The screen binds no values of its own. executeBindings,
 * hasPendingBindings and invalidateAll each forward to all five children, so a rebind of this
 * binding reaches the whole screen. Change callbacks from the children arrive through
 * onFieldChange, which routes each local field id to a helper that sets its own bit in the shared
 * dirty mask under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class AttendanceActivityBinding extends CompositeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0 and the five included layouts at 1 to 5. The three arrays line
        // up by position, so app_bar_layout goes to slot 1 with its layout resource, and so on up
        // to view_empty at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout", "content_attendance", "content_view_attendance", "view_no_internet", "view_empty"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.app_bar_layout, R.layout.content_attendance, R.layout.content_view_attendance, R.layout.view_no_internet, R.layout.view_empty});
        // No id-only views are looked up here; every view other than the root comes in through an
        // include.
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public AttendanceActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The six slots match the include table: index 0 is the LinearLayout root and indexes 1 to
        // 5 hold the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AttendanceActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local fields the parent tracks, one per included binding. The
        // child bindings are passed in the parent's parameter order, which takes slot 5 before
        // slot 4.
        super(bindingComponent, root, 5,
                (ToolbarScreenBinding)bindings[1],
                (TimeTableBinding3)bindings[2],
                (AttendanceSummaryBinding)bindings[3],
                (HeaderItemBinding)bindings[5],
                (ButtonLayoutBinding)bindings[4]);
        // All bits stay set until invalidateAll narrows the mask to bit 32.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Registers this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only this screen's mask is cleared here. Each child keeps its own mask and runs its own
        // pending work in the calls below.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // run the pending bindings of the included layouts
        super.toolbarBinding.executePendingBindings();
        super.contentBinding.executePendingBindings();
        super.actionsBinding.executePendingBindings();
        super.footerBinding.executePendingBindings();
        super.headerBinding.executePendingBindings();
    }

    /**
     * Sets bit 2 when the child reports a change on its field 0. Any other field id is ignored and
     * reported as unhandled by returning false.
     */
    public final boolean onChangeAppBarLayout(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each map to one child. The cast object is unused and only the
        // field id is passed on. An id outside 0 to 4 falls through to false.
        switch (localFieldId) {
            case 0: {
                ButtonLayoutBinding viewNoInternet = (ButtonLayoutBinding)object;
                return onChangeViewNoInternet(fieldId);
            }
            case 1: {
                ToolbarScreenBinding appBarLayout = (ToolbarScreenBinding)object;
                return onChangeAppBarLayout(fieldId);
            }
            case 2: {
                HeaderItemBinding viewEmpty = (HeaderItemBinding)object;
                return onChangeViewEmpty(fieldId);
            }
            case 3: {
                TimeTableBinding3 contentAttendance = (TimeTableBinding3)object;
                return onChangeContentAttendance(fieldId);
            }
            case 4: {
                AttendanceSummaryBinding contentViewAttendance = (AttendanceSummaryBinding)object;
                return onChangeContentViewAttendance(fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 8 for this child; as in the other helpers, only field id 0 counts.
     */
    public final boolean onChangeContentAttendance(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16 (0x10) for this child; only field id 0 counts.
     */
    public final boolean onChangeContentViewAttendance(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 for this child; only field id 0 counts.
     */
    public final boolean onChangeViewEmpty(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 for this child. The five child helpers use bits 1, 2, 4, 8 and 16, and
     * invalidateAll uses 32, so no two sources share a bit.
     */
    public final boolean onChangeViewNoInternet(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this screen's own mask first, then asks each child in turn. The first one with
        // pending work ends the search with true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (super.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (super.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (super.actionsBinding.hasPendingBindings()) {
            return true;
        }
        if (super.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (super.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is this screen's full-rebind bit. Every child is invalidated too so the whole
            // screen redraws. The rebind request comes last, after all the masks are set.
            this.mDirtyFlags = 32L;
        }
        super.toolbarBinding.invalidateAll();
        super.contentBinding.invalidateAll();
        super.actionsBinding.invalidateAll();
        super.footerBinding.invalidateAll();
        super.headerBinding.invalidateAll();
        super.requestRebind();
    }

}
