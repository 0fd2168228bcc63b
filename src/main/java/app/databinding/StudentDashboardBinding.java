/*
 * Holds the dashboard layout: a root RelativeLayout with header, card and list containers, an
 * event flipper, and six included layouts (no-internet and empty views, a timetable layout, an
 * assessments card and two pie-chart cards). It binds no data itself; its work is to drive the six
 * included bindings. executeBindings, hasPendingBindings and invalidateAll each visit the
 * includes, and a field-0 change from any of them sets a separate bit from 1 to 32 so this binding
 * reschedules. invalidateAll sets bit 64 to mark a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class StudentDashboardBinding extends FlipperCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // setIncludes takes the parent view's index, the layout names, the binding slots and the
        // layout ids. Here the root (index 0) includes the no-internet view at slot 5 and the
        // empty view at slot 6.
        sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{5, 6}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        // The view at index 1 holds the assessments card at slot 10, and the view at index 2 holds
        // the timetable layout at slot 7.
        sIncludes.setIncludes(1, new String[]{"card_assessments_student_dashboard"}, new int[]{10}, new int[]{R.layout.card_assessments_student_dashboard});
        sIncludes.setIncludes(2, new String[]{"upcoming_time_table_layout"}, new int[]{7}, new int[]{R.layout.upcoming_time_table_layout});
        // The same pie-chart layout is included twice in the view at index 3, and each copy gets
        // its own binding, at slots 8 and 9.
        sIncludes.setIncludes(3, new String[]{"view_pie_chart", "view_pie_chart"}, new int[]{8, 9}, new int[]{R.layout.view_pie_chart, R.layout.view_pie_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.latest_Event_View, 4);
        sViewsWithIds.put(R.id.layout_student_dashboard, 11);
        sViewsWithIds.put(R.id.viewPagerIndicator, 12);
        sViewsWithIds.put(R.id.viewPagerCountDots, 13);
        sViewsWithIds.put(R.id.latest_Event_ViewFlipper, 14);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public StudentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 to 3 for the root and the three containers, 4 and 11 to 14 for views
        // from sViewsWithIds, and 5 to 10 for the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StudentDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observed slot per included binding, matching the local ids 0 to 5
        // that onFieldChange handles.
        super(bindingComponent, root, 6, (TodayAssessmentsBinding) bindings[10], (View) bindings[4], (AdapterViewFlipper) bindings[14], (RelativeLayout) bindings[1], (NestedScrollView) bindings[11], (CardView) bindings[2], (LinearLayout) bindings[3], (ViewPagerBaseBinding) bindings[7], (HeaderItemBinding) bindings[6], (ButtonLayoutBinding) bindings[5], (LinearLayout) bindings[13], (RelativeLayout) bindings[12], (PieChartCardBinding) bindings[8], (PieChartCardBinding) bindings[9]);

        this.headerLayout.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The flags are cleared first, and then each included binding flushes its own pending
        // changes within this same pass.
        this.thirdInclude.executePendingBindings();
        this.secondInclude.executePendingBindings();
        this.firstInclude.executePendingBindings();
        this.leftPieInclude.executePendingBindings();
        this.rightPieInclude.executePendingBindings();
        this.topBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first included binding that has pending work, so the ones after it are
        // not queried.
        if (this.thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        if (this.firstInclude.hasPendingBindings()) {
            return true;
        }
        if (this.leftPieInclude.hasPendingBindings()) {
            return true;
        }
        if (this.rightPieInclude.hasPendingBindings()) {
            return true;
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the bit just above the six change bits 1 to 32, so a full refresh can be told
            // apart from any single include's change.
            this.mDirtyFlags = 64;
        }
        // Each include is invalidated as well, so the repaint reaches every nested layout and not
        // just this binding's flag.
        this.thirdInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        this.leftPieInclude.invalidateAll();
        this.rightPieInclude.invalidateAll();
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id stands for one included binding. The cast object is not used further; the
        // handler looks only at fieldId.
        switch (localFieldId) {
            case 0:
                PieChartCardBinding changedFirstInclude = (PieChartCardBinding) object;
                return onChangeFirstInclude(fieldId);
            case 1:
                ViewPagerBaseBinding changedSecondInclude = (ViewPagerBaseBinding) object;
                return onChangeSecondInclude(fieldId);
            case 2:
                ButtonLayoutBinding changedThirdInclude = (ButtonLayoutBinding) object;
                return onChangeThirdInclude(fieldId);
            case 3:
                PieChartCardBinding changedLeftPieInclude = (PieChartCardBinding) object;
                return onChangeLeftPieInclude(fieldId);
            case 4:
                HeaderItemBinding changedRightPieInclude = (HeaderItemBinding) object;
                return onChangeRightPieInclude(fieldId);
            case 5:
                TodayAssessmentsBinding changedTopBar = (TodayAssessmentsBinding) object;
                return onChangeTopBar(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 from this include sets bit 1; any other id returns false and no rebind follows.
     * The five handlers below follow the same rule with bits 2, 4, 8, 16 and 32.
     */
    public final boolean onChangeFirstInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLeftPieInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRightPieInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTopBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
}
