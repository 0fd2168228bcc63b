/*
 * Binds an internship screen made of a root RelativeLayout, an inner LinearLayout, a
 * NestedScrollView found by id and four included layouts: an empty view, a weekly feedback chart
 * view and two mentor remark views. It holds no variables. Invalidation, the pending check and
 * each binding pass are forwarded to the four child bindings, and a whole-object change from any
 * child only sets its bit here to schedule another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InternshipBinding extends ScrollContentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Seven slots: the root in 0, the inner layout in 1, the includes in 2 to 5 and the scroll
        // view in 6. The includes are split by parent: the empty view sits under slot 0, while the
        // charts and both remark views sit under slot 1.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
            new String[] {"view_empty"},
            new int[] {2},
            new int[] {in.privevex.student.R.layout.view_empty});
        // The same remark layout is included twice, at slots 4 and 5, so each one gets its own
        // binding instance.
        includes.setIncludes(1,
            new String[] {"view_internship_weekly_feedback_charts", "view_internship_mentor_remark", "view_internship_mentor_remark"},
            new int[] {3, 4, 5},
            new int[] {in.privevex.student.R.layout.view_internship_weekly_feedback_charts, in.privevex.student.R.layout.view_internship_mentor_remark, in.privevex.student.R.layout.view_internship_mentor_remark});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.privevex.student.R.id.layoutInternshipPager, 6);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public InternshipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private InternshipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four cases in onFieldChange. The remark bindings
        // are passed as slot 5 then slot 4, and onFieldChange treats observer slot 0 as
        // mentorRemarkTwo and slot 1 as mentorRemarkOne, so observer slots do not follow
        // mapBindings slots.
        super(bindingComponent, root, 4
            , (ExpandableHeaderBinding) bindings[5]
            , (ExpandableHeaderBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (InternshipFeedbackBinding2) bindings[3]
            , (HeaderItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; all four children are invalidated with it, so
                // a full refresh also redraws every include.
                mDirtyFlags = 0x10L;
        }
        rlBtnLayout.invalidateAll();
        outerFrame.invalidateAll();
        expandleLayout1.invalidateAll();
        expandleLayout0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any child with pending work makes the whole screen report pending work; the children are
        // checked after this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlBtnLayout.hasPendingBindings()) {
            return true;
        }
        if (outerFrame.hasPendingBindings()) {
            return true;
        }
        if (expandleLayout1.hasPendingBindings()) {
            return true;
        }
        if (expandleLayout0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the changed binding
        switch (localFieldId) {
            case 0 :
                ExpandableHeaderBinding mentorRemarkTwo = (ExpandableHeaderBinding) object;
                return onChangeMentorRemarkTwo(fieldId);
            case 1 :
                ExpandableHeaderBinding mentorRemarkOne = (ExpandableHeaderBinding) object;
                return onChangeMentorRemarkOne(fieldId);
            case 2 :
                HeaderItemBinding emptyView = (HeaderItemBinding) object;
                return onChangeEmptyView(fieldId);
            case 3 :
                InternshipFeedbackBinding2 weeklyCharts = (InternshipFeedbackBinding2) object;
                return onChangeWeeklyCharts(fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers accepts only field id 0, the whole-object change, and sets one
     * bit: 0x1 here, then 0x2, 0x4 and 0x8 in the three below. Any other field id returns false.
     */
    public final boolean onChangeMentorRemarkTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeMentorRemarkOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeEmptyView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeWeeklyCharts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared unread, since no view of this binding depends on them; the pass
        // exists to run the children, in the order shown, through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlBtnLayout);
        executeBindingsOn(outerFrame);
        executeBindingsOn(expandleLayout1);
        executeBindingsOn(expandleLayout0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentorRemarkTwo
        flag 1 (0x2L): mentorRemarkOne
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): weeklyCharts
        flag 4 (0x10L): null
    flag mapping end*/
}
