/*
 * Binds the attendance screen layout: it locates its views by id and three included sub-layouts,
 * hands them to the base class, and keeps no data variables of its own. Its only work is managing
 * the includes. invalidateAll, hasPendingBindings and executeBindings each forward to the
 * no-internet, empty and horizontal-list include bindings. A dirty-flag word, guarded by the
 * binding's own lock, records which include reported a change. The include fields are set by the
 * base constructor, so they already exist when the constructor's invalidateAll reaches into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import in.privevex.view.VerticalTextView;

public class AttendanceFragmentBinding extends AttendanceFragmentBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 26 is the highest binding index, 25, plus one, and is the length of the array
        // mapBindings returns. Indexes 0 and 1 are the two containers, 2 to 4 the includes and 5
        // to 25 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // the no-internet and empty views sit in the root, the horizontal list in the second container
        sIncludes.setIncludes(0, 
            new String[] {"view_no_internet", "view_empty"},
            new int[] {2, 3},
            new int[] { in.privevex.student.R.layout.view_no_internet,
                            in.privevex.student.R.layout.view_empty});
        // Container index 1 receives the horizontal list include, stored at binding index 4 and
        // later handed to the base class as a HorizontalRecyclerBinding2.
        sIncludes.setIncludes(1, 
            new String[] {"recycler_view_horizontal"},
            new int[] {4},
            new int[] { in.privevex.student.R.layout.recycler_view_horizontal});
        // Each entry maps a view id to its slot in the bindings array, which the private
        // constructor then casts to the view type the base class expects. A changed index here
        // must be matched in that cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.privevex.student.R.id.layoutAttendance, 5);
        sViewsWithIds.put(in.privevex.student.R.id.cardAttendance, 6);
        sViewsWithIds.put(in.privevex.student.R.id.container, 7);
        sViewsWithIds.put(in.privevex.student.R.id.iBtn_back, 8);
        sViewsWithIds.put(in.privevex.student.R.id.pieChartAttendance, 9);
        sViewsWithIds.put(in.privevex.student.R.id.iBtn_forward, 10);
        sViewsWithIds.put(in.privevex.student.R.id.layoutPieLabel, 11);
        sViewsWithIds.put(in.privevex.student.R.id.tvAttendancePercentage, 12);
        sViewsWithIds.put(in.privevex.student.R.id.yAxisLabel, 13);
        sViewsWithIds.put(in.privevex.student.R.id.attendance_line_chart, 14);
        sViewsWithIds.put(in.privevex.student.R.id.xAxisLabel, 15);
        sViewsWithIds.put(in.privevex.student.R.id.attendanceTitle, 16);
        sViewsWithIds.put(in.privevex.student.R.id.imgGraph, 17);
        sViewsWithIds.put(in.privevex.student.R.id.cardTopBottomAttendance, 18);
        sViewsWithIds.put(in.privevex.student.R.id.toggle_layout, 19);
        sViewsWithIds.put(in.privevex.student.R.id.toggleTopSubjects, 20);
        sViewsWithIds.put(in.privevex.student.R.id.toggleBottomSubjects, 21);
        sViewsWithIds.put(in.privevex.student.R.id.toggleBottomCriticalSubjects, 22);
        sViewsWithIds.put(in.privevex.student.R.id.cardTopBottomAttendance1, 23);
        sViewsWithIds.put(in.privevex.student.R.id.listAcademicSubject, 24);
        sViewsWithIds.put(in.privevex.student.R.id.tvNoTopBottom, 25);
    }
    // 0x1: no-internet view, 0x2: horizontal list, 0x4: empty view, 0x8: everything
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mContainerFirst;
    public final LinearLayout mContainerSecond;

    public AttendanceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the bindings array from the inflated root and delegates, so every public
        // construction goes through the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AttendanceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class sets up, matching localFieldId
        // values 0, 1 and 2 handled in onFieldChange. The casts follow the base constructor's
        // parameter order, not the index order.
        super(bindingComponent, root, 3
            , (LineChart) bindings[14]
            , (TextView) bindings[16]
            , (CardView) bindings[6]
            , (CardView) bindings[18]
            , (CardView) bindings[23]
            , (RelativeLayout) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[10]
            , (AppCompatImageView) bindings[17]
            , (NestedScrollView) bindings[5]
            , (LinearLayout) bindings[11]
            , (HorizontalRecyclerBinding2) bindings[4]
            , (RecyclerView) bindings[24]
            , (PieChart) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (HeaderItemBinding) bindings[3]
            , (ButtonLayoutBinding) bindings[2]
            , (TextView) bindings[15]
            , (VerticalTextView) bindings[13]
        );
        // The two containers are kept in this class rather than the base, and clearing their tags
        // removes the markers mapBindings used to find them.
        this.mContainerFirst = (LinearLayout) bindings[0];
        this.mContainerFirst.setTag(null);
        this.mContainerSecond = (LinearLayout) bindings[1];
        this.mContainerSecond.setTag(null);
        // Storing the binding on the root view under the data-binding tag lets it be retrieved
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass runs executeBindings and flushes the includes.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any single-include bits are replaced by the everything bit.
     * It then invalidates each include before scheduling its own rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        noInternetInclude.invalidateAll();
        emptyInclude.invalidateAll();
        horizontalInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each include in turn, and answers true
     * if any of the four has work pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (horizontalInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is reported as accepted while nothing is
     * stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Does nothing with the dirty bits beyond clearing them; its real work is making each include
     * apply its own pending bindings at once.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        noInternetInclude.executePendingBindings();
        emptyInclude.executePendingBindings();
        horizontalInclude.executePendingBindings();
    }

    /**
     * Dispatches by local slot: 0 is the no-internet include, 1 the horizontal list and 2 the
     * empty view, and any other slot returns false so no rebind follows. The casts only check the
     * object type, and the handlers look at fieldId alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ButtonLayoutBinding noInternet = (ButtonLayoutBinding) object;
                return onChangeNoInternet(fieldId);
            case 1 :
                HorizontalRecyclerBinding2 recycler = (HorizontalRecyclerBinding2) object;
                return onChangeRecycler(fieldId);
            case 2 :
                HeaderItemBinding empty = (HeaderItemBinding) object;
                return onChangeEmpty(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, sets the bit and returns true, and any other field
     * id is ignored. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    public final boolean onChangeNoInternet(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecycler(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
